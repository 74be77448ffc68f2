/*
 * Shows the customer service contacts in a dialog, with the list taken from a view model shared
 * with the host activity. Tapping an entry opens the phone dialer with that entry's number. show()
 * marks the dialog as not full screen before showing it, and getTheme reads that flag to choose
 * the dialog style.
 */
package com.pelriria.android.app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrelor.android.navigation.ktx.tryNavigateUp
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentCustomerServiceBinding
import com.pelriria.android.app.ui.home.adapter.CustomerServiceAdapter
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.ui.Intents
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Affiche le contenu et les contacts du service après vente
 */
class CustomerSupportFragment : DialogFragment() {
    companion object {
        fun show(fragmentManager: FragmentManager) {
            val fragment = CustomerSupportFragment()
            fragment.isFullScreen = false
            fragment.show(fragmentManager, null)
        }
    }

    private val binding by viewBinding(FragmentCustomerServiceBinding::bind)

    private val viewModel: CustomerSupportViewModel by sharedViewModel()

    var isFullScreen = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_customer_service, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each non-null emission builds a new adapter, while a null list or a missing context
        // leaves the current list unchanged.
        observeLiveData(viewModel.observeCustomerServices()) { customerServices ->
            if (customerServices != null) {
                context?.let {
                    val customerServiceAdapter =
                        CustomerServiceAdapter(it, customerServices) { customerService ->
                            Intents.dialPhone(it, customerService.phoneNumber)
                        }

                    binding.customerServiceList.adapter = customerServiceAdapter
                }
            }
        }

        // The dialog is dismissed only when navigating up fails, and allowing state loss keeps the
        // dismissal working after state is saved.
        binding.rootLayout.setOnClickBackButton {
            if (!tryNavigateUp()) {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * DialogFragment reads this theme when it builds its dialog, so isFullScreen must be set
     * before show(); the default true selects MenuFullScreenDialog.
     */
    override fun getTheme(): Int {
        return if (isFullScreen) {
            R.style.MenuFullScreenDialog
        } else {
            R.style.CarsharingFullScreenDialog
        }
    }
}
