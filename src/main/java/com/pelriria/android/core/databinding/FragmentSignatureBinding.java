/*
 * Binds the fragment_signature layout: a ConstraintLayout root holding a client-absent text, a
 * header, a SignaturePad drawing surface, and retry and validate image buttons. inflate builds the
 * view tree and passes it to bind. bind locates the five children by ID and builds the binding
 * only when all exist; otherwise it throws, naming the first absent ID.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.Header;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.pelriria.android.core.R;

public final class FragmentSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clientAbsent;

  @NonNull
  public final Header header;

  /**
   * Bound from the ID pad, not a name matching the field, so a missing-view error names pad.
   */
  @NonNull
  public final SignaturePad signaturePad;

  /**
   * Same object as rootView, taken directly from the root by bind with no lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Bound from the ID retry; validateButton likewise comes from the ID validate.
   */
  @NonNull
  public final ImageButton retryButton;

  @NonNull
  public final ImageButton validateButton;

  /**
   * Only bind calls this, and only once all five lookups have succeeded.
   */
  private FragmentSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clientAbsent, @NonNull Header header, @NonNull SignaturePad signaturePad,
      @NonNull ConstraintLayout layout, @NonNull ImageButton retryButton,
      @NonNull ImageButton validateButton) {
    this.rootView = rootView;
    this.clientAbsent = clientAbsent;
    this.header = header;
    this.signaturePad = signaturePad;
    this.layout = layout;
    this.retryButton = retryButton;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignatureBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.clientAbsent;
      TextView clientAbsent = ViewBindings.findChildViewById(rootView, id);
      if (clientAbsent == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      // The root doubles as the layout field, so no ID is recorded and it cannot be reported
      // missing. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.retry;
      ImageButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.validate;
      ImageButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      return new FragmentSignatureBinding((ConstraintLayout) rootView, clientAbsent, header,
          signaturePad, layout, retryButton, validateButton);
    }
    // id still holds the ID of the failed lookup, for example R.id.pad when the signature surface
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
