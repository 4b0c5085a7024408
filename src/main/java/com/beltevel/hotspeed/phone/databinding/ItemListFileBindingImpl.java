/*
 * Binds one FileBean to an item_list_file row by writing its name into a ScrollTextView kept in
 * slot 1. The iv, time and size views are found by id and only exposed, not bound. setData stores
 * the bean without registering it for observation, because the local field count is 0. A displayed
 * name therefore changes only after another setData or invalidateAll, followed by executeBindings,
 * which reads getName and sets the text.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltevel.hotspeed.phone.R;
import com.beltevel.hotspeed.phone.data.FileBean;
import com.beltevel.hotspeed.phone.view.ScrollTextView;

public class ItemListFileBindingImpl extends ItemListFileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are found by id. Slot 0 is the root and slot 1 is the bound ScrollTextView,
        // which needs no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.size, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ScrollTextView mboundView1;

    public ItemListFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, matching the indexes cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is iv, size and time, taken from slots 2, 4 and 3. Getting the
        // indexes wrong would hand the superclass the wrong views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept private because only executeBindings writes to it.
        this.mboundView1 = (ScrollTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate flag; executeBindings tests mask 0x3L, so it forces a
                // full refresh.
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
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            // A non-null value of another type throws ClassCastException.
            setData((FileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FileBean Data) {
        // The bean is not registered for observation, so changes inside it are not seen until
        // setData is called again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change notification is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setData made during binding from being
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        FileBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves dataName null, and the ScrollTextView receives null text.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is set only when the data flag or the invalidate flag is set.
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }
    /**
     * All bits start set. invalidateAll in the constructor replaces them with 0x2L, and
     * executeBindings clears them to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
