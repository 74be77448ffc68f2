package com.pelriria.android.app.domain.model

/**
 * Represents the result of the resolution process
 * for a redirect.
 */
data class RedirectResult(
    /**
     * The redirection direction, if needed.
     */
    val direction: Direction,
    /**
     * The redirection URL, if needed.
     */
    val url: String?,
)
