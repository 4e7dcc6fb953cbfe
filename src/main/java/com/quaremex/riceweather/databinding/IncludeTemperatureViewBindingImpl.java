/*
 * Shows one Weather in the temperature panel: maximum, minimum and current temperature text, a
 * description text and a weather icon. setWeather stores the object, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. When either bit is set, it reads the five values and writes them to the views,
 * using null text and icon id 0 when no Weather is set.
 */
package com.quaremex.riceweather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaremex.riceweather.BR;

public class IncludeTemperatureViewBindingImpl extends IncludeTemperatureViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes and no id-only views, so every bound view is found through its binding
    // tag.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * The icon view in slot 2 has no public field and is kept here for executeBindings.
   */
  @NonNull
  private final android.widget.ImageView mboundView2;

  public IncludeTemperatureViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has six slots: root at 0, temp at 1, icon at 2, description at 3, maxTemp at 4 and
    // minTemp at 5, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private IncludeTemperatureViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Each view's binding tag is cleared once the views are mapped.
    this.maxTemp.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.minTemp.setTag(null);
    this.temp.setTag(null);
    this.weather.setTag(null);
    setRootTag(root);
    // The first pass runs with bit 0x2, so the views start with null text and icon 0 until a
    // Weather arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites rather than ORs. Both bits trigger the same full rebind, so no pending
        // change is skipped.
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
      // Listeners for BR.weather are notified after the flag is set, and then a rebind is
      // requested.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.weather);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldCount is 0, so nothing observable is registered to report changes here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Because the flags are copied and zeroed together, a setWeather call during binding leaves a
    // set bit and triggers a further pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String weatherMaxTemp = null;
    int weatherImage = 0;
    com.quaremex.riceweather.data.model.weather.Weather weather = mWeather;
    java.lang.String weatherMinTemp = null;
    java.lang.String weatherTemp = null;
    java.lang.String weatherWeatherDesc = null;

    // Either flag bit leads to reading every field; there is no per-field narrowing.
    if ((dirtyFlags & 0x3L) != 0) {



        if (weather != null) {
          // read weather.maxTemp
          weatherMaxTemp = weather.getMaxTemp();
          // read weather.weatherImages()
          weatherImage = weather.weatherImages();
          // read weather.minTemp
          weatherMinTemp = weather.getMinTemp();
          // read weather.temp()
          weatherTemp = weather.temp();
          // read weather.weatherDesc
          weatherWeatherDesc = weather.getWeatherDesc();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxTemp, weatherMaxTemp);
      // The int from weatherImages() goes straight to loadWeatherIcon, which receives 0 when
      // Weather is null.
      com.quaremex.riceweather.utils.BindingAdaptersKt.loadWeatherIcon(this.mboundView2, weatherImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minTemp, weatherMinTemp);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temp, weatherTemp);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weather, weatherWeatherDesc);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): weather
      flag 1 (0x2L): null
  flag mapping end*/
}
