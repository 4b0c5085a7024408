/*
 * Exposes a TextView named clear and a RecyclerView named rv from the fragment_rv layout, plus
 * static factories for a binding of that layout. The non-deprecated inflate and bind methods pass
 * DataBindingUtil's default component to their deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_rv. Because the class is
 * abstract, each returned object is a concrete subclass that supplied both views.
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

public abstract class FragmentRvBinding extends ViewDataBinding {
    @NonNull
    public final TextView clear;
    @NonNull
    public final RecyclerView rv;

    /**
     * clear comes before rv, so a subclass passing views by position must keep that order.
     */
    protected FragmentRvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView clear
        , RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
        this.rv = rv;
    }
    @NonNull
    public static FragmentRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRvBinding>inflateInternal(inflater, R.layout.fragment_rv, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRvBinding>inflateInternal(inflater, R.layout.fragment_rv, null, false, component);
    }
    public static FragmentRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRvBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding of view for R.layout.fragment_rv and casts it to this type.
        return (FragmentRvBinding)bind(component, view, R.layout.fragment_rv);
    }
}
