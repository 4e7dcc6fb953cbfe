/*
 * Shows one Weather in a rounded summary panel. Three unnamed text views get the air level,
 * humidity and wind speed, and body gets the first wind direction. setWeather stores the object,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock, reads the values when either bit is set, and writes
 * them out, leaving null text when no Weather is set.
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

public class IncludeWeatherViewBindingImpl extends IncludeWeatherViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // airQuality and humidity have no binding tag, so they are found by id in slots 5 and 6. They
    // are exposed as fields but are never written by executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.air_quality, 5);
    sViewsWithIds.put(R.id.humidity, 6);
  }

  // views
  @NonNull
  private final com.quaremex.riceweather.ui.view.RoundConstraintLayout mboundView0;

  /**
   * The slot 1 to 3 text views have no public field and receive the air level, humidity and wind
   * speed.
   */
  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  public IncludeWeatherViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0, the three unnamed texts at 1 to 3, body at 4, and the id-mapped
    // views at 5 and 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private IncludeWeatherViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // Only views that were found by tag have their tags cleared; slots 5 and 6 are left as they
    // are.
    this.body.setTag(null);
    this.mboundView0 = (com.quaremex.riceweather.ui.view.RoundConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Bit 0x2 makes the first pass write null into all four bound text views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting with 0x2 can drop a pending 0x1 bit, but either bit yields the same full
        // rebind.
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
    // Only BR.weather is accepted. Other ids return false.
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
    // The flag is set first; listeners for BR.weather are then notified and a rebind is requested.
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
    // Copying and zeroing the flags together lets a setWeather during binding cause another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String weatherAirLevel = null;
    java.lang.String weatherHumidity = null;
    java.lang.String weatherWindSpeed = null;
    java.util.List<java.lang.String> weatherWindDis = null;
    com.quaremex.riceweather.data.model.weather.Weather weather = mWeather;
    java.lang.String weatherWindDisGet0 = null;

    // Either bit leads to reading every value.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null Weather, weatherWindDis stays null, so the first-entry check below leaves
        // body's text null as well.
        if (weather != null) {
          // read weather.airLevel
          weatherAirLevel = weather.getAirLevel();
          // read weather.getHumidity()
          weatherHumidity = weather.getHumidity();
          // read weather.getWindSpeed()
          weatherWindSpeed = weather.getWindSpeed();
          // read weather.windDis
          weatherWindDis = weather.getWindDis();
        }


        // Only the first entry is shown. A null or empty list clears body.
        if (weatherWindDis != null && !weatherWindDis.isEmpty()) {
          // read weather.windDis.get(0)
          weatherWindDisGet0 = weatherWindDis.get(0);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // For example, a windDis of ["NE", "E"] sets body to "NE" only.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, weatherWindDisGet0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, weatherAirLevel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, weatherHumidity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, weatherWindSpeed);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): weather
      flag 1 (0x2L): null
  flag mapping end*/
}
