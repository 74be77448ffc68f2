/*
 * Renders a full-width popup on a translucent background. It shows a bold title, a subtitle, an
 * optional second subtitle, and then one row per string in items, each row led by a white circled
 * check icon. A close button is pinned to the bottom. SimplePopupWithInfo lays out the texts and
 * loops over items, passing each one to CheckWithRightText with a per-row id prefix and index, so
 * every element gets an id or content description built from testTagPrefix.
 */
package com.garrelor.android.features.cod.ui.screen.configuration.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground
import com.garrelor.android.designsystem.compose.components.closeFab
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.R

/**
 * Diameter of the circular outline around each check icon, which is centred inside this square.
 */
private val iconBoxSize = 50.dp

/**
 * Builds one row: a check icon in a circle, then the text filling the rest of the width. The
 * icon's content description and the text's id are "icon_" or "text_" plus idPrefix, with "_index"
 * appended only when index is non-null. For example, SimplePopupWithInfo with testTagPrefix
 * "SimplePopupWithInfo" and i = 0 yields "icon_SimplePopupWithInfo_element_0_0".
 */
@Composable
private fun CheckWithRightText(
    modifier: Modifier = Modifier,
    text: String,
    idPrefix: String = "ImageWithText",
    index: Int? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon's own align(Center) places it in the middle, taking precedence over this
            // box's TopStart content alignment.
            Box(
                modifier = Modifier
                    .size(iconBoxSize)
                    .border(width = 2.dp, color = Color.White, shape = CircleShape)
                    .background(color = Color.Transparent),
                contentAlignment = Alignment.TopStart,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_18px_valide),
                    contentDescription = index?.let { "icon_${idPrefix}_$index" } ?: "icon_$idPrefix",
                    modifier = Modifier.align(Alignment.Center),
                    tint = Color.White,
                )
            }
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.iconTextSpacing))

            // weight(1f) gives the text all the width left after the icon and spacer, so long
            // items wrap within the row rather than pushing past it.
            Text(
                text = text,
                modifier = Modifier.weight(1f)
                    .withId(index?.let { "text_${idPrefix}_$index" } ?: "text_$idPrefix"),
                style = MaterialTheme.typography.body1.copy(color = Color.White),
            )
        }
    }
}

@Preview
@Composable
private fun PreviewMembershipSimplePopupInfo() {
    Free2MoveTheme(
        content = {
        },
    )
}

/**
 * otherSubtitle adds its spacer and text only when non-null. An empty items list renders no rows
 * but still leaves the section spacer below the subtitles.
 */
@Composable
fun SimplePopupWithInfo(
    title: String,
    subtitle: String,
    otherSubtitle: String? = null,
    items: List<String>,
    testTagPrefix: String = "SimplePopupWithInfo",
    onCloseClick: () -> Unit,
) {
    BoxWithFree2MoveBackground(
        modifier = Modifier.fillMaxWidth(),
        alpha = 0.85f,
    ) {
        // verticalScroll lets the column scroll when the title, subtitles and items exceed the
        // available height. When they fit, align(Center) centres the whole block.
        Column(
            modifier = Modifier.align(Alignment.Center)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = MaterialTheme.spacing.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

        ) {
            Text(
                title,
                modifier = Modifier.withId("${testTagPrefix}_title"),
                style = MaterialTheme.typography.h6.copy(
                    color = Color.White,
                    fontWeight = FontWeight.ExtraBold,
                ),
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.textSpacing))
            Text(
                subtitle,
                modifier = Modifier.withId("${testTagPrefix}_description"),
                style = MaterialTheme.typography.body1.copy(color = Color.White),
            )
            if (otherSubtitle != null) {
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.textSpacing))
                Text(
                    otherSubtitle,
                    modifier = Modifier.withId("${testTagPrefix}_other_subtitle"),
                    style = MaterialTheme.typography.body1.copy(color = Color.White),
                )
            }
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))
            // Each row is tagged by its position, so duplicate strings still get separate ids.
            // With three items, spacers follow indices 0 and 1 only.
            items.forEachIndexed { i, item ->
                CheckWithRightText(
                    text = item,
                    idPrefix = "${testTagPrefix}_element_${i}",
                    index = i,
                )
                // no gap after the last item
                if (i != items.size - 1) {
                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.itemSpacing))
                }
            }
        }
        // Placed at the bottom centre, raised by contentPadding plus the navigation bar inset, and
        // given onCloseClick as its click handler under the id "<testTagPrefix>_close_button".
        closeFab(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = MaterialTheme.spacing.contentPadding)
                .navigationBarsPadding()
                .withId("${testTagPrefix}_close_button"),
            onClick = onCloseClick,
        )
    }
}
