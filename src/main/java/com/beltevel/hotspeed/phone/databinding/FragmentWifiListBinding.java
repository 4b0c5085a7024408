/*
 * Holds typed references to the views of the fragment_wifi_list layout and offers static factories
 * that produce one. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the component-taking overloads. Those pass R.layout.fragment_wifi_list to
 * ViewDataBinding.inflateInternal, for inflation, or to ViewDataBinding.bind, for a view that
 * already exists. The eight final view fields, among them a SmartRefreshLayout container and a
 * RecyclerView, are set once by the protected constructor, which a concrete subclass calls with
 * the views it located.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.beltevel.hotspeed.phone.R;

public abstract class FragmentWifiListBinding extends ViewDataBinding {
  @NonNull
  public final TextView detection;

  @NonNull
  public final TextView netSpeed;

  /**
   * Typed as the SmartRefreshLayout library class, so callers can use its API without casting.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Exposed as a plain RecyclerView; the adapter and layout manager are left for the caller to
   * attach.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView signal;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView ssid;

  @NonNull
  public final TextView textView3;

  /**
   * Passes the component, root and observed-field count up, then stores each view. Six parameters
   * share the type TextView, so swapping two compiles but binds the wrong field.
   */
  protected FragmentWifiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detection, TextView netSpeed, SmartRefreshLayout refreshLayout, RecyclerView rv,
      TextView signal, TextView speed, TextView ssid, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detection = detection;
    this.netSpeed = netSpeed;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.signal = signal;
    this.speed = speed;
    this.ssid = ssid;
    this.textView3 = textView3;
  }

  @NonNull
  public static FragmentWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiListBinding>inflateInternal(inflater, R.layout.fragment_wifi_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no container layout params.
    return ViewDataBinding.<FragmentWifiListBinding>inflateInternal(inflater, R.layout.fragment_wifi_list, null, false, component);
  }

  public static FragmentWifiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_wifi_list, cast to this type.
    return (FragmentWifiListBinding)bind(component, view, R.layout.fragment_wifi_list);
  }
}
