/*
 * Base type for the title bar binding. It holds the container, menu icon, area text and
 * update-time text, plus the HeWeather object that feeds them, and leaves setWeather to a
 * subclass. The static inflate overloads create include_title_view together with its binding, and
 * bind wraps an existing view of that layout. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.quaremex.riceweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaremex.riceweather.R;
import com.quaremex.riceweather.data.model.weather.HeWeather;

public abstract class IncludeTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final ImageView titleMenu;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView weatherUpdateTime;

  /**
   * Typed as HeWeather, unlike the Weather that the temperature and weather panels store under the
   * same name.
   */
  @Bindable
  protected HeWeather mWeather;

  protected IncludeTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout titleContainer, ImageView titleMenu, TextView tvArea,
      TextView weatherUpdateTime) {
    // The view references are final and set once here, so they stay fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleContainer = titleContainer;
    this.titleMenu = titleMenu;
    this.tvArea = tvArea;
    this.weatherUpdateTime = weatherUpdateTime;
  }

  public abstract void setWeather(@Nullable HeWeather weather);

  @Nullable
  public HeWeather getWeather() {
    return mWeather;
  }

  @NonNull
  public static IncludeTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<IncludeTitleViewBinding>inflateInternal(inflater, R.layout.include_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<IncludeTitleViewBinding>inflateInternal(inflater, R.layout.include_title_view, null, false, component);
  }

  @NonNull
  public static IncludeTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_title_view.
    return (IncludeTitleViewBinding)bind(component, view, R.layout.include_title_view);
  }
}
