/*
 * Shows the delivery name and address of the subscription selected in an activity-scoped view
 * model, then wires the screen's clicks. Back goes up the navigation stack, the address row starts
 * payment for that same subscription, and the modify button navigates to address editing with the
 * offer id from the navigation arguments. A selection must already exist before this screen opens.
 */
package com.pelriria.android.app.ui.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelriria.android.app.R
import com.pelriria.android.app.domain.usecase.Subscription
import com.pelriria.android.core.common.toFormattedString
import com.pelriria.android.view.home.HomeLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DeliveryAddressFragment : Fragment() {
    val navArgs: DeliveryAddressFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so a subscription selected on an earlier screen is visible
     * here.
     */
    private val viewModel: SubscriptionViewModel by sharedViewModel<SubscriptionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        val root = inflater.inflate(R.layout.fragment_sub_delivery_address, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no selection, both labels keep whatever text the layout defines.
        viewModel.selectedSubscription?.let { subscription ->
            view.findViewById<TextView>(R.id.name_label).text =
                "${subscription.userIdentityValue?.firstName} ${subscription.userIdentityValue?.lastName}"
            view.findViewById<TextView>(R.id.address_label).text =
                subscription.userIdentityValue?.address?.toFormattedString("\n")
        }

        view.findViewById<HomeLayout>(R.id.layout_home).setOnFloatingBackButtonListener(::onBackClicked)
        view.findViewById<LinearLayout>(R.id.addressButton).setOnClickListener(::onAddressClicked)
        view.findViewById<Button>(R.id.button_modify).setOnClickListener(::onModifyClicked)
    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun onAddressClicked(view: View) {
        // The click does nothing unless both an activity and a selected subscription are present.
        lifecycleActivity?.let { activity ->
            viewModel.selectedSubscription?.let { order: Subscription ->
                viewModel.startPayment(activity, order)
            }
        }
    }

    private fun onModifyClicked(view: View) {
        navigateToModifyAddress()
    }

    fun navigateToModifyAddress() {
        // Reads offerId from the navigation arguments, so the fragment must have been opened with
        // them.
        findNavController().navigate(
            DeliveryAddressFragmentDirections.actionToEditAddress(navArgs.offerId))
    }

    companion object {
        fun newInstance() = DeliveryAddressFragment()
    }
}
