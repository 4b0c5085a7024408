/*
 * Exposes the two TextViews name and size of the item_optimize layout and offers static factories
 * for a binding of that layout. The non-deprecated inflate and bind methods supply
 * DataBindingUtil's default component to their deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_optimize. Because the class is
 * abstract, each returned binding is a concrete subclass that passed in both views.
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

public abstract class ItemOptimizeBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView size;

    /**
     * name comes before size; both are TextViews, so a swapped order in a subclass would still
     * compile.
     */
    protected ItemOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , TextView size
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.size = size;
    }
    @NonNull
    public static ItemOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOptimizeBinding>inflateInternal(inflater, R.layout.item_optimize, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the item root gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOptimizeBinding>inflateInternal(inflater, R.layout.item_optimize, null, false, component);
    }
    public static ItemOptimizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOptimizeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding of view for R.layout.item_optimize and casts it to this type.
        return (ItemOptimizeBinding)bind(component, view, R.layout.item_optimize);
    }
}
