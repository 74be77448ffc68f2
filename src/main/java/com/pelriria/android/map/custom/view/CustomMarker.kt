/*
 * Base view for a map marker drawn as an Android view over a GoogleMap. Each constructor inflates
 * the subclass's layout into itself and makes a tap run animateOut. The item's LatLng is projected
 * to screen pixels and passed to the subclass's setRealTranslation, after which any attached info
 * window is realigned to the marker. An info window supplied through setInfoWindow is added to the
 * marker's parent by showInfoWindow and removed when its animation ends in hideInfoWindow, and the
 * listener is notified in both cases. The map is set only by the four-argument constructor, so
 * showMarker and select do nothing for markers built any other way.
 */
package com.pelriria.android.map.custom.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat

import coil.Coil
import coil.request.ImageRequest

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.map.core.extension.dpToPx
import com.pelriria.android.map.util.MapUtils
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem

abstract class CustomMarker :
    FrameLayout,
    CustomMarkerContract.View {

    /**
     * These default to 0.5 when no item anchor is available; only the constructors, initView and
     * the setters change them.
     */
    private var anchorX: Float = 0f
    private var anchorY: Float = 0f
    override fun getAnchorX() = anchorX
    override fun setAnchorX(anchorX: Float) { this.anchorX = anchorX }
    override fun getAnchorY() = anchorY
    override fun setAnchorY(anchorY: Float) { this.anchorY = anchorY }
    /**
     * Set through setInfoWindow and cleared by hideInfoWindow's cleanup; showInfoWindow returns
     * early while it is non-null.
     */
    protected var infoWindow: CustomInfoWindowContract.View? = null

    // A collection of item data for this view.
    // region Item data
    private var map: GoogleMap? = null
    var item: MapItem? = null
    protected var listener: CustomMarkerContract.InfoWindowListener? = null

    constructor(context: Context) : super(context) {
        inflate(getContext(), layoutId, this)
        clipToPadding = false
        setOnClickListener {
            this.animateOut()
        }
        anchorX = item?.anchor?.first ?: 0.5f
        anchorY = item?.anchor?.second ?: 0.5f
    }

    constructor(context: Context, googleMap: GoogleMap, item: MapItem, listener: CustomMarkerContract.InfoWindowListener) : super(context) {
        inflate(getContext(), layoutId, this)
        clipToPadding = false
        setOnClickListener {
            this.animateOut()
        }
        anchorX = this.item?.anchor?.first ?: 0.5f
        anchorY = this.item?.anchor?.second ?: 0.5f
        map = googleMap
        this.item = item
        this.listener = listener
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(getContext(), layoutId, this)
        clipToPadding = false
        setOnClickListener {
            this.animateOut()
        }
        anchorX = item?.anchor?.first ?: 0.5f
        anchorY = item?.anchor?.second ?: 0.5f
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        inflate(getContext(), layoutId, this)
        clipToPadding = false
        setOnClickListener {
            this.animateOut()
        }
        anchorX = item?.anchor?.first ?: 0.5f
        anchorY = item?.anchor?.second ?: 0.5f
    }

    /**
     * Every constructor inflates this layout, and the superclass constructor runs before subclass
     * property initialisers, so a subclass must return a valid id without relying on its own
     * fields.
     */
    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Takes the anchor from the item, which the constructors read before the item is set.
     */
    fun initView() {
        anchorX = item?.anchor?.first ?: 0.5f
        anchorY = item?.anchor?.second ?: 0.5f
    }

    abstract fun bindContent()

    /**
     * Receives the screen pixel coordinates of the item's position; the subclass decides how the
     * view is placed relative to that point.
     */
    abstract fun setRealTranslation(x: Float, y: Float)

    // Moves the marker to the item's projected screen location and realigns the info window.
    override fun showMarker() {
        val map = this.map
        val position = this.item?.position
        if (map != null && position != null) {
            // The projection gives pixel coordinates within the map view, so a LatLng at the
            // centre of a 1080x1920 map maps to about (540, 960).
            val point = map.projection.toScreenLocation(position)
            this.setRealTranslation(point.x.toFloat(), point.y.toFloat())
            (infoWindow as? CustomInfoWindowContract.View)?.setMarker(this)
        }
    }

    override fun hideInfoWindow() {
        // The parent is captured now because the removal may run later, when the animation ends.
        val currentContainer = (parent as? ViewGroup)
        (infoWindow as? View)?.let { view ->
            try {
                (infoWindow as? CustomInfoWindowContract.View)?.apply {
                    // Removing the window, resetting translationZ and clearing infoWindow all wait
                    // for the window's animation to end; this call only registers the listener.
                    setAnimationListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                currentContainer?.apply {
                                    removeView(view)
                                }
                                this@CustomMarker.translationZ = 0f
                                this@CustomMarker.infoWindow = null
                            }
                        }
                    )
                }
            } catch (e: Exception) {
                // If registering the listener throws, the same cleanup runs at once instead.
                currentContainer?.apply {
                    removeView(view)
                }
                this@CustomMarker.translationZ = 0f
                infoWindow = null
            } finally {
                // This runs on both paths, but only when an info window exists, and passes the
                // item's id to the listener.
                this.listener?.onShareClick(this.item?.id ?: "")
            }
        }
    }

    override fun hideMarker() {
        // The marker is repositioned immediately when its layout is current; otherwise a one-shot
        // layout listener defers the move until the next layout pass.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            showMarker()
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener is removed first so that it fires only once.
                    removeOnLayoutChangeListener(this)
                    showMarker()
                }
            })
        }
    }

    /**
     * Deselecting closes the info window, if one is open.
     */
    override fun deselect() {
        hideInfoWindow()
    }

    /**
     * This does nothing when there is no map or no item position.
     */
    override fun select() {
        map?.apply {
            this@CustomMarker.item?.position?.let {
                MapUtils.animateToLocation(this, it)
            }
        }
    }

    override fun showInfoWindow() {
        // This guard prevents the same window from being added to the parent twice.
        if (infoWindow != null) {
            return
        }
        // infoWindow is read again after refresh(), so whatever refresh leaves there is what gets
        // aligned and added.
        refresh()
        infoWindow?.let { window ->
            (window as? View)?.let { view ->
                if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                    window.setMarker(this)
                } else {
                    view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            view.removeOnLayoutChangeListener(this)
                            window.setMarker(this@CustomMarker)
                        }
                    })
                }
            }
        }
        (infoWindow as? View)?.let { (this.parent as ViewGroup).addViewToGroup(it) }
        // The listener is notified with the item id even when no window was added.
        listener?.onNavigateClick(this.item?.id ?: "")
    }

    /**
     * The icon loads asynchronously: Coil enqueues the request, decodes the response as SVG at a
     * 45 dp square, and sets the result on the view when it is done.
     */
    protected fun addRemoteIcon(view: AppCompatImageView, url: String) {
        val request = ImageRequest.Builder(view.context)
            .decoderFactory(SvgDecoderFactory)
            .data(url)
            .size(45.dpToPx().toInt(), 45.dpToPx().toInt())
            .target(view)
            .build()

        Coil.imageLoader(view.context).enqueue(request)
    }


    override fun onDetachedFromWindow() {
        // The info window is hidden here so that it is not left behind in the container once the
        // marker is detached.
        this.hideInfoWindow()
        super.onDetachedFromWindow()
    }

    // region InfoWindow
    override fun setInfoWindow(infoWindow: CustomInfoWindow?) {
        this.infoWindow = infoWindow
    }

    override fun getLocation(): LatLng? {
        return this.item?.position
    }
}
