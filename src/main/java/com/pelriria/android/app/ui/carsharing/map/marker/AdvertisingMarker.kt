/*
 * Map marker view for an advertising point: it inflates its own layout, loads the item's remote
 * icon into the inner image view, and positions itself so that image's centre sits on a given
 * screen point. Instead of animating, the selection and info-window hooks forward the item id to
 * the listener as call and details clicks. The size and centre queries all measure the inner image
 * rather than the whole view.
 */
package com.pelriria.android.app.ui.carsharing.map.marker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.gms.maps.GoogleMap
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.carsharing.map.infowindow.AdvertisingInfoWindow
import com.pelriria.android.app.ui.carsharing.map.model.AdvertisingMapItem
import com.pelriria.android.map.custom.view.CustomMarker
import com.pelriria.android.map.custom.view.CustomMarkerContract
import com.pelriria.android.map.custom.view.centerOf

class AdvertisingMarker : CustomMarker {
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        googleMap: GoogleMap,
        item: AdvertisingMapItem,
        listener: CustomMarkerContract.InfoWindowListener
    ) : super(context, googleMap, item, listener)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    /**
     * Looked up on first use, so it must not be read before the layout named by layoutId is in
     * place.
     */
    private val marker: AppCompatImageView by lazy { findViewById(R.id.marker) }

    override val layoutId: Int
        get() = R.layout.view_marker_advertising

    override fun bindContent() {
        val item = item
        // Items that are not advertising items return here and keep the current visibility and
        // icon.
        if (item !is AdvertisingMapItem) return

        visibility = View.INVISIBLE
        addRemoteIcon(marker, item.iconGenerator.getMarkerImageUrl())
    }

    override fun animateIn() {
        item?.id?.let { id -> listener?.onCallClick(id) }
    }

    override fun animateOut() {
        if (infoWindow == null) deselect()
    }

    override fun refresh() {
        AdvertisingInfoWindow(context, this)
    }

    override fun showInfoWindow() {
        item?.id?.let { id -> listener?.onDetailsClick(id) }
    }

    override fun getMarkerCenter(): Pair<Float, Float> = marker.centerOf()

    override fun getMarkerWidth(): Int = marker.width

    override fun getMarkerHeight(): Int = marker.height

    override fun getRealTranslationX() = translationX

    /**
     * Shifts translation by the gap between the target and the image centre: getX 100, centre
     * offset 20 and translation 5 give markerX 120, so target 150 yields translationX 35, putting
     * the centre at 150; an axis already on target is left unchanged.
     */
    override fun setRealTranslation(x: Float, y: Float) {
        val markerX = getX() + markerCenter.first
        val markerY = getY() + markerCenter.second
        var translationX = getTranslationX()
        var translationY = getTranslationY()
        translationX = translationX + x - markerX
        translationY = translationY + y - markerY
        if (markerX != x)
            setTranslationX(translationX)
        if (markerY != y)
            setTranslationY(translationY)
    }

    override fun getRealTranslationY() = translationY

}
