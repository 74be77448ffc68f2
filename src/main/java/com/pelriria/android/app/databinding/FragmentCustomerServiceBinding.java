/*
 * Binds the customer-service layout, whose HomeLayoutMotion root holds a ListViewWrapContent. bind
 * casts the root first and then looks up the list, throwing with the name customer_service_list if
 * the list is absent. rootLayout and rootView refer to the same object.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.payment.ListViewWrapContent;
import com.pelriria.android.app.ui.view.HomeLayoutMotion;

public final class FragmentCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final HomeLayoutMotion rootView;

  @NonNull
  public final ListViewWrapContent customerServiceList;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final HomeLayoutMotion rootLayout;

  private FragmentCustomerServiceBinding(@NonNull HomeLayoutMotion rootView,
      @NonNull ListViewWrapContent customerServiceList, @NonNull HomeLayoutMotion rootLayout) {
    this.rootView = rootView;
    this.customerServiceList = customerServiceList;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public HomeLayoutMotion getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand below; attachToParent set to
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any id is checked.
      HomeLayoutMotion rootLayout = (HomeLayoutMotion) rootView;

      id = R.id.customer_service_list;
      ListViewWrapContent customerServiceList = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceList == null) {
        break missingId;
      }

      return new FragmentCustomerServiceBinding((HomeLayoutMotion) rootView, customerServiceList,
          rootLayout);
    }
    // Only reachable with id set to R.id.customer_service_list, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
