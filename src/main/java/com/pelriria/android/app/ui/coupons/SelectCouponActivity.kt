/*
 * Hosts the coupon selection flow in a dialog activity. It hands the reservation extra to its
 * coupons view model and starts a navigation host whose start arguments carry the title and the
 * addOnly flag.
 */
package com.pelriria.android.app.ui.coupons

import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.ui.activity.DialogActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectCouponActivity : DialogActivity() {
    private val viewModel: CouponsViewModel by viewModel()

    private val layoutId: Int
        get() = R.layout.activity_nav

    @get:NavigationRes
    val navigationId: Int
        get() = R.navigation.select_coupons_navigation

    private fun addNavHostFragment(savedInstanceState: Bundle?, args: Bundle? = null) {
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the existing host and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            val navHostFragment = NavHostFragment.create(navigationId, args)

            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragmentContainer, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(layoutId)
        viewModel.reservation = intent.getParcelableExtra<Reservation>("reservation")

        // addOnly is true whenever the extra is present, whatever value it holds.
        addNavHostFragment(savedInstanceState, bundleOf("title" to intent.getStringExtra("title"), "addOnly" to intent.hasExtra("addOnly")))
    }
}
