// Stand-in for androidx.viewbinding (androidx.databinding:viewbinding), not served: only the members this app calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
