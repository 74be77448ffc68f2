/*
 * Binds the check-later warning screen: a background view, a title, a message, an "or" label, a
 * footer, and later and wait buttons. inflate builds the layout and hands it to bind. bind looks
 * up the seven children in order and throws a NullPointerException naming the first one missing;
 * the root must be a ConstraintLayout. bind can also wrap a tree inflated elsewhere, as long as
 * that tree carries every id.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class FragmentCheckLaterWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup; only the id's presence
   * is checked.
   */
  @NonNull
  public final View background;

  @NonNull
  public final Button laterButton;

  @NonNull
  public final Button waitButton;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView message;

  /**
   * Filled from the view with id or, whose local variable in bind is also named or.
   */
  @NonNull
  public final TextView orLabel;

  @NonNull
  public final TextView title;

  private FragmentCheckLaterWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull Button laterButton, @NonNull Button waitButton,
      @NonNull LinearLayout footer, @NonNull TextView message, @NonNull TextView orLabel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.laterButton = laterButton;
    this.waitButton = waitButton;
    this.footer = footer;
    this.message = message;
    this.orLabel = orLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckLaterWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckLaterWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView runs only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_later_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckLaterWarningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, a
    // layout lacking both buttonWait and message reports buttonWait, because it is searched first.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buttonLater;
      Button laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.buttonWait;
      Button waitButton = ViewBindings.findChildViewById(rootView, id);
      if (waitButton == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentCheckLaterWarningBinding((ConstraintLayout) rootView, background,
          laterButton, waitButton, footer, message, or, title);
    }
    // Converts the numeric id into its resource name, so the exception text names the layout entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
