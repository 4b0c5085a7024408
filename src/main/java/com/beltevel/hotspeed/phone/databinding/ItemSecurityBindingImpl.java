/*
 * Shows a Security item as a LinearLayout with a TextView for its name and an ImageView whose
 * image depends on whether its status equals 2. The binding watches two observables inside the
 * current Security, the name ObservableField in local slot 0 and the status ObservableInt in slot
 * 1. It keeps four dirty bits: 0x1 name changed, 0x2 status changed, 0x4 new Security, 0x8 full
 * refresh. setData, the observables and invalidateAll only set bits and request a rebind.
 * executeBindings then reads the current values, re-registers the observables and updates only the
 * views whose bits are set.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltevel.hotspeed.phone.common.extension.ImageViewKt;
import com.beltevel.hotspeed.phone.data.Security;

public class ItemSecurityBindingImpl extends ItemSecurityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no ID table, all three views come from binding tags, giving slots 0 to 2 as root, text
     * and image.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observable slots that updateRegistration uses for name and status.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xd and 0xe masks, so a full refresh updates the text and
                // the image.
                mDirtyFlags = 0x8L;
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
        // Only ID 1 is routed to setData; any other ID returns false.
        if (1 == variableId) {
            setData((Security) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Security Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is also in both masks, so a new Security makes both name and status be re-read
            // and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for name and 1 for status;
        // returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; slot 0 only ever holds the name observable registered in
                // executeBindings.
                return onChangeDataName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataStatus((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataName(ObservableField<String> DataName, int fieldId) {
        // fieldId 0 reports a change of the observable's whole value; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataStatus(ObservableInt DataStatus, int fieldId) {
        // Same rule as for name, but it sets the status bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views update
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> dataName = null;
        java.lang.String dataNameGet = null;
        ObservableInt dataStatus = null;
        int dataStatusGet = 0;
        boolean dataStatusInt2 = false;
        Security data = mData;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is the name, data and refresh bits: if only status changed, the flags are 0x2,
            // 0x2 & 0xd is 0, so the name is neither read nor set, while 0x2 & 0xe is non-zero and
            // the image is reloaded.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
                    // Moves slot 0's listener to the current name observable, dropping the one
                    // from a previous Security; a null observable leaves the slot unregistered.
                    updateRegistration(0, dataName);
                    if (dataName != null) {
                        // If the Security or its name observable is null, dataNameGet stays null
                        // and null text is passed to the view.
                        dataNameGet = dataName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (data != null) {
                        // read data.status
                        dataStatus = data.getStatus();
                    }
                    // Moves slot 1's listener to the current status observable in the same way.
                    updateRegistration(1, dataStatus);
                    if (dataStatus != null) {
                        dataStatusGet = dataStatus.get();
                    }
                    // read data.status.get() == 2
                    dataStatusInt2 = (dataStatusGet) == (2);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for the name, data or refresh bit.
            TextViewBindingAdapter.setText(this.mboundView1, dataNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs for the status, data or refresh bit.
            ImageViewKt.loadImage(this.mboundView2, dataStatusInt2);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x8; the bits follow the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.name
        flag 1 (0x2L): data.status
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
