/*
 * Binds R.layout.fragment_settings, rooted at a ConstraintLayout, to twelve typed child fields:
 * three buttons, a back FAB, a guideline, a card container, two text views, an AppCompatTextView
 * and three plain dividers. inflate builds the tree and calls bind, which finds each child by ID
 * in order and passes them to the private constructor. The first ID whose lookup returns null ends
 * bind with an exception naming it, so no binding exists for a layout missing any of these views.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnPrivacy;

  @NonNull
  public final Button btnTerms;

  /**
   * Needs a FloatingActionButton from the Material library under fabBack; another view class there
   * throws ClassCastException when bind looks it up.
   */
  @NonNull
  public final FloatingActionButton fabBack;

  /**
   * Guideline is a helper view inside ConstraintLayout, so it must appear under the root for the
   * lookup to find it.
   */
  @NonNull
  public final Guideline guidelineTitleEnd;

  @NonNull
  public final CardView listContainer;

  /**
   * Typed as AppCompatTextView, narrower than the TextView fields, so a plain TextView under
   * tvDeleteAccount would fail the lookup with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvDeleteAccount;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three dividers are plain View, so their lookups accept any view class with the matching ID
   * and can only fail by being absent.
   */
  @NonNull
  public final View vDividerLogoutDelete;

  @NonNull
  public final View vDividerPrivacyTerms;

  @NonNull
  public final View vDividerTermsLogout;

  /**
   * Private; only bind constructs the binding, and only after all twelve children were found.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogout,
      @NonNull Button btnPrivacy, @NonNull Button btnTerms, @NonNull FloatingActionButton fabBack,
      @NonNull Guideline guidelineTitleEnd, @NonNull CardView listContainer,
      @NonNull AppCompatTextView tvDeleteAccount, @NonNull TextView tvFooter,
      @NonNull TextView tvTitle, @NonNull View vDividerLogoutDelete,
      @NonNull View vDividerPrivacyTerms, @NonNull View vDividerTermsLogout) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnPrivacy = btnPrivacy;
    this.btnTerms = btnTerms;
    this.fabBack = fabBack;
    this.guidelineTitleEnd = guidelineTitleEnd;
    this.listContainer = listContainer;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvFooter = tvFooter;
    this.tvTitle = tvTitle;
    this.vDividerLogoutDelete = vDividerLogoutDelete;
    this.vDividerPrivacyTerms = vDividerPrivacyTerms;
    this.vDividerTermsLogout = vDividerTermsLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the ConstraintLayout that bind casts; attaching afterwards
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out with id still set to its ID, so the code after the block reports
    // exactly that one; later views are not searched.
    missingId: {
      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      Button btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      Button btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.fabBack;
      FloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.guidelineTitleEnd;
      Guideline guidelineTitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitleEnd == null) {
        break missingId;
      }

      id = R.id.listContainer;
      // CardView from androidx.cardview; the view under listContainer must be that class or a
      // subclass.
      CardView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      AppCompatTextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDividerLogoutDelete;
      View vDividerLogoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLogoutDelete == null) {
        break missingId;
      }

      id = R.id.vDividerPrivacyTerms;
      View vDividerPrivacyTerms = ViewBindings.findChildViewById(rootView, id);
      if (vDividerPrivacyTerms == null) {
        break missingId;
      }

      id = R.id.vDividerTermsLogout;
      // The last lookup; once it passes, all twelve children are known non-null and the root can
      // be cast.
      View vDividerTermsLogout = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTermsLogout == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after every child is found.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, btnLogout, btnPrivacy,
          btnTerms, fabBack, guidelineTitleEnd, listContainer, tvDeleteAccount, tvFooter, tvTitle,
          vDividerLogoutDelete, vDividerPrivacyTerms, vDividerTermsLogout);
    }
    // getResourceName turns the failing ID into package:id/entry, for example a name ending in
    // id/tvFooter if only the footer text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
