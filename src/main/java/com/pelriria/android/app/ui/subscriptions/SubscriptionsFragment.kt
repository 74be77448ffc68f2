/*
 * Shows the user's subscriptions in a RecyclerView inside a MotionLayout and sends each row's buy,
 * terminate, activate and card actions to the shared SubscriptionViewModel. Subscriptions are
 * fetched in onStart and on swipe-to-refresh. Results come back through subscriptionsLiveData and
 * errors through failureEvent, and both are observed from onViewCreated. One progress dialog is
 * shown before each long action and closed by either observer or by an action callback. After each
 * list update the fragment picks one of two motion scenes, depending on whether the list can
 * scroll, and sends a refresh broadcast.
 */
package com.pelriria.android.app.ui.subscriptions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.garrelor.carsharing.ui.dialog.InfoDialogFragment
import com.garrelor.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentMysubsBinding
import com.pelriria.android.app.domain.usecase.Subscription
import com.pelriria.android.app.domain.usecase.UpdateSubsPaymentMethodFailure
import com.pelriria.android.app.ui.home.TopMarginItemDecoration
import com.pelriria.android.app.ui.payment.WebDialogFragment
import com.pelriria.android.app.ui.subscriptions.adapter.SubscriptionsAdapter
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.core.Logs
import com.pelriria.android.core.common.applyWindowInsets
import com.pelriria.android.core.common.observe
import com.pelriria.android.core.data.api.local.room.entity.CreditCard
import com.pelriria.android.core.data.model.Address
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Show a list of SubscriptionOffers, linked with the current user.
 *
 */
class SubscriptionsFragment :
    Fragment(R.layout.fragment_mysubs),
    WebDialogFragment.SecurePaymentListener {

    private val binding: FragmentMysubsBinding by fragmentViewBinding(FragmentMysubsBinding::bind)

    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so its state outlives
     * this fragment and is shared with other fragments of that activity.
     */
    private val viewModel: SubscriptionViewModel by sharedViewModel()

    /**
     * One dialog instance serves every loading phase; initViews attaches it to the activity before
     * any row action can show it.
     */
    private var progressDialog = CarsharingProgressDialog()

    /**
     * Remembers the scene last applied so updateMotionScene can skip reapplying it; it starts as
     * the no-scroll scene.
     */
    private var currentSceneId = R.xml.scene_subscriptions_fragment_no_scroll

    /**
     * Registered only between onResume and onPause. It records whether the motion reached
     * R.id.end, disables swipe-to-refresh while there, and that flag also forces the scrolling
     * scene in updateMotionScene.
     */
    private val transitionListener = object : TransitionAdapter() {
        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            super.onTransitionCompleted(motionLayout, currentId)
            isMotionAtEnd = currentId == R.id.end
            binding.swipeRefreshLayout.isEnabled = !isMotionAtEnd
        }
    }

    private var isMotionAtEnd = false

    private fun navigateToActivation(subscription: Subscription) {
        findNavController().navigate(
            SubscriptionsFragmentDirections
                .actionListSubscriptionsToActivationSubscription()
                .setContractId(subscription.contractId)
        )
    }

    /**
     * The initialize callback logs analytics and then closes the dialog. Once it closes, a user
     * whose address is complete with a postal code goes to the delivery-address screen and any
     * other user goes to edit-address; both receive offerIdValue.
     */
    private fun buy(subscription: Subscription) {
        progressDialog
            .show().setStatus(CarsharingProgressDialog.Status.LOADING)
        viewModel.initialize(subscription) {
            Logs.logEvent(
                "cmc_offer_started",
                bundleOf(
                    "booking_type" to "smart-contract",
                    "booking_id" to subscription.contractId,
                    "offer_id" to subscription.offerIdValue,
                )
            )
            Adjust.trackEvent(AdjustEvent(getString(R.string.adjust_offer_selected)))
            progressDialog
                .completeAndClose {
                    if (Address.isCompleteWithPostalCode(
                            it.userIdentityValue?.address
                        )
                    ) {
                        findNavController().navigate(
                            SubscriptionsFragmentDirections
                                .actionListSubscriptionsToDeliveryAddress(
                                    subscription.offerIdValue
                                )
                        )
                    } else {
                        findNavController().navigate(
                            SubscriptionsFragmentDirections
                                .actionListSubscriptionsToEditAddress(
                                    subscription.offerIdValue
                                )
                        )
                    }
                }
        }
    }

    /**
     * The chosen card does not come back here: onActivityResult reads it for request code 11123
     * and passes it to onCardSelected.
     */
    private fun selectCard(subscription: Subscription) {
        viewModel.selectPaymentCard(this, subscription)
    }

    /**
     * Runs only after the user confirms in TerminateFragment. The terminated item is removed from
     * the adapter at once, so its row disappears before the refetch that follows the dialog
     * closing. The confirmation screen then shows nextPayment.
     */
    private fun handleTerminateConfirm(subscription: Subscription) {
        progressDialog
            .show().setStatus(CarsharingProgressDialog.Status.LOADING)
        viewModel.terminate(subscription) {
            Logs.logEvent(
                "cmc_offer_cancelled",
                bundleOf(
                    "booking_type" to "smart-contract",
                    "booking_id" to subscription.contractId,
                    "offer_id" to subscription.offerIdValue,

                )
            )
            Adjust.trackEvent(AdjustEvent(getString(R.string.adjust_offer_cancelled)))

            val adapter = binding.list.adapter
            // The adapter field is typed as a plain RecyclerView.Adapter; if it is null or another
            // type, local removal is skipped and only the refetch updates the list.
            if (adapter is SubscriptionsAdapter) {
                adapter.removeSubscription(it)
            }
            progressDialog
                .completeAndClose {
                    fetchSubscriptions()
                    TerminateConfirmFragment.show(
                        this,
                        it.nextPayment
                    )
                }
        }
    }

    /**
     * Nothing is terminated until TerminateFragment invokes its callback, which means cancelling
     * that dialog leaves the subscription untouched.
     */
    private fun terminate(subscription: Subscription) {
        TerminateFragment.show(
            this
        ) {
            handleTerminateConfirm(
                subscription
            )
        }
    }

    /**
     * No completion callback is given here, so the loading dialog stays until observeSubsUpdate or
     * observeFailure closes it.
     */
    private fun onCardSelected(creditCard: CreditCard) {
        progressDialog
            .show().setStatus(CarsharingProgressDialog.Status.LOADING)
        viewModel.updatePaymentMethod(creditCard)
    }

    /**
     * The four lambdas are positional and must stay in the order the adapter expects: buy,
     * terminate, activate, select card. The item spacing dimension is truncated to whole pixels by
     * toInt.
     */
    private fun initList(binding: FragmentMysubsBinding) {
        // Add data to the adapter
        val adapter = SubscriptionsAdapter(
            { buy(it) },
            { terminate(it) },
            { navigateToActivation(it) },
            { selectCard(it) }
        )
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
            }
        })

        binding.list.adapter = adapter
        binding.list.addItemDecoration(
            TopMarginItemDecoration(
                resources
                    .getDimension(R.dimen.home_content_frame_margin_large)
                    .toInt()
            )
        )
    }

    private fun initObservers() {
        observe(viewModel.subscriptionsLiveData, ::observeSubsUpdate)
        observe(viewModel.failureEvent, ::observeFailure)
    }

    /**
     * The progress dialog is bound to the activity first, because every action that shows it
     * depends on that binding.
     */
    private fun initViews(binding: FragmentMysubsBinding, view: View) {
        progressDialog.withActivity(requireActivity() as AppCompatActivity)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_accent)
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchSubscriptions()
        }

        initList(
            binding
        )

        // Back finishes the whole host activity rather than popping the navigation stack. With no
        // attached activity, nothing happens.
        binding.backButton.setOnClickListener {
            getLifecycleActivity()?.finish()
        }

        setupMotionAndList(binding)
    }

    /**
     * Called when the secure payment web dialog succeeds; it resets the view model's payment
     * state.
     */
    override fun onSuccess() {
        viewModel.reset()
    }

    /**
     * Secure payment failure shows a generic payment error, unlike observeFailure, which picks a
     * message per failure type.
     */
    override fun onFailure() {
        InfoDialogFragment
            .Builder()
            .setIcon(R.drawable.ic_credit_card_white)
            .setSubtitle(
                resources.getText(R.string.unicorn_payment_error_message).toString()
            )
            .build()
            .show(childFragmentManager, null)
    }

    /**
     * Returns false when there is no LinearLayoutManager, no adapter or no items. If t2() gives
     * NO_POSITION while items exist, scrolling is assumed. Otherwise the item count is compared
     * with z2() - t2() + 1: 10 items with values 0 and 5 gives a span of 6, and 10 > 6 returns
     * true.
     */
    private fun canScrollList(binding: FragmentMysubsBinding): Boolean {
        val layoutManager = binding.list.layoutManager as? LinearLayoutManager ?: return false
        val adapter = binding.list.adapter ?: return false
        val itemCount = adapter.itemCount
        if (itemCount <= 0) return false
        val firstPosition = layoutManager.t2()
        if (itemCount > 0 && firstPosition == RecyclerView.NO_POSITION) return true
        return itemCount > (layoutManager.z2() - firstPosition + 1)
    }

    /**
     * A null event is ignored. Any failure stops the refresh spinner and closes the progress
     * dialog. Need3DSFailure opens a web dialog with html, transId and md, using this fragment as
     * the listener, and yields null so no info dialog appears. Unlisted failure types also show
     * nothing.
     */
    private fun observeFailure(failure: Failure?) {
        if (failure != null) {
            binding.swipeRefreshLayout.isRefreshing = false
            progressDialog.completeAndClose()
            val failureStr = when (failure) {
                is UpdateSubsPaymentMethodFailure.PaymentRefusedFailure -> resources.getText(R.string.unicorn_carsharing_paiment_KO)
                    .toString()
                is UpdateSubsPaymentMethodFailure.HolderNameInvalidFailure -> resources.getText(R.string.unicorn_paiement_error_match_name)
                    .toString()
                is UpdateSubsPaymentMethodFailure.Need3DSFailure -> {
                    (failure as? UpdateSubsPaymentMethodFailure.Need3DSFailure)
                        ?.run {
                            WebDialogFragment
                                .show(
                                    html,
                                    getString(R.string.cart_rent_payment_title),
                                    transId,
                                    md,
                                    childFragmentManager,
                                    this@SubscriptionsFragment
                                )
                        }
                    null
                }
                is UpdateSubsPaymentMethodFailure.PaymentOutstandingFailure -> resources.getText(R.string.unicorn_carsharing_pay_outstanding)
                    .toString()
                else -> null
            }
            if (failureStr != null) {
                InfoDialogFragment
                    .Builder()
                    .setIcon(R.drawable.ic_credit_card_white)
                    .setSubtitle(failureStr)
                    .build()
                    .show(childFragmentManager, null)
            }
        }
    }

    /**
     * Views are set up before observers so the adapter and progress dialog exist before either
     * handler uses them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(binding, view)
        initObservers()
    }

    /**
     * The progress dialog closes even when subs is null. The one-shot layout listener removes
     * itself before reevaluating the scene, so canScrollList reads the list after the new items
     * are laid out, and the listener fires once per update instead of piling up.
     */
    private fun observeSubsUpdate(subs: List<Subscription>?) {
        progressDialog.completeAndClose()
        if (subs != null) {
            with(binding) {
                swipeRefreshLayout.isRefreshing = false
                list.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        updateMotionScene(this@with)
                    }
                })
                (list.adapter as? SubscriptionsAdapter)?.setSubscriptions(subs)
            }
        }
        // Sent on every emission, including a null list, so any receiver of
        // BROADCAST_REFRESH_ACTION hears about each update.
        Intent().apply {
            action = BROADCAST_REFRESH_ACTION
        }.let { requireContext().sendBroadcast(it) }
    }

    private fun fetchSubscriptions() {
        viewModel.fetchSubscriptions()
    }

    private fun setTopMargin(view: View, value: Int) {
        view.layoutParams = view.layoutParams.apply {
            (this as ViewGroup.MarginLayoutParams).topMargin = value
        }
    }

    private fun setupMotionAndList(binding: FragmentMysubsBinding) {
        binding.motionLayout.applyWindowInsets(
            clipToOutline = true
        )
        binding.list.applyWindowInsets(
            addBottomMargin = true
        )
    }

    private fun updateMotionScene(binding: FragmentMysubsBinding) {
        // The scrolling scene is kept while the motion sits at its end, even if the list no longer
        // scrolls, and it is chosen whenever the list can scroll. The early returns avoid
        // reapplying the scene that is already current.
        val nextScene = if (isMotionAtEnd || canScrollList(binding)) {
            if (currentSceneId == R.xml.scene_subscriptions_fragment) return
            R.xml.scene_subscriptions_fragment
        } else {
            if (currentSceneId == R.xml.scene_subscriptions_fragment_no_scroll) return
            R.xml.scene_subscriptions_fragment_no_scroll
        }

        currentSceneId = nextScene
        binding.motionLayout.z(nextScene)
    }

    /**
     * For request 11123, only RESULT_OK with non-null data is handled. The CreditCard is read from
     * "extra.key.result_data", and a missing extra or any other result code is silently ignored.
     * All other request codes go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        when (requestCode) {
            11123 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (resultData == null) {
                        return
                    }
                    resultData.getParcelableExtra<CreditCard?>(
                        "extra.key.result_data"
                    )?.let {
                        onCardSelected(it)
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, resultData)
        }
    }

    override fun onStart() {
        super.onStart()
        // The spinner is turned on before fetching; either observer turns it off. Every return to
        // the started state triggers a new fetch.
        binding.swipeRefreshLayout.isRefreshing = true
        fetchSubscriptions()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the listener is registered once per resume and never twice.
        binding.motionLayout.removeTransitionListener(transitionListener)
    }

    override fun onResume() {
        super.onResume()
        binding.motionLayout.addTransitionListener(transitionListener)
    }

    override fun onDestroy() {
        // The dismiss listener is cleared before the fragment is destroyed, so the dialog keeps no
        // callback into it.
        progressDialog.clearDismissListener()
        super.onDestroy()
    }

    companion object {
        /**
         * Receivers must match this action string exactly to get the refresh broadcast.
         */
        const val BROADCAST_REFRESH_ACTION = "PELRIRIA_BROADCAST_REFRESH"
    }
}
