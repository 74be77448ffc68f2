/*
 * Hosts the check flow and fills the activity-scoped CheckViewModel from the launching intent
 * before any check fragment is created. The view model receives the check, car, admin flag,
 * currency, camera steps and the saved car state. Only then is the layout inflated and, on first
 * creation only, the navigation graph set with a start destination chosen by the view model. A
 * destination listener reroutes the upload step to the no-network screen when offline, and back
 * presses on the last two screens close the activity.
 */
package com.pelriria.android.core.check

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.pelriria.android.core.Network
import com.pelriria.android.core.R
import com.pelriria.android.core.config.AppPreferences
import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.model.CarUnique
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckActivity : AppCompatActivity() {

    /**
     * Activity-scoped, so every CheckFragment gets this same instance through sharedViewModel.
     */
    private val viewModel: CheckViewModel by viewModel()
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The parcelable "model" extra is required; without it the activity is asked to finish.
        if (intent.hasExtra("model")) {
            viewModel.setCheck(intent.getParcelableExtra<Check>("model")!!)
        } else {
            finish()
        }
        viewModel.setCarUnique(intent.getParcelableExtra<CarUnique>("EXTRA_CAR"))
        viewModel.isAdmin = intent.getBooleanExtra("is_admin", false)
        viewModel.setCurrency(intent.getStringExtra("currency") ?: "")
        viewModel.initCameraSteps()

        // Saved car state is kept per reservation id and per direction: OUT reads the check-out
        // state, every other type reads the check-in state.
        viewModel.carState = if (viewModel.check.type == Check.Type.OUT) {
            AppPreferences.getInstance(this).getCheckOutCarState(viewModel.check.modelHolder?.reservationId)
        } else {
            AppPreferences.getInstance(this).getCheckInCarState(viewModel.check.modelHolder?.reservationId)
        }

        // Inflated only after the view model is populated, so fragments created by the nav host
        // read filled state.
        setContentView(R.layout.activity_check_home)
        val navHost = supportFragmentManager
            .findFragmentById(R.id.check_nav_host_fragment) as NavHostFragment?
            ?: return

        navController = navHost.navController
        // Fires on every destination change, including the start destination once the graph is
        // set.
        navHost.navController.addOnDestinationChangedListener { controller, destination, arguments ->
            redirectWithoutNetwork(
                activity = this,
                controller = controller,
                destination = destination,
                arguments = arguments
            )
        }
        // After recreation the NavController restores its own graph and back stack; setting it
        // again would restart the flow.
        if (savedInstanceState == null) {
            val nav = navController.navInflater.inflate(R.navigation.check_navigation)
            // The "modal" extra defaults to false when absent.
            nav.startDestination = viewModel.getNextFragment(
                modal = intent.getBooleanExtra("modal", false)
            )
            // For pending checks, the "from" and "to" serializable extras become arguments of the
            // start destination; otherwise it gets none.
            val args = if (intent.getBooleanExtra("pending", false)) {
                bundleOf(
                    "pending" to true,
                    "from" to intent.getSerializableExtra("from"),
                    "to" to intent.getSerializableExtra("to")
                )
            } else {
                null
            }
            navController.setGraph(nav, args)
        }
    }

    override fun onBackPressed() {
        // On the signature and summary screens, back closes the whole activity instead of
        // returning to earlier steps.
        if (navController.currentDestination?.id == R.id.signatureFragment ||
            navController.currentDestination?.id == R.id.checkSummaryFragment) {
            finish()
        } else {
            Log.i("CameraCheckFragment", "onBackPressed enabled !!!")
            super.onBackPressed()
        }
    }

    /**
     * onCreate does not run again here, so the view model keeps the old extras; only later
     * getIntent reads see the new ones.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    companion object {
        const val typeExtra = "type"

        // Sends the user to the no-network screen when the upload step is reached offline
        private fun redirectWithoutNetwork(
            activity: CheckActivity,
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            // Only the upload destination is checked, and its arguments are passed on to the
            // no-network screen.
            when (destination.id) {
                R.id.checkUploadFragment -> {
                    if (!Network.isOnline(activity)) {
                        controller.navigate(R.id.noNetworkFragment, arguments)
                    }
                }
            }
        }
    }
}
