/*
 * Hosts the Compose driver info screen inside a fragment and wires its two actions. The back
 * action navigates up, or closes the activity when that fails. The add action starts
 * AddDriverInfoActivity for a result. When that activity returns, the fragment navigates up and
 * posts a fragment result holding a flag and the returned UUID, if any.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.navigation.ktx.tryNavigateUp
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.AddDriverInfoActivity
import java.util.UUID

class DriverInfoFragment : Fragment() {

  /**
   * When tryNavigateUp returns false, there is nowhere to go back to, so the hosting activity is
   * finished instead.
   */
  private val onBackClick: () -> Unit = {
    if (!tryNavigateUp()) {
      activity?.finish()
    }
  }

  /**
   * Registered as a property initializer so the launcher exists before the fragment reaches
   * STARTED, as the Activity Result API requires.
   */
  private val launcher = registerForActivityResult(
    contract = ActivityResultContracts.StartActivityForResult()
  ) { result ->
    tryNavigateUp()
    // The safe cast gives null when the activity returns no data or the extra is not a UUID,
    // rather than throwing.
    val workerId = result
      ?.data
      ?.getSerializableExtra("extra.key.workId") as? UUID
    // The result is posted whatever the result code, so "bundleKey" is true even when the user
    // cancels.
    setFragmentResult(
      requestKey = "requestKey",
      result = bundleOf(
        "bundleKey" to true,
        "workerId" to workerId
      )
    )
  }


  private fun launchAddDriverInfo() {
    launcher.launch(
      Intent(context, AddDriverInfoActivity::class.java).also {
        it.putExtra("extra.key.isSignupFlow", false)
      }
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(inflater.context).apply {
    // MATCH_PARENT on both axes lets the composable fill the fragment's container.
    layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
    setContent {
      Free2MoveTheme {
        DriverInfoScreen(
          onAddDriverInfoClick = this@DriverInfoFragment::launchAddDriverInfo,
          onBackClick = onBackClick,
        )
      }
    }
  }
}
