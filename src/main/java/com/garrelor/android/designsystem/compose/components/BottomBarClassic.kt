/*
 * Builds bottom action bars and a car-info block for Compose screens. BottomBarCustom stacks an
 * optional tinted header, optional centered top content and a row with optional leading content
 * plus one main button, whose width share depends on BottomBarType. BottomBarClassic sends its
 * right-button arguments to BottomBarCustom and passes a hollow left button as the leading
 * content. BottomBarCarInfoContent shows a brand line, a price and a fee line, and fades the price
 * and fee parts to Shimmer placeholders while isLoading is true. Test identifiers are built by
 * adding suffixes to a tag or description the caller gives.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.greyBase
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.spacing

val BottomBarHeight = 140.dp

/**
 * Puts the brand and price on one row and the fee line with an info icon below, centered in a
 * column. Each child id is testTag plus a suffix. Because testTag is a nullable String and
 * Kotlin's plus on String? writes null as text, passing null gives ids such as "null_brand_model"
 * instead of leaving them out.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun BottomBarCarInfoContent(
    modifier: Modifier = Modifier,
    brandModel: String,
    isLoading: Boolean = false,
    price: String,
    feesPrice: AnnotatedString,
    testTag: String? = "BottomBarCarInfoContent",
    onInfoClick: (() -> Unit)? = null
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        ConstraintLayout(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.spacing.horizontalPadding,
                vertical = 0.dp
            )
        ) {
            // brandRef's end is tied to feesRef's start, so the price keeps its natural width and
            // the brand text gets the horizontal space that is left, minus the margin.
            val (brandRef, feesRef) = createRefs()
            val margin = MaterialTheme.spacing.itemSpacing
            Text(
                text = brandModel,
                modifier = Modifier.constrainAs(brandRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(feesRef.start, margin = margin)
                    // fillToConstraints sets the brand width to the space between the parent start
                    // and the price, so a long name is cut with an ellipsis on one line instead of
                    // pushing the price aside.
                    width = Dimension.fillToConstraints
                }.withId(testTag + "_brand_model"),
                style = MaterialTheme.typography.subtitle1.copy(color = primaryDark),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Only top, end and bottom are linked, so the price block sits against the right edge,
            // is centered vertically on the brand line and keeps its own content width.
            AnimatedContent(
                targetState = isLoading,
                modifier = Modifier.constrainAs(feesRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                transitionSpec = { fadeIn() with fadeOut() }
            ) { isLoading ->
                if (isLoading) {
                    Shimmer(
                        modifier = Modifier
                            .height(30.dp)
                            .width(100.dp)
                    )
                } else {
                    // This second AnimatedContent is keyed on the price string, so a new value
                    // fades in while not loading. The outer one reacts only to isLoading.
                    AnimatedContent(
                        targetState = price,
                        transitionSpec = { fadeIn() with fadeOut() }
                    ) { price ->
                        CarPrice(
                            price = price,
                            priceSize = 22.sp,
                            unitSize = 12.sp,
                            from = DisplayFrom.None,
                            priceTag = testTag + "_price"
                        )
                    }
                }
            }
        }
        // The fee line sits under the row after a small gap. Its own AnimatedContent is keyed on
        // the same isLoading, so it switches between a 30 by 200 dp placeholder and the fee row at
        // the same time as the price.
        Spacer(Modifier.height(MaterialTheme.spacing.smallSpacing))
        AnimatedContent(
            targetState = isLoading,
            transitionSpec = { fadeIn() with fadeOut() }
        ) { isLoading ->
            if (isLoading) {
                Shimmer(
                    modifier = Modifier
                        .height(30.dp)
                        .width(200.dp)
                )
            } else {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = feesPrice,
                        modifier = Modifier.withId(testTag + "_fee"),
                        style = MaterialTheme.typography.caption,
                        maxLines = 1,
                    )
                    Spacer(Modifier.width(MaterialTheme.spacing.smallSpacing))
                    // contentDescription reuses the test tag with an "_icon" suffix, so it follows
                    // the same null rule as the other ids.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info_18dp),
                        contentDescription = testTag + "_icon",
                        modifier = Modifier
                            .size(18.dp)
                            .clickable {
                                // When onInfoClick is null the icon still takes clicks, and the
                                // ?.invoke call does nothing.
                                onInfoClick?.invoke()
                            },
                        tint = primary
                    )
                }
            }
        }
    }
}

/**
 * Two-button bar built on BottomBarCustom. The left button is passed as leadingContent, so it
 * always has weight 1 and the right button gets the weight chosen by type. Default test tags come
 * from the content descriptions passed in the same call: leftButtonContentDescription = "back"
 * gives leftButtonTestTag "back_text" unless a tag is passed. Annotated text, loading state and
 * top content are not passed on, so BottomBarCustom uses its defaults for them.
 */
@Composable
fun BottomBarClassic(
    modifier: Modifier = Modifier,
    leftButtonText: String,
    leftButtonClicked: () -> Unit,
    leftButtonContentDescription: String? = "leftButtonContentDescription",
    leftButtonTestTag: String? = leftButtonContentDescription + "_text",
    leftResize: F2MAutoResize = F2MAutoResize.None,
    leftEnabled: Boolean = true,
    leftMaxLines: Int = 1,
    rightButtonText: String,
    rightButtonClicked: () -> Unit,
    rightButtonContentDescription: String? = "rightButtonContentDescription",
    rightButtonTestTag: String? = rightButtonContentDescription + "_text",
    rightResize: F2MAutoResize = F2MAutoResize.None,
    rightEnabled: Boolean = true,
    rightMaxLines: Int = 1,
    type: BottomBarType = BottomBarType.TwoButtonsHalf,
    headerText: AnnotatedString? = null,
    textColor: Color = greyBase,
    backgroundColor: Color = greyBase.copy(alpha = 0.1f),
    style: TextStyle = MaterialTheme.typography.caption,
    hasShadow: Boolean = true
) {
    BottomBarCustom(
        modifier = modifier,
        buttonText = rightButtonText,
        onButtonClicked = rightButtonClicked,
        contentDescription = rightButtonContentDescription,
        testTag = rightButtonTestTag,
        resize = rightResize,
        isEnabled = rightEnabled,
        maxLines = rightMaxLines,
        type = type,
        headerText = headerText,
        textColor = textColor,
        backgroundColor = backgroundColor,
        style = style,
        hasShadow = hasShadow,
        leadingContent = {
            hollowButton(
                text = leftButtonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .withId(leftButtonContentDescription),
                onClick = leftButtonClicked,
                testTag = leftButtonTestTag,
                enabled = leftEnabled,
                resize = leftResize,
                maxLines = leftMaxLines,
            )
        }
    )
}

/**
 * Bottom Bar
 *
 * @param modifier modifier
 * @param buttonText text to display on Button
 * @param onButtonClicked button clicked callback
 * @param contentDescription contentDescription for tests
 * @param testTag testTag for tests
 * @param type two buttons type
 */
@Composable
fun BottomBarCustom(
    modifier: Modifier = Modifier,
    buttonText: String,
    buttonAnnotatedText: AnnotatedString? = null,
    onButtonClicked: () -> Unit,
    isLoading: Boolean = false,
    contentDescription: String? = "buttonContentDescription",
    testTag: String? = contentDescription + "_text",
    resize: F2MAutoResize = F2MAutoResize.None,
    isEnabled: Boolean = true,
    maxLines: Int = 1,
    type: BottomBarType = BottomBarType.TwoButtonsHalf,
    headerText: AnnotatedString? = null,
    textColor: Color = greyBase,
    backgroundColor: Color = greyBase.copy(alpha = 0.1f),
    style: TextStyle = MaterialTheme.typography.caption,
    hasShadow: Boolean = true,
    topContent: @Composable (() -> Unit)? = null,
    leadingContent: @Composable (() -> Unit)? = null
) {
    // fillMaxWidth comes before the caller's modifier in the chain, so the bar spans the full
    // available width.
    var baseModifier = Modifier.fillMaxWidth()
    // Consumes clicks so they don't reach the content behind the bar
    baseModifier = baseModifier.clickable(
        interactionSource = MutableInteractionSource(),
        indication = null,
        onClick = {}
    )
    // The shadow has a fixed color, 25% alpha, and offsets of 12 dp horizontally and -2 dp
    // vertically. The caller can only choose whether it appears.
    if (hasShadow) {
        // The caller's modifier is chained here, together with the shadow, after the fill and
        // click handling.
        baseModifier = baseModifier.then(
            modifier.coloredShadow(
                color = Color(0xFF7E6A99),
                alpha = 0.25f,
                offsetX = 12.dp,
                offsetY = -2.dp
            )
        )
    } else {
        // Without a shadow, the caller's modifier takes the same place in the chain, so both
        // branches keep the same order.
        baseModifier = baseModifier.then(modifier)
    }
    // The white background comes after the caller's modifier and the shadow, and
    // navigationBarsPadding comes after the background. The white fill therefore reaches under the
    // navigation bar inset, while the header, top content and buttons are padded above it.
    baseModifier = baseModifier.background(Color.White).navigationBarsPadding()
    val spaces = MaterialTheme.spacing
    Column(
        modifier = baseModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header appears only when headerText is non-null. It spans the full width with
        // backgroundColor behind it, and textColor replaces whatever color the given style has.
        headerText?.let { headerText ->
            Text(
                text = headerText,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundColor)
                    .padding(horizontal = spaces.headerPadding),
                style = style.copy(color = textColor)
            )
        }
        topContent?.let { topContent ->
            Spacer(modifier = Modifier.height(spaces.itemSpacing))
            // The Box is centered horizontally even though the column aligns its other children to
            // the start.
            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                topContent()
            }
        }
        // The buttons share one row with itemSpacing above and below and horizontalPadding at the
        // sides.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    vertical = spaces.itemSpacing,
                    horizontal = spaces.horizontalPadding
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Optional leading content shown before the button
            if (leadingContent != null) {
                // weight(1f) on the leading Box is matched by the right button's weight. The
                // spacer's fixed width is taken first, and the rest of the row is split between
                // the two weights.
                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    leadingContent()
                }
                Spacer(modifier = Modifier.width(spaces.horizontalPadding))
            }

            // Right button is always displayed
            val rightButtonWidth: Float = when (type) {
                // Weights are relative to the leading Box's 1f. 1f splits the row 50/50, 1.5f
                // gives 1/2.5 = 40% left and 60% right, and 0.82f gives the right button
                // 0.82/1.82, about 45%. The when has no else branch, so it has to cover every
                // BottomBarType value.
                BottomBarType.TwoButtonsHalf -> 1f
                BottomBarType.TwoButtons4060 -> 1.5f
                BottomBarType.TwoButtons5545 -> 0.82f
            }
            // Without leading content, the right button fills the whole row and type has no
            // effect. Weight is used only when there is a sibling to share the row with.
            val rightButtonModifier =
                if (leadingContent == null) {
                    Modifier
                        .fillMaxWidth()
                        .withId(contentDescription)
                } else {
                    Modifier
                        .weight(rightButtonWidth)
                        .withId(contentDescription)
                }
            // The main button gets both the plain text and buttonAnnotatedText, which stays null
            // unless the caller passes it.
            defaultButton(
                text = buttonText,
                annotatedText = buttonAnnotatedText,
                testTag = testTag,
                modifier = rightButtonModifier,
                enabled = isEnabled,
                resize = resize,
                maxLines = maxLines,
                isLoading = isLoading,
                onClick = onButtonClicked
            )
        }
    }
}

/**
 * Preview of the two-button bar with empty click handlers and all other arguments at their
 * defaults, wrapped in the app theme.
 */
@Preview
@Composable
fun PreviewBottomBar() {
    Free2MoveTheme {
        BottomBarClassic(
            leftButtonText = "Back",
            leftButtonClicked = {
            },
            rightButtonText = "Next",
            rightButtonClicked = {
            }
        )
    }
}
