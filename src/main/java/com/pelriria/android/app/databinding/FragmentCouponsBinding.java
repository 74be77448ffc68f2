/*
 * Binds the coupon list screen, whose root is a SwipeRefreshLayout, to a RecyclerView of coupons,
 * empty-state views (emptyContent, emptyTitle, emptySubtitle), an icon, a screen title and an
 * extended back button. inflate inflates the layout and forwards the root to bind, which checks
 * seven child ids in a fixed order and throws on the first one missing. The root is reachable
 * through getRoot and through the public swipeRefreshLayout field, which refer to one object.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentCouponsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout emptyContent;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ExtendedFloatingActionButton fabBack;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView listCoupons;

  /**
   * Same object as rootView, exposed publicly while rootView stays private.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  private FragmentCouponsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout emptyContent, @NonNull TextView emptySubtitle,
      @NonNull TextView emptyTitle, @NonNull ExtendedFloatingActionButton fabBack,
      @NonNull ImageView icon, @NonNull RecyclerView listCoupons,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.fabBack = fabBack;
    this.icon = icon;
    this.listCoupons = listCoupons;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next step so that it happens only when asked for; with
    // attachToParent set to true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order. If emptyContent and emptySubtitle exist but emptyTitle
    // does not, the block is left with id equal to R.id.emptyTitle and the later views are never
    // searched.
    missingId: {
      id = R.id.emptyContent;
      ConstraintLayout emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.emptySubtitle;
      TextView emptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.fabBack;
      ExtendedFloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.listCoupons;
      RecyclerView listCoupons = ViewBindings.findChildViewById(rootView, id);
      if (listCoupons == null) {
        break missingId;
      }

      // Cast between the listCoupons and title lookups, so a root that is not a SwipeRefreshLayout
      // throws ClassCastException here only after the first six ids were found.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // title is the last lookup, so even with every other view present a missing title stops
      // construction, and the message names R.id.title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentCouponsBinding((SwipeRefreshLayout) rootView, emptyContent, emptySubtitle,
          emptyTitle, fabBack, icon, listCoupons, swipeRefreshLayout, title);
    }
    // The message joins the fixed prefix with the resolved name, giving text of the form Missing
    // required view with ID: package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
