/*
 * Binds the view_appbar_collapsing layout, which holds a Material CollapsingToolbarLayout, an
 * app-defined collapsing image, an alternative title and an AppCompat Toolbar. inflate adds the
 * layout's views to the caller's parent and binds against that parent, so getRoot returns the
 * parent. bind looks up the four views in the order collapsing, image, title, toolbar and gives up
 * at the first gap; a binding is built only when all four are found.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelriria.android.core.R;
import com.pelriria.android.core.view.AlternativeTitle;
import com.pelriria.android.core.view.CollapsingImageView;

import java.util.Objects;

public final class ViewAppbarCollapsingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CollapsingImageView image;

  @NonNull
  public final AlternativeTitle titleAlternative;

  @NonNull
  public final Toolbar toolbar;

  private ViewAppbarCollapsingBinding(@NonNull View rootView,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull CollapsingImageView image,
      @NonNull AlternativeTitle titleAlternative, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.image = image;
    this.titleAlternative = titleAlternative;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppbarCollapsingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_appbar_collapsing, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAppbarCollapsingBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Each view is found independently from rootView, not from inside collapsing, so the lookups
    // do not rely on how the layout nests these views.
    missingId: {
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.image;
      CollapsingImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_alternative;
      AlternativeTitle titleAlternative = ViewBindings.findChildViewById(rootView, id);
      if (titleAlternative == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ViewAppbarCollapsingBinding(rootView, collapsing, image, titleAlternative,
          toolbar);
    }
    // Example: a layout with the collapsing layout and the image but no alternative title fails
    // here with the title_alternative id, and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
