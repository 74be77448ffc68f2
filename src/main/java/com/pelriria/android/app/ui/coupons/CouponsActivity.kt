/*
 * Hosts the coupon screens in a navigation host built from the coupons graph. It forwards the
 * launching intent's title extra as arguments to that graph and logs a view event.
 */
package com.pelriria.android.app.ui.coupons

import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.garrelor.analytics.old.OldAnalytics
import com.pelriria.android.app.R
import com.pelriria.android.core.ui.activity.DialogActivity

class CouponsActivity : DialogActivity() {

    private fun addNavHostFragment(savedInstanceState: Bundle?,
                                   args: Bundle? = null) {
        // The host is added only on first creation, because after recreation the fragment manager
        // restores the existing one and adding it again would stack a second host.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                val navHostFragment = NavHostFragment.create(getNavigationGraphId(), args)

                add(R.id.fragmentContainer, navHostFragment)
                // Making it the primary navigation fragment lets it handle back presses.
                setPrimaryNavigationFragment(navHostFragment)
            }.commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        addNavHostFragment(savedInstanceState, bundleOf("title" to intent.getStringExtra("title")))

        // Unlike the fragment setup, this runs on every onCreate, including recreation.
        OldAnalytics.trackEvent("promocode_viewed")
    }

    private fun getLayoutId(): Int = R.layout.activity_nav

    @NavigationRes
    fun getNavigationGraphId(): Int = R.navigation.coupons_navigation
}
