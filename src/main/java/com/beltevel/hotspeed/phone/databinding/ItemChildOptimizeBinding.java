/*
 * Holds the two TextViews of the item_child_optimize layout. The static inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and forward to the
 * component-taking forms, which hand R.layout.item_child_optimize to ViewDataBinding. Both fields
 * are final and set once by the protected constructor, which a concrete subclass calls.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltevel.hotspeed.phone.R;

public abstract class ItemChildOptimizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  /**
   * Both view parameters are TextViews, so swapping name and size compiles but labels each row
   * wrongly.
   */
  protected ItemChildOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.size = size;
  }

  @NonNull
  public static ItemChildOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the item to root; false uses root only for layout params, which is
    // what a list adapter normally wants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildOptimizeBinding>inflateInternal(inflater, R.layout.item_child_optimize, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item gets no container layout params.
    return ViewDataBinding.<ItemChildOptimizeBinding>inflateInternal(inflater, R.layout.item_child_optimize, null, false, component);
  }

  public static ItemChildOptimizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildOptimizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_child_optimize, cast to this type.
    return (ItemChildOptimizeBinding)bind(component, view, R.layout.item_child_optimize);
  }
}
