package com.pelriria.android.app.domain.model

/**
 * Represents the different directions that
 * a redirect can lead to.
 */
enum class Direction(
    val pathSegment: String? = null
) {
    /**
     * No redirection needed.
     */
    NONE,
    /**
     * Redirection unknown.
     */
    UNKNOWN,
    /**
     * Redirect the user to the 'confirm email' section of the app.
     */
    CONFIRM_EMAIL(
        pathSegment = "/confirm-email/",
    );

    companion object {
        /**
         * Creates and returns an instance of this Enum class
         * using a URL path to determine which is the correct value.
         *
         * Returns 'Direction.NONE' for a null or empty path,
         * else 'Direction.UNKNOWN' when no value matches.
         */
        fun fromPath(
            path: String?
        ): Direction {
            if (path.isNullOrEmpty()) {
                return NONE
            }
            // Branches are tried in order, so the first segment matched wins.
            return when {
                // The !! holds because CONFIRM_EMAIL always sets its segment. Matching is a
                // case-insensitive substring test, so "/x/Confirm-Email/y" also yields
                // CONFIRM_EMAIL.
                path.contains(CONFIRM_EMAIL.pathSegment!!, ignoreCase = true) -> CONFIRM_EMAIL
                else -> UNKNOWN
            }
        }
    }
}
