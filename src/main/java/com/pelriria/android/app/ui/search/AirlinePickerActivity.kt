/*
 * Lets the user look up an airline by typing a query and pick one from the results shown by the
 * base search screen. Each query change goes to onQueryChanged, which cancels the previous request
 * and asks the remote service for matches once at least three characters are typed. It passes the
 * results to setElements, and replies from superseded calls are dropped by comparing them with
 * pendingCall. Separately, updateBottomMargin keeps the search container clear of the hidden part
 * of the window and re-arms itself after every layout. AirlineAdapter renders each airline as a
 * row whose tap goes to finishWithResult.
 */
package com.pelriria.android.app.ui.search

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrelor.android.core.ui.search.AbsSearchActivity
import com.garrelor.android.core.ui.search.SearchAdapter
import com.garrelor.designsystem.view.utils.ViewUtils
import com.garrelor.designsystem.view.utils.Views
import com.pelriria.android.app.R
import com.pelriria.android.core.common.addSystemWindowInsetToPadding
import com.pelriria.android.core.common.invisible
import com.pelriria.android.core.data.model.Airline
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AirlinePickerActivity : AbsSearchActivity<Airline>() {

    private val root: View by lazy { findViewById(R.id.root) }

    private val searchContainer: LinearLayout by lazy {
        findViewById(R.id.search_container)
    }

    /**
     * Holds only the latest request, so callbacks can be matched to it by identity; it is replaced
     * or cleared on every query change.
     */
    private var pendingCall: Call<*>? = null

    override fun createAdapter(): SearchAdapter<*, *> =
        AirlineAdapter(this)

    override fun layoutResource(): Int =
        R.layout.activity_spot_picker

    override fun allowsGeolocation(): Boolean =
        false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = findViewById<View>(R.id.spot_picker_title)

        title.addSystemWindowInsetToPadding(insetEnd = true)

        findViewById<View>(R.id.floating_back_button).setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        // Geolocation is turned off for this screen, so its button is hidden as well.
        findViewById<View>(R.id.button_geoloc).invisible()

        searchContainer.addSystemWindowInsetToPadding(insetStart = true)
        val root = root
        // The root's height is only valid after layout, so if a layout is still pending the margin
        // is computed from a one-shot listener that removes itself before running.
        if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
            updateBottomMargin()
        } else {
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    updateBottomMargin()
                }
            })
        }
    }

    /**
     * Always true because the server already filtered the results, so every airline it returns is
     * kept.
     */
    override fun matches(element: Airline, query: String) = true

    override fun onQueryChanged(pQuery: String) {
        pendingCall?.cancel()
        pendingCall = null
        // For example, "ai" clears the list without an empty state and sends no request, while
        // "air" starts one.
        if (pQuery.length < 3) {
            setElements(ArrayList(), withEmpty = false)
            return
        }

        val request = Remote.ride()
            .getAirlines(intent.getStringExtra(RIDE_ID_EXTRA)!!, pQuery, "15", intent.getStringExtra(KEY_EXTRA)!!)
        pendingCall = request
        request.enqueue(object : Callback<List<com.pelriria.android.core.data.source.remote.model.Airline>> {

                override fun onFailure(call: Call<List<com.pelriria.android.core.data.source.remote.model.Airline>>, throwable: Throwable) {
                    // A cancelled or superseded call whose callback still arrives is ignored, so
                    // an older reply cannot overwrite newer results.
                    if (call !== pendingCall) return
                    // On failure the list is emptied with its empty state, and the header shows
                    // the no-results image and title.
                    setElements(ArrayList(), withEmpty = true)
                    val rst = R.drawable.error_no_results_200dp
                    val txt: CharSequence = getText(R.string.search_place_rentNoResults_title)
                    setHeader(rst, txt, "")

                }

                override fun onResponse(call: Call<List<com.pelriria.android.core.data.source.remote.model.Airline>>, response: Response<List<com.pelriria.android.core.data.source.remote.model.Airline>>) {
                    if (call !== pendingCall) return
                    // Unsuccessful replies or replies with a null body leave the current list as
                    // it was.
                    if (response.body() != null && response.isSuccessful)
                        setElements(response.body()!!.toDataModel(), withEmpty = true)
                }
            })

    }

    // Keeps the search container above the part of the window hidden by the soft keyboard
    private fun updateBottomMargin() {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // Example: root height 2000 and visible frame 0 to 1200 give a margin of 800, so the
        // bottom margin becomes 800 minus the status bar height. If the margin is 0, the previous
        // bottom margin is kept.
        val margin = root.height - (rect.bottom - rect.top)

        if (margin != 0) {
            val params = searchContainer.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = margin - ViewUtils.getStatusBarHeight(this)
            searchContainer.layoutParams = params
        }

        // Re-registers a self-removing listener on each call, so the margin is recomputed after
        // every later layout while only one such listener stays attached.
        root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                updateBottomMargin()
            }
        })
    }

    private class AirlineAdapter(pContext: Context) : SearchAdapter<Airline, AirlineAdapter.ViewHolder>(pContext) {

        override fun onCreateViewHolder(pParent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(pParent.context).inflate(R.layout.item_spot, pParent, false))
        }

        override fun onBindViewHolder(pHolder: ViewHolder, position: Int) {
            super.onBindViewHolder(pHolder, position)
            val airline = getItems()[position]

            // The listener is set again on every bind, so a recycled row always reports the
            // airline it currently shows.
            pHolder.itemView.setOnClickListener { finishWithResult(pHolder, airline) }

            pHolder.label.text = airline.name
            Views.setLeftDrawableRes(pHolder.label, R.drawable.ic_airport_button_normal_24dp)
        }

        inner class ViewHolder(pItemView: View) : RecyclerView.ViewHolder(pItemView) {
            val label: TextView

            init {
                label = pItemView.findViewById(R.id.spot_label)
            }
        }
    }

    companion object {

        /**
         * Intent extra keys read in onQueryChanged for each request.
         */
        const val RIDE_ID_EXTRA = "ride_id"
        const val KEY_EXTRA = "key"
    }

}
