/*
 * Hosts the refill navigation graph inside a dialog-style activity. Intent extras are turned into
 * the graph's start arguments, and the nav host is added once and made the primary navigation
 * fragment.
 */
package com.pelriria.android.app.ui.gasstation

import android.content.Intent
import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.garrelor.analytics.Analytics
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.GasStationViewEvent
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.ui.activity.DialogActivity

@StabilityInferred(parameters = 0)
class RefillActivity : DialogActivity() {

    companion object {
        /**
         * Extra keys read by buildNavArgs; callers must use these exact strings.
         */
        const val ITEM_EXTRA_KEY = "extra_key.item"
        const val OPEN_BY_HOME_EXTRA_KEY = "extra.key.openByHome"
    }

    @NavigationRes
    private val navigationGraphRes = R.navigation.refill_navigation
    private val layoutRes = R.layout.activity_nav

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)
        setupNavHost(savedInstanceState, this@RefillActivity.buildNavArgs(intent))
        // Sits outside the savedInstanceState check, so the view event is also tracked when the
        // activity is recreated.
        Analytics.track(GasStationViewEvent())
    }

    private fun setupNavHost(savedInstanceState: Bundle?, args: Bundle? = null) {
        // The nav host is only added on first creation
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            val navHostFragment = NavHostFragment.create(navigationGraphRes, args)

            transaction.add(
                R.id.fragmentContainer,
                navHostFragment
            )
            // As the primary navigation fragment, the nav host receives back presses before the
            // activity handles them.
            transaction.setPrimaryNavigationFragment(navHostFragment).commit()
        }
    }

    /**
     * "refill" is the parcelable Refill from ITEM_EXTRA_KEY, or null if that extra is absent.
     * "openByHome" defaults to false when its extra is missing.
     */
    private fun buildNavArgs(intent: Intent): Bundle = bundleOf(
        "refill" to when (intent.hasExtra(ITEM_EXTRA_KEY)) {
            true -> intent.getParcelableExtra<Refill>(ITEM_EXTRA_KEY)
            false -> null
        },
        "openByHome" to intent.getBooleanExtra(OPEN_BY_HOME_EXTRA_KEY, false)
    )
}
