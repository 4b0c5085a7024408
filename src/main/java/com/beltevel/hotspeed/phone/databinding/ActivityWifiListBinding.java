/*
 * Exposes typed references to three views of the activity_wifi_list layout: a pull-to-refresh
 * container from the SmartRefreshLayout library, a RecyclerView, and a SwitchCompat. The inflate
 * overloads resolve to ViewDataBinding.inflateInternal with R.layout.activity_wifi_list, with
 * DataBindingUtil's default component when none is given. bind wraps an already inflated view. The
 * protected constructor takes the views from a subclass in the order refreshLayout, rv, wifiSwitch
 * and stores them in final fields.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.beltevel.hotspeed.phone.R;

public abstract class ActivityWifiListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    /**
     * A SwitchCompat; callers read and set its checked state and register listeners on it
     * themselves.
     */
    @NonNull
    public final SwitchCompat wifiSwitch;

    /**
     * The parameter order here sets the order a subclass must follow when passing views.
     */
    protected ActivityWifiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refreshLayout, RecyclerView rv, SwitchCompat wifiSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.wifiSwitch = wifiSwitch;
    }

    @NonNull
    public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only to size the inflated root view.
        return ViewDataBinding.<ActivityWifiListBinding>inflateInternal(inflater, R.layout.activity_wifi_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached binding made with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the root view itself.
        return ViewDataBinding.<ActivityWifiListBinding>inflateInternal(inflater, R.layout.activity_wifi_list, null, false, component);
    }

    public static ActivityWifiListBinding bind(@NonNull View view) {
        // Binds an existing tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWifiListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view tree inflated from activity_wifi_list.
        return (ActivityWifiListBinding)bind(component, view, R.layout.activity_wifi_list);
    }
}
