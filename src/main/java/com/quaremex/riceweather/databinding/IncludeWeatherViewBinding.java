/*
 * Base type for the weather summary panel binding. It holds the air-quality, body and humidity
 * text views and the Weather object to show, and leaves setWeather to a subclass. The static
 * inflate overloads build include_weather_view with its binding, and bind wraps an existing view
 * of that layout. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.quaremex.riceweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaremex.riceweather.R;
import com.quaremex.riceweather.data.model.weather.Weather;

public abstract class IncludeWeatherViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView airQuality;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView humidity;

  /**
   * Written by the subclass's setWeather and returned as stored by getWeather, which is null until
   * the first set.
   */
  @Bindable
  protected Weather mWeather;

  protected IncludeWeatherViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView airQuality, TextView body, TextView humidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airQuality = airQuality;
    this.body = body;
    this.humidity = humidity;
  }

  public abstract void setWeather(@Nullable Weather weather);

  @Nullable
  public Weather getWeather() {
    return mWeather;
  }

  @NonNull
  public static IncludeWeatherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWeatherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<IncludeWeatherViewBinding>inflateInternal(inflater, R.layout.include_weather_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeWeatherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWeatherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned view to a hierarchy.
    return ViewDataBinding.<IncludeWeatherViewBinding>inflateInternal(inflater, R.layout.include_weather_view, null, false, component);
  }

  @NonNull
  public static IncludeWeatherViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWeatherViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_weather_view.
    return (IncludeWeatherViewBinding)bind(component, view, R.layout.include_weather_view);
  }
}
