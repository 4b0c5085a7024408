/*
 * Holds the iv, size and time views of item_list_file and the FileBean bound to the layout. The
 * static factories inflate or bind R.layout.item_list_file through ViewDataBinding, using
 * DataBindingUtil's default component when none is passed. The bean is supplied through the
 * abstract setData, which the concrete subclass implements by storing it in mData and scheduling a
 * rebind; getData returns what was stored.
 */
package com.beltevel.hotspeed.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltevel.hotspeed.phone.R;
import com.beltevel.hotspeed.phone.data.FileBean;

public abstract class ItemListFileBinding extends ViewDataBinding {
    /**
     * These fields are final and set once in the constructor. The bean's name is shown by a view
     * that the subclass holds privately, not by any of these fields.
     */
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView size;
    @NonNull
    public final TextView time;
    @Bindable
    protected FileBean mData;

    /**
     * size and time are both TextViews, so swapping them compiles but fills the wrong view.
     */
    protected ItemListFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv
        , TextView size
        , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.size = size;
        this.time = time;
    }
    /**
     * Implementations store the bean, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setData(@Nullable FileBean Data);
    @Nullable
    public FileBean getData() {
        return mData;
    }
    @NonNull
    public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the item_list_file layout id; attachToRoot decides whether root becomes the
        // parent or only supplies layout params.
        return ViewDataBinding.<ItemListFileBinding>inflateInternal(inflater, R.layout.item_list_file, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the row has no container layout params.
        return ViewDataBinding.<ItemListFileBinding>inflateInternal(inflater, R.layout.item_list_file, null, false, component);
    }
    public static ItemListFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListFileBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from item_list_file, cast to this type.
        return (ItemListFileBinding)bind(component, view, R.layout.item_list_file);
    }
}
