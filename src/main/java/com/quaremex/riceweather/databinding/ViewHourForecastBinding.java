/*
 * Binding for the view_hour_forecast layout. inflate or bind creates it, and the generated
 * subclass does the work. Callers hand it a Weather through setWeather; the subclass stores it in
 * mWeather and schedules a rebind. getWeather reads the field back without rebinding.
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
import com.quaremex.riceweather.data.model.weather.Weather;

/**
 * Base type for the list of hours. It holds the Weather whose hours are listed.
 */
public abstract class ViewHourForecastBinding extends ViewDataBinding {
  @Bindable
  protected Weather mWeather;

  protected ViewHourForecastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the generated subclass can raise its dirty flag and schedule a rebind along
   * with storing the value.
   */
  public abstract void setWeather(@Nullable Weather weather);

  @Nullable
  public Weather getWeather() {
    return mWeather;
  }

  @NonNull
  public static ViewHourForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id decides which binding the mapper builds. With attachToRoot false, root only
    // supplies layout parameters and adding the view is left to the caller.
    return ViewDataBinding.<ViewHourForecastBinding>inflateInternal(inflater, R.layout.view_hour_forecast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHourForecastBinding bind(@NonNull View view) {
    // The mapper checks the view's layout tag against view_hour_forecast. MainActivityTest shows
    // that a view tagged for another layout, or with no tag, is refused with an exception.
    return (ViewHourForecastBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_hour_forecast);
  }
}
