/*
 * Draws MapItem clusters and single items for MapItemClusterManager, taking marker visibility from
 * the manager's isHidden flag and from each item's visibility and state. Single items get their
 * icon from MapItem.createIcon. Cluster icons come from iconGenerator when it is given; otherwise
 * from a layered circle built from backgroundId and cached per size bucket; otherwise from the
 * library default. The creation hooks and the update hooks apply the same visibility and z-index,
 * so flag changes appear after the next cluster().
 */
package com.pelriria.android.map.versiondeux.test

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.google.maps.android.ui.SquareTextView
import com.pelriria.android.map.R
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem

class MapItemClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    private val clusterManager: MapItemClusterManager,
    private val iconGenerator: MapItemIconGenerator? = null,
    private val backgroundId: Int? = null
): DefaultClusterRenderer<MapItem>(context, map, clusterManager) {

    /**
     * Keyed by getBucket's value, so each bucket's cluster icon is built once.
     */
    private val descriptorCache = SparseArray<BitmapDescriptor?>()
    private val density: Float = context.resources.displayMetrics.density
    /**
     * The shared top layer of every cluster background; its colour is set just before each icon is
     * drawn.
     */
    private val circleDrawable = ShapeDrawable(OvalShape())
    private var backgroundDrawable: Drawable? = null
    private var clusterIconGenerator: IconGenerator? = null

    init {
        iconGenerator?.doNothing()
        // The custom background is used only without iconGenerator. backgroundDrawable must be set
        // before createBackgroundDrawable, which reads it.
        if (iconGenerator == null && backgroundId != null) {
            backgroundDrawable = ContextCompat.getDrawable(context, backgroundId)
            clusterIconGenerator = IconGenerator(context).also {
                it.setContentView(createTextView(context))
                it.setTextAppearance(R.style.amu_ClusterIcon_TextAppearance)
                it.setBackground(createBackgroundDrawable())
            }
        }
    }

    private fun createBackgroundDrawable(): LayerDrawable {
        val outline = ShapeDrawable(OvalShape())
        outline.paint.color = -2130706433 // Transparent white.
        val backgroundDrawable = LayerDrawable(
            arrayOf<Drawable>(
                outline,
                backgroundDrawable!!,
                circleDrawable
            )
        )
        // Layers draw in array order: outline, then background, then circle. The background is
        // inset by 3 dp on each side so the outline shows as a ring; at density 2 the inset is 6
        // px.
        val strokeWidth = (density * 3).toInt()
        backgroundDrawable.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        return backgroundDrawable
    }

    private fun createTextView(context: Context): SquareTextView {
        val imageView = SquareTextView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imageView.id = R.id.amu_text
        // Adds 12 dp of padding on every side, for example 24 px at density 2.
        val twelveDpi = (12 * density).toInt()
        imageView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi)
        return imageView
    }

    /**
     * Returns null when no iconGenerator is set. The label is the cluster size.
     */
    private fun createClusterIcon(cluster: Cluster<MapItem>): BitmapDescriptor? {
        val icon = iconGenerator?.makeIcon(cluster.size.toString())?.let {
            BitmapDescriptorFactory.fromBitmap(it)
        }
        return icon
    }

    private fun hasVisibleItems(cluster: Cluster<MapItem>): Boolean {
        // A cluster shows only when the manager isn't hidden and at least one item is VISIBLE with
        // a state other than NONE.
        if (clusterManager.isHidden || cluster.items.isEmpty()) {
            return false
        }
        return cluster.items.any {
            it.visibility ==  MapItem.Visibility.VISIBLE && it.state != MapItem.State.NONE
        }
    }

    /**
     * Applies the same rule as hasVisibleItems to a single item.
     */
    private fun isItemVisible(item: MapItem): Boolean {
        return !clusterManager.isHidden &&
                item.visibility == MapItem.Visibility.VISIBLE &&
                item.state != MapItem.State.NONE
    }

    override fun getDescriptorForCluster(cluster: Cluster<MapItem>): BitmapDescriptor {
        if (backgroundDrawable != null) {
            // With the library's default buckets, a cluster of 23 items maps to 20 and is labelled
            // 20+, while a cluster of 7 maps to 7.
            val clusterSize = getBucket(cluster)
            var descriptor = descriptorCache[clusterSize]
            if (descriptor == null) {
                circleDrawable.paint.color = ContextCompat.getColor(context, R.color.tcmap_black_transparent_30)
                descriptor = clusterIconGenerator?.makeIcon(getClusterText(clusterSize))?.let {
                    BitmapDescriptorFactory.fromBitmap(it)
                }
                descriptorCache.put(clusterSize, descriptor)
            }
            return descriptor!!
        }
        return super.getDescriptorForCluster(cluster)
    }

    override fun onBeforeClusterRendered(cluster: Cluster<MapItem>, markerOptions: MarkerOptions) {
        // Visibility and z-index are set first; the default branch then supplies only the icon.
        markerOptions.visible(hasVisibleItems(cluster)).zIndex(0.1f)
        if (iconGenerator != null) {
            markerOptions.icon(createClusterIcon(cluster))
        } else {
            super.onBeforeClusterRendered(cluster, markerOptions)
        }
    }

    /**
     * Mirrors onBeforeClusterRendered for existing markers, so visibility follows flags that changed after creation.
     */
    override fun onClusterUpdated(cluster: Cluster<MapItem>, marker: Marker) {
        marker.isVisible = hasVisibleItems(cluster)
        marker.zIndex = 0.1f
        if (iconGenerator != null) {
            marker.setIcon(createClusterIcon(cluster))
        } else {
            super.onClusterUpdated(cluster, marker)
        }
    }

    /**
     * Items use the same 0.1 z-index as clusters.
     */
    override fun onBeforeClusterItemRendered(item: MapItem, markerOptions: MarkerOptions) {
        markerOptions
            .zIndex(0.1f)
            .icon(createItemIcon(context, item))
            .title(item.title)
            .snippet(item.snippet)
            .anchor(item.anchor.first, item.anchor.second)
            .visible(isItemVisible(item))
    }

    /**
     * Public so that the manager's renderDiff can refresh markers. Snippet and anchor are set only
     * when onBeforeClusterItemRendered builds the marker.
     */
    public override fun onClusterItemUpdated(item: MapItem, marker: Marker) {
        marker.setIcon(createItemIcon(context, item))
        marker.zIndex = 0.1f
        marker.title = item.title
        marker.isVisible = isItemVisible(item)
    }

    private fun createItemIcon(context: Context, item: MapItem): BitmapDescriptor? {
        // Icon creation is left to the item itself.
        return item.createIcon(context)
    }
}
