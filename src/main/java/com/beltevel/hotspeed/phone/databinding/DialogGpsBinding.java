/*
 * Abstract binding for the GPS dialog layout. It exposes its agree and cancel TextViews as public
 * final fields. The static overloads inflate R.layout.dialog_gps or bind to an existing view. The
 * overloads without a component delegate with DataBindingUtil's default component to the
 * deprecated forms, which end in inflateInternal or the base bind.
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

public abstract class DialogGpsBinding extends ViewDataBinding {
    /**
     * Set only in the constructor from the view the concrete binding finds by R.id.tvAgree.
     */
    @NonNull
    public final TextView tvAgree;
    /**
     * Set only in the constructor from the view found by R.id.tvCancel.
     */
    @NonNull
    public final TextView tvCancel;

    /**
     * Argument order is tvAgree and then tvCancel; a subclass must match it.
     */
    protected DialogGpsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAgree
        , TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into the optional parent and returns the binding cast to this type.
        return ViewDataBinding.<DialogGpsBinding>inflateInternal(inflater, R.layout.dialog_gps, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<DialogGpsBinding>inflateInternal(inflater, R.layout.dialog_gps, null, false, component);
    }

    public static DialogGpsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGpsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from R.layout.dialog_gps.
        return (DialogGpsBinding)bind(component, view, R.layout.dialog_gps);
    }
}
