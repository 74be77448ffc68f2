/*
 * Binds the view_appbar_alternative layout, giving typed access to its AppCompat Toolbar and an
 * app-defined alternative title view. inflate places the layout's views inside the given parent
 * and then runs bind on that parent, so the parent becomes the root. bind requires both views, and
 * the first absent one, title before toolbar, ends the lookup with a NullPointerException naming
 * its resource id.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;
import com.pelriria.android.core.view.AlternativeTitle;

import java.util.Objects;

public final class ViewAppbarAlternativeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AlternativeTitle titleAlternative;

  /**
   * This is the AndroidX AppCompat Toolbar, not the framework android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private ViewAppbarAlternativeBinding(@NonNull View rootView,
      @NonNull AlternativeTitle titleAlternative, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleAlternative = titleAlternative;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppbarAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_appbar_alternative, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAppbarAlternativeBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was looking
    // for, which skips the constructor call.
    missingId: {
      id = R.id.title_alternative;
      AlternativeTitle titleAlternative = ViewBindings.findChildViewById(rootView, id);
      if (titleAlternative == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ViewAppbarAlternativeBinding(rootView, titleAlternative, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
