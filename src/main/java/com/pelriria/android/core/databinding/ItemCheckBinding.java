/*
 * Binds the item_check layout, a CardView root with three text views for a date, a name and a
 * status. The inflate methods inflate the layout and hand it to bind. bind finds all three
 * children by ID or throws, naming the first absent one, so a built instance never holds a null
 * field.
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

import com.pelriria.android.core.R;

public final class ItemCheckBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textStatus;

  /**
   * Reached only through bind. All three parameters are TextViews, so the argument order in bind
   * alone keeps date, name and status apart.
   */
  private ItemCheckBinding(@NonNull CardView rootView, @NonNull TextView textDate,
      @NonNull TextView textName, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.textDate = textDate;
    this.textName = textName;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout parameters. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run date, name, status, so a layout lacking text_name and text_status reports
      // text_name.
      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      return new ItemCheckBinding((CardView) rootView, textDate, textName, textStatus);
    }
    // id still names the failed lookup; for example, with text_status absent the message ends in
    // that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
