/*
 * Binding for the activity_wizard layout. It holds a FullscreenFrame root and one AutoStepper
 * child, found by the stepper id. bind throws with the id's resource name if that child is absent.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;
import com.pelriria.android.core.view.AutoStepper;
import com.garrelor.designsystem.view.frame.FullscreenFrame;

public final class ActivityWizardBinding implements ViewBinding {
  @NonNull
  private final FullscreenFrame root;

  @NonNull
  public final AutoStepper stepper;

  private ActivityWizardBinding(@NonNull FullscreenFrame rootView, @NonNull AutoStepper stepper) {
    this.root = rootView;
    this.stepper = stepper;
  }

  @Override
  @NonNull
  public FullscreenFrame getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only supplies layout params. When
    // attachToParent is true it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If the stepper lookup fails, control breaks out of this labeled block with id still set, and
    // the throw below reports that id.
    missingId: {
      id = R.id.stepper;
      AutoStepper stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FullscreenFrame.
      return new ActivityWizardBinding((FullscreenFrame) rootView, stepper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
