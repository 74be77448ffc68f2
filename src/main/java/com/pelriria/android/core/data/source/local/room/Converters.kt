/*
 * Converts the entity field types that Room cannot store directly into column values and back.
 * Each from* method writes a column value and the matching to* method reads it back. A null input
 * gives null in all pairs except fromDistance. Enums are stored by their value text, dates as
 * epoch milliseconds, files as their path, and price, distance and string lists as comma-joined
 * text.
 */
package com.pelriria.android.core.data.source.local.room

import androidx.room.TypeConverter

import com.pelriria.android.core.data.source.local.room.entity.Check
import com.pelriria.android.core.data.source.local.room.entity.Distance
import com.pelriria.android.core.data.source.local.room.entity.Media
import com.pelriria.android.core.data.source.local.room.entity.ModelHolder
import com.pelriria.android.core.data.source.local.room.entity.Price

import java.io.File
import java.util.Date

object Converters {
    /**
     * A Date is read back from its epoch milliseconds, the same number dateToTimestamp stores.
     */
    @JvmStatic
    @TypeConverter
    fun fromTimestamp(value: Long?) = value?.let { Date(it) }

    @JvmStatic
    @TypeConverter
    fun dateToTimestamp(date: Date?) = date?.time

    @JvmStatic
    @TypeConverter
    fun fromCheckCleanliness(cleanliness: Check.Cleanliness?) = cleanliness?.value

    @JvmStatic
    @TypeConverter
    fun toCheckCleanliness(value: String?) = value?.let {
        // Text that matches no Cleanliness value reads back as null rather than failing.
        Check.Cleanliness.values().find { cleanliness -> cleanliness.value == it }
    }

    @JvmStatic
    @TypeConverter
    fun fromCheckCondition(condition: Check.Condition?) = condition?.value

    @JvmStatic
    @TypeConverter
    fun toCheckCondition(value: String?) = value?.let {
        Check.Condition.values().find { condition -> condition.value == it }
    }

    @JvmStatic
    @TypeConverter
    fun fromCheckType(type: Check.Type?) = type?.value

    @JvmStatic
    @TypeConverter
    fun toCheckType(value: String?) = value?.let {
        Check.Type.values().find { type -> type.value == it }
    }

    @JvmStatic
    @TypeConverter
    fun fromCheckStatus(status: Check.Status?) = status?.value

    @JvmStatic
    @TypeConverter
    fun toCheckStatus(value: String?) = value?.let {
        Check.Status.values().find { status -> status.value == it }
    }

    @JvmStatic
    @TypeConverter
    fun fromMediaExtension(extension: Media.Extension?) = extension?.value

    @JvmStatic
    @TypeConverter
    fun toMediaExtension(value: String?) = value?.let {
        Media.Extension.values().find { extension -> extension.value == it }
    }

    @JvmStatic
    @TypeConverter
    fun fromModelHolderName(name: ModelHolder.Name?) = name?.value

    @JvmStatic
    @TypeConverter
    fun toModelHolderName(value: String?) = value?.let {
        ModelHolder.Name.values().find { extension -> extension.value == it }
    }

    /**
     * Price(12.5, "EUR") is stored as "12.5,EUR".
     */
    @JvmStatic
    @TypeConverter
    fun fromPrice(value: Price?) = value?.let { "${it.amount},${it.currency}" }

    @JvmStatic
    @TypeConverter
    fun toPrice(value: String?) = value?.split(",")?.let {
        Price(it[0].toDouble(), it[1])
    }

    @JvmStatic
    @TypeConverter
    fun fromDistance(distance: Distance?) = "${distance?.value},${distance?.unit}"

    @JvmStatic
    @TypeConverter
    fun toDistance(value: String?): Distance? = value?.split(",")?.let {
        try {
            // The unit text must equal an enum constant name. A missing part, a non-number or an
            // unknown unit is caught below and reads back as null.
            Distance(it[0].toDouble(), Distance.Unit.valueOf(it[1]))
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    @TypeConverter
    fun fromFile(value: File?) = value?.path

    /**
     * The path is read back as a File without checking the disk.
     */
    @JvmStatic
    @TypeConverter
    fun toFile(value: String?) = value?.let { File(it) }

    // A comma or a backslash inside an item is written behind a backslash, so text stored with
    // neither reads back as it did.
    @JvmStatic
    @TypeConverter
    fun fromStringlist(value: List<String>?) = value?.joinToString(separator = ",") { it.replace("\\", "\\\\").replace(",", "\\,") }

    @JvmStatic
    @TypeConverter
    fun toStringList(value: String?) = value?.let {
        // Empty text is an empty list. A comma ends an item unless a backslash keeps it.
        if (it.isEmpty()) return@let emptyList<String>()
        // Starting with one builder means text without a comma gives a single item, and a trailing
        // comma adds a final empty item.
        val items = mutableListOf(StringBuilder())
        var i = 0
        while (i < it.length) {
            val c = it[i++]
            // For example, `a\,b,c` reads back as ["a,b", "c"]. A backslash followed by any other
            // character is kept as written.
            if (c == '\\' && i < it.length && (it[i] == ',' || it[i] == '\\')) items.last().append(it[i++])
            else if (c == ',') items.add(StringBuilder())
            else items.last().append(c)
        }
        // Each builder becomes one list item, and empty items stay in place.
        items.map { item -> item.toString() }
    }
}
