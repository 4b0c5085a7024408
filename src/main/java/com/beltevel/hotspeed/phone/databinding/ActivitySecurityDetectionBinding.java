/*
 * Gives typed access to seven views of the activity_security_detection layout. These are a back
 * image, a line image, a RecyclerView, a tag image, a success image with its text, and a top
 * FrameLayout. The inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.activity_security_detection, and those without a component use DataBindingUtil's
 * default. bind wraps an already inflated tree. A subclass passes the resolved views to the
 * protected constructor, which stores each in a final field.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltevel.hotspeed.phone.R;

public abstract class ActivitySecurityDetectionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView back;
    /**
     * Despite the name, this is an image view, so it can show a drawable rather than being a bare
     * divider.
     */
    @NonNull
    public final AppCompatImageView line;
    /**
     * A RecyclerView, so it needs a LayoutManager and an adapter set by the caller before it shows
     * rows.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final AppCompatImageView securityDetectionTag;
    /**
     * successImg and successTv form a pair of image and text, but each is its own field that the
     * caller updates separately.
     */
    @NonNull
    public final AppCompatImageView successImg;
    @NonNull
    public final AppCompatTextView successTv;
    /**
     * A FrameLayout container whose children stack on top of one another.
     */
    @NonNull
    public final FrameLayout topFl;

    /**
     * Parameters are stored in declaration order; four share the AppCompatImageView type, so a
     * subclass passing them out of order would compile but mix up back, line, securityDetectionTag
     * and successImg.
     */
    protected ActivitySecurityDetectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView back, AppCompatImageView line, RecyclerView rv,
        AppCompatImageView securityDetectionTag, AppCompatImageView successImg,
        AppCompatTextView successTv, FrameLayout topFl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.line = line;
        this.rv = rv;
        this.securityDetectionTag = securityDetectionTag;
        this.successImg = successImg;
        this.successTv = successTv;
        this.topFl = topFl;
    }

    @NonNull
    public static ActivitySecurityDetectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySecurityDetectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be non-null for the tree to be added to it.
        return ViewDataBinding.<ActivitySecurityDetectionBinding>inflateInternal(inflater, R.layout.activity_security_detection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySecurityDetectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a binding whose root has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySecurityDetectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with root null and attachToRoot false.
        return ViewDataBinding.<ActivitySecurityDetectionBinding>inflateInternal(inflater, R.layout.activity_security_detection, null, false, component);
    }

    public static ActivitySecurityDetectionBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySecurityDetectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast to this type holds only when the layout id matches activity_security_detection.
        return (ActivitySecurityDetectionBinding)bind(component, view, R.layout.activity_security_detection);
    }
}
