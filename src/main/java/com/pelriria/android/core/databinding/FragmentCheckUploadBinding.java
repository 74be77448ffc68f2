/*
 * Binds the five required children of the fragment_check_upload layout to typed fields. inflate
 * creates the tree and passes its root to bind, which looks up each child in turn and builds the
 * binding only when all of them exist. Otherwise it throws a NullPointerException naming the first
 * missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.Header;
import com.garrelor.designsystem.view.UploadCheckCountdownView;
import com.pelriria.android.core.R;

/**
 * Unlike some bindings, there is no field aliasing the root, so getRoot is the only way to reach
 * it.
 */
public final class FragmentCheckUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstUploadDesc;

  @NonNull
  public final Header header;

  @NonNull
  public final Button laterButton;

  @NonNull
  public final TextView secondUploadDesc;

  @NonNull
  public final UploadCheckCountdownView uploadProgressBar;

  private FragmentCheckUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstUploadDesc, @NonNull Header header, @NonNull Button laterButton,
      @NonNull TextView secondUploadDesc, @NonNull UploadCheckCountdownView uploadProgressBar) {
    this.rootView = rootView;
    this.firstUploadDesc = firstUploadDesc;
    this.header = header;
    this.laterButton = laterButton;
    this.secondUploadDesc = secondUploadDesc;
    this.uploadProgressBar = uploadProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so bind receives the layout root and not parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_check_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckUploadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.firstUploadDesc;
      TextView firstUploadDesc = ViewBindings.findChildViewById(rootView, id);
      if (firstUploadDesc == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Resource IDs here are snake_case (later_button, upload_progress_bar) while the fields are
      // camelCase. A rename in the layout must be matched in these R.id references, not in the
      // field names.
      id = R.id.later_button;
      Button laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.secondUploadDesc;
      TextView secondUploadDesc = ViewBindings.findChildViewById(rootView, id);
      if (secondUploadDesc == null) {
        break missingId;
      }

      id = R.id.upload_progress_bar;
      UploadCheckCountdownView uploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      // The constructor call casts rootView to ConstraintLayout and no earlier step checks its
      // type, so a root of another class fails here with ClassCastException after all lookups
      // pass.
      return new FragmentCheckUploadBinding((ConstraintLayout) rootView, firstUploadDesc, header,
          laterButton, secondUploadDesc, uploadProgressBar);
    }
    // Names the ID left by the failed lookup; if only the upload_progress_bar view is absent, the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
