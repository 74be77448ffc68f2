/*
 * Shows the profile navigation graph inside a dialog-style activity. onCreate sets the container
 * layout, replaces the window background, attaches a NavHostFragment for the profile graph on
 * first creation only, and then logs a "profile_viewed" event.
 */
package com.pelriria.android.app.ui.user.profile

import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.garrelor.analytics.old.OldAnalytics
import com.pelriria.android.app.R
import com.pelriria.android.core.ui.activity.DialogActivity

class ProfileActivity : DialogActivity() {

    @NavigationRes
    private val navigationGraphId: Int = R.navigation.profile_navigation

    private val layoutId: Int = R.layout.activity_nav

    private fun addNavHost(savedInstanceState: Bundle?, extras: Bundle? = null) {
        // A restored activity gets its NavHostFragment back from the fragment manager's saved
        // state, so adding another one here would stack a duplicate in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                val navHostFragment = NavHostFragment.create(navigationGraphId, extras)
                add(R.id.fragmentContainer, navHostFragment)
                // Making the host the primary navigation fragment lets it take system back presses
                // before the activity does.
                setPrimaryNavigationFragment(navHostFragment)
            }.commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(layoutId)
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.window_background))
        addNavHost(savedInstanceState)

        // onCreate also runs when the activity is recreated, for example on rotation, so each
        // recreation logs another view event.
        OldAnalytics.trackEvent("profile_viewed")
    }
}
