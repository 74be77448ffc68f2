/*
 * Binds the item_spot layout, a LinearLayout root with one required label. The inflate overloads
 * inflate the layout and hand it to bind, which finds spotLabel by the id spot_label and then
 * reuses the root as the layout field. The field names differ from the resource ids, so a missing
 * label is reported by its id's resource name, not as spotLabel.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemSpotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView spotLabel;

  @NonNull
  public final LinearLayout layout;

  private ItemSpotBinding(@NonNull LinearLayout root, @NonNull TextView spotLabel,
      @NonNull LinearLayout layout) {
    this.root = root;
    this.spotLabel = spotLabel;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.spot_label;
      TextView spotLabel = ViewBindings.findChildViewById(rootView, id);
      if (spotLabel == null) {
        break missingId;
      }

      // The layout field is the root view itself rather than a looked-up child, so it needs no id
      // and cannot cause the missing-view error.
      LinearLayout layout = (LinearLayout) rootView;

      // rootView is cast a second time, so root and layout refer to the same LinearLayout.
      return new ItemSpotBinding((LinearLayout) rootView, spotLabel, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
