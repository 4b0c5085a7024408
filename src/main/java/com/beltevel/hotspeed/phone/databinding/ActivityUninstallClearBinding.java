/*
 * Exposes typed references to three views of the activity_uninstall_clear layout: a clear
 * TextView, a head view, and a RecyclerView. Each inflate overload leads to
 * ViewDataBinding.inflateInternal for R.layout.activity_uninstall_clear. Overloads without a
 * component argument supply DataBindingUtil's default. bind instead wraps a view tree that is
 * already inflated. The protected constructor keeps the views handed in by a subclass in final
 * fields that never change.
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

import com.beltevel.hotspeed.phone.R;

public abstract class ActivityUninstallClearBinding extends ViewDataBinding {
    /**
     * A plain TextView, so any click handling is attached by the caller.
     */
    @NonNull
    public final TextView clear;
    /**
     * Typed only as View; access to a more specific type needs a cast by the caller.
     */
    @NonNull
    public final View head;
    /**
     * The caller must give it a LayoutManager and an adapter before any items appear.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * The three views are assigned in parameter order, and _localFieldCount goes to the superclass
     * unchanged.
     */
    protected ActivityUninstallClearBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView clear, View head, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
        this.head = head;
        this.rv = rv;
    }

    @NonNull
    public static ActivityUninstallClearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUninstallClearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root; false leaves the result unattached.
        return ViewDataBinding.<ActivityUninstallClearBinding>inflateInternal(inflater, R.layout.activity_uninstall_clear, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUninstallClearBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached binding with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUninstallClearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null as the parent, so layout parameters come only from the layout itself.
        return ViewDataBinding.<ActivityUninstallClearBinding>inflateInternal(inflater, R.layout.activity_uninstall_clear, null, false, component);
    }

    public static ActivityUninstallClearBinding bind(@NonNull View view) {
        // Binds an existing tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUninstallClearBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Valid only for a view whose layout is activity_uninstall_clear.
        return (ActivityUninstallClearBinding)bind(component, view, R.layout.activity_uninstall_clear);
    }
}
