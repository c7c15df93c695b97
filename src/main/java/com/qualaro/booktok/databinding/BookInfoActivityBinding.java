/*
 * Binds the book_info_activity layout: a header, a scrollable content area, a bottom bar, many
 * text views and an included cover layout wrapped in its own CommonBookCoverBinding. Both inflate
 * overloads end in bind, which looks up each required view by id in a fixed order and builds the
 * binding only when all are found. The included cover is found as a plain View and handed to
 * CommonBookCoverBinding.bind before the remaining lookups continue. The root must be a
 * ConstraintLayout, and a missing view ends the lookup with a NullPointerException naming the
 * first absent id.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;
import com.qualaro.booktok.widgets.CustomScrollView;

public final class BookInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is final and assigned once by the private constructor from views that bind
   * has already found.
   */
  @NonNull
  public final RelativeLayout clBookInfoBottom;

  @NonNull
  public final ConstraintLayout clBookInfoHeader;

  /**
   * CustomScrollView is a project widget; the view with this id must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomScrollView cslContent;

  /**
   * A binding rather than a view, so the cover's own children are reached through this object
   * instead of through fields on this class.
   */
  @NonNull
  public final CommonBookCoverBinding ilBookInfo;

  @NonNull
  public final AppCompatTextView tvBookInfoBookAuthor;

  @NonNull
  public final AppCompatTextView tvBookInfoBookName;

  @NonNull
  public final AppCompatTextView tvBookInfoCache;

  @NonNull
  public final AppCompatTextView tvBookInfoCollect;

  @NonNull
  public final AppCompatTextView tvBookInfoIntroduction;

  @NonNull
  public final AppCompatTextView tvBookInfoIntroductionTitle;

  @NonNull
  public final AppCompatTextView tvBookInfoJoinShelf;

  @NonNull
  public final AppCompatTextView tvBookInfoStartRead;

  @NonNull
  public final AppCompatTextView tvBookInfoUpdateStatus;

  @NonNull
  public final AppCompatTextView tvBookInfoUpdateStatusTitle;

  @NonNull
  public final AppCompatTextView tvCommonCategory;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads that call
   * it.
   */
  private BookInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout clBookInfoBottom, @NonNull ConstraintLayout clBookInfoHeader,
      @NonNull CustomScrollView cslContent, @NonNull CommonBookCoverBinding ilBookInfo,
      @NonNull AppCompatTextView tvBookInfoBookAuthor, @NonNull AppCompatTextView tvBookInfoBookName,
      @NonNull AppCompatTextView tvBookInfoCache, @NonNull AppCompatTextView tvBookInfoCollect,
      @NonNull AppCompatTextView tvBookInfoIntroduction,
      @NonNull AppCompatTextView tvBookInfoIntroductionTitle,
      @NonNull AppCompatTextView tvBookInfoJoinShelf, @NonNull AppCompatTextView tvBookInfoStartRead,
      @NonNull AppCompatTextView tvBookInfoUpdateStatus,
      @NonNull AppCompatTextView tvBookInfoUpdateStatusTitle,
      @NonNull AppCompatTextView tvCommonCategory) {
    this.rootView = rootView;
    this.clBookInfoBottom = clBookInfoBottom;
    this.clBookInfoHeader = clBookInfoHeader;
    this.cslContent = cslContent;
    this.ilBookInfo = ilBookInfo;
    this.tvBookInfoBookAuthor = tvBookInfoBookAuthor;
    this.tvBookInfoBookName = tvBookInfoBookName;
    this.tvBookInfoCache = tvBookInfoCache;
    this.tvBookInfoCollect = tvBookInfoCollect;
    this.tvBookInfoIntroduction = tvBookInfoIntroduction;
    this.tvBookInfoIntroductionTitle = tvBookInfoIntroductionTitle;
    this.tvBookInfoJoinShelf = tvBookInfoJoinShelf;
    this.tvBookInfoStartRead = tvBookInfoStartRead;
    this.tvBookInfoUpdateStatus = tvBookInfoUpdateStatus;
    this.tvBookInfoUpdateStatusTitle = tvBookInfoUpdateStatusTitle;
    this.tvCommonCategory = tvCommonCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and attached below only on request; a true flag with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.book_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookInfoActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cl_bookInfo_bottom;
      RelativeLayout clBookInfoBottom = rootView.findViewById(id);
      if (clBookInfoBottom == null) {
        break missingId;
      }

      id = R.id.cl_bookInfo_header;
      ConstraintLayout clBookInfoHeader = rootView.findViewById(id);
      if (clBookInfoHeader == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment, not through the missing-id path.
      id = R.id.csl_content;
      CustomScrollView cslContent = rootView.findViewById(id);
      if (cslContent == null) {
        break missingId;
      }

      // The include is first found as a plain View, so its root class does not matter at this
      // step.
      id = R.id.il_bookInfo;
      View ilBookInfo = rootView.findViewById(id);
      if (ilBookInfo == null) {
        break missingId;
      }
      // Any exception thrown inside CommonBookCoverBinding.bind leaves this method at once and
      // does not pass through the missing-id handling below.
      CommonBookCoverBinding binding_ilBookInfo = CommonBookCoverBinding.bind(ilBookInfo);

      id = R.id.tv_bookInfo_bookAuthor;
      AppCompatTextView tvBookInfoBookAuthor = rootView.findViewById(id);
      if (tvBookInfoBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_bookInfo_bookName;
      AppCompatTextView tvBookInfoBookName = rootView.findViewById(id);
      if (tvBookInfoBookName == null) {
        break missingId;
      }

      id = R.id.tv_bookInfo_cache;
      AppCompatTextView tvBookInfoCache = rootView.findViewById(id);
      if (tvBookInfoCache == null) {
        break missingId;
      }

      id = R.id.tv_bookInfo_collect;
      AppCompatTextView tvBookInfoCollect = rootView.findViewById(id);
      if (tvBookInfoCollect == null) {
        break missingId;
      }

      id = R.id.tv_bookInfo_introduction;
      AppCompatTextView tvBookInfoIntroduction = rootView.findViewById(id);
      if (tvBookInfoIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_bookInfo_introductionTitle;
      AppCompatTextView tvBookInfoIntroductionTitle = rootView.findViewById(id);
      if (tvBookInfoIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.tv_bookInfo_joinShelf;
      AppCompatTextView tvBookInfoJoinShelf = rootView.findViewById(id);
      if (tvBookInfoJoinShelf == null) {
        break missingId;
      }

      id = R.id.tv_bookInfo_startRead;
      AppCompatTextView tvBookInfoStartRead = rootView.findViewById(id);
      if (tvBookInfoStartRead == null) {
        break missingId;
      }

      id = R.id.tv_bookInfo_updateStatus;
      AppCompatTextView tvBookInfoUpdateStatus = rootView.findViewById(id);
      if (tvBookInfoUpdateStatus == null) {
        break missingId;
      }

      id = R.id.tv_bookInfo_updateStatusTitle;
      AppCompatTextView tvBookInfoUpdateStatusTitle = rootView.findViewById(id);
      if (tvBookInfoUpdateStatusTitle == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root, so this view may sit at any depth, as
      // long as some view in the tree has this id.
      id = R.id.tv_common_category;
      AppCompatTextView tvCommonCategory = rootView.findViewById(id);
      if (tvCommonCategory == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups and the nested bind succeed; the cast of the root
      // throws ClassCastException if it is not a ConstraintLayout.
      return new BookInfoActivityBinding((ConstraintLayout) rootView, clBookInfoBottom,
          clBookInfoHeader, cslContent, binding_ilBookInfo, tvBookInfoBookAuthor, tvBookInfoBookName,
          tvBookInfoCache, tvBookInfoCollect, tvBookInfoIntroduction, tvBookInfoIntroductionTitle,
          tvBookInfoJoinShelf, tvBookInfoStartRead, tvBookInfoUpdateStatus,
          tvBookInfoUpdateStatusTitle, tvCommonCategory);
    }
    // The id kept from the failed lookup is turned into its resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
