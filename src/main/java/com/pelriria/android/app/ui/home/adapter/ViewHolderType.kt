/*
 * Lists the home list's row kinds, whose ordinals serve as RecyclerView view types.
 */
package com.pelriria.android.app.ui.home.adapter

enum class ViewHolderType {
    HEADER,
    RESA_RENT,
    RESA_PARKING,
    RESA_RIDE,
    RESA_CARSHARING,
    PAST_RENT,
    PAST_PARKING,
    PAST_RIDE,
    PAST_CS,
    PAST_REFILL,
    FAQ,
    HELP,
    NONE, // default
    TRIP;

    companion object {
        /**
         * Scans all values in order; an ordinal that matches none yields RESA_RENT, not NONE.
         */
        fun fromOrdinal(ordinal: Int): ViewHolderType {
            ViewHolderType.values().forEach {
                if (it.ordinal == ordinal) {
                    return it
                }
            }

            // default
            return RESA_RENT
        }
    }
}
