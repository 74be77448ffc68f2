/*
 * Binds a search layout: a FrameLoadableLayout root containing a search field, a RecyclerView
 * list, a progress bar and an empty-state text. Callers can inflate it detached, inflate it and
 * add it to a parent, or bind an existing view, and each path ends in bind. bind checks the four
 * children in a fixed order and throws on the first one missing. loadableLayout and the root refer
 * to the same object.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.loadable.FrameLoadableLayout;
import com.pelriria.android.core.R;

public final class PartialSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLoadableLayout rootView;

  /**
   * Same instance as rootView. It comes from casting the root in bind, not from an ID lookup.
   */
  @NonNull
  public final FrameLoadableLayout loadableLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView elementsList;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final TextView emptyText;

  private PartialSearchBinding(@NonNull FrameLoadableLayout rootView,
      @NonNull FrameLoadableLayout loadableLayout, @NonNull EditText searchEdit,
      @NonNull RecyclerView elementsList, @NonNull ProgressBar searchProgress,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.loadableLayout = loadableLayout;
    this.searchEdit = searchEdit;
    this.elementsList = elementsList;
    this.searchProgress = searchProgress;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public FrameLoadableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_search, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSearchBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // before the missing-ID check.
    FrameLoadableLayout loadableLayout = (FrameLoadableLayout) rootView;

    int id;
    // Lookups run in the order edit_search, layout_elements, progress_search, text_empty. If both
    // the list and the empty text are missing, only layout_elements is reported, because the break
    // happens there.
    missingId: {
      id = R.id.edit_search;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.layout_elements;
      RecyclerView elementsList = ViewBindings.findChildViewById(rootView, id);
      if (elementsList == null) {
        break missingId;
      }

      id = R.id.progress_search;
      ProgressBar searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.text_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new PartialSearchBinding((FrameLoadableLayout) rootView, loadableLayout, searchEdit,
          elementsList, searchProgress, emptyText);
    }
    // Converts the numeric ID to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
