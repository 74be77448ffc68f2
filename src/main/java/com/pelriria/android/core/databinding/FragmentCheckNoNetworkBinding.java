/*
 * Binds the no-network screen, exposing an error title, a Header view, an image, a message, and
 * retry and later buttons. inflate creates the tree, and bind resolves the six children in order,
 * throwing with the resource name of the first one not found. The root must be a ConstraintLayout.
 * The class keeps no state beyond the view references set once in the constructor.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.Header;
import com.pelriria.android.core.R;

public final class FragmentCheckNoNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTitle;

  /**
   * findChildViewById is generic, so if the view with id header is not a Header, the assignment in
   * bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Header header;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final Button laterButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button retryButton;

  /**
   * Only bind calls this, so the root and all six children are non-null for any instance.
   */
  private FragmentCheckNoNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTitle, @NonNull Header header, @NonNull AppCompatImageView image,
      @NonNull Button laterButton, @NonNull TextView message, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorTitle = errorTitle;
    this.header = header;
    this.image = image;
    this.laterButton = laterButton;
    this.message = message;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The root is added to it explicitly when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_check_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckNoNetworkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records its id before searching, so after a break id names the missing child. For
    // example, a layout with no later_button fails after errorTitle, header and image were found.
    missingId: {
      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.later_button;
      Button laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new FragmentCheckNoNetworkBinding((ConstraintLayout) rootView, errorTitle, header,
          image, laterButton, message, retryButton);
    }
    // getResourceName produces the readable name used in the message, and the exception is thrown
    // instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
