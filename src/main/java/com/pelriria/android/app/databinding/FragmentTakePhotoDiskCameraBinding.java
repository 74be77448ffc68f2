/*
 * Turns the fragment_take_photo_disk_camera layout into typed fields: a bottom card, a floating
 * back button and three action buttons. bind looks each one up by id under the root and reuses the
 * root, cast to ConstraintLayout, as container. Both inflate overloads end in bind. The private
 * constructor is reachable only after every lookup has succeeded, so no public field is ever null.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentTakePhotoDiskCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomView;

  /**
   * This field is bound from R.id.btnBack, so the field name and the layout id differ. A rename
   * must change the id string in bind.
   */
  @NonNull
  public final FloatingActionButton backButton;

  /**
   * This is the same object as rootView, exposed publicly.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button postbookingSkipButton;

  @NonNull
  public final Button takePictureButton;

  @NonNull
  public final Button uploadDocumentButton;

  private FragmentTakePhotoDiskCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomView, @NonNull FloatingActionButton backButton,
      @NonNull ConstraintLayout container, @NonNull Button postbookingSkipButton,
      @NonNull Button takePictureButton, @NonNull Button uploadDocumentButton) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.backButton = backButton;
    this.container = container;
    this.postbookingSkipButton = postbookingSkipButton;
    this.takePictureButton = takePictureButton;
    this.uploadDocumentButton = uploadDocumentButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakePhotoDiskCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root carries no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakePhotoDiskCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params for the root. Attaching happens below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_take_photo_disk_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakePhotoDiskCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomView;
      CardView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The cast sits after the back-button lookup, so a root of the wrong type fails here with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.postbooking_skip_button;
      Button postbookingSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (postbookingSkipButton == null) {
        break missingId;
      }

      id = R.id.take_picture_button;
      Button takePictureButton = ViewBindings.findChildViewById(rootView, id);
      if (takePictureButton == null) {
        break missingId;
      }

      id = R.id.upload_document_button;
      Button uploadDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocumentButton == null) {
        break missingId;
      }

      return new FragmentTakePhotoDiskCameraBinding((ConstraintLayout) rootView, bottomView,
          backButton, container, postbookingSkipButton, takePictureButton, uploadDocumentButton);
    }
    // At this point id holds the last id tried. For example, if upload_document_button is the only
    // one absent, it is that id's resource name that gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
