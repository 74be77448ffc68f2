/*
 * Shows the loyalty events screen in a DialogFragment. show() creates a new dialog and adds it to
 * the given FragmentManager. onCreateView returns a ComposeView that draws LoyaltyEventsScreen
 * inside Free2MoveTheme. The screen's close callback dismisses the dialog.
 */
package com.garrelor.android.core.ui.loyalty.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrelor.android.core.ui.R
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme

public class LoyaltyEventsDialog : DialogFragment() {
  override public fun onCreateView(
    pInflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(context = pInflater.context).apply {
      // MATCH_PARENT in both directions lets the Compose content fill all the space the dialog
      // window gives it.
      layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
      setContent {
        Free2MoveTheme {
          // dismissAllowingStateLoss still dismisses when close arrives after the host's state was
          // saved, where plain dismiss would throw.
          LoyaltyEventsScreen(onClose = {
              dismissAllowingStateLoss()
          })
        }
      }
    }

  override public fun getTheme(): Int = R.style.CarsharingFullScreenDialog

  public companion object {
    public fun show(fragmentManager: FragmentManager) {
        val bottomSheet = LoyaltyEventsDialog()
        // The null tag means each call adds another instance that cannot be found later by tag.
        bottomSheet.show(fragmentManager, null)
      }
  }
}
