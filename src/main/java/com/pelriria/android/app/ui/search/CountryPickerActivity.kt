/*
 * Shows a searchable list of countries and lets the user pick one, filtering in memory by
 * localized name or phone code. In onCreate the activity reads its extras and observes the
 * countries from CountriesRepository. Each emission stores the list in countries and runs
 * searchItems with the preselected country's name. That call filters through matchesQuery and
 * hands the result to updateResults for CountryPhoneListAdapter to bind. Separately,
 * adjustSearchContainerMargin measures the keyboard after the root is laid out and raises the
 * search container by that height.
 */
package com.pelriria.android.app.ui.search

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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.pelriria.android.app.R
import com.pelriria.android.core.Views
import com.pelriria.android.core.common.applySystemBarInsets
import com.pelriria.android.core.data.api.local.room.entity.Country
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.core.view.ViewUtils

import org.koin.android.ext.android.getKoin

class CountryPickerActivity : AbsSearchActivity<Country>() {
    companion object {
        /**
         * Only the presence of this extra is checked; its value is ignored, and it hides the phone
         * prefix column.
         */
        const val NO_REGION_KEY = "no_region"
        /**
         * Extra holding a code that is compared with Country.code to choose the initial query.
         */
        const val COUNTRY_CODE_SELECTION_KEY = "country_code_selection"
    }

    /**
     * Read in each ViewHolder's init, so it affects only holders built after onCreate sets it.
     */
    private var noRegion = false
    /**
     * Resolved from Koin on first access and cached after that; SYNCHRONIZED makes concurrent
     * first reads share one instance.
     */
    private val countriesRepositoryLazy: Lazy<CountriesRepository> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }
    private val countriesRepository: CountriesRepository
        get() = countriesRepositoryLazy.value
    /**
     * Starts empty, so a search before the first repository emission matches nothing;
     * onCountriesLoaded replaces it whole.
     */
    private var countries: List<Country> = mutableListOf()
    override fun hasLocationButton(): Boolean = false

    private inner class CountryPhoneListAdapter(
        pContext: Context,
    ): SearchAdapter<Country, CountryPhoneListAdapter.ViewHolder>(pContext) {
        inner class ViewHolder(pItemView: View) : RecyclerView.ViewHolder(pItemView) {
            val flagView: ImageView = pItemView.findViewById(R.id.image_flag)
            val countryNameView: TextView = pItemView.findViewById(R.id.text_country_name)
            val phoneCodeView: TextView = pItemView.findViewById(R.id.text_phone_prefix)

            init {
                if (noRegion) {
                    // GONE also removes the view from layout, so the row collapses instead of
                    // leaving a blank gap.
                    phoneCodeView.visibility = View.GONE
                }
            }
        }

        override fun onBindViewHolder(pHolder: ViewHolder, pPosition: Int) {
            super.onBindViewHolder(pHolder, pPosition)

            val context = pHolder.itemView.context
            val country = items[pPosition]
            val phone: Country.Phone? = country?.phone

            pHolder.countryNameView.text = country?.localizedCountry
            pHolder.phoneCodeView.text = phone?.code

            // Reassigned on every bind so a recycled holder reports the country it currently
            // shows.
            pHolder.itemView.setOnClickListener { onItemSelected(pHolder, country!!) }

            val flagUrl = country!!.flagUrl
            // With a URL, Glide loads it circle-cropped with a crossfade; without one, clear
            // cancels any pending load and drops the image a recycled holder kept from its
            // previous country.
            if (flagUrl != null) {
                Views.dpToPx(context, 24)
                Glide.with(context)
                    .load(flagUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions.circleCropTransform())
                    .into(pHolder.flagView)
            } else {
                Glide.with(context).clear(pHolder.flagView)
            }
        }

        override fun onCreateViewHolder(pParent: ViewGroup, pViewType: Int): ViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself, while the parent
            // still supplies layout params.
            val view = LayoutInflater.from(pParent.context)
                .inflate(R.layout.item_country, pParent, false)
            return ViewHolder(view)
        }
    }

    // Lifts the search bar above the soft keyboard and re-checks on every layout change.
    private fun adjustSearchContainerMargin() {
        // Filled with the window area left visible, which excludes the area the keyboard covers.
        val r = Rect()
        window.decorView.getWindowVisibleDisplayFrame(r)
        val screenHeight = findViewById<ConstraintLayout>(R.id.root).height
        // Example: root height 2000 with visible frame top 0 and bottom 1200 gives 800; with a
        // status bar of 60, the bottom margin becomes 740. Equal heights give 0, and the margin is
        // left as it is.
        val keypadHeight = screenHeight - (r.bottom - r.top)
        val root = findViewById<ConstraintLayout>(R.id.root)
        if (keypadHeight != 0) {
            val resultParams =
                findViewById<LinearLayout>(R.id.search_container).layoutParams as ConstraintLayout.LayoutParams
            resultParams.bottomMargin = keypadHeight - ViewUtils.getStatusBarHeight(this)
            // Assigning layoutParams again requests a layout, so the new margin takes effect.
            findViewById<LinearLayout>(R.id.search_container).layoutParams = resultParams
        }

        root.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself before the recursive call registers a fresh one,
                    // so only one listener from this method is attached at a time.
                    view.removeOnLayoutChangeListener(this)
                    adjustSearchContainerMargin()
                }
            })
    }

    override fun createAdapter(): SearchAdapter<Country, *>? {
        return CountryPhoneListAdapter(this@CountryPickerActivity)
    }

    override fun searchItems(pQuery: String) {
        // Filters the cached list rather than querying the repository again.
        updateResults(filterItems(countries, pQuery), false)    
    }

    override fun matchesQuery(pCountry: Country, pFormattedQuery: String): Boolean {
        // The country's fields are run through format, and the query is compared as it is given.
        // Example: phone code "+44" becomes "44", so query "44" matches. The == true check turns a
        // missing phone or code into no match.
        return format(pCountry.localizedCountry).contains(pFormattedQuery)
            || pCountry.phone?.code?.let { format(it.replace("+", "")).contains(pFormattedQuery) } == true
    }

    private fun onCountriesLoaded(activity: CountryPickerActivity, list: List<Country>?) {
        // A null emission is ignored, so the previous list and results stay.
        list ?: return
        
        activity.countries = list
        val defaultCountry = list.firstOrNull { it.code == activity.intent.getStringExtra(
            COUNTRY_CODE_SELECTION_KEY
        ) }
        // The preselected country's localized name becomes the initial query; without a match, an
        // empty query is used.
        activity.searchItems(defaultCountry?.localizedCountry ?: "")
    }

    private fun onBackButtonClick(activity: CountryPickerActivity, view: View?) {
        // RESULT_CANCELED tells the caller that no country was chosen.
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    override fun onCreate(pSavedInstanceState: Bundle?) {
        super.onCreate(pSavedInstanceState)


        if (intent.hasExtra(NO_REGION_KEY)) {
            noRegion = true
        }

        val activity = this
        // The observer is tied to this activity's lifecycle, and every emission reruns the search
        // with the preselected name.
        countriesRepository.getCountries().observe(this, Observer { onCountriesLoaded(activity, it) })

        findViewById<TextView>(R.id.country_picker_title).text =
            intent.getStringExtra("title")?.takeIf { it.isNotEmpty() } ?: intent.getStringExtra("hint")
        findViewById<TextView>(R.id.country_picker_title).applySystemBarInsets(withStatusBars = true)

        findViewById<ExtendedFloatingActionButton>(R.id.floating_back_button).setOnClickListener { onBackButtonClick(activity, it) }
        val layout = findViewById<ConstraintLayout>(R.id.root)

        // Before the first layout the root height is 0, so measuring waits for a one-shot layout
        // listener unless a layout has already finished.
        if (ViewCompat.isLaidOut(layout) && !layout.isLayoutRequested) {
            adjustSearchContainerMargin()
        } else {
            layout.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        adjustSearchContainerMargin()
                    }
                })
        }

        findViewById<LinearLayout>(R.id.search_container).applySystemBarInsets(withNavigationBars = true)

    }

    override fun getLayoutId(): Int = R.layout.activity_country_picker
}
