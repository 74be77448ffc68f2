/*
 * Shows three web-backed service tiles in a two-column grid and routes each tap to a subscription
 * screen, a no-vehicle notice or a web page. The tap decision reads subscription state from the
 * view model's cmcAvailability and a vehicle count kept from the loadCars observer. Screens
 * started with REQUEST_CODE_SUBSCRIBE ask the view model to load cars again when they return.
 * onCreate sets up noVehicleView and the adapter, which onClickPlugin relies on, so taps can only
 * reach it after onCreate.
 */
package com.pelriria.android.app.ui.smartservices

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.FullscreenProgress
import com.pelriria.android.app.ui.home.HomePlugin
import com.pelriria.android.app.ui.home.adapter.HomePluginAdapter
import com.pelriria.android.app.ui.subscriptions.SubscriptionsActivity
import com.pelriria.android.core.Logs
import com.pelriria.android.core.activity.DialogActivity
import com.pelriria.android.core.common.hide
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.api.remote.getBaseUrl
import com.pelriria.android.core.fragment.dialog.AbsDialog
import com.pelriria.android.core.view.ViewUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hub activity listing the smart services plugins.
 */
class SmartServicesActivity : DialogActivity() {

    companion object {
        private const val TAG = "SmartServicesActivity"
        /**
         * Used both for the subscription screen and for web pages whose plugin does not need
         * vehicles, and any result carrying it reloads cars.
         */
        private const val REQUEST_CODE_SUBSCRIBE = 10000
    }

    private val viewModel: SmartServicesViewModel by viewModel()

    private lateinit var progressCallback: FullscreenProgress.Callback
    private lateinit var noVehicleView: View
    /**
     * Holds 0 until loadCars first emits, so until then a vehicle-needing tile whose contract
     * check passes shows noVehicleView instead of its page.
     */
    private var vehicleCount = 0

    override val hasToolbar: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smartservices)
        initProgressCallback()

        initPluginAdapter()
        // Each emitted list replaces the count, so an empty list sets it back to 0.
        viewModel.loadCars().observe(this) {
            vehicleCount = it.size
        }

        findViewById<ImageButton>(R.id.back).setOnClickListener { finish() }
    }

    private fun initProgressCallback() {
        progressCallback = object : FullscreenProgress.Callback(this@SmartServicesActivity) {
            override fun getTag(): String? {
                return TAG
            }
        }
    }

    private fun initPluginAdapter() {
        findViewById<RecyclerView>(R.id.pluginList).also {
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            layoutManager.n3(StaggeredGridLayoutManager.GAP_HANDLING_NONE)
            it.layoutManager = layoutManager
        }

        val baseUrl = "https://${getBaseUrl(this)}"
        // Named argument sets only isContractNeeded, leaving isVehiclesNeeded false, so this tile
        // never triggers the no-vehicle notice.
        val myVehicles = SmartServicesPlugin(
                R.string.unicorn_ev_homepage_button_vehicle,
                R.string.unicorn_ev_homepage_button_vehicle_detail,
                R.drawable.ic_smart_vehicle,
                "cmc_menu_vehicles",
                ::onClickPlugin,
                "$baseUrl/smart/#/my-cars",
                isContractNeeded = true
        )
        // The positional true, true set isVehiclesNeeded and then isContractNeeded, so this tile
        // needs both a subscription and at least one vehicle.
        val tripPlanner = SmartServicesPlugin(
                R.string.unicorn_ev_homepage_button_tripplanner,
                R.string.unicorn_ev_homepage_button_tripplanner_detail,
                R.drawable.ic_smart_tripplanner,
                "cmc_menu_tripplanner",
                ::onClickPlugin,
                "$baseUrl/smart/#/trip-planner",
                true,
                true
        )
        val smartServices = SmartServicesPlugin(
                R.string.unicorn_ev_homepage_button_services,
                R.string.unicorn_ev_homepage_button_services_detail,
                R.drawable.ic_smart_services,
                "cmc_menu_stations",
                this::onClickPlugin,
                "$baseUrl/smart/#/stations",
                true,
                true
        )

        noVehicleView = findViewById(R.id.noVehicleView)
        noVehicleView.findViewById<View>(com.garrelor.app.R.id.back).setOnClickListener { noVehicleView.hide() }

        // List order gives tile order in the grid: vehicles, trip planner, stations.
        val pluginAdapter = HomePluginAdapter(
                ArrayList(listOf(myVehicles, tripPlanner, smartServices)),
                false)
        findViewById<RecyclerView>(R.id.pluginList).apply {
            adapter = pluginAdapter
        }
    }

    /**
     * Checks run in order: contract, then vehicles. For example, tripPlanner with no subscription
     * and zero vehicles opens the subscription screen, not the notice. A null cmcAvailability
     * value counts as not subscribed, since null != true.
     */
    private fun onClickPlugin(homePlugin: HomePlugin) {
        val plugin = homePlugin as SmartServicesPlugin
        Logs.logEvent(homePlugin.name, null)
        // Plugins needing a contract require a subscription first
        if (plugin.isContractNeeded && viewModel.cmcAvailability.value?.subscribed != true) {
            val subscriptionsIntent = Intent(this, SubscriptionsActivity::class.java)
            subscriptionsIntent.putExtra("title", getString(R.string.unicorn_cmc_subscribe))
            startActivityForResult(subscriptionsIntent, REQUEST_CODE_SUBSCRIBE)
        } else if (plugin.isVehiclesNeeded && vehicleCount <= 0) {
            noVehicleView.show()
        } else {
            val serviceIntent = Intent(this, WebViewActivity::class.java)
            serviceIntent.putExtra("title", getString(homePlugin.title))
            serviceIntent.putExtra("url", plugin.url)
            // Only tiles with isVehiclesNeeded false (here myVehicles) open with a result code, so
            // returning from that page reloads cars; the others start without one.
            if (!plugin.isVehiclesNeeded) {
                startActivityForResult(serviceIntent, REQUEST_CODE_SUBSCRIBE)
            } else {
                startActivity(serviceIntent)
            }
        }
    }

    private fun renderState(state: SmartServicesViewModel.State) {
        when (state) {
            SmartServicesViewModel.State.LOADING -> FullscreenProgress.newInstance(progressCallback, getString(R.string.unicorn_ev_homepage_loader)).show()
            SmartServicesViewModel.State.DONE -> AbsDialog.dismissDialog(progressCallback)
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_SUBSCRIBE) {
            // Applies to results from both the subscription screen and the vehicles page, whatever
            // resultCode they return.
            viewModel.loadCars()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Clears the light status bar while this screen is visible.
        ViewUtils.clearLightStatusBar(window.decorView)
    }

    override fun onStop() {
        super.onStop()
        // Restores the light status bar when the screen stops, for the screens shown after it.
        ViewUtils.setLightStatusBar(window.decorView)
    }

    fun onSetup() {

    }

}
