/*
 * Binds the home fragment's layout, which has no data variables or expressions, so the only work
 * is locating views. The public constructor has mapBindings walk the view tree once into a 15-slot
 * array. Fourteen slots are cast and passed to FragmentHomeBinding, and slot 0, the root
 * NestedScrollView, is kept here. The dirty flag only records whether a rebind is pending:
 * construction calls invalidateAll, which sets 0x1L and requests a rebind, and executeBindings
 * just resets it to 0. setVariable reports every variable as accepted and onFieldChange reacts to
 * nothing.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltevel.hotspeed.phone.R;
import com.beltevel.hotspeed.phone.view.SpeedDialView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * ids start at slot 1. The size 15 passed to mapBindings must exceed the largest slot, 14.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.speedDial, 1);
        sViewsWithIds.put(R.id.starting_speed, 2);
        sViewsWithIds.put(R.id.delay, 3);
        sViewsWithIds.put(R.id.jitter, 4);
        sViewsWithIds.put(R.id.package_rate, 5);
        sViewsWithIds.put(R.id.downTag, 6);
        sViewsWithIds.put(R.id.upTag, 7);
        sViewsWithIds.put(R.id.downSpeedTag, 8);
        sViewsWithIds.put(R.id.downSpeed, 9);
        sViewsWithIds.put(R.id.upSpeed, 10);
        sViewsWithIds.put(R.id.listTag, 11);
        sViewsWithIds.put(R.id.detection, 12);
        sViewsWithIds.put(R.id.net_speed, 13);
        sViewsWithIds.put(R.id.signal, 14);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array comes back indexed by the slots registered above, so the private constructor
        // can cast entries directly without further findViewById calls.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Each index must match the slot registered for the
        // intended id; for example, bindings[3] holds the R.id.delay view and is passed first.
        // Renumbering sViewsWithIds without changing these indexes would hand the superclass the
        // wrong views or fail a cast.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (View) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[11]
            , (TextView) bindings[13]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[14]
            , (SpeedDialView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (View) bindings[7]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root, so a
        // later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag used; any nonzero value makes hasPendingBindings return
                // true until executeBindings runs.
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
        boolean variableSet = true;
            // Accepts any id and value and stores nothing, because the class holds no variables to
            // assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered (local field count 0), so no change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views. Resetting the flags is what lets
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set. The constructor's invalidateAll replaces them with 0x1L, and
     * executeBindings clears them to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
