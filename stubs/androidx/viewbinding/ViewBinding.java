// Stand-in for androidx.viewbinding.ViewBinding (no registry here serves it): the interface the
// generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
