// Stand-in for androidx.viewbinding (served only outside Maven Central): the one interface that the
// committed binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
