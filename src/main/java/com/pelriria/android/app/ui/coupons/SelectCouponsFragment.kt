/*
 * Lets the user pick a coupon for the current reservation, then returns its code to the hosting
 * activity as the "promocode" extra with RESULT_OK and finishes it. Coupons come from a
 * CouponsViewModel shared with the activity. Fetching starts from the lifecycle scope once the
 * fragment is created. The coupon list is filtered to coupons without credit and pushed into the
 * adapter, and results and failures both hide the progress indicator. When the "addOnly" argument
 * is set, or the filtered list is empty, control goes straight to the add-coupon screen with
 * backToPay set to true.
 */
package com.pelriria.android.app.ui.coupons

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.hideProgressThen
import com.garrelor.android.core.ui.loader.showStatus
import com.garrelor.android.features.carsharing.core.extension.dpToPxInt
import com.garrelor.android.navigation.ktx.canNavigateUp
import com.garrelor.designsystem.view.recyclerview.SpaceItemDecoration
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentCouponSelectBinding
import com.pelriria.android.app.ui.coupons.adapter.CouponsAdapter
import com.pelriria.android.app.ui.coupons.adapter.SelectCouponsAdapter
import com.pelriria.android.basic.lifecycle.binding.FragmentViewBindingDelegate
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.data.model.Coupon
import com.pelriria.android.core.ui.activity.DialogActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SelectCouponsFragment : Fragment(R.layout.fragment_coupon_select) {
	private val bindingDelegate: FragmentViewBindingDelegate<FragmentCouponSelectBinding> =
		viewBinding(FragmentCouponSelectBinding::bind)
	
	private val binding: FragmentCouponSelectBinding by bindingDelegate
	
	private lateinit var progressDialog: GenericProgress.Callback
	
	private val viewModel: CouponsViewModel by sharedViewModel()
	
	init {
		lifecycleScope.launchWhenCreated {
			// In add-only mode no list is shown, so nothing is fetched and no loader is left up.
			if (arguments?.getBoolean("addOnly") != true) fetchCoupons()
		}
	}
	
	/**
	 * Builds the type passed to the fetch, so "smart-contract" becomes "smart-offer"; a missing
	 * reservation or type yields an empty string through orEmpty.
	 */
	private fun getReservationType(): String {
		return viewModel.reservation
			?.type
			?.replace("smart-contract", "smart-offer")
			.orEmpty()
	}
	
	private fun initList(binding: FragmentCouponSelectBinding) {
		binding.couponListView.apply {
			layoutManager = LinearLayoutManager(requireContext())
			addItemDecoration(SpaceItemDecoration(20.dpToPxInt()))
			// Tapping a row ends the screen through onSelect.
			adapter = SelectCouponsAdapter { coupon ->
				onSelect(coupon)
			}
		}
	}
	
	private fun initObservers() {
		observeLiveData(viewModel.couponsLiveData) { coupons ->
			observeCouponsUpdate(coupons)
		}
		
		observeLiveData(viewModel.failureEvent) { failure ->
			observeFailure(failure)
		}
		
	}
	
	private fun setupViews(binding: FragmentCouponSelectBinding) {
		binding.backButton.setOnClickListener {
			// The hosting activity is finished only when canNavigateUp returns false.
			if (!it.canNavigateUp()) {
				activity?.finish()
			}
		}
		
		binding.addCouponButton.setOnClickListener {
			navigateToAddCoupon()
		}
		
		initList(binding)
	}
	
	/**
	 * The add button uses the default false; the automatic redirects pass true.
	 */
	private fun navigateToAddCoupon(backToPay: Boolean = false) {
		findNavController().navigate(
			R.id.action_selectCouponsFragment_to_addCouponFragment,
			bundleOf(
				"backToPay" to backToPay
			)
		)
	}
	
	private fun observeCouponsUpdate(coupons: List<Coupon>?) {
		if (coupons == null) return
		// Coupons carrying a credit are dropped, so for coupon A with credit and coupon B without,
		// only B is shown.
		val onlyCouponAllowed = coupons.filter { it.credit == null }
		// Because of the safe cast, items are updated only if the adapter is a CouponsAdapter.
		val adapter = (binding.couponListView.adapter as? CouponsAdapter)
		adapter?.updateItems(onlyCouponAllowed)
		
		// The redirect waits until the progress indicator is hidden and happens only when no
		// coupon remains after filtering.
		progressDialog.hideProgressThen {
			if (onlyCouponAllowed.isEmpty()) {
				navigateToAddCoupon(true)
			}
		}
	}
	
	private fun onSelect(coupon: Coupon) {
		activity?.setResult(Activity.RESULT_OK, Intent().putExtra("promocode", coupon.code))
		activity?.finish()
	}
	
	private fun fetchCoupons() {
		progressDialog.showStatus(GenericProgress.Status.LOADING)
		viewModel.fetchCoupons(getReservationType())
	}
	
	private fun observeFailure(failure: Failure?) {
		// Failures only hide the progress indicator on this screen
		if (failure == null) return
		progressDialog.hideProgressThen { }
	}
	
	override fun onAttach(context: Context) {
		super.onAttach(context)
		// This callback must exist before fetchCoupons shows it; onAttach runs before the created
		// state that the init coroutine waits for.
		progressDialog = object : GenericProgress.Callback(requireActivity() as DialogActivity) {}
	}
	
	override fun onDetach() {
		super.onDetach()
		(requireActivity() as DialogActivity).removeCallback(progressDialog)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// Missing arguments count as false, so the normal list screen is set up.
		val onlyCreate = arguments?.getBoolean("addOnly") ?: false
		
		if (onlyCreate) {
			navigateToAddCoupon(true)
		} else {
			setupViews(binding)
			initObservers()
		}
	}
}
