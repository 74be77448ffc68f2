/*
 * Gives typed access to the activity_signature layout, a FullscreenFrame root holding three
 * buttons, a SignaturePad drawing area and a LinearLayout. The inflate overloads create the tree
 * and pass it to bind, which resolves each child by id in a fixed order. Lookup stops at the first
 * child that is missing and throws with that child's resource name.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.frame.FullscreenFrame;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.pelriria.android.core.R;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final FullscreenFrame rootView;

  @NonNull
  public final Button buttonAbsent;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final Button buttonValidate;

  @NonNull
  public final SignaturePad layoutSignature;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivitySignatureBinding(@NonNull FullscreenFrame rootView,
      @NonNull Button buttonAbsent, @NonNull Button buttonReset, @NonNull Button buttonValidate,
      @NonNull SignaturePad layoutSignature, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.buttonAbsent = buttonAbsent;
    this.buttonReset = buttonReset;
    this.buttonValidate = buttonValidate;
    this.layoutSignature = layoutSignature;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public FullscreenFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attachment means the root's layout_ attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching depends only on attachToParent; if that is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Because id is set before each search, a break leaves it on the missing child; for example,
    // if only layout_signature is absent, the error names layout_signature.
    missingId: {
      id = R.id.button_absent;
      Button buttonAbsent = ViewBindings.findChildViewById(rootView, id);
      if (buttonAbsent == null) {
        break missingId;
      }

      id = R.id.button_reset;
      Button buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.button_validate;
      Button buttonValidate = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidate == null) {
        break missingId;
      }

      id = R.id.layout_signature;
      SignaturePad layoutSignature = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignature == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This is reached only if all five lookups succeed; the root must be a FullscreenFrame or
      // the cast throws ClassCastException.
      return new ActivitySignatureBinding((FullscreenFrame) rootView, buttonAbsent, buttonReset,
          buttonValidate, layoutSignature, linearLayout);
    }
    // getResourceName converts the int id into its "package:id/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
