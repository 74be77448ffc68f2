/*
 * Wraps the fragment_last_check layout: an animation, a help button, four text views, a
 * LottieButton, a header, three switches and a video area, each as a typed non-null field. inflate
 * turns the layout into views and passes the root to bind. bind looks up all thirteen children
 * below the root by id in a fixed order, casts each, and hands them with the root to the private
 * constructor. The first id not found ends binding with a NullPointerException carrying its
 * resource name, so an instance exists only when every child is present.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrelor.designsystem.view.Header;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.LottieButton;

public final class FragmentLastCheckBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout only after all children
   * are found, so a root of another type fails at that last step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final Button buttonNeedHelp;

  @NonNull
  public final TextView connectedKeysTxt;

  @NonNull
  public final TextView doorsTxt;

  @NonNull
  public final TextView forgetTxt;

  @NonNull
  public final LottieButton giveKeysBtn;

  @NonNull
  public final Header header;

  @NonNull
  public final TextView keyTxt;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final SwitchCompat switch2;

  @NonNull
  public final SwitchCompat switch3;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The fields are set once here and never change.
   */
  private FragmentLastCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull Button buttonNeedHelp,
      @NonNull TextView connectedKeysTxt, @NonNull TextView doorsTxt, @NonNull TextView forgetTxt,
      @NonNull LottieButton giveKeysBtn, @NonNull Header header, @NonNull TextView keyTxt,
      @NonNull SwitchCompat switch1, @NonNull SwitchCompat switch2, @NonNull SwitchCompat switch3,
      @NonNull RelativeLayout videoContainer, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.animation = animation;
    this.buttonNeedHelp = buttonNeedHelp;
    this.connectedKeysTxt = connectedKeysTxt;
    this.doorsTxt = doorsTxt;
    this.forgetTxt = forgetTxt;
    this.giveKeysBtn = giveKeysBtn;
    this.header = header;
    this.keyTxt = keyTxt;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root's layout attributes are not
    // resolved against any parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below. A true attachToParent with a null parent would fail
    // at addView.
    View root = inflater.inflate(R.layout.fragment_last_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastCheckBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.animation;
      // If the id exists but belongs to another view type, this cast throws ClassCastException
      // instead of the missing-view exception.
      LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.buttonNeedHelp;
      Button buttonNeedHelp = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonNeedHelp == null) {
        break missingId;
      }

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
      LottieButton giveKeysBtn = (LottieButton) ViewBindings.findChildViewById(rootView, id);
      if (giveKeysBtn == null) {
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

      id = R.id.videoContainer;
      RelativeLayout videoContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast comes after all thirteen lookups, so a missing child is reported before a
      // wrong root type would be.
      return new FragmentLastCheckBinding((ConstraintLayout) rootView, animation, buttonNeedHelp,
          connectedKeysTxt, doorsTxt, forgetTxt, giveKeysBtn, header, keyTxt, switch1, switch2,
          switch3, videoContainer, videoView);
    }
    // With switch2 and videoView both absent, the break at switch2 leaves id = R.id.switch2. The
    // message then names that entry, not videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
