/*
 * Lets the user pick a place, either from typed text, from a search near the device location, or
 * by entering an address by hand, and returns it to the caller through the activity result. Typed
 * queries go to searchViewModel.fetchSpots, and the geolocation button goes to fetchSpotsNear.
 * Each returned Resource is observed, and its status switches the loader, the result list, the
 * empty header and the history label. Results are narrowed by filterSpotList according to the
 * FilterType read from the intent. When a spot is chosen, finishWithAddress returns it directly.
 * For a user address, the spot first passes through ProfileAddressActivity, whose answer comes
 * back in onActivityResult under the shared requestCode.
 */
package com.pelriria.android.app.ui.search

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.doOnNextLayout
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.garrelor.android.common.Uniques
import com.garrelor.android.core.ui.gdpr.PersonalDataInformationDialog
import com.garrelor.android.core.ui.info.InfoDialogFragment
import com.garrelor.android.core.ui.ktx.setVisible
import com.garrelor.android.core.ui.search.AbsSearchActivity
import com.garrelor.android.core.ui.search.SearchAdapter
import com.garrelor.android.core.ui.utils.setUnderlined
import com.garrelor.android.core.ui.view.EmptyRecyclerView
import com.garrelor.designsystem.view.utils.ViewUtils
import com.garrelor.designsystem.view.utils.Views
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.auth.ProfileAddressActivity
import com.pelriria.android.core.common.addSystemWindowInsetToPadding
import com.pelriria.android.core.common.checkCoarseLocationPermission
import com.pelriria.android.core.common.checkLocationEnabled
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.invisible
import com.pelriria.android.core.common.isGpsEnabled
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.Resource
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.model.SpotHistory
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import java.io.Serializable
import java.util.Locale

/**
 * This `Activity` class is used to select a `Spot` from external data sources. The caller can set
 * the following intent `extras` to customize the way his address would be validated:
 *
 * [EXTRA_TYPE] (name of the [FilterType] applied to the search)
 *
 * [EXTRA_IS_USER_ADDRESS] (true if address is a user address, false otherwise)
 *
 * [EXTRA_IS_COMPANY_ADDRESS] (true if address is a company address, false otherwise)
 *
 * [EXTRA_IS_DELIVERY_ADDRESS] (true if address is for a vehicle delivery, false otherwise)
 */
open class SpotPickerActivity : AbsSearchActivity<Spot>() {

    // Variables
    private var awaitingLocation: Boolean = false
    /**
     * Last location delivered to onLastLocation, or null if none has come yet. Typed searches pass
     * its latitude and longitude, which may be null, to bias results.
     */
    private var currentLocation: Location? = null
    /**
     * LiveData of the latest typed search, kept so the next query can detach its observer. Nearby
     * searches are not stored here.
     */
    private var spotsLiveData: LiveData<*>? = null

    /**
     * Controls whether the personal-data link is shown in onCreate. It is false here, so
     * subclasses must override it to show the link.
     */
    protected open fun isGdprEnabled(): Boolean = false
    /**
     * Accepts every element for every query, so no text matching happens here; the list shows
     * whatever setElements receives.
     */
    override fun matches(element: Spot, query: String): Boolean = true

    /**
     * Tapping a row returns that spot at once, marked as not manual.
     */
    override fun createAdapter(): SearchAdapter<Spot, *> =
        SpotAdapter(this, object : SpotAdapter.ItemClickListener {
            override fun onSpotClick(pSpot: Spot) {
                finishWithAddress(result = pSpot, isManualAddress = false)
            }
        })

    override fun allowsGeolocation(): Boolean = true

    override fun layoutResource(): Int = R.layout.activity_spot_picker

    /**
     * Called with each location result. A nearby search starts only when the geolocation button
     * set awaitingLocation first. The fetch in onCreate therefore only caches the location,
     * because the flag is still false then.
     */
    override fun onLastLocation(location: Location?) {
        this.currentLocation = location
        if (awaitingLocation) {
            // Cleared before searching, so one button press triggers at most one nearby search,
            // even if more location updates follow.
            awaitingLocation = false
            if (location != null) {
                searchNearby(location.latitude, location.longitude)
            } else {
                // The location has not been retrieved successfully
                setLocating(false)
            }
        }
    }

    /**
     * Returns the chosen spot or address to the caller and finishes
     */
    open fun finishWithAddress(result: Serializable, isManualAddress: Boolean) {
        // The caller reads the chosen value under the "result" key, and the manual flag under
        // EXTRA_IS_MANUAL_ADDRESS.
        setResult(
            RESULT_OK,
            Intent().apply {
                // The result is a Spot when picked from the list, and an Address when it comes
                // back from ProfileAddressActivity.
                putExtra("result", result)
                putExtra(EXTRA_IS_MANUAL_ADDRESS, isManualAddress)
            }
        )
        finish()
    }

    /**
     * Runs one search around a coordinate, filtered by mFilterType and the device language. It
     * does not show a list: on success it acts on the first spot that survives filterSpotList.
     */
    private fun searchNearby(latitude: Double, longitude: Double) {
        val model = searchViewModel
        val liveDatas = model.fetchSpotsNear(latitude, longitude, mFilterType.type, Locale.getDefault().language, buildSourceFilter())

        liveDatas.observe(this, Observer<Resource<ArrayList<Spot>>> { spotsRessource ->
            when (spotsRessource.status) {
                Resource.Status.LOADING -> {
                    val transition = ChangeBounds()
                    transition.duration = 200
                    // The same 200 ms bounds transition is started on four containers, so the
                    // loader appearing animates at every level that changes size.
                    TransitionManager.beginDelayedTransition(root, transition)
                    TransitionManager.beginDelayedTransition(searchContainer, transition)
                    TransitionManager.beginDelayedTransition(searchContainer.parent as ViewGroup, transition)
                    TransitionManager.beginDelayedTransition(searchResultList.parent as ViewGroup, transition)

                    emptyView.gone()
                    searchResultList.gone()
                    loadingView.show()
                    loadingView.playAnimation()
                }
                Resource.Status.SUCCESS -> {
                    val transition = ChangeBounds()
                    transition.duration = 200
                    TransitionManager.beginDelayedTransition(root, transition)

                    // data is assumed non-null on SUCCESS; the force unwrap throws otherwise.
                    val filteredResource = filterSpotList(spotsRessource.data!!)
                    if (!filteredResource.isEmpty()) {
                        // For a user address, the best match is not returned yet. It is prefilled
                        // into ProfileAddressActivity, and the picker stays open until
                        // onActivityResult returns an Address.
                        if (isUserAddress) {
                            val profileIntent = Intent(this, ProfileAddressActivity::class.java)
                            // The cast requires the Spot instance to be Parcelable, or it throws
                            // ClassCastException.
                            profileIntent.putExtra("extra.location.address", filteredResource[0] as Parcelable)
                            val title = intent.getStringExtra("title")
                            if (title != null) {
                                profileIntent.putExtra(ProfileAddressActivity.extraTitle, title)
                            }
                            startActivityForResult(profileIntent, requestCode)
                            loadingView.gone()
                            setLoadingVisible(false)
                        } else {
                            // Otherwise the first filtered spot is returned straight away. For
                            // example, if three spots come back and only the second passes the
                            // filter, that second spot is returned.
                            finishWithAddress(result = filteredResource[0], isManualAddress = false)
                        }

                    } else {
                        loadingView.gone()
                        loadingView.cancelAnimation()
                        searchResultList.show()
                        setLoadingVisible(false)
                        // An empty list with the placeholder enabled, plus the no-results header,
                        // covers the case where the server returned spots but the filter rejected
                        // them all.
                        setElements(ArrayList(), withEmpty = true)
                        setHeader(
                            R.drawable.error_no_results_200dp,
                            getText(R.string.search_place_rentNoResults_title),
                            getText(R.string.unicorn_autocomplete_error_message)
                        )
                    }
                }
                Resource.Status.ERROR -> {
                    val transition = ChangeBounds()
                    transition.duration = 200
                    TransitionManager.beginDelayedTransition(root, transition)

                    loadingView.gone()
                    loadingView.cancelAnimation()
                    Toast.makeText(applicationContext, spotsRessource.message ?: "Error", Toast.LENGTH_SHORT).show()
                    // On error, the list is emptied with no placeholder, and only a toast explains
                    // why. The message falls back to "Error" when the resource has none.
                    setElements(ArrayList(), withEmpty = false)
                }
                Resource.Status.NONETWORK -> {
                    val transition = ChangeBounds()
                    transition.duration = 200
                    TransitionManager.beginDelayedTransition(root, transition)

                    loadingView.gone()
                    loadingView.cancelAnimation()
                    setLoadingVisible(false)
                    setElements(ArrayList(), withEmpty = true)
                    setHeader(
                        R.drawable.error_no_network_200dp,
                        getText(R.string.search_place_noNetwork_title),
                        getText(R.string.unicorn_autocomplete_error_message)
                    )

                    // Besides the inline no-network header, a dialog is shown. A fresh dialog is
                    // added for each NONETWORK emission.
                    InfoDialogFragment.create(
                        getString(R.string.search_place_noNetwork_title),
                        getString(R.string.search_place_noNetwork_message),
                        R.drawable.ic_big_illustrations_reseau
                    ).show(supportFragmentManager, null)
                }
                Resource.Status.NORESULTS -> {
                    val transition = ChangeBounds()
                    transition.duration = 200
                    TransitionManager.beginDelayedTransition(root, transition)

                    loadingView.gone()
                    loadingView.cancelAnimation()
                    setLoadingVisible(false)
                    setElements(ArrayList(), withEmpty = true)
                    setHeader(
                        R.drawable.error_no_results_200dp,
                        getText(R.string.search_place_rentNoResults_title),
                        getText(R.string.unicorn_autocomplete_error_message)
                    )
                }
                else -> {}
            }
        })
    }

    /**
     * Called for each change of the query text. An empty query shows the search history, a query
     * of one or two characters clears the list, and longer queries start a remote search.
     */
    override fun onQueryChanged(pQuery: String) {
        spotsLiveData?.let {
            // A search still loading leaves its loader up; its results are no longer wanted.
            it.removeObservers(this)
            loadingView.gone()
            loadingView.cancelAnimation()
            searchResultList.show()
        }
        if (TextUtils.isEmpty(pQuery)) {
            // History rows are grouped by id and ordered newest first, so each place appears once,
            // at its latest use.
            val spotHistories = Orm.get()
                .selectFromSpotHistory()
                .groupBy("id")
                .orderByMLastInsertDesc()
                .toList()
            val spots = mutableListOf<Spot>()
            for (spotHistory in spotHistories.toDataModel()) {
                spots.add(SpotHistory.makeSpot(spotHistory))
            }

            // The history label is shown only when there is history to label. An empty history
            // leaves it as it was.
            if (spots.isNotEmpty()) {
                setLoadingVisible(true)
            }

            // Forcibly no placeholder.
            setElements(ArrayList(spots), withEmpty = false)
            return
        }

        // Queries of one or two characters, such as "pa", clear the list without calling the
        // server. Three characters, such as "par", start a search.
        if (pQuery.length < 3) {
            setLoadingVisible(false)
            setElements(ArrayList(), withEmpty = false)
            return
        }

        val model = searchViewModel
        val liveDatas = model.fetchSpots(pQuery, mFilterType.type, buildSourceFilter(), currentLocation?.latitude, currentLocation?.longitude)
        // Stored before observing, so the next onQueryChanged can detach this search even while it
        // is still loading.
        spotsLiveData = liveDatas

        liveDatas.observe(this, Observer<Resource<ArrayList<Spot>>> { spotsRessource ->
            when (spotsRessource.status) {
                Resource.Status.LOADING -> {
                    // Manage UI styles
                    val transition = ChangeBounds()
                    transition.duration = 200
                    TransitionManager.beginDelayedTransition(root, transition)

                    setLoadingVisible(false)
                    emptyView.gone()
                    // The list is made invisible rather than gone, so it keeps its space while the
                    // loader plays over it.
                    searchResultList.invisible()
                    loadingView.show()
                    loadingView.playAnimation()
                }
                Resource.Status.SUCCESS -> {
                    // Manage UI styles
                    val transition = ChangeBounds()
                    transition.duration = 200
                    TransitionManager.beginDelayedTransition(root, transition)

                    searchResultList.show()
                    loadingView.gone()
                    loadingView.cancelAnimation()

                    val filteredResource = filterSpotList(spotsRessource.data!!)
                    if (!filteredResource.isEmpty()) {
                        // Unlike a nearby search, a typed search shows every filtered spot and
                        // lets the user choose.
                        setElements(ArrayList<Spot>(filteredResource), withEmpty = true)
                    } else {
                        setLoadingVisible(false)
                        setElements(ArrayList(), withEmpty = true)
                        setHeader(
                            R.drawable.error_no_results_200dp,
                            getText(R.string.search_place_rentNoResults_title),
                            getText(R.string.unicorn_autocomplete_error_message)
                        )
                    }

                }
                Resource.Status.ERROR -> {
                    // Manage UI styles
                    val transition = ChangeBounds()
                    transition.duration = 200
                    TransitionManager.beginDelayedTransition(root, transition)

                    loadingView.gone()
                    loadingView.cancelAnimation()
                    Toast.makeText(applicationContext, spotsRessource.message ?: "Error", Toast.LENGTH_SHORT).show()
                    // Error handling matches the nearby search: an empty list with no placeholder,
                    // and a toast.
                    setElements(ArrayList(), withEmpty = false)

                }
                Resource.Status.NONETWORK -> {

                    // Manage UI styles
                    val transition = ChangeBounds()
                    transition.duration = 200
                    TransitionManager.beginDelayedTransition(root, transition)

                    loadingView.gone()
                    loadingView.cancelAnimation()
                    setLoadingVisible(false)
                    setElements(ArrayList(), withEmpty = true)
                    setHeader(
                        R.drawable.error_no_network_200dp,
                        getText(R.string.search_place_noNetwork_title),
                        getText(R.string.unicorn_autocomplete_error_message)
                    )

                    InfoDialogFragment.create(
                        getString(R.string.search_place_noNetwork_title),
                        getString(R.string.search_place_noNetwork_message),
                        R.drawable.ic_big_illustrations_reseau
                    ).show(supportFragmentManager, null)
                }
                Resource.Status.NORESULTS -> {
                    // Manage UI styles
                    val transition = ChangeBounds()
                    transition.duration = 200
                    TransitionManager.beginDelayedTransition(root, transition)

                    loadingView.gone()
                    loadingView.cancelAnimation()
                    setLoadingVisible(false)
                    setElements(ArrayList(), withEmpty = true)
                    setHeader(
                        R.drawable.error_no_results_200dp,
                        getText(R.string.search_place_rentNoResults_title),
                        getText(R.string.unicorn_autocomplete_error_message)
                    )
                }
                else -> {}
            }
        })

    }

    /**
     * Shows or hides the search-history label with the shared 200 ms bounds transition. It is
     * called with true only when history rows exist.
     */
    private fun setLoadingVisible(visible: Boolean) {
        val transition = ChangeBounds()
        transition.duration = 200
        TransitionManager.beginDelayedTransition(root, transition)
        textSearchHistory.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SpotPickerActivity.requestCode) {
            val address = data?.getParcelableExtra<Address>("extra.result.address")
            if (address != null) {
                // Returned with isManualAddress true, because the user confirmed or edited the
                // address by hand, even when it was prefilled from a nearby search.
                finishWithAddress(result = address, isManualAddress = true)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_CANCELED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar title is cleared, because the title is shown in spotPickerTitle instead,
        // taken from the "title" extra or, when that is empty, the "hint" extra.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setTitle(null)
        if (!intent.getStringExtra("title").isNullOrEmpty()) {
            spotPickerTitle.text = intent.getStringExtra("title")
        } else spotPickerTitle.text = intent.getStringExtra("hint")
        spotPickerTitle.addSystemWindowInsetToPadding(insetEnd = true)

        floatingBackButton.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        // The flag is set even when permission or location is unavailable, so the next location
        // delivered to onLastLocation still starts the nearby search.
        buttonGeoloc.setOnClickListener {
            awaitingLocation = true
            if (checkCoarseLocationPermission() && checkLocationEnabled()) {
                fetchLastLocation()
            }
        }

        // The manual-entry button is offered only for user, company or delivery addresses.
        if (!isUserAddress && !isCompanyAddress && !isDeliveryAddress) {
            buttonManual.gone()
        } else {
            buttonManual.show()
            buttonManual.setOnClickListener {
                // For a delivery address, no screen is opened. The caller gets
                // RESULT_PROFILE_ADDRESS with no data, and handles manual entry itself.
                if (isDeliveryAddress) {
                    setResult(RESULT_PROFILE_ADDRESS)
                    finish()
                } else {
                    val profileIntent = Intent(this, ProfileAddressActivity::class.java)
                    intent.getStringExtra("title")?.let { profileIntent.putExtra(ProfileAddressActivity.extraTitle, it) }
                    if (isCompanyAddress) {
                        profileIntent.putExtra("extra.title", getString(R.string.unicorn_B2B_companyregistration_field2))
                    }
                    // Uses the same requestCode as the nearby user-address path, so
                    // onActivityResult handles both paths alike.
                    startActivityForResult(profileIntent, requestCode)
                }
            }
        }

        // Waits for the first layout, because applyKeyboardInset needs the real height of root.
        root.doOnLayout { applyKeyboardInset() }

        searchContainer.addSystemWindowInsetToPadding(insetStart = true)

        // Fetched on start only to fill currentLocation for typed searches. No nearby search runs,
        // because awaitingLocation is false here.
        fetchLastLocation()

        val tvGDPR = findViewById<TextView>(R.id.tvGDPR)
        tvGDPR.visibility = if (isGdprEnabled().not()) View.GONE else View.VISIBLE
        tvGDPR.setUnderlined()
        tvGDPR.setOnClickListener { PersonalDataInformationDialog.show(supportFragmentManager) }
    }

    /**
     * Keeps spots according to mFilterType. With ALL, every spot passes. With ADDRESS, only spots
     * whose type is null and that have a postal code pass. For example, a spot of type "airport"
     * is dropped under ADDRESS.
     */
    private fun filterSpotList(pList: ArrayList<Spot>): ArrayList<Spot> {
        val spots = ArrayList<Spot>()

        for (spot in pList) {
            if (spot != null) {
                if (mFilterType == FilterType.ADDRESS && spot.type == null && spot.postalCode != null) {
                    // Also accept type=null with a postalCode
                    spots.add(spot)
                } else if (mFilterType == FilterType.ALL) {
                    spots.add(spot)
                }
            }
        }

        return spots
    }

    /**
     * Returns null unless the "is_ride" extra is true, in which case it returns the two fixed
     * source codes. With null, the search is not restricted to particular sources.
     */
    private fun buildSourceFilter(): List<String>? {
        val filter = ArrayList<String>()
        filter.add("gm")
        filter.add("tc")

        return if (!intent.getBooleanExtra("is_ride", false)) null else filter
    }


    /**
     * Lifts searchContainer above the keyboard by the part of root hidden below the visible window
     * frame, minus the status bar. For example, with root 2000 px high, a visible frame of 1200 px
     * and a status bar of 80 px, diff is 800 and the bottom margin becomes 720. When diff is 0,
     * the margin is left as it was.
     */
    private fun applyKeyboardInset() {
        val r = Rect()
        window.decorView.getWindowVisibleDisplayFrame(r)
        val diff = root.height - (r.bottom - r.top)

        if (diff != 0) {
            val params = searchContainer.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = diff - ViewUtils.getStatusBarHeight(this)
            searchContainer.layoutParams = params
        }

        // Re-registers for the next layout, so the margin follows the keyboard on every later
        // layout pass, not just the first one.
        root.doOnNextLayout { applyKeyboardInset() }
    }

    override fun onResume() {
        // From API 26 on, system UI flags are reset to visible before the base resume logic runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
        super.onResume()

        // Runs on every resume, so the geolocation icon tint follows GPS being turned on or off
        // while the screen was in the background.
        @ColorRes val resIconRes: Int = if (isGpsEnabled) R.color.button_start else R.color.color_grey

        ImageViewCompat.setImageTintList(
            buttonGeoloc,
            ColorStateList.valueOf(ContextCompat.getColor(this, resIconRes))
        )
    }

    /**
     * A missing extra means ALL. A name that is not an enum constant makes valueOf throw on first
     * access.
     */
    private val mFilterType: FilterType by lazy { intent.getStringExtra(EXTRA_TYPE)?.let(FilterType::valueOf) ?: FilterType.ALL }
    private val isUserAddress: Boolean by lazy { intent.getBooleanExtra(EXTRA_IS_USER_ADDRESS, false) }
    private val isDeliveryAddress: Boolean by lazy { intent.getBooleanExtra(EXTRA_IS_DELIVERY_ADDRESS, false) }
    private val isCompanyAddress: Boolean by lazy { intent.getBooleanExtra(EXTRA_IS_COMPANY_ADDRESS, false) }
    /**
     * The view fields are looked up on first use, so they must not be read before the layout is
     * set.
     */
    private val spotPickerTitle: TextView by lazy { findViewById<TextView>(R.id.spot_picker_title) }
    private val floatingBackButton: ExtendedFloatingActionButton by lazy { findViewById<ExtendedFloatingActionButton>(R.id.floating_back_button) }
    private val buttonGeoloc: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.button_geoloc) }
    private val buttonManual: Button by lazy { findViewById<Button>(R.id.button_manual) }
    private val root: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.root) }
    private val searchContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.search_container) }
    private val emptyView: LinearLayout by lazy { findViewById<LinearLayout>(R.id.empty_view) }
    private val loadingView: LottieAnimationView by lazy { findViewById<LottieAnimationView>(R.id.loading_view) }
    private val searchResultList: EmptyRecyclerView by lazy { findViewById<EmptyRecyclerView>(R.id.search_result_list) }
    private val textSearchHistory: TextView by lazy { findViewById<TextView>(R.id.text_search_history) }

    /**
     * type is the string sent to the search calls. ALL sends null.
     */
    enum class FilterType(val type: String?) {
        ALL(null),
        ADDRESS("address")
    }

    private class SpotAdapter(pContext: Context, itemClicklistener: ItemClickListener) : SearchAdapter<Spot, SpotAdapter.ViewHolder>(pContext) {

        val itemClickListener: ItemClickListener

        init {
            this.itemClickListener = itemClicklistener
        }

        /**
         * The click listener is set again on each bind, so a recycled row always reports the spot
         * it currently shows.
         */
        override fun onBindViewHolder(pHolder: ViewHolder, position: Int) {
            super.onBindViewHolder(pHolder, position)

            val spot = getItems()[position]

            pHolder.itemView.setOnClickListener { itemClickListener.onSpotClick(spot) }

            // The row text is spot.toString(), and the left icon depends on the spot type.
            pHolder.label.text = spot.toString()
            Views.setLeftDrawableRes(pHolder.label, iconForSpotType(spot.type))
        }

        override fun onCreateViewHolder(pParent: ViewGroup, pViewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(pParent.context)
            val view = inflater.inflate(R.layout.item_spot, pParent, false)
            return ViewHolder(view)
        }

        interface ItemClickListener {
            fun onSpotClick(pSpot: Spot)
        }

        inner class ViewHolder(pItemView: View) : RecyclerView.ViewHolder(pItemView) {
            val label: TextView

            init {
                // The label is looked up once per holder, not on every bind.
                label = pItemView.findViewById<TextView>(R.id.spot_label)
            }
        }

        companion object {
            /**
             * Maps a spot type to its row icon. For example, "airport" gives the airport icon,
             * while null or any unlisted type such as "address" gives the generic location icon.
             */
            @DrawableRes
            fun iconForSpotType(pType: String?): Int = when (pType) {
                "train-station"           -> R.drawable.ic_train_button_normal_24dp
                "airport"                 -> R.drawable.ic_airport_button_normal_24dp
                "city"                    -> R.drawable.ic_city_button_normal_24dp
                "seaport"                 -> R.drawable.ic_seaport_button_norl_24dp
                else                      -> R.drawable.ic_location_button_normal_gradient_24dp
            }
        }
    }

    companion object {

        /**
         * Name of the [FilterType] sent by the caller activity
         */
        const val EXTRA_TYPE = "type"

        /**
         * Boolean, is the spot a user address or not (used to open the profile address screen)
         */
        const val EXTRA_IS_USER_ADDRESS = "is_user_address"

        /**
         * Boolean, is the spot a company address or not
         */
        const val EXTRA_IS_COMPANY_ADDRESS = "is_company_address"

        /**
         * Boolean, is the spot a delivery address or not
         */
        const val EXTRA_IS_DELIVERY_ADDRESS = "is_delivery_address"

        /**
         * To indicate if the address has been validated manually
         */
        const val EXTRA_IS_MANUAL_ADDRESS = "is_manual_address"

        /**
         * Result code telling the caller that a delivery address should be entered manually
         */
        const val RESULT_PROFILE_ADDRESS = 3

        /**
         * Assigned once from Uniques.nextId() and shared by both ProfileAddressActivity launches.
         * onActivityResult compares against it.
         */
        val requestCode: Int = Uniques.nextId()
    }
}
