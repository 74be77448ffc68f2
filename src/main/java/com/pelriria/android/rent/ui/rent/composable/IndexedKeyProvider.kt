/*
 * Builds a row key by passing the index and the reservation at that index to the given factory.
 * The index must lie within items.
 */
package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.core.data.model.Reservation

internal class IndexedKeyProvider(
    private val keyFactory: (Int, Reservation) -> Any,
    private val items: List<Reservation>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return keyFactory(index, items[index])
    }
}
