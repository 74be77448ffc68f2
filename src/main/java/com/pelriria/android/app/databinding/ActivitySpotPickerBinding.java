/*
 * Gives typed access to the views of the spot picker layout, whose root is a ConstraintLayout.
 * Both inflate overloads funnel into bind, which looks up twenty-one required child views by id in
 * a fixed order and stops at the first one absent. When all are found, bind passes them with the
 * root to the private constructor. rootContainer is not looked up: it is the root itself, so it
 * and getRoot always return the same object. Beyond these final references the binding holds no
 * state.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrelor.android.core.ui.view.EmptyRecyclerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class ActivitySpotPickerBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this id; a caller needing
   * subclass methods must cast.
   */
  @NonNull
  public final View backgroundGradient;

  @NonNull
  public final AppCompatImageView buttonClear;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final AppCompatImageView buttonGeoloc;

  @NonNull
  public final Button buttonManual;

  @NonNull
  public final AppCompatEditText editSearchQuery;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FloatingActionButton fabGeoloc;

  @NonNull
  public final ProgressBar fabProgress;

  @NonNull
  public final ExtendedFloatingActionButton floatingBackButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final TextView message;

  /**
   * Same object as rootView, made public under its own name; bind takes it by casting the root
   * rather than by searching.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Its class must match the view at search_result_list exactly enough to pass the cast in bind,
   * or binding throws ClassCastException.
   */
  @NonNull
  public final EmptyRecyclerView searchResultList;

  @NonNull
  public final TextView spotPickerTitle;

  @NonNull
  public final TextView textSearchHistory;

  @NonNull
  public final TextView title;

  /**
   * Declared, passed and looked up last, after title. Its field name differs from its id, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final AppCompatTextView gdprText;

  /**
   * Arguments follow field order. Several share a type (four TextViews, three LinearLayouts, three
   * AppCompatImageViews), so swapping two in the call from bind would compile but attach the wrong
   * views; keep both lists aligned.
   */
  private ActivitySpotPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundGradient, @NonNull AppCompatImageView buttonClear,
      @NonNull ImageButton buttonClose, @NonNull AppCompatImageView buttonGeoloc,
      @NonNull Button buttonManual, @NonNull AppCompatEditText editSearchQuery,
      @NonNull LinearLayout emptyView, @NonNull FloatingActionButton fabGeoloc,
      @NonNull ProgressBar fabProgress, @NonNull ExtendedFloatingActionButton floatingBackButton,
      @NonNull AppCompatImageView image, @NonNull LottieAnimationView loadingView,
      @NonNull TextView message, @NonNull ConstraintLayout rootContainer,
      @NonNull LinearLayout searchBar, @NonNull LinearLayout searchContainer,
      @NonNull ImageView searchIcon, @NonNull EmptyRecyclerView searchResultList,
      @NonNull TextView spotPickerTitle, @NonNull TextView textSearchHistory,
      @NonNull TextView title, @NonNull AppCompatTextView gdprText) {
    this.rootView = rootView;
    this.backgroundGradient = backgroundGradient;
    this.buttonClear = buttonClear;
    this.buttonClose = buttonClose;
    this.buttonGeoloc = buttonGeoloc;
    this.buttonManual = buttonManual;
    this.editSearchQuery = editSearchQuery;
    this.emptyView = emptyView;
    this.fabGeoloc = fabGeoloc;
    this.fabProgress = fabProgress;
    this.floatingBackButton = floatingBackButton;
    this.image = image;
    this.loadingView = loadingView;
    this.message = message;
    this.rootContainer = rootContainer;
    this.searchBar = searchBar;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
    this.searchResultList = searchResultList;
    this.spotPickerTitle = spotPickerTitle;
    this.textSearchHistory = textSearchHistory;
    this.title = title;
    this.gdprText = gdprText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: a non-null parent only supplies layout params for the root. Adding the
    // view below keeps root as the inflated layout, whereas attaching inside inflate would return
    // the parent.
    View root = inflater.inflate(R.layout.activity_spot_picker, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotPickerBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id is set before every lookup, so a break leaves it naming the first absent view in this
    // order. The return below runs only if all twenty-one lookups succeed.
    missingId: {
      id = R.id.background_gradient;
      // findChildViewById searches only descendants of rootView. Its generic result is cast on
      // assignment, so a view with this id but an unexpected class throws ClassCastException
      // instead of reaching the null check.
      View backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.button_clear;
      AppCompatImageView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_geoloc;
      AppCompatImageView buttonGeoloc = ViewBindings.findChildViewById(rootView, id);
      if (buttonGeoloc == null) {
        break missingId;
      }

      id = R.id.button_manual;
      Button buttonManual = ViewBindings.findChildViewById(rootView, id);
      if (buttonManual == null) {
        break missingId;
      }

      id = R.id.edit_search_query;
      AppCompatEditText editSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (editSearchQuery == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fab_geoloc;
      FloatingActionButton fabGeoloc = ViewBindings.findChildViewById(rootView, id);
      if (fabGeoloc == null) {
        break missingId;
      }

      id = R.id.fabProgress;
      ProgressBar fabProgress = ViewBindings.findChildViewById(rootView, id);
      if (fabProgress == null) {
        break missingId;
      }

      id = R.id.floating_back_button;
      ExtendedFloatingActionButton floatingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingBackButton == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which skips rootView itself, so it is taken
      // by casting. A root that is not a ConstraintLayout throws ClassCastException here. This
      // step leaves id unchanged, which is harmless because the next lookup assigns it again.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_result_list;
      EmptyRecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.spot_picker_title;
      TextView spotPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spotPickerTitle == null) {
        break missingId;
      }

      id = R.id.text_search_history;
      TextView textSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (textSearchHistory == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvGDPR;
      AppCompatTextView gdprText = ViewBindings.findChildViewById(rootView, id);
      if (gdprText == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; the cast for rootContainer above has
      // already shown it succeeds.
      return new ActivitySpotPickerBinding((ConstraintLayout) rootView, backgroundGradient,
          buttonClear, buttonClose, buttonGeoloc, buttonManual, editSearchQuery, emptyView,
          fabGeoloc, fabProgress, floatingBackButton, image, loadingView, message, rootContainer,
          searchBar, searchContainer, searchIcon, searchResultList, spotPickerTitle,
          textSearchHistory, title, gdprText);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
