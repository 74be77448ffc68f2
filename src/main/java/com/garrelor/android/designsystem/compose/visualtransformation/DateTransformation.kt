/*
 * Formats date input for a Compose text field: filter shows the first eight characters with dashes
 * and pairs them with an offset mapping that moves the cursor between the raw and the dashed text.
 */
package com.garrelor.android.designsystem.compose.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows up to eight typed digits as a date, "DDMMYYYY" becoming "DD-MM-YYYY", with a dash after
 * the second and the fourth digit.
 */
class DateTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text.take(8)
        val output = buildString {
            digits.forEachIndexed { index, char ->
                append(char)
                // A dash is added only when another digit follows, so "1203" shows as "12-03",
                // never "12-03-".
                if ((index == 1 || index == 3) && index < digits.length - 1) append('-')
            }
        }
        return TransformedText(
            AnnotatedString(output),
            object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int = when {
                    offset <= 2 -> offset
                    offset <= 4 -> offset + 1
                    offset <= 8 -> offset + 2
                    else -> output.length
                }.coerceAtMost(output.length)

                // Inverse of the mapping above; for example, transformed offset 7 in "12-34-56"
                // gives 7 - 2 = 5, which is then clamped to the digit count.
                override fun transformedToOriginal(offset: Int): Int = when {
                    offset <= 2 -> offset
                    offset <= 5 -> offset - 1
                    else -> offset - 2
                }.coerceIn(0, digits.length)
            },
        )
    }
}
