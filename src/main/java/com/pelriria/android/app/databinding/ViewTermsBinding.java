/*
 * Wraps the view_terms layout in a typed holder for a Guideline, a progress bar, a terms checkbox
 * and two text views. inflate attaches the layout under the caller's parent and binds that parent,
 * so the parent is the root. bind resolves all five views in field order and throws on the first
 * missing one, so every public field is non-null.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ViewTermsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Guideline is a ConstraintLayout helper view. It is still required here, so bind fails if
   * R.id.guideline is not in the tree.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CheckBox termsCheckbox;

  @NonNull
  public final TextView termsRequiredText;

  @NonNull
  public final TextView termsTitleText;

  private ViewTermsBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull ProgressBar progressBar, @NonNull CheckBox termsCheckbox,
      @NonNull TextView termsRequiredText, @NonNull TextView termsTitleText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.termsCheckbox = termsCheckbox;
    this.termsRequiredText = termsRequiredText;
    this.termsTitleText = termsTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Search order is guideline, progress, checkbox, terms_required, terms_title. If the checkbox is
   * absent, the guideline and progress bar have already been found, id stays at
   * R.id.terms_checkbox, and the exception names it.
   */
  @NonNull
  public static ViewTermsBinding bind(@NonNull View rootView) {
    // Resolve each required child view; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.terms_checkbox;
      CheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_required;
      TextView termsRequiredText = ViewBindings.findChildViewById(rootView, id);
      if (termsRequiredText == null) {
        break missingId;
      }

      id = R.id.terms_title;
      TextView termsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (termsTitleText == null) {
        break missingId;
      }

      return new ViewTermsBinding((View) rootView, guideline, progressBar, termsCheckbox,
          termsRequiredText, termsTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTermsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time. This check stops a null parent before
    // the layout is inflated into it and the parent is searched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_terms, parent);
    return bind(parent);
  }
}
