/*
 * Binds the reader_activity_chapter_list layout: a LinearLayout root holding an included
 * tab-layout section, a back image, a title layout and a ViewPager. bind resolves the include
 * first and wraps it with ReaderViewTabLayoutBinding.bind, then finds the three plain views, and
 * builds the binding only once all four are found. The result exposes the include as a nested
 * binding and the others as typed views.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qualaro.booktok.R;

public final class ReaderActivityChapterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReaderViewTabLayoutBinding ilTabLayout;

  @NonNull
  public final AppCompatImageView ivChapterBack;

  @NonNull
  public final LinearLayout llChapterTitle;

  @NonNull
  public final ViewPager viewPager;

  private ReaderActivityChapterListBinding(@NonNull LinearLayout rootView,
      @NonNull ReaderViewTabLayoutBinding ilTabLayout, @NonNull AppCompatImageView ivChapterBack,
      @NonNull LinearLayout llChapterTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ilTabLayout = ilTabLayout;
    this.ivChapterBack = ivChapterBack;
    this.llChapterTitle = llChapterTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by addView when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.reader_activity_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderActivityChapterListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.il_tabLayout;
      // The include is looked up as a plain View because its own binding class does the typed work
      // on it.
      View ilTabLayout = rootView.findViewById(id);
      if (ilTabLayout == null) {
        break missingId;
      }
      // Failures inside ReaderViewTabLayoutBinding.bind propagate from here before the remaining
      // views are searched.
      ReaderViewTabLayoutBinding binding_ilTabLayout = ReaderViewTabLayoutBinding.bind(ilTabLayout);

      id = R.id.iv_chapter_back;
      // Each lookup first stores its id, so a missing iv_chapter_back leaves id as
      // R.id.iv_chapter_back and the two later lookups never run.
      AppCompatImageView ivChapterBack = rootView.findViewById(id);
      if (ivChapterBack == null) {
        break missingId;
      }

      id = R.id.ll_chapter_title;
      LinearLayout llChapterTitle = rootView.findViewById(id);
      if (llChapterTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ReaderActivityChapterListBinding((LinearLayout) rootView, binding_ilTabLayout,
          ivChapterBack, llChapterTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
