/*
 * Builds the advertising info window shown over a map marker from the info_window_advertising
 * layout. Each constructor inflates the layout into this view and then calls initViews, which
 * fills the logo, name, address and optional description from the marker's AdvertisingMapItem.
 * Child views are found lazily, on first use. setRealTranslation then places the window above the
 * marker on the map.
 */
package com.pelriria.android.app.ui.carsharing.map.infowindow

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrelor.android.common.ktx.runIfNull
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.carsharing.map.marker.AdvertisingMarker
import com.pelriria.android.app.ui.carsharing.map.model.AdvertisingMapItem
import com.pelriria.android.app.ui.view.ShowMoreTextView
import com.pelriria.android.map.custom.view.CustomInfoWindow
import com.pelriria.android.map.custom.view.CustomMarker
import com.pelriria.android.map.custom.view.CustomMarkerContract

class AdvertisingInfoWindow : CustomInfoWindow {

    /**
     * Clicking the go-to button asks the current marker to show its info window again.
     */
    private fun onBtnGoToClick(v: View?) {
        this.marker?.showInfoWindow();
    }

    /**
     * Class constructor.
     *
     * @param context the context passed to super
     */
    constructor(context: Context) : super(context) {
        // Kotlin runs secondary constructor bodies after property initializers, so the lazy view
        // delegates already exist when initViews reads them.
        View.inflate(context, R.layout.info_window_advertising, this)
        this.initViews()
    }

    /**
     * Class constructor.
     *
     * @param context  the context passed to super
     * @param marker the marker associate with the info window
     */
    constructor(context: Context, marker: AdvertisingMarker) : super(context, marker) {
        View.inflate(context, R.layout.info_window_advertising, this)
        this.initViews()
    }

    /**
     * Class constructor with AttributeSet.
     *
     * @param context    the context passed to super
     * @param attributeSet the attributeSet passed to super
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        View.inflate(context, R.layout.info_window_advertising, this)
        this.initViews()
    }

    private val btnGoTo: Button by lazy { this.findViewById<Button>(R.id.btnGoTo) }
    private val ivInfo: AppCompatImageView by lazy { this.findViewById<AppCompatImageView>(R.id.ivInfo) }
    private val vPointer: AppCompatImageView by lazy { this.findViewById<AppCompatImageView>(R.id.vPointer) }
    private val tvInfoName: AppCompatTextView by lazy { this.findViewById<AppCompatTextView>(R.id.tvInfoName) }
    private val tvInfoAddress: AppCompatTextView by lazy { this.findViewById<AppCompatTextView>(R.id.tvInfoAddress) }
    private val tvInfoDescContent: ShowMoreTextView by lazy { this.findViewById<ShowMoreTextView>(R.id.tvInfoDescContent) }
    private val tvInfoDescTitle: AppCompatTextView by lazy { this.findViewById<AppCompatTextView>(R.id.tvInfoDescTitle) }

    /**
     * Centres the window over the marker and puts its bottom edge at y. For example, x=100,
     * markerWidth=40, width=200 gives translationX 100+20-100=20, and y=300, height=150 gives
     * translationY 150. Nothing moves while marker is null.
     */
    override fun setRealTranslation(x: Float, y: Float) {
        this.marker?.let {
            // Resolves the pointer view lazily; its value is not used here
            this.vPointer
            this.translationX = x + (it.markerWidth) / 2f - (this.width) / 2f
            this.translationY = y - (this.height).toFloat()
        }
    }

    /**
     * Binds data only when the marker is a CustomMarker whose item is an AdvertisingMapItem.
     * Otherwise the views keep whatever the layout defines.
     */
    private fun initViews() {
        (this.marker as? CustomMarker)?.let { m ->
            (m.item as? AdvertisingMapItem)?.let {
                // Loads the logo into ivInfo, centred inside the view, and shows the car fallback
                // image until it arrives.
                Glide.with(this)
                    .load(it.data.logoUrl)
                    .placeholder(R.drawable.fallbackimage_car)
                    .apply(RequestOptions().centerInside())
                    .into(ivInfo)
                tvInfoName.text = it.data.name
                tvInfoAddress.text = it.data.address

                val desc: String? = it.data.description
                desc?.let {
                    tvInfoDescContent.visibility = View.VISIBLE
                    tvInfoDescTitle.visibility = View.VISIBLE
                    // Turns the HTML description into plain text, trims it, and turns each newline
                    // into a space, so line breaks from block tags stay on one line.
                    tvInfoDescContent.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                        .toString()
                        .trim()
                        .replace("\n", " ")
                    // Tapping "more" on the description runs the marker's animateIn.
                    tvInfoDescContent.onMoreClickListener = {
                        this.marker?.animateIn()
                    }
                }.runIfNull {
                    // The let yields null only when the description is null, so only that case
                    // hides both the description title and its content.
                    tvInfoDescContent.visibility = View.GONE
                    tvInfoDescTitle.visibility = View.GONE
                }
                btnGoTo.setOnClickListener(::onBtnGoToClick)
            }
        }
    }
}
