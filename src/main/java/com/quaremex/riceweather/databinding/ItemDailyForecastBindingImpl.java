/*
 * Puts one Weather onto the five child views of item_daily_forecast. Setting the forecast or
 * invalidating sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the fields once and writes all five views. Flag 0 and
 * flag 1 are both tested with the mask 0x3, so any change redraws every view.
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
 * Binds one day's Weather: date, icon, description, max and min.
 */
public class ItemDailyForecastBindingImpl extends ItemDailyForecastBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no includes and no views with ids, so mapBindings collects only the tagged
    // bound views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.ImageView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  public ItemDailyForecastBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the size of the bindings array: the root goes at index 0 and the five bound children at
    // indexes 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemDailyForecastBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With zero local fields the binding watches no observable objects, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first frame binds, even while the forecast is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough, because flag 1 alone already makes
        // executeBindings redraw everything.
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
    // Any other id returns false, which tells the caller that this layout has no such variable.
    if (BR.forecast == variableId) {
      setForecast((com.quaremex.riceweather.data.model.weather.Weather) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setForecast(@Nullable com.quaremex.riceweather.data.model.weather.Weather Forecast) {
    this.mForecast = Forecast;
    synchronized(this) {
      // The flag is set under the same lock that executeBindings clears it with, so a forecast set
      // during a bind stays marked for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.forecast);
    // Binding waits for the next frame, so several setForecast calls before then collapse into one
    // executeBindings.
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
      // Snapshot, then clear: flags raised while the views are being written start a fresh pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String forecastDate = null;
    int forecastWeatherImages = 0;
    java.lang.String forecastWeatherDesc = null;
    java.lang.String forecastMaxTemp = null;
    java.lang.String forecastMinTemp = null;
    com.quaremex.riceweather.data.model.weather.Weather forecast = mForecast;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null forecast leaves every value null or 0, so the texts are cleared and
        // loadWeatherIcon receives 0.
        if (forecast != null) {
          // read forecast.getDate()
          forecastDate = forecast.getDate();
          // read forecast.weatherImages()
          forecastWeatherImages = forecast.weatherImages();
          // read forecast.getWeatherDesc()
          forecastWeatherDesc = forecast.getWeatherDesc();
          // read forecast.getMaxTemp()
          forecastMaxTemp = forecast.getMaxTemp();
          // read forecast.getMinTemp()
          forecastMinTemp = forecast.getMinTemp();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, forecastDate);
      // weatherImages turns "rain" into R.drawable.ic_rain and any unknown kind into 0, and that
      // value goes to loadWeatherIcon unchanged.
      com.quaremex.riceweather.utils.BindingAdaptersKt.loadWeatherIcon(this.mboundView2, forecastWeatherImages);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, forecastWeatherDesc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, forecastMaxTemp);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, forecastMinTemp);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): forecast
      flag 1 (0x2L): null
  flag mapping end*/
}
