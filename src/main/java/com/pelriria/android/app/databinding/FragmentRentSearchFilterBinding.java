/*
 * Gives typed access to the views of the layout fragment_rent_search_filter, so callers read
 * fields instead of repeating id lookups. Both inflate overloads end in bind. bind looks up each
 * view by id under the root and either builds an instance through the private constructor or
 * throws, naming the first id it could not find. Every reference is final and set once, and the
 * class adds no behavior or wiring between the views. Event handling and any syncing between them
 * is left to code that holds the binding.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.edmodo.rangebar.RangeBar;
import com.garrelor.designsystem.view.Header;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.pelriria.android.app.R;

/**
 * Instances come only from inflate or bind, because the constructor is private. Implementing
 * ViewBinding makes getRoot the one method every binding offers.
 */
public final class FragmentRentSearchFilterBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout. A different root type
   * in the layout makes the cast at the end of bind fail.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox automaticBtn;

  @NonNull
  public final TextView babyTxt;

  @NonNull
  public final CheckBox babyseatBtn;

  @NonNull
  public final CheckBox boosterBtn;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final CheckBox commercialBtn;

  @NonNull
  public final TextView commercialTxt;

  @NonNull
  public final CheckBox compactBtn;

  @NonNull
  public final TextView compactTxt;

  @NonNull
  public final TextView countTitle;

  @NonNull
  public final CheckBox dieselBtn;

  /**
   * distanceBtn, priceBtn and recommendedBtn are Chips, and sortGroup is a ChipGroup. bind finds
   * each chip by its own id under the root, not through sortGroup, and the class never relates
   * them. Any single-choice behavior comes from the group's attributes or from callers.
   */
  @NonNull
  public final Chip distanceBtn;

  @NonNull
  public final CheckBox economicBtn;

  @NonNull
  public final TextView economicTxt;

  @NonNull
  public final CheckBox eightBtn;

  @NonNull
  public final CheckBox electricBtn;

  @NonNull
  public final TextView enhanceTxT;

  @NonNull
  public final CheckBox familialBtn;

  @NonNull
  public final TextView familyTxt;

  @NonNull
  public final CheckBox fiveBtn;

  @NonNull
  public final CheckBox fourBtn;

  @NonNull
  public final TextView fuelTypeTitle;

  @NonNull
  public final CheckBox gasolineBtn;

  @NonNull
  public final CheckBox gpsBtn;

  @NonNull
  public final TextView gpsTxt;

  /**
   * Header is a custom view type from the design system package. Its behavior is not defined here,
   * and the binding only holds the reference.
   */
  @NonNull
  public final Header header;

  @NonNull
  public final CheckBox hybridBtn;

  @NonNull
  public final CheckBox keysBtn;

  @NonNull
  public final TextView leftRange;

  @NonNull
  public final CheckBox luxuryBtn;

  @NonNull
  public final TextView luxuryTxt;

  @NonNull
  public final CheckBox manualBtn;

  /**
   * maxSeek, minSeek and progressSeek are plain TextViews, separate from seekBar. Nothing here
   * updates them when the bar moves, so a caller has to copy values into them.
   */
  @NonNull
  public final TextView maxSeek;

  @NonNull
  public final TextView minSeek;

  @NonNull
  public final CheckBox miniBtn;

  @NonNull
  public final TextView miniTxt;

  @NonNull
  public final CheckBox nineBtn;

  @NonNull
  public final TextView openingTitle;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final Chip priceBtn;

  @NonNull
  public final TextView progressSeek;

  @NonNull
  public final TextView radiusTitle;

  /**
   * RangeBar comes from a third-party library rather than the platform. The layout must declare
   * this exact class for the id, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RangeBar rangeBar;

  @NonNull
  public final TextView rangeTitle;

  @NonNull
  public final Chip recommendedBtn;

  @NonNull
  public final Button resultsBtn;

  @NonNull
  public final TextView rightRange;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final CheckBox sevenBtn;

  @NonNull
  public final CheckBox sixBtn;

  @NonNull
  public final CheckBox smartphoneBtn;

  @NonNull
  public final ChipGroup sortGroup;

  @NonNull
  public final TextView sortTitle;

  @NonNull
  public final CheckBox threeBtn;

  @NonNull
  public final CheckBox tourerBtn;

  @NonNull
  public final TextView tourerTxt;

  @NonNull
  public final TextView transmissionTitle;

  @NonNull
  public final CheckBox twoBtn;

  /**
   * The parameter order must match the argument order of the single call in bind. Many parameters
   * share a type (CheckBox, TextView, Chip), so a swapped pair would still compile but put a view
   * in the wrong field.
   */
  private FragmentRentSearchFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox automaticBtn, @NonNull TextView babyTxt, @NonNull CheckBox babyseatBtn,
      @NonNull CheckBox boosterBtn, @NonNull TextView categoryTitle, @NonNull CheckBox commercialBtn,
      @NonNull TextView commercialTxt, @NonNull CheckBox compactBtn, @NonNull TextView compactTxt,
      @NonNull TextView countTitle, @NonNull CheckBox dieselBtn, @NonNull Chip distanceBtn,
      @NonNull CheckBox economicBtn, @NonNull TextView economicTxt, @NonNull CheckBox eightBtn,
      @NonNull CheckBox electricBtn, @NonNull TextView enhanceTxT, @NonNull CheckBox familialBtn,
      @NonNull TextView familyTxt, @NonNull CheckBox fiveBtn, @NonNull CheckBox fourBtn,
      @NonNull TextView fuelTypeTitle, @NonNull CheckBox gasolineBtn, @NonNull CheckBox gpsBtn,
      @NonNull TextView gpsTxt, @NonNull Header header, @NonNull CheckBox hybridBtn,
      @NonNull CheckBox keysBtn, @NonNull TextView leftRange, @NonNull CheckBox luxuryBtn,
      @NonNull TextView luxuryTxt, @NonNull CheckBox manualBtn, @NonNull TextView maxSeek,
      @NonNull TextView minSeek, @NonNull CheckBox miniBtn, @NonNull TextView miniTxt,
      @NonNull CheckBox nineBtn, @NonNull TextView openingTitle, @NonNull TextView optionTitle,
      @NonNull Chip priceBtn, @NonNull TextView progressSeek, @NonNull TextView radiusTitle,
      @NonNull RangeBar rangeBar, @NonNull TextView rangeTitle, @NonNull Chip recommendedBtn,
      @NonNull Button resultsBtn, @NonNull TextView rightRange, @NonNull ScrollView scrollView,
      @NonNull SeekBar seekBar, @NonNull CheckBox sevenBtn, @NonNull CheckBox sixBtn,
      @NonNull CheckBox smartphoneBtn, @NonNull ChipGroup sortGroup, @NonNull TextView sortTitle,
      @NonNull CheckBox threeBtn, @NonNull CheckBox tourerBtn, @NonNull TextView tourerTxt,
      @NonNull TextView transmissionTitle, @NonNull CheckBox twoBtn) {
    // There are no null checks here because bind returns early for any null lookup. Only fully
    // resolved views reach the constructor.
    this.rootView = rootView;
    this.automaticBtn = automaticBtn;
    this.babyTxt = babyTxt;
    this.babyseatBtn = babyseatBtn;
    this.boosterBtn = boosterBtn;
    this.categoryTitle = categoryTitle;
    this.commercialBtn = commercialBtn;
    this.commercialTxt = commercialTxt;
    this.compactBtn = compactBtn;
    this.compactTxt = compactTxt;
    this.countTitle = countTitle;
    this.dieselBtn = dieselBtn;
    this.distanceBtn = distanceBtn;
    this.economicBtn = economicBtn;
    this.economicTxt = economicTxt;
    this.eightBtn = eightBtn;
    this.electricBtn = electricBtn;
    this.enhanceTxT = enhanceTxT;
    this.familialBtn = familialBtn;
    this.familyTxt = familyTxt;
    this.fiveBtn = fiveBtn;
    this.fourBtn = fourBtn;
    this.fuelTypeTitle = fuelTypeTitle;
    this.gasolineBtn = gasolineBtn;
    this.gpsBtn = gpsBtn;
    this.gpsTxt = gpsTxt;
    this.header = header;
    this.hybridBtn = hybridBtn;
    this.keysBtn = keysBtn;
    this.leftRange = leftRange;
    this.luxuryBtn = luxuryBtn;
    this.luxuryTxt = luxuryTxt;
    this.manualBtn = manualBtn;
    this.maxSeek = maxSeek;
    this.minSeek = minSeek;
    this.miniBtn = miniBtn;
    this.miniTxt = miniTxt;
    this.nineBtn = nineBtn;
    this.openingTitle = openingTitle;
    this.optionTitle = optionTitle;
    this.priceBtn = priceBtn;
    this.progressSeek = progressSeek;
    this.radiusTitle = radiusTitle;
    this.rangeBar = rangeBar;
    this.rangeTitle = rangeTitle;
    this.recommendedBtn = recommendedBtn;
    this.resultsBtn = resultsBtn;
    this.rightRange = rightRange;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.sevenBtn = sevenBtn;
    this.sixBtn = sixBtn;
    this.smartphoneBtn = smartphoneBtn;
    this.sortGroup = sortGroup;
    this.sortTitle = sortTitle;
    this.threeBtn = threeBtn;
    this.tourerBtn = tourerBtn;
    this.tourerTxt = tourerTxt;
    this.transmissionTitle = transmissionTitle;
    this.twoBtn = twoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Every call returns the same LinearLayout. To show the form, hand this root to whatever hosts
    // the layout.
    return rootView;
  }

  /**
   * The layout is inflated with no parent and not attached. With no parent, the inflater does not
   * turn the root's layout_ attributes into LayoutParams, so whoever adds the root later supplies
   * them.
   */
  @NonNull
  public static FragmentRentSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. Otherwise addView is called on null and
   * throws NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentRentSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. This makes it return the layout's own root rather
    // than the parent. Passing true would return the parent, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_rent_search_filter, parent, false);
    // Attaching is done by hand after inflation so that the root, not the parent, is what gets
    // bound. The result matches the inflater's own attach, except that the root is already known.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches beneath the root, so whether the root was just attached makes no
    // difference to what it finds.
    return bind(root);
  }

  /**
   * bind also works on a view inflated elsewhere, such as a view a host has already created, as
   * long as it is this layout's root. A root that is not a LinearLayout passes every lookup and
   * then fails the cast at the return.
   */
  @NonNull
  public static FragmentRentSearchFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the exception
    // below. At that point, id still holds the id whose lookup returned null.
    missingId: {
      id = R.id.automaticBtn;
      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // this id but of another class throws ClassCastException here, not the missing-view
      // NullPointerException.
      CheckBox automaticBtn = ViewBindings.findChildViewById(rootView, id);
      if (automaticBtn == null) {
        break missingId;
      }

      // The lookups run in the same alphabetical order as the fields, and the first null stops the
      // scan. For example, if babyTxt and twoBtn are both absent, automaticBtn succeeds and
      // babyTxt breaks out with id = R.id.babyTxt. The message names babyTxt only, and twoBtn is
      // never looked up.
      id = R.id.babyTxt;
      TextView babyTxt = ViewBindings.findChildViewById(rootView, id);
      if (babyTxt == null) {
        break missingId;
      }

      id = R.id.babyseatBtn;
      CheckBox babyseatBtn = ViewBindings.findChildViewById(rootView, id);
      if (babyseatBtn == null) {
        break missingId;
      }

      id = R.id.boosterBtn;
      CheckBox boosterBtn = ViewBindings.findChildViewById(rootView, id);
      if (boosterBtn == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.commercialBtn;
      CheckBox commercialBtn = ViewBindings.findChildViewById(rootView, id);
      if (commercialBtn == null) {
        break missingId;
      }

      id = R.id.commercialTxt;
      TextView commercialTxt = ViewBindings.findChildViewById(rootView, id);
      if (commercialTxt == null) {
        break missingId;
      }

      id = R.id.compactBtn;
      CheckBox compactBtn = ViewBindings.findChildViewById(rootView, id);
      if (compactBtn == null) {
        break missingId;
      }

      id = R.id.compactTxt;
      TextView compactTxt = ViewBindings.findChildViewById(rootView, id);
      if (compactTxt == null) {
        break missingId;
      }

      id = R.id.countTitle;
      TextView countTitle = ViewBindings.findChildViewById(rootView, id);
      if (countTitle == null) {
        break missingId;
      }

      id = R.id.dieselBtn;
      CheckBox dieselBtn = ViewBindings.findChildViewById(rootView, id);
      if (dieselBtn == null) {
        break missingId;
      }

      id = R.id.distanceBtn;
      Chip distanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (distanceBtn == null) {
        break missingId;
      }

      id = R.id.economicBtn;
      CheckBox economicBtn = ViewBindings.findChildViewById(rootView, id);
      if (economicBtn == null) {
        break missingId;
      }

      id = R.id.economicTxt;
      TextView economicTxt = ViewBindings.findChildViewById(rootView, id);
      if (economicTxt == null) {
        break missingId;
      }

      id = R.id.eightBtn;
      CheckBox eightBtn = ViewBindings.findChildViewById(rootView, id);
      if (eightBtn == null) {
        break missingId;
      }

      id = R.id.electricBtn;
      CheckBox electricBtn = ViewBindings.findChildViewById(rootView, id);
      if (electricBtn == null) {
        break missingId;
      }

      id = R.id.enhanceTxT;
      TextView enhanceTxT = ViewBindings.findChildViewById(rootView, id);
      if (enhanceTxT == null) {
        break missingId;
      }

      id = R.id.familialBtn;
      CheckBox familialBtn = ViewBindings.findChildViewById(rootView, id);
      if (familialBtn == null) {
        break missingId;
      }

      id = R.id.familyTxt;
      TextView familyTxt = ViewBindings.findChildViewById(rootView, id);
      if (familyTxt == null) {
        break missingId;
      }

      id = R.id.fiveBtn;
      CheckBox fiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (fiveBtn == null) {
        break missingId;
      }

      id = R.id.fourBtn;
      CheckBox fourBtn = ViewBindings.findChildViewById(rootView, id);
      if (fourBtn == null) {
        break missingId;
      }

      id = R.id.fuelTypeTitle;
      TextView fuelTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelTypeTitle == null) {
        break missingId;
      }

      id = R.id.gasolineBtn;
      CheckBox gasolineBtn = ViewBindings.findChildViewById(rootView, id);
      if (gasolineBtn == null) {
        break missingId;
      }

      id = R.id.gpsBtn;
      CheckBox gpsBtn = ViewBindings.findChildViewById(rootView, id);
      if (gpsBtn == null) {
        break missingId;
      }

      id = R.id.gpsTxt;
      TextView gpsTxt = ViewBindings.findChildViewById(rootView, id);
      if (gpsTxt == null) {
        break missingId;
      }

      // This lookup is typed to the design system's Header. A plain view under this id would pass
      // the null check but throw ClassCastException at this assignment.
      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hybridBtn;
      CheckBox hybridBtn = ViewBindings.findChildViewById(rootView, id);
      if (hybridBtn == null) {
        break missingId;
      }

      id = R.id.keysBtn;
      CheckBox keysBtn = ViewBindings.findChildViewById(rootView, id);
      if (keysBtn == null) {
        break missingId;
      }

      id = R.id.leftRange;
      TextView leftRange = ViewBindings.findChildViewById(rootView, id);
      if (leftRange == null) {
        break missingId;
      }

      id = R.id.luxuryBtn;
      CheckBox luxuryBtn = ViewBindings.findChildViewById(rootView, id);
      if (luxuryBtn == null) {
        break missingId;
      }

      id = R.id.luxuryTxt;
      TextView luxuryTxt = ViewBindings.findChildViewById(rootView, id);
      if (luxuryTxt == null) {
        break missingId;
      }

      id = R.id.manualBtn;
      CheckBox manualBtn = ViewBindings.findChildViewById(rootView, id);
      if (manualBtn == null) {
        break missingId;
      }

      id = R.id.maxSeek;
      TextView maxSeek = ViewBindings.findChildViewById(rootView, id);
      if (maxSeek == null) {
        break missingId;
      }

      id = R.id.minSeek;
      TextView minSeek = ViewBindings.findChildViewById(rootView, id);
      if (minSeek == null) {
        break missingId;
      }

      id = R.id.miniBtn;
      CheckBox miniBtn = ViewBindings.findChildViewById(rootView, id);
      if (miniBtn == null) {
        break missingId;
      }

      id = R.id.miniTxt;
      TextView miniTxt = ViewBindings.findChildViewById(rootView, id);
      if (miniTxt == null) {
        break missingId;
      }

      id = R.id.nineBtn;
      CheckBox nineBtn = ViewBindings.findChildViewById(rootView, id);
      if (nineBtn == null) {
        break missingId;
      }

      id = R.id.openingTitle;
      TextView openingTitle = ViewBindings.findChildViewById(rootView, id);
      if (openingTitle == null) {
        break missingId;
      }

      id = R.id.optionTitle;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.priceBtn;
      Chip priceBtn = ViewBindings.findChildViewById(rootView, id);
      if (priceBtn == null) {
        break missingId;
      }

      id = R.id.progressSeek;
      TextView progressSeek = ViewBindings.findChildViewById(rootView, id);
      if (progressSeek == null) {
        break missingId;
      }

      id = R.id.radiusTitle;
      TextView radiusTitle = ViewBindings.findChildViewById(rootView, id);
      if (radiusTitle == null) {
        break missingId;
      }

      // Like the other lookups, this one searches under the root. The range bar may sit at any
      // depth, for example inside scrollView, and still be found.
      id = R.id.rangeBar;
      RangeBar rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.rangeTitle;
      TextView rangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rangeTitle == null) {
        break missingId;
      }

      id = R.id.recommendedBtn;
      Chip recommendedBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendedBtn == null) {
        break missingId;
      }

      id = R.id.resultsBtn;
      Button resultsBtn = ViewBindings.findChildViewById(rootView, id);
      if (resultsBtn == null) {
        break missingId;
      }

      id = R.id.rightRange;
      TextView rightRange = ViewBindings.findChildViewById(rootView, id);
      if (rightRange == null) {
        break missingId;
      }

      // scrollView is looked up like any other child, so a ScrollView with this id must exist
      // beneath the root. The root itself is the LinearLayout and is never returned by these
      // lookups.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.sevenBtn;
      CheckBox sevenBtn = ViewBindings.findChildViewById(rootView, id);
      if (sevenBtn == null) {
        break missingId;
      }

      id = R.id.sixBtn;
      CheckBox sixBtn = ViewBindings.findChildViewById(rootView, id);
      if (sixBtn == null) {
        break missingId;
      }

      id = R.id.smartphoneBtn;
      CheckBox smartphoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (smartphoneBtn == null) {
        break missingId;
      }

      id = R.id.sortGroup;
      ChipGroup sortGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortGroup == null) {
        break missingId;
      }

      id = R.id.sortTitle;
      TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      id = R.id.threeBtn;
      CheckBox threeBtn = ViewBindings.findChildViewById(rootView, id);
      if (threeBtn == null) {
        break missingId;
      }

      id = R.id.tourerBtn;
      CheckBox tourerBtn = ViewBindings.findChildViewById(rootView, id);
      if (tourerBtn == null) {
        break missingId;
      }

      id = R.id.tourerTxt;
      TextView tourerTxt = ViewBindings.findChildViewById(rootView, id);
      if (tourerTxt == null) {
        break missingId;
      }

      id = R.id.transmissionTitle;
      TextView transmissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transmissionTitle == null) {
        break missingId;
      }

      // twoBtn is the last required view. Reaching the return means all 59 lookups found views of
      // the expected types.
      id = R.id.twoBtn;
      CheckBox twoBtn = ViewBindings.findChildViewById(rootView, id);
      if (twoBtn == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has succeeded. A wrong root type therefore
      // surfaces as ClassCastException rather than a missing-view error.
      return new FragmentRentSearchFilterBinding((LinearLayout) rootView, automaticBtn, babyTxt,
          babyseatBtn, boosterBtn, categoryTitle, commercialBtn, commercialTxt, compactBtn,
          compactTxt, countTitle, dieselBtn, distanceBtn, economicBtn, economicTxt, eightBtn,
          electricBtn, enhanceTxT, familialBtn, familyTxt, fiveBtn, fourBtn, fuelTypeTitle,
          gasolineBtn, gpsBtn, gpsTxt, header, hybridBtn, keysBtn, leftRange, luxuryBtn, luxuryTxt,
          manualBtn, maxSeek, minSeek, miniBtn, miniTxt, nineBtn, openingTitle, optionTitle,
          priceBtn, progressSeek, radiusTitle, rangeBar, rangeTitle, recommendedBtn, resultsBtn,
          rightRange, scrollView, seekBar, sevenBtn, sixBtn, smartphoneBtn, sortGroup, sortTitle,
          threeBtn, tourerBtn, tourerTxt, transmissionTitle, twoBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than an integer. The id always comes from R, so the lookup has a
    // resource to name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended by
    // concat. Callers catching other exception types will not intercept it, and only the first
    // missing id appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
