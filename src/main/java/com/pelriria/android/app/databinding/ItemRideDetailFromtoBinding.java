/*
 * Binds the item_ride_detail_fromto layout, whose CardView root holds date and address TextViews,
 * a chevron image, a button and a TCMapView. inflate builds the view tree and passes its root to
 * bind. bind resolves ten IDs one after another and throws at the first absent view, so a binding
 * never holds a null field. The cardView field and getRoot both return the root CardView, and the
 * binding keeps no other state.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.map.TCMapView;

public final class ItemRideDetailFromtoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatTextView driverIncoming;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TCMapView fromMap;

  @NonNull
  public final Button instructionsButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView startDate;

  /**
   * Reached only from bind; the argument order must match the call there, because several
   * neighbouring parameters share the TextView type.
   */
  private ItemRideDetailFromtoBinding(@NonNull CardView rootView, @NonNull ImageView chevron,
      @NonNull TextView date, @NonNull AppCompatTextView driverIncoming,
      @NonNull TextView endAddress, @NonNull TextView endDate, @NonNull TCMapView fromMap,
      @NonNull Button instructionsButton, @NonNull CardView cardView, @NonNull TextView start,
      @NonNull TextView startAddress, @NonNull TextView startDate) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.date = date;
    this.driverIncoming = driverIncoming;
    this.endAddress = endAddress;
    this.endDate = endDate;
    this.fromMap = fromMap;
    this.instructionsButton = instructionsButton;
    this.cardView = cardView;
    this.start = start;
    this.startAddress = startAddress;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideDetailFromtoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that gives no parent for layout params and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideDetailFromtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; the optional
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_ride_detail_fromto, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideDetailFromtoBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the return to the exception code, and id still holds the ID
    // that failed.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.driverIncoming;
      // The generic lookup result is cast to AppCompatTextView at this assignment, so the view
      // with this ID must be that class or a subclass, or ClassCastException is thrown.
      AppCompatTextView driverIncoming = ViewBindings.findChildViewById(rootView, id);
      if (driverIncoming == null) {
        break missingId;
      }

      id = R.id.endAddress;
      TextView endAddress = ViewBindings.findChildViewById(rootView, id);
      if (endAddress == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      // The map is looked up under the from_map ID; if it is absent, bind stops here before the
      // button and the remaining text lookups run.
      id = R.id.from_map;
      TCMapView fromMap = ViewBindings.findChildViewById(rootView, id);
      if (fromMap == null) {
        break missingId;
      }

      id = R.id.instructionsButton;
      Button instructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (instructionsButton == null) {
        break missingId;
      }

      // The cast comes after seven lookups, so a root that is not a CardView but contains those
      // views fails here with ClassCastException rather than the absent-view exception.
      CardView cardView = (CardView) rootView;

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.startAddress;
      TextView startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      return new ItemRideDetailFromtoBinding((CardView) rootView, chevron, date, driverIncoming,
          endAddress, endDate, fromMap, instructionsButton, cardView, start, startAddress, startDate
          );
    }
    // Builds the message from the resource name of the last ID tried, which is the first absent
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
