/*
 * Hands the seven views with ids in the security-detection layout, including a RecyclerView and a
 * FrameLayout, to ActivitySecurityDetectionBinding's fields. With no variables or observed fields,
 * the binding's only state is one dirty flag: invalidating sets it and executing bindings clears
 * it.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltevel.hotspeed.phone.R;

public class ActivitySecurityDetectionBindingImpl extends ActivitySecurityDetectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.topFl, 2);
        sViewsWithIds.put(R.id.securityDetectionTag, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.successImg, 5);
        sViewsWithIds.put(R.id.successTv, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySecurityDetectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is seven views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySecurityDetectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: slot 4 (line) is second and slot 7 (rv) third.
        // Each cast must match the view found at that slot, here line as an AppCompatImageView.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (FrameLayout) bindings[2]
            );
        // The root has no field in the parent, so it is kept here from slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; setVariable keeps nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
