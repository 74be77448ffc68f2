/*
 * Holds typed references to the views of the sponsorship screen layout, whose root must be a
 * ScrollView. A caller either inflates the layout through one of the inflate overloads or passes
 * an already inflated root to bind. Both paths end in bind, which finds each of the twelve
 * required child views by id and hands them, with the root, to the private constructor. The
 * binding keeps no state beyond these final references.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.pelriria.android.app.R;

public final class ActivitySponsorshipBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ScrollView rather than
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final LinearLayout earnedLayout;

  @NonNull
  public final TextView earnedTitle;

  @NonNull
  public final ExtendedFloatingActionButton fabBack;

  @NonNull
  public final TextView link;

  @NonNull
  public final LinearLayout linkContainer;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final ConstraintLayout sponsorship;

  @NonNull
  public final TextView sponsorshipSubtitle;

  @NonNull
  public final TextView sponsorshipTitle;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private, so every instance comes from bind after each argument has been found non-null.
   * Several arguments share a type (five TextViews, three LinearLayouts, two ConstraintLayouts),
   * so swapping two of them in the call from bind would still compile but bind the wrong views.
   */
  private ActivitySponsorshipBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout cardView, @NonNull TextView copyButton,
      @NonNull LinearLayout earnedLayout, @NonNull TextView earnedTitle,
      @NonNull ExtendedFloatingActionButton fabBack, @NonNull TextView link,
      @NonNull LinearLayout linkContainer, @NonNull Button shareButton,
      @NonNull ConstraintLayout sponsorship, @NonNull TextView sponsorshipSubtitle,
      @NonNull TextView sponsorshipTitle, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.copyButton = copyButton;
    this.earnedLayout = earnedLayout;
    this.earnedTitle = earnedTitle;
    this.fabBack = fabBack;
    this.link = link;
    this.linkContainer = linkContainer;
    this.shareButton = shareButton;
    this.sponsorship = sponsorship;
    this.sponsorshipSubtitle = sponsorshipSubtitle;
    this.sponsorshipTitle = sponsorshipTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySponsorshipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the returned root is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySponsorshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: the parent, if given, only supplies layout params for the root.
    // Adding the view below keeps root pointing at the inflated layout, whereas attaching inside
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_sponsorship, parent, false);
    // attachToParent true requires a non-null parent; with null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySponsorshipBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id naming the view that was absent. The return below runs only when all twelve lookups
    // succeed.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type on assignment, so a view with this id but another class throws
      // ClassCastException rather than reaching the null check.
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.copyButton;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.earnedLayout;
      LinearLayout earnedLayout = ViewBindings.findChildViewById(rootView, id);
      if (earnedLayout == null) {
        break missingId;
      }

      id = R.id.earnedTitle;
      TextView earnedTitle = ViewBindings.findChildViewById(rootView, id);
      if (earnedTitle == null) {
        break missingId;
      }

      id = R.id.fabBack;
      ExtendedFloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.linkContainer;
      LinearLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.sponsorship;
      ConstraintLayout sponsorship = ViewBindings.findChildViewById(rootView, id);
      if (sponsorship == null) {
        break missingId;
      }

      id = R.id.sponsorshipSubtitle;
      TextView sponsorshipSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipSubtitle == null) {
        break missingId;
      }

      id = R.id.sponsorshipTitle;
      TextView sponsorshipTitle = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipTitle == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Requires the inflated root to be a ScrollView; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ActivitySponsorshipBinding((ScrollView) rootView, cardView, copyButton,
          earnedLayout, earnedTitle, fabBack, link, linkContainer, shareButton, sponsorship,
          sponsorshipSubtitle, sponsorshipTitle, titleLayout);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
