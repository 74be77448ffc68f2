/*
 * Holds Room type converters that store terms, enums, distances, prices, files, dates and string
 * lists as single column values and read them back. Each writer has a reader that must agree with
 * it on the text format. Every reader except stringToTerms gives null for null input. The enum
 * readers match each constant's value field, not its name, and Room reaches all of these through
 * the static methods that @JvmStatic exposes.
 */
package com.pelriria.android.core.data.api.local.room

import androidx.room.TypeConverter
import com.pelriria.android.core.data.api.local.room.entity.AppConfig
import com.pelriria.android.core.data.api.local.room.entity.Check.Cleanliness
import com.pelriria.android.core.data.api.local.room.entity.Check.Condition
import com.pelriria.android.core.data.api.local.room.entity.Check.Status
import com.pelriria.android.core.data.api.local.room.entity.Check.Type
import com.pelriria.android.core.data.api.local.room.entity.Distance
import com.pelriria.android.core.data.api.local.room.entity.Media
import com.pelriria.android.core.data.api.local.room.entity.Media.Extension
import com.pelriria.android.core.data.api.local.room.entity.Media.Extension.PDF
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder.Name
import com.pelriria.android.core.data.api.local.room.entity.Price
import java.io.File
import java.util.Date

object Converters {
    // Terms are stored as comma separated "language|slug" entries
    @JvmStatic
    @TypeConverter
    fun termsToString(terms : List<AppConfig.Rent.Term>?) : String? {
        // A null or empty list gives "" rather than null. Two terms are written as "en|a,fr|b",
        // and a missing attachment writes the slug as "null", which reads back as no attachment.
        return mutableListOf<String>().apply {
            terms?.forEach { term ->
                add("${term.language}|${term.attachment?.slug}")
            }
        }.joinToString(",")
    }

    @JvmStatic
    @TypeConverter
    fun stringToTerms(data : String?) : List<AppConfig.Rent.Term>? {
        // A null input returns this empty list, while "" returns null, so an empty list written as
        // "" reads back as null.
        return mutableListOf<AppConfig.Rent.Term>().apply {
            if (data != null) {
                if (data.isEmpty()) {
                    return null
                }
                data.split(",").forEach { entry ->
                    val array = entry.split("|")

                    // Only the language and slug are kept. The slug "null" stands for no
                    // attachment; any other fills the first and fourth Media arguments, and the
                    // attachment is always rebuilt as a PDF.
                    add(
                        AppConfig.Rent.Term(
                            array[0],
                            if (array[1] == "null") null else Media(
                                array[1], null, null, array[1], "application/pdf", PDF,
                                null, null, null, null, null, null, null, null, null, null, null, null
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Stores the constant's value text, not its name, so stringToCleanliness must find it by that
     * same text.
     */
    @JvmStatic
    @TypeConverter
    fun cleanlinessToString(cleanliness : Cleanliness?) : String? {
        return cleanliness?.value
    }

    /**
     * Scans the constants in declaration order and returns the first whose value equals the text,
     * and null or an unmatched string gives null.
     */
    @JvmStatic
    @TypeConverter
    fun stringToCleanliness(cleanliness : String?) : Cleanliness? {
        if (cleanliness != null) {
            Cleanliness.values().forEach { entry ->
                if (entry.value == cleanliness) {
                    return entry
                }
            }
        }
        return null
    }

    @JvmStatic
    @TypeConverter
    fun conditionToString(condition : Condition?) : String? {
        return condition?.value
    }

    /**
     * Same lookup as stringToCleanliness, run over the Condition constants.
     */
    @JvmStatic
    @TypeConverter
    fun stringToCondition(condition : String?) : Condition? {
        if (condition != null) {
            Condition.values().forEach { entry ->
                if (entry.value == condition) {
                    return entry
                }
            }
        }
        return null
    }

    @JvmStatic
    @TypeConverter
    fun statusToString(status : Status?) : String? {
        return status?.value
    }

    /**
     * Same lookup as stringToCleanliness, run over the Status constants.
     */
    @JvmStatic
    @TypeConverter
    fun stringToStatus(status : String?) : Status? {
        if (status != null) {
            Status.values().forEach { entry ->
                if (entry.value == status) {
                    return entry
                }
            }
        }
        return null
    }

    @JvmStatic
    @TypeConverter
    fun typeToString(type : Type?) : String? {
        return type?.value
    }

    /**
     * Same lookup as stringToCleanliness, run over the Type constants.
     */
    @JvmStatic
    @TypeConverter
    fun stringToType(type : String?) : Type? {
        if (type != null) {
            Type.values().forEach { entry ->
                if (entry.value == type) {
                    return entry
                }
            }
        }
        return null
    }

    /**
     * A null distance is written as "null,null", not as null. A value of 2.5 is written as "2.5,"
     * followed by the unit's toString, which reads back only while that text is the constant name
     * that valueOf expects.
     */
    @JvmStatic
    @TypeConverter
    fun distanceToString(distance : Distance?) : String? {
        return "${distance?.value},${distance?.unit}"
    }

    @JvmStatic
    @TypeConverter
    fun stringToDistance(data : String?) : Distance? {
        var distance : Distance? = null

        if (data != null) {
            val array = data.split(",")
            try {
                distance = Distance(
                    array[0].toDouble(),
                    Distance.Unit.valueOf(array[1])
                )
            } catch (e : Exception) {
                distance = null
            }
        }
        return distance
    }

    @JvmStatic
    @TypeConverter
    fun fileToString(file : File?) : String? {
        return file?.path
    }

    /**
     * Stores the path as given, and reading builds a File without checking that the file exists.
     */
    @JvmStatic
    @TypeConverter
    fun stringToFile(data : String?) : File? {
        return data?.let { File(data) }
    }

    @JvmStatic
    @TypeConverter
    fun extensionToString(extension : Extension?) : String? {
        return extension?.value
    }

    /**
     * Same lookup as stringToCleanliness, run over the Extension constants.
     */
    @JvmStatic
    @TypeConverter
    fun stringToExtension(extension : String?) : Extension? {
        if (extension != null) {
            Extension.values().forEach { entry ->
                if (entry.value == extension) {
                    return entry
                }
            }
        }
        return null
    }

    @JvmStatic
    @TypeConverter
    fun modelNameToString(name : Name?) : String? {
        return name?.value
    }

    /**
     * Same lookup as stringToCleanliness, run over the Name constants.
     */
    @JvmStatic
    @TypeConverter
    fun stringToModelName(name : String?) : Name? {
        if (name != null) {
            Name.values().forEach { entry ->
                if (entry.value == name) {
                    return entry
                }
            }
        }
        return null
    }

    /**
     * An amount of 9.5 with currency "EUR" is stored as "9.5,EUR".
     */
    @JvmStatic
    @TypeConverter
    fun priceToString(price : Price?) : String? {
        return price?.let { "${it.amount},${it.currency}" }
    }

    @JvmStatic
    @TypeConverter
    fun stringToPrice(data : String?) : Price? {
        if (data == null) {
            return null
        }

        // Nothing is caught here: a non-numeric amount throws NumberFormatException, and text with
        // no comma throws IndexOutOfBoundsException.
        val array = data.split(",")

        return Price(
            array[0].toDouble(),
            array[1]
        )
    }

    @JvmStatic
    @TypeConverter
    fun stringListToString(strings : List<String>?) : String? {
        // A "," or "\" inside an item is written behind a "\", so text stored with neither reads
        // back as it did. An empty list is stored as "" and reads back as an empty list.
        return strings?.joinToString(",") { it.replace("\\", "\\\\").replace(",", "\\,") }
    }

    @JvmStatic
    @TypeConverter
    fun stringToList(data : String?) : List<String>? {
        if (data == null) {
            return null
        }
        // A "," ends an item unless a "\" keeps it.
        val items = mutableListOf<StringBuilder>()
        // Empty text gives an empty list. Otherwise one item is open from the start, so "a," reads
        // back as "a" and "".
        if (data.isNotEmpty()) {
            items.add(StringBuilder())
        }
        var i = 0
        while (i < data.length) {
            val c = data[i++]
            // A "\" followed by "," or "\" appends that next character and skips past it, and any
            // other "\" is kept as a plain character. For example, "a\,b,c" reads back as "a,b"
            // and "c".
            if (c == '\\' && i < data.length && (data[i] == ',' || data[i] == '\\')) {
                items.last().append(data[i++])
            } else if (c == ',') {
                items.add(StringBuilder())
            } else {
                items.last().append(c)
            }
        }
        return items.map { it.toString() }
    }

    @JvmStatic
    @TypeConverter
    fun dateToLong(date : Date?) : Long? {
        return date?.time
    }

    @JvmStatic
    @TypeConverter
    fun longToDate(value: Long?): Date? {
        return value?.let { Date(it) }
    }
}
