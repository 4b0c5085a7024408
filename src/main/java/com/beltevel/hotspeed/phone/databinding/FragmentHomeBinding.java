/*
 * Holds the fourteen views of the fragment_home layout as public final fields and provides static
 * factories that inflate that layout or bind an already-inflated view tree to it. The protected
 * constructor receives each view from a subclass and stores it unchanged. The factories fill in
 * DataBindingUtil's default component when none is given and route to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_home.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltevel.hotspeed.phone.R;
import com.beltevel.hotspeed.phone.view.SpeedDialView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView delay;
    @NonNull
    public final TextView detection;
    @NonNull
    public final AppCompatTextView downSpeed;
    @NonNull
    public final AppCompatTextView downSpeedTag;
    /**
     * Typed as plain View, so only View methods are available without a cast; listTag and upTag
     * are the same.
     */
    @NonNull
    public final View downTag;
    @NonNull
    public final AppCompatTextView jitter;
    @NonNull
    public final View listTag;
    @NonNull
    public final TextView netSpeed;
    @NonNull
    public final AppCompatTextView packageRate;
    @NonNull
    public final TextView signal;
    /**
     * The only field of a custom view type, SpeedDialView from this app's view package.
     */
    @NonNull
    public final SpeedDialView speedDial;
    @NonNull
    public final AppCompatTextView startingSpeed;
    @NonNull
    public final AppCompatTextView upSpeed;
    @NonNull
    public final View upTag;

    /**
     * Parameters follow the field order, sorted by name; a subclass must pass the views in exactly
     * this order, since several share the type AppCompatTextView and a swap there would still
     * compile.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView delay
        , TextView detection
        , AppCompatTextView downSpeed
        , AppCompatTextView downSpeedTag
        , View downTag
        , AppCompatTextView jitter
        , View listTag
        , TextView netSpeed
        , AppCompatTextView packageRate
        , TextView signal
        , SpeedDialView speedDial
        , AppCompatTextView startingSpeed
        , AppCompatTextView upSpeed
        , View upTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delay = delay;
        this.detection = detection;
        this.downSpeed = downSpeed;
        this.downSpeedTag = downSpeedTag;
        this.downTag = downTag;
        this.jitter = jitter;
        this.listTag = listTag;
        this.netSpeed = netSpeed;
        this.packageRate = packageRate;
        this.signal = signal;
        this.speedDial = speedDial;
        this.startingSpeed = startingSpeed;
        this.upSpeed = upSpeed;
        this.upTag = upTag;
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through untyped; inflateInternal inflates R.layout.fragment_home
        // and returns its binding.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root view gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding of view for R.layout.fragment_home and casts it to this type.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
