/*
 * Shows a HeWeather's city and update time in the title bar. setWeather stores the object, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, reads city() and time() when either bit is set, and writes them
 * to the two text views, or null when no HeWeather is set. The menu icon is only exposed as a
 * field and is never bound.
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

public class IncludeTitleViewBindingImpl extends IncludeTitleViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // titleMenu has no binding tag, so it is found by id and placed in slot 3 of a 4-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleMenu, 3);
  }

  public IncludeTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IncludeTitleViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The container is the root in slot 0, the area text is in slot 2 and the update time is in
    // slot 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // titleMenu is left out because it was mapped by id, not by a tag.
    this.titleContainer.setTag(null);
    this.tvArea.setTag(null);
    this.weatherUpdateTime.setTag(null);
    setRootTag(root);
    // Bit 0x2 makes the first pass write null into both text views before any HeWeather is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Here BR.weather carries a HeWeather. The other includes read a Weather under the same id.
    if (BR.weather == variableId) {
      setWeather((com.quaremex.riceweather.data.model.weather.HeWeather) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setWeather(@Nullable com.quaremex.riceweather.data.model.weather.HeWeather Weather) {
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
    synchronized(this) {
      // Copying and zeroing the flags together means a setter call during binding triggers another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String weatherCity = null;
    java.lang.String weatherTime = null;
    com.quaremex.riceweather.data.model.weather.HeWeather weather = mWeather;

    // Either bit triggers both reads.
    if ((dirtyFlags & 0x3L) != 0) {



        if (weather != null) {
          // read weather.city
          weatherCity = weather.city();
          // read weather.time
          weatherTime = weather.time();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // City goes to the area text and time to the update-time text, and both receive null when no
      // HeWeather is set.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, weatherCity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherUpdateTime, weatherTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): weather
      flag 1 (0x2L): null
  flag mapping end*/
}
