/*
 * Holds fixed composable lambdas that take no parameters. They draw an empty placeholder, a grey
 * panel with a logo, a bold title and four numbered tips, and a single logo row with an unlock
 * message. They also draw an icon and insurance and price composables given constant values. The
 * lambdas share no state apart from theme values read from MaterialTheme during composition, so
 * any of them can be invoked on its own and in any order. Every input is a constant or a string
 * resource, so the output changes only with the theme and the resources.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.garrelor.android.designsystem.compose.components.F2MTextFieldDefaults
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.greyBase
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.app.R
import com.pelriria.android.core.data.model.InsuranceOption
import com.pelriria.android.core.data.model.Rent

internal object RentDetailWidgetsLambdas {

    /**
     * Draws nothing when invoked.
     */
    val placeholderLambda: @Composable () -> Unit =
        { }

    /**
     * Lays out a vertical panel with a header row, then four numbered tip lines. Background is
     * applied before padding, so the greyBase colour also fills the padded area.
     */
    val detailContentLambda: @Composable () -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .background(greyBase)
                    .padding(MaterialTheme.spacing.contentPadding)

            ) {
                // Vertical centering keeps the logo level with the title even when the title wraps
                // onto several lines.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painterResource(id = R.drawable.ic_carbox_white_26dp),
                        contentDescription = "carbox_logo",
                    )

                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.horizontalSpacing))

                    // Copying body1 keeps the theme's size and font and overrides only the colour
                    // and weight.
                    Text(
                        text = stringResource(id = R.string.unicorn_widget_rent_by_cs_explicative_popin_title),
                        style = MaterialTheme.typography.body1.copy(
                            color = Color.White,
                            fontWeight = FontWeight.Bold
                        ),

                        modifier = Modifier.withId("card_free_floating_title"),
                    )
                }

                // The same verticalSpacing separates the header from the first tip and each tip
                // from the next, so the four lines are evenly spaced.
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.verticalSpacing))

                // Each call passes its position, 1 to 4, together with the tip string of the same
                // number, so number and text must be kept in step if tips are added or reordered.
                lineCarboxComposable(
                    number = 1,
                    text = stringResource(id = R.string.unicorn_rent_freefloating_vehicle_tips_1),
                )

                Spacer(modifier = Modifier.height(MaterialTheme.spacing.verticalSpacing))

                lineCarboxComposable(
                    number = 2,
                    text = stringResource(id = R.string.unicorn_rent_freefloating_vehicle_tips_2),
                )

                Spacer(modifier = Modifier.height(MaterialTheme.spacing.verticalSpacing))

                lineCarboxComposable(
                    number = 3,
                    text = stringResource(id = R.string.unicorn_rent_freefloating_vehicle_tips_3),
                )

                Spacer(modifier = Modifier.height(MaterialTheme.spacing.verticalSpacing))

                lineCarboxComposable(
                    number = 4,
                    text = stringResource(id = R.string.unicorn_rent_freefloating_vehicle_tips_4),
                )
            }
        }

    /**
     * Single row on greyBase with the same logo, spacing and bold white styling as the header of
     * detailContentLambda, but showing the unlock message instead of a title and tips.
     */
    val unlockSmartphoneLambda: @Composable () -> Unit =
        {

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .background(greyBase)
                    .padding(MaterialTheme.spacing.contentPadding)
            ) {
                Image(
                    painterResource(id = R.drawable.ic_carbox_white_26dp),
                    contentDescription = "carbox_logo",
                )

                Spacer(modifier = Modifier.width(MaterialTheme.spacing.horizontalSpacing))

                Text(
                    text = stringResource(id = R.string.search_rent_results_detail_unlockSmartphone_xml),
                    style = MaterialTheme.typography.body1.copy(
                        color = Color.White,
                        fontWeight = FontWeight.Bold
                    ),
                    modifier = Modifier.withId("card_carbox_description"),
                )
            }
        }

    /**
     * Draws the ic_error_24dp drawable at F2MTextFieldDefaults.iconSize, so its size follows that
     * text field defaults constant.
     */
    val couponLogoLambda: @Composable () -> Unit =
        {
            Image(
                painter = painterResource(id = R.drawable.ic_error_24dp),
                contentDescription = "coupon_logo",
                modifier = Modifier
                    .size(F2MTextFieldDefaults.iconSize),
            )
        }

    /**
     * Fixed sample values with no-op callbacks.
     */
    val mainInsuranceLambda: @Composable () -> Unit =
        {
            MainInsuranceComposable(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.spacing.contentPadding),
                insurance = InsuranceOption(),
                price = "9€ /jour",
                selected = false,
                selectInsuranceClick = { _, _ -> },
                onInformationClick = {},
                contentDesc = "main_insurance_",
            )
        }
    /**
     * Renders RentCarComposable full width with theme padding, a Rent built from a constant
     * argument and fixed total and per-day price labels, so every call produces the same output.
     */
    val rentPriceLambda: @Composable () -> Unit =
        {
            RentCarComposable(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.spacing.contentPadding),
                rent = Rent(""),
                totalPrice = "10 €",
                pricePerDayLabel = "5 €",
            )
        }
}
