/*
 * Binds a form layout whose views are added straight into a caller's container. inflate adds the
 * layout's views to parent and then binds parent itself, so getRoot returns the caller's own
 * ViewGroup. The form exposes a validate button, a header, a content layout inside a
 * NestedScrollView, a progress bar and an error text. No bind-only path builds its own root, so
 * the container must already hold these children when bind is called directly.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.app.R;
import com.pelriria.android.core.view.Header;

public final class ViewFormBinding implements ViewBinding {
  /**
   * This is typed as a plain View because the root is whatever container the caller supplied, not
   * a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonValidate;

  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textError;

  private ViewFormBinding(@NonNull View rootView, @NonNull Button buttonValidate,
      @NonNull Header header, @NonNull LinearLayout layoutContent,
      @NonNull NestedScrollView layoutScroll, @NonNull ProgressBar progress,
      @NonNull TextView textError) {
    this.rootView = rootView;
    this.buttonValidate = buttonValidate;
    this.header = header;
    this.layoutContent = layoutContent;
    this.layoutScroll = layoutScroll;
    this.progress = progress;
    this.textError = textError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check runs despite the annotation, so a null parent fails with the message
    // parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument call attaches the inflated views to parent. Its return value is ignored
    // because bind works on parent directly.
    inflater.inflate(com.pelriria.android.app.R.layout.view_form, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    // Child lookups search the whole subtree beneath parent. If the container already holds
    // another view with one of these ids, the first match found is the one bound.
    missingId: {
      id = R.id.button_validate;
      Button buttonValidate = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidate == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The ids mix two R classes: layout_content and progress come from the pelriria app R class,
      // and the rest come from the imported garrelor R class.
      id = com.pelriria.android.app.R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = com.pelriria.android.app.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      return new ViewFormBinding(rootView, buttonValidate, header, layoutContent, layoutScroll,
          progress, textError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
