/*
 * Shows the rent search filter screen and keeps its toggles, sorting group, radius seek bar and
 * price range bar in step with the SearchFilter held by an activity-scoped SearchViewModel. Each
 * bind method first copies the current filter into its views. It then attaches listeners that edit
 * that same filter object in place and, for most controls, ask the view model to reapply filters.
 * bindFilters runs when the view is set up, whenever searchFilter emits, and after a reset. The
 * results button logs the choices, hands the current filter to the host's OnFiltersListener and
 * pops the back stack; every read of searchFilter.value uses !!, so it must hold a value before
 * any bind runs.
 */
package com.pelriria.android.app.ui.rent

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentRentSearchFilterBinding
import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.Logs
import com.pelriria.android.core.common.applyBottomInset
import com.pelriria.android.core.common.applyTopInset
import com.pelriria.android.core.common.toPx

class RentSearchFilterFragment : Fragment(R.layout.fragment_rent_search_filter) {
    companion object {
        /**
         * Horizontal inset, converted with toPx, that bindPriceRange subtracts at each end of the
         * range bar when it places the price labels.
         */
        private const val DEFAULT_PADDING = 8
    }

    /**
     * The hosting activity must implement this, as onAttach enforces; onFiltersApplied receives
     * the current SearchFilter when the results button is pressed.
     */
    interface OnFiltersListener {
        fun onFiltersApplied(filter: SearchFilter)
    }

    /**
     * Obtained in onCreate from the activity's ViewModelProvider, so the filter state here is
     * shared with anything else that gets SearchViewModel from the same activity.
     */
    private lateinit var viewModel: SearchViewModel
    private val binding by fragmentViewBinding(FragmentRentSearchFilterBinding::bind)

    /**
     * Set to the host in onAttach and cleared in onDetach, so it is non-null only while the
     * fragment is attached.
     */
    private var listener: OnFiltersListener? = null

    /**
     * Adds filter to, or removes it from, a list that lives inside the current SearchFilter, then
     * asks the view model to reapply filters. Editing the list in place does not assign
     * searchFilter.value, so this step alone does not trigger the observer in onViewCreated.
     * remove drops only the first equal element.
     */
    private fun <E> updateFilterSelection(filters: MutableList<E>, filter: E, isChecked: Boolean) {
        if (isChecked) {
            filters.add(filter)
        } else {
            filters.remove(filter)
        }
        viewModel.applyFilters()
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    private fun popBackStack() {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun FragmentRentSearchFilterBinding.styleHeaderAndButton() {
        header.applyTopInset(true)
        resultsBtn.applyBottomInset(asMargin = true)
    }

    private fun FragmentRentSearchFilterBinding.setupViews() {
        // The header's main listener closes the screen, and its action listener resets every
        // filter to its default.
        header.setListener { popBackStack() }
        header.setActionListener { resetFilter() }
        bindFilters()
        // Logs the filter, passes the same SearchFilter object to the host and then closes the
        // screen; no copy is made here, so the host receives the object this screen edits.
        resultsBtn.setOnClickListener {
            logFilterAnalytics()
            if (listener != null) {
                listener!!.onFiltersApplied(viewModel.searchFilter.value!!)
            }
            popBackStack()
        }
        styleHeaderAndButton()
    }

    /**
     * Replaces the whole filter with defaults: sort by price, a radius of 15.0 not set by the
     * user, empty selection lists, and a price range from step 0 to priceSteps. Assigning value
     * notifies active observers of searchFilter, including the one in onViewCreated that rebinds
     * the views.
     */
    private fun resetFilter() {
        viewModel.searchFilter.value =
            SearchFilter(
                sorting = SearchSorting.BY_PRICE,
                radius = 15.0,
                radiusByUser = false,
                openings = mutableListOf(),
                vehicleTypes = mutableListOf(),
                priceRange = PriceRange(0, viewModel.priceSteps),
                fuelTypes = mutableListOf(),
                transmissionTypes = mutableListOf(),
                numbersOfSeats = mutableListOf(),
                options = mutableListOf(),
        )
        // Rebinds the views directly as well, so the toggles, bars and labels show the defaults.
        binding.bindFilters()
    }

    /**
     * Runs the per-control binds in a fixed order. Each bind reads the current filter with !!, so
     * it throws if searchFilter has no value. Checkbox, radio group and seek bar listeners set by
     * an earlier call are replaced on each call.
     */
    private fun FragmentRentSearchFilterBinding.bindFilters() {
        bindSorting()
        bindRadiusFilter()
        bindOpenings()
        bindVehicleTypes()
        bindPriceRange()
        bindFuelTypes()
        bindTransmission()
        bindSeats()
        bindOptions()
    }

    /**
     * Sets each fuel toggle from the stored list before attaching listeners, so on the first bind
     * the initial state does not reach updateFilterSelection.
     */
    private fun FragmentRentSearchFilterBinding.bindFuelTypes() {
        dieselBtn.isChecked = viewModel.searchFilter.value!!.fuelTypes.contains(FuelType.DIESEL)
        gasolineBtn.isChecked = viewModel.searchFilter.value!!.fuelTypes.contains(FuelType.GASOLINE)
        electricBtn.isChecked = viewModel.searchFilter.value!!.fuelTypes.contains(FuelType.ELECTRIC)
        hybridBtn.isChecked = viewModel.searchFilter.value!!.fuelTypes.contains(FuelType.HYBRID)
        // One shared lambda per button, and the when on the changed button picks the FuelType.
        // Adding a fuel button therefore needs both an entry in this array and a branch below.
        for (v in arrayOf(dieselBtn, gasolineBtn, electricBtn, hybridBtn)) {
            v.setOnCheckedChangeListener { b, isChecked ->
                when (b) {
                    dieselBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.fuelTypes,
                            FuelType.DIESEL,
                            isChecked,
                        )
                    }
                    gasolineBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.fuelTypes,
                            FuelType.GASOLINE,
                            isChecked,
                        )
                    }
                    electricBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.fuelTypes,
                            FuelType.ELECTRIC,
                            isChecked,
                        )
                    }
                    hybridBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.fuelTypes,
                            FuelType.HYBRID,
                            isChecked,
                        )
                    }
                }
            }
        }
    }

    /**
     * Same pattern as bindFuelTypes, applied to the two opening types: smartphone and keys.
     */
    private fun FragmentRentSearchFilterBinding.bindOpenings() {
        smartphoneBtn.isChecked = viewModel.searchFilter.value!!.openings.contains(VehicleOpening.SMARTPHONE)
        keysBtn.isChecked = viewModel.searchFilter.value!!.openings.contains(VehicleOpening.KEYS)
        for (v in arrayOf(smartphoneBtn, keysBtn)) {
            v.setOnCheckedChangeListener { b, isChecked ->
                when (b) {
                    smartphoneBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.openings,
                            VehicleOpening.SMARTPHONE,
                            isChecked,
                        )
                    }
                    keysBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.openings,
                            VehicleOpening.KEYS,
                            isChecked,
                        )
                    }
                }
            }
        }
    }

    /**
     * Same pattern for the three options GPS, booster and baby seat, which are stored in the
     * filter's options list.
     */
    private fun FragmentRentSearchFilterBinding.bindOptions() {
        gpsBtn.isChecked = viewModel.searchFilter.value!!.options.contains(Options.GPS)
        boosterBtn.isChecked = viewModel.searchFilter.value!!.options.contains(Options.BOOSTER)
        babyseatBtn.isChecked = viewModel.searchFilter.value!!.options.contains(Options.BABYSEAT)
        for (v in arrayOf(gpsBtn, boosterBtn, babyseatBtn)) {
            v.setOnCheckedChangeListener { b, isChecked ->
                when (b) {
                    gpsBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.options,
                            Options.GPS,
                            isChecked,
                        )
                    }
                    boosterBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.options,
                            Options.BOOSTER,
                            isChecked,
                        )
                    }
                    babyseatBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.options,
                            Options.BABYSEAT,
                            isChecked,
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets up the range bar as priceSteps ticks, so thumb indices run from 0 to priceSteps - 1.
     * Thumb positions are step indices, not prices; priceForStep turns a step into the price shown
     * in a label.
     */
    private fun FragmentRentSearchFilterBinding.bindPriceRange() {
        // Captured once per bind and used as fallbacks inside the listener below, so later changes
        // to the stored range do not update them.
        val rangeStart: Int = viewModel.searchFilter.value!!.priceRange.min
        val rangeEnd: Int = viewModel.searchFilter.value!!.priceRange.max
        val max = viewModel.priceSteps
        val padding = DEFAULT_PADDING.toPx(priceRangeBar.context)

        priceRangeBar.setTickCount(max)
        // Runs on each range change: the labels and the stored range follow every step, and
        // applyFilters is called on every change, not only when the thumb is released.
        priceRangeBar.setOnRangeBarChangeListener { _, left, right ->
            val low = if (left >= 0) left else rangeStart
            // A negative left index falls back to rangeStart, and a right index above priceSteps
            // falls back to rangeEnd; any other value passes through unchanged.
            val high = if (right <= viewModel.priceSteps) right else rangeEnd
            // Keep the price labels centered above their thumbs
            with(priceRangeBar) {
                // Example: max 11, low 5, width 316, padding 8: (316 - 16) * 5 / 10 = 150, so the
                // label's centre sits at 150 + 8.
                val thumbAbsX = low / (max - 1).toFloat() * (width - padding * 2)
                // The minimum label's text is the price for the lower step, low, and its position
                // also comes from low.
                val thumbCenterX = viewModel.priceForStep(low).toString()
                minPriceText.text = thumbCenterX
                minPriceText.translationX = thumbAbsX + padding - minPriceText.width / 2f

                // The position uses the raw right index, while the text uses high. Example: max
                // 11, right 10, width 316, padding 8: 10 / 10 * 300 = 300, so translationX = -(316
                // - 8 - 300 - w / 2), which is 12 for a label 40 pixels wide.
                val thumb2AbsX = right / (max - 1).toFloat() * (width - padding * 2)
                val thumb2CenterX = viewModel.priceForStep(high).toString()
                maxPriceText.text = thumb2CenterX
                // Negative shift measured back from the bar's right end; with right equal to
                // max - 1 the thumb sits at width - padding.
                maxPriceText.translationX = -(width - padding - thumb2AbsX - maxPriceText.width / 2f)
            }
            // Stores the step indices as a new PriceRange that replaces the old one; the filter's
            // other fields are left as they are.
            viewModel.searchFilter.value!!.priceRange = PriceRange(low, high)
            viewModel.applyFilters()
        }
        // The start is used as stored, but an end at or above max, such as the priceSteps that
        // resetFilter stores, is moved to the last index. Example: priceSteps 11 puts the right
        // thumb on index 10.
        priceRangeBar.setThumbIndices(rangeStart, if (rangeEnd < max) rangeEnd else (max - 1))
        // Returning false leaves the touch unconsumed, so the range bar still handles the drag
        // itself.
        priceRangeBar.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                }
                MotionEvent.ACTION_UP -> {
                }
            }
            false
        }
        // Hides the tick marks and sets the thumb size. The bar and line weights come from toPx on
        // the bar's context, and the colours come from color resources through ContextCompat.
        priceRangeBar.setTickHeight(0f)
        priceRangeBar.setThumbRadius(8f)
        priceRangeBar.context?.let {
            priceRangeBar.setBarWeight(2.toPx(it).toFloat())
            priceRangeBar.setConnectingLineWeight(1.toPx(it).toFloat())
            priceRangeBar.setBarColor(ContextCompat.getColor(it, R.color.color_control))
            priceRangeBar.setConnectingLineColor(ContextCompat.getColor(it, R.color.color_accent))
            priceRangeBar.setThumbColorNormal(ContextCompat.getColor(it, R.color.color_accent))
            priceRangeBar.setThumbColorPressed(ContextCompat.getColor(it, R.color.color_accent))
        }
    }

    private fun FragmentRentSearchFilterBinding.bindRadiusFilter() {
        // The listener is attached before the layout step below, so setting progress there already
        // places the value label.
        radiusSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Thumb offset along the track, counting paddingStart as padding at both ends.
                // Example: max 50, progress 25, width 300, paddingStart 20: 25 / 50 * 260 = 130,
                // then 20 + 130 minus half of a 40-pixel label gives a translationX of 130.
                val thumbAbsX = progress / radiusSeekBar.max.toFloat() * (radiusSeekBar.width - radiusSeekBar.paddingStart * 2)
                // The label shows the progress followed by the view model's distanceUnit.
                radiusValueText.text = "$progress${viewModel.distanceUnit}"
                radiusValueText.translationX = radiusSeekBar.paddingStart + thumbAbsX - radiusValueText.width / 2f
                // Only user drags write the radius and set radiusByUser; the progress set in code
                // during layout only moves the label.
                if (fromUser) {
                    viewModel.searchFilter.value!!.radiusByUser = true
                    viewModel.searchFilter.value!!.radius = progress.toDouble()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Filters are reapplied once when the drag ends, rather than at every progress step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                viewModel.applyFilters()
            }
        })
        // The seek bar's maximum and initial progress are applied once it has been measured
        radiusSeekBar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Waits for a non-zero measured size, because label placement uses the bar's
                // width. The listener then removes itself, so this setup runs once for each
                // registration.
                if (radiusSeekBar.measuredWidth > 0 && radiusSeekBar.measuredHeight > 0) {
                    radiusSeekBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // max is set before progress because a ProgressBar clamps progress to its max;
                    // the restored radius is cut to a whole number by toInt, so 15.0 becomes 15
                    // and 7.9 becomes 7.
                    radiusSeekBar.max = viewModel.maxRadius
                    minRadiusText.text = "0${viewModel.distanceUnit}"
                    maxRadiusText.text = "${radiusSeekBar.max}${viewModel.distanceUnit}"
                    // Progress is restored from the filter's radius, which also holds the user's
                    // last drag.
                    radiusSeekBar.progress = viewModel.searchFilter.value!!.radius.toInt()
                }
            }
        })
    }

    /**
     * Same pattern for seat counts two to nine, with one toggle for each NumberOfSeats value used
     * here.
     */
    private fun FragmentRentSearchFilterBinding.bindSeats() {
        twoBtn.isChecked = viewModel.searchFilter.value!!.numbersOfSeats.contains(NumberOfSeats.TWO)
        threeBtn.isChecked = viewModel.searchFilter.value!!.numbersOfSeats.contains(NumberOfSeats.THREE)
        fourBtn.isChecked = viewModel.searchFilter.value!!.numbersOfSeats.contains(NumberOfSeats.FOUR)
        fiveBtn.isChecked = viewModel.searchFilter.value!!.numbersOfSeats.contains(NumberOfSeats.FIVE)
        sixBtn.isChecked = viewModel.searchFilter.value!!.numbersOfSeats.contains(NumberOfSeats.SIX)
        sevenBtn.isChecked = viewModel.searchFilter.value!!.numbersOfSeats.contains(NumberOfSeats.SEVEN)
        eightBtn.isChecked = viewModel.searchFilter.value!!.numbersOfSeats.contains(NumberOfSeats.EIGHT)
        nineBtn.isChecked = viewModel.searchFilter.value!!.numbersOfSeats.contains(NumberOfSeats.NINE)
        for (v in arrayOf(twoBtn, threeBtn, fourBtn, fiveBtn, sixBtn, sevenBtn, eightBtn, nineBtn)) {
            v.setOnCheckedChangeListener { b, isChecked ->
                when (b) {
                    twoBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.numbersOfSeats,
                            NumberOfSeats.TWO,
                            isChecked,
                        )
                    }
                    threeBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.numbersOfSeats,
                            NumberOfSeats.THREE,
                            isChecked,
                        )
                    }
                    fourBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.numbersOfSeats,
                            NumberOfSeats.FOUR,
                            isChecked,
                        )
                    }
                    fiveBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.numbersOfSeats,
                            NumberOfSeats.FIVE,
                            isChecked,
                        )
                    }
                    sixBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.numbersOfSeats,
                            NumberOfSeats.SIX,
                            isChecked,
                        )
                    }
                    sevenBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.numbersOfSeats,
                            NumberOfSeats.SEVEN,
                            isChecked,
                        )
                    }
                    eightBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.numbersOfSeats,
                            NumberOfSeats.EIGHT,
                            isChecked,
                        )
                    }
                    nineBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.numbersOfSeats,
                            NumberOfSeats.NINE,
                            isChecked,
                        )
                    }
                }
            }
        }
    }

    /**
     * Any sorting other than BY_PRICE selects the distance button.
     */
    private fun FragmentRentSearchFilterBinding.bindSorting() {
        when (viewModel.searchFilter.value!!.sorting) {
            SearchSorting.BY_PRICE -> sortingGroup.check(R.id.priceBtn)
            else -> sortingGroup.check(R.id.distanceBtn)
        }
        // Only writes the chosen sorting into the current filter and ignores any other id. Unlike
        // the toggles, it does not call applyFilters.
        sortingGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.priceBtn -> viewModel.searchFilter.value!!.sorting = SearchSorting.BY_PRICE
                R.id.distanceBtn -> viewModel.searchFilter.value!!.sorting = SearchSorting.BY_DISTANCE
            }
        }
    }

    /**
     * Same pattern for the manual and automatic transmission toggles.
     */
    private fun FragmentRentSearchFilterBinding.bindTransmission() {
        manualBtn.isChecked = viewModel.searchFilter.value!!.transmissionTypes.contains(TransmissionType.MANUAL)
        automaticBtn.isChecked = viewModel.searchFilter.value!!.transmissionTypes.contains(TransmissionType.AUTOMATIC)
        for (v in arrayOf(manualBtn, automaticBtn)) {
            v.setOnCheckedChangeListener { b, isChecked ->
                when (b) {
                    manualBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.transmissionTypes,
                            TransmissionType.MANUAL,
                            isChecked,
                        )
                    }
                    automaticBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.transmissionTypes,
                            TransmissionType.AUTOMATIC,
                            isChecked,
                        )
                    }
                }
            }
        }
    }

    /**
     * Same pattern for vehicle types. Note the mapping: tourerBtn stores VehicleType.GRAND,
     * economicBtn stores ECONOMY and familialBtn stores FAMILY.
     */
    private fun FragmentRentSearchFilterBinding.bindVehicleTypes() {
        compactBtn.isChecked = viewModel.searchFilter.value!!.vehicleTypes.contains(VehicleType.COMPACT)
        economicBtn.isChecked = viewModel.searchFilter.value!!.vehicleTypes.contains(VehicleType.ECONOMY)
        familialBtn.isChecked = viewModel.searchFilter.value!!.vehicleTypes.contains(VehicleType.FAMILY)
        commercialBtn.isChecked = viewModel.searchFilter.value!!.vehicleTypes.contains(VehicleType.COMMERCIAL)
        luxuryBtn.isChecked = viewModel.searchFilter.value!!.vehicleTypes.contains(VehicleType.LUXURY)
        tourerBtn.isChecked = viewModel.searchFilter.value!!.vehicleTypes.contains(VehicleType.GRAND)
        miniBtn.isChecked = viewModel.searchFilter.value!!.vehicleTypes.contains(VehicleType.MINI)
        for (v in arrayOf(compactBtn, economicBtn, familialBtn, commercialBtn, luxuryBtn, tourerBtn, miniBtn)) {
            v.setOnCheckedChangeListener { b, isChecked ->
                when (b) {
                    compactBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.vehicleTypes,
                            VehicleType.COMPACT,
                            isChecked,
                        )
                    }
                    economicBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.vehicleTypes,
                            VehicleType.ECONOMY,
                            isChecked,
                        )
                    }
                    familialBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.vehicleTypes,
                            VehicleType.FAMILY,
                            isChecked,
                        )
                    }
                    commercialBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.vehicleTypes,
                            VehicleType.COMMERCIAL,
                            isChecked,
                        )
                    }
                    luxuryBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.vehicleTypes,
                            VehicleType.LUXURY,
                            isChecked,
                        )
                    }
                    tourerBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.vehicleTypes,
                            VehicleType.GRAND,
                            isChecked,
                        )
                    }
                    miniBtn -> {
                        updateFilterSelection(
                            viewModel.searchFilter.value!!.vehicleTypes,
                            VehicleType.MINI,
                            isChecked,
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends one filter event through Logs.logEvent with the current choices. The list fields are
     * sent as each list's toString, range is the Double radius as text such as 15.0, and price_min
     * and price_max are the stored step indices, not prices.
     */
    fun logFilterAnalytics() {
        val bundle = Bundle()
        bundle.putString("action_ref", "button")
        bundle.putString("action_type", "touch")
        bundle.putString("range", viewModel.searchFilter.value!!.radius.toString())
        bundle.putString("type", viewModel.searchFilter.value!!.vehicleTypes.toString())
        bundle.putString("fuel", viewModel.searchFilter.value!!.fuelTypes.toString())
        bundle.putString("place", viewModel.searchFilter.value!!.numbersOfSeats.toString())
        bundle.putString("sort", viewModel.searchFilter.value!!.sorting.name)
        bundle.putString("opening", viewModel.searchFilter.value!!.openings.toString())
        bundle.putInt("price_min", viewModel.searchFilter.value!!.priceRange.min)
        bundle.putInt("price_max", viewModel.searchFilter.value!!.priceRange.max)
        bundle.putString("transmission", viewModel.searchFilter.value!!.transmissionTypes.toString())
        Logs.logEvent("filter", bundle)
    }

    /**
     * Throws a RuntimeException when the host context does not implement OnFiltersListener.
     * Because of this, the results button can expect a listener whenever the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFiltersListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFiltersListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched here, before onViewCreated, because every bind and listener reads viewModel.
        viewModel = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so the fragment no longer holds it after detaching.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebinds all controls whenever a new SearchFilter is assigned. The observer is tied to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.searchFilter.observe(
            viewLifecycleOwner,
            Observer {
                binding.bindFilters()
            }
        )
        viewModel.results.observe(
            viewLifecycleOwner,
            Observer {
                // The button text is the string resource formatted with the number of results;
                // it?.size passes null when results holds null.
                binding.resultsBtn.text = getString(R.string.search_rent_filter_button).format(it?.size)
            }
        )
        // Runs after both observers are registered; it wires the header and results button and
        // binds every control once more.
        binding.setupViews()
    }

}
