/*
 * Binds reader_activity_read_book, a RelativeLayout root with a PageView, a ReadMenu, two cursor
 * ImageViews, a book FrameLayout, a banner FrameLayout and a plain positioning View. bind looks
 * the seven children up by id in a fixed order and constructs the binding only when each is found,
 * so the public fields are never null. PageView and ReadMenu come from com.qualaro.reader.ui.read,
 * and findViewById casts to them, so views with those ids must be of those types or their
 * subclasses.
 */
package com.qualaro.booktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualaro.booktok.R;
import com.qualaro.reader.ui.read.ReadMenu;
import com.qualaro.reader.ui.read.page.PageView;

public final class ReaderActivityReadBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bookLayout;

  @NonNull
  public final ImageView cursorLeft;

  @NonNull
  public final ImageView cursorRight;

  @NonNull
  public final FrameLayout flBannerView;

  @NonNull
  public final PageView pageView;

  @NonNull
  public final ReadMenu readMenu;

  @NonNull
  public final View textMenuPosition;

  private ReaderActivityReadBookBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bookLayout, @NonNull ImageView cursorLeft,
      @NonNull ImageView cursorRight, @NonNull FrameLayout flBannerView,
      @NonNull PageView pageView, @NonNull ReadMenu readMenu, @NonNull View textMenuPosition) {
    this.rootView = rootView;
    this.bookLayout = bookLayout;
    this.cursorLeft = cursorLeft;
    this.cursorRight = cursorRight;
    this.flBannerView = flBannerView;
    this.pageView = pageView;
    this.readMenu = readMenu;
    this.textMenuPosition = textMenuPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderActivityReadBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderActivityReadBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; addView then attaches the root
    // on request, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.reader_activity_read_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderActivityReadBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If book_layout, cursor_left and cursor_right exist but fl_bannerView does not, id is
    // R.id.fl_bannerView at the break, so the exception names it and page_view, read_menu and
    // text_menu_position are not searched.
    missingId: {
      id = R.id.book_layout;
      FrameLayout bookLayout = rootView.findViewById(id);
      if (bookLayout == null) {
        break missingId;
      }

      id = R.id.cursor_left;
      ImageView cursorLeft = rootView.findViewById(id);
      if (cursorLeft == null) {
        break missingId;
      }

      id = R.id.cursor_right;
      ImageView cursorRight = rootView.findViewById(id);
      if (cursorRight == null) {
        break missingId;
      }

      id = R.id.fl_bannerView;
      FrameLayout flBannerView = rootView.findViewById(id);
      if (flBannerView == null) {
        break missingId;
      }

      id = R.id.page_view;
      PageView pageView = rootView.findViewById(id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.read_menu;
      ReadMenu readMenu = rootView.findViewById(id);
      if (readMenu == null) {
        break missingId;
      }

      id = R.id.text_menu_position;
      // textMenuPosition is typed as a bare View, so any view class with this id is accepted.
      View textMenuPosition = rootView.findViewById(id);
      if (textMenuPosition == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after every lookup succeeds, so a wrong root type
      // surfaces as ClassCastException at this point.
      return new ReaderActivityReadBookBinding((RelativeLayout) rootView, bookLayout, cursorLeft,
          cursorRight, flBannerView, pageView, readMenu, textMenuPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
