/*
 * Hosts the check flow: copies the launch intent's extras into the shared CheckViewModel, then
 * builds the navigation graph whose start destination the view model picks. The view model is
 * given the check model and refreshed camera steps before nextFragmentId is called, which is why
 * the graph is inflated after those calls. Fragments reach the same view model and use it to set
 * the activity result.
 */
package com.pelriria.android.core.ui.check

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.R
import com.pelriria.android.core.config.AppPreferences
import com.pelriria.android.core.Network
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_TYPE  = "type"
    }

    private val checkViewModel: CheckViewModel by viewModel()

    private lateinit var navController: NavController

    override fun onBackPressed() {
        // On the signature or summary screen, back closes the whole flow instead of returning to
        // earlier steps.
        when (navController.currentDestination?.id) {
            R.id.signatureFragment, R.id.checkSummaryFragment -> finish()
            else -> {
                Log.debug("CameraCheckFragment", "onBackPressed enabled !!!")
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("model"))
            checkViewModel.setCheck(intent.getParcelableExtra("model")!!)
        else
            finish()
        // The other extras are optional: a missing "currency" becomes an empty string and a
        // missing "is_admin" becomes false.
        checkViewModel.carUnique = intent.getParcelableExtra("EXTRA_CAR")
        checkViewModel.isAdmin = intent.getBooleanExtra("is_admin", false)
        checkViewModel.mCurrency = intent.getStringExtra("currency") ?: ""
        checkViewModel.refreshCameraSteps()

        // The check type picks which stored car state is loaded for the reservation: "out" reads
        // the out state, and any other type, null included, reads the in state.
        when (checkViewModel.getCheckData().value?.type) {
            "out" -> checkViewModel.carState = AppPreferences.getInstance(this).getOutCarState(checkViewModel.getCheckData().value?.modelHolder?.reservationId)
            else -> checkViewModel.carState = AppPreferences.getInstance(this).getInCarState(checkViewModel.getCheckData().value?.modelHolder?.reservationId)
        }

        setContentView(R.layout.activity_check_home)
        (supportFragmentManager.findFragmentById(R.id.check_nav_host_fragment) as NavHostFragment?)?.let { hostFragment ->
            navController = hostFragment.navController
            // Each time the upload screen is reached while offline, navigation is sent on to the
            // no-network screen with the same arguments.
            navController.addOnDestinationChangedListener { navController, destination, arguments ->
                if (destination.id == R.id.checkUploadFragment && !Network.isOnline(this)) {
                    navController.navigate(R.id.noNetworkFragment, arguments)
                }
            }

            // Runs only on first creation; after recreation the navigation host restores its own
            // graph and back stack, and setting the graph again would restart the flow.
            if (savedInstanceState == null) {
                val graph = navController.navInflater.inflate(R.navigation.check_navigation)
                graph.setStartDestination(checkViewModel.nextFragmentId(intent.getBooleanExtra("modal", false)))
                // For "pending" launches, the "from" and "to" extras become start arguments;
                // otherwise the start destination gets none.
                val args = if (intent.getBooleanExtra("pending", false))
                    bundleOf("pending" to true, "from" to intent.getSerializableExtra("from"), "to" to intent.getSerializableExtra("to"))
                else
                    null
                navController.setGraph(graph, args)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that later reads of intent see it; onCreate does not run again,
        // so the view model and graph keep the values from the first intent.
        setIntent(intent)
    }
}
