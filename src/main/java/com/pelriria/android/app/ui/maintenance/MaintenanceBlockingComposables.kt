/*
 * Draws the maintenance blocking page: a warning icon, a fixed title taken from string resources
 * and a subtitle supplied by the caller, stacked in one column centered both ways over the branded
 * background. The screen has no buttons or callbacks, so it only displays text and offers no way
 * to move on.
 */
package com.pelriria.android.app.ui.maintenance

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.R

@Composable
fun MaintenanceBlockingScreen(subTitle: String) {
    BoxWithFree2MoveBackground {
        // The column fills the width with medium side padding, Arrangement.Center groups the three
        // children in the vertical middle, and CenterHorizontally centers each of them across the
        // width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = "warningImage",
                modifier = Modifier.size(120.dp)
            )
            // The title sets its white colour and 30sp size directly instead of taking a
            // typography style, and withId tags it so it can be found by its id.
            Text(
                text = stringResource(R.string.unicorn_maintenance_ongoing_blocking_page),
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.large)
                    .withId("warningTitle"),
                color = Color.White,
                fontSize = 30.sp,
                textAlign = TextAlign.Center
            )

            // The subtitle inherits body1 typography and overrides only its colour and alignment,
            // and it keeps its xlarge top padding even when the subtitle text is empty.
            Text(
                text = subTitle,
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.xlarge)
                    .withId("warningSubtitle"),
                style = MaterialTheme.typography.body1.copy(
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
