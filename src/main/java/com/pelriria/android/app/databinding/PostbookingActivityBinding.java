/*
 * Binds the fragment container and error text of R.layout.postbooking_activity over a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds both children by id and throws naming the first missing one, or builds the binding.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class PostbookingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView textError;

  private PostbookingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment, @NonNull TextView textError) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.textError = textError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostbookingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is returned unattached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostbookingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachToParent alone controls the addView call, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.postbooking_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostbookingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The navHostFragment field is filled from R.id.postbooking_nav_host_fragment. The field
      // name and the id differ, so a rename on either side must keep this lookup in step.
      id = R.id.postbooking_nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed.
      return new PostbookingActivityBinding((ConstraintLayout) rootView, navHostFragment,
          textError);
    }
    // id still holds the failed lookup's id, which is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
