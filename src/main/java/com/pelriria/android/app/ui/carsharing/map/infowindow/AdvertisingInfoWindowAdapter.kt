/*
 * Supplies Google Maps with an info window for one advertising point of interest, built from the
 * info_window_advertising layout. The name, address and icon are fixed in the constructor, so
 * every marker that uses this adapter gets the same content. The layout is inflated on the first
 * call and cached. Each call looks up the child views again and rebinds them.
 */
package com.pelriria.android.app.ui.carsharing.map.infowindow

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.carsharing.map.manager.AdvertisingPoi

class AdvertisingInfoWindowAdapter(
    private val context: Context,
    private val poi: AdvertisingPoi,
    private val icon: Drawable?
) : GoogleMap.InfoWindowAdapter {


    /**
     * These are set only inside getInfoWindow or getInfoContents, and they must be set before
     * bindData runs.
     */
    private lateinit var ivInfo: AppCompatImageView
    private lateinit var tvInfoName: AppCompatTextView
    private lateinit var tvInfoAddress: AppCompatTextView

    private var infoView: View? = null

            /**
             * A null icon leaves the image the layout already has.
             */
            private fun bindData() {
        this.icon?.let {
            this.ivInfo.setImageDrawable(it)
        }
        this.tvInfoName.text = this.poi.name
        this.tvInfoAddress.text = this.poi.address
    }

    override fun getInfoContents(marker: Marker): View {
        // Inflates without a parent and reuses the cached view on later calls.
        if (infoView == null) {
            infoView = View.inflate(this.context, R.layout.info_window_advertising, null)
        }
        return infoView!!.apply {
            ivInfo = findViewById(R.id.ivInfo)
            tvInfoAddress = findViewById(R.id.tvInfoAddress)
            tvInfoName = findViewById(R.id.tvInfoName)
            bindData()
        }
    }

    /**
     * Works the same as getInfoContents and returns the same cached view instance.
     */
    override fun getInfoWindow(marker: Marker): View {
        if (infoView == null) {
            infoView = View.inflate(this.context, R.layout.info_window_advertising, null)
        }
        return infoView!!.apply {
            ivInfo = findViewById(R.id.ivInfo)
            tvInfoAddress = findViewById(R.id.tvInfoAddress)
            tvInfoName = findViewById(R.id.tvInfoName)
            bindData()
        }
    }
}
