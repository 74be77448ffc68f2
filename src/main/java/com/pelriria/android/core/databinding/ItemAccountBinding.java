/*
 * Binds the item_account layout, a CardView root with a UserBubble and two text views for name and
 * email. bind finds the children by ID and throws, naming the first absent one, if any is missing.
 * The inflate methods inflate the layout and route through bind, so every instance has all three
 * fields set.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.appbar.UserBubble;
import com.pelriria.android.core.R;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final UserBubble bubble;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textName;

  /**
   * Private, so instances come only from bind once every child has been found.
   */
  private ItemAccountBinding(@NonNull CardView rootView, @NonNull UserBubble bubble,
      @NonNull TextView textEmail, @NonNull TextView textName) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.textEmail = textEmail;
    this.textName = textName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating rather than passed to inflate. That way the view
    // handed to bind is always the layout's own CardView root, even when attached. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // The search is confined to this rootView's tree, so ID names such as text_name that other
      // layouts also use do not clash here.
      id = R.id.bubble;
      UserBubble bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ItemAccountBinding((CardView) rootView, bubble, textEmail, textName);
    }
    // For example, if text_email is absent, bubble has already been found, id holds
    // R.id.text_email, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
