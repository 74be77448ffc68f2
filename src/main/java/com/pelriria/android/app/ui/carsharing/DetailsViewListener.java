/*
 * Callback interface reporting expand-state changes and dismissal of a details view.
 */
package com.pelriria.android.app.ui.carsharing;

public interface DetailsViewListener {
  void onExpandChanged(final boolean expanded);

  void onDetailsDismissed();
}
