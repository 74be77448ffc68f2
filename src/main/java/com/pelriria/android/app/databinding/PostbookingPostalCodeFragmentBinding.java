/*
 * Wraps the view tree of R.layout.postbooking_postal_code_fragment in typed fields. inflate builds
 * the tree and passes the root to bind. bind looks up seven required children and builds an
 * instance only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id in lookup order. The ConstraintLayout root is exposed both by getRoot() and as
 * rootLayout.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.pelriria.android.app.R;

public final class PostbookingPostalCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * Typed as ValidableInput. A view of another class under input_postal_code makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final ValidableInput inputPostalCode;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final TextView postalCodeTitle;

  /**
   * Not found by id. It holds the root passed to bind after the cast.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button postbookingLaterButton;

  @NonNull
  public final Button postbookingNextButton;

  /**
   * Checked last in bind, so it is the only lookup that runs after both buttons are found.
   */
  @NonNull
  public final LinearLayout zipForm;

  private PostbookingPostalCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout footer, @NonNull ValidableInput inputPostalCode,
      @NonNull NestedScrollView layoutScroll, @NonNull TextView postalCodeTitle,
      @NonNull ConstraintLayout rootLayout, @NonNull Button postbookingLaterButton,
      @NonNull Button postbookingNextButton, @NonNull LinearLayout zipForm) {
    this.rootView = rootView;
    this.footer = footer;
    this.inputPostalCode = inputPostalCode;
    this.layoutScroll = layoutScroll;
    this.postalCodeTitle = postalCodeTitle;
    this.rootLayout = rootLayout;
    this.postbookingLaterButton = postbookingLaterButton;
    this.postbookingNextButton = postbookingNextButton;
    this.zipForm = zipForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostbookingPostalCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostbookingPostalCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for the root's layout params. addView attaches the root before bind.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.postbooking_postal_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostbookingPostalCodeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Searches run over descendants of rootView, each with its id set first. If postal_code_title
    // is missing, id stays at R.id.postal_code_title, and the two buttons and zip_form go
    // unchecked even if they are absent too.
    missingId: {
      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.input_postal_code;
      ValidableInput inputPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (inputPostalCode == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.postal_code_title;
      TextView postalCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeTitle == null) {
        break missingId;
      }

      // The root is cast with no id check. A root of another class throws ClassCastException while
      // id holds R.id.postal_code_title.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.postbooking_later_button;
      Button postbookingLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (postbookingLaterButton == null) {
        break missingId;
      }

      id = R.id.postbooking_next_button;
      Button postbookingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (postbookingNextButton == null) {
        break missingId;
      }

      id = R.id.zip_form;
      LinearLayout zipForm = ViewBindings.findChildViewById(rootView, id);
      if (zipForm == null) {
        break missingId;
      }

      return new PostbookingPostalCodeFragmentBinding((ConstraintLayout) rootView, footer,
          inputPostalCode, layoutScroll, postalCodeTitle, rootLayout, postbookingLaterButton,
          postbookingNextButton, zipForm);
    }
    // getResourceName returns package:type/entry. A missing zip_form yields a message ending in
    // ":id/zip_form".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
