/*
 * Subclasses the maps-utils IconGenerator without changing its behaviour; doNothing has no body.
 */
package com.pelriria.android.map.versiondeux.test

import android.content.Context
import com.google.maps.android.ui.IconGenerator

class MapItemIconGenerator(context : Context) : IconGenerator(context) {

    public fun doNothing() {

    }
}
