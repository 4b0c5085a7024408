/*
 * Holds typed references to the views of the fragment_clear layout and offers static factories
 * that produce one. The inflate overloads without a component fill in DataBindingUtil's default
 * component and forward to the overloads that take one, which pass R.layout.fragment_clear to
 * ViewDataBinding.inflateInternal. The bind overloads follow the same path for a view that is
 * already inflated. The six view fields are final and are set once, by the protected constructor,
 * which a concrete subclass calls with the views it has located.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltevel.hotspeed.phone.R;

public abstract class FragmentClearBinding extends ViewDataBinding {
  @NonNull
  public final TextView app;

  @NonNull
  public final AppCompatTextView clearBtn;

  @NonNull
  public final AppCompatImageView clearTag;

  @NonNull
  public final TextView file;

  @NonNull
  public final TextView phone;

  @NonNull
  public final AppCompatTextView textTag;

  /**
   * Hands the binding component, root view and observed-field count to ViewDataBinding, then
   * stores each view. Several parameters share the type TextView, so a caller that swaps two of
   * them still compiles but wires the wrong view to the wrong field.
   */
  protected FragmentClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView app, AppCompatTextView clearBtn, AppCompatImageView clearTag, TextView file,
      TextView phone, AppCompatTextView textTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.app = app;
    this.clearBtn = clearBtn;
    this.clearTag = clearTag;
    this.file = file;
    this.phone = phone;
    this.textTag = textTag;
  }

  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClearBinding>inflateInternal(inflater, R.layout.fragment_clear, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no layout params
    // from a container.
    return ViewDataBinding.<FragmentClearBinding>inflateInternal(inflater, R.layout.fragment_clear, null, false, component);
  }

  public static FragmentClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClearBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_clear, cast to this type.
    return (FragmentClearBinding)bind(component, view, R.layout.fragment_clear);
  }
}
