/*
 * Binds the home_activity layout: a ViewPager2, a RecyclerView and an included layout. The
 * included layout is wrapped in its own ShelfBottomEditItemBinding rather than exposed as a bare
 * view. bind finds each piece by id in order and builds the nested binding from the included view
 * as soon as it is found. It throws a NullPointerException naming the first id missing from this
 * layout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.qualaro.booktok.R;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view under il_shelf_deleteItem, not that view itself.
   */
  @NonNull
  public final ShelfBottomEditItemBinding ilShelfDeleteItem;

  @NonNull
  public final RecyclerView rvHomeBottomTab;

  @NonNull
  public final ViewPager2 vpHome;

  private HomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShelfBottomEditItemBinding ilShelfDeleteItem,
      @NonNull RecyclerView rvHomeBottomTab, @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.ilShelfDeleteItem = ilShelfDeleteItem;
    this.rvHomeBottomTab = rvHomeBottomTab;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.il_shelf_deleteItem;
      // Looked up as a plain View, since only the nested binding needs its concrete type.
      View ilShelfDeleteItem = rootView.findViewById(id);
      if (ilShelfDeleteItem == null) {
        break missingId;
      }
      // Built before the other lookups, so anything this call throws propagates out of bind before
      // rv_home_bottomTab is searched and skips the missingId path.
      ShelfBottomEditItemBinding binding_ilShelfDeleteItem = ShelfBottomEditItemBinding.bind(ilShelfDeleteItem);

      id = R.id.rv_home_bottomTab;
      RecyclerView rvHomeBottomTab = rootView.findViewById(id);
      if (rvHomeBottomTab == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager2 vpHome = rootView.findViewById(id);
      if (vpHome == null) {
        break missingId;
      }

      return new HomeActivityBinding((ConstraintLayout) rootView, binding_ilShelfDeleteItem,
          rvHomeBottomTab, vpHome);
    }
    // Only ids checked directly in this method can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
