/*
 * Abstract binding for the ball dialog layout, which exposes no child views. The static factories
 * either inflate R.layout.dialog_ball or attach to an existing view, and return the binding made
 * for it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated forms, so every path ends in inflateInternal or the base bind.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltevel.hotspeed.phone.R;

public abstract class DialogBallBinding extends ViewDataBinding {

    /**
     * The local field count tells the base class how many observable slots to reserve for change
     * listeners.
     */
    protected DialogBallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for it, cast to this type.
        return ViewDataBinding.<DialogBallBinding>inflateInternal(inflater, R.layout.dialog_ball, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is detached and gets no
        // parent layout params.
        return ViewDataBinding.<DialogBallBinding>inflateInternal(inflater, R.layout.dialog_ball, null, false, component);
    }

    public static DialogBallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.dialog_ball, which is the layout id
        // passed to the base bind.
        return (DialogBallBinding)bind(component, view, R.layout.dialog_ball);
    }
}
