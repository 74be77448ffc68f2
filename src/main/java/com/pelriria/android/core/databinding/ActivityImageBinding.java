/*
 * Gives typed access to the activity_image layout, a FrameLayout root holding a placeholder image,
 * a SafeViewPager and a text block with a title and a description. The inflate overloads create
 * the tree and pass it to bind, which looks up each child by id. A missing view raises
 * NullPointerException naming its resource.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.viewpager.SafeViewPager;
import com.pelriria.android.core.R;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final SafeViewPager layoutPager;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private ActivityImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imagePlaceholder,
      @NonNull SafeViewPager layoutPager, @NonNull LinearLayout layoutText,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imagePlaceholder = imagePlaceholder;
    this.layoutPager = layoutPager;
    this.layoutText = layoutText;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, layout_ attributes on the root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that adding the view is controlled by attachToParent; passing
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every lookup sets id first, so a break out of this block leaves id equal to the view that
    // was not found.
    missingId: {
      id = R.id.image_placeholder;
      ImageView imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_pager;
      SafeViewPager layoutPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutPager == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This is reached only when all five children were found; the root must be a FrameLayout or
      // the cast throws ClassCastException.
      return new ActivityImageBinding((FrameLayout) rootView, imagePlaceholder, layoutPager,
          layoutText, textDescription, textTitle);
    }
    // The numeric id is turned into its full resource name for the message, for example one ending
    // in id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
