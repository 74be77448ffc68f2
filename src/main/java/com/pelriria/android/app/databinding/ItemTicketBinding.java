/*
 * Binds the ticket card layout to typed fields: inflate builds the view tree from the layout and
 * hands its root to bind, which finds the three required children under the card and stores them
 * beside it. Callers can either inflate a fresh tree or bind one that already exists, and both
 * paths end in the same checks.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.core.view.PrettyText;

public final class ItemTicketBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView textRequest;

  @NonNull
  public final PrettyText textTicket;

  private ItemTicketBinding(@NonNull CardView rootView, @NonNull LinearLayout layoutDetail,
      @NonNull TextView textRequest, @NonNull PrettyText textTicket) {
    this.rootView = rootView;
    this.layoutDetail = layoutDetail;
    this.textRequest = textRequest;
    this.textTicket = textTicket;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved. Attaching is done by hand
    // below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    // Lookups run in layout order. For example, if text_request is absent, id still holds
    // R.id.text_request at the break, and the exception names it as package:id/text_request.
    missingId: {
      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.text_request;
      TextView textRequest = ViewBindings.findChildViewById(rootView, id);
      if (textRequest == null) {
        break missingId;
      }

      id = R.id.text_ticket;
      PrettyText textTicket = ViewBindings.findChildViewById(rootView, id);
      if (textTicket == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a CardView throws ClassCastException only
      // after every child was found.
      return new ItemTicketBinding((CardView) rootView, layoutDetail, textRequest, textTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
