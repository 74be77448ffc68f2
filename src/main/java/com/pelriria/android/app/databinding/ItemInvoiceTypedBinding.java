/*
 * Binds the item_invoice_typed layout: a ConstraintLayout root with one ImageView and four
 * TextViews for date, invoice number, price and service type. The two inflate overloads build the
 * view tree and defer to bind. bind resolves the five children in field order and constructs the
 * binding only when all of them are found. A missing child makes bind throw a NullPointerException
 * naming that child's resource id, and a root already attached to its parent stays there.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemInvoiceTypedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView serviceType;

  private ItemInvoiceTypedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView date, @NonNull TextView invoiceNumber, @NonNull TextView price,
      @NonNull TextView serviceType) {
    this.rootView = rootView;
    this.icon = icon;
    this.date = date;
    this.invoiceNumber = invoiceNumber;
    this.price = price;
    this.serviceType = serviceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceTypedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceTypedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoice_typed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceTypedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // These ids carry iv or tv prefixes (ivIcon, tvDate, tvInvoiceNum, tvPrice, tvServiceType)
      // that the field names drop. Error messages therefore name the prefixed id, not the field.
      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNum;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last, so a wrong root class shows up only after all
      // five children have been found.
      return new ItemInvoiceTypedBinding((ConstraintLayout) rootView, icon, date, invoiceNumber,
          price, serviceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
