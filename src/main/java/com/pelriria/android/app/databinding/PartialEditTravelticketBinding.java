/*
 * Binds the travel ticket edit form, whose root is a ScrollableDialogFrame. inflate creates the
 * layout, and bind gathers the comment and ticket text inputs, the date and time inputs, two
 * AutoImageViews with two TextViews, and a paper layout. The root is stored twice, as rootView and
 * as frame. bind stops at the first absent child and reports its id, so a layout lacking any of
 * these children fails at bind time rather than when a field is later read.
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

import com.google.android.material.textfield.TextInputEditText;
import com.pelriria.android.app.R;
import com.pelriria.android.core.ui.view.AutoImageView;
import com.pelriria.android.core.view.autotext.DateEditText;
import com.pelriria.android.core.view.autotext.TimeEditText;
import com.garrelor.designsystem.view.frame.ScrollableDialogFrame;

public final class PartialEditTravelticketBinding implements ViewBinding {
  @NonNull
  private final ScrollableDialogFrame rootView;

  /**
   * This is the same object as rootView, exposed under the public name frame.
   */
  @NonNull
  public final ScrollableDialogFrame frame;

  @NonNull
  public final TextInputEditText editComment;

  @NonNull
  public final DateEditText editDate;

  @NonNull
  public final AutoImageView editRecto;

  @NonNull
  public final TextInputEditText editTicket;

  @NonNull
  public final TimeEditText editTime;

  @NonNull
  public final AutoImageView editVerso;

  @NonNull
  public final LinearLayout layoutPaper;

  @NonNull
  public final TextView textRecto;

  @NonNull
  public final TextView textVerso;

  private PartialEditTravelticketBinding(@NonNull ScrollableDialogFrame rootView,
      @NonNull ScrollableDialogFrame frame, @NonNull TextInputEditText editComment,
      @NonNull DateEditText editDate, @NonNull AutoImageView editRecto,
      @NonNull TextInputEditText editTicket, @NonNull TimeEditText editTime,
      @NonNull AutoImageView editVerso, @NonNull LinearLayout layoutPaper,
      @NonNull TextView textRecto, @NonNull TextView textVerso) {
    this.rootView = rootView;
    this.frame = frame;
    this.editComment = editComment;
    this.editDate = editDate;
    this.editRecto = editRecto;
    this.editTicket = editTicket;
    this.editTime = editTime;
    this.editVerso = editVerso;
    this.layoutPaper = layoutPaper;
    this.textRecto = textRecto;
    this.textVerso = textVerso;
  }

  @Override
  @NonNull
  public ScrollableDialogFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialEditTravelticketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialEditTravelticketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters. Attaching is done afterwards by addView, so
    // passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.partial_edit_travelticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialEditTravelticketBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The cast comes first, so a root of any other type throws ClassCastException before any
      // child lookup runs. The same cast is repeated at the constructor call.
      ScrollableDialogFrame frame = (ScrollableDialogFrame) rootView;

      // Lookups follow id order from edit_comment to text_verso. With edit_date and text_recto
      // both absent, the break fires at edit_date and the message names only that id.
      id = R.id.edit_comment;
      // Each lookup searches the views beneath rootView, not rootView itself, which is why frame
      // is taken by cast instead.
      TextInputEditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.edit_date;
      DateEditText editDate = ViewBindings.findChildViewById(rootView, id);
      if (editDate == null) {
        break missingId;
      }

      id = R.id.edit_recto;
      AutoImageView editRecto = ViewBindings.findChildViewById(rootView, id);
      if (editRecto == null) {
        break missingId;
      }

      id = R.id.edit_ticket;
      TextInputEditText editTicket = ViewBindings.findChildViewById(rootView, id);
      if (editTicket == null) {
        break missingId;
      }

      id = R.id.edit_time;
      TimeEditText editTime = ViewBindings.findChildViewById(rootView, id);
      if (editTime == null) {
        break missingId;
      }

      id = R.id.edit_verso;
      AutoImageView editVerso = ViewBindings.findChildViewById(rootView, id);
      if (editVerso == null) {
        break missingId;
      }

      id = R.id.layout_paper;
      LinearLayout layoutPaper = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaper == null) {
        break missingId;
      }

      id = R.id.text_recto;
      TextView textRecto = ViewBindings.findChildViewById(rootView, id);
      if (textRecto == null) {
        break missingId;
      }

      id = R.id.text_verso;
      TextView textVerso = ViewBindings.findChildViewById(rootView, id);
      if (textVerso == null) {
        break missingId;
      }

      return new PartialEditTravelticketBinding((ScrollableDialogFrame) rootView, frame,
          editComment, editDate, editRecto, editTicket, editTime, editVerso, layoutPaper,
          textRecto, textVerso);
    }
    // The id kept at the break is turned into its package:id/name form and appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
