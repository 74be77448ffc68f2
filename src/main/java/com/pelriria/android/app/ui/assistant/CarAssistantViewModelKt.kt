/*
 * A file-private constant, 60, typed Long by the 1L factor.
 */
package com.pelriria.android.app.ui.assistant

private const val defaultDuration = 60 * 1L
