/*
 * Room entity recording one executed event code with its time and points; Room generates the id.
 */
package com.pelriria.android.core.data.source.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class Executed (
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val executedEventCode: String,
    val at: Date,
    val point: Int
)
