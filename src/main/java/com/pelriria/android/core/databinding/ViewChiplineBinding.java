/*
 * Gives typed access to the two required children of the view_chipline layout, a PrettyLine and a
 * RecyclerView. inflate attaches the layout to the given parent and binds that parent, which
 * getRoot then returns. bind fails with a NullPointerException naming the first ID it cannot find
 * under its root.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.PrettyLine;
import com.pelriria.android.core.R;

public final class ViewChiplineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PrettyLine prettyLine;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewChiplineBinding(@NonNull View rootView, @NonNull PrettyLine prettyLine,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.prettyLine = prettyLine;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChiplineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is only an annotation; without this check a null parent
    // would reach the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_chipline, parent);
    return ViewChiplineBinding.bind(parent);
  }

  @NonNull
  public static ViewChiplineBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run line first, then recycler. If both are missing, only line is named, because the
    // break happens before recycler is searched.
    missingId: {
      id = R.id.line;
      PrettyLine prettyLine = ViewBindings.findChildViewById(rootView, id);
      if (prettyLine == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewChiplineBinding(rootView, prettyLine, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
