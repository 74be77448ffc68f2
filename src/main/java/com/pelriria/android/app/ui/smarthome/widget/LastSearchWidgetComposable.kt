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
        details = mapOf(
            "from" to stringResource(
                id = R.string.unicorn_smarthome_rent_widget_last_search_subtitle_from,
                "4 décembre"
            ),
            "to" to stringResource(
                id = R.string.unicorn_smarthome_rent_widget_last_search_subtitle_to,
                "13 décembre"

            )
        ),
        imageRes = R.drawable.img_onboarding_2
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
        color = Color.b.w(),
        fontSize = 15.sp
    )
}
