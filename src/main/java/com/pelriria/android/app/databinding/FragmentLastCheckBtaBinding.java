/*
 * Wraps the fragment_last_check_bta layout, giving typed non-null access to five text views, a
 * LottieButton, an image, a header and four switches. inflate creates the views and hands the root
 * to bind. bind finds the twelve children by id in a fixed order, casts each and builds the
 * instance; the root is cast to ConstraintLayout only at that final step. A missing child ends
 * binding with a NullPointerException naming the first absent id, so no partial binding is
 * returned.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.Header;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.LottieButton;

/**
 * Compared with FragmentLastCheckBinding, this binding adds gloveboxImage, pocketTxt and a fourth
 * switch. It has no animation, help button or video views.
 */
public final class FragmentLastCheckBtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectedKeysTxt;

  @NonNull
  public final TextView doorsTxt;

  @NonNull
  public final TextView forgetTxt;

  @NonNull
  public final LottieButton giveKeysBtn;

  @NonNull
  public final ImageView gloveboxImage;

  @NonNull
  public final Header header;

  @NonNull
  public final TextView keyTxt;

  @NonNull
  public final TextView pocketTxt;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final SwitchCompat switch2;

  @NonNull
  public final SwitchCompat switch3;

  @NonNull
  public final SwitchCompat switch4;

  /**
   * Private constructor, reached only from bind after each argument has passed its null check.
   */
  private FragmentLastCheckBtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectedKeysTxt, @NonNull TextView doorsTxt, @NonNull TextView forgetTxt,
      @NonNull LottieButton giveKeysBtn, @NonNull ImageView gloveboxImage, @NonNull Header header,
      @NonNull TextView keyTxt, @NonNull TextView pocketTxt, @NonNull SwitchCompat switch1,
      @NonNull SwitchCompat switch2, @NonNull SwitchCompat switch3, @NonNull SwitchCompat switch4) {
    this.rootView = rootView;
    this.connectedKeysTxt = connectedKeysTxt;
    this.doorsTxt = doorsTxt;
    this.forgetTxt = forgetTxt;
    this.giveKeysBtn = giveKeysBtn;
    this.gloveboxImage = gloveboxImage;
    this.header = header;
    this.keyTxt = keyTxt;
    this.pocketTxt = pocketTxt;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switch4 = switch4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastCheckBtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastCheckBtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent, when given, only shapes layout parameters, and
    // the branch below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_last_check_bta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastCheckBtaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.connectedKeysTxt;
      TextView connectedKeysTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (connectedKeysTxt == null) {
        break missingId;
      }

      id = R.id.doorsTxt;
      TextView doorsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doorsTxt == null) {
        break missingId;
      }

      id = R.id.forgetTxt;
      TextView forgetTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetTxt == null) {
        break missingId;
      }

      id = R.id.giveKeysBtn;
      // LottieButton comes from the app's ui.view package. The cast throws ClassCastException if
      // the view under giveKeysBtn is of another type.
      LottieButton giveKeysBtn = (LottieButton) ViewBindings.findChildViewById(rootView, id);
      if (giveKeysBtn == null) {
        break missingId;
      }

      id = R.id.gloveboxImage;
      ImageView gloveboxImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gloveboxImage == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = (Header) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.keyTxt;
      TextView keyTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keyTxt == null) {
        break missingId;
      }

      id = R.id.pocketTxt;
      TextView pocketTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pocketTxt == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch2;
      SwitchCompat switch2 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.switch3;
      SwitchCompat switch3 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switch3 == null) {
        break missingId;
      }

      id = R.id.switch4;
      SwitchCompat switch4 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switch4 == null) {
        break missingId;
      }

      // Both the ClassCastException for a non-ConstraintLayout root and the construction happen
      // only after all twelve lookups succeed.
      return new FragmentLastCheckBtaBinding((ConstraintLayout) rootView, connectedKeysTxt,
          doorsTxt, forgetTxt, giveKeysBtn, gloveboxImage, header, keyTxt, pocketTxt, switch1,
          switch2, switch3, switch4);
    }
    // id holds the id whose lookup broke out. If only pocketTxt is missing, every earlier lookup
    // succeeds, and the message names pocketTxt's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
