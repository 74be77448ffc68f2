/*
 * Runs the early profile completion flow in a dialog-style activity. onCreate sets the layout,
 * reads two boolean flags from the launching intent and packs them into start-destination
 * arguments. installNavHost then attaches a NavHostFragment for the onboarding graph.
 */
package com.pelriria.android.app.ui.user.profile.completion.early

import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.navigation.fragment.NavHostFragment
import com.pelriria.android.app.R
import com.pelriria.android.core.ui.activity.DialogActivity

class EarlyProfileCompletionActivity : DialogActivity() {

    companion object {
        const val EXTRA_IS_FROM_PROVIDER = "extra.key.isFromProvider"
        const val RESULT_NEED_EMAIL_VERIF = "result.key.needEmailVerif"
        const val EXTRA_FROM_COD = "extra.key.from.cod"
        const val EXTRA_FROM_SIGNIN_UP = "extra.key.from.signinup"
    }

    @NavigationRes
    private val navigationGraph: Int = R.navigation.onboarding_navigation

    private val layoutResId: Int = R.layout.activity_nav

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(layoutResId)
        // A missing extra reads as false, so a plain launch starts the graph with both flags off.
        installNavHost(
            savedInstanceState,
            EarlyProfileCompletionFragmentArgs.Builder()
                .setIsFromProvider(intent.getBooleanExtra(EXTRA_IS_FROM_PROVIDER, false))
                .setIsFromCod(intent.getBooleanExtra(EXTRA_FROM_COD, false))
                .build()
                .toBundle()
        )
    }

    // Adds the nav host only on first creation; on recreation the fragment manager restores it.
    private fun installNavHost(
        savedInstanceState: Bundle?,
        startDestinationArgs: Bundle? = null
    ) {
        if (savedInstanceState == null) {
            // The arguments go to the graph's start destination; the fragmentContainer id must
            // exist in the activity_nav layout.
            val navHostFragment = NavHostFragment.create(
                navigationGraph,
                startDestinationArgs
            )

            // Making it the primary navigation fragment lets it handle back presses before the
            // activity does.
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragmentContainer, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()
        }
    }
}
