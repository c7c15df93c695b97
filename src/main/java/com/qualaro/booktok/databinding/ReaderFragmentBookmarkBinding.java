/*
 * Binds the bookmark fragment layout, a ConstraintLayout root with one fast-scroll RecyclerView.
 * inflate builds the views and passes the root to bind, which finds the list by id or throws with
 * its resource name.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;
import com.qualaro.reader.widget.scroller.FastScrollRecyclerView;

@SuppressWarnings({
  "JavacQuirks",
  "JavaDoc"
})
public final class ReaderFragmentBookmarkBinding implements ViewBinding {
  // The only root reference, kept private and exposed through getRoot.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  private ReaderFragmentBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastScrollRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderFragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // attachToParent set to true needs a non-null parent, since addView is called on it. Inflation
  // itself never attaches, so bind receives this layout's root.
  @NonNull
  public static ReaderFragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader_fragment_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Throws NullPointerException if recycler_view is absent, or ClassCastException if the root is
  // not a ConstraintLayout or the found view is not a FastScrollRecyclerView.
  @NonNull
  public static ReaderFragmentBookmarkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after the list view has been found.
      return new ReaderFragmentBookmarkBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Reached only through the break above; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
