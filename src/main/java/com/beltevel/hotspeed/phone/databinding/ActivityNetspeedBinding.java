/*
 * Exposes typed references to four views of the activity_netspeed layout: a divider-like line
 * view, a speed text, a speed image and a speed label. The inflate overloads all resolve to
 * ViewDataBinding.inflateInternal with R.layout.activity_netspeed. They differ only in whether a
 * parent and an explicit component are supplied, and the overloads without a component use
 * DataBindingUtil's default. bind attaches a binding to a tree that is already inflated. The
 * fields are final and set once by the protected constructor from a subclass.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltevel.hotspeed.phone.R;

public abstract class ActivityNetspeedBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final AppCompatTextView speed;
    @NonNull
    public final AppCompatImageView speedImg;
    @NonNull
    public final AppCompatTextView speedTag;

    /**
     * Parameters arrive in the same order as the fields and are stored one to one; swapping two
     * same-typed text views here would swap speed and speedTag silently.
     */
    protected ActivityNetspeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View line, AppCompatTextView speed, AppCompatImageView speedImg,
        AppCompatTextView speedTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.speed = speed;
        this.speedImg = speedImg;
        this.speedTag = speedTag;
    }

    @NonNull
    public static ActivityNetspeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNetspeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<ActivityNetspeedBinding>inflateInternal(inflater, R.layout.activity_netspeed, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNetspeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNetspeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null as parent and false for attaching, so the root view's layout parameters come
        // from the layout alone.
        return ViewDataBinding.<ActivityNetspeedBinding>inflateInternal(inflater, R.layout.activity_netspeed, null, false, component);
    }

    public static ActivityNetspeedBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNetspeedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view was inflated from activity_netspeed.
        return (ActivityNetspeedBinding)bind(component, view, R.layout.activity_netspeed);
    }
}
