/*
 * Gives typed access to six views of the activity_phone_optimize layout: a back image, a clear
 * button text, a clear image, an expandable list, and a size text with its label. Callers obtain
 * an instance through one of the inflate overloads, which build the view tree via
 * ViewDataBinding.inflateInternal for R.layout.activity_phone_optimize. Alternatively, bind wraps
 * an existing tree. Overloads without a component argument fall back to DataBindingUtil's default
 * component. The protected constructor copies each view passed by a subclass into a final field,
 * so references stay fixed for the binding's life.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltevel.hotspeed.phone.R;

public abstract class ActivityPhoneOptimizeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView clearBtn;
    @NonNull
    public final AppCompatImageView clearTag;
    /**
     * An ExpandableListView, not a RecyclerView, so it takes an ExpandableListAdapter with group
     * and child rows.
     */
    @NonNull
    public final ExpandableListView rv;
    /**
     * size and sizeTag share the AppCompatTextView type, so only their order in the constructor
     * tells them apart.
     */
    @NonNull
    public final AppCompatTextView size;
    @NonNull
    public final AppCompatTextView sizeTag;

    /**
     * Views are assigned in parameter order; a subclass must pass them in exactly this sequence.
     */
    protected ActivityPhoneOptimizeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView back, AppCompatTextView clearBtn,
        AppCompatImageView clearTag, ExpandableListView rv, AppCompatTextView size,
        AppCompatTextView sizeTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.clearBtn = clearBtn;
        this.clearTag = clearTag;
        this.rv = rv;
        this.size = size;
        this.sizeTag = sizeTag;
    }

    @NonNull
    public static ActivityPhoneOptimizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneOptimizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root, if given, only provides layout parameters for the
        // inflated root view.
        return ViewDataBinding.<ActivityPhoneOptimizeBinding>inflateInternal(inflater, R.layout.activity_phone_optimize, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhoneOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached binding created with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneOptimizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityPhoneOptimizeBinding>inflateInternal(inflater, R.layout.activity_phone_optimize, null, false, component);
    }

    public static ActivityPhoneOptimizeBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneOptimizeBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for a view tree from activity_phone_optimize; otherwise the cast to this
        // type fails.
        return (ActivityPhoneOptimizeBinding)bind(component, view, R.layout.activity_phone_optimize);
    }
}
