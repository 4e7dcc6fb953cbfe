/*
 * Ties the main screen's layout to a WeatherViewModel. The views and includes that have ids are
 * handed in once by the constructor and never change afterwards. MainActivity gets this type from
 * DataBindingUtil.setContentView, and setViewModel then stores the model that the layout's
 * expressions read.
 */
package com.quaremex.riceweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quaremex.riceweather.R;
import com.quaremex.riceweather.ui.weather.WeatherViewModel;

/**
 * Base type for the main screen. It exposes the views with ids, the three includes with ids, and
 * holds the WeatherViewModel that the screen shows.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final IncludeTitleViewBinding titleView;

  /**
   * Holds the list-of-days include; calling setHeWeather on it fills that list through
   * ViewDailyForcastBindingImpl.
   */
  @NonNull
  public final ViewDailyForcastBinding tvDate;

  @NonNull
  public final ViewHourForecastBinding tvHour;

  /**
   * getViewModel returns this field; it is null until MainActivity assigns it right after
   * setContentView.
   */
  @Bindable
  protected WeatherViewModel mViewModel;

  /**
   * The includes with ids are contained here, so their rebinds run through this binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, NestedScrollView nestedScroll,
      RecyclerView recycler, SwipeRefreshLayout swipeRefresh, IncludeTitleViewBinding titleView,
      ViewDailyForcastBinding tvDate, ViewHourForecastBinding tvHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.nestedScroll = nestedScroll;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.titleView = titleView;
    setContainedBinding(this.titleView);
    this.tvDate = tvDate;
    setContainedBinding(this.tvDate);
    this.tvHour = tvHour;
    setContainedBinding(this.tvHour);
  }

  /**
   * MainActivity calls this through the Kotlin property binding.viewModel.
   */
  public abstract void setViewModel(@Nullable WeatherViewModel viewModel);

  @Nullable
  public WeatherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_main with the default binding component; when attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_main; the cast receives the matching
    // subclass that the mapper creates.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
