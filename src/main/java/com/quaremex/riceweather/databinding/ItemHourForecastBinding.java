/*
 * Gives the hour list's item layout a typed handle: inflate or bind produces the concrete binding
 * for item_hour_forecast, and setHour gives it the HourForecast its views show.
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
import com.quaremex.riceweather.data.model.weather.HourForecast;

/**
 * Base type for one hour of the list. It holds the HourForecast of that hour.
 */
public abstract class ItemHourForecastBinding extends ViewDataBinding {
  /**
   * Null until setHour runs; getHour returns the last value set, including null.
   */
  @Bindable
  protected HourForecast mHour;

  protected ItemHourForecastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A setVariable call with BR.hour in ItemHourForecastBindingImpl ends in this setter.
   */
  public abstract void setHour(@Nullable HourForecast hour);

  @Nullable
  public HourForecast getHour() {
    return mHour;
  }

  @NonNull
  public static ItemHourForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; inside a RecyclerView, pass attachToRoot false, because the
    // adapter attaches the view itself.
    return ViewDataBinding.<ItemHourForecastBinding>inflateInternal(inflater, R.layout.item_hour_forecast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHourForecastBinding bind(@NonNull View view) {
    return (ItemHourForecastBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hour_forecast);
  }
}
