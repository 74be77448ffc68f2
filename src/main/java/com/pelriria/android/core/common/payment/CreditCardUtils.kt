package com.pelriria.android.core.common.payment

/**
 * Card number and expiry formatting of the card forms (wallet add, scan validation, details).
 */
object CreditCardUtils {

    /**
     * Card types told apart by the first digits of the number; only AMEX_CARD changes the
     * grouping (4-6-5 instead of 4-4-4-4) and the CVV length.
     */
    enum class CardType {
        UNKNOWN_CARD,
        AMEX_CARD,
        MASTER_CARD,
        VISA_CARD,
    }

    private const val AMEX_LENGTH = 15
    private const val CARD_LENGTH = 16

    /**
     * 34 or 37 is Amex, 4 Visa, 51 to 55 and 2221 to 2720 Mastercard; anything else is unknown.
     */
    fun getCardType(number: String?): CardType {
        val digits = number.orEmpty()
        return when {
            digits.startsWith("34") || digits.startsWith("37") -> CardType.AMEX_CARD
            digits.startsWith("4") -> CardType.VISA_CARD
            digits.take(2).toIntOrNull() in 51..55 -> CardType.MASTER_CARD
            digits.length >= 4 && digits.take(4).toIntOrNull() in 2221..2720 -> CardType.MASTER_CARD
            else -> CardType.UNKNOWN_CARD
        }
    }

    /**
     * Groups the characters of the number, whitespace dropped and cut to the card length, with
     * [separator] between the groups: "4111111111111111" gives "4111 1111 1111 1111" and an Amex
     * "371449635398431" gives "3714 496353 98431". Masked characters are kept as they are.
     */
    fun formatCardNumber(number: String?, separator: String = " "): String {
        val raw = number.orEmpty().filterNot { it.isWhitespace() }
        val isAmex = getCardType(raw) == CardType.AMEX_CARD
        val chars = raw.take(if (isAmex) AMEX_LENGTH else CARD_LENGTH)
        val groups = if (isAmex) listOf(4, 6, 5) else listOf(4, 4, 4, 4)
        val parts = ArrayList<String>()
        var start = 0
        for (size in groups) {
            if (start >= chars.length) break
            val end = minOf(start + size, chars.length)
            parts.add(chars.substring(start, end))
            start = end
        }
        return parts.joinToString(separator)
    }

    /**
     * "MM/YY" from the month and year typed so far: the month alone while no year digit is typed,
     * the year cut to two digits.
     */
    fun handleExpiration(month: String, year: String): String {
        return if (year.isEmpty()) month else "$month/${year.take(2)}"
    }
}
