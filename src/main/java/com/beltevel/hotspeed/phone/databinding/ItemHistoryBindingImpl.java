/*
 * Shows one HistoryBean in four TextViews. setData, called directly or through setVariable with id
 * 1, registers the bean in observation slot 0, stores it, sets dirty flag 0x1L and requests a
 * rebind. A whole-object change notification from the bean also sets 0x1L, through onFieldChange
 * and onChangeData. executeBindings takes and clears the flags under the lock. When the data flag
 * or the initial invalidate flag 0x2L is set, it reads the bean's strings and writes them to tv1,
 * tv2, tv4 and tv5. Every write to mDirtyFlags in a method happens inside synchronized(this).
 */
package com.beltevel.hotspeed.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltevel.hotspeed.phone.data.HistoryBean;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is registered by id. The five slots that mapBindings fills are the root and the
        // four bound TextViews.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then tv1, tv2, tv4 and tv5 at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the data bean, which uses index 0 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears each bound view's plain tag so it carries no leftover value from inflation.
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all flag from the mapping at the end of the class.
                // executeBindings tests the mask 0x3L, so this flag forces the same full refresh
                // as a data change.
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
            // A non-null value that is not a HistoryBean throws ClassCastException here.
            setData((HistoryBean) variable);
        }
        else {
            // Other ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HistoryBean Data) {
        // Moves observation slot 0 to the new bean and drops the listener on the previous one, so
        // a stale bean no longer marks this row dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the data property id, the same one setVariable checks.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it immediately, so several setData calls
        // before the next frame bind only once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other id returns false.
                return onChangeData((HistoryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(HistoryBean Data, int fieldId) {
        // Only fieldId 0 marks the row dirty; a notification for a single property returns false
        // and leaves the text as it is.
        switch (fieldId) {
            // 0 means all properties changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies, then clears, inside the lock. A setData that arrives during binding
            // therefore sets a fresh flag and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSpeedDown = null;
        java.lang.String dataSpeedUp = null;
        java.lang.String dataSsid = null;
        java.lang.String dataTime1Newline = null;
        java.lang.String dataTime1Time2 = null;
        HistoryBean data = mData;
        java.lang.String dataTime1 = null;
        java.lang.String dataTime2 = null;

        // Mask 0x3L covers both the data flag (0x1L) and the invalidate flag (0x2L).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every read is skipped and the strings stay null. The
                // concatenation below still runs: null time values turn into the text "null",
                // giving "null\nnull" for tv1.
                if (data != null) {
                    // read data.speedDown
                    dataSpeedDown = data.getSpeedDown();
                    // read data.speedUp
                    dataSpeedUp = data.getSpeedUp();
                    // read data.ssid
                    dataSsid = data.getSsid();
                    // read data.time1
                    dataTime1 = data.getTime1();
                    // read data.time2
                    dataTime2 = data.getTime2();
                }

                // read data.time1 + "\n"
                dataTime1Newline = (dataTime1) + ("\n");
                // read (data.time1 + "\n") + data.time2
                dataTime1Time2 = (dataTime1Newline) + (dataTime2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tv1 shows time1 and time2 on two lines, for example time1 "A" and time2 "B" give
            // "A\nB". The other three views get the raw strings.
            TextViewBindingAdapter.setText(this.tv1, dataTime1Time2);
            TextViewBindingAdapter.setText(this.tv2, dataSsid);
            TextViewBindingAdapter.setText(this.tv4, dataSpeedDown);
            TextViewBindingAdapter.setText(this.tv5, dataSpeedUp);
        }
    }
    /**
     * All bits start set. The constructor's invalidateAll replaces them with 0x2L, and each
     * executeBindings clears them to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
