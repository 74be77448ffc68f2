/*
 * Draws one saved credit card as a horizontal row: a brand chip, a spacer, then one text line with
 * the card's label, the last four digits of its number and its expiry. The caller passes whether
 * the card is selected, and this changes only the text colour. The row id is built from the index,
 * so rows in one list need distinct indexes.
 */
package com.pelriria.android.app.ui.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.primaryAlt
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.domain.model.CreditCard

internal class PaymentOptionsCreditCardRow(
    private val index: Int,
    private val card: CreditCard,
) {
    @Composable
    fun showCreditCardRow(selected: Boolean) {
        Row(
            modifier = Modifier
                .withId("creditCard${index}")
                .heightIn(min = 30.dp)
                .padding(horizontal = MaterialTheme.spacing.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CreditCardBrandChip(card.brand, 28.dp)
            Spacer(Modifier.width(MaterialTheme.spacing.medium))
            // Parts are joined with two spaces. A number shorter than four characters is shown
            // whole. Month and year print as stored, so month 3 and year 27 give 3/27 with no zero
            // padding.
            Text(
                text = card.label + "  " + card.number.takeLast(4) + "  " +
                        "${card.expiryMonth}/${card.expiryYear}",
                style = MaterialTheme.typography.body1.copy(
                    color = when (selected) {
                        // A selected card uses the primary colour, and any other card uses the
                        // alternate.
                        true -> primary
                        else -> primaryAlt
                    }
                ),
            )
        }
    }
}
