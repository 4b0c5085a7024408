/*
 * Wraps the activity_privacy_policy layout, whose only exposed view is a WebView. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_privacy_policy. The
 * overloads without a component argument supply DataBindingUtil's default. bind attaches to a view
 * tree that already exists. The protected constructor takes the WebView from a subclass and keeps
 * it in a final field.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltevel.hotspeed.phone.R;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
    /**
     * Loading content and WebView settings are left to the caller; this binding only holds the
     * reference.
     */
    @NonNull
    public final WebView webview;

    /**
     * _localFieldCount goes to the superclass unchanged, and webview must already be resolved from
     * the layout.
     */
    protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root or only sized against it.
        return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached binding with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the root view keeps only the layout parameters declared in the
        // layout.
        return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
    }

    public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
        // Uses the default component to bind an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which holds only for a view inflated from
        // activity_privacy_policy.
        return (ActivityPrivacyPolicyBinding)bind(component, view, R.layout.activity_privacy_policy);
    }
}
