/*
 * Fills the layout's root RecyclerView with a Weather's hour forecasts. setWeather raises dirty
 * bit 0x1 and invalidateAll raises 0x2, and either one schedules executeBindings. executeBindings
 * takes and clears the flags under this object's lock; if either bit was set, it passes the hour
 * list to the setItems binding adapter with item_hour_forecast and BR.hour. The dirty flags are
 * the only state shared between the setters and the binding pass, so every read and write of them
 * holds the lock.
 */
package com.quaremex.riceweather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaremex.riceweather.BR;
import com.quaremex.riceweather.R;

/**
 * Lists a Weather's hours, each in an item_hour_forecast.
 */
public class ViewHourForecastBindingImpl extends ViewHourForecastBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView0;

  public ViewHourForecastBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One binding slot is mapped, holding the root at index 0. There are no included layouts and
    // no views with ids, since sIncludes and sViewsWithIds are both null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ViewHourForecastBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable is watched, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
    // Clearing the RecyclerView's layout tag lets setRootTag store this binding there instead;
    // MainActivityTest's binding() reads the activity's binding the same way.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment instead of OR is enough, because executeBindings tests both bits with the
        // single mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any raised bit counts as pending, including the all-ones starting value before the
      // constructor's invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.weather is accepted; any other id returns false so the caller knows the variable was
    // not taken. A non-null value that is not a Weather fails the cast.
    if (BR.weather == variableId) {
      setWeather((com.quaremex.riceweather.data.model.weather.Weather) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setWeather(@Nullable com.quaremex.riceweather.data.model.weather.Weather Weather) {
    this.mWeather = Weather;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the bindable weather property, then schedules executeBindings instead
    // of binding right away.
    notifyPropertyChanged(BR.weather);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step. A setWeather that arrives during this
      // pass raises its bit again and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.quaremex.riceweather.data.model.weather.HourForecast> weatherHourForecast = null;
    com.quaremex.riceweather.data.model.weather.Weather weather = mWeather;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null Weather leaves the list null, which setItems turns into an empty list, so the
        // rows are cleared.
        if (weather != null) {
          // read weather.getHourForecast()
          weatherHourForecast = weather.getHourForecast();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // BR.hour is the variable each item_hour_forecast row receives its HourForecast as, set by
      // ItemListAdapter.onBindViewHolder.
      com.quaremex.riceweather.utils.BindingAdaptersKt.setItems(this.mboundView0, weatherHourForecast, R.layout.item_hour_forecast, BR.hour);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): weather
      flag 1 (0x2L): null
  flag mapping end*/
}
