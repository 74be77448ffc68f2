/*
 * Room table of loyalty events keyed by eventCode rather than id, with nullable ratio and fixed
 * columns.
 */
package com.pelriria.android.core.data.source.local.room.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class LoyaltyEvent (
        @PrimaryKey
        val eventCode: String,
        val id: String,
        val title: String,
        val description: String,
        val ratio: Float?,
        val fixed: Int?,
        val category: String,
        val quota: Int
){
        /**
         * Room neither stores nor loads this list, so it stays null after a query until it is set.
         */
        @Ignore
        var executions: List<Executed>? = null
}
