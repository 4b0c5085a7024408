// Stand-in for androidx.viewbinding.ViewBinding of the view-binding runtime (androidx.databinding:viewbinding).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
