/*
 * Shows a searchable list of countries with their phone codes and flags, and returns the picked
 * country to the caller. Countries arrive from the repository's LiveData into the countries field.
 * Each query change filters that full list through the base class's filterElements, which uses
 * matches, and hands the result to setElements. Tapping a row ends in
 * SearchAdapter.finishWithResult with RESULT_OK, while the floating back button ends with
 * RESULT_CANCELED. Separately, adjustForKeyboard lifts the search container above the soft
 * keyboard and reinstalls itself after every layout pass of the root view.
 */
package com.garrelor.android.core.ui.search

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrelor.android.core.ui.R
import com.garrelor.designsystem.view.utils.ViewUtils
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.pelriria.android.core.common.applyWindowInsets
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.core.data.source.local.room.entity.Country
import org.koin.android.ext.android.inject

@StabilityInferred(parameters = 0)
class CountryPickerActivity :
    AbsSearchActivity<Country>() {
    private val countriesRepository: CountriesRepository by inject()
    /**
     * Full, unfiltered list; it stays empty until the repository emits, so a query before then is
     * filtered against an empty list.
     */
    private var countries: List<Country> = ArrayList()
    /**
     * Set only from the presence of EXTRA_NO_REGION; when true, each row hides its phone prefix.
     */
    private var hasNoRegion = false
    private val titleView: TextView by lazy { findViewById(R.id.country_picker_title) }
    private val floatingBackButtonView: ExtendedFloatingActionButton by lazy {
        findViewById(
            R.id.floating_back_button
        )
    }
    private val rootView: ConstraintLayout by lazy { findViewById(R.id.root) }
    private val searchContainerView: LinearLayout by lazy {
        findViewById(
            R.id.search_container
        )
    }

    /**
     * Treats the part of the root view that the window's visible frame leaves uncovered as the
     * keyboard height.
     */
    private fun adjustForKeyboard() {
        val r = Rect()
        val contentView: View = window.decorView
        contentView.getWindowVisibleDisplayFrame(r)
        val screenHeight = rootView.height
        // Example: a root height of 2000 and a visible frame from top 80 to bottom 1200 gives 2000
        // - 1120 = 880.
        val keypadHeight = screenHeight - (r.bottom - r.top)
        // A zero gap leaves the current margin untouched rather than resetting it.
        if (keypadHeight != 0) {
            val layoutParams = searchContainerView.layoutParams as ConstraintLayout.LayoutParams
            // The status bar height is subtracted from the gap, so with the numbers above and an
            // 80 px status bar the margin becomes 800.
            layoutParams.bottomMargin =
                keypadHeight - ViewUtils.getStatusBarHeight(this)
            searchContainerView.layoutParams = layoutParams
        }
        // Adjust again on the next layout pass
        rootView.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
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
                    // Removing this listener before re-running keeps only one attached, since
                    // adjustForKeyboard registers a new one on each call; otherwise one more
                    // listener would pile up on every layout pass.
                    v.removeOnLayoutChangeListener(this)
                    adjustForKeyboard()
                }
            }
        )
    }

    /**
     * A country matches when the formatted query appears in its normalized localized name, or in
     * its phone code without the plus sign, so "33" matches a code of "+33".
     */
    override fun matches(pElement: Country, pFormattedQuery: String): Boolean {
        return normalizeQuery(pElement.localizedCountry).contains(pFormattedQuery)
                || normalizeQuery(pElement.phone.code.replace("+", ""))
            .contains(pFormattedQuery)
    }

    override fun onCreate(pSavedInstanceState: Bundle?) {
        super.onCreate(pSavedInstanceState)

        // Only the extra's presence matters; its value is ignored.
        if (intent.hasExtra(EXTRA_NO_REGION)) {
            hasNoRegion = true
        }

        // The observer follows this activity's lifecycle and can fire again on later emissions;
        // each non-null list replaces countries and reruns the initial filter.
        countriesRepository.getAllCountries().observe(this) {
            if (it != null) {
                countries = it

                // Preselects the country whose code equals EXTRA_COUNTRY_CODE_SELECTION; without a
                // match, or without the extra, the query falls back to an empty string.
                val country = countries.firstOrNull { country ->
                    country.code == intent.getStringExtra(EXTRA_COUNTRY_CODE_SELECTION)
                }

                // Start directly with the country name
                onQueryChanged(country?.localizedCountry ?: "")
            }
        }

        // The "title" extra wins; when it is missing or empty, the "hint" extra is shown instead.
        if (!intent.getStringExtra("title").isNullOrEmpty()) {
            titleView.text = intent.getStringExtra("title")
        } else {
            titleView.text = intent.getStringExtra("hint")
        }

        titleView.applyWindowInsets(true)

        floatingBackButtonView.setOnClickListener {
            // Let's do as if the back button was pressed.
            val result = Activity.RESULT_CANCELED
            setResult(result)
            finish()
        }
        // rootView.height is only meaningful after layout, so the first adjustment runs now if
        // layout is done and none is pending, and otherwise after the next layout pass.
        if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
            adjustForKeyboard()
        } else {
            rootView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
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
                        adjustForKeyboard()
                    }
                }
            )
        }
        searchContainerView.applyWindowInsets(bottom = true)
    }

    override fun createAdapter(): SearchAdapter<Country, out RecyclerView.ViewHolder> {
        return CountryPhoneListAdapter(this)
    }

    override fun allowsGeolocation(): Boolean {
        return false
    }

    override fun layoutResource(): Int {
        return R.layout.activity_country_picker
    }

    /**
     * Filters the full countries list each time, not the previous result, so deleting characters
     * widens the list again.
     */
    override fun onQueryChanged(pQuery: String) {
        val matchingCountries = filterElements(countries, pQuery)
        setElements(matchingCountries, false)
    }

    /**
     * Adds country rows on top of SearchAdapter's item storage and result handling.
     */
    private inner class CountryPhoneListAdapter(pContext: Context) :
        SearchAdapter<Country, CountryPhoneListAdapter.ViewHolder>(pContext) {
        override fun onCreateViewHolder(pParent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(pParent.context).inflate(R.layout.item_country, pParent, false)
            )
        }

        override fun onBindViewHolder(pHolder: ViewHolder, position: Int) {
            super.onBindViewHolder(pHolder, position)
            val context = pHolder.itemView.context
            val country = getItems()[position]
            val phone = country.phone
            pHolder.nameView.text = country.localizedCountry
            pHolder.prefixView.text = phone.code

            // Replaces the click listener set by super with one that calls the same
            // finishWithResult for this country.
            pHolder.itemView.setOnClickListener {
                finishWithResult(pHolder, country)
            }

            val flagUrl: String? = country.flagUrl
            Glide.with(context)
                .load(flagUrl)
                .transition(DrawableTransitionOptions().crossFade())
                .apply(RequestOptions().circleCrop())
                .into(pHolder.flagView)
        }

        inner class ViewHolder(pItemView: View) : RecyclerView.ViewHolder(pItemView) {
            val nameView: TextView = pItemView.findViewById(R.id.text_country_name)
            val prefixView: TextView = pItemView.findViewById(R.id.text_phone_prefix)
            val flagView: ImageView = pItemView.findViewById(R.id.image_flag)
            init {
                // Read once when each holder is created; holders are reused, so hiding the prefix
                // here covers every row later bound to it.
                if (hasNoRegion) {
                    prefixView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Intent extra keys set by the caller; "title" and "hint" are read as plain string literals in
     * onCreate.
     */
    companion object {
        const val EXTRA_COUNTRY_CODE_SELECTION = "country_code_selection"
        const val EXTRA_NO_REGION = "no_region"
    }
}
