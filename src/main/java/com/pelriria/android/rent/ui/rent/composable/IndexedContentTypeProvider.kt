/*
 * Supplies the content type for each list index, returning null for every index, so all rows share
 * a single type.
 */
package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.core.data.model.Reservation

internal class IndexedContentTypeProvider(
    private val items: List<Reservation>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
