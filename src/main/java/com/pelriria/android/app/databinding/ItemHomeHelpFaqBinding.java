/*
 * Binds the item_home_help_faq layout, a CardView root with one FAQ button, to a typed field.
 * inflate leads into bind, which finds the button by the id button_faq or throws naming that id.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemHomeHelpFaqBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button faqButton;

  private ItemHomeHelpFaqBinding(@NonNull CardView rootView, @NonNull Button faqButton) {
    this.rootView = rootView;
    this.faqButton = faqButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHelpFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes are not turned into layout params.
    // Callers that add the view to a container can use the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHelpFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_help_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHelpFaqBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button_faq;
      Button faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      // The root is cast to CardView without a check, so a layout whose root is another type
      // throws ClassCastException here.
      return new ItemHomeHelpFaqBinding((CardView) rootView, faqButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
