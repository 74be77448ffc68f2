/*
 * Sets the activity's content layout and, on first creation only, adds a NavHostFragment built
 * from the wallet navigation graph with no start arguments. It puts the host into the fragment
 * container and marks it as the primary navigation fragment.
 */
package com.pelriria.android.app.ui.user.wallet

import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.navigation.fragment.NavHostFragment
import com.pelriria.android.app.R
import com.pelriria.android.core.ui.activity.DialogActivity

/**
* Hosting activity for the navigation in wallet feature
*/
class WalletActivity : DialogActivity() {

    @NavigationRes private val navGraphRes = R.navigation.wallet_navigation
    private val layoutRes = R.layout.activity_nav

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)
        addNavHostFragment(savedInstanceState, null)
    }

    private fun addNavHostFragment(state: Bundle?, startArguments: Bundle?) {
        // A non-null saved state means the fragment manager restores the existing host itself, so
        // adding again would create a second host.
        if (state == null) {
            supportFragmentManager.beginTransaction().apply {
                val navHostFragment = NavHostFragment.create(navGraphRes, startArguments)
                add(R.id.fragmentContainer, navHostFragment)
                setPrimaryNavigationFragment(navHostFragment)
            }.commit()
        }
    }
}
