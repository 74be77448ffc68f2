/*
 * Binds the travel detail card: inflate builds the layout and passes its root to bind. bind
 * fetches a logo image, a constraint container, a title, a subtitle and four pairs of label and
 * value text views, and it fails on the first one that is absent. The card is exposed twice,
 * through getRoot and through rootCard, and both refer to the same object. A binding holds only
 * references to views inside one inflated tree and keeps no state of its own.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemTravelDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView insuranceLogo;

  /**
   * This is the same object as rootView. It is not looked up by id but taken from the root itself.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitle;

  /**
   * These fields come in four pairs: textViewN is read from id textViewN and textViewNText from id
   * textViewN_text, for N from 1 to 4.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView1Text;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView2Text;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView3Text;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView4Text;

  @NonNull
  public final TextView title;

  private ItemTravelDetailBinding(@NonNull CardView rootView, @NonNull ImageView insuranceLogo,
      @NonNull CardView rootCard, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView subtitle, @NonNull TextView textView1, @NonNull TextView textView1Text,
      @NonNull TextView textView2, @NonNull TextView textView2Text, @NonNull TextView textView3,
      @NonNull TextView textView3Text, @NonNull TextView textView4, @NonNull TextView textView4Text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.insuranceLogo = insuranceLogo;
    this.rootCard = rootCard;
    this.contentLayout = contentLayout;
    this.subtitle = subtitle;
    this.textView1 = textView1;
    this.textView1Text = textView1Text;
    this.textView2 = textView2;
    this.textView2Text = textView2Text;
    this.textView3 = textView3;
    this.textView3Text = textView3Text;
    this.textView4 = textView4;
    this.textView4Text = textView4Text;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens in the next step, so
    // passing attachToParent as true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_travel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    // Checks run in a fixed order, logo first and title last, so when several children are absent
    // the error names the earliest one. For instance, with both subtitle and title absent, id is
    // R.id.subtitle at the break.
    missingId: {
      id = R.id.insurance_logo;
      ImageView insuranceLogo = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLogo == null) {
        break missingId;
      }

      // The root is cast after the logo check. A root that is not a CardView therefore throws
      // ClassCastException here once the logo was found, and it never reaches the error below.
      CardView rootCard = (CardView) rootView;

      // The layout id linearLayout2 supplies the contentLayout field, which is typed
      // ConstraintLayout. The id and the field name differ.
      id = R.id.linearLayout2;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView1_text;
      TextView textView1Text = ViewBindings.findChildViewById(rootView, id);
      if (textView1Text == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView2_text;
      TextView textView2Text = ViewBindings.findChildViewById(rootView, id);
      if (textView2Text == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView3_text;
      TextView textView3Text = ViewBindings.findChildViewById(rootView, id);
      if (textView3Text == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView4_text;
      TextView textView4Text = ViewBindings.findChildViewById(rootView, id);
      if (textView4Text == null) {
        break missingId;
      }

      // This id constant is read from the coil.svg package's R class rather than from the app's
      // own R class.
      id = coil.svg.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTravelDetailBinding((CardView) rootView, insuranceLogo, rootCard, contentLayout,
          subtitle, textView1, textView1Text, textView2, textView2Text, textView3, textView3Text,
          textView4, textView4Text, title);
    }
    // getResourceName turns the integer id into package:type/entry text. An id that matches no
    // resource would make this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
