/*
 * Holds typed references to the tab strip and page pager of the activity_clear_file layout, so
 * callers can reach these two views without looking them up by ID. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_clear_file. The shorter overloads only
 * add DataBindingUtil's default component. bind wraps a view tree that is already inflated instead
 * of creating a new one. The protected constructor stores the views a subclass hands in, and the
 * final fields keep them for the binding's lifetime.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.beltevel.hotspeed.phone.R;

public abstract class ActivityClearFileBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount is passed to the ViewDataBinding constructor unchanged; the views must
     * already be resolved by the subclass.
     */
    protected ActivityClearFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityClearFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClearFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<ActivityClearFileBinding>inflateInternal(inflater, R.layout.activity_clear_file, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityClearFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClearFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityClearFileBinding>inflateInternal(inflater, R.layout.activity_clear_file, null, false, component);
    }

    public static ActivityClearFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClearFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout is activity_clear_file, because the binding
        // is resolved for that layout id.
        return (ActivityClearFileBinding)bind(component, view, R.layout.activity_clear_file);
    }
}
