/*
 * Binds a LinearLayout root holding a SmartRefreshLayout, a RecyclerView and six TextViews to
 * FragmentWifiListBinding, with no variables or expressions. mapBindings fills nine slots from the
 * ID table. The constructor then passes them to the superclass in that class's parameter order,
 * not in slot order. After that the binding only tracks one dirty bit, which invalidateAll sets
 * and executeBindings clears.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltevel.hotspeed.phone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentWifiListBindingImpl extends FragmentWifiListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 are assigned by view ID; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ssid, 1);
        sViewsWithIds.put(R.id.detection, 2);
        sViewsWithIds.put(R.id.net_speed, 3);
        sViewsWithIds.put(R.id.signal, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.speed, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentWifiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight ID entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWifiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order reads slots 2, 3, 7, 8, 4, 6, 1, 5, that is detection, net_speed,
        // refreshLayout, rv, signal, speed, ssid, textView3 by ID; a view whose type does not
        // match its cast fails with ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (SmartRefreshLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root view.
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
        // Accepts every variableId and ignores the value.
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
            // Only the dirty state is reset; no view is touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * Non-zero means a rebind is pending; invalidateAll only sets 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
