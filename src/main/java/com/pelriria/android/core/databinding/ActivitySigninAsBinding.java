/*
 * Gives typed access to the activity_signin_as layout, a Frame root holding a button and a
 * RecyclerView of accounts. The inflate overloads create the tree and pass it to bind, which
 * resolves both children by id and reports the first missing one by name.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.frame.Frame;
import com.pelriria.android.core.R;

public final class ActivitySigninAsBinding implements ViewBinding {
  @NonNull
  private final Frame rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerAccounts;

  private ActivitySigninAsBinding(@NonNull Frame rootView,
      @NonNull Button button, @NonNull RecyclerView recyclerAccounts) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerAccounts = recyclerAccounts;
  }

  @Override
  @NonNull
  public Frame getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninAsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only if attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_signin_as, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninAsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is updated before each lookup, so a break leaves it holding the child that was not found.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recycler_accounts;
      RecyclerView recyclerAccounts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAccounts == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must be a Frame or the cast throws
      // ClassCastException.
      return new ActivitySigninAsBinding((Frame) rootView, button, recyclerAccounts);
    }
    // The int id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
