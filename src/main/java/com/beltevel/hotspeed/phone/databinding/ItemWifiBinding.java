/*
 * Gives typed access to the two views of the item_wifi layout: a level ImageView and a name
 * TextView. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_wifi, using DataBindingUtil's default component when none is given.
 * ItemWifiBindingImpl finds the views and passes them to the protected constructor, which fills
 * the public final fields.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltevel.hotspeed.phone.R;

public abstract class ItemWifiBinding extends ViewDataBinding {
    @NonNull
    public final ImageView level;
    @NonNull
    public final TextView name;

    /**
     * Expects the level view first and then the name, in that order.
     */
    protected ItemWifiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView level
        , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.level = level;
        this.name = name;
    }
    @NonNull
    public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the layout is added to root. With false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemWifiBinding>inflateInternal(inflater, R.layout.item_wifi, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned view is not attached to any parent.
        return ViewDataBinding.<ItemWifiBinding>inflateInternal(inflater, R.layout.item_wifi, null, false, component);
    }
    public static ItemWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWifiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_wifi.
        return (ItemWifiBinding)bind(component, view, R.layout.item_wifi);
    }
}
