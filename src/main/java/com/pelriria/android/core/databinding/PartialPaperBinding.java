/*
 * Binds the paper dialog, a ScrollableDialogFrame root holding a recto side and a verso side. Each
 * side has a RelativeLayout, an AutoImageView and a TextView. The inflate overloads pass the new
 * root to bind, which casts it, looks up the six children in a fixed order and throws with the
 * name of the first one absent. rootView and frame are the same view.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.frame.ScrollableDialogFrame;
import com.pelriria.android.core.R;
import com.pelriria.android.core.ui.view.AutoImageView;

public final class PartialPaperBinding implements ViewBinding {
  @NonNull
  private final ScrollableDialogFrame rootView;

  @NonNull
  public final ScrollableDialogFrame frame;

  @NonNull
  public final RelativeLayout rectoLayout;

  @NonNull
  public final RelativeLayout versoLayout;

  @NonNull
  public final AutoImageView rectoImage;

  @NonNull
  public final TextView rectoText;

  @NonNull
  public final TextView versoText;

  @NonNull
  public final AutoImageView versoImage;

  private PartialPaperBinding(@NonNull ScrollableDialogFrame rootView,
      @NonNull ScrollableDialogFrame frame, @NonNull RelativeLayout rectoLayout,
      @NonNull RelativeLayout versoLayout, @NonNull AutoImageView rectoImage,
      @NonNull TextView rectoText, @NonNull TextView versoText,
      @NonNull AutoImageView versoImage) {
    this.rootView = rootView;
    this.frame = frame;
    this.rectoLayout = rectoLayout;
    this.versoLayout = versoLayout;
    this.rectoImage = rectoImage;
    this.rectoText = rectoText;
    this.versoText = versoText;
    this.versoImage = versoImage;
  }

  @Override
  @NonNull
  public ScrollableDialogFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means the root is attached at most
    // once, and only when asked.
    View root = inflater.inflate(R.layout.partial_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ScrollableDialogFrame fails here with ClassCastException before any
      // lookup runs.
      ScrollableDialogFrame frame = (ScrollableDialogFrame) rootView;
      // The lookup order is layout_recto, layout_verso, recto, text_recto, text_verso, verso. With
      // both recto and text_verso missing, only recto is named, because the search stops there.
      id = R.id.layout_recto;
      RelativeLayout rectoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rectoLayout == null) {
        break missingId;
      }

      id = R.id.layout_verso;
      RelativeLayout versoLayout = ViewBindings.findChildViewById(rootView, id);
      if (versoLayout == null) {
        break missingId;
      }

      id = R.id.recto;
      AutoImageView rectoImage = ViewBindings.findChildViewById(rootView, id);
      if (rectoImage == null) {
        break missingId;
      }

      id = R.id.text_recto;
      TextView rectoText = ViewBindings.findChildViewById(rootView, id);
      if (rectoText == null) {
        break missingId;
      }

      id = R.id.text_verso;
      TextView versoText = ViewBindings.findChildViewById(rootView, id);
      if (versoText == null) {
        break missingId;
      }

      id = R.id.verso;
      AutoImageView versoImage = ViewBindings.findChildViewById(rootView, id);
      if (versoImage == null) {
        break missingId;
      }

      // rectoText and versoText share a type, as do rectoImage and versoImage, so swapping these
      // arguments would still compile but would bind the wrong side.
      return new PartialPaperBinding((ScrollableDialogFrame) rootView, frame, rectoLayout, versoLayout,
          rectoImage, rectoText, versoText, versoImage);
    }
    // The message uses the resource's full name, so a missing text_verso is reported by name
    // rather than by its int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
