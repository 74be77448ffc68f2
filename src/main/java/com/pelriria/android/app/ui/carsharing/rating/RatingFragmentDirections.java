/*
 * Holds one static factory returning an ActionOnlyNavDirections for a fixed action id, so callers
 * navigate without passing any arguments; the class itself cannot be instantiated.
 */
package com.pelriria.android.app.ui.carsharing.rating;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;

@SuppressWarnings("unused")
public class RatingFragmentDirections {
  private RatingFragmentDirections() {
  }

  @NonNull
  public static NavDirections toImproveFragment() {
    return new ActionOnlyNavDirections(R.id.action_carsharing_rating_dest_to_improveFragment);
  }
}
