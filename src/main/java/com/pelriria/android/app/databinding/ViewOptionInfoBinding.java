/*
 * Gives typed access to the view_option_info layout: an image button and the option title text.
 * bind finds both by id beneath a root view and throws a NullPointerException naming the first id
 * it cannot find. inflate first adds the layout's views to the given parent, so the parent becomes
 * the binding's root.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ViewOptionInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton informationButton;

  @NonNull
  public final TextView optionTitle;

  private ViewOptionInfoBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton informationButton, @NonNull TextView optionTitle) {
    this.rootView = rootView;
    this.informationButton = informationButton;
    this.optionTitle = optionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up before the title. When both are missing, the error names
      // option_information_button and the title lookup never runs.
      id = R.id.option_information_button;
      AppCompatImageButton informationButton = ViewBindings.findChildViewById(rootView, id);
      if (informationButton == null) {
        break missingId;
      }

      id = R.id.option_title;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      return new ViewOptionInfoBinding(rootView, informationButton, optionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate with a non-null parent attaches the inflated views and returns the parent, so bind
    // receives the parent rather than a separate new root.
    inflater.inflate(R.layout.view_option_info, parent);
    return ViewOptionInfoBinding.bind(parent);
  }
}
