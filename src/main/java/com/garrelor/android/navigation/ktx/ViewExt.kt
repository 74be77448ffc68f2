package com.garrelor.android.navigation.ktx

import android.view.View
import androidx.navigation.findNavController
import com.garrelor.android.navigation.R
import com.pelriria.android.basic.logger.Log

/**
 * To keep [View.setTag] usage to the minimum this function does more than expected.
 * In addition to it's name this function makes sure that the navigation destination id is still
 * current.
 *
 * @return true if the destination id match the current navigation host controller, false otherwise
 */
fun View.syncDestinationTag() = try {
    val destinationId = findNavController().currentDestination?.id
    // With no tag yet, the current id is adopted and stored, so later calls detect that navigation
    // has moved elsewhere.
    val expectedId = getTag(R.id.tag_navigation_destination_id) ?: destinationId
    if (destinationId == expectedId) {
        setTag(R.id.tag_navigation_destination_id, expectedId)
        true
    } else {
        false
    }
} catch (e: Exception) {
    Log.error(e)
    false
}

/**
 * Navigates up only while the view's recorded destination is current.
 */
fun View.canNavigateUp(): Boolean = if (syncDestinationTag()) {
    findNavController().navigateUp()
} else {
    false
}
