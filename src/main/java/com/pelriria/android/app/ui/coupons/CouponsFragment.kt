/*
 * Shows the user's coupons in a pull-to-refresh list inside a MotionLayout, fed by a
 * CouponsViewModel shared with the host activity. onViewCreated sets up the views and LiveData
 * observers. onResume starts a fetch and attaches the transition listener, and onPause detaches
 * it. Full lists go to the adapter through updateItems and diffed lists through setDiffItems;
 * after each full list, the next layout pass picks a scrolling or non-scrolling MotionLayout
 * scene. Clicking a coupon restarts MainActivity in a cleared task.
 */
package com.pelriria.android.app.ui.coupons

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.ktx.setGone
import com.garrelor.android.core.ui.ktx.setVisible
import com.garrelor.android.features.carsharing.core.extension.dpToPxInt
import com.garrelor.android.navigation.ktx.canNavigateUp
import com.garrelor.android.navigation.ktx.navigate
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentPromocodesBinding
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.coupons.adapter.CouponsAdapter
import com.pelriria.android.app.ui.home.BottomMarginItemDecoration
import com.pelriria.android.app.ui.home.InternalMarginItemDecoration
import com.pelriria.android.app.ui.home.TopMarginItemDecoration
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToPadding
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Coupon
import com.pelriria.android.core.data.model.Price
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CouponsFragment : Fragment(R.layout.fragment_promocodes) {

// region Properties
    private val binding by viewBinding { FragmentPromocodesBinding.bind(it) }

    private val viewModel by sharedViewModel<CouponsViewModel>()

    /**
     * Scene currently loaded into the motion layout; it starts as the no-scroll scene, and
     * applyTransitionScene compares against it to avoid reloading the same description.
     */
    private var currentScene: Int = R.xml.scene_promocode_fragment_no_scroll
    /**
     * Set when a transition completes; true only while the layout rests on R.id.end, which forces
     * the scrolling scene in applyTransitionScene.
     */
    private var atEnd = false
// endregion

// region Initialization
    private val transitionListener = object : TransitionAdapter() {
        override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
            super.onTransitionCompleted(layout, currentId)
            atEnd = currentId == R.id.end
            // Pull-to-refresh is off while the end state is shown and comes back on after any
            // transition completes at another state.
            binding.refreshLayout.isEnabled = !atEnd
        }
    }
// endregion

// region Private methods
    private fun finishIfNotAttached(view: View) {
        // Finishes the host activity only when canNavigateUp reports false; otherwise this method
        // does nothing.
        if (!view.canNavigateUp()) {
            activity?.finish()
        }
    }

    private fun updateEmptyState(
        binding: FragmentPromocodesBinding,
        count: Int,
    ) {
        // A positive count shows the list under the regular title; zero hides the list and shows
        // the empty title, the subtitle and the back-to-services button.
        if (count > 0) {
            binding.backToServicesButton.setGone()
            binding.titleText.setText(R.string.unicorn_promotioncodepage_title)
            binding.emptySubtitle.setGone()
            binding.couponsList.show()
        } else {
            binding.backToServicesButton.setVisible()
            binding.titleText.setText(R.string.unicorn_nopromocodescreen_title)
            binding.emptySubtitle.setVisible()
            binding.couponsList.setGone()
        }
    }

    private fun initList(binding: FragmentPromocodesBinding) {
        binding.couponsList.let { recycler ->
            recycler.adapter = CouponsAdapter(::onCouponClick).apply {
                // Only the full onChanged callback is overridden, so the empty state is recomputed
                // from the adapter's own count on notifyDataSetChanged-style updates, not on range
                // notifications.
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        super.onChanged()
                        updateEmptyState(binding, binding.couponsList.adapter?.itemCount ?: 0)
                    }
                })
            }
            // Decorations are added only when the list has none, so running initList again on the
            // same RecyclerView doesn't stack margins and dividers; the adapter, by contrast, is
            // replaced every time.
            if (binding.couponsList.itemDecorationCount == 0) {
                binding.couponsList.addItemDecoration(TopMarginItemDecoration(10.dpToPxInt()))
                binding.couponsList.addItemDecoration(BottomMarginItemDecoration(10.dpToPxInt()))
                binding.couponsList.addItemDecoration(InternalMarginItemDecoration(14.dpToPxInt(), true))
                binding.couponsList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
        }
    }
// endregion

// region Observers
    private fun initObservers() {
        observeLiveData(viewModel.couponsEvent, ::observeDiffCouponsUpdate)
        observeLiveData(viewModel.couponsLiveData, ::observeCouponsUpdate)
        observeLiveData(viewModel.totalPriceLiveData, ::observeCouponsTotalUpdate)
        observeLiveData(viewModel.failureEvent, ::observeFailure)
    }
// endregion

    private fun setupViews(binding: FragmentPromocodesBinding) {
        // Insets padding
        binding.motionLayout.addSystemWindowInsetToPadding(left = true, right = true)
        // Swipe to refresh
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.color_accent)
            setOnRefreshListener {
                refreshCoupons()
            }
        }
        initList(binding)

        binding.backButton.setOnClickListener { finishIfNotAttached(it) }
        binding.backToServicesButton.setOnClickListener {
            finishIfNotAttached(it)
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent("action.back_to_our_services"))
        }
        binding.mobilityPassButton.setOnClickListener {
            navigate(R.id.action_couponsFragment_to_addMobilityPassFragment)
        }
    }

    private fun isListScrollable(): Boolean {
        val layoutManager = binding.couponsList.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val adapter = binding.couponsList.adapter ?: return false
            val itemCount = adapter.itemCount
            if (itemCount <= 0) {
                return false
            }
            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            // Items exist but none is laid out yet, so the result can't be measured and the list
            // is treated as scrollable.
            if (itemCount > 0 && firstPosition == RecyclerView.NO_POSITION) {
                return true
            }
            // The list counts as scrollable when it holds more items than the inclusive span from
            // firstPosition to the last visible one; e.g. positions 2 to 7 give a span of 6, so 10 items
            // return true.
            if (itemCount > (layoutManager.findLastVisibleItemPosition() - firstPosition + 1)) {
                return true
            }
        }
        return false
    }

    private fun observeCouponsTotalUpdate(price: Price?) {
        // The let block yields Unit for a non-null price and null otherwise, so the runIfNull
        // branch that hides the chip is tied to a missing price.
        price?.let {
            binding.totalCreditChip.setVisible()
            binding.totalCreditChip.text = getString(R.string.unicorn_referral_discount_sum)
                .format(Price.print(it))
        }.runIfNull {
            binding.totalCreditChip.setGone()
        }
    }

    private fun observeCouponsUpdate(list: List<Coupon>?) {
        // Null emissions are ignored and leave the spinner and the list unchanged.
        list ?: return
        binding.also { screenBinding ->
            updateEmptyState(screenBinding, list.size)
            screenBinding.refreshLayout.isRefreshing = false
            // One-shot listener that removes itself on the first layout change. The scene is then
            // picked once per full list, after the new items are laid out and the visible
            // positions are real. It is registered before updateItems so that it catches the
            // layout which that update triggers.
            screenBinding.couponsList.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        applyTransitionScene(screenBinding)
                    }
                }
            )
            (screenBinding.couponsList.adapter as? CouponsAdapter)?.updateItems(list)
        }
    }

    private fun observeDiffCouponsUpdate(list: List<Coupon>?) {
        if (list != null) {
            (binding.couponsList.adapter as? CouponsAdapter)?.setDiffItems(list.toMutableList())
        }
    }

    private fun onCouponClick(coupon: Coupon) {
        // The first substring match of modelId wins, in the order written: a modelId containing
        // both "park" and "ride" picks the park branch. A null modelId or no match gives null, and
        // the click then does nothing.
        val destination: String? = when {
            coupon.modelId?.contains("carsharing") == true -> "https://www.mobility.example/carsharing"
            coupon.modelId?.contains("rent") == true -> "https://www.mobility.example/rent"
            coupon.modelId?.contains("park") == true -> "https://www.mobility.example/park"
            coupon.modelId?.contains("ride") == true -> "https://www.mobility.example/ride"

            coupon.modelId?.contains("smart-offer") == true -> "https://www.mobility.example/offers"
            coupon.modelId?.contains("refill") == true -> "https://www.mobility.example/refill"

            else -> null
        }

        // Carsharing coupons don't use the computed destination; MainActivity is instead started
        // with the carsharing selection extra.
        if (coupon.modelId?.contains("carsharing") == true) {
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra(MainActivity.EXTRA_SELECTION_CARSHARING, true)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // NEW_TASK together with CLEAR_TASK clears the current task, so MainActivity
                // starts as its new root.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            startActivity(intent)
        } else
            destination
                ?.let {
                    // Every other match opens MainActivity explicitly with ACTION_VIEW and the
                    // parsed URI as its data.
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(it),
                        context,
                        MainActivity::class.java
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }.run { startActivity(this) }
                }
    }

    private fun applyTransitionScene(binding: FragmentPromocodesBinding) {
        val sceneId =
            if (atEnd || isListScrollable()) {
                if (currentScene == R.xml.scene_promocode_fragment) {
                    return
                }
                R.xml.scene_promocode_fragment
            } else {
                if (currentScene == R.xml.scene_promocode_fragment_no_scroll) {
                    return
                }
                R.xml.scene_promocode_fragment_no_scroll
            }
        currentScene = sceneId
        binding.motionLayout.loadLayoutDescription(sceneId)
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the add in onResume, so at most one registration is live and no
        // transition callbacks arrive while the fragment is paused.
        binding.motionLayout.removeTransitionListener(transitionListener)
    }

    override fun onResume() {
        super.onResume()
        // The spinner starts before each fetch; observeCouponsUpdate or observeFailure clears it.
        binding.refreshLayout.isRefreshing = true
        refreshCoupons()
        binding.motionLayout.addTransitionListener(transitionListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            setupViews(this)
        }
        // Observers are registered after setupViews so that the adapter already exists when the
        // first list arrives; otherwise the safe casts in the update handlers would drop it.
        initObservers()
    }

// region Private methods
    private fun observeFailure(failure: Failure?) {
        // A failure only stops the refresh spinner; nothing is shown to the user here.
        failure ?: return
        binding.apply {
            refreshLayout.isRefreshing = false
        }
    }

    private fun refreshCoupons() {
        viewModel.fetchCoupons()
    }
// endregion
}
