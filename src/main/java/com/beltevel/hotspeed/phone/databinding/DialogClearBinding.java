/*
 * Abstract binding for the clear dialog layout. It exposes the one view that has an id, an
 * ImageView, as iv. The static inflate and bind overloads either inflate R.layout.dialog_clear or
 * attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component down to the deprecated forms.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltevel.hotspeed.phone.R;

public abstract class DialogClearBinding extends ViewDataBinding {
    /**
     * Set once, in the constructor, from the view the concrete binding finds by R.id.iv.
     */
    @NonNull
    public final ImageView iv;

    /**
     * The concrete subclass supplies the ImageView after casting it from its slot array.
     */
    protected DialogClearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }

    @NonNull
    public static DialogClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into the given parent and returns its binding cast
        // to this type.
        return ViewDataBinding.<DialogClearBinding>inflateInternal(inflater, R.layout.dialog_clear, root, attachToRoot, component);
    }

    @NonNull
    public static DialogClearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root comes back detached.
        return ViewDataBinding.<DialogClearBinding>inflateInternal(inflater, R.layout.dialog_clear, null, false, component);
    }

    public static DialogClearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogClearBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from R.layout.dialog_clear.
        return (DialogClearBinding)bind(component, view, R.layout.dialog_clear);
    }
}
