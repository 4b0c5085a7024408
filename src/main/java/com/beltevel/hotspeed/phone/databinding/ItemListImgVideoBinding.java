/*
 * Holds the check, iv and time views of item_list_img_video and the FileBean bound to the layout.
 * The static inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and forward to the component-taking overloads, which pass R.layout.item_list_img_video
 * to ViewDataBinding. The bean is supplied through the abstract setData; a concrete subclass
 * stores it in mData and schedules a rebind, and getData reads it back.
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

public abstract class ItemListImgVideoBinding extends ViewDataBinding {
    /**
     * check and iv are both ImageViews, so their order in the constructor must match the order the
     * subclass passes them in.
     */
    @NonNull
    public final ImageView check;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView time;
    @Bindable
    protected FileBean mData;

    /**
     * Stores the three views after passing the component, root and observed-field count to
     * ViewDataBinding.
     */
    protected ItemListImgVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView check
        , ImageView iv
        , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.iv = iv;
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
    public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true makes root the parent; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListImgVideoBinding>inflateInternal(inflater, R.layout.item_list_img_video, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the item gets no container layout params.
        return ViewDataBinding.<ItemListImgVideoBinding>inflateInternal(inflater, R.layout.item_list_img_video, null, false, component);
    }
    public static ItemListImgVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListImgVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from item_list_img_video, cast to this type.
        return (ItemListImgVideoBinding)bind(component, view, R.layout.item_list_img_video);
    }
}
