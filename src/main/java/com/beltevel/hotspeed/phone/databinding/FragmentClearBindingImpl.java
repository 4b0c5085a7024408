/*
 * Binds a LinearLayout root and six views found by ID to the fields of FragmentClearBinding. It
 * has no variables and no binding expressions. The constructor has mapBindings fill a seven-slot
 * array and passes the slots on in the superclass's parameter order. It then marks the binding
 * dirty, and a later rebind only clears mDirtyFlags, so hasPendingBindings turns true after
 * invalidateAll and false after executeBindings.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltevel.hotspeed.phone.R;

public class FragmentClearBindingImpl extends FragmentClearBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; the numbers must match the indexes read
     * in the private constructor, e.g. R.id.app goes to slot 6, which is passed as the first view
     * argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clearTag, 1);
        sViewsWithIds.put(R.id.textTag, 2);
        sViewsWithIds.put(R.id.clearBtn, 3);
        sViewsWithIds.put(R.id.file, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.app, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slot 0 for the root plus slots 1 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then links this binding to
        // the root view.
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
        // Returns true for every variableId without storing the value; this binding holds no
        // variables.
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
            // With nothing to apply, a rebind only resets the dirty state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Any non-zero value means a rebind is pending; invalidateAll in the constructor replaces the
     * all-ones start with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
