/*
 * Binds the item_smartservice_header layout, which has one required text view under a FrameLayout
 * root. The inflate overloads inflate the layout and delegate to bind, which finds homeTitle by id
 * and then casts the root. A missing homeTitle raises NullPointerException naming the id, and a
 * root that is not a FrameLayout raises ClassCastException.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemSmartserviceHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView homeTitle;

  private ItemSmartserviceHeaderBinding(@NonNull FrameLayout root, @NonNull TextView homeTitle) {
    this.root = root;
    this.homeTitle = homeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSmartserviceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartserviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching waits for the flag below, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_smartservice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartserviceHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    // With a single lookup, the only id that can reach the failure path is R.id.homeTitle.
    missingId: {
      id = R.id.homeTitle;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a missing child is reported before a wrong root type.
      return new ItemSmartserviceHeaderBinding((FrameLayout) rootView, homeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
