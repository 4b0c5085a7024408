/*
 * Binds a FrameLayout item with three child views to ItemListImgVideoBinding and keeps the view
 * check in step with the check value of a FileBean. setData, or setVariable with ID 1, stores the
 * bean, sets dirty bit 0x1 and requests a rebind. executeBindings then reads getCheck() and hands
 * the boolean to ImageViewKt.loadImage. invalidateAll uses its own bit, 0x2, so a full refresh
 * redraws check even when the bean has not changed.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltevel.hotspeed.phone.R;
import com.beltevel.hotspeed.phone.common.extension.ImageViewKt;
import com.beltevel.hotspeed.phone.data.FileBean;

public class ItemListImgVideoBindingImpl extends ItemListImgVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only iv (slot 2) and time (slot 3) are found by ID; slot 1 is left for the view mapBindings
     * finds by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.time, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ItemListImgVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the tagged view, iv and time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListImgVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tag on check once mapping has used it.
        this.check.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it falls inside the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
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
        // Only ID 1 is routed to setData; any other ID returns false, so the caller can tell it
        // was not handled.
        if (1 == variableId) {
            setData((FileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FileBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll while marking the data bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 1 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setData that arrives during the view
            // update sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, which is also what a null bean yields: after setData(null) the flags
        // are 0x1, the 0x3 mask matches, and loadImage(check, false) runs.
        boolean dataCheck = false;
        FileBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.check
                    dataCheck = data.getCheck();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Either bit, new data or full refresh, reapplies the check state.
            ImageViewKt.loadImage(this.check, dataCheck);
        }
    }
    /**
     * Bits follow the mapping below; the all-ones start marks everything dirty until the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
