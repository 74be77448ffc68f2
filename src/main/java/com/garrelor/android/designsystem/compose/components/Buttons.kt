/*
 * Builds the design system's buttons on Material Compose: filled and outlined buttons, round icon
 * buttons, filter and selector toggles, and floating buttons. Private extension functions turn the
 * size, style and mode enums into heights, paddings and colours, with F2MButtonDefaults supplying
 * the shared numbers. defaultButton and hollowButton share ButtonIcon and ButtonLabel, and the two
 * buttonCircle overloads share CircleButtonFrame. Every toggle is stateless: a click reports the
 * negated selection, and the caller must pass it back in as isSelected or selected.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.surfaceGrey

/**
 * Looks of defaultButton: Primary is filled with the theme primary colour, Secondary is white with
 * primary content, Tertiary is grey, Content is transparent with primary content.
 */
enum class DefaultButtonStyle {
    Primary,
    Secondary,
    Tertiary,
    Content,
}

/**
 * This is applied through defaultMinSize, so it is a minimum and a taller label can still grow the
 * button: Normal gives 50 dp, Medium 30 dp, Mini 24 dp. The when has no else branch, so a new
 * F2MButtonSize entry will not compile until it is mapped here and in padding().
 */
private fun F2MButtonSize.height(): Dp = when (this) {
    F2MButtonSize.Normal -> F2MButtonDefaults.heightLarge
    F2MButtonSize.Medium -> F2MButtonDefaults.heightMedium
    F2MButtonSize.Mini -> 24.dp
}

/**
 * This becomes the default contentPadding of defaultButton and the fixed padding of hollowButton.
 * Normal gives 24 dp on the sides and 12 dp on top and bottom; Medium and Mini both give 8 dp and
 * 4 dp.
 */
private fun F2MButtonSize.padding(): PaddingValues = when (this) {
    F2MButtonSize.Normal -> F2MButtonDefaults.largePadding
    F2MButtonSize.Medium -> F2MButtonDefaults.mediumPadding
    F2MButtonSize.Mini -> F2MButtonDefaults.smallPadding
}

/**
 * Only Primary reads enabled. It passes the flag to F2MButtonDefaults.buttonColors, which builds a
 * different set for each state from MaterialTheme.colors. The other styles use the imported
 * primary and surfaceGrey values and supply both the enabled and the disabled pair, so Material's
 * Button picks one by its own enabled flag.
 */
@Composable
private fun DefaultButtonStyle.colors(enabled: Boolean) = when (this) {
    DefaultButtonStyle.Primary -> F2MButtonDefaults.buttonColors(enabled)
    DefaultButtonStyle.Secondary -> ButtonDefaults.buttonColors(
        backgroundColor = Color.White,
        contentColor = primary,
        disabledBackgroundColor = Color.White.copy(alpha = 0.4F),
        disabledContentColor = primary.copy(alpha = 0.4F),
    )
    // Unlike Secondary and Content, the disabled content stays fully opaque white here; only the
    // grey background fades to 0.4 alpha.
    DefaultButtonStyle.Tertiary -> ButtonDefaults.buttonColors(
        backgroundColor = surfaceGrey,
        contentColor = Color.White,
        disabledBackgroundColor = surfaceGrey.copy(alpha = 0.4F),
        disabledContentColor = Color.White,
    )
    DefaultButtonStyle.Content -> ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
        contentColor = primary,
        disabledBackgroundColor = Color.Transparent,
        disabledContentColor = primary.copy(alpha = 0.4F),
    )
}

/**
 * Label of a button: the annotated text when given, else the text; one line unless maxLines says
 * more. With Fixed or Dynamic resize the label shrinks to fit instead of being cut.
 */
@Composable
private fun ButtonLabel(
    text: String?,
    annotatedText: AnnotatedString?,
    resize: F2MAutoResize,
    maxLines: Int,
    textTestTag: String? = null,
) {
    // When a test tag is given, it goes on the text node only, not on the surrounding button.
    val style = MaterialTheme.typography.button
    val modifier = if (textTestTag != null) Modifier.testTag(textTestTag) else Modifier
    when {
        // Annotated text takes priority over text and is never resized, whatever resize says.
        annotatedText != null -> Text(
            text = annotatedText,
            modifier = modifier,
            style = style,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
        )
        // Any resize other than None takes this branch, and the kind is not read any further. No
        // fontSizeRange or textAlign is passed, so AutoResizeText shrinks from the button style's
        // font size (or 14 sp if that is unspecified) down to 8 sp, without the centring the other
        // branches set.
        text != null && resize != F2MAutoResize.None -> AutoResizeText(
            text = text,
            modifier = modifier,
            style = style,
            maxLines = maxLines,
        )
        // If both text and annotatedText are null, nothing in the when matches and no label is
        // drawn.
        text != null -> Text(
            text = text,
            modifier = modifier,
            style = style,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The design system's filled button. It shows, in a row: buttonIcon, the leading icon (vector or
 * drawable), the label and content. While loading it shows a progress indicator instead and
 * ignores clicks. isExpanded makes it as wide as its parent.
 */
@Composable
fun defaultButton(
    text: String? = null,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    size: F2MButtonSize = F2MButtonSize.Normal,
    style: DefaultButtonStyle = DefaultButtonStyle.Primary,
    isExpanded: Boolean = false,
    contentPadding: PaddingValues = size.padding(),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    leadingIcon: ImageVector? = null,
    @DrawableRes imagePainter: Int? = null,
    contentDescription: String? = null,
    iconSize: Dp = F2MButtonDefaults.iconSize,
    testTag: String? = null,
    textTestTag: String? = null,
    annotatedText: AnnotatedString? = null,
    resize: F2MAutoResize = F2MAutoResize.None,
    maxLines: Int = 1,
    buttonIcon: (@Composable () -> Unit)? = null,
    content: (@Composable RowScope.() -> Unit)? = null,
) {
    // contentPadding defaults from size, so choosing a size sets both the minimum height and the
    // padding unless contentPadding is also passed. Loading does not disable the button: it keeps
    // its enabled colours, and the wrapped onClick simply drops the tap.
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier
            .then(if (isExpanded) Modifier.fillMaxWidth() else Modifier)
            .defaultMinSize(minHeight = size.height())
            .then(if (testTag != null) Modifier.testTag(testTag) else Modifier),
        enabled = enabled,
        shape = MaterialTheme.shapes.small,
        colors = style.colors(enabled),
        contentPadding = contentPadding,
    ) {
        // The indicator replaces the whole row, so the button's width can change when loading
        // starts unless isExpanded or the modifier fixes it. LocalContentColor is the content
        // colour the Button takes from style.colors, so the spinner matches the label.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(iconSize),
                color = LocalContentColor.current,
                strokeWidth = 2.dp,
            )
        } else {
            Row(
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The row is drawn in this order: the custom buttonIcon, then the leading icon
                // with its spacer, then the label, and last the content slot, which runs in this
                // RowScope.
                buttonIcon?.invoke()
                ButtonIcon(leadingIcon, imagePainter, contentDescription, iconSize)
                ButtonLabel(text, annotatedText, resize, maxLines, textTestTag)
                content?.invoke(this)
            }
        }
    }
}

@Composable
private fun ButtonIcon(
    leadingIcon: ImageVector?,
    @DrawableRes imagePainter: Int?,
    contentDescription: String?,
    iconSize: Dp,
) {
    // A vector leadingIcon takes priority, and imagePainter is read only when leadingIcon is null.
    // With no tint set, the Icon uses the surrounding content colour. The 8 dp spacer follows the
    // icon even when no label comes after it.
    if (leadingIcon != null) {
        Icon(leadingIcon, contentDescription = contentDescription, modifier = Modifier.size(iconSize))
        Spacer(modifier = Modifier.width(8.dp))
    } else if (imagePainter != null) {
        Icon(painterResource(imagePainter), contentDescription = contentDescription, modifier = Modifier.size(iconSize))
        Spacer(modifier = Modifier.width(8.dp))
    }
}

/**
 * The design system's outlined button: transparent (or backgroundColor) with a border and content
 * in the border colour. While loading it shows a progress indicator and ignores clicks.
 */
@Composable
fun hollowButton(
    text: String? = null,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    size: F2MButtonSize = F2MButtonSize.Normal,
    borderColor: Color = primary,
    backgroundColor: Color = Color.Transparent,
    @DrawableRes imagePainter: Int? = null,
    contentDescription: String? = null,
    testTag: String? = null,
    resize: F2MAutoResize = F2MAutoResize.None,
    maxLines: Int = 1,
) {
    // One colour drives the border, the label and the disabled content. With the default primary,
    // an enabled button shows primary at full alpha everywhere, and a disabled one shows it at 0.4
    // alpha.
    val contentColor = if (enabled) borderColor else borderColor.copy(alpha = 0.4F)
    OutlinedButton(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier
            .defaultMinSize(minHeight = size.height())
            .then(if (testTag != null) Modifier.testTag(testTag) else Modifier),
        enabled = enabled,
        shape = MaterialTheme.shapes.small,
        border = BorderStroke(1.dp, contentColor),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledContentColor = contentColor,
        ),
        contentPadding = size.padding(),
    ) {
        // The spinner uses contentColor directly and the fixed 22 dp icon size, because this
        // button has no iconSize parameter.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(F2MButtonDefaults.iconSize),
                color = contentColor,
                strokeWidth = 2.dp,
            )
        } else {
            // Only a drawable icon can appear here, since null is passed for the vector. The label
            // gets no annotated text and no test tag. Both sit straight in OutlinedButton's
            // content row, with no inner Row.
            ButtonIcon(null, imagePainter, contentDescription, F2MButtonDefaults.iconSize)
            ButtonLabel(text, null, resize, maxLines)
        }
    }
}

/**
 * Filled F2M button with the theme colours, or backgroundColor when given.
 */
@Composable
fun F2MButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color? = null,
) {
    // This uses height rather than defaultMinSize, so the height is fixed at 50 dp. The one-line
    // label is clipped, because Text's default overflow applies. When backgroundColor is given,
    // the content is the imported primary and the disabled colours are Material's defaults.
    Button(
        onClick = onClick,
        modifier = modifier.height(F2MButtonDefaults.heightLarge),
        enabled = enabled,
        colors = if (backgroundColor == null) {
            F2MButtonDefaults.buttonColors(enabled)
        } else {
            ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = primary)
        },
        contentPadding = F2MButtonDefaults.largePadding,
    ) {
        Text(text = text, style = MaterialTheme.typography.button, maxLines = 1)
    }
}

/**
 * Outlined F2M button in the theme primary colour.
 */
@Composable
fun F2MButtonOutlined(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The border stays primary at full alpha even when disabled, while outlinedButtonColors dims
    // only the label to 0.4. The height and the label follow the same rules as F2MButton.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(F2MButtonDefaults.heightLarge),
        enabled = enabled,
        border = BorderStroke(1.dp, primary),
        colors = F2MButtonDefaults.outlinedButtonColors(primary),
        contentPadding = F2MButtonDefaults.largePadding,
    ) {
        Text(text = text, style = MaterialTheme.typography.button, maxLines = 1)
    }
}

/**
 * Round close button.
 */
@Composable
fun F2MButtonClose(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This goes through the vector overload with no testTag and no contentDescription, so the
    // close icon's description is null.
    buttonCircle(icon = Icons.Filled.Close, mode = ButtonCircleMode.Normal, onClick = onClick, modifier = modifier)
}

/**
 * Neither mapping has an else branch, so a new ButtonCircleMode must be added both here and in
 * content(). Ghost is the only transparent mode, and CircleButtonFrame gives it a 1 dp primaryDark
 * border.
 */
private fun ButtonCircleMode.background(): Color = when (this) {
    ButtonCircleMode.Normal, ButtonCircleMode.Menu, ButtonCircleMode.MyLocalisation -> Color.White
    ButtonCircleMode.Ghost -> Color.Transparent
    ButtonCircleMode.Navigation -> primary
    ButtonCircleMode.Photos -> primaryDark
    ButtonCircleMode.RoundedBlack -> Color.Black
}

/**
 * The white-background modes and Ghost get primaryDark content; the primary, primaryDark and black
 * modes get white.
 */
private fun ButtonCircleMode.content(): Color = when (this) {
    ButtonCircleMode.Normal, ButtonCircleMode.Menu, ButtonCircleMode.MyLocalisation, ButtonCircleMode.Ghost -> primaryDark
    ButtonCircleMode.Navigation, ButtonCircleMode.Photos, ButtonCircleMode.RoundedBlack -> Color.White
}

@Composable
private fun CircleButtonFrame(
    mode: ButtonCircleMode,
    onClick: () -> Unit,
    modifier: Modifier,
    testTag: String?,
    content: @Composable () -> Unit,
) {
    // The clip comes before background and clickable, so both the fill and the press ripple stay
    // inside the circle. The caller's modifier comes first, so any size set there constrains the
    // 48 dp that follows.
    Box(
        modifier = modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(mode.background())
            .then(if (mode == ButtonCircleMode.Ghost) Modifier.border(1.dp, primaryDark, CircleShape) else Modifier)
            .clickable(onClick = onClick)
            .then(if (testTag != null) Modifier.testTag(testTag) else Modifier),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * Round button showing a drawable icon; mode sets its colours.
 */
@Composable
fun buttonCircle(
    @DrawableRes icon: Int,
    mode: ButtonCircleMode = ButtonCircleMode.Normal,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    contentDescription: String? = null,
) {
    // The explicit tint overrides the content colour, so mode alone decides the icon colour. The
    // vector overload below works the same way.
    CircleButtonFrame(mode, onClick, modifier, testTag) {
        Icon(painterResource(icon), contentDescription = contentDescription, tint = mode.content())
    }
}

/**
 * Round button showing a vector icon; mode sets its colours.
 */
@Composable
fun buttonCircle(
    icon: ImageVector,
    mode: ButtonCircleMode = ButtonCircleMode.Normal,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    contentDescription: String? = null,
) {
    CircleButtonFrame(mode, onClick, modifier, testTag) {
        Icon(icon, contentDescription = contentDescription, tint = mode.content())
    }
}

/**
 * Round filter toggle with an icon: filled when selected. A click reports the opposite of
 * isSelected; the caller keeps the state.
 */
@Composable
fun buttonCircleFilterIcon(
    @DrawableRes iconCatalogue: Int,
    isSelected: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    compactSize: Boolean = false,
    enabled: Boolean = true,
    buttonTag: String? = null,
    iconTag: String? = null,
) {
    // compactSize gives a 36 dp circle with an 18 dp icon; otherwise the circle is 48 dp with a 24
    // dp icon. Disabling only greys the border and blocks clicks. For example, a selected,
    // disabled toggle draws a primary fill, a white icon and a surfaceGrey border.
    Box(
        modifier = modifier
            .size(if (compactSize) 36.dp else 48.dp)
            .clip(CircleShape)
            .background(if (isSelected) primary else Color.White)
            .border(1.dp, if (enabled) primary else surfaceGrey, CircleShape)
            .clickable(enabled = enabled) { onClick(!isSelected) }
            .then(if (buttonTag != null) Modifier.testTag(buttonTag) else Modifier),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(iconCatalogue),
            contentDescription = null,
            tint = if (isSelected) Color.White else primary,
            modifier = Modifier
                .size(if (compactSize) 18.dp else 24.dp)
                .then(if (iconTag != null) Modifier.testTag(iconTag) else Modifier),
        )
    }
}

/**
 * Round filter toggle with a number: filled when selected. A click reports the opposite of
 * isSelected; the caller keeps the state.
 */
@Composable
fun buttonCircleFilterNumber(
    number: Int,
    isSelected: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    compactSize: Boolean = false,
) {
    // Unlike the icon variant, this one has no enabled state and no test tags: it always reacts to
    // clicks, and its border is always primary.
    Box(
        modifier = modifier
            .size(if (compactSize) 36.dp else 48.dp)
            .clip(CircleShape)
            .background(if (isSelected) primary else Color.White)
            .border(1.dp, primary, CircleShape)
            .clickable { onClick(!isSelected) },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = number.toString(),
            style = MaterialTheme.typography.button,
            color = if (isSelected) Color.White else primary,
        )
    }
}

/**
 * Rounded filter toggle with a text: filled when selected. A click reports the opposite of
 * isSelected; the caller keeps the state.
 */
@Composable
fun buttonFilter(
    text: String,
    isSelected: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    compactSize: Boolean = false,
    enabled: Boolean = true,
) {
    // RoundedCornerShape(50) rounds each corner by half the shorter side, which gives semicircular
    // ends. The padding comes after clickable, so the padded area also takes taps, and the width
    // is the text plus 12 or 16 dp on each side.
    val shape = RoundedCornerShape(50)
    Box(
        modifier = modifier
            .height(if (compactSize) 36.dp else 48.dp)
            .clip(shape)
            .background(if (isSelected) primary else Color.White)
            .border(1.dp, if (enabled) primary else surfaceGrey, shape)
            .clickable(enabled = enabled) { onClick(!isSelected) }
            .padding(horizontal = if (compactSize) 12.dp else 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Selected wins over enabled, so a selected chip shows white text even while disabled.
        // Otherwise the text is primary when enabled and surfaceGrey when disabled.
        Text(
            text = text,
            style = MaterialTheme.typography.button,
            color = if (isSelected) Color.White else if (enabled) primary else surfaceGrey,
            maxLines = 1,
        )
    }
}

@Composable
private fun FabButton(
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier,
    backgroundColor: Color = Color.White,
    contentColor: Color = primaryDark,
) {
    // The button is 48 dp in Material's default FAB shape. The default colours match the Normal
    // circle button: a white fill with a primaryDark icon.
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier.size(48.dp),
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    ) {
        Icon(icon, contentDescription = contentDescription)
    }
}

/**
 * Floating back button.
 */
@Composable
fun backFab(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content description is the literal "back", not a string resource; closeFab, filterButton
    // and menuFab do the same.
    FabButton(Icons.Filled.ArrowBack, "back", onClick, modifier)
}

/**
 * Floating close button.
 */
@Composable
fun closeFab(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FabButton(Icons.Filled.Close, "close", onClick, modifier)
}

/**
 * Floating filter button; it shows the filter icon when showIcon is set and ignores taps while
 * disabled.
 */
@Composable
fun filterButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showIcon: Boolean = true,
) {
    // Material's FloatingActionButton has no enabled flag, so a disabled button is shown by a
    // white background at 0.4 alpha, and the wrapped onClick drops the tap. The FAB itself still
    // reacts to the press.
    FloatingActionButton(
        onClick = { if (enabled) onClick() },
        modifier = modifier.size(48.dp),
        backgroundColor = if (enabled) Color.White else Color.White.copy(alpha = 0.4F),
        contentColor = primaryDark,
    ) {
        // When showIcon is false, the FAB is drawn empty but can still be clicked.
        if (showIcon) {
            Icon(Icons.Filled.FilterList, contentDescription = "filter")
        }
    }
}

/**
 * Floating menu button; filled with the primary colour while active.
 */
@Composable
fun menuFab(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isActive: Boolean = false,
) {
    // isActive swaps the two colours: a primary fill with a white icon when active, and a white
    // fill with a primaryDark icon otherwise.
    FabButton(
        Icons.Filled.Menu,
        "menu",
        onClick,
        modifier,
        backgroundColor = if (isActive) primary else Color.White,
        contentColor = if (isActive) Color.White else primaryDark,
    )
}

/**
 * Selectable text button of the selectors: filled when selected. A click reports the opposite of
 * selected; the caller keeps the state.
 */
@Composable
fun SelectableTextButton(
    selected: Boolean,
    text: String,
    onSelectedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    tag: String? = null,
) {
    // This wraps buttonFilter at its non-compact 48 dp height. The tag is added after the caller's
    // modifier, on the outer chip.
    buttonFilter(
        text = text,
        isSelected = selected,
        onClick = onSelectedChange,
        modifier = modifier.then(if (tag != null) Modifier.testTag(tag) else Modifier),
        enabled = enabled,
    )
}

/**
 * Selectable number button of the selectors: filled when selected; highlighted draws a thicker
 * border. A click reports the opposite of selected; the caller keeps the state.
 */
@Composable
fun SelectableNumberButton(
    modifier: Modifier,
    value: Int,
    selected: Boolean,
    enabled: Boolean,
    tag: String,
    highlighted: Boolean,
    onSelectedChange: (Boolean) -> Unit,
) {
    // The size is fixed at 40 dp. highlighted only thickens the border from 1 to 2 dp and changes
    // no colour. Unlike the other toggles, the test tag is required and always applied.
    Box(
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(if (selected) primary else Color.White)
            .border(if (highlighted) 2.dp else 1.dp, if (enabled) primary else surfaceGrey, CircleShape)
            .clickable(enabled = enabled) { onSelectedChange(!selected) }
            .testTag(tag),
        contentAlignment = Alignment.Center,
    ) {
        // This uses the same colour order as buttonFilter: white when selected, even if disabled;
        // otherwise primary or surfaceGrey depending on enabled.
        Text(
            text = value.toString(),
            style = MaterialTheme.typography.button,
            color = if (selected) Color.White else if (enabled) primary else surfaceGrey,
        )
    }
}

/**
 * Test tags of the button samples.
 */
object ButtonsTags {
    const val RedButton = "RedButton"
}
