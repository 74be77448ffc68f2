/*
 * Binds the views of the fragment_check_summary layout to typed fields so callers can reach them
 * without repeated lookups. inflate builds the view tree from the layout resource, optionally adds
 * it to a parent, and hands the root to bind. bind looks up each required child by resource ID in
 * a fixed order. Only when all are present does it call the private constructor, which stores
 * them. A missing child stops binding with a NullPointerException naming its resource, so a
 * half-filled binding is never returned.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.Header;
import com.garrelor.designsystem.view.WrappingGridView;
import com.pelriria.android.core.R;

/**
 * Implements ViewBinding so code that accepts any binding can reach the root through getRoot.
 * Instances come only from bind, because the constructor is private, and each view field is final
 * and set once.
 */
public final class FragmentCheckSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept as the ConstraintLayout that bind casts it to; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView absentClientTxt;

  @NonNull
  public final TextView addPicture;

  @NonNull
  public final WrappingGridView additionalPicturesGrid;

  @NonNull
  public final TextView additionalPicturesTitle;

  /**
   * Same object as rootView: bind takes it from the cast root rather than from an ID lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView commentTitle;

  /**
   * Found by the constraintLayout resource ID, unlike mainLayout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final EditText editLastComment;

  @NonNull
  public final TextView fuel;

  @NonNull
  public final TextView generalInformations;

  @NonNull
  public final LinearLayout generalInformationsContainer;

  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout inside;

  @NonNull
  public final ImageView insideMood;

  @NonNull
  public final View insideSeparator;

  @NonNull
  public final TextView mentionFacturation;

  @NonNull
  public final Switch mentionFacturationSwitch;

  @NonNull
  public final TextView mentionMask;

  @NonNull
  public final Switch mentionMaskSwitch;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final LinearLayout outside;

  @NonNull
  public final ImageView outsideMood;

  @NonNull
  public final View outsideSeparator;

  @NonNull
  public final WrappingGridView picturesGrid;

  @NonNull
  public final TextView picturesTitle;

  @NonNull
  public final Button send;

  @NonNull
  public final ImageView signature;

  @NonNull
  public final TextView signatureTitle;

  /**
   * Reached only from bind after every lookup succeeded, so each argument is non-null. Many
   * parameters share a type such as TextView, so swapping two arguments in the call would still
   * compile but bind the wrong views.
   */
  private FragmentCheckSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView absentClientTxt, @NonNull TextView addPicture,
      @NonNull WrappingGridView additionalPicturesGrid,
      @NonNull TextView additionalPicturesTitle, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView commentTitle, @NonNull ConstraintLayout constraintLayout,
      @NonNull ScrollView container, @NonNull EditText editLastComment, @NonNull TextView fuel,
      @NonNull TextView generalInformations, @NonNull LinearLayout generalInformationsContainer,
      @NonNull Header header,
      @NonNull LinearLayout inside, @NonNull ImageView insideMood, @NonNull View insideSeparator,
      @NonNull TextView mentionFacturation,
      @NonNull Switch mentionFacturationSwitch, @NonNull TextView mentionMask,
      @NonNull Switch mentionMaskSwitch, @NonNull TextView mileage, @NonNull LinearLayout outside,
      @NonNull ImageView outsideMood, @NonNull View outsideSeparator,
      @NonNull WrappingGridView picturesGrid, @NonNull TextView picturesTitle, @NonNull Button send,
      @NonNull ImageView signature, @NonNull TextView signatureTitle) {
    this.rootView = rootView;
    this.absentClientTxt = absentClientTxt;
    this.addPicture = addPicture;
    this.additionalPicturesGrid = additionalPicturesGrid;
    this.additionalPicturesTitle = additionalPicturesTitle;
    this.mainLayout = mainLayout;
    this.commentTitle = commentTitle;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.editLastComment = editLastComment;
    this.fuel = fuel;
    this.generalInformations = generalInformations;
    this.generalInformationsContainer = generalInformationsContainer;
    this.header = header;
    this.inside = inside;
    this.insideMood = insideMood;
    this.insideSeparator = insideSeparator;
    this.mentionFacturation = mentionFacturation;
    this.mentionFacturationSwitch = mentionFacturationSwitch;
    this.mentionMask = mentionMask;
    this.mentionMaskSwitch = mentionMaskSwitch;
    this.mileage = mileage;
    this.outside = outside;
    this.outsideMood = outsideMood;
    this.outsideSeparator = outsideSeparator;
    this.picturesGrid = picturesGrid;
    this.picturesTitle = picturesTitle;
    this.send = send;
    this.signature = signature;
    this.signatureTitle = signatureTitle;
  }

  /**
   * Returns the root stored at construction, which is the same instance as mainLayout. The return
   * type is narrowed from View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentCheckSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters that suit that container even though
   * attaching is done separately. parent must be non-null when attachToParent is true, because
   * addView is then called on it directly.
   */
  @NonNull
  public static FragmentCheckSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards. LayoutInflater returns parent
    // instead of the layout root when asked to attach, so this keeps the view handed to bind the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_check_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree that is already inflated, without inflating again. rootView must be a
   * ConstraintLayout, otherwise the casts below throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static FragmentCheckSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // Checks run in the listed order, so only the first absent view is reported and later ones are
    // never searched. If both fuel and mileage are missing, the error names fuel, and mileage only
    // shows up on a later run.
    missingId: {
      id = R.id.absentClientTxt;
      // findChildViewById returns the match typed as the receiving variable. If a view with this
      // ID exists but is another class, the assignment throws ClassCastException rather than
      // breaking out.
      TextView absentClientTxt = ViewBindings.findChildViewById(rootView, id);
      if (absentClientTxt == null) {
        break missingId;
      }

      id = R.id.addPicture;
      TextView addPicture = ViewBindings.findChildViewById(rootView, id);
      if (addPicture == null) {
        break missingId;
      }

      id = R.id.additionalPicturesGrid;
      WrappingGridView additionalPicturesGrid = ViewBindings.findChildViewById(rootView, id);
      if (additionalPicturesGrid == null) {
        break missingId;
      }

      id = R.id.additionalPicturesTitle;
      TextView additionalPicturesTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalPicturesTitle == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup and no change to id, so this step cannot lead
      // to the missing-view path.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.commentTitle;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.editLastComment;
      EditText editLastComment = ViewBindings.findChildViewById(rootView, id);
      if (editLastComment == null) {
        break missingId;
      }

      id = R.id.fuel;
      TextView fuel = ViewBindings.findChildViewById(rootView, id);
      if (fuel == null) {
        break missingId;
      }

      id = R.id.generalInformations;
      TextView generalInformations = ViewBindings.findChildViewById(rootView, id);
      if (generalInformations == null) {
        break missingId;
      }

      id = R.id.generalInformationsContainer;
      LinearLayout generalInformationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalInformationsContainer == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inside;
      LinearLayout inside = ViewBindings.findChildViewById(rootView, id);
      if (inside == null) {
        break missingId;
      }

      id = R.id.insideMood;
      ImageView insideMood = ViewBindings.findChildViewById(rootView, id);
      if (insideMood == null) {
        break missingId;
      }

      id = R.id.insideSeparator;
      View insideSeparator = ViewBindings.findChildViewById(rootView, id);
      if (insideSeparator == null) {
        break missingId;
      }

      id = R.id.mentionFacturation;
      TextView mentionFacturation = ViewBindings.findChildViewById(rootView, id);
      if (mentionFacturation == null) {
        break missingId;
      }

      id = R.id.mentionFacturationSwitch;
      Switch mentionFacturationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mentionFacturationSwitch == null) {
        break missingId;
      }

      id = R.id.mentionMask;
      TextView mentionMask = ViewBindings.findChildViewById(rootView, id);
      if (mentionMask == null) {
        break missingId;
      }

      id = R.id.mentionMaskSwitch;
      Switch mentionMaskSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mentionMaskSwitch == null) {
        break missingId;
      }

      id = R.id.mileage;
      TextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.outside;
      LinearLayout outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.outsideMood;
      ImageView outsideMood = ViewBindings.findChildViewById(rootView, id);
      if (outsideMood == null) {
        break missingId;
      }

      id = R.id.outsideSeparator;
      View outsideSeparator = ViewBindings.findChildViewById(rootView, id);
      if (outsideSeparator == null) {
        break missingId;
      }

      id = R.id.picturesGrid;
      WrappingGridView picturesGrid = ViewBindings.findChildViewById(rootView, id);
      if (picturesGrid == null) {
        break missingId;
      }

      id = R.id.picturesTitle;
      TextView picturesTitle = ViewBindings.findChildViewById(rootView, id);
      if (picturesTitle == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.signature;
      ImageView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.signatureTitle;
      TextView signatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (signatureTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast root and mainLayout passed here
      // are the same object.
      return new FragmentCheckSummaryBinding((ConstraintLayout) rootView, absentClientTxt,
          addPicture, additionalPicturesGrid, additionalPicturesTitle, mainLayout,
          commentTitle, constraintLayout, container, editLastComment, fuel, generalInformations,
          generalInformationsContainer, header, inside,
          insideMood, insideSeparator, mentionFacturation, mentionFacturationSwitch,
          mentionMask, mentionMaskSwitch, mileage, outside, outsideMood, outsideSeparator,
          picturesGrid, picturesTitle, send, signature, signatureTitle);
    }
    // Turns the numeric ID left in id into its full resource name for the message, using the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, which keeps the @NonNull contract on
    // bind and on both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
