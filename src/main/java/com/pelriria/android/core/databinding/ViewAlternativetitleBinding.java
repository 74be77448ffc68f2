/*
 * Binds a title header layout: a title and subtitle text, a user bubble, a title frame and a
 * horizontally scrolling row of chips. Its content is inflated straight into the caller's parent,
 * and bind then searches that parent, so getRoot returns the parent. bind looks up six IDs in a
 * fixed order and stops at the first absent one with an exception naming it, so a returned binding
 * has every field non-null.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.appbar.UserBubble;
import com.pelriria.android.core.R;

public final class ViewAlternativetitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * layoutChips and layoutChipsScroll are each found by their own ID. bind does not check how the
   * two are nested.
   */
  @NonNull
  public final LinearLayout layoutChips;

  @NonNull
  public final HorizontalScrollView layoutChipsScroll;

  @NonNull
  public final RelativeLayout layoutTitleFrame;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final UserBubble userBubble;

  private ViewAlternativetitleBinding(@NonNull View rootView, @NonNull LinearLayout layoutChips,
      @NonNull HorizontalScrollView layoutChipsScroll,
      @NonNull RelativeLayout layoutTitleFrame, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle, @NonNull UserBubble userBubble) {
    this.rootView = rootView;
    this.layoutChips = layoutChips;
    this.layoutChipsScroll = layoutChipsScroll;
    this.layoutTitleFrame = layoutTitleFrame;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.userBubble = userBubble;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlternativetitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflation, because bind later
    // uses the parent as root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent. The returned view is unused because parent is what
    // bind receives.
    inflater.inflate(R.layout.view_alternativetitle, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAlternativetitleBinding bind(@NonNull View rootView) {
    int id;
    // If layout_chips is present but layout_chips_scroll is not, the block exits with id holding
    // R.id.layout_chips_scroll, and the four remaining lookups never run.
    missingId: {
      id = R.id.layout_chips;
      LinearLayout layoutChips = ViewBindings.findChildViewById(rootView, id);
      if (layoutChips == null) {
        break missingId;
      }

      id = R.id.layout_chips_scroll;
      HorizontalScrollView layoutChipsScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutChipsScroll == null) {
        break missingId;
      }

      id = R.id.layout_title_frame;
      RelativeLayout layoutTitleFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleFrame == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_user;
      UserBubble userBubble = ViewBindings.findChildViewById(rootView, id);
      if (userBubble == null) {
        break missingId;
      }

      return new ViewAlternativetitleBinding(rootView, layoutChips, layoutChipsScroll,
          layoutTitleFrame, textSubtitle, textTitle, userBubble);
    }
    // Turns the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
