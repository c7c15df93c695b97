/*
 * Binds the reader_popup_action_menu layout, a LinearLayout root holding a more icon and two
 * RecyclerViews, to typed fields. inflate creates the view tree and passes it to bind, which
 * resolves the three children by ID and throws naming the first one absent, so every field of a
 * returned binding is set.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class ReaderPopupActionMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivMenuMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second RecyclerView, found under recycler_view_more, separate from recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerViewMore;

  private ReaderPopupActionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivMenuMore, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewMore) {
    this.rootView = rootView;
    this.ivMenuMore = ivMenuMore;
    this.recyclerView = recyclerView;
    this.recyclerViewMore = recyclerViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderPopupActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderPopupActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches with addView only when attachToParent is true; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.reader_popup_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderPopupActionMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips straight to the error code, leaving id at the ID of the view that was not
    // found.
    missingId: {
      id = R.id.iv_menu_more;
      AppCompatImageView ivMenuMore = (AppCompatImageView) rootView.findViewById(id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_more;
      RecyclerView recyclerViewMore = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewMore == null) {
        break missingId;
      }

      return new ReaderPopupActionMenuBinding((LinearLayout) rootView, ivMenuMore, recyclerView,
          recyclerViewMore);
    }
    // Example: if iv_menu_more is absent, the very first lookup breaks and the message names that
    // resource without checking the RecyclerViews.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
