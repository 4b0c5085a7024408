/*
 * Holds the four TextViews of item_history and the HistoryBean they display. The static factories
 * inflate or bind R.layout.item_history through ViewDataBinding, filling in DataBindingUtil's
 * default component when none is given. The bean is supplied through the abstract setData, which a
 * concrete subclass implements by storing it in mData and scheduling a rebind; getData reads the
 * stored bean back.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltevel.hotspeed.phone.R;
import com.beltevel.hotspeed.phone.data.HistoryBean;

public abstract class ItemHistoryBinding extends ViewDataBinding {
    /**
     * The four view fields are final and set only by the constructor.
     */
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @Bindable
    protected HistoryBean mData;

    /**
     * All four views are TextViews, so their order here must match the order the subclass passes
     * them in, or text lands in the wrong view.
     */
    protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tv1
        , TextView tv2
        , TextView tv4
        , TextView tv5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv4 = tv4;
        this.tv5 = tv5;
    }
    /**
     * Implementations store the bean in mData, mark it dirty and request a rebind; a null bean is
     * accepted.
     */
    public abstract void setData(@Nullable HistoryBean Data);
    @Nullable
    public HistoryBean getData() {
        return mData;
    }
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false is the usual choice for list rows, with root supplying only layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row gets no container layout params.
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
    }
    public static ItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from item_history, cast to this type.
        return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
    }
}
