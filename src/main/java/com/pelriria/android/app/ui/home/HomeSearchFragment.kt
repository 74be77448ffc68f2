/*
 * Shows the home search screen, whose buttons log an analytics event and navigate to the matching
 * search destination. After inflation the home layout is set to its UP state and only the rent
 * button gets a click listener, while the park and ride buttons are hidden together with their
 * spacers. Each click disables its button before navigating, and onResume enables all three again
 * so they respond when the user comes back.
 */
package com.pelriria.android.app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pelriria.android.app.R
import com.pelriria.android.core.Logs
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.gone
import com.pelriria.android.view.home.HomeLayout

class HomeSearchFragment : Fragment() {

    companion object {
        fun newInstance() = HomeSearchFragment()
    }

    private fun onSearchRentClick(fragment: HomeSearchFragment, button: View) {
        fragment.trackOption("rent")
        // Disabling stops a second tap from calling navigate again while the transition runs.
        button.disable()
        fragment.findNavController().navigate(R.id.searchRentFragment)
    }

    private fun onSearchParkClick(fragment: HomeSearchFragment, button: View) {
        fragment.trackOption("park") // Analytics
        button.disable()
        fragment.findNavController().navigate(R.id.searchParkingFragment)
    }

    private fun onSearchRideClick(fragment: HomeSearchFragment, button: View) {
        fragment.trackOption("ride")
        button.disable()
        fragment.findNavController().navigate(R.id.searchRideFragment)
    }

    override fun onCreateView(
        pInflater: LayoutInflater,
        pContainer: ViewGroup?,
        pSavedInstanceState: Bundle?
    ): View {
        return pInflater.inflate(R.layout.fragment_home_search, pContainer, false)
    }

    override fun onResume() {
        super.onResume()

        // Re-enables buttons that a click disabled; the park and ride buttons are enabled too but
        // stay gone.
        requireView().findViewById<View>(R.id.button_park).enable()
        requireView().findViewById<View>(R.id.button_ride).enable()
        requireView().findViewById<View>(R.id.button_rent).enable()
    }

    override fun onViewCreated(pView: View, pSavedInstanceState: Bundle?) {
        super.onViewCreated(pView, pSavedInstanceState)

        (requireView().findViewById<View>(R.id.layout_home) as HomeLayout).setState(HomeLayout.State.UP, false)

        (requireView().findViewById<View>(R.id.button_rent) as Button).setOnClickListener {
            onSearchRentClick(this@HomeSearchFragment, it)
        }

        (requireView().findViewById<View>(R.id.button_park) as Button).apply {
            // The spacer is hidden along with the button so no empty gap is left in the row.
            requireView().findViewById<View>(R.id.space).gone()
            gone()
        }

        (requireView().findViewById<View>(R.id.button_ride) as Button).apply {
            requireView().findViewById<View>(R.id.space2).gone()
            gone()
        }
    }

    // ANALYTICS

    fun trackOption(option: String) {
        // Any option other than park, ride or rent is logged without a button_tag entry.
        val params = Bundle().apply {
            putString("action_ref", "button")
            putString("action_type", "touch")

            when (option) {
                "park" -> putString("button_tag", "park")
                "ride" -> putString("button_tag", "ride")
                "rent" -> putString("button_tag", "rent")
            }
        }
        Logs.logEvent("Home", params)
    }
}
