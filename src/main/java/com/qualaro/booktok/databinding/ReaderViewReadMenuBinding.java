/*
 * Holds typed references to the views of the reader_view_read_menu layout so that callers can
 * reach each one without repeating id lookups. Both inflate overloads inflate the layout detached,
 * attach it only when asked, and then hand the tree to bind. bind is the only path to an instance.
 * It looks up thirty-two views by id in a fixed order, takes the root itself as rootLayout, and
 * fails on the first absent id with a NullPointerException that names that id's resource. Every
 * field is final and is set once, so an instance keeps pointing at the same views for as long as
 * it lives.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qualaro.booktok.R;
import com.qualaro.reader.widget.ATESeekBar;
import com.qualaro.reader.widget.TitleBar;

/**
 * An immutable holder whose constructor is private, so a caller gets one only from bind or from an
 * inflate overload that ends in bind.
 */
public final class ReaderViewReadMenuBinding implements ViewBinding {
  /**
   * The tree's root view, which getRoot returns; bind passes this same object to rootLayout, so
   * both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FloatingActionButton fabNightTheme;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final AppCompatImageView ivBaseBack;

  @NonNull
  public final AppCompatImageView ivCatalog;

  @NonNull
  public final AppCompatImageView ivFont;

  @NonNull
  public final AppCompatImageView ivReadAloud;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LinearLayout llBottomBg;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llFloatingButton;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llReadAloud;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * Filled by casting the root rather than by an id lookup, so it is always the same instance as
   * rootView and not a child view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ATESeekBar seekReadPage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAddBookMarks;

  @NonNull
  public final AppCompatTextView tvBaseTitle;

  @NonNull
  public final AppCompatTextView tvBaseTitleRight;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvChapterUrl;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvReadAloud;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final View viewBaseLine;

  @NonNull
  public final View vwBg;

  @NonNull
  public final View vwMenuBg;

  @NonNull
  public final View vwNavigationBar;

  /**
   * Stores each reference exactly as it is given. The argument order must match the call at the
   * end of bind, because many parameters share a type and a swapped pair would still compile but
   * bind the wrong views.
   */
  private ReaderViewReadMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull ConstraintLayout clTitle,
      @NonNull FloatingActionButton fabNightTheme, @NonNull FloatingActionButton fabSearch,
      @NonNull AppCompatImageView ivBaseBack, @NonNull AppCompatImageView ivCatalog,
      @NonNull AppCompatImageView ivFont, @NonNull AppCompatImageView ivReadAloud,
      @NonNull AppCompatImageView ivSetting, @NonNull LinearLayout llBottomBg,
      @NonNull LinearLayout llCatalog, @NonNull LinearLayout llFloatingButton,
      @NonNull LinearLayout llFont, @NonNull LinearLayout llReadAloud,
      @NonNull LinearLayout llSetting, @NonNull ConstraintLayout rootLayout,
      @NonNull ATESeekBar seekReadPage, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvAddBookMarks, @NonNull AppCompatTextView tvBaseTitle,
      @NonNull AppCompatTextView tvBaseTitleRight, @NonNull TextView tvCatalog,
      @NonNull TextView tvChapterName, @NonNull TextView tvChapterUrl, @NonNull TextView tvFont,
      @NonNull TextView tvNext, @NonNull TextView tvPre, @NonNull TextView tvReadAloud,
      @NonNull TextView tvSetting, @NonNull View viewBaseLine, @NonNull View vwBg,
      @NonNull View vwMenuBg, @NonNull View vwNavigationBar) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.clTitle = clTitle;
    this.fabNightTheme = fabNightTheme;
    this.fabSearch = fabSearch;
    this.ivBaseBack = ivBaseBack;
    this.ivCatalog = ivCatalog;
    this.ivFont = ivFont;
    this.ivReadAloud = ivReadAloud;
    this.ivSetting = ivSetting;
    this.llBottomBg = llBottomBg;
    this.llCatalog = llCatalog;
    this.llFloatingButton = llFloatingButton;
    this.llFont = llFont;
    this.llReadAloud = llReadAloud;
    this.llSetting = llSetting;
    this.rootLayout = rootLayout;
    this.seekReadPage = seekReadPage;
    this.titleBar = titleBar;
    this.tvAddBookMarks = tvAddBookMarks;
    this.tvBaseTitle = tvBaseTitle;
    this.tvBaseTitleRight = tvBaseTitleRight;
    this.tvCatalog = tvCatalog;
    this.tvChapterName = tvChapterName;
    this.tvChapterUrl = tvChapterUrl;
    this.tvFont = tvFont;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvReadAloud = tvReadAloud;
    this.tvSetting = tvSetting;
    this.viewBaseLine = viewBaseLine;
    this.vwBg = vwBg;
    this.vwMenuBg = vwMenuBg;
    this.vwNavigationBar = vwNavigationBar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no container to build params against,
   * and the new tree is not attached to anything.
   */
  @NonNull
  public static ReaderViewReadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout params during inflation, since attachToRoot is
   * always false there. Attachment then happens separately, so attachToParent true needs a
   * non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static ReaderViewReadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader_view_read_menu, parent, false);
    if (attachToParent) {
      // Appends the root as parent's last child, after inflation has already produced params that
      // match that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and contains every required id at any depth.
   * findViewById checks the root view itself as well as its descendants.
   */
  @NonNull
  public static ReaderViewReadMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break out of this labeled block skips the return inside it, so the error path runs only
    // when a lookup came back null. At that point id still holds the id of that failed lookup.
    missingId: {
      id = R.id.bottom_menu;
      LinearLayout bottomMenu = rootView.findViewById(id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fabNightTheme;
      FloatingActionButton fabNightTheme = rootView.findViewById(id);
      if (fabNightTheme == null) {
        break missingId;
      }

      id = R.id.fabSearch;
      FloatingActionButton fabSearch = rootView.findViewById(id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.iv_base_back;
      AppCompatImageView ivBaseBack = rootView.findViewById(id);
      if (ivBaseBack == null) {
        break missingId;
      }

      id = R.id.iv_catalog;
      AppCompatImageView ivCatalog = rootView.findViewById(id);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.iv_font;
      AppCompatImageView ivFont = rootView.findViewById(id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.iv_read_aloud;
      AppCompatImageView ivReadAloud = rootView.findViewById(id);
      if (ivReadAloud == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bg;
      LinearLayout llBottomBg = rootView.findViewById(id);
      if (llBottomBg == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      LinearLayout llCatalog = rootView.findViewById(id);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.ll_floating_button;
      LinearLayout llFloatingButton = rootView.findViewById(id);
      if (llFloatingButton == null) {
        break missingId;
      }

      id = R.id.ll_font;
      LinearLayout llFont = rootView.findViewById(id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.ll_read_aloud;
      LinearLayout llReadAloud = rootView.findViewById(id);
      if (llReadAloud == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      // The root is cast here, after the fifteen lookups above have succeeded. A tree that lacks
      // one of those views therefore reports the missing id before a root of the wrong type could
      // raise a ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.seek_read_page;
      ATESeekBar seekReadPage = rootView.findViewById(id);
      if (seekReadPage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_bookMarks;
      AppCompatTextView tvAddBookMarks = rootView.findViewById(id);
      if (tvAddBookMarks == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      AppCompatTextView tvBaseTitle = rootView.findViewById(id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_base_title_right;
      AppCompatTextView tvBaseTitleRight = rootView.findViewById(id);
      if (tvBaseTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = rootView.findViewById(id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = rootView.findViewById(id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_chapter_url;
      TextView tvChapterUrl = rootView.findViewById(id);
      if (tvChapterUrl == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = rootView.findViewById(id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = rootView.findViewById(id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_read_aloud;
      TextView tvReadAloud = rootView.findViewById(id);
      if (tvReadAloud == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.view_baseLine;
      View viewBaseLine = rootView.findViewById(id);
      if (viewBaseLine == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      View vwBg = rootView.findViewById(id);
      if (vwBg == null) {
        break missingId;
      }

      id = R.id.vw_menu_bg;
      View vwMenuBg = rootView.findViewById(id);
      if (vwMenuBg == null) {
        break missingId;
      }

      id = R.id.vwNavigationBar;
      View vwNavigationBar = rootView.findViewById(id);
      if (vwNavigationBar == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // field, and that field shares its object with rootLayout.
      return new ReaderViewReadMenuBinding((ConstraintLayout) rootView, bottomMenu, clTitle,
          fabNightTheme, fabSearch, ivBaseBack, ivCatalog, ivFont, ivReadAloud, ivSetting,
          llBottomBg, llCatalog, llFloatingButton, llFont, llReadAloud, llSetting, rootLayout,
          seekReadPage, titleBar, tvAddBookMarks, tvBaseTitle, tvBaseTitleRight, tvCatalog,
          tvChapterName, tvChapterUrl, tvFont, tvNext, tvPre, tvReadAloud, tvSetting, viewBaseLine,
          vwBg, vwMenuBg, vwNavigationBar);
    }
    // getResourceName returns the full package:type/entry form, so a tree without tv_pre gives a
    // message ending in id/tv_pre. When several views are absent, the lookup order decides which
    // id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
