/*
 * Describes a parcelable loyalty event identified by remoteId, with descriptive fields, a quota
 * and an optional list of accomplished executions.
 */
package com.pelriria.android.core.data.model

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Both ratio and fixed are nullable, and nothing here checks that either is set; executions
 * defaults to null, not an empty list.
 */
@Parcelize
data class LoyaltyEvent(
    override val remoteId: String?,
    val code: String,
    val title: String,
    val description: String,
    val type: String,
    val ratio: Float?,
    val fixed: Int?,
    val category: String,
    val quota: Int,
    val executions: List<LoyaltyAccomplishedEvent>? = null,
    override var created: Date? = null,
    override var modified: Date? = null
) : UniqueModel
