package com.pelriria.android.app.ui.user.pass

import com.pelriria.android.core.domain.model.Pass

private class PassListContentTypeLambda(
    private val passes: List<Pass>,
) : (Int) -> Any? {
    /**
     * Null for every index puts all items in one shared content type.
     */
    override fun invoke(index: Int): Any? {
        // The item is still read so an out-of-range index fails here
        passes[index]
        return null
    }
}
