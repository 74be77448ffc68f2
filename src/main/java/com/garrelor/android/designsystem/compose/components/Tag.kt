package com.garrelor.android.designsystem.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.animation.F2MDefaultAnimation
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.greyBase
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.compose.theme.surfaceGrey

/**
 * Horizontal padding applied to both sides of the tag's inner row; it pads the text alone when no
 * icon is given.
 */
private val tagIconStartPadding = 5.dp
/**
 * Gap placed between icon and text; it is only added when an icon is present.
 */
private val tagIconSpacing = 5.dp
/**
 * The clip and the border both use this radius, so the background and the outline share the same
 * rounded corners.
 */
private val tagCornerRadius = 9.dp

/**
 * Reserves a minimum width, the body1 font size plus two small spacings, so the Box keeps its
 * place while the row is hidden. The row animates in once points turns non-null. For example, with
 * a 16sp font at font scale 1 and a small spacing of 4dp, the minimum width is 24dp.
 */
@Composable
fun LoyaltyEventPointTag(
    modifier: Modifier = Modifier,
    points: Int?,
    onLoyaltyClick: () -> Unit,
    testTag: String = "LoyaltyEventPointTag"
) {
    // toDp converts the sp size through the current density and font scale, so the reserved width
    // grows with the user's text size.
    val pointsWidth = with(LocalDensity.current) {
        MaterialTheme.typography.body1.fontSize.toDp()
    } + MaterialTheme.spacing.small * 2
    Box(
        modifier = modifier.defaultMinSize(minWidth = pointsWidth),
        contentAlignment = Alignment.Center
    ) {
        // While points is null, the row is not shown, but the surrounding Box still holds its
        // minimum width.
        AnimatedVisibility(
            visible = points != null,
            enter = F2MDefaultAnimation.enterTransition
        ) {
            // Modifier order matters here. The background comes before the padding, so it covers
            // the padded area. The clickable comes after the padding, so only the inner content
            // reacts to taps.
            Row(
                modifier = Modifier
                    .background(
                        color = Color.White.copy(0.1f),
                        shape = RoundedCornerShape(5.dp)
                    )
                    .padding(
                        horizontal = MaterialTheme.spacing.medium,
                        vertical = MaterialTheme.spacing.small
                    )
                    .clickable(onClick = onLoyaltyClick)
                    .withId("$testTag-row"),
                horizontalArrangement =
                Arrangement.spacedBy(MaterialTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 0 fallback keeps the format argument non-null if this content is still
                // composed while points is null.
                Text(
                    text = stringResource(R.string.unicorn_loyalty_program_pluspts, points ?: 0),
                    modifier = Modifier.withId("$testTag-text"),
                    color = Color.White.copy(alpha = .7f),
                    style = MaterialTheme.typography.body1
                )
                Icon(
                    painter = painterResource(R.drawable.ic_18px_information),
                    contentDescription = "",
                    tint = Color.White.copy(alpha = .7f)
                )
            }
        }
    }
}

/**
 * Renders the PROMOTION style, which goes through the two-colour gradient branch of Tag.
 */
@Preview
@Composable
fun PreviewTag() {
    Free2MoveTheme {
        Tag(style = TagStyle.PROMOTION, text = "GRATUIT")
    }
}

/**
 * Derives the background, border and content colours from style. The background is a gradient when
 * style yields several colours and a solid fill otherwise. An optional icon is drawn before the
 * text, and the icon and text test tags default to names built from testTag.
 */
@Composable
fun Tag(
    modifier: Modifier = Modifier,
    style: TagStyle = TagStyle.ADVANTAGE,
    @DrawableRes icon: Int? = null,
    text: String,
    testTag: String = "Tag",
    iconTestTag: String = "${testTag}_icon",
    textTestTag: String = "${testTag}_text"
) {
    val backgroundColors = style.backgroundColor()

    // The gradient runs from bottom-left to top-right. The start point takes x zero and an
    // infinite y, and the end point takes an infinite x and y zero. Compose resolves infinite
    // offsets to the size of the drawn area.
    val backgroundModifier = if (backgroundColors.size > 1) {
        Modifier.background(
            brush = Brush.linearGradient(
                colors = backgroundColors,
                start = Offset(Offset.Zero.x, Offset.Infinite.y),
                end = Offset(Offset.Infinite.x, Offset.Zero.y)
            )
        )
    } else {
        // first() needs a non-empty list; every branch of backgroundColor returns at least one
        // colour.
        Modifier.background(color = backgroundColors.first())
    }

    // Styles not listed get a black outline; PROMOTION, for example, shows its gradient inside a
    // black border.
    val borderColor = when (style) {
        TagStyle.VEHICLE_CATEGORY -> surfaceGrey
        TagStyle.VEHICLE_CATEGORY_WHITE -> Color.White
        TagStyle.PLATE -> primaryDark
        else -> Color.Black
    }

    // Clipping before the background cuts the fill to the rounded shape. The 1dp border is then
    // drawn on top with the same shape.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(tagCornerRadius))
            .then(backgroundModifier)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(tagCornerRadius)
            )
            .withId(testTag),
        contentAlignment = Alignment.Center
    ) {
        // The row has a fixed 18dp height, and the 12dp icon and the text are centred vertically
        // within it.
        Row(
            modifier = Modifier
                .height(18.dp)
                .padding(
                    horizontal = tagIconStartPadding
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon's contentDescription reuses the icon test tag string.
            icon?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = iconTestTag,
                    modifier = Modifier.size(12.dp),
                    tint = style.color()
                )
                Spacer(modifier = Modifier.width(tagIconSpacing))
            }
            Text(
                text = text,
                modifier = Modifier.withId(textTestTag),
                style = MaterialTheme.typography.body2.copy(
                    color = style.color()
                )
            )
        }
    }
}

/**
 * Returns more than one colour only for PROMOTION, PROBLEM and ADVANTAGE, which makes Tag draw a
 * gradient. The when has no else, so a new TagStyle entry will not compile until it gets colours
 * here.
 */
private fun TagStyle.backgroundColor(): List<Color> = when (this) {
    TagStyle.VEHICLE_CATEGORY -> listOf(Color(0xFFFFFFFF))
    TagStyle.VEHICLE_CATEGORY_WHITE -> listOf(Color(0xFF000000))
    TagStyle.PLATE -> listOf(Color(0xFFFFFFFF))
    // STATE fills with greyBase at 15% alpha, while its text and icon use greyBase at full
    // opacity.
    TagStyle.STATE -> listOf(greyBase.copy(alpha = 0.15f))
    TagStyle.PROMOTION -> listOf(Color(0xFFC688FC), Color(0xFFF53E7E))
    TagStyle.PROBLEM -> listOf(Color(0xFFFF8C98), Color(0xFFFFC080))
    TagStyle.ADVANTAGE -> listOf(Color(0xFF00D7CA), Color(0xFF00D7A3))
    TagStyle.CAR_STATE -> listOf(greyBase)
    TagStyle.WARNING -> listOf(Color(0xFFD00000))
}

/**
 * Sets the tint for both the icon and the text. Every style not listed, including
 * VEHICLE_CATEGORY_WHITE and the gradient styles, uses white.
 */
private fun TagStyle.color(): Color = when (this) {
    TagStyle.VEHICLE_CATEGORY -> surfaceGrey
    TagStyle.PLATE -> primaryDark
    TagStyle.STATE -> greyBase
    else -> Color.White
}
