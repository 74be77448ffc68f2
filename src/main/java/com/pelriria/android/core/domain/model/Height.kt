package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

/**
 * Height data object
 */
@Parcelize
data class Height(val value: String, val unit: String) : Model
