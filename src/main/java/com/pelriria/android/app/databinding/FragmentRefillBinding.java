/*
 * Binds the views of the fragment_refill layout under a SwipeRefreshLayout root: a cancel button,
 * a pump card with an image, countdown texts, a circular progress indicator and a title. It also
 * holds a nested binding for an included layout. inflate always ends in bind. bind looks up each
 * child by ID and throws a NullPointerException naming the first missing one. For the include,
 * bind finds its root by ID and then hands that root to ViewRefillPumpDetailBinding.bind to
 * produce the nested binding.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelriria.android.app.R;

public final class FragmentRefillBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout pumpCard;

  @NonNull
  public final ImageView pumpImage;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final CircularProgressIndicator timerProgress;

  @NonNull
  public final TextView title;

  /**
   * Not a View but another binding, so callers reach the included layout's views through its
   * fields.
   */
  @NonNull
  public final ViewRefillPumpDetailBinding pumpDetail;

  /**
   * Called only from bind after every lookup succeeded, including the nested bind, so all fields
   * are non-null.
   */
  private FragmentRefillBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button cancelButton,
      @NonNull ConstraintLayout pumpCard, @NonNull ImageView pumpImage,
      @NonNull TextView remaining, @NonNull TextView seconds,
      @NonNull CircularProgressIndicator timerProgress, @NonNull TextView title,
      @NonNull ViewRefillPumpDetailBinding pumpDetail) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.pumpCard = pumpCard;
    this.pumpImage = pumpImage;
    this.remaining = remaining;
    this.seconds = seconds;
    this.timerProgress = timerProgress;
    this.title = title;
    this.pumpDetail = pumpDetail;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned View is the layout root that bind expects. addView
    // attaches it afterwards only when requested, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.fragment_refill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so it can be reported.
    int id;
    missingId: {
      // Lookups follow field order, with id set first. If both seconds and title are absent, only
      // seconds is reported.
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.pump_cardview;
      ConstraintLayout pumpCard = ViewBindings.findChildViewById(rootView, id);
      if (pumpCard == null) {
        break missingId;
      }

      id = R.id.pumpImage;
      ImageView pumpImage = ViewBindings.findChildViewById(rootView, id);
      if (pumpImage == null) {
        break missingId;
      }

      id = R.id.remaining;
      TextView remaining = ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.seconds;
      TextView seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.timerProgress;
      CircularProgressIndicator timerProgress = ViewBindings.findChildViewById(rootView, id);
      if (timerProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_refill_pump_detail;
      // The include's root is found by the include's own ID. If it is missing, the exception names
      // view_refill_pump_detail like any other absent view.
      View viewrefillpumpdetail = ViewBindings.findChildViewById(rootView, id);
      if (viewrefillpumpdetail == null) {
        break missingId;
      }
      // This call sits after the last break, so any exception thrown by the nested bind leaves
      // this method directly and never reaches the resource-name message below.
      ViewRefillPumpDetailBinding pumpDetail = ViewRefillPumpDetailBinding.bind(viewrefillpumpdetail);

      // The cast requires a SwipeRefreshLayout root; any other root type throws ClassCastException
      // after all lookups succeeded.
      return new FragmentRefillBinding((SwipeRefreshLayout) rootView, cancelButton, pumpCard,
          pumpImage, remaining, seconds, timerProgress, title, pumpDetail);
    }
    // Turns the ID of the failed lookup into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
