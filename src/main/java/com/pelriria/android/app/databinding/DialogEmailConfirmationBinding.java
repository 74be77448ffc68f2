/*
 * Binds the dialog_email_confirmation layout: a ConstraintLayout root with a close FAB, an icon
 * image, a linear text container and three text views. Both inflate overloads hand the inflated
 * root to bind, which looks up the six children by id in a fixed order. Only when every lookup
 * succeeds does it call the private constructor; the first missing id is reported by resource name
 * in a NullPointerException, so every public field of a constructed binding is non-null.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class DialogEmailConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout layoutText;

  /**
   * The root view itself, exposed publicly alongside the private rootView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Unlike tvDesc and tvTitle this is typed AppCompatTextView, so the view with id tvAnyProblem
   * must be of that type or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAnyProblem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogEmailConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabClose, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout layoutText, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvAnyProblem, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fabClose = fabClose;
    this.ivIcon = ivIcon;
    this.layoutText = layoutText;
    this.root = root;
    this.tvAnyProblem = tvAnyProblem;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root instead of parent, while a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_email_confirmation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in declaration order and each sets id first; for example, if layoutText and
    // tvTitle are both absent, the layoutText check breaks first and the exception names
    // layoutText.
    missingId: {
      id = R.id.fabClose;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutText;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      // Cast rather than looked up; a non-ConstraintLayout root throws ClassCastException before
      // the three text views are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAnyProblem;
      AppCompatTextView tvAnyProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvAnyProblem == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups found views; rootView is passed both as the private
      // root and as the public root field.
      return new DialogEmailConfirmationBinding((ConstraintLayout) rootView, fabClose, ivIcon,
          layoutText, root, tvAnyProblem, tvDesc, tvTitle);
    }
    // getResourceName supplies the package-qualified name of the failed id; an unresolvable id
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
