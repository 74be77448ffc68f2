/*
 * Shows the delivery address of the subscription held in the SubscriptionViewModel that is shared
 * with other screens, and offers to edit it. onViewCreated fills the name and address labels once,
 * and both the modify button and the address button lead to the same edit-address destination.
 */
package com.pelriria.android.app.ui.user.subscriptions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.garrelor.android.navigation.ktx.navigate
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentSubDeliveryAddressBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.domain.model.formatAddress
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DeliveryAddressFragment : Fragment(R.layout.fragment_sub_delivery_address) {

    private val binding by viewBinding(FragmentSubDeliveryAddressBinding::bind)

    private val viewModel: SubscriptionViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            // The labels keep their layout text when no subscription is selected.
            viewModel.selectedSubscription?.let { subscription ->
                nameLabel.text = "${subscription.userIdentity?.firstName} ${subscription.userIdentity?.lastName}"
                // A newline separator is passed to formatAddress; the label is set to null when
                // the identity or its delivery address is missing.
                addressLabel.text = subscription.userIdentity?.deliveryAddress?.let { it.formatAddress("\n") }
            }
            container.setOnFloatingBackButtonListener { activity?.onBackPressed() }
            modifyButton.setOnClickListener { navigateToEditAddress() }
            addressButton.setOnClickListener { navigateToEditAddress() }
        }
    }

    private fun navigateToEditAddress() {
        navigate(R.id.action_delivery_address_to_edit_address)
    }
}
