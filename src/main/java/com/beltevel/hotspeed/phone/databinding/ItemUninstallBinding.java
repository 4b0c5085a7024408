/*
 * Gives typed access to the views of the item_uninstall layout: an icon, a name, a selection mark
 * and a size. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_uninstall. The shorter overloads pass DataBindingUtil's default
 * component. ItemUninstallBindingImpl looks the views up and hands them to the protected
 * constructor, which stores them in the public final fields.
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

public abstract class ItemUninstallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView select;
    @NonNull
    public final TextView size;

    /**
     * The view arguments come in the order iv, name, select, size. A caller must pass them in
     * exactly this order, or a view lands in the wrong field.
     */
    protected ItemUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv
        , TextView name
        , ImageView select
        , TextView size
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.name = name;
        this.select = select;
        this.size = size;
    }
    @NonNull
    public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root as its child. With false,
        // root only supplies layout parameters.
        return ViewDataBinding.<ItemUninstallBinding>inflateInternal(inflater, R.layout.item_uninstall, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the returned view detached, so the caller must add
        // binding.getRoot() to a parent.
        return ViewDataBinding.<ItemUninstallBinding>inflateInternal(inflater, R.layout.item_uninstall, null, false, component);
    }
    public static ItemUninstallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUninstallBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The cast assumes the view came from
        // item_uninstall.
        return (ItemUninstallBinding)bind(component, view, R.layout.item_uninstall);
    }
}
