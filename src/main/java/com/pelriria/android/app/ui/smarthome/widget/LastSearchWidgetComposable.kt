/*
 * Draws a translucent card with an image and a title, optional "from" and "to" lines, and a pair
 * of no/yes buttons. The buttons report the choice through onChanged as false or true.
 * LastSearchWidgetCard reads the two lines from its map by those exact keys and passes onChanged
 * down to YesNoButtonComposable. The lambdas at the top build sample content from string
 * resources, including fixed date arguments, for the card, the buttons and the button labels.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.pelriria.android.app.ui.smarthome.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Button
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme

/**
 * Lambda for [LastSearchWidgetCard] widget.
 */
internal val searchLambda: @Composable () -> Unit = {
    LastSearchWidgetCard(
        modifier = Modifier.padding(
            start = MaterialTheme.spacing.cardHorizontalPadding,
            end = MaterialTheme.spacing.cardHorizontalPadding
        ),
        title = stringResource(id = R.string.unicorn_smarthome_rent_widget_last_search_title),
        content = mapOf(
            "from" to stringResource(
                id = R.string.unicorn_smarthome_rent_widget_last_search_subtitle_from,
                "4 décembre"
            ),
            "to" to stringResource(
                id = R.string.unicorn_smarthome_rent_widget_last_search_subtitle_to,
                "13 décembre"

            )
        ),
        icon = R.drawable.img_onboarding_2
    )
}

/**
 * Lambda for [YesNoButtonComposable] widget details.
 */
internal val detailsLambda: @Composable () -> Unit = {
    YesNoButtonComposable(
        modifier = Modifier
            .padding(
                start = MaterialTheme.spacing.widgetHorizontalPadding,
                end = MaterialTheme.spacing.widgetHorizontalPadding
            )
    )
}

/**
 * Button content for the "yes" call to action.
 */
internal val ctaYesLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.unicorn_smarthome_rent_widget_last_search_cta_yes),
        color = primary,
        fontSize = 15.sp
    )
}

/**
 * Button content for the "no" call to action.
 */
internal val ctaNoLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.unicorn_smarthome_rent_widget_last_search_cta_no),
        color = Color.White,
        fontSize = 15.sp
    )
}

/**
 * The image takes 2 of 5 weight shares of the row's width and the text column takes 3. Opting in
 * at the file level is what lets these experimental Material components be used here.
 */
@ExperimentalMaterialApi
@Composable
fun LastSearchWidgetCard(
    modifier: Modifier = Modifier,
    title: String,
    content: Map<String, String>,
    @DrawableRes icon: Int,
    onChanged: (Boolean) -> Unit = {},
) {
    // The background is 10% white with no elevation, so whatever is behind the card shows through.
    Card(
        modifier = modifier,
        backgroundColor = Color.White.copy(alpha = .1f),
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.padding(MaterialTheme.spacing.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(2f)
            )
            Column(
                modifier = Modifier
                    .weight(3f)
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.withId("LastSearchWidgetTitle"),
                    text = title,
                    color = Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h6,
                )
                // Only the "from" and "to" keys are read, and any other keys in the map are
                // ignored. A missing key leaves its line out, and the buttons move up.
                val departure = content["from"]
                if (departure != null) {
                    Text(
                        modifier = Modifier.withId("LastSearchWidgetSubtitleFrom"),
                        text = departure,
                        color = Color.White,
                        style = MaterialTheme.typography.body2,
                    )
                }
                val arrival = content["to"]
                if (arrival != null) {
                    Text(
                        modifier = Modifier.withId("LastSearchWidgetSubtitleTo"),
                        text = arrival,
                        color = Color.White,
                        style = MaterialTheme.typography.body2,
                    )
                }
                // The card's callback is handed to the buttons unchanged, so tapping one reports
                // straight to the card's caller.
                YesNoButtonComposable(onChanged = onChanged)
            }
        }
    }
}

@ExperimentalMaterialApi
@Preview
@Composable
fun PreviewLastSearchRentCard() {
    // Sample keys that match the ones the card looks up, so both subtitle lines appear.
    val content = mapOf(
        "from" to "Paris 75011",
        "to" to "Orléans 45231",
    )
    Free2MoveTheme {
        LastSearchWidgetCard(
            title = "Pourusivre ta recherche?",
            content = content,
            icon = R.drawable.ic_car_top,
        )
    }
}

@ExperimentalMaterialApi
@Preview
@Composable
fun PreviewYesNoButton() {
    Free2MoveTheme {
        YesNoButtonComposable()
    }
}

@ExperimentalMaterialApi
@Composable
fun YesNoButtonComposable(
    modifier: Modifier = Modifier,
    onChanged: (Boolean) -> Unit = {}
) {
    // Both buttons have weight 1, so they split the width equally. Their facing paddings of 10 dp
    // each make a 20 dp gap between them.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No
        Button(
            modifier = Modifier
                .padding(top = 15.dp)
                .padding(end = 10.dp)
                .weight(1f)
                .withId("LastSearchWidgetNo"),
            onClick = { onChanged.invoke(false) },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent
            ),
            border = BorderStroke(1.dp, Color.White),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
            )
        ) {
            // The "no" button has a transparent fill with a white border, and a tap sends false.
            Text("Non")
        }

        // Yes
        Button(
            modifier = Modifier
                .padding(top = 15.dp)
                .padding(start = 10.dp)
                .weight(1f)
                .withId("LastSearchWidgetYes"),
            onClick = { onChanged.invoke(true) },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White
            ),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
            )
        ) {
            // The "yes" button has a solid white fill, and a tap sends true.
            Text("oui")
        }
    }
}
