/*
 * Holds direct references to the views of the home layout, from the background images and floating
 * back button to the header with its HomeTitle, the content card and the past-bookings button.
 * bind looks each required child up by id in a fixed order and either builds the binding with all
 * of them or throws, naming the first id it could not find. inflateIntoParent inflates the layout
 * into an existing parent and then binds against that parent. The fields are final, and getRoot
 * hands back the view the lookups started from.
 */
package com.pelriria.android.view.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.view.home.HomeTitle;
import com.pelriria.android.view.home.R;

public final class ViewHomeBinding implements ViewBinding {
  /**
   * The view passed to bind; for inflateIntoParent this is the parent, not a view from the layout
   * itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundGradient;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CheckBox checkFavService;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FloatingActionButton floatingBackButton;

  @NonNull
  public final TextView footerTextview;

  @NonNull
  public final FrameLayout foreground;

  @NonNull
  public final LinearLayout foregroundContent;

  @NonNull
  public final CardView foregroundContentFrame;

  @NonNull
  public final Space foregroundContentFrameMarginTop;

  @NonNull
  public final LinearLayout foregroundHeader;

  @NonNull
  public final ImageView foregroundHeaderImage;

  /**
   * Typed as HomeTitle, so the view with this id must be a HomeTitle or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final HomeTitle foregroundHeaderTitle;

  @NonNull
  public final ImageView pastBookingsBackgroundGradient;

  @NonNull
  public final ImageView pastBookingsBackgroundImage;

  @NonNull
  public final CardView pastBookingsButton;

  @NonNull
  public final TextView pastBookingsText;

  /**
   * Private: bind is the only caller, and it passes every view only after all lookups have
   * succeeded.
   */
  private ViewHomeBinding(@NonNull View rootView, @NonNull ImageView backgroundGradient,
      @NonNull ImageView backgroundImage, @NonNull CheckBox checkFavService,
      @NonNull LinearLayout content, @NonNull FloatingActionButton floatingBackButton,
      @NonNull TextView footerTextview, @NonNull FrameLayout foreground,
      @NonNull LinearLayout foregroundContent, @NonNull CardView foregroundContentFrame,
      @NonNull Space foregroundContentFrameMarginTop, @NonNull LinearLayout foregroundHeader,
      @NonNull ImageView foregroundHeaderImage, @NonNull HomeTitle foregroundHeaderTitle,
      @NonNull ImageView pastBookingsBackgroundGradient,
      @NonNull ImageView pastBookingsBackgroundImage, @NonNull CardView pastBookingsButton,
      @NonNull TextView pastBookingsText) {
    this.rootView = rootView;
    this.backgroundGradient = backgroundGradient;
    this.backgroundImage = backgroundImage;
    this.checkFavService = checkFavService;
    this.content = content;
    this.floatingBackButton = floatingBackButton;
    this.footerTextview = footerTextview;
    this.foreground = foreground;
    this.foregroundContent = foregroundContent;
    this.foregroundContentFrame = foregroundContentFrame;
    this.foregroundContentFrameMarginTop = foregroundContentFrameMarginTop;
    this.foregroundHeader = foregroundHeader;
    this.foregroundHeaderImage = foregroundHeaderImage;
    this.foregroundHeaderTitle = foregroundHeaderTitle;
    this.pastBookingsBackgroundGradient = pastBookingsBackgroundGradient;
    this.pastBookingsBackgroundImage = pastBookingsBackgroundImage;
    this.pastBookingsButton = pastBookingsButton;
    this.pastBookingsText = pastBookingsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in the shared variable before searching, so breaking out of this
    // block leaves id holding the first missing view's id.
    missingId: {
      id = R.id.background_gradient;
      // findChildViewById searches below rootView and returns null when no view has the id.
      ImageView backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.checkFavService;
      CheckBox checkFavService = ViewBindings.findChildViewById(rootView, id);
      if (checkFavService == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.floating_back_button;
      FloatingActionButton floatingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingBackButton == null) {
        break missingId;
      }

      id = R.id.footer_textview;
      TextView footerTextview = ViewBindings.findChildViewById(rootView, id);
      if (footerTextview == null) {
        break missingId;
      }

      id = R.id.foreground;
      FrameLayout foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.foreground_content;
      LinearLayout foregroundContent = ViewBindings.findChildViewById(rootView, id);
      if (foregroundContent == null) {
        break missingId;
      }

      id = R.id.foreground_content_frame;
      CardView foregroundContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (foregroundContentFrame == null) {
        break missingId;
      }

      id = R.id.foreground_content_frame_margin_top;
      Space foregroundContentFrameMarginTop = ViewBindings.findChildViewById(rootView, id);
      if (foregroundContentFrameMarginTop == null) {
        break missingId;
      }

      id = R.id.foreground_header;
      LinearLayout foregroundHeader = ViewBindings.findChildViewById(rootView, id);
      if (foregroundHeader == null) {
        break missingId;
      }

      id = R.id.foreground_header_image;
      ImageView foregroundHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (foregroundHeaderImage == null) {
        break missingId;
      }

      id = R.id.foreground_header_title;
      HomeTitle foregroundHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (foregroundHeaderTitle == null) {
        break missingId;
      }

      id = R.id.past_bookings_background_gradient;
      ImageView pastBookingsBackgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (pastBookingsBackgroundGradient == null) {
        break missingId;
      }

      id = R.id.past_bookings_background_image;
      ImageView pastBookingsBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (pastBookingsBackgroundImage == null) {
        break missingId;
      }

      id = R.id.past_bookings_button;
      CardView pastBookingsButton = ViewBindings.findChildViewById(rootView, id);
      if (pastBookingsButton == null) {
        break missingId;
      }

      id = R.id.past_bookings_text;
      TextView pastBookingsText = ViewBindings.findChildViewById(rootView, id);
      if (pastBookingsText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their view.
      return new ViewHomeBinding(rootView, backgroundGradient, backgroundImage, checkFavService,
          content, floatingBackButton, footerTextview, foreground, foregroundContent,
          foregroundContentFrame, foregroundContentFrameMarginTop, foregroundHeader,
          foregroundHeaderImage, foregroundHeaderTitle, pastBookingsBackgroundGradient,
          pastBookingsBackgroundImage, pastBookingsButton, pastBookingsText);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHomeBinding inflateIntoParent(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why the lookups
    // then start from parent.
    inflater.inflate(R.layout.view_home, parent);
    return ViewHomeBinding.bind(parent);
  }
}
