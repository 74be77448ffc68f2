/*
 * View helpers for the marker package: one adds a view to a group, tagged with a fresh random id
 * and sized to wrap its content; the other finds a view's centre in its parent's coordinates.
 */
@file:JvmName("CustomMarkerKt")

package com.pelriria.android.map.custom.view

import android.view.View
import android.view.ViewGroup

import com.pelriria.android.map.R

import java.util.UUID

import kotlin.Pair

infix fun ViewGroup.addViewToGroup(view: View) {
    view.setTag(R.id.tcmap_view_id, UUID.randomUUID())
    addView(view)
    // addView has already given the view layout params, so they are non-null here and only their
    // size is overridden.
    view.layoutParams = view.layoutParams.apply {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}

fun View.centerOf(): Pair<Float, Float> {
    // width / 2 is integer division, so x = 10f with width 25 gives 10 + 12 = 22f.
    val x = this.x + this.width / 2
    val y = this.y + this.height / 2
    return Pair(x, y)
}
