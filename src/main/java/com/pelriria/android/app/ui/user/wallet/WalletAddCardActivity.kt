/*
 * Hosts the wallet navigation graph but starts it directly at the add-card destination. The rent
 * and tokenize-only flags from the launching intent are passed to it as start arguments. The
 * layout is inflated through a lazily created view binding. The graph is set only on first
 * creation, so a restored activity keeps its own navigation state.
 */
package com.pelriria.android.app.ui.user.wallet

import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.navigation.fragment.NavHostFragment
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.ActivityAddCreditcardBinding
import com.pelriria.android.core.ui.activity.DialogActivity
import kotlin.LazyThreadSafetyMode

/**
 * Hosting activity for the navigation to [AddingCreditCardFragment].
 */
class WalletAddCardActivity : DialogActivity() {

    companion object {
        /**
         * Request codes and intent extra keys for launching code; an extra that is absent defaults
         * to false in onCreate.
         */
        const val REQUEST_ADD_CARD = 11111
        const val REQUEST_EDIT_CARD = 11112

        const val EXTRA_IS_RENT = "extra_is_rent"
        const val EXTRA_IS_TOKENIZE_ONLY = "extra_is_tokenize_only"
    }

    @NavigationRes private val navGraphRes = R.navigation.wallet_navigation
    /**
     * Unsynchronized lazy that inflates the binding on first access of binding, which happens in
     * onCreate on the main thread.
     */
    private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
        ActivityAddCreditcardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        navigateToAddCard(
            savedInstanceState,
            AddingCreditCardFragmentArgs.Builder()
                .setIsToRent(intent.getBooleanExtra(EXTRA_IS_RENT, false))
                .setIsTokenizeOnly(intent.getBooleanExtra(EXTRA_IS_TOKENIZE_ONLY, false))
                .build().toBundle()
        )
    }

    private fun navigateToAddCard(state: Bundle?, startArguments: Bundle?) {
        if (state == null) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val navController = navHostFragment.navController
            val graph = navController.navInflater.inflate(navGraphRes)
            // Replacing the start destination sends the arguments bundle to the add-card fragment
            // instead of the graph's default start.
            graph.setStartDestination(R.id.addingCreditCardFragment)
            navController.setGraph(graph, startArguments)
        }
    }

    private val binding: ActivityAddCreditcardBinding by bindingDelegate
}
