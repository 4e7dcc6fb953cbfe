/*
 * Gives the day list's item layout a typed handle: inflate or bind creates the concrete binding
 * for item_daily_forecast, and setForecast hands it the Weather whose fields the views show.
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
 * Base type for one day of the list. It holds the Weather of that day.
 */
public abstract class ItemDailyForecastBinding extends ViewDataBinding {
  /**
   * Null until setForecast runs; getForecast returns whatever was last set, including null.
   */
  @Bindable
  protected Weather mForecast;

  protected ItemDailyForecastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A setVariable call with BR.forecast, the id that ViewDailyForcastBindingImpl passes to
   * setItems, ends in this setter.
   */
  public abstract void setForecast(@Nullable Weather forecast);

  @Nullable
  public Weather getForecast() {
    return mForecast;
  }

  @NonNull
  public static ItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; inside a RecyclerView, pass attachToRoot false, because the
    // adapter adds the view itself.
    return ViewDataBinding.<ItemDailyForecastBinding>inflateInternal(inflater, R.layout.item_daily_forecast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDailyForecastBinding bind(@NonNull View view) {
    return (ItemDailyForecastBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_daily_forecast);
  }
}
