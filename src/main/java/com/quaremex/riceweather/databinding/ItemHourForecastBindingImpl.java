/*
 * Writes the three strings of one HourForecast into the three text views of item_hour_forecast.
 * setHour or invalidateAll sets a bit in mDirtyFlags and requests a rebind. On the next frame,
 * executeBindings takes and clears the bits under the lock and, if either bit of the mask 0x3 is
 * set, rewrites all three views. The temperature is shown as it was sent, not through tempInt.
 */
package com.quaremex.riceweather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaremex.riceweather.BR;

/**
 * Binds one HourForecast: time, description and temperature.
 */
public class ItemHourForecastBindingImpl extends ItemHourForecastBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no includes and no ids, mapBindings fills the array only with the tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemHourForecastBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root LinearLayout goes at index 0 and the three text views at indexes 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemHourForecastBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable fields are watched, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Starts with flag 1 set, so the first frame binds even if setHour is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 stands for a full rebind; executeBindings treats it the same as a changed hour.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, so the caller can tell that the variable was not taken.
    if (BR.hour == variableId) {
      setHour((com.quaremex.riceweather.data.model.weather.HourForecast) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHour(@Nullable com.quaremex.riceweather.data.model.weather.HourForecast Hour) {
    this.mHour = Hour;
    synchronized(this) {
      // Taken under the same lock that executeBindings clears the flags with, so a mark made
      // during a bind survives for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hour);
    // The rebind runs on a later frame, and repeated calls before then produce one pass.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String hourHours = null;
    java.lang.String hourWeatherDesc = null;
    java.lang.String hourTemperature = null;
    com.quaremex.riceweather.data.model.weather.HourForecast hour = mHour;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null hour every text is set to null, which clears the views.
        if (hour != null) {
          // read hour.getHours()
          hourHours = hour.getHours();
          // read hour.getWeatherDesc()
          hourWeatherDesc = hour.getWeatherDesc();
          // read hour.getTemperature()
          hourTemperature = hour.getTemperature();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, hourHours);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hourWeatherDesc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hourTemperature);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hour
      flag 1 (0x2L): null
  flag mapping end*/
}
