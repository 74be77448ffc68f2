/*
 * Runs the nearby gas station screen: a list bottom sheet over a map, plus a separate detail sheet
 * for one station. initView must be called first. It registers the callbacks on both sheets, hides
 * the detail sheet, collapses the list sheet and attaches the adapter, whose clicks go to
 * nearByViewModel.selectStationById. showStationDetails swaps the list sheet for the detail sheet,
 * and hideDetailSheet swaps them back. The list sheet's callback keeps fabBack's anchor, the
 * status bar style, fabGeoloc's visibility, the map's bottom padding and the arrow icon's rotation
 * in step with the sheet's state.
 */
package com.pelriria.android.app.ui.gasstation.search

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnLayout
import com.garrelor.android.core.ui.home.favorites.FavoriteServiceView
import com.garrelor.android.core.ui.ktx.animateRotation
import com.garrelor.android.core.ui.ktx.setGone
import com.garrelor.android.core.ui.ktx.setVisible
import com.garrelor.android.features.carsharing.core.extension.dpToPxInt
import com.garrelor.designsystem.view.utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelriria.android.app.databinding.FragmentNearbyGasstationBinding
import com.pelriria.android.app.databinding.ViewDetailsGasstationBinding
import com.pelriria.android.app.ui.gasstation.search.list.GasStationAdapter
import com.pelriria.android.app.ui.gasstation.search.list.initGasStation
import com.pelriria.android.app.ui.gasstation.search.map.GasStationMapFragment
import com.pelriria.android.app.ui.home.MarginItemDecoration
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.addSystemWindowInsetToPadding
import com.pelriria.android.core.common.invisible
import com.pelriria.android.map.TCMapFragment

interface NearByGasStationView : FavoriteServiceView {

    val nearByViewModel: NearByGasStationViewModel

    fun initView(
        binding: FragmentNearbyGasstationBinding,
        mapFgmt: GasStationMapFragment,
        args: NearByGasStationFragmentArgs,
    ) {
        binding.layoutAddress.addSystemWindowInsetToMargin(insetEnd = true)
        binding.detailStation.root.addSystemWindowInsetToPadding(insetStart = true)
        // The detail callback is registered before collapseDetailSheet changes that sheet's state.
        // The list callback is set up last, because it ends by collapsing the list sheet.
        setupDetailSheetCallback(binding.detailStation, mapFgmt)
        collapseDetailSheet(binding)
        setupBottomSheetCallback(binding, mapFgmt)

        // setStations finds this adapter with a safe cast, so it silently does nothing if another
        // adapter is set here.
        binding.listStation.setAdapter(
            GasStationAdapter(
                onClick = { nearByViewModel.selectStationById(it.id) },
            ),
        )
        binding.listStation.addItemDecoration(
            MarginItemDecoration(
                20.dpToPxInt(),
            ),
        )
        binding.ivIconUp.setOnClickListener {
            toggleBottomSheet(binding, it)
        }
        binding.listStation.addSystemWindowInsetToPadding(insetStart = true)
        binding.fabBack.setOnClickListener { onBackClicked() }
        binding.fabGeoloc.setOnClickListener { onLocateClicked() }
        binding.chipAddress.setOnClickListener { onAddressClicked() }
        // The favorite checkbox gets a listener only when the screen is opened from home.
        // Otherwise clicking it reports nothing.
        if (args.openByHome) {
            val checkbox = binding.checkFavService
            checkbox.addSystemWindowInsetToMargin(insetEnd = true)
            checkbox.setOnClickListener {
                onFavoriteCheckedChanged(checkbox.isChecked)
            }
        }
    }

    fun onLocateClicked()

    fun onBackClicked()

    fun onAddressClicked()

    fun onFavoriteCheckedChanged(enabled: Boolean)

    fun setAddress(binding: FragmentNearbyGasstationBinding, addressStr: String) {
        binding.chipAddress.text = addressStr
    }

    fun setStations(binding: FragmentNearbyGasstationBinding, list: List<UIGasStation>) {
        // The loader is hidden and the list is shown even when the list is empty.
        binding.pbListLoader.setGone()
        binding.listStation.setVisible()
        (binding.listStation.adapter as? GasStationAdapter)?.setStations(list)
    }

    fun showStationDetails(binding: FragmentNearbyGasstationBinding, gasStation: UIGasStation) {
        val sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // The list sheet must be made hideable first, because the behavior does not accept
        // STATE_HIDDEN from a sheet that cannot hide.
        sheetBehavior.isHideable = true
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.detailStation.bindStationItem(gasStation)
        expandStationList(binding)
    }

    /**
     * This only acts while the list sheet is hidden, the state that showStationDetails leaves it
     * in. Clearing isHideable stops the list sheet from being hidden again by a swipe.
     */
    fun hideDetailSheet(binding: FragmentNearbyGasstationBinding) {
        val behavior = BottomSheetBehavior.from(binding.bottomSheet)
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.isHideable = false
            collapseDetailSheet(binding)
        }
    }

    fun setOnDirectionsClick(binding: FragmentNearbyGasstationBinding, onclick: () -> Unit) {
        binding.detailStation.station.primaryActionButton.setOnClickListener {
            onclick()
        }
    }

    fun setOnPhoneClick(binding: FragmentNearbyGasstationBinding, onclick: () -> Unit) {
        binding.detailStation.station.secondaryActionButton.setOnClickListener {
            onclick()
        }
    }

    private fun setupBottomSheetCallback(
        binding: FragmentNearbyGasstationBinding,
        mapFragment: TCMapFragment?,
    ) {
        val sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {

            // anchorId records fabBack's current anchor, so the layout params are rewritten only
            // when the anchor actually changes.
            private var lastState = BottomSheetBehavior.STATE_HIDDEN
            private var anchorId = binding.spaceBottomSheet.id

            public override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Above 0.8 the sheet is close to fully expanded, so fabBack is moved to hang
                // below the address bar.
                if (slideOffset > 0.8F) {
                    if (anchorId != binding.layoutAddress.id) {
                        binding.fabBack.updateAnchor(binding.layoutAddress, Gravity.BOTTOM)
                        anchorId = binding.layoutAddress.id
                    }

                    // Progressively pushes the sheet content below the address bar near full expansion
                    binding.layoutAddress.doOnLayout { addressLayout ->
                        val addressHeight = addressLayout.paddingTop +
                            ((addressLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                            addressLayout.height
                        // The top padding grows as addressHeight times (slideOffset - 0.8) times
                        // 5, going from 0 at offset 0.8 to the full address height at 1.0. For
                        // example, addressHeight 120 and offset 0.9 give 120 * 0.5 = 60 px.
                        bottomSheet.setPadding(
                            bottomSheet.paddingLeft,
                            (addressHeight * ((slideOffset - 0.8F) / 20F * 100)).toInt(),
                            bottomSheet.paddingRight,
                            bottomSheet.paddingBottom
                        )
                    }
                }
            }

            public override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The light status bar is cleared while the sheet is expanded under it, and
                // restored in every other state. Nothing happens when there is no map fragment.
                if (mapFragment != null) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        ViewUtils.clearLightStatusBar(mapFragment.requireActivity().window.decorView)
                    } else {
                        ViewUtils.setLightStatusBar(mapFragment.requireActivity().window.decorView)
                    }
                }

                // Every state except expanded and hidden sends fabBack back to spaceBottomSheet
                // and removes the top padding added in onSlide. This includes dragging, settling,
                // collapsed and half-expanded.
                if (newState != BottomSheetBehavior.STATE_EXPANDED &&
                    newState != BottomSheetBehavior.STATE_HIDDEN) {
                    if (anchorId != binding.spaceBottomSheet.id) {
                        binding.fabBack.updateAnchor(binding.spaceBottomSheet)
                        anchorId = binding.spaceBottomSheet.id
                    }

                    bottomSheet.setPadding(
                        bottomSheet.paddingLeft,
                        0,
                        bottomSheet.paddingRight,
                        bottomSheet.paddingBottom
                    )
                }

                // STATE_SETTLING falls into neither this branch nor the next, so it leaves
                // fabGeoloc's visibility as it was.
                if (newState == BottomSheetBehavior.STATE_DRAGGING ||
                    newState == BottomSheetBehavior.STATE_EXPANDED ||
                    newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.fabGeoloc.hide()
                }

                if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
                    newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    binding.fabGeoloc.show()
                    // The map's bottom padding is set to the visible height of the sheet. For
                    // example, a root height of 2000 and a sheet top of 1400 give 600. Waiting for
                    // layout ensures both values are current.
                    binding.root.doOnLayout {
                        mapFragment?.setPadding(
                            bottom = binding.root.height - bottomSheet.top,
                            keepCenter = true,
                        )
                    }
                }

                // This reads as (neither expanded nor half-expanded) or (the arrow is already at
                // 180). In that case the arrow is turned back to 0 only on collapse. Otherwise, on
                // expanded or half-expanded, it turns to 180. The rotation is truncated with
                // toInt, so 179.6 counts as 179.
                if (newState != BottomSheetBehavior.STATE_EXPANDED &&
                    newState != BottomSheetBehavior.STATE_HALF_EXPANDED ||
                    binding.ivIconUp.rotation.toInt() == 180
                ) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED &&
                        binding.ivIconUp.rotation.toInt() != 0
                    ) {
                        binding.ivIconUp.animateRotation(binding.ivIconUp.rotation.toInt(), 0, 250, null)
                    }
                } else {
                    binding.ivIconUp.animateRotation(binding.ivIconUp.rotation.toInt(), 180, 250, null)
                }
                lastState = newState
            }
        }
        sheetBehavior.addBottomSheetCallback(callback)

        // The list sheet starts out collapsed.
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun setupDetailSheetCallback(
        detail: ViewDetailsGasstationBinding,
        mapFragment: TCMapFragment,
    ) {
        // The detail sheet reacts only to expansion, where it sets the map's bottom padding to the
        // sheet's height. Other states leave that padding unchanged.
        val sheetBehavior = BottomSheetBehavior.from(detail.root)
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            public override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    detail.root.doOnLayout {
                        mapFragment.setPadding(bottom = detail.root.height)
                    }
                }
            }

            public override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
    }

    /**
     * This expands the detail sheet, not the list. The address chip is made invisible, so it keeps
     * its space, and fabBack is anchored to the detail sheet with no gravity.
     */
    private fun expandStationList(binding: FragmentNearbyGasstationBinding) {
        with(binding) {
            fabGeoloc.hide()
            chipAddress.invisible()
            val detailBehavior = BottomSheetBehavior.from(detailStation.root)
            detailBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            binding.fabBack.updateAnchor(detailStation.root)
        }
    }

    /**
     * This undoes expandStationList: the chip is shown again, the detail sheet is hidden and
     * fabBack is anchored back on spaceBottomSheet.
     */
    private fun collapseDetailSheet(binding: FragmentNearbyGasstationBinding) {
        binding.chipAddress.setVisible()
        val detailBehavior = BottomSheetBehavior.from(binding.detailStation.root)
        detailBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.fabBack.updateAnchor(binding.spaceBottomSheet)
    }

    private fun toggleBottomSheet(binding: FragmentNearbyGasstationBinding, view: View) {
        val sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)

        // Half-expanded or expanded goes to collapsed, and collapsed goes to expanded. Dragging,
        // settling and hidden are left as they are.
        if (sheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
            sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {

            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else if (sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        }
        // fabGeoloc is hidden on every tap. The list callback shows it again once the sheet
        // reaches collapsed or half-expanded.
        binding.fabGeoloc.hide()
    }

    private fun View.updateAnchor(view: View?, gravity: Int = 0) {
        // The cast throws unless the receiver's parent is a CoordinatorLayout. A null view gives
        // NO_ID, which clears the anchor. Assigning the params back makes the change take effect.
        val params = layoutParams as CoordinatorLayout.LayoutParams
        params.anchorId = view?.id ?: View.NO_ID
        params.anchorGravity = gravity
        layoutParams = params
    }

    private fun ViewDetailsGasstationBinding.bindStationItem(
        station: UIGasStation,
    ) {
        // Fills the detail layout's station item through initGasStation.
        this.station.initGasStation(station)
    }
}
