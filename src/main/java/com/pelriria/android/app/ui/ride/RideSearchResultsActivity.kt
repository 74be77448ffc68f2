/*
 * Runs a ride search for the view model's origin, destination and start date, and shows the
 * results as a list plus map markers. setupContent cancels any earlier search, then sends one HTTP
 * request whose body is a JSON array. It parses that array on an IO thread and passes each ride to
 * the main thread as it is read, so the list fills while the download is still running. The
 * Retrofit call and the Rx subscription are kept in fields so a new search or onDestroy can stop
 * them. The passengers button opens a picker, and the saved passenger count both labels it and
 * goes into the request.
 */
package com.pelriria.android.app.ui.ride

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.gson.stream.JsonReader
import com.pelriria.android.app.R
import com.pelriria.android.app.data.repository.utils.ConditionsUtils
import com.pelriria.android.app.ui.search.AbsSearchFragment
import com.pelriria.android.app.ui.search.AbsSearchResultsActivity
import com.pelriria.android.app.ui.search.PassengerPickerActivity
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.makeGson
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.Network
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.InputStreamReader
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RideSearchResultsActivity : AbsSearchResultsActivity<Ride>(), RideResultSelectionListener {

    private val displayMetrics = DisplayMetrics()

    /**
     * Subscription that streams parsed rides into the adapter; it is disposed before each new
     * search and in onDestroy so a stale stream cannot keep adding rows.
     */
    private var searchSubscription: Disposable? = null
    /**
     * The in-flight request, cancelled at the same points as the subscription; callbacks check
     * isCanceled so a cancelled call updates no views.
     */
    private var searchCall: Call<ResponseBody>? = null
    /**
     * Kept as a Lazy so the view is looked up on first use, after the layout has been set.
     */
    private val countTextLazy = lazy { findViewById<TextView>(R.id.countTextView) }
    private val countTextView by countTextLazy

    private var overviewPolyline: String? = null

    /**
     * Loaded from preferences in onCreate and used only for the button's plural label.
     */
    private var passengerCount: Int = 1

    override fun isParking(): Boolean =
        false

    override fun isRide(): Boolean {
        return true
    }

    override fun setupContent() {
        // Stop the previous search first, otherwise its remaining rides would be inserted into the
        // new result list.
        searchSubscription?.dispose()
        searchCall?.cancel()

        // Stop if no network
        if (!Network.isOnline(application)) {
            // Offline path: no request is made and the no-network message replaces the list.
            hideProgress()

            resultList.setEmptyView(emptyView)
            googleMap?.setOnMapClickListener(null)

            val emptyTitle = getText(R.string.search_place_noNetwork_title)
            val emptyMessage = getText(R.string.search_place_noNetwork_message)
            showEmptyMessage(R.drawable.error_no_network_200dp, emptyTitle, emptyMessage)
            return
        }

        // Clear empty view
        resultList.setEmptyView(null)

        // Show 'searching' message
        showProgress(getText(R.string.transfer_searching_xml))

        buildSearchLatLngs()

        // Number of rides received so far, captured by the callbacks below; the first ride sets up
        // the map, and zero at completion means the search found nothing.
        var count = 0

        // Conditions combine both spots (asserted non-null), the start date and the stored
        // passenger count; the device language goes with them, and the call is saved in searchCall
        // before enqueueing.
        Remote.ride().streamRides(
            Remote.auth(Accounts.getAuthToken(this, null)),
                ConditionsUtils.buildConditionsWithPassengers(
                viewModel.fromSpot.value!!,
                viewModel.startDate.value as Long?,
                viewModel.toSpot.value!!,
                AppPreferencesV2.create(this).ridePassengers
            ),
            Locale.getDefault().language
        ).also { searchCall = it }.enqueue(object : Callback<ResponseBody> {
            val activity: RideSearchResultsActivity = this@RideSearchResultsActivity

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // A cancelled call still closes any body it got, so the connection is released.
                if (call.isCanceled) {
                    response.body()?.close()
                    return
                }
                // A non-success status is shown as no results, and the count label shows
                // search_rent_null.
                if (!response.isSuccessful) {
                    countTextView.text = getString(R.string.search_rent_null)
                    hideProgress()
                    activity.resultList.setEmptyView(activity.emptyView)
                    activity.googleMap?.setOnMapClickListener(null)
                    val emptyTitle = activity.getText(R.string.search_rent_results_noResults_title)
                    val emptyMessage = activity.getText(R.string.transfer_place_rentNoResults_message)
                    activity.showEmptyMessage(R.drawable.error_no_results_200dp, emptyTitle, emptyMessage)
                    return
                }

                // Rides are streamed one by one from the JSON array of the response body
                searchSubscription = Observable.create<com.pelriria.android.core.data.source.remote.model.Ride> { emitter ->
                    val reader = JsonReader(InputStreamReader(response.body()!!.byteStream()))
                    val gson = makeGson()
                    try {
                        reader.beginArray()
                        while (reader.hasNext()) {
                            Log.debug("JsonReader", "new item")
                            emitter.onNext(
                                gson!!.fromJson(
                                    reader,
                                    com.pelriria.android.core.data.source.remote.model.Ride::class.java
                                )
                            )
                        }
                        reader.endArray()
                        emitter.onComplete()
                    } finally {
                        reader.close()
                    }
                }.map { it.toDataModel() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        Consumer { ride ->
                            Log.debug("Result", "new item")
                            ride.overviewPolyline = activity.overviewPolyline
                            // Each ride arrives on the main thread, so editing the adapter here
                            // does not race with the parser.
                            val adapter = activity.searchAdapter
                            // Keep results sorted by ascending price
                            adapter.addAt(
                                ride,
                                activity.searchAdapter.getItemsList().indexOfLast {
                                    ride.price?.amount!! > it.price?.amount!!
                                } + 1
                            )
                            // Post-increment makes this true only for the first ride, leaving
                            // count at 1. Progress is hidden as soon as anything arrives.
                            if (count++ == 0) {
                                activity.hideProgress()
                                activity.addMarker(ride)
                                val size = Point()
                                activity.windowManager.defaultDisplay.getSize(size)
                                // Fits the bounds collected in mapBoundsBuilder into the full
                                // width and half the screen height. The next move then scrolls the
                                // camera by the list's measured height, so the fitted area lies
                                // clear of the list.
                                activity.googleMap?.moveCamera(
                                    CameraUpdateFactory.newLatLngBounds(
                                        activity.mapBoundsBuilder.build(), size.x, size.y / 2, 0
                                    )
                                )
                                activity.googleMap?.moveCamera(
                                    CameraUpdateFactory.scrollBy(
                                        0f,
                                        activity.resultList.measuredHeight.toFloat()
                                    )
                                )
                            }
                            // Example: count 1 uses the singular string with "1", and count 4 uses
                            // the plural string with "4".
                            activity.countTextView.text = if (count == 1) activity.getString(
                                R.string.transfer_search_number_single,
                                "1"
                            ) else activity.getString(
                                R.string.transfer_search_number,
                                count.toString()
                            )
                        },
                        Consumer { throwable ->
                            Log.error(throwable)
                            // A parse or stream error ends the subscription and shows the
                            // no-results message.
                            activity.hideProgress()
                            activity.resultList.setEmptyView(activity.emptyView)
                            activity.googleMap?.setOnMapClickListener(null)
                            val emptyTitle = activity.getText(R.string.transfer_place_rentNoResults_title)
                            val emptyMessage = activity.getText(R.string.transfer_place_rentNoResults_message)
                            activity.showEmptyMessage(R.drawable.error_no_results_200dp, emptyTitle, emptyMessage)
                        }, Action {
                            // Rides arrived: progress was already hidden on the first one, and the
                            // message shows only if the adapter list ended up empty.
                            if (count > 0) {
                                if (activity.searchAdapter.getItemsList().isEmpty()) {
                                    activity.resultList.setEmptyView(activity.emptyView)
                                    activity.googleMap?.setOnMapClickListener(null)
                                    val emptyTitle = activity.getText(R.string.transfer_place_rentNoResults_title)
                                    val emptyMessage = activity.getText(R.string.transfer_place_rentNoResults_message)
                                    activity.showEmptyMessage(R.drawable.error_no_results_200dp, emptyTitle, emptyMessage)
                                }
                            } else {
                                // Nothing arrived, so progress is still showing and must be hidden
                                // here along with setting the empty state.
                                activity.countTextView.text = activity.getString(R.string.search_rent_null)
                                activity.hideProgress()
                                activity.resultList.setEmptyView(activity.emptyView)
                                activity.googleMap?.setOnMapClickListener(null)
                                val emptyTitle = activity.getText(R.string.transfer_place_rentNoResults_title)
                                val emptyMessage = activity.getText(R.string.transfer_place_rentNoResults_message)
                                activity.showEmptyMessage(R.drawable.error_no_results_200dp, emptyTitle, emptyMessage)
                            }
                        }
                    )
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Failures from a call cancelled by a new search or by onDestroy are ignored.
                if (call.isCanceled) return
                Log.error(t)
                hideProgress()

                activity.resultList.setEmptyView(activity.emptyView)
                activity.googleMap?.setOnMapClickListener(null)
                val emptyTitle = activity.getText(R.string.search_rent_results_noResults_title)
                val emptyMessage = activity.getText(R.string.transfer_place_rentNoResults_message)
                activity.showEmptyMessage(R.drawable.error_no_results_200dp, emptyTitle, emptyMessage)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Filled once here and passed to the adapter in createAdapter.
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Manage passengers picker
        passengersButton.visibility = View.VISIBLE
        passengerCount = AppPreferencesV2.create(this).ridePassengers
        // Quantity string, so one passenger and several passengers get their own plural forms.
        passengersButton.text = resources.getQuantityString(
            R.plurals.unit_person_value,
            passengerCount,
            passengerCount
        )
        passengersButton.setOnClickListener {
            // The picker's answer comes back through onActivityResult with
            // AbsSearchFragment.passengerRequestCode.
            startActivityForResult(
                Intent(this, PassengerPickerActivity::class.java),
                AbsSearchFragment.passengerRequestCode
            )
        }
    }

    /**
     * Gives the adapter the list's first visible position, the display metrics, and the view
     * model's start and end dates as nullable Longs.
     */
    override fun createAdapter() = RideSearchResultAdapter(
        this,
        R.layout.item_ride,
        this,
        (resultList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition(),
        displayMetrics,
        viewModel.startDate.value as Long?,
        viewModel.endDate.value as Long?
    )

    override fun onRideResultSelected(ride: Ride) {
        openDetail(ride)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy so no callback touches views of a destroyed activity.
        searchSubscription?.dispose()
        searchCall?.cancel()
        super.onDestroy()
    }

    private fun buildSearchLatLngs() {
        val origin = viewModel.fromSpot
        val destination = viewModel.toSpot
        // LatLng values are built only when all four coordinates of both spots are non-null.
        if (origin.value?.latitude != null && origin.value?.longitude != null
            && destination.value?.latitude != null && destination.value?.longitude != null) {
            val originLatLng = LatLng(
                origin.value?.latitude!!,
                origin.value?.longitude!!
            )
            val destinationLatLng = LatLng(
                destination.value?.latitude!!,
                destination.value?.longitude!!
            )
        }
    }
}
