/*
 * Gives view_daily_forcast, the list of days, a typed handle: inflate or bind returns the concrete
 * binding, and setHeWeather passes in the HeWeather whose weather list fills it.
 * ActivityMainBinding exposes one of these as tvDate.
 */
package com.quaremex.riceweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaremex.riceweather.R;
import com.quaremex.riceweather.data.model.weather.HeWeather;

/**
 * Base type for the list of days. It holds the HeWeather whose days are listed.
 */
public abstract class ViewDailyForcastBinding extends ViewDataBinding {
  /**
   * Null until setHeWeather runs; getHeWeather returns the last value set.
   */
  @Bindable
  protected HeWeather mHeWeather;

  protected ViewDailyForcastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A setVariable call with BR.heWeather in ViewDailyForcastBindingImpl ends here.
   */
  public abstract void setHeWeather(@Nullable HeWeather heWeather);

  @Nullable
  public HeWeather getHeWeather() {
    return mHeWeather;
  }

  @NonNull
  public static ViewDailyForcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot decides whether the new view joins root.
    return ViewDataBinding.<ViewDailyForcastBinding>inflateInternal(inflater, R.layout.view_daily_forcast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDailyForcastBinding bind(@NonNull View view) {
    return (ViewDailyForcastBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_daily_forcast);
  }
}
