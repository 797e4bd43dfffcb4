// Stands in for androidx.viewbinding.ViewBinding (artifact androidx.databinding:viewbinding),
// which is served only from Google's Maven repository, not Maven Central.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
