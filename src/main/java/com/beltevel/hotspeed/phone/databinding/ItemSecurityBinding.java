/*
 * Declares the binding for the item_security layout around one variable, a Security held in mData,
 * with no view fields of its own. setData is left to a subclass. getData returns mData directly,
 * so it reflects a value only if the subclass's setData writes that field, and it returns null
 * before any set. The static inflate and bind methods fetch a binding for R.layout.item_security,
 * passing DataBindingUtil's default component when none is given.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltevel.hotspeed.phone.R;
import com.beltevel.hotspeed.phone.data.Security;

public abstract class ItemSecurityBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setData and read by getData.
     */
    @Bindable
    protected Security mData;

    /**
     * No views are passed in, so a subclass keeps its own references to the views it updates.
     */
    protected ItemSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable Security Data);
    @Nullable
    public Security getData() {
        return mData;
    }
    @NonNull
    public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSecurityBinding>inflateInternal(inflater, R.layout.item_security, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the item root gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSecurityBinding>inflateInternal(inflater, R.layout.item_security, null, false, component);
    }
    public static ItemSecurityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSecurityBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding of view for R.layout.item_security and casts it to this type.
        return (ItemSecurityBinding)bind(component, view, R.layout.item_security);
    }
}
