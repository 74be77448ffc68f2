/*
 * Runs the after-ride carsharing rating screen as a dialog-style activity. onCreate puts the ride
 * from the intent into RatingViewModel and uses the last known location to ask
 * FortuneWheelViewModel whether prizes exist. It also sets onFinish so that finishing sends the
 * rating and opens the ride detail screen. When that screen returns RESULT_OK, or the user presses
 * back, the activity shows the fortune wheel if prizes are available and otherwise goes to the
 * main screen. The wheel's callback also goes to the main screen.
 */
package com.pelriria.android.app.ui.carsharing.rating

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.carsharing.past.CarsharingRideDetailActivity
import com.pelriria.android.app.ui.fortunewheel.FortuneWheelFragment
import com.pelriria.android.app.ui.fortunewheel.FortuneWheelViewModel
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.ui.activity.DialogActivity
import com.pelriria.android.map.location.UserLocationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RatingActivity : DialogActivity() {

    companion object {

        private const val CAR_SHARING_EXTRA_KEY = "CAR_SHARING_KEY"

        /**
         * Callers need this key to store the ride under the same extra name that onCreate reads it
         * from.
         */
        fun getCarSharingKey() = CAR_SHARING_EXTRA_KEY
    }

    private val ratingViewModel by viewModels<RatingViewModel>()
    private val fortuneWheelViewModel: FortuneWheelViewModel by viewModel()
    private val userLocationViewModel: UserLocationViewModel by viewModel()
    private var resultLauncher: ActivityResultLauncher<Intent>? = null


    private fun navigateToMain() {
        val goToMainActivity = Intent(this, MainActivity::class.java)
        goToMainActivity.putExtra(MainActivity.EXTRA_SELECTION, MainActivity.EXTRA_SELECTION_HOME)
        // A missing ride or rating counts as 0.0, so a score of 4.5 asks the main screen for the
        // review flow but 3.9 does not.
        val score = ratingViewModel.carsharing?.rating?.score ?: 0.0
        if (score >= 4.0) {
            goToMainActivity.putExtra(MainActivity.REQUEST_REVIEW_FLOW, true)
        }
        startActivity(goToMainActivity)
        finish()
    }

    private fun openRideDetail(carsharing: Carsharing?) {
        // Before onCreate registers the launcher it is null, and then no screen is opened.
        resultLauncher?.let {
            val intent = Intent(this, CarsharingRideDetailActivity::class.java)
            intent.putExtra("item", carsharing)
            it.launch(intent)
        }
    }

    private fun showFortuneWheel() {
        supportFragmentManager.beginTransaction().replace(
            R.id.nav_host_fragment,
            FortuneWheelFragment.newInstance { coupon ->
                navigateToMain()
            }
        ).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A null hasPrizes, meaning not yet loaded, counts as false and leads to the main
                // screen.
                if (fortuneWheelViewModel.hasPrizes.value == true) {
                    showFortuneWheel()
                } else {
                    navigateToMain()
                }
            }
        }

        // This replaces the default back behaviour, so back does not simply close the activity but
        // goes to the wheel or the main screen.
        onBackPressedDispatcher.addCallback {
            if (fortuneWheelViewModel.hasPrizes.value == true) {
                showFortuneWheel()
            } else {
                navigateToMain()
            }
        }
        ratingViewModel.carsharing = intent.extras?.getParcelable(CAR_SHARING_EXTRA_KEY)
        // A null location skips the wheel check. The cast below fails unless the ride in the
        // intent is a Reservation.
        userLocationViewModel.fetchLastLocation { location ->
            location?.let { currentLocation ->
                val reservation = Reservation.makeModelHolder(ratingViewModel.carsharing as Reservation)
                fortuneWheelViewModel.checkWheelOfFortune(
                    location = currentLocation,
                    modelHolder = reservation.toRemoteModel(),
                )
            }
        }
        // The steps run in order: the rating is sent, then improves are logged, then the detail
        // screen opens, and its result goes to the launcher.
        ratingViewModel.onFinish = {
            ratingViewModel.sendRating()
            ratingViewModel.logImproves()
            openRideDetail(carsharing = ratingViewModel.carsharing)
        }
        setContentView(R.layout.activity_carsharing_rating)
    }
}
