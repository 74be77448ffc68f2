/*
 * Binds the dialog_email_confirmation_problem layout: a ConstraintLayout root holding two buttons,
 * a close FAB, two plain views, an icon, two email text views and five more text views for
 * instructions, their indices and a title. Both inflate overloads pass the inflated root to bind,
 * which looks up thirteen children by id in a fixed order and constructs the binding only when all
 * are found. The first absent id is resolved to its resource name and thrown in a
 * NullPointerException, so any binding that exists has all fifteen view fields non-null, rootView
 * and root included.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class DialogEmailConfirmationProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCustomerService;

  @NonNull
  public final AppCompatButton btnNewAccount;

  @NonNull
  public final FloatingActionButton fabClose;

  /**
   * Typed as plain View, so any view class with id footer satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View footer;

  /**
   * Also plain View; bind only checks that a view with id guideline exists, not its type.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * The root view itself, exposed publicly alongside the private rootView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailHint;

  @NonNull
  public final TextView tvFirstInstruction;

  @NonNull
  public final TextView tvFirstInstructionIndex;

  @NonNull
  public final TextView tvSecondInstruction;

  @NonNull
  public final TextView tvSecondInstructionIndex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after every lookup succeeded; the views are stored as given, with no
   * checks of their own.
   */
  private DialogEmailConfirmationProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCustomerService, @NonNull AppCompatButton btnNewAccount,
      @NonNull FloatingActionButton fabClose, @NonNull View footer, @NonNull View guideline,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvEmailHint,
      @NonNull TextView tvFirstInstruction, @NonNull TextView tvFirstInstructionIndex,
      @NonNull TextView tvSecondInstruction, @NonNull TextView tvSecondInstructionIndex,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCustomerService = btnCustomerService;
    this.btnNewAccount = btnNewAccount;
    this.fabClose = fabClose;
    this.footer = footer;
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvEmail = tvEmail;
    this.tvEmailHint = tvEmailHint;
    this.tvFirstInstruction = tvFirstInstruction;
    this.tvFirstInstructionIndex = tvFirstInstructionIndex;
    this.tvSecondInstruction = tvSecondInstruction;
    this.tvSecondInstructionIndex = tvSecondInstructionIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailConfirmationProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailConfirmationProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root instead of parent, while a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_email_confirmation_problem, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailConfirmationProblemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup so that on break id names the view that failed, and the
    // order below decides which id is reported when several are absent. For example, if guideline
    // and tvTitle are both missing, the guideline check breaks first and the exception names
    // guideline.
    missingId: {
      id = R.id.btnCustomerService;
      AppCompatButton btnCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.btnNewAccount;
      AppCompatButton btnNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnNewAccount == null) {
        break missingId;
      }

      id = R.id.fabClose;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.footer;
      // A plain View lookup needs no narrower type, so only absence, not the view's class, can
      // fail this step.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Cast rather than looked up; a non-ConstraintLayout root throws ClassCastException before
      // the seven text view lookups that follow.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailHint;
      AppCompatTextView tvEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailHint == null) {
        break missingId;
      }

      id = R.id.tvFirstInstruction;
      TextView tvFirstInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstInstruction == null) {
        break missingId;
      }

      id = R.id.tvFirstInstructionIndex;
      TextView tvFirstInstructionIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstInstructionIndex == null) {
        break missingId;
      }

      id = R.id.tvSecondInstruction;
      TextView tvSecondInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondInstruction == null) {
        break missingId;
      }

      id = R.id.tvSecondInstructionIndex;
      TextView tvSecondInstructionIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondInstructionIndex == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; rootView is passed both as the
      // private root and as the public root field.
      return new DialogEmailConfirmationProblemBinding((ConstraintLayout) rootView,
          btnCustomerService, btnNewAccount, fabClose, footer, guideline, ivIcon,
          root, tvEmail, tvEmailHint, tvFirstInstruction,
          tvFirstInstructionIndex, tvSecondInstruction, tvSecondInstructionIndex, tvTitle);
    }
    // getResourceName gives the package-qualified name of the failed id for the message; an
    // unresolvable id makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
