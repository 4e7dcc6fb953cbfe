/*
 * Base type for the temperature panel binding. It holds the four text views the layout exposes and
 * the Weather object to show, and leaves setWeather to a subclass. The static inflate methods
 * create the include_temperature_view layout and its binding in one call, while bind attaches a
 * binding to a view that already uses that layout. Overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class IncludeTemperatureViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView maxTemp;

  @NonNull
  public final TextView minTemp;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView weather;

  /**
   * Written by the subclass's setWeather. getWeather returns it as stored, which is null until the
   * first set.
   */
  @Bindable
  protected Weather mWeather;

  protected IncludeTemperatureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView maxTemp, TextView minTemp, TextView temp, TextView weather) {
    // _localFieldCount is the number of observable fields the superclass tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
    this.temp = temp;
    this.weather = weather;
  }

  public abstract void setWeather(@Nullable Weather weather);

  @Nullable
  public Weather getWeather() {
    return mWeather;
  }

  @NonNull
  public static IncludeTemperatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTemperatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<IncludeTemperatureViewBinding>inflateInternal(inflater, R.layout.include_temperature_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTemperatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTemperatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<IncludeTemperatureViewBinding>inflateInternal(inflater, R.layout.include_temperature_view, null, false, component);
  }

  @NonNull
  public static IncludeTemperatureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTemperatureViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from include_temperature_view.
    return (IncludeTemperatureViewBinding)bind(component, view, R.layout.include_temperature_view);
  }
}
