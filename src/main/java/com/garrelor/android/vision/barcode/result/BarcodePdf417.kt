/*
 * Holds licence data read from a PDF417 barcode as three nested parcelable records, and fills them
 * from the decoded text. parse replaces all three records and splits the text on LF. For each line
 * it matches the first three characters against the tag constants and stores the rest of the line
 * in the matching field. It then builds a full name if none was set and maps the gender code.
 * Because parse writes into the receiver and returns it, calling it again discards earlier
 * results.
 */
package com.garrelor.android.vision.barcode.result

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * PDF417 licence data, parsed from data elements separated by LF (\n).
 */
@Keep
@Parcelize
data class BarcodePdf417(
    @Expose
    var address: Address? = null,
    @Expose
    var customer: Customer? = null,
    @Expose
    var document: Document? = null,
) : Parcelable {

    /**
     * Street is only written from non-empty DAL or DAG values. Any field whose tag is missing
     * stays null.
     */
    @Keep
    @Parcelize
    data class Address(
        @Expose
        var city: String? = null,
        @Expose
        var state: String? = null,
        @Expose
        var street: String? = null,
        @Expose
        var postalCode: String? = null,
    ) : Parcelable

    /**
     * After parse, gender holds only "male", "female" or null, and fullName is never null.
     */
    @Keep
    @Parcelize
    data class Customer(
        @Expose
        var gender: String? = null,
        @Expose
        var eyeColor: String? = null,
        @Expose
        var fullName: String? = null,
        @Expose
        var lastName: String? = null,
        @Expose
        var birthDate: Date? = null,
        @Expose
        var firstName: String? = null,
    ) : Parcelable

    /**
     * Issue and expiry stay null when their tag is missing or the date text fails to parse.
     */
    @Keep
    @Parcelize
    data class Document(
        @Expose
        var issue: Date? = null,
        @Expose
        var expiry: Date? = null,
        @Expose
        var idNumber: String? = null,
        @Expose
        var countryIssuance: String? = null,
        @Expose
        var documentDiscriminator: String? = null,
    ) : Parcelable

    /**
     * Mutates this instance and returns it, so the caller's reference and the result are the same
     * object.
     */
    fun parse(rawString: String): BarcodePdf417 {
        // Expects eight digits, month then day then four-digit year. For example, "07041985"
        // becomes 4 July 1985.
        val formatter = SimpleDateFormat("MMddyyyy", Locale.US)
        address = Address()
        customer = Customer()
        document = Document()
        // A line shorter than three characters yields a short tag that matches no case, so it is
        // skipped. A repeated tag overwrites the earlier value. DBN and DAA both write fullName,
        // so the later line wins, and the same holds for the first-name and last-name pairs.
        rawString.split("\n").forEach { line ->
            when (val tag = line.take(3)) {
                DATA_ELEMENT_DBA -> document?.expiry =
                    try {
                        // removePrefix strips only the leading tag. If parse throws, the field is
                        // set to null, replacing any date taken from an earlier line with the same
                        // tag.
                        formatter.parse(line.removePrefix(tag))
                    } catch (e: Exception) {
                        null
                    }
                DATA_ELEMENT_DBB -> customer?.birthDate =
                    try {
                        formatter.parse(line.removePrefix(tag))
                    } catch (e: Exception) {
                        null
                    }
                DATA_ELEMENT_DBD -> document?.issue =
                    try {
                        formatter.parse(line.removePrefix(tag))
                    } catch (e: Exception) {
                        null
                    }
                DATA_ELEMENT_DBC -> customer?.gender = line.removePrefix(tag)
                DATA_ELEMENT_DAQ -> document?.idNumber = line.removePrefix(tag)
                DATA_ELEMENT_DCF -> document?.documentDiscriminator = line.removePrefix(tag)
                DATA_ELEMENT_DAC -> customer?.firstName = line.removePrefix(tag)
                DATA_ELEMENT_DBN -> customer?.fullName = line.removePrefix(tag)
                DATA_ELEMENT_DAA -> customer?.fullName = line.removePrefix(tag)
                DATA_ELEMENT_DCT -> customer?.firstName = line.removePrefix(tag)
                DATA_ELEMENT_DAB -> customer?.lastName = line.removePrefix(tag)
                DATA_ELEMENT_DCS -> customer?.lastName = line.removePrefix(tag)
                DATA_ELEMENT_DAY -> customer?.eyeColor = line.removePrefix(tag)
                DATA_ELEMENT_DAI -> address?.city = line.removePrefix(tag)
                // An empty value is skipped, so an empty DAG line cannot erase a street already
                // set from DAL, and the reverse also holds.
                DATA_ELEMENT_DAL -> line.removePrefix(tag).also { value ->
                    if (value.isNotEmpty()) address?.street = value
                }
                DATA_ELEMENT_DAG -> line.removePrefix(tag).also { value ->
                    if (value.isNotEmpty()) address?.street = value
                }
                DATA_ELEMENT_DAK -> address?.postalCode = line.removePrefix(tag)
                DATA_ELEMENT_DAJ -> address?.state = line.removePrefix(tag)
                DATA_ELEMENT_DCG -> document?.countryIssuance = line.removePrefix(tag)
            }
        }

        // Falls back to first and last name joined by a space. With firstName "ANNA" and no last
        // name, the result is "ANNA " with a trailing space. With neither name, it is a single
        // space.
        if (customer?.fullName.isNullOrEmpty()) {
            customer?.fullName = "${customer?.firstName ?: ""} ${customer?.lastName ?: ""}"
        }

        // Any code other than "1" or "2", including a missing one, becomes null.
        when (customer?.gender) {
            "1" -> customer?.gender = "male"
            "2" -> customer?.gender = "female"
            else -> customer?.gender = null
        }

        return this
    }

    /**
     * Tags are compared case-sensitively with the first three characters of each line.
     */
    companion object {
        private const val DATA_ELEMENT_DCG = "DCG" // Country of issuance
        private const val DATA_ELEMENT_DAA = "DAA" // Customer full name
        private const val DATA_ELEMENT_DBA = "DBA" // Expiry date (MMDDCCYY)
        private const val DATA_ELEMENT_DBB = "DBB" // Date of Birth (MMDDCCYY)
        private const val DATA_ELEMENT_DBC = "DBC" // Gender
        private const val DATA_ELEMENT_DBD = "DBD" // Issue date (MMDDCCYY)
        private const val DATA_ELEMENT_DAB = "DAB" // Last Name
        private const val DATA_ELEMENT_DAC = "DAC" // First Name
        private const val DATA_ELEMENT_DBN = "DBN" // Full name
        private const val DATA_ELEMENT_DAJ = "DAJ" // State
        private const val DATA_ELEMENT_DAI = "DAI" // City
        private const val DATA_ELEMENT_DAK = "DAK" // Postal Code
        private const val DATA_ELEMENT_DAL = "DAL" // Street name
        private const val DATA_ELEMENT_DAG = "DAG" // Street name
        private const val DATA_ELEMENT_DCT = "DCT" // First Name
        private const val DATA_ELEMENT_DCS = "DCS" // Last Name
        private const val DATA_ELEMENT_DCF = "DCF" // Document Discriminator
        private const val DATA_ELEMENT_DAQ = "DAQ" // ID Number
        private const val DATA_ELEMENT_DAY = "DAY" // Eye Color
    }
}
