/*
 * Maps fragment_main_menu to a binding whose root is a ConstraintLayout. inflate builds the views
 * and delegates to bind, which resolves fabClose, footer and menuEntries in that order. A missing
 * one aborts with a NullPointerException naming it, so a returned binding holds all three.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

/**
 * Binding of fragment_main_menu: the close button, the list of menu entries and the footer below
 * them.
 */
public final class FragmentMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RecyclerView menuEntries;

  /**
   * Private, so instances come only from bind after all three lookups succeeded.
   */
  private FragmentMainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabClose, @NonNull LinearLayout footer,
      @NonNull RecyclerView menuEntries) {
    this.rootView = rootView;
    this.fabClose = fabClose;
    this.footer = footer;
    this.menuEntries = menuEntries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the menu root itself; adding it to
    // parent is done separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMenuBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the lookup that failed, which the code below the
    // block turns into a name.
    int id;
    missingId: {
      id = R.id.fabClose;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // If fabClose and footer exist but menuEntries does not, the break leaves id at
      // R.id.menuEntries and the exception names that entry.
      id = R.id.menuEntries;
      RecyclerView menuEntries = ViewBindings.findChildViewById(rootView, id);
      if (menuEntries == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated root is not a ConstraintLayout.
      return new FragmentMainMenuBinding((ConstraintLayout) rootView, fabClose, footer,
          menuEntries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
