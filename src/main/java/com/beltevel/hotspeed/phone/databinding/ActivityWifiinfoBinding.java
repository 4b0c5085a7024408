/*
 * Binds the activity_wifiinfo layout to a WiFiInfoBean rather than exposing individual views,
 * since the constructor takes no view arguments. The bean lives in the @Bindable field mData.
 * getData reads it, and the abstract setData is left to a concrete subclass. The inflate overloads
 * lead to ViewDataBinding.inflateInternal for R.layout.activity_wifiinfo, and those without a
 * component use DataBindingUtil's default. bind wraps an existing tree.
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
import com.beltevel.hotspeed.phone.data.WiFiInfoBean;

public abstract class ActivityWifiinfoBinding extends ViewDataBinding {
    @Bindable
    protected WiFiInfoBean mData;

    /**
     * No view references are passed, so the layout is reached only through the bound data.
     */
    protected ActivityWifiinfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts null, so layout expressions that read data must handle a missing bean.
     */
    public abstract void setData(@Nullable WiFiInfoBean data);

    @Nullable
    public WiFiInfoBean getData() {
        // Returns whatever mData currently holds, possibly null.
        return mData;
    }

    @NonNull
    public static ActivityWifiinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWifiinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<ActivityWifiinfoBinding>inflateInternal(inflater, R.layout.activity_wifiinfo, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWifiinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached binding with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWifiinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false.
        return ViewDataBinding.<ActivityWifiinfoBinding>inflateInternal(inflater, R.layout.activity_wifiinfo, null, false, component);
    }

    public static ActivityWifiinfoBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWifiinfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_wifiinfo.
        return (ActivityWifiinfoBinding)bind(component, view, R.layout.activity_wifiinfo);
    }
}
