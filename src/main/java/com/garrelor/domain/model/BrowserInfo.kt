/*
 * Immutable value of browser settings and screen metrics, compared field by field.
 */
package com.garrelor.domain.model

data class BrowserInfo(
        val javaEnabled: Boolean,
        val language: String,
        val colorDepth: Int,
        val screenHeight: Int,
        val screenWidth: Int,
        val timezone: Int
) : Model
