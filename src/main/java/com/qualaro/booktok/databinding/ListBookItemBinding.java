/*
 * Binds the list_book_item layout, including an included sub-layout that it wraps in its own
 * CommonBookCoverBinding. inflate creates the tree and calls bind. bind finds each required child
 * by id and converts the included container through CommonBookCoverBinding.bind. It throws a
 * NullPointerException naming the first id not found; otherwise the holder gives typed access to
 * the _item_layout container, the ranking, author and name texts, and the root.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;

public final class ListBookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ItemLayout;

  /**
   * Holds the included layout as its own binding rather than a raw view, so its children are
   * reached through this object.
   */
  @NonNull
  public final CommonBookCoverBinding ilCommonItem;

  @NonNull
  public final TextView rankingTxt;

  @NonNull
  public final AppCompatTextView tvCommonAuthor;

  @NonNull
  public final AppCompatTextView tvCommonName;

  private ListBookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ItemLayout, @NonNull CommonBookCoverBinding ilCommonItem,
      @NonNull TextView rankingTxt, @NonNull AppCompatTextView tvCommonAuthor,
      @NonNull AppCompatTextView tvCommonName) {
    this.rootView = rootView;
    this.ItemLayout = ItemLayout;
    this.ilCommonItem = ilCommonItem;
    this.rankingTxt = rankingTxt;
    this.tvCommonAuthor = tvCommonAuthor;
    this.tvCommonName = tvCommonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root bind expects; a non-null parent
    // is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBookItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in this order; if several ids are missing, the first in this sequence is the
      // one reported.
      id = R.id._item_layout;
      ConstraintLayout _itemLayout = rootView.findViewById(id);
      if (_itemLayout == null) {
        break missingId;
      }

      id = R.id.il_common_item;
      View ilCommonItem = rootView.findViewById(id);
      if (ilCommonItem == null) {
        break missingId;
      }
      // The included view is bound only after the null check above, so CommonBookCoverBinding.bind
      // never receives null here.
      CommonBookCoverBinding binding_ilCommonItem = CommonBookCoverBinding.bind(ilCommonItem);

      id = R.id.ranking_txt;
      TextView rankingTxt = rootView.findViewById(id);
      if (rankingTxt == null) {
        break missingId;
      }

      // The id tv_common_Author contains an uppercase letter; the lookup uses that exact spelling.
      id = R.id.tv_common_Author;
      AppCompatTextView tvCommonAuthor = rootView.findViewById(id);
      if (tvCommonAuthor == null) {
        break missingId;
      }

      id = R.id.tv_common_name;
      AppCompatTextView tvCommonName = rootView.findViewById(id);
      if (tvCommonName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout file's top element must be one or this
      // throws ClassCastException.
      return new ListBookItemBinding((ConstraintLayout) rootView, _itemLayout, binding_ilCommonItem,
          rankingTxt, tvCommonAuthor, tvCommonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
