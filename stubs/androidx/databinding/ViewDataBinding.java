// Stand-in for the data-binding runtime's ViewDataBinding, the base of the generated XxxBinding classes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    // Keyed-tag id in package 0x7e, which no resource table here uses (View rejects only ids below 0x02000000).
    private static final int BINDING_TAG = 0x7e0db001;
    private final View mRoot;
    private final FieldListener[] mListeners;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * This runs even when the root is detached, while the runtime's rebind task waits until the
     * root is attached to a window.
     */
    private final Runnable mRebind = () -> {
        synchronized (this) { mPendingRebind = false; }
        executePendingBindings();
    };
    private boolean mPendingRebind, mExecuting;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mListeners = new FieldListener[localFieldCount];
    }

    @Override
    public View getRoot() { return mRoot; }

    public abstract boolean setVariable(int variableId, Object value);
    public abstract boolean hasPendingBindings();
    public abstract void invalidateAll();
    protected abstract void executeBindings();
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // The stub posts to a main-looper handler. The runtime instead uses a Choreographer frame
        // callback on API 16 and up, and it skips the request while its lifecycle owner is below
        // STARTED.
        mMainHandler.post(mRebind);
    }

    public void executePendingBindings() {
        if (mExecuting) {
            requestRebind();
        } else if (hasPendingBindings()) {
            mExecuting = true;
            try { executeBindings(); } finally { mExecuting = false; }
        }
    }

    protected void setRootTag(View view) { view.setTag(BINDING_TAG, this); }

    static ViewDataBinding getBinding(View view) {
        Object binding = view != null ? view.getTag(BINDING_TAG) : null;
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener old = mListeners[localFieldId];
        if (old != null && old.target == observable) return false;
        if (old != null) old.target.removeOnPropertyChangedCallback(old);
        mListeners[localFieldId] = observable == null ? null : new FieldListener(this, localFieldId, observable);
        if (observable != null) observable.addOnPropertyChangedCallback(mListeners[localFieldId]);
        return old != null || observable != null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToRoot, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToRoot, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(view, layoutId, (DataBindingComponent) bindingComponent);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // The includes argument is ignored, so included layouts get no child binding, unlike the
        // runtime, which binds each include.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index = -1;
        if (isRoot && tag.startsWith("layout")) index = parseIndex(tag.substring(tag.lastIndexOf('_') + 1));
        else if (tag.startsWith("binding_")) index = parseIndex(tag.substring(8));
        if (index < 0 && viewsWithIds != null && view.getId() > 0) index = viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
        }
    }

    private static int parseIndex(String digits) { return digits.matches("\\d{1,9}") ? Integer.parseInt(digits) : -1; }

    public static class IncludedLayouts { }

    private static final class FieldListener extends Observable.OnPropertyChangedCallback {
        final WeakReference<ViewDataBinding> binding;
        final int id;
        final Observable target;

        FieldListener(ViewDataBinding binding, int id, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.id = id;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding b = binding.get();
            if (b == null) target.removeOnPropertyChangedCallback(this);
            else if (b.onFieldChange(id, sender, propertyId)) b.requestRebind();
        }
    }
}
