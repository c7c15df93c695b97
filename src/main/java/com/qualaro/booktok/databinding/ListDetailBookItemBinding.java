/*
 * Binds the list_detail_book_item layout: required children are found by id, and an included
 * sub-layout is wrapped in CommonBookCoverBinding. The root is exposed both through getRoot and as
 * the itemLayout field. inflate builds the tree and passes its root to bind. bind throws a
 * NullPointerException naming the first id not found and otherwise returns the filled holder.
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

public final class ListDetailBookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not to be confused with itemLayout below: this one comes from a lookup of the id _item_layout,
   * while itemLayout is filled from the root view.
   */
  @NonNull
  public final ConstraintLayout ItemLayout;

  @NonNull
  public final CommonBookCoverBinding ilCommonItem;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting rootView, not by a
   * findViewById call.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView rankingTxt;

  @NonNull
  public final AppCompatTextView tvCommonCategory;

  @NonNull
  public final AppCompatTextView tvCommonName;

  @NonNull
  public final AppCompatTextView tvCommonReadCount;

  private ListDetailBookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ItemLayout, @NonNull CommonBookCoverBinding ilCommonItem,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView rankingTxt,
      @NonNull AppCompatTextView tvCommonCategory, @NonNull AppCompatTextView tvCommonName,
      @NonNull AppCompatTextView tvCommonReadCount) {
    this.rootView = rootView;
    this.ItemLayout = ItemLayout;
    this.ilCommonItem = ilCommonItem;
    this.itemLayout = itemLayout;
    this.rankingTxt = rankingTxt;
    this.tvCommonCategory = tvCommonCategory;
    this.tvCommonName = tvCommonName;
    this.tvCommonReadCount = tvCommonReadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDetailBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDetailBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; parent, when given, supplies layout
    // params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.list_detail_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDetailBookItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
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
      // Bound only once the included view is known to be non-null.
      CommonBookCoverBinding binding_ilCommonItem = CommonBookCoverBinding.bind(ilCommonItem);

      // No lookup and no null check here: the root itself serves as itemLayout. This step fails
      // only with a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemLayout2 = (ConstraintLayout) rootView;

      id = R.id.ranking_txt;
      TextView rankingTxt = rootView.findViewById(id);
      if (rankingTxt == null) {
        break missingId;
      }

      id = R.id.tv_common_category;
      AppCompatTextView tvCommonCategory = rootView.findViewById(id);
      if (tvCommonCategory == null) {
        break missingId;
      }

      id = R.id.tv_common_name;
      AppCompatTextView tvCommonName = rootView.findViewById(id);
      if (tvCommonName == null) {
        break missingId;
      }

      // Last lookup; if only this view is missing, the message ends with
      // com.qualaro.booktok:id/tv_common_read_count.
      id = R.id.tv_common_read_count;
      AppCompatTextView tvCommonReadCount = rootView.findViewById(id);
      if (tvCommonReadCount == null) {
        break missingId;
      }

      return new ListDetailBookItemBinding((ConstraintLayout) rootView, _itemLayout,
          binding_ilCommonItem, itemLayout2, rankingTxt, tvCommonCategory, tvCommonName,
          tvCommonReadCount);
    }
    // id still holds the value set just before the failing lookup, which getResourceName turns
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
