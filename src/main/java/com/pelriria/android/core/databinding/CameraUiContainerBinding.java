/*
 * Wraps the inflated camera controls layout in a holder whose public fields reach each control
 * directly, so callers skip repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind, which looks up ten required children in a fixed order and throws as soon as
 * one is absent. bind can also be called alone on a tree inflated elsewhere. The root must be a
 * ConstraintLayout, and the container field refers to that same root object rather than to a
 * child.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class CameraUiContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton captureButton;

  @NonNull
  public final ImageButton commentButton;

  @NonNull
  public final ImageButton flashButton;

  @NonNull
  public final ImageButton retryButton;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it, so layout changes
   * made through container also affect the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton validateButton;

  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final EditText editTextComment;

  @NonNull
  public final ConstraintLayout slideSheetComment;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textCommentOptional;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * once an instance exists.
   */
  private CameraUiContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton captureButton, @NonNull ImageButton commentButton,
      @NonNull ImageButton flashButton, @NonNull ImageButton retryButton,
      @NonNull ConstraintLayout container, @NonNull ImageButton validateButton,
      @NonNull ConstraintLayout cameraContainer, @NonNull EditText editTextComment,
      @NonNull ConstraintLayout slideSheetComment, @NonNull TextView textComment,
      @NonNull TextView textCommentOptional) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.commentButton = commentButton;
    this.flashButton = flashButton;
    this.retryButton = retryButton;
    this.container = container;
    this.validateButton = validateButton;
    this.cameraContainer = cameraContainer;
    this.editTextComment = editTextComment;
    this.slideSheetComment = slideSheetComment;
    this.textComment = textComment;
    this.textCommentOptional = textCommentOptional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent while the add is deferred. parent must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.camera_ui_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraUiContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. ViewBindings.findChildViewById searches the root's descendants, not the root
    // itself.
    missingId: {
      id = R.id.camera_capture_button;
      ImageButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.camera_comment_button;
      ImageButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.camera_flash_button;
      ImageButton flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.camera_retry_button;
      ImageButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.camera_validate_button;
      ImageButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      id = R.id.cameracontainer;
      ConstraintLayout cameracontainer = ViewBindings.findChildViewById(rootView, id);
      if (cameracontainer == null) {
        break missingId;
      }

      id = R.id.edtTextComment;
      EditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.slideSheetComment;
      ConstraintLayout slideSheetComment = ViewBindings.findChildViewById(rootView, id);
      if (slideSheetComment == null) {
        break missingId;
      }

      id = R.id.textComment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textCommentOptionnal;
      TextView textCommentOptionnal = ViewBindings.findChildViewById(rootView, id);
      if (textCommentOptionnal == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The root is cast a second time for the
      // rootView field, giving the same object as container.
      return new CameraUiContainerBinding((ConstraintLayout) rootView, captureButton, commentButton,
          flashButton, retryButton, container, validateButton, cameracontainer, editTextComment,
          slideSheetComment, textComment, textCommentOptionnal);
    }
    // Turns the failed id into its resource name in package:type/entry form. For example, a layout
    // lacking camera_retry_button reports that entry after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
