/*
 * Supplies one static factory that wraps a single navigation action id into an argument-free
 * NavDirections; the private constructor keeps the class from being instantiated.
 */
package com.pelriria.android.app.ui.carsharing.rating;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;

@SuppressWarnings("unused")
public class ImproveFragmentDirections {
  private ImproveFragmentDirections() {
  }

  @NonNull
  public static NavDirections toCommentFragment() {
    return new ActionOnlyNavDirections(R.id.action_improveFragment_to_commentFragment);
  }
}
