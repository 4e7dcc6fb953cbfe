/*
 * Gives item_title_view a typed handle: inflate or bind returns the concrete binding, and setTitle
 * passes in the text that the layout shows.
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

/**
 * Base type for a section title. It holds the title text being shown.
 */
public abstract class ItemTitleViewBinding extends ViewDataBinding {
  /**
   * Null until setTitle runs; getTitle returns the value as last set.
   */
  @Bindable
  protected String mTitle;

  protected ItemTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A setVariable call with BR.title in ItemTitleViewBindingImpl ends here.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<ItemTitleViewBinding>inflateInternal(inflater, R.layout.item_title_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleViewBinding bind(@NonNull View view) {
    return (ItemTitleViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_title_view);
  }
}
