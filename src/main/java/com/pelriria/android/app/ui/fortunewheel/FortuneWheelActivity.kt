/*
 * Shows the fortune wheel in a dialog activity, or an error screen when the answer is not true.
 * With a "modelId" extra it shows a loading status, observes hasPrizes, and sends the last known
 * location plus the two ids from the extra to checkWheelOfFortune. The observed answer reaches
 * handleAvailability, which puts the wheel or the error fragment into the container. Without the
 * extra the wheel is shown directly. Each fragment is given finish() as its quit action.
 */
package com.pelriria.android.app.ui.fortunewheel

import android.os.Bundle
import android.widget.Toast
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.hideProgressThen
import com.garrelor.android.core.ui.loader.showStatus
import com.pelriria.android.app.R
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.data.source.remote.model.ModelHolder
import com.pelriria.android.core.ui.activity.DialogActivity
import com.pelriria.android.map.location.UserLocationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FortuneWheelActivity : DialogActivity() {
    private val fortuneWheelViewModel by viewModel<FortuneWheelViewModel>()
    private val userLocationViewModel by viewModel<UserLocationViewModel>()

    /**
     * Shared by onCreate, which shows the loading status, and handleAvailability, which hides it
     * before swapping fragments.
     */
    private val progressDialog = object : GenericProgress.Callback(this) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fortune_wheel_activity)
        intent.getStringExtra("modelId")?.let { modelId ->
            // The extra holds two ids joined by "+" or by a space
            val separator = if (modelId.contains("+")) "+" else " "
            progressDialog.showStatus(GenericProgress.Status.LOADING)
            observeLiveData(fortuneWheelViewModel.hasPrizes) {
                handleAvailability(it)
            }
            userLocationViewModel.fetchLastLocation { location ->
                if (location != null) {
                    fortuneWheelViewModel.checkWheelOfFortune(location, ModelHolder(
                        modelId.split(separator)[0],
                        modelId.split(separator)[1],
                        ""
                    ))
                } else {
                    Toast.makeText(this@FortuneWheelActivity, "No location", Toast.LENGTH_LONG).show()
                    handleAvailability(null)
                }
            }
        }.runIfNull {
            // After recreation the fragment manager restores the wheel, so it is added only on
            // first creation; the restored one gets its quit action again.
            if (savedInstanceState == null) {
                // commitNow applies the replace at once, so the wheel is in the container before
                // onCreate returns.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, FortuneWheelFragment.newInstance { finish() })
                    .commitNow()
            } else {
                (supportFragmentManager.findFragmentById(R.id.container) as? FortuneWheelFragment)?.onQuitAction = { finish() }
            }
        }
    }

    private fun handleAvailability(result: Boolean?) {
        progressDialog.hideProgressThen {
            // Only true shows the wheel; false, and the null passed when no location is found,
            // both show the error fragment.
            if (result == true) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, FortuneWheelFragment.newInstance { finish() })
                    .commitNow()
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, FortuneWheelErrorFragment.newInstance { finish() })
                    .commitNow()
            }
        }
    }
}
