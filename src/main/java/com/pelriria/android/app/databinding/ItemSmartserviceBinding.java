/*
 * Gives typed access to the views of the item_smartservice layout: a card, an icon, a spacer view
 * and two text views under a LinearLayoutCompat root. Either inflate overload inflates the layout
 * and passes the new view to bind. bind can also be called directly on a view already inflated
 * from that layout. bind looks children up by id in a fixed order and throws on the first one it
 * cannot find, so every instance it returns holds all five children and the root, none of them
 * null.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemSmartserviceBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts whatever root it receives to
   * LinearLayoutCompat, so a root of another type throws ClassCastException, but only after all
   * five lookups succeed.
   */
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final CardView homeCardView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View space;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemSmartserviceBinding(@NonNull LinearLayoutCompat root, @NonNull CardView homeCardView,
      @NonNull AppCompatImageView icon, @NonNull View space, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.root = root;
    this.homeCardView = homeCardView;
    this.icon = icon;
    this.space = space;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching. LayoutInflater then has no container against which
   * to build the root's layout params.
   */
  @NonNull
  public static ItemSmartserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached, so attaching happens only below and only on request.
    View root = inflater.inflate(R.layout.item_smartservice, parent, false);
    // parent may be null only when attachToParent is false; a null parent with true makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartserviceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.homeCardView;
      CardView homeCardView = ViewBindings.findChildViewById(rootView, id);
      if (homeCardView == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSmartserviceBinding((LinearLayoutCompat) rootView, homeCardView, icon, space,
          subTitle, title);
    }
    // The id last assigned before the break names the missing view. For example, if subTitle is
    // absent, id holds R.id.subTitle, and the message ends with its resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
