/*
 * Compose text components: link-style text, partly clickable text, and single-line chips with
 * rounded or pill borders over a plain colour, a gradient or a drawable, plus a converter from
 * Android Spanned text to AnnotatedString. HyperLinkText and AnnotatedClickableText build an
 * AnnotatedString and pass taps from ClickableText back to the caller. The chip composables share
 * one shape rule, a percent-based pill or a fixed corner radius, and a border that drops to zero
 * width when its colour is transparent. The String chip overload only wraps its text and
 * delegates, and the drawable chip hosts a platform TextView inside a clipped, bordered Box. No
 * state is shared between the functions.
 */
package com.garrelor.android.designsystem.compose.components

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.garrelor.android.designsystem.compose.theme.Catskill_White_50
import com.garrelor.android.designsystem.compose.theme.Chathams_Blue_800
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.Purple_800
import com.garrelor.android.designsystem.compose.theme.Red_600
import com.garrelor.android.designsystem.compose.theme.Robin_Egg_Blue_300
import com.garrelor.android.designsystem.compose.theme.primary
import kotlin.ranges.IntRange
import kotlin.text.slice

/**
 * fullText with its styledText part (first occurrence) shown as a link in the primary colour; a tap
 * anywhere on the text runs onClick with the tapped offset. A styledText that fullText does not
 * hold is appended after it, as the link.
 */
@Composable
fun HyperLinkText(
    modifier: Modifier = Modifier,
    fullText: String,
    styledText: String,
    testTag: String? = null,
    onClick: (Int) -> Unit,
) {
    // An empty styledText skips the search and is treated as not found. Without this guard,
    // indexOf("") would return 0 and the code would treat it as a match at the start.
    val start = if (styledText.isEmpty()) -1 else fullText.indexOf(styledText)
    // When styledText is missing from fullText it is appended after one space, so the link always
    // exists somewhere in the rendered text.
    val text = if (start >= 0 || styledText.isEmpty()) fullText else "$fullText $styledText"
    // In the appended case the link is the tail of text. For example, fullText "Read terms" with
    // styledText "policy" gives "Read terms policy" (17 chars) and first = 17 - 6 = 11. With an
    // empty styledText, first equals text.length and the style range is empty.
    val first = if (start >= 0) start else text.length - styledText.length
    val annotatedText = buildAnnotatedString {
        append(text)
        // The end index is exclusive, so "Read terms" with styledText "terms" (found at 5) colours
        // offsets 5 to 9.
        addStyle(SpanStyle(color = primary), first, first + styledText.length)
    }
    // ClickableText reports the character offset of every tap, and onClick receives it unchanged,
    // whether or not the tap hit the coloured part.
    ClickableText(
        text = annotatedText,
        modifier = if (testTag != null) modifier.testTag(testTag) else modifier,
        style = MaterialTheme.typography.body2,
        onClick = onClick
    )
}

/**
 * Splits text into three parts: a gray prefix before range, the range drawn in style with color,
 * and a suffix drawn in style's own colour. Only the range carries the "clickable" string
 * annotation used for tap filtering. For example, "Accept the terms" with range 11..15 gives a
 * prefix "Accept the ", the link "terms", and an empty suffix. The range is inclusive and must lie
 * inside text, or slice will throw.
 */
@Composable
fun AnnotatedClickableText(
    modifier: Modifier,
    text: String,
    range: IntRange,
    style: TextStyle,
    color: Color,
    clickEnabled: Boolean,
    onClick: () -> Unit
) {
    val annotatedText = buildAnnotatedString {
        // A range starting at 0 has no prefix, and IntRange(0, -1) is never built.
        if (range.first > 0) {
            withStyle(
                style = SpanStyle(
                    color = Color.Gray
                )
            ) {
                // Indexes 0 through range.first - 1 are exactly the characters before the link.
                append(text.slice(IntRange(0, range.first - 1)))
            }
        }
        // The annotation opened here covers everything appended until pop(), so it spans only the
        // range text and not the suffix.
        pushStringAnnotation(
            tag = "clickable",
            annotation = "clickable"
        )
        withStyle(
            style = style.copy(
                color = color
            ).toSpanStyle()
        ) {
            append(text.slice(range))
        }
        pop()
        // When range.last is the final index, substring(text.length) appends an empty string, so
        // the suffix is empty rather than an error.
        if (range.last < text.length) {
            withStyle(
                style = style.toSpanStyle()
            ) {
                append(text.substring(range.last + 1))
            }
        }
    }

    // With clickEnabled, a tap anywhere runs onClick. Otherwise the tapped offset is looked up
    // against the "clickable" annotation, and onClick runs only when an annotation is found there.
    ClickableText(text = annotatedText, modifier = modifier, onClick = {
        if (clickEnabled) {
            onClick()
        } else {
            annotatedText.getStringAnnotations(
                tag = "clickable",
                start = it,
                end = it
            ).firstOrNull()?.let { onClick() }
        }
    })
}

@Composable
@Preview
fun PreviewExamples() {
    // The previews use Free2MoveTheme so the MaterialTheme typography and colours behind the chip
    // defaults resolve.
    Free2MoveTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Catskill_White_50)
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A filled pill: with a transparent border colour, the stroke width drops to 0.dp.
            TextWithRoundedBorder(
                modifier = Modifier,
                text = "$900",
                isPill = true,
                horizontalPadding = 10.dp,
                verticalPadding = 3.dp,
                textStyle = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.SemiBold),
                backgroundColor = Robin_Egg_Blue_300,
                borderColor = Color.Transparent
            )

            // The background defaults to transparent, so only the red text is drawn.
            TextWithRoundedBorder(
                modifier = Modifier,
                text = "$1900",
                isPill = true,
                horizontalPadding = 10.dp,
                verticalPadding = 3.dp,
                textStyle = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.SemiBold),
                textColor = Red_600,
                borderColor = Color.Transparent
            )

            // An outlined pill: a red 1.dp border with a transparent fill.
            TextWithRoundedBorder(
                modifier = Modifier,
                text = "$1900",
                isPill = true,
                horizontalPadding = 10.dp,
                verticalPadding = 3.dp,
                textStyle = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.SemiBold),
                textColor = Red_600,
                borderColor = Red_600,
                backgroundColor = Color.Transparent
            )

            // useLinearGradient keeps its default of true, so this chip takes the direction-driven
            // gradient branch with LeftToRight.
            TextWithRoundedBorderAndGradient(
                modifier = Modifier,
                text = "$1900",
                isPill = true,
                horizontalPadding = 10.dp,
                verticalPadding = 3.dp,
                textStyle = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.SemiBold),
                textColor = Catskill_White_50,
                borderColor = Color.Transparent,
                backgroundGradientColor = listOf(
                    Chathams_Blue_800,
                    Purple_800
                ),
                gradientAngle = 190f
            )

            // With useLinearGradient false, the angle-based gradientBackground branch draws the
            // background, here at the default angle of 0f.
            TextWithRoundedBorderAndGradient(
                modifier = Modifier,
                text = "$1900",
                isPill = true,
                horizontalPadding = 10.dp,
                verticalPadding = 3.dp,
                textStyle = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.SemiBold),
                textColor = Catskill_White_50,
                borderColor = Color.Transparent,
                backgroundGradientColor = listOf(
                    Chathams_Blue_800,
                    Purple_800
                ),
                useLinearGradient = false,
            )
        }
    }
}

/**
 * The chip's modifiers run in order: background filled in borderShape, border stroked on the same
 * shape, then inner padding. Background and border therefore wrap the padded text. Text is
 * centred, limited to one line, and textColor replaces any colour set in textStyle.
 */
@Composable
fun TextWithRoundedBorder(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    testTag: String? = "TextWithRoundedBorder",
    cornerRadius: Dp = 5.dp,
    isPill: Boolean = false,
    horizontalPadding: Dp = 4.dp,
    verticalPadding: Dp = 4.dp,
    textColor: Color = MaterialTheme.colors.primary,
    textStyle: TextStyle = MaterialTheme.typography.body2,
    borderWidth: Dp = 1.dp,
    borderColor: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = Color.Transparent
) {
    // RoundedCornerShape(50) is a percentage, so each corner takes half the shorter side and the
    // chip becomes a capsule whatever its size. cornerRadius is ignored then.
    val borderShape = if (isPill) RoundedCornerShape(50) else RoundedCornerShape(cornerRadius)

    Text(
        text = text,
        modifier = modifier
            .withId(testTag)
            .background(color = backgroundColor, shape = borderShape)
            .border(
                border = BorderStroke(
                    // A transparent border takes no width.
                    width = if (borderColor == Color.Transparent) 0.dp else borderWidth,
                    color = borderColor
                ),
                shape = borderShape,
            )
            .padding(
                horizontal = horizontalPadding,
                vertical = verticalPadding
            ),
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = textStyle.copy(
            color = textColor
        )
    )
}

/**
 * Wraps a plain String in an AnnotatedString and forwards every other argument unchanged to the
 * AnnotatedString overload, so both overloads draw identically.
 */
@Composable
fun TextWithRoundedBorder(
    modifier: Modifier = Modifier,
    text: String,
    testTag: String? = "TextWithRoundedBorder",
    cornerRadius: Dp = 5.dp,
    isPill: Boolean = false,
    horizontalPadding: Dp = 4.dp,
    verticalPadding: Dp = 4.dp,
    textColor: Color = MaterialTheme.colors.primary,
    textStyle: TextStyle = MaterialTheme.typography.body2,
    borderWidth: Dp = 1.dp,
    borderColor: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = Color.Transparent
) {
    TextWithRoundedBorder(
        modifier = modifier,
        text = AnnotatedString(text = text),
        testTag = testTag,
        cornerRadius = cornerRadius,
        isPill = isPill,
        horizontalPadding = horizontalPadding,
        verticalPadding = verticalPadding,
        textColor = textColor,
        textStyle = textStyle,
        borderWidth = borderWidth,
        borderColor = borderColor,
        backgroundColor = backgroundColor
    )
}

/**
 * Like TextWithRoundedBorder, but paints a gradient instead of a solid background.
 * useLinearGradient picks the branch: gradientDirection is read only in the first branch, and
 * gradientAngle only in the second.
 */
@Composable
fun TextWithRoundedBorderAndGradient(
    modifier: Modifier = Modifier,
    text: String,
    testTag: String? = "TextWithRoundedBorder",
    cornerRadius: Dp = 5.dp,
    isPill: Boolean = false,
    horizontalPadding: Dp = 4.dp,
    verticalPadding: Dp = 4.dp,
    textColor: Color = MaterialTheme.colors.primary,
    textStyle: TextStyle = MaterialTheme.typography.body2,
    borderWidth: Dp = 1.dp,
    borderColor: Color = MaterialTheme.colors.primary,
    backgroundGradientColor: List<Color>,
    useLinearGradient: Boolean = true,
    gradientDirection: GradientDirection? = GradientDirection.LeftToRight,
    gradientAngle: Float = 0f
) {
    val borderShape = if (isPill) RoundedCornerShape(50) else RoundedCornerShape(cornerRadius)

    if (useLinearGradient) {
        // clip comes before the gradient and border so that everything drawn after it is cut to
        // borderShape.
        Text(
            text = text,
            modifier = modifier
                .withId(testTag)
                .clip(shape = borderShape)
                .gradientBackgroundDirection(
                    colors = backgroundGradientColor,
                    direction = gradientDirection
                )
                .border(
                    border = BorderStroke(
                        width = if (borderColor == Color.Transparent) 0.dp else borderWidth,
                        color = borderColor
                    ),
                    shape = borderShape,
                )
                .padding(
                    horizontal = horizontalPadding,
                    vertical = verticalPadding
                ),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = textStyle.copy(
                color = textColor
            )
        )
    } else {
        // Same chain as the branch above, but the gradient is set by an angle instead of a
        // direction.
        Text(
            text = text,
            modifier = modifier
                .withId(testTag)
                .clip(shape = borderShape)
                .gradientBackground(
                    colors = backgroundGradientColor,
                    angle = gradientAngle
                )
                .border(
                    border = BorderStroke(
                        width = if (borderColor == Color.Transparent) 0.dp else borderWidth,
                        color = borderColor
                    ),
                    shape = borderShape,
                )
                .padding(
                    horizontal = horizontalPadding,
                    vertical = verticalPadding
                ),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = textStyle.copy(
                color = textColor
            )
        )
    }
}

/**
 * A chip whose background is a drawable resource. A Box supplies the clip and border in Compose,
 * and a platform TextView inside it draws the text over the drawable.
 */
@Composable
fun TextWithRoundedBorderAndGradientXml(
    modifier: Modifier = Modifier,
    text: String,
    testTag: String? = "TextWithRoundedBorder",
    cornerRadius: Dp = 5.dp,
    isPill: Boolean = false,
    horizontalPadding: Dp = 4.dp,
    verticalPadding: Dp = 4.dp,
    textColor: Color = MaterialTheme.colors.primary,
    textStyle: TextStyle = MaterialTheme.typography.body2,
    borderWidth: Dp = 1.dp,
    borderColor: Color = MaterialTheme.colors.primary,
    @DrawableRes backgroundRes : Int,
) {
    // Same shape rule as the other chips: 50 percent corners for a pill, otherwise the fixed
    // cornerRadius.
    val borderShape = if (isPill) RoundedCornerShape(50) else RoundedCornerShape(cornerRadius)

    Box(
        modifier = modifier
            .withId(testTag)
            .clip(shape = borderShape)
            .border(
                border = BorderStroke(
                    width = if (borderColor == Color.Transparent) 0.dp else borderWidth,
                    color = borderColor
                ),
                shape = borderShape,
            ),
        contentAlignment = Alignment.Center
    ) {
        // Density is read here in composition because the factory lambda is not composable and
        // cannot read LocalDensity.
        val density = LocalDensity.current
        // A classic TextView so the background can come from a drawable resource.
        AndroidView(factory = { context ->
            TextView(context).apply {
                // The dp paddings are converted to pixels and truncated with toInt. For example,
                // 4.dp at density 2.75 gives 11 px. Padding, maxLines and alignment are set only
                // when the view is created, while update refreshes only background, text, size and
                // colour.
                setPadding(
                    horizontalPadding.run { with(density) { toPx().toInt() } },
                    verticalPadding.run { with(density) { toPx().toInt() } },
                    horizontalPadding.run { with(density) { toPx().toInt() } },
                    verticalPadding.run { with(density) { toPx().toInt() } },
                )
                // AppCompatResources loads the drawable, so vector drawables also resolve on older
                // platform versions.
                background = AppCompatResources.getDrawable(context, backgroundRes)
                maxLines = 1
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                setText(text)
                // The raw number from fontSize is passed to TextView.setTextSize(float), which
                // reads it as sp. Only size and colour from textStyle reach the TextView.
                setTextSize(textStyle.fontSize.value)
                setTextColor(textColor.toArgb())
            }
        }, update = { view ->
            view.background = AppCompatResources.getDrawable(view.context, backgroundRes)
            view.text = text
            view.setTextSize(textStyle.fontSize.value)
            view.setTextColor(textColor.toArgb())
        })
    }
}

/**
 * Copies the text unchanged, so span offsets in the Spanned map one-to-one onto the builder. Every
 * character first gets a Normal weight base style. Only StyleSpan is translated: bold becomes
 * ExtraBold, italic becomes Italic, and bold-italic becomes both. Other span types, and StyleSpans
 * with any other style value, add nothing.
 */
fun Spanned.toAnnotatedString(): AnnotatedString {
    val spanned = this
    val builder = AnnotatedString.Builder()

    builder.withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
        append(spanned.toString())
    }

    // Every span type is fetched, and the is-check below filters out all but StyleSpan.
    for (span in spanned.getSpans(0, spanned.length, Any::class.java)) {
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)

        if (span is StyleSpan) {
            when (span.style) {
                // Each addStyle overlays the base Normal style on its range, so overlapping spans
                // combine. For example, a bold span on 0 to 4 and an italic span on 2 to 6 make
                // offsets 2 and 3 both ExtraBold and Italic.
                Typeface.BOLD -> builder.addStyle(SpanStyle(fontWeight = FontWeight.ExtraBold), start, end)
                Typeface.ITALIC -> builder.addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                Typeface.BOLD_ITALIC -> builder.addStyle(
                    SpanStyle(fontWeight = FontWeight.ExtraBold, fontStyle = FontStyle.Italic),
                    start, end
                )
            }
        }

    }

    return builder.toAnnotatedString()
}
