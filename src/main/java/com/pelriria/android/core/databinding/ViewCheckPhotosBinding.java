/*
 * Gives typed references to the three named child views of the view_check_photos layout: a skip
 * button, the main layout and a PrettyRecycler. inflate adds the layout to a caller's parent and
 * binds that parent; bind returns a binding only if all three ids are found, and otherwise throws
 * naming the first absent one, checked in the order button_skip, check_layout_main,
 * recycler_photos.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.recyclerview.PrettyRecycler;
import com.pelriria.android.core.R;

public final class ViewCheckPhotosBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final PrettyRecycler photosRecycler;

  private ViewCheckPhotosBinding(@NonNull View rootView, @NonNull Button skipButton,
      @NonNull RelativeLayout mainLayout, @NonNull PrettyRecycler photosRecycler) {
    this.rootView = rootView;
    this.skipButton = skipButton;
    this.mainLayout = mainLayout;
    this.photosRecycler = photosRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckPhotosBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the message after the block names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.button_skip;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.check_layout_main;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recycler_photos;
      PrettyRecycler photosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photosRecycler == null) {
        break missingId;
      }

      return new ViewCheckPhotosBinding(rootView, skipButton, mainLayout, photosRecycler);
    }
    // Reached only by a break; getResourceName gives the id's package:type/entry name and throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCheckPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so bind runs on parent and getRoot later returns it.
    inflater.inflate(R.layout.view_check_photos, parent);
    return bind(parent);
  }
}
