/*
 * Hosts the pass flow inside a dialog-style activity. onCreate sets the layout and a masked window
 * background. It then adds a NavHostFragment for the pass navigation graph and passes the
 * launching Intent's forbidden-user flag as start arguments. The fragment is added only on first
 * creation.
 */
package com.pelriria.android.app.ui.user.pass

import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.pelriria.android.app.R
import com.pelriria.android.core.ui.activity.DialogActivity

class PassActivity : DialogActivity() {
    @NavigationRes
    private val navGraphRes = R.navigation.pass_navigation

    private val layoutRes = R.layout.activity_nav

    private fun showPassFragment(savedInstanceState: Bundle?, args: Bundle? = null) {
        // After recreation the fragment manager restores the existing NavHostFragment, and adding
        // another would stack a second host.
        if (savedInstanceState == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            val navHostFragment = NavHostFragment.create(navGraphRes, args)

            fragmentTransaction.add(R.id.fragmentContainer, navHostFragment)

            // Making it primary lets the NavHostFragment take back presses and pop its own stack
            // first.
            fragmentTransaction
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before showPassFragment, because the transaction needs R.id.fragmentContainer
        // from this layout.
        setContentView(layoutRes)
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.window_background_with_mask)
        )
        // The flag defaults to false when the extra is absent, and it is read on every onCreate
        // but only used on first creation.
        showPassFragment(
            savedInstanceState, bundleOf(
                "EXTRA_IS_PARIS_FORBIDDEN_USER"
                        to intent.getBooleanExtra("EXTRA_IS_PARIS_FORBIDDEN_USER", false)
            )
        )
    }
}
