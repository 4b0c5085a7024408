/*
 * Abstract binding for the Wi-Fi connect dialog layout. It exposes the SSID label, the password
 * EditText and the cancel and success TextViews as public final fields. The static overloads
 * either inflate R.layout.dialog_connect_wifi or bind to an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated forms, which call
 * inflateInternal or the base bind.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltevel.hotspeed.phone.R;

public abstract class DialogConnectWifiBinding extends ViewDataBinding {
    /**
     * These four fields are set only in the constructor, so code that holds a binding can read the
     * views directly without looking them up.
     */
    @NonNull
    public final TextView cancel;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final TextView ssid;
    @NonNull
    public final TextView success;

    /**
     * Parameters come in the order cancel, etPwd, ssid, success, so a subclass must pass its
     * casted views in exactly this order.
     */
    protected DialogConnectWifiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancel
        , EditText etPwd
        , TextView ssid
        , TextView success) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.etPwd = etPwd;
        this.ssid = ssid;
        this.success = success;
    }

    @NonNull
    public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into the optional parent and returns the binding cast to this type.
        return ViewDataBinding.<DialogConnectWifiBinding>inflateInternal(inflater, R.layout.dialog_connect_wifi, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, returning a detached root.
        return ViewDataBinding.<DialogConnectWifiBinding>inflateInternal(inflater, R.layout.dialog_connect_wifi, null, false, component);
    }

    public static DialogConnectWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConnectWifiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view's layout being R.layout.dialog_connect_wifi.
        return (DialogConnectWifiBinding)bind(component, view, R.layout.dialog_connect_wifi);
    }
}
