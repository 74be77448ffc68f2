/*
 * Binds the activity_debug_mib layout to typed fields. Under the ConstraintLayout root it finds a
 * pairing status text, a library state text, a key button, a key info floating action button,
 * sync, pair, lock and unlock buttons, and a status RecyclerView. inflate creates the view tree
 * and passes it to bind. bind looks up all nine children by id, then either builds the binding or
 * throws with the first missing id's resource name.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.core.R;

public final class ActivityDebugMibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView isPairedTxt;

  @NonNull
  public final Button keyBtn;

  @NonNull
  public final FloatingActionButton keyInfoButton;

  @NonNull
  public final TextView libState;

  @NonNull
  public final Button lockBtn;

  @NonNull
  public final Button pairBtn;

  @NonNull
  public final RecyclerView statusList;

  @NonNull
  public final Button syncBtn;

  @NonNull
  public final Button unlockBtn;

  /**
   * Only bind calls this constructor, and only after all nine lookups have succeeded, so no field
   * is ever null.
   */
  private ActivityDebugMibBinding(@NonNull ConstraintLayout rootView, @NonNull TextView isPairedTxt,
      @NonNull Button keyBtn, @NonNull FloatingActionButton keyInfoButton,
      @NonNull TextView libState, @NonNull Button lockBtn, @NonNull Button pairBtn,
      @NonNull RecyclerView statusList, @NonNull Button syncBtn, @NonNull Button unlockBtn) {
    this.root = rootView;
    this.isPairedTxt = isPairedTxt;
    this.keyBtn = keyBtn;
    this.keyInfoButton = keyInfoButton;
    this.libState = libState;
    this.lockBtn = lockBtn;
    this.pairBtn = pairBtn;
    this.statusList = statusList;
    this.syncBtn = syncBtn;
    this.unlockBtn = unlockBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDebugMibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugMibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only supplies layout params; it is added
    // below only when asked.
    View root = inflater.inflate(R.layout.activity_debug_mib, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugMibBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in a fixed order. If several views are missing, only the first in that order is
    // reported, since each failure breaks straight out of this block with id still set.
    missingId: {
      id = R.id.isPairedTxt;
      TextView isPairedTxt = ViewBindings.findChildViewById(rootView, id);
      if (isPairedTxt == null) {
        break missingId;
      }

      id = R.id.keyBtn;
      Button keyBtn = ViewBindings.findChildViewById(rootView, id);
      if (keyBtn == null) {
        break missingId;
      }

      id = R.id.keyInfoButton;
      // The lookup is generic, so the result is typed as FloatingActionButton at the assignment; a
      // view of another type under this id would fail with a ClassCastException.
      FloatingActionButton keyInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (keyInfoButton == null) {
        break missingId;
      }

      id = R.id.libState;
      TextView libState = ViewBindings.findChildViewById(rootView, id);
      if (libState == null) {
        break missingId;
      }

      id = R.id.lockBtn;
      Button lockBtn = ViewBindings.findChildViewById(rootView, id);
      if (lockBtn == null) {
        break missingId;
      }

      id = R.id.pairBtn;
      Button pairBtn = ViewBindings.findChildViewById(rootView, id);
      if (pairBtn == null) {
        break missingId;
      }

      id = R.id.statusList;
      RecyclerView statusList = ViewBindings.findChildViewById(rootView, id);
      if (statusList == null) {
        break missingId;
      }

      id = R.id.syncBtn;
      Button syncBtn = ViewBindings.findChildViewById(rootView, id);
      if (syncBtn == null) {
        break missingId;
      }

      id = R.id.unlockBtn;
      Button unlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlockBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityDebugMibBinding((ConstraintLayout) rootView, isPairedTxt, keyBtn,
          keyInfoButton, libState, lockBtn, pairBtn, statusList, syncBtn, unlockBtn);
    }
    // The id is turned into its full resource name so the message shows which view is missing, for
    // example "package:id/syncBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
