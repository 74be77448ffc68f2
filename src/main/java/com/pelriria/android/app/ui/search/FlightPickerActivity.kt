/*
 * Lets the user pick a flight for a ride from a searchable list built on AbsSearchActivity.
 * onCreate requests departing or arriving flights from the remote ride service, depending on which
 * airline extra the intent carries. It stores the converted result in flights, and a failure or
 * unusable response shows an empty list with a no-results header. onQueryChanged filters that
 * stored list by code as the user types digits, and offers the typed text itself as a flight when
 * nothing matches. FlightAdapter renders each flight as a label and hands the tapped one to
 * finishWithResult, while adjustBottomMargin keeps the search container above the keyboard.
 */
package com.pelriria.android.app.ui.search

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garrelor.android.core.ui.search.AbsSearchActivity
import com.garrelor.android.core.ui.search.SearchAdapter
import com.garrelor.designsystem.view.utils.ViewUtils
import com.garrelor.designsystem.view.utils.Views
import com.pelriria.android.app.R
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.invisible
import com.pelriria.android.core.data.model.Airline
import com.pelriria.android.core.data.model.Flight
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel

import java.text.SimpleDateFormat

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FlightPickerActivity : AbsSearchActivity<Flight>() {

    private val rootView: View by lazy { findViewById(R.id.root) }
    private val searchContainer: LinearLayout by lazy { findViewById(R.id.search_container) }

    /**
     * Holds the last successfully fetched flights and is the source for every query filter. It
     * stays empty until a response arrives, so a query typed earlier matches nothing and falls to
     * the typed-text row.
     */
    private var flights: List<Flight> = mutableListOf()

    /**
     * Estimates the keyboard height as the root height minus the visible display frame height.
     * When that is nonzero, it lifts the search container by that amount less the status bar
     * height: a root of 2000 px, a visible frame of 1200 px and an 80 px status bar give a margin
     * of 720. It then re-arms a one-shot layout listener that calls it again, so each later layout
     * pass, such as the keyboard opening or closing, re-measures.
     */
    private fun adjustBottomMargin() {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)

        val keyboardHeight = rootView.height - (rect.bottom - rect.top)

        if (keyboardHeight != 0) {
            val params = searchContainer.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = keyboardHeight - ViewUtils.getStatusBarHeight(this)
            searchContainer.layoutParams = params
        }

        rootView.addOnLayoutChangeListener(object: View.OnLayoutChangeListener{
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // The listener removes itself before recursing because the recursive call
                // registers a fresh one, so listeners never pile up.
                v.removeOnLayoutChangeListener(this)
                adjustBottomMargin()
            }
        })
    }

    /**
     * Heights are zero before the first layout, so the margin is adjusted at once only when the
     * root already has a valid layout, and otherwise after its first layout pass.
     */
    private fun setupViews() {
        val pickerTitle = findViewById<View>(R.id.spot_picker_title)
        pickerTitle.addSystemWindowInsetToMargin(insetEnd = true)

        val pickerContainer = findViewById<View>(R.id.search_container)
        pickerContainer.addSystemWindowInsetToMargin(insetStart = true)

        // Tapping back finishes with RESULT_CANCELED, so the caller receives no flight.
        findViewById<View>(R.id.floating_back_button).setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // Hide the geolocation button
        findViewById<View>(R.id.button_geoloc).invisible()

        if (rootView.isLaidOut && !rootView.isLayoutRequested) {
            adjustBottomMargin()
        }
        else {
            rootView.addOnLayoutChangeListener(object: View.OnLayoutChangeListener{
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    adjustBottomMargin()
                }
            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()

        // Numeric input only, because queries are matched as substrings of flight codes.
        editQuery.inputType = InputType.TYPE_CLASS_NUMBER
        setElements(mutableListOf(), false)
        // The departure lookup takes priority: with both airline extras present only
        // getFlightsFrom runs, and with neither, no request is made and the list stays empty. The
        // !! calls throw if EXTRA_RIDE_ID or EXTRA_KEY is missing, so both are required whenever
        // an airline extra is given.
        if (intent.getStringExtra(EXTRA_AIRLINE_FROM) != null) {
            Remote.ride().getFlightsFrom(
                    intent.getStringExtra(EXTRA_RIDE_ID)!!,
                    intent.getStringExtra(EXTRA_AIRLINE_FROM)!!,
                    intent.getStringExtra(EXTRA_KEY)!!
            ).enqueue(object: Callback<List<com.pelriria.android.core.data.source.remote.model.Flight>> {
                // A transport or conversion failure clears the list and shows the no-results
                // header with an empty subtitle.
                override fun onFailure(call: Call<List<com.pelriria.android.core.data.source.remote.model.Flight>>, t: Throwable) {
                    setElements(mutableListOf(), true)
                    setHeader(
                            R.drawable.error_no_results_200dp,
                            getText(R.string.search_place_rentNoResults_title),
                            ""
                    )
                }

                override fun onResponse(call: Call<List<com.pelriria.android.core.data.source.remote.model.Flight>>, response: Response<List<com.pelriria.android.core.data.source.remote.model.Flight>>) {
                    // An unsuccessful or bodiless response shows the same no-results state as a failure.
                    if (response.body() != null && response.isSuccessful) {
                        // Replaces the stored list so that later filtering in onQueryChanged runs
                        // against these flights.
                        flights = response.body()!!.toDataModel()
                        setElements(flights, true)
                    }
                    else {
                        setElements(mutableListOf(), true)
                        setHeader(
                                R.drawable.error_no_results_200dp,
                                getText(R.string.search_place_rentNoResults_title),
                                ""
                        )
                    }
                }
            })
        }
        else if (intent.getStringExtra(EXTRA_AIRLINE_TO) != null) {
            // Mirrors the departure branch using the arrival airline, and its callbacks behave the
            // same way.
            Remote.ride().getFlightsTo(
                    intent.getStringExtra(EXTRA_RIDE_ID)!!,
                    intent.getStringExtra(EXTRA_AIRLINE_TO)!!,
                    intent.getStringExtra(EXTRA_KEY)!!
            ).enqueue(object: Callback<List<com.pelriria.android.core.data.source.remote.model.Flight>> {
                override fun onFailure(call: Call<List<com.pelriria.android.core.data.source.remote.model.Flight>>, t: Throwable) {
                    setElements(mutableListOf(), true)
                    setHeader(
                            R.drawable.error_no_results_200dp,
                            getText(R.string.search_place_rentNoResults_title),
                            ""
                    )
                }

                override fun onResponse(call: Call<List<com.pelriria.android.core.data.source.remote.model.Flight>>, response: Response<List<com.pelriria.android.core.data.source.remote.model.Flight>>) {
                    if (response.body() != null && response.isSuccessful) {
                        flights = response.body()!!.toDataModel()
                        setElements(flights, true)
                    }
                    else {
                        setElements(mutableListOf(), true)
                        setHeader(
                                R.drawable.error_no_results_200dp,
                                getText(R.string.search_place_rentNoResults_title),
                                ""
                        )
                    }
                }
            })
        }
    }

    override fun layoutResource(): Int = R.layout.activity_spot_picker

    override fun createAdapter(): SearchAdapter<Flight, *> = FlightAdapter(this)

    override fun allowsGeolocation() = false

    /**
     * A plain substring test on the code, so the query "12" matches both "1234" and "A120".
     */
    override fun matches(pElement: Flight, pFormattedQuery: String): Boolean {
        return pElement.code.contains(pFormattedQuery)
    }

    /**
     * When the filter finds matches, they are shown. When nothing matches and the query is not
     * empty, the list shows a single Flight with a blank airline that carries the typed text, so
     * the user can still pick a number that isn't listed. When nothing matches and the query is
     * empty, the displayed list is left unchanged.
     */
    override fun onQueryChanged(pQuery: String) {
        val filtered = filterElements(flights, pQuery)

        if (filtered.isEmpty()) {
            val noQuery = pQuery.isEmpty()
            // Offer the typed text as a flight code when nothing matches
            val onlyFlights = if (!noQuery) {
                mutableListOf(
                        Flight(
                                Airline("", ""),
                                "",
                                pQuery,
                                null,
                                null,
                                null
                        )
                )
            }
            else {
                mutableListOf()
            }

            if (!noQuery) {
                setElements(onlyFlights, true)
            }
        }
        else {
            setElements(filtered, false)
        }
    }

    private class FlightAdapter(
            pContext: Context
    ): SearchAdapter<Flight, FlightAdapter.ViewHolder>(pContext) {

        /**
         * Every row uses the same item_spot layout, and the view type is ignored.
         */
        override fun onCreateViewHolder(pParent: ViewGroup, i: Int): ViewHolder {
            val root = LayoutInflater.from(pParent.context).inflate(R.layout.item_spot, pParent, false)

            return ViewHolder(root)
        }

        /**
         * Builds the label from the code, then appends " - from<>to" only when both ends are
         * known, then " - HH:mm" when a date is present. For example, code AB123 from X to Y at
         * 14:05 becomes "AB123 - X<>Y - 14:05". SimpleDateFormat uses the device's default locale
         * and time zone.
         */
        override fun onBindViewHolder(pHolder: ViewHolder, position: Int) {
            super.onBindViewHolder(pHolder, position)

            val flight = getItems()[position]

            // The listener captures this bound flight, so a tap returns exactly the item shown in
            // the row.
            pHolder.itemView.setOnClickListener {
                finishWithResult(pHolder, flight)
            }

            var text = flight.code

            text = if ((flight.from != null) && (flight.to != null)) {
                "$text - ${flight.from}<>${flight.to}"
            } else {
                text
            }

            text = if (flight.date != null) {
                "$text - ${SimpleDateFormat("HH:mm").format(flight.date)}"
            } else {
                text
            }

            pHolder.label.text = text

            Views.setLeftDrawableRes(
                    pHolder.label,
                    R.drawable.ic_airport_button_normal_24dp
            )
        }

        inner class ViewHolder(pRoot: View) : RecyclerView.ViewHolder(pRoot) {
            val label: TextView = pRoot.findViewById(R.id.spot_label)
        }
    }

    /**
     * Intent extra keys: callers supply EXTRA_KEY and EXTRA_RIDE_ID together with one of the two
     * airline extras.
     */
    companion object {
        const val EXTRA_KEY = "key"
        const val EXTRA_RIDE_ID = "ride_id"
        const val EXTRA_AIRLINE_FROM = "airline_from"
        const val EXTRA_AIRLINE_TO = "airline_to"
    }
}
