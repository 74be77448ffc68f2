/*
 * Binds the item_invoice layout: a ConstraintLayout root holding an icon ImageView and a title
 * TextView. inflate produces the tree and calls bind. bind looks up both views and returns a
 * binding only when each is present; otherwise it throws a NullPointerException carrying the
 * missing resource name.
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

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the resource id invoice_icn, not under a name matching this field. Searching the
   * layout for invoiceIcon therefore finds nothing.
   */
  @NonNull
  public final ImageView invoiceIcon;

  @NonNull
  public final TextView invoiceTitle;

  private ItemInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView invoiceIcon,
      @NonNull TextView invoiceTitle) {
    this.rootView = rootView;
    this.invoiceIcon = invoiceIcon;
    this.invoiceTitle = invoiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids here use snake_case (invoice_icn, invoice_title), so the field names do not follow
      // them. A failure message reports the snake_case id, not the field name.
      id = R.id.invoice_icn;
      ImageView invoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (invoiceIcon == null) {
        break missingId;
      }

      id = R.id.invoice_title;
      TextView invoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitle == null) {
        break missingId;
      }

      return new ItemInvoiceBinding((ConstraintLayout) rootView, invoiceIcon, invoiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
