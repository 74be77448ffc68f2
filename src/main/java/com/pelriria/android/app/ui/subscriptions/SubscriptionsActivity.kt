/*
 * Shows the subscriptions navigation graph inside a DialogActivity. onCreate sets the activity_nav
 * layout, logs a view event and adds a NavHostFragment whose start arguments carry the intent's
 * title extra.
 */
package com.pelriria.android.app.ui.subscriptions

import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.pelriria.android.app.R
import com.pelriria.android.core.Logs
import com.pelriria.android.core.activity.DialogActivity

class SubscriptionsActivity : DialogActivity() {

    @NavigationRes
    fun getNavigationId(): Int = R.navigation.subscriptions_navigation

    private fun addNavHostFragment(savedInstanceState: Bundle?, args: Bundle? = null) {
        // This runs only on first creation. After recreation the fragment manager restores the
        // existing host, so adding another would create a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().let {
                val finalHost = NavHostFragment.create(getNavigationId(), args)
                it.f(com.garrelor.app.R.id.fragmentContainer, finalHost)
                // Making the host the primary navigation fragment gives it first claim on back
                // presses.
                it.setPrimaryNavigationFragment(finalHost)
                it.q()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        Logs.unicornEvent("subscriptions_viewed")
        // A missing title extra puts a null value under "title".
        addNavHostFragment(savedInstanceState, bundleOf("title" to intent.getStringExtra("title")))
    }

    private fun getLayoutResId(): Int {
        return R.layout.activity_nav
    }
}
