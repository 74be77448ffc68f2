/*
 * Shows a reservation's detail as a list of sections and routes the user on to the next booking
 * step. The section order is built as a list of types, and the nested adapter creates one holder
 * per type. Only the detail header is filled in at bind time; the options and from/to holders fill
 * themselves in their init blocks. onCreate stores the parking options that openNextScreen later
 * checks. onActivityResult resumes the flow after sign-in and closes this screen once the summary
 * screen returns OK.
 */
package com.pelriria.android.rent.ui.park

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import com.garrelor.android.common.NullSafe
import com.garrelor.app.R
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity
import com.pelriria.android.app.ui.utils.formatDistance
import com.pelriria.android.app.ui.view.Date
import com.pelriria.android.app.ui.view.ItemSeparator
import com.pelriria.android.app.ui.view.OptionChecked
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Height
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.ParkingOption
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.map.TCMapView

@StabilityInferred(parameters = 0)
class ParkDetailActivity : AbsParkSearchDetailActivity() {

    private var collapsingToolbar: CollapsingToolbarLayout? = null
    /**
     * Holds a copy of the parking's options. It stays null when the reservation is not a Parking,
     * so openNextScreen skips the options screen.
     */
    private var options: ArrayList<ParkingOption>? = null

    override fun setupContent() {
        // The order of additions is the order of the list sections: detail, from/to, options, then
        // cancellation if present.
        val types = arrayListOf<Type>()

        types.add(Type.DETAIL)
        types.add(Type.FROMTO)
        types.add(Type.OPTIONS)
        val reservation = this.reservation
        // The cancellation section is added only for a Parking with at least one cancellation
        // policy.
        if (reservation is Parking && reservation.cancellationPolicies.size > 0) {
            types.add(Type.CANCEL)
        }

        this.types = types.toTypedArray()
    }

    override fun onValidateAction() {
        trackAddToCart()
        openNextScreen()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful sign-in, the flow resumes from the same branch point, so a
        // now-payable user goes to the summary.
        if (requestCode == SignInUpActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            openNextScreen()
        }
        else if (requestCode == 1 && resultCode == 666) {
            finish()
        }
        else if (requestCode == ParkSummaryActivity.REQUEST_CODE_SUMMARY && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_circle_buttons_chevronback)

        collapsingToolbar = findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
        collapsingToolbar!!.title = reservation.from!!.name
        // The expanded title is transparent, so the place name is visible only once the toolbar
        // collapses.
        collapsingToolbar!!.setExpandedTitleColor(resources.getColor(android.R.color.transparent, null))
        collapsingToolbar!!.setCollapsedTitleTextColor(resources.getColor(R.color.text_primary, null))

        val reservation = this.reservation
        // A Parking shows its grand total; any other reservation shows the free label and a
        // blanked day price.
        if (reservation is Parking) {
            options = ArrayList(reservation.options)
            setTotalPrice(Price.print(reservation.detail!!.grandTotal))
        } else {
            setTotalPrice(getString(R.string.search_travel_detail_freeLabel_title))
            setDayPrice("")
        }
    }

    fun openNextScreen() {
        // Options take priority over payment. ParkOptionActivity is started without a request
        // code, so its result never returns to onActivityResult here.
        if (options != null && options!!.size > 0) {
            // We have some options
            val intent = Intent(this@ParkDetailActivity, ParkOptionActivity::class.java)
            intent.putExtra("item", reservation)
            startActivity(intent)

        } else {
            // canPay() decides between going to the summary and asking for sign-in; both are
            // started for a result that onActivityResult handles.
            if (canPay()) {
                val intent = Intent(this@ParkDetailActivity, ParkSummaryActivity::class.java)
                intent.putExtra("item", reservation)
                startActivityForResult(intent, ParkSummaryActivity.REQUEST_CODE_SUMMARY)

            } else {
                // Not connected - Ask for Login
                val intent = Intent(this, SignInUpActivity::class.java)
                // The "model_holder_name" extra is set only for Parking reservations.
                if (reservation is Parking)
                    intent.putExtra("model_holder_name", "Park")

                startActivityForResult(intent, SignInUpActivity.REQUEST_CODE)
            }
        }
    }

    override fun createAdapter(): AbsParkListAdapter<Reservation, AbsSearchDetailActivity.ViewHolder> {
        // The adapter is typed for Parking but returned under the Reservation type parameter by an
        // unchecked cast.
        return ParkListAdapter(this) as AbsParkListAdapter<Reservation, ViewHolder>
    }

    companion object {
        const val REQUEST_CODE_PARK_DETAIL = 11113
    }

    private class ParkListAdapter(
            context: Context
    ) : AbsParkSearchDetailActivity.AbsParkListAdapter<Parking, AbsSearchDetailActivity.ViewHolder>(
            context
    ) {
        // ---------------------------------------------------------------------------------------
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val context = parent.context
            var holder: ViewHolder? = null

            // Each view type from setupContent maps to one layout. An unmatched type leaves holder
            // null, and the !! below throws.
            if (viewType == Type.DETAIL.mValue) {
                val view: View = LayoutInflater.from(context)
                        .inflate(R.layout.item_park_detail, parent, false)
                holder = DetailViewHolder(view)
            } else if (viewType == Type.OPTIONS.mValue) {
                val view: View = LayoutInflater.from(context)
                        .inflate(R.layout.item_rent_detail_options, parent, false)
                // The container must be stored on the activity before OptionsViewHolder is built,
                // because that holder's init adds its rows into activity.equipmentContainer.
                activity.equipmentContainer = view.findViewById<LinearLayout>(R.id.container)
                holder = OptionsViewHolder(view)
            } else if (viewType == Type.FROMTO.mValue) {
                val view: View = LayoutInflater.from(context)
                        .inflate(R.layout.item_park_detail_fromto, parent, false)
                holder = FromToViewHolder(view)
            }
            else if (viewType == Type.CANCEL.mValue) {
                val view: View = LayoutInflater.from(context)
                        .inflate(R.layout.item_cancellation, parent, false)
                // The cancellation holder is created by the activity, not by this adapter.
                holder = activity.createCancellationViewHolder(view);
            }

            return holder!!
        }

        // ---------------------------------------------------------------------------------------
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val context = holder.itemView.context
            // Throws if the adapter has no reservation.
            val reservation = reservation!!

            // Only the detail section is bound here. The other sections get their content when
            // their holders are created.
            if (getItemViewType(position) == Type.DETAIL.mValue) {
                holder as DetailViewHolder
                // detail header
                val nameView = holder.nameView
                nameView.text = reservation.from!!.name
                // The distance text is set only when a distance exists. Otherwise the view keeps
                // whatever it already shows.
                if (reservation.from!!.distance != null) {
                    holder.distanceView.text = formatDistance(reservation.from, context, true)
                }

                // Process offer tagline
                if (reservation.specialOffer != null) {
                    // The text is the tagline (or "" if reading it fails), plus a space and the
                    // friendly percentage when percentage > 0. For example, tagline "Promo" with
                    // percentage 10 gives "Promo " followed by userFriendlyPercentage; percentage
                    // 0 gives just "Promo".
                    holder.specialOfferView.text = (
                            NullSafe.getOrDefault({
                                             reservation.specialOffer!!.tagline
                                         }, "") +
                            (if (reservation.specialOffer!!.percentage!! > 0) " " +
                                    reservation.specialOffer!!.userFriendlyPercentage else "")
                            )
                    holder.specialOfferView.visibility = View.VISIBLE
                } else {
                    holder.specialOfferView.text = ""
                    holder.specialOfferView.visibility = View.GONE
                }

                // Score
                if (reservation is Parking &&
                        NullSafe.getOrNull({ reservation.from!!.rating!!.score }) != null &&
                        (
                                reservation.from!!.rating!!.total == null || reservation.from!!.rating!!.total != 0
                        )
                ) {
                    // A zero or negative score hides the numeric score and the detail link with
                    // INVISIBLE, which keeps their space; the bar and total stay shown.
                    if (reservation.from!!.rating!!.score!! > 0) {
                        holder.ratingView.visibility = View.VISIBLE
                        holder.showRatingDetailView.visibility = View.VISIBLE
                    } else {
                        holder.ratingView.visibility = View.INVISIBLE
                        holder.showRatingDetailView.visibility = View.INVISIBLE
                    }

                    holder.ratingBar.visibility = View.VISIBLE
                    holder.ratingTotalView.visibility = View.VISIBLE
                    holder.ratingBar.rating = reservation.from!!.rating!!.score!!.toFloat()
                    holder.showRatingDetailView.setOnClickListener { activity.startParkRatingActivity() }

                    holder.ratingTotalView.text = "" + reservation.from!!.rating!!.total
                    holder.ratingView.text = "" + reservation.from!!.rating!!.score!!.toFloat()
                } else {
                    holder.ratingBar.visibility = View.GONE
                    holder.ratingTotalView.visibility = View.GONE
                    holder.ratingView.visibility = View.GONE
                    holder.showRatingDetailView.visibility = View.GONE
                }
            }
        }

        inner class OptionsViewHolder(view: View?) : AbsSearchDetailActivity.ViewHolder(view) {
            init {
                // Height
                if (activity.reservation.from?.maxHeight != null && activity.reservation.from?.maxHeight?.value != null) {
                    val optionHeight = OptionChecked(activity)
                    optionHeight.setOptionTitle(String.format(activity.getString(R.string.search_park_detail_maxHeight), Height.print(activity.reservation.from?.maxHeight)))
                    optionHeight.setOptionDrawableResource(R.drawable.ic_information_button_normal_gradient_17dp)
                    activity.equipmentContainer?.addView(optionHeight)

                    // A separator goes after the height row only when equipment rows will follow.
                    // It throws if equipments is null.
                    if (activity.reservation.from?.equipments?.size!! > 0) {
                        activity.equipmentContainer?.addView(ItemSeparator(activity))
                    }
                }

                // Equipment options
                addEquipmentOptions(activity.reservation)
            }
        }

        inner class FromToViewHolder(itemView: View) : FromToViewHolde(itemView, activity), OnMapReadyCallback {
            private var dateView: Date? = null
            private var mapView: TCMapView? = null

            init {
                dateView = itemView.findViewById(R.id.rent_detail_date)
                if (dateView != null)
                    // The date view shows local times for the reservation's from and to ends. Both
                    // calls skip quietly if the layout has no rent_detail_date view.
                    dateView!!.setStartDate(Appointment.getLocalTime(activity.reservation.from!!))
                if (dateView != null)
                    dateView!!.setEndDate(Appointment.getLocalTime(activity.reservation.to!!))

                mapView = itemView.findViewById(R.id.from_map)
                if (mapView != null) {
                    // The map view is created with no saved state before requesting the map, and
                    // this holder receives the ready callback.
                    mapView!!.onCreate(null)
                    mapView?.getMapAsync(this)
                }
            }
        }
    }
}
