/*
 * Binds the view_error layout's button and text view, inflating them straight into a container the
 * caller owns. inflate attaches the layout to parent and hands parent to bind, so the binding's
 * root is that container. bind resolves the button before the text and fails on the first id it
 * cannot find.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

import java.util.Objects;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This is a plain android.widget.Button found by R.id.button; the assignment in bind throws
   * ClassCastException if that id belongs to a view of another type.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final TextView text;

  private ViewErrorBinding(@NonNull View rootView, @NonNull Button button, @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_error, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewErrorBinding(rootView, button, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
