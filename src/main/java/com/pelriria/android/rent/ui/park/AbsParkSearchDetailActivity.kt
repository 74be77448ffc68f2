/*
 * Base for parking search detail screens built on reservations. The activity holds an optional
 * container for equipment rows and opens a rating screen for the current reservation. Its nested
 * adapter takes the row count and view types from the host activity's types list, and it requires
 * its context to be that activity, casting it on construction and on every access. The nested
 * holders cache the detail row views, and the from/to holder shows the reservation's start address
 * on a Google map once the map is ready.
 */
package com.pelriria.android.rent.ui.park

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.garrelor.app.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity
import com.pelriria.android.app.ui.view.ItemSeparator
import com.pelriria.android.app.ui.view.OptionChecked
import com.pelriria.android.app.ui.view.RatingBar
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.map.ktx.bitmapDescriptor

abstract class AbsParkSearchDetailActivity : AbsSearchDetailActivity<Reservation>() {
    /**
     * Stays null until it is assigned elsewhere; equipment rows are added only while it is set.
     */
    var equipmentContainer: LinearLayout? = null

    protected abstract class AbsParkListAdapter<E, VH> :
        AbsSearchDetailActivity.DetailAdapter<Reservation, AbsSearchDetailActivity.ViewHolder>
    {
        open val activity: AbsParkSearchDetailActivity
            get() = getHostActivity()

        constructor(pContext: Context) : super(pContext) {
            // The cast is evaluated only as a check: a context that is not this activity fails
            // with ClassCastException here, before any item is requested.
            pContext as AbsParkSearchDetailActivity
        }

        protected fun getHostActivity(): AbsParkSearchDetailActivity = context as AbsParkSearchDetailActivity

        /**
         * The row count equals the size of the host's types list, and each row's view type is that
         * entry's mValue, so the order of types decides the order of rows.
         */
        override fun getItemCount(): Int {
            return activity.types.size
        }

        override fun getItemViewType(i: Int): Int {
            return activity.types[i].mValue
        }

        /**
         * Appends one OptionChecked per equipment of the reservation's from, with separators only
         * between entries. For example, three equipments give option, separator, option,
         * separator, option. from must be non-null, and calling this twice appends the rows twice.
         */
        fun addEquipmentOptions(parking: Reservation) {
            var i = 0
            for (equipment in parking.from!!.equipments) {
                val optionChecked = OptionChecked(activity)
                optionChecked.setOptionTitle(equipment.name)
                if (activity.equipmentContainer != null) {
                    activity.equipmentContainer!!.addView(optionChecked)
                }
                // i counts the entries, so the last one (index size - 1) gets no trailing
                // separator.
                if (i < parking.from!!.equipments.size - 1) {
                    activity.equipmentContainer?.addView(ItemSeparator(activity))
                }
                i++
            }
        }

        open class DetailViewHolder(pItemView: View) :
            AbsSearchDetailActivity.ViewHolder(pItemView) {
            val nameView: TextView

            val distanceView: TextView

            val ratingView: TextView

            val ratingBar: RatingBar

            val ratingTotalView: TextView

            val specialOfferView: TextView

            val showRatingDetailView: TextView

            /**
             * Looks up every view once, when the holder is created, so binding reuses these
             * references.
             */
            init {
                nameView = pItemView.findViewById(R.id.name)
                distanceView = pItemView.findViewById(R.id.distance)
                ratingView = pItemView.findViewById(R.id.rating)
                ratingBar = pItemView.findViewById(R.id.ratingBar)
                ratingTotalView = pItemView.findViewById(R.id.rating_total)
                specialOfferView = pItemView.findViewById(R.id.special_offer)
                showRatingDetailView = pItemView.findViewById(R.id.show_rating_detail)
            }
        }

        open class FromToViewHolde constructor(
            pItemView: View,
            context: AbsParkSearchDetailActivity
        ) :
            AbsSearchDetailActivity.ViewHolder(pItemView), OnMapReadyCallback {
            open val activity: AbsParkSearchDetailActivity = context
            /**
             * Set only in onMapReady; until then showLocationOnMap returns without doing anything.
             */
            private var map: GoogleMap? = null

            /**
             * Shows offer location on google maps
             */
            private fun showLocationOnMap() {
                if (map == null) {
                    return
                }
                map?.getUiSettings()!!.setMapToolbarEnabled(false)

                // Both coordinates are forced non-null, so a reservation without a from, an
                // address or coordinates throws here.
                val latitude = activity.getReservation().from?.address?.latitude!!
                val longitude = activity.getReservation().from?.address?.longitude!!

                val position = LatLng(latitude, longitude)
                // Zoom level 16 centers the camera on the start address, and the marker uses the
                // map pin drawable.
                map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16f))
                map!!.addMarker(
                    MarkerOptions().position(position)
                        .icon(activity.bitmapDescriptor(R.drawable.map_pin_svg))
                )

                map!!.setMapType(GoogleMap.MAP_TYPE_NORMAL)
            }

            override fun onMapReady(pGoogleMap: GoogleMap) {
                // Initializes the maps SDK with the application context before storing the map and
                // drawing the location.
                MapsInitializer.initialize(activity.getApplicationContext())
                map = pGoogleMap
                showLocationOnMap()
            }
        }
    }

    /**
     * Show ratings in Detail Activity
     */
    open fun startParkRatingActivity() {
        // Passes the current reservation under the key item, so Reservation must be storable as an
        // intent extra.
        val intent: Intent = Intent(this, ParkRatingActivity::class.java)
        intent.putExtra("item", getReservation())
        startActivity(intent)
    }
}
