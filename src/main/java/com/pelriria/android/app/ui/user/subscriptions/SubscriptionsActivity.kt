/*
 * Shows the subscriptions navigation graph inside a dialog-style activity. onCreate sets the
 * layout, records a view event, then adds a NavHostFragment to the fragment container with the
 * launching intent's "title" extra as the graph's start arguments.
 */
package com.pelriria.android.app.ui.user.subscriptions

import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.garrelor.analytics.old.OldAnalytics
import com.pelriria.android.app.R
import com.pelriria.android.core.ui.activity.DialogActivity

@StabilityInferred(parameters = 0)
class SubscriptionsActivity : DialogActivity() {

    private fun addNavHost(
            savedInstanceState: Bundle?,
            args: Bundle? = null
    ) {
        // Adds the host only on first creation, because after recreation the fragment manager
        // restores the existing host and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                val navHost = NavHostFragment.create(getNavigationGraph(), args)
                add(R.id.fragmentContainer, navHost)
                // Being primary lets back presses pop the nav host's back stack first.
                setPrimaryNavigationFragment(navHost)
            }.commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentLayoutRes())
        // Runs on every onCreate, so recreations such as rotation log it again.
        OldAnalytics.trackEvent("subscriptions_viewed")
        addNavHost(
                savedInstanceState,
                bundleOf("title" to intent.getStringExtra("title"))
        )
    }

    private fun getContentLayoutRes(): Int = R.layout.activity_nav

    @NavigationRes
    fun getNavigationGraph(): Int = R.navigation.subscriptions_navigation
}
