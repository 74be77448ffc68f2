package com.garrelor.android.designsystem.compose.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Shows a phone number as it is written in region (e.g. "06 12 34 56 78" for "FR") while the
 * value keeps the digits as typed.
 */
class PhoneNumberVisualTransformation(
    private val region: String,
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(region)
        var formatted = ""
        text.text.forEach { formatted = formatter.inputDigit(it) }
        // Original offset n sits after the n-th typed character in the formatted text.
        val originalToFormatted = IntArray(text.length + 1)
        var typed = 0
        formatted.forEachIndexed { index, char ->
            if (typed < text.length && char == text.text[typed]) {
                typed++
                originalToFormatted[typed] = index + 1
            }
        }
        val mapped = typed == text.length
        val output = if (mapped) formatted else text.text
        return TransformedText(
            AnnotatedString(output),
            object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int =
                    if (mapped) originalToFormatted[offset] else offset

                override fun transformedToOriginal(offset: Int): Int =
                    if (mapped) originalToFormatted.indexOfFirst { it >= offset }.let { if (it < 0) text.length else it } else offset
            },
        )
    }
}
