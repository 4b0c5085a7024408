/*
 * Shows the eight observable text fields of a WiFiInfoBean (encrypt, MAC, gateway, mask, IP,
 * signal level and two DNS entries) in eight TextViews under a root LinearLayout. setData stores
 * the bean and raises flag 8. A change inside any watched ObservableField raises that field's own
 * bit through onFieldChange. invalidateAll raises flag 9. Each path then leads to a rebind.
 * executeBindings takes and clears the flags under the lock, re-reads and re-registers only the
 * fields whose mask is hit, and writes only those TextViews. The bit layout in the closing
 * flag-mapping comment must stay in step with every mask.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltevel.hotspeed.phone.data.WiFiInfoBean;

public class ActivityWifiinfoBindingImpl extends ActivityWifiinfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped: all nine views are found by binding slot index, 0 for the LinearLayout
     * and 1 to 8 for the TextViews.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public ActivityWifiinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWifiinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields give updateRegistration slots 0 to 7, one per ObservableField, and
        // these match flag bits 0 to 7.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 9, yet every mask in executeBindings contains 0x200, so the next
                // pass refreshes all eight views; for example, 0x200 & 0x301 is 0x200, which is
                // non-zero.
                mDirtyFlags = 0x200L;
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
            setData((WiFiInfoBean) variable);
        }
        else {
            // Any other variable id returns false, so the caller learns that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable WiFiInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 8 is in every per-field mask, 0x301 through 0x380. A new bean therefore
            // re-fetches all eight fields and moves each listener registration to the new bean's
            // fields.
            mDirtyFlags |= 0x100L;
        }
        // Reports property id 1, the data variable, to observers of this binding itself.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local fields 0..7: encrypt, mac, gateWay, mask, ip, wifiLevel, dns1, dns2
        if (localFieldId >= 0 && localFieldId < 8 && fieldId == 0) {
            // fieldId 0 is what an ObservableField reports when its value is set; other ids fall
            // through and return false. Returning true lets the base class schedule the rebind.
            synchronized(this) {
                    // The shift turns the slot into its flag. A change in the mask field, slot 3,
                    // gives 1L << 3 = 0x8, which only the 0x308 mask hits, so only the fourth
                    // TextView is rewritten.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during the pass
        // sets fresh bits, and those bits are bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WiFiInfoBean data = mData;
        ObservableField<java.lang.String> dataEncrypt = null;
        java.lang.String dataEncryptGet = null;
        ObservableField<java.lang.String> dataMac = null;
        java.lang.String dataMacGet = null;
        ObservableField<java.lang.String> dataGateWay = null;
        java.lang.String dataGateWayGet = null;
        ObservableField<java.lang.String> dataMask = null;
        java.lang.String dataMaskGet = null;
        ObservableField<java.lang.String> dataIp = null;
        java.lang.String dataIpGet = null;
        ObservableField<java.lang.String> dataWifiLevel = null;
        java.lang.String dataWifiLevelGet = null;
        ObservableField<java.lang.String> dataDns1 = null;
        java.lang.String dataDns1Get = null;
        ObservableField<java.lang.String> dataDns2 = null;
        java.lang.String dataDns2Get = null;

        // 0x3ff covers all ten flags. Each inner block tests its own field bit plus bits 8 and 9.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // With a null bean each field reference stays null, so updateRegistration drops
                // the old listener and the TextView receives null text.
                if (data != null) {
                    dataEncrypt = data.getEncrypt();
                }
                // Registers this binding as the listener in slot 0 on the current encrypt field
                // and replaces whatever that slot watched before. Slots 1 to 7 follow the same
                // pattern.
                updateRegistration(0, dataEncrypt);
                if (dataEncrypt != null) {
                    dataEncryptGet = dataEncrypt.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (data != null) {
                    dataMac = data.getMac();
                }
                updateRegistration(1, dataMac);
                if (dataMac != null) {
                    dataMacGet = dataMac.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (data != null) {
                    dataGateWay = data.getGateWay();
                }
                updateRegistration(2, dataGateWay);
                if (dataGateWay != null) {
                    dataGateWayGet = dataGateWay.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (data != null) {
                    dataMask = data.getMask();
                }
                updateRegistration(3, dataMask);
                if (dataMask != null) {
                    dataMaskGet = dataMask.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (data != null) {
                    dataIp = data.getIp();
                }
                updateRegistration(4, dataIp);
                if (dataIp != null) {
                    dataIpGet = dataIp.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (data != null) {
                    dataWifiLevel = data.getWifiLevel();
                }
                updateRegistration(5, dataWifiLevel);
                if (dataWifiLevel != null) {
                    dataWifiLevelGet = dataWifiLevel.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (data != null) {
                    dataDns1 = data.getDns1();
                }
                updateRegistration(6, dataDns1);
                if (dataDns1 != null) {
                    dataDns1Get = dataDns1.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (data != null) {
                    dataDns2 = data.getDns2();
                }
                updateRegistration(7, dataDns2);
                if (dataDns2 != null) {
                    dataDns2Get = dataDns2.get();
                }
            }
        }
        // Views are written only after all values are read, and with the same masks, so a view is
        // touched only when its value may have changed; flags 0x1 hit 0x301 but not 0x302, so only
        // mboundView1 is set.
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataEncryptGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataMacGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataGateWayGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, dataMaskGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, dataIpGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, dataWifiLevelGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, dataDns1Get);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, dataDns2Get);
        }
    }
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the flags with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0..7 (0x1L..0x80L): data.encrypt, mac, gateWay, mask, ip, wifiLevel, dns1, dns2
        flag 8 (0x100L): data
        flag 9 (0x200L): null
    flag mapping end*/
}
