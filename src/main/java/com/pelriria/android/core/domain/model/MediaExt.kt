package com.pelriria.android.core.domain.model

import com.pelriria.android.core.ui.MediaHelper

/**
 * The address the backend serves this media at, built from its slug as the data layer's
 * Media.getUri does.
 */
fun Media.getMediaUrl(): String = MediaHelper.buildMediaUrlForPath(slug)
