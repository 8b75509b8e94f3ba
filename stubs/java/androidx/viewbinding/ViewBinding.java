// Stand-in for androidx.viewbinding (not the real library): a binding that has a root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
