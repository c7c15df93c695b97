/*
 * Binds a screen layout with a ConstraintLayout root: an included title bar wrapped in its own
 * binding, a refresh header, a PageStateView, a RecyclerView and a SmartRefreshLayout. inflate
 * creates the tree and calls bind. bind resolves each child by ID in order and fails on the first
 * absent one. The included title is bound as soon as it is found, before the later lookups run.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;
import com.qualaro.booktok.widgets.PageStateView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ShelfFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the included title view, giving typed access to that layout's own
   * children.
   */
  @NonNull
  public final CommonFragmentTitleBinding ilCommonFragmentTitle;

  @NonNull
  public final MaterialHeader mhShelf;

  @NonNull
  public final PageStateView psvShelf;

  @NonNull
  public final RecyclerView rvShelfBook;

  @NonNull
  public final SmartRefreshLayout srlShelf;

  private ShelfFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonFragmentTitleBinding ilCommonFragmentTitle, @NonNull MaterialHeader mhShelf,
      @NonNull PageStateView psvShelf, @NonNull RecyclerView rvShelfBook,
      @NonNull SmartRefreshLayout srlShelf) {
    this.rootView = rootView;
    this.ilCommonFragmentTitle = ilCommonFragmentTitle;
    this.mhShelf = mhShelf;
    this.psvShelf = psvShelf;
    this.rvShelfBook = rvShelfBook;
    this.srlShelf = srlShelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, if asked for, uses addView after inflation, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.shelf_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShelfFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.il_commonFragmentTitle;
      View ilCommonFragmentTitle = rootView.findViewById(id);
      if (ilCommonFragmentTitle == null) {
        break missingId;
      }
      // Runs before mh_shelf is looked up, so an error raised inside the nested bind surfaces
      // before any check on the later views.
      CommonFragmentTitleBinding binding_ilCommonFragmentTitle = CommonFragmentTitleBinding.bind(ilCommonFragmentTitle);

      id = R.id.mh_shelf;
      MaterialHeader mhShelf = rootView.findViewById(id);
      if (mhShelf == null) {
        break missingId;
      }

      id = R.id.psv_shelf;
      PageStateView psvShelf = rootView.findViewById(id);
      if (psvShelf == null) {
        break missingId;
      }

      // The ID keeps its mixed case, rv_shelf_Book; a lookup under any other spelling would not
      // match it.
      id = R.id.rv_shelf_Book;
      RecyclerView rvShelfBook = rootView.findViewById(id);
      if (rvShelfBook == null) {
        break missingId;
      }

      id = R.id.srl_shelf;
      SmartRefreshLayout srlShelf = rootView.findViewById(id);
      if (srlShelf == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ShelfFragmentBinding((ConstraintLayout) rootView, binding_ilCommonFragmentTitle,
          mhShelf, psvShelf, rvShelfBook, srlShelf);
    }
    // id is the first ID in lookup order that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
