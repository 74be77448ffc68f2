/*
 * Binds the item_meeting_point layout, whose root is a single TextView with no children to look
 * up. bind casts the given view to TextView and stores it twice, as the root and as the public
 * textView field, so both always refer to the same object.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelriria.android.app.R;

public final class ItemMeetingPointBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemMeetingPointBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meeting_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingPointBinding bind(@NonNull View rootView) {
    // This is the only null check on rootView. A null root fails here with the message rootView
    // instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new ItemMeetingPointBinding((TextView) rootView, textView);
  }
}
