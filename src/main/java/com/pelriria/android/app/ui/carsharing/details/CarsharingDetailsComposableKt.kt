/*
 * Renders the vehicle details card of a car-sharing map screen, with the map's floating buttons, a
 * parking card, a fuel tag, a price row and warning boxes, and turns a modal bottom sheet's swipe
 * state into a single fraction. The vehicle card reads everything from a nullable DetailsViewItem
 * and picks which blocks, tags and buttons to show from a VehicleDetailsMotionView.Status. A
 * progress value drives the animation: at 1 the name row is fully opaque, the shifted rows sit in
 * place and the car image is at full size, and at 0 they fade, move up and shrink.
 * CarsharingDetailCardWithCarImage puts the card in a padded, scrollable box and draws the car
 * image over the card's top area, which the card leaves empty with a 75dp spacer.
 * sheetProgressFraction gives 0, 0.5 and 1 for the hidden, half-expanded and expanded sheet states
 * and values in between while a swipe is under way.
 */
package com.pelriria.android.app.ui.carsharing.details

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.pelriria.android.core.data.model.Price
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.garrelor.android.designsystem.compose.components.AutoResizeText
import com.garrelor.android.designsystem.compose.components.ButtonCircleMode
import com.garrelor.android.designsystem.compose.components.F2MAutoResize
import com.garrelor.android.designsystem.compose.components.F2MButtonSize
import com.garrelor.android.designsystem.compose.components.FontSizeRange
import com.garrelor.android.designsystem.compose.components.Tag
import com.garrelor.android.designsystem.compose.components.TagStyle
import com.garrelor.android.designsystem.compose.components.buttonCircle
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.filterButton
import com.garrelor.android.designsystem.compose.components.hollowButton
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.error
import com.garrelor.android.designsystem.compose.theme.onSurfaceDark
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.carsharing.domain.model.Parking
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView
import kotlinx.coroutines.delay

/**
 * Draws one option chip as an icon and a one-line label. Both when blocks are expressions over the
 * enum, so they must cover every CarOptionType, and a new entry will not compile until it has a
 * test tag and a drawable here.
 */
@Composable
fun CarOption(type: CarOptionType, text: String) {
    // The tag string is handed to withId on the row, which gives each option its own handle even
    // though all the icons share one content description.
    val testTag = when (type) {
        CarOptionType.SEATS -> "passengersText"
        CarOptionType.LUGGAGE -> "luggageText"
        CarOptionType.TRANSMISSION -> "transmissionText"
        CarOptionType.ENGINE_TYPE -> "fuelTypeText"
        CarOptionType.COLOR -> "carColorText"
    }
    Row(modifier = Modifier.withId(testTag), verticalAlignment = Alignment.CenterVertically) {
        val resId = when (type) {
            CarOptionType.SEATS -> R.drawable.ic_option_passager
            CarOptionType.LUGGAGE -> R.drawable.ic_luggage
            CarOptionType.TRANSMISSION -> R.drawable.ic_option_transmission
            CarOptionType.ENGINE_TYPE -> R.drawable.ic_option_essence
            CarOptionType.COLOR -> R.drawable.ic_color
        }
        Icon(
            painter = painterResource(id = resId),
            contentDescription = "carsharing_ic_passenger",
            tint = onSurfaceDark
        )
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
        // maxLines = 1 keeps each chip a single line, so long labels never make a chip taller;
        // CarOptions' FlowRow moves whole chips to the next line instead.
        Text(
            text,
            maxLines = 1,
            style = MaterialTheme.typography.body2.copy(color = onSurfaceDark)
        )
    }
}

/**
 * Emits nothing when item is null. Otherwise each getter that returns null drops its chip, and the
 * chips that remain keep the fixed order seats, luggage, transmission, fuel, colour, wrapping onto
 * new lines with medium spacing between chips and small spacing between lines.
 */
@Composable
fun CarOptions(modifier: Modifier = Modifier, item: DetailsViewItem?) {
    item?.run {
        // Options (Seats, Luggage, transmission, fuel type, car color)
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            mainAxisSpacing = MaterialTheme.spacing.medium,
            crossAxisAlignment = FlowCrossAxisAlignment.Start,
            crossAxisSpacing = MaterialTheme.spacing.small
        ) {
            // Seats and luggage are turned into text with toString, while the other three getters
            // already return the label string.
            getSeats()?.let {
                CarOption(
                    type = CarOptionType.SEATS,
                    text = it.toString()
                )
            }
            getLuggage()?.let {
                CarOption(
                    type = CarOptionType.LUGGAGE,
                    text = it.toString()
                )
            }
            getTransmissionText()?.let {
                CarOption(
                    type = CarOptionType.TRANSMISSION,
                    text = it
                )
            }
            getFuelText()?.let {
                CarOption(
                    type = CarOptionType.ENGINE_TYPE,
                    text = it
                )
            }
            getColorText()?.let {
                CarOption(
                    type = CarOptionType.COLOR,
                    text = it
                )
            }
        }
    }
}

/**
 * Builds the card from top to bottom: name and plate, address, fuel tag, options or reward zone,
 * price with a booking timer or pricing button, warnings, the caller's content slot and the action
 * buttons. A null callback hides its button. A null item leaves only the drag handle, empty name
 * text, spacers and the content slot. progress must run from 0 to 1 for the fade and shift to stay
 * in range.
 */
@Composable
fun CarsharingDetailCard(
    modifier: Modifier = Modifier,
    item: DetailsViewItem?,
    status: VehicleDetailsMotionView.Status,
    progress: Float,
    onBabySeatClick: () -> Unit,
    onPrimaryClick: (() -> Unit)?,
    onSecondaryClick: (() -> Unit)?,
    onPriceClick: (() -> Unit)?,
    onPricingOptionsClick: (() -> Unit)?,
    content: (@Composable () -> Unit)?
) {
    // Vertical offset that grows as the card collapses. progress 1 gives 0dp, 0.5 gives -50dp and
    // 0 gives -100dp. The address text and the booking timer use it so that they slide up
    // together.
    val collapseShift = (-100).dp * (1f - progress)

    Card(
        modifier = Modifier
            .withId("csCard")
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {

            // Drag handle
            Surface(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = 11.dp)
                    .size(width = 41.dp, height = 4.dp),
                shape = RoundedCornerShape(4.dp),
                color = Color.Black.copy(alpha = .3f)
            ) {}

            item?.let { dInfo ->

                if (dInfo.isBabySeatRequired(status) && progress == 1f) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(
                                top = MaterialTheme.spacing.extraLarge,
                                end = MaterialTheme.spacing.small
                            )
                    ) {
                        Icon(
                            modifier = Modifier
                                .withId("vVehicleBabySeatImageView")
                                .clickable(
                                    onClick = onBabySeatClick
                                ),
                            painter = painterResource(id = R.drawable.carsharing_ic_baby_seat),
                            contentDescription = "vVehicleBabySeatImageView",
                            tint = onSurfaceDark
                        )
                    }
                }
            }

            Column(
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium
                )
            ) {
                // Leaves 75dp of empty space for the car image that
                // CarsharingDetailCardWithCarImage draws over this area. That wrapper skips the
                // image while RIDING, so the space is dropped in that status as well.
                if (status != VehicleDetailsMotionView.Status.RIDING) {
                    Spacer(modifier = Modifier.height(75.dp))
                }

                // alpha(progress) only fades the row. At progress 0 the name and plate are
                // invisible but still take up their space in the column.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(progress),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With a null item the name is an empty string, so the row keeps its height.
                    Text(
                        modifier = Modifier.withId("vVehicleName"),
                        text = item?.getTrimmedName() ?: "",
                        style = MaterialTheme.typography.h5
                    )

                    item?.getPlateLabel()?.let { numberPlate ->
                        Tag(
                            modifier = Modifier.padding(
                                MaterialTheme.spacing.extraSmall
                            ),
                            testTag = "vNumberPlate",
                            text = numberPlate,
                            style = TagStyle.PLATE,
                        )
                    }
                }

                // The address comes from dInfo.note and is hidden while riding. Tapping it calls
                // dInfo.goToDestination.
                if (status != VehicleDetailsMotionView.Status.RIDING) {
                    item?.let { dInfo ->
                        dInfo.note?.let { address ->
                            Text(
                                modifier = Modifier
                                    .withId("vAddressView")
                                    .offset(y = collapseShift)
                                    .clickable {
                                        dInfo.goToDestination()
                                    },
                                text = address,
                                color = error,
                                style = MaterialTheme.typography.body2
                            )
                        }
                    }
                }
                Spacer(
                    modifier = Modifier.height(
                        MaterialTheme.spacing.small
                    )
                )

                Row(modifier = Modifier.fillMaxWidth()) {
                    FlowRow(
                        modifier = Modifier.weight(1f),
                        mainAxisSpacing = MaterialTheme.spacing.small,
                        crossAxisAlignment = FlowCrossAxisAlignment.Center,
                        crossAxisSpacing = MaterialTheme.spacing.small,
                    ) {
                        // Car fuel level
                        if (item != null && status in listOf(
                                VehicleDetailsMotionView.Status.RIDING,
                                VehicleDetailsMotionView.Status.PARKED
                            )
                        ) {
                            // The fuel tag appears only for a non-null item in RIDING or PARKED.
                            // No icon is passed, so CsFuelTag skips its battery bars and draws
                            // only its text part.
                            CsFuelTag(
                                text = "",
                                level = CsFuelTagLevel.HIGH
                            )
                        }
                    }
                }

                Spacer(
                    modifier = Modifier.height(
                        MaterialTheme.spacing.extraSmall
                    )
                )

                // Outside RIDING and PARKED the option chips are shown. In those two statuses the
                // reward-zone warning takes their place, but only when rewardZone is non-null, and
                // its value is formatted into the string resource.
                if (status !in listOf(
                        VehicleDetailsMotionView.Status.RIDING,
                        VehicleDetailsMotionView.Status.PARKED
                    )
                ) {
                    Spacer(
                        modifier = Modifier.height(
                            MaterialTheme.spacing.small
                        )
                    )
                    CarOptions(item = item)
                } else {
                    item?.rewardZone?.let { rewardZone ->
                        Spacer(
                            modifier = Modifier.height(
                                MaterialTheme.spacing.medium
                            )
                        )
                        WarningText(
                            text = stringResource(
                                R.string.unicorn_carsharing_reward_zone_in_progress_label,
                                rewardZone
                            ),
                            icon = R.drawable.ic_24px_gift
                        )
                    }
                }

                // The whole price block, including the divider, appears only when the item has a
                // price. Price.print turns it into a string, and the string is wrapped in an
                // AnnotatedString for CarsharingPrice.
                item?.let { dInfo ->
                    dInfo.price?.let { price ->
                        Divider(
                            modifier = Modifier
                                .padding(top = MaterialTheme.spacing.medium)
                                .background(MaterialTheme.colors.onSurface)
                        )
                        Row(
                            modifier = Modifier
                                .padding(top = MaterialTheme.spacing.medium)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CarsharingPrice(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = MaterialTheme.spacing.large)
                                    .withId("vPriceBtn"),
                                price = AnnotatedString(Price.print(price)),
                                onPriceClick = { onPriceClick?.invoke() }
                            )

                            // While BOOKED or BOOKED_TO_RIDING the right side of the price row
                            // shows the booking countdown; in the listed logged-in, logged-out and
                            // driver-check statuses it shows the pricing options button instead.
                            if (status in listOf(
                                    VehicleDetailsMotionView.Status.BOOKED,
                                    VehicleDetailsMotionView.Status.BOOKED_TO_RIDING
                                )
                            ) {
                                // The first value is computed right away, so the tag has text on
                                // its first frame before the effect's loop runs; a null timer text
                                // becomes "".
                                var remainingTime by remember {
                                    mutableStateOf(dInfo.getBookingTimerText(dInfo.remainingTime) ?: "")
                                }
                                var isTimerWarning by remember { mutableStateOf(false) }

                                // Booking countdown
                                LaunchedEffect(true) {
                                    while (true) {
                                        val timerText = dInfo.getBookingTimerText(dInfo.remainingTime)
                                        // A null timer text means the countdown has nothing left
                                        // to show. The tag then switches to the WARNING style with
                                        // empty text, and a later non-null text switches it back
                                        // to ADVANTAGE.
                                        isTimerWarning = timerText == null
                                        remainingTime = timerText ?: ""
                                        delay(1000L)
                                    }
                                }

                                Tag(
                                    modifier = Modifier.offset(y = collapseShift),
                                    style = if (!isTimerWarning) TagStyle.ADVANTAGE else TagStyle.WARNING,
                                    icon = R.drawable.ic_timer,
                                    text = remainingTime,
                                    testTag = "vResaTimer"
                                )
                            } else if (dInfo.isVisible && status in listOf(
                                    VehicleDetailsMotionView.Status.LOGGED_IN,
                                    VehicleDetailsMotionView.Status.LOGGED_OUT,
                                    VehicleDetailsMotionView.Status.DRIVER_CHECK_INCOMPLETE,
                                    VehicleDetailsMotionView.Status.DRIVER_CHECK_PENDING,
                                    VehicleDetailsMotionView.Status.DRIVER_CHECK_LICENSE_EXPIRED,
                                    VehicleDetailsMotionView.Status.DRIVER_CHECK_REFUSED
                                )
                            ) {
                                hollowButton(
                                    text = stringResource(R.string.unicorn_carsharing_packages_hours_pricing_options_button),
                                    size = F2MButtonSize.Mini,
                                    testTag = "pricing_options",
                                    onClick = { onPricingOptionsClick?.invoke() }
                                )
                            }
                        }
                    }
                }

                // When dInfo.isCollapsed is true, a warning about a failed payment is added in the
                // theme's error colour.
                item?.let { dInfo ->
                    if (dInfo.isCollapsed) {
                        Spacer(
                            modifier = Modifier.height(
                                MaterialTheme.spacing.medium
                            )
                        )
                        WarningText(
                            text = stringResource(R.string.unicorn_carsharing_payment24h_inprogress_payment_failed_label),
                            color = MaterialTheme.colors.error
                        )
                    }
                }

                // The driver-check warning appears only when getDriverCheckMessage returns text
                // for the current status.
                item?.getDriverCheckMessage(status)?.let { actionText ->
                    Spacer(
                        modifier = Modifier.height(
                            MaterialTheme.spacing.medium
                        )
                    )
                    WarningText(text = actionText)
                }

                // The caller's slot sits between the warnings and the button row. The wrapper's
                // default is an empty lambda, while null shows nothing at all.
                content?.invoke()

                // The secondary button and the spacer after it show only when both its callback
                // and getActionLabel's text exist. The two buttons share the width by weight 1 to
                // 1.5, so when both are shown the primary button gets about 60% of the width left
                // after the spacer. The secondary button shows loading while RIDING_TO_PARKED or
                // PARKED_TO_RIDING. The primary one shows loading in NONE, INITIALIZING and
                // BOOKED_TO_RIDING and is disabled only in DRIVER_CHECK_PENDING.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = MaterialTheme.spacing.large),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    if (onSecondaryClick != null) {
                        item?.let { dInfo ->
                            dInfo.getActionLabel(status)?.let { buttonText ->
                                hollowButton(
                                    text = buttonText,
                                    modifier = Modifier.weight(1f),
                                    resize = F2MAutoResize.Dynamic,
                                    imagePainter = dInfo.getPadlockIcon(status),
                                    isLoading = status in listOf(
                                        VehicleDetailsMotionView.Status.RIDING_TO_PARKED,
                                        VehicleDetailsMotionView.Status.PARKED_TO_RIDING
                                    ),
                                    onClick = onSecondaryClick
                                )
                                Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
                            }
                        }
                    }
                    if (onPrimaryClick != null) {
                        item?.getButtonText(status)?.let { buttonText ->
                            defaultButton(
                                text = "",
                                annotatedText = buttonText,
                                modifier = Modifier.weight(1.5f),
                                enabled = status != VehicleDetailsMotionView.Status.DRIVER_CHECK_PENDING,
                                resize = F2MAutoResize.Dynamic,
                                isLoading = status in listOf(
                                    VehicleDetailsMotionView.Status.NONE,
                                    VehicleDetailsMotionView.Status.INITIALIZING,
                                    VehicleDetailsMotionView.Status.BOOKED_TO_RIDING
                                ),
                                onClick = onPrimaryClick
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
@Preview
fun CarsharingDetailCardPreview() {
    Free2MoveTheme {
    }
}

/**
 * Wraps the card in a BoxWithConstraints so the image offset can use maxWidth. The padding comes
 * after verticalScroll, so it lies inside the scrolling content and scrolls with the card. The
 * 75dp top padding is the room the image rises into as progress reaches 1.
 */
@Composable
fun CarsharingDetailCardWithCarImage(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    progress: Float,
    item: DetailsViewItem?,
    status: VehicleDetailsMotionView.Status,
    onBabySeatClick: () -> Unit,
    onPrimaryClick: (() -> Unit)?,
    onSecondaryClick: (() -> Unit)?,
    onPriceClick: (() -> Unit)?,
    onPricingOptionsClick: (() -> Unit)?,
    content: (@Composable () -> Unit)? = {}
) {
    BoxWithConstraints(
        modifier = modifier
            .navigationBarsPadding()
            .wrapContentHeight()
            .verticalScroll(scrollState)
            .padding(
                start = 20.dp,
                top = 75.dp,
                end = 20.dp,
                bottom = 20.dp
            )
    ) {
        CarsharingDetailCard(
            item = item,
            status = status,
            progress = progress,
            onBabySeatClick = onBabySeatClick,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
            onPriceClick = onPriceClick,
            onPricingOptionsClick = onPricingOptionsClick,
            content = content
        )

        // The image is skipped while RIDING, which matches the card dropping its 75dp spacer in
        // that status.
        if (status != VehicleDetailsMotionView.Status.RIDING) {
            // Coil loads the picture URL with a crossfade and shows fallbackimage_car when the
            // request fails.
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(item?.getPicture()?.urlCompat)
                .crossfade(enable = true)
                .error(R.drawable.fallbackimage_car)
                .build()

            // The size grows in a straight line with progress: 0 gives 150x75dp, 0.5 gives
            // 225x112.5dp and 1 gives 300x150dp. With maxWidth 360dp, progress 1 gives x = 180 -
            // 150 = 30, so the 300dp image spans 30 to 330 and is centred, and y = -75dp lifts it
            // into the top padding. At progress 0, x = 180 - 150 + 180 = 210, so the 150dp image
            // spans 210 to 360, flush with the right edge, with no vertical shift.
            Image(
                painter = rememberAsyncImagePainter(model = imageRequest),
                contentDescription = item?.imageTag ?: "vVehicleImage",
                modifier = Modifier
                    .size(
                        width = (150 * progress + 150).dp,
                        height = (75 + progress * 75).dp
                    )
                    .align(Alignment.TopStart)
                    .offset(
                        x = maxWidth / 2 - 150.dp + maxWidth * (1f - progress) / 2,
                        y = (-75 * progress).dp
                    )
                    .withId(item?.imageTag ?: "vVehicleImage"),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Map FABs (back, filter, call and my location)
 */
@Composable
fun CarsharingDetailsFABs(
    modifier: Modifier = Modifier,
    item: DetailsViewItem?,
    parking: Parking?,
    detailStatus: VehicleDetailsMotionView.Status,
    onBackClick: () -> Unit,
    onFilterClick: () -> Unit,
    onCallClick: () -> Unit,
    onMyLocationClick: () -> Unit,

    showFilter: Boolean = true,
    showCall: Boolean = true,
    extra: Boolean = false,
    progress: Float = 0f,
) {
    Box(modifier = modifier) {

        Column(
            modifier = Modifier.align(Alignment.BottomStart),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
        ) {
            // Back Fab
            val drawable = if (item == null && parking == null || parking == null && detailStatus !in listOf(
                    VehicleDetailsMotionView.Status.INITIALIZING,
                    VehicleDetailsMotionView.Status.LOGGED_OUT,
                    VehicleDetailsMotionView.Status.LOGGED_IN,
                    VehicleDetailsMotionView.Status.DRIVER_CHECK_INCOMPLETE,
                    VehicleDetailsMotionView.Status.DRIVER_CHECK_PENDING,
                    VehicleDetailsMotionView.Status.DRIVER_CHECK_REFUSED,
                    VehicleDetailsMotionView.Status.DRIVER_CHECK_LICENSE_EXPIRED,
                )
            ) {
                R.drawable.ic_circle_buttons_chevronback
            } else {
                R.drawable.ic_navigation_chevron_micro
            }
            buttonCircle(
                mode = ButtonCircleMode.Navigation,
                icon = drawable,
                testTag = "vBackFab",
                contentDescription = "Back button",
                onClick = { onBackClick() },
            )

            // Filter Fab
            AnimatedVisibility(visible = item == null && showFilter) {
                filterButton(
                    enabled = !showCall,
                    showIcon = true,
                    onClick = { onFilterClick() }
                )
            }
        }

        // The right-hand column fades only when extra is true. With extra and progress 0.4 its
        // alpha is 0.6, and without extra it stays at 1 whatever the progress.
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .graphicsLayer(alpha = 1f - (if (extra) progress else 0f)),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
        ) {
            // The call button appears only while a vehicle is selected; the location button below
            // it is always drawn.
            AnimatedVisibility(visible = item != null) {
                buttonCircle(
                    mode = ButtonCircleMode.Navigation,
                    icon = R.drawable.ic_carsharing_ic_phone,
                    testTag = "vCallFab",
                    contentDescription = "Phone button",
                    onClick = { onCallClick() }
                )
            }
            buttonCircle(
                mode = ButtonCircleMode.Navigation,
                icon = R.drawable.ic_carsharing_ic_location,
                testTag = "vMyLocationFab",
                contentDescription = "Gps button",
                onClick = { onMyLocationClick() }
            )
        }
    }
}

/**
 * The whole row, price and info icon together, is one click target. Only price.text is drawn, so
 * any styling spans in the AnnotatedString are lost. AutoResizeText can shrink the price from
 * body2 size down to 9sp and use up to two lines to fit it.
 */
@Composable
fun CarsharingPrice(
    modifier: Modifier = Modifier,
    price: AnnotatedString,
    onPriceClick: () -> Unit
) {
    Row(
        modifier = modifier
            .clickable(
                onClick = onPriceClick
            ),
        verticalAlignment = Alignment.Bottom
    ) {
        AutoResizeText(
            text = price.text,
            modifier = Modifier
                .padding(end = MaterialTheme.spacing.extraSmall)
                .withId("priceText"),
            fontSizeRange = FontSizeRange(
                min = 9.sp,
                max = MaterialTheme.typography.body2.fontSize
            ),
            maxLines = 2,
            style = MaterialTheme.typography.body2.copy(color = error)
        )
        Image(
            modifier = Modifier
                .background(Color.White)
                .withId("info"),
            painter = painterResource(id = R.drawable.ic_info_red),
            contentDescription = "info"
        )
    }
}

@Composable
@Preview
fun CsFuelLevelTagPreview() {
    CsFuelTag(
        icon = R.drawable.ic_option_essence,
        text = "level",
        level = CsFuelTagLevel.HIGH
    )
}

/**
 * Default arguments are evaluated in order, so iconTag and textTag are built from whatever tag the
 * caller passed: "Tag" gives "Tag_icon" and "Tag_text". Kotlin's nullable string plus turns a null
 * tag into "null_icon" and "null_text".
 */
@Composable
fun CsFuelTag(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    text: String,
    tag: String? = "Tag",
    iconTag: String? = tag + "_icon",
    textTag: String? = tag + "_text",
    level: CsFuelTagLevel
) {
    Box(
        modifier = modifier
            .clip(shape = RoundedCornerShape(9.dp))
            .background(color = error)
            .withId(tag)
    ) {
        Row(
            modifier = Modifier
                .height(20.dp)
                .padding(horizontal = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The battery bars appear only with an icon. The low bar is always opaque, the mid bar
            // is opaque unless the level is LOW, and the high bar only at HIGH, so LOW shows one
            // bar, HIGH shows three and any other level shows two. Hidden bars are drawn with
            // alpha 0, so they keep their space and the tag's width does not change with the
            // level.
            icon?.let {
                Column {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = iconTag,
                        modifier = Modifier
                            .size(12.dp)
                            .withId(iconTag),
                        tint = Color.White
                    )
                    Row(modifier = Modifier.padding(top = 2.dp)) {
                        Image(
                            painter = painterResource(id = R.drawable.carsharing_battery_level_low),
                            contentDescription = "carsharing_battery_level_low",
                            modifier = Modifier.withId("carsharing_battery_level_low")
                        )
                        Image(
                            painter = painterResource(id = R.drawable.carsharing_battery_level_mid),
                            contentDescription = "carsharing_battery_level_mid",
                            modifier = Modifier.withId("carsharing_battery_level_mid"),
                            alpha = if (level != CsFuelTagLevel.LOW) 1f else 0f
                        )
                        Image(
                            painter = painterResource(id = R.drawable.carsharing_battery_level_hight),
                            contentDescription = "carsharing_battery_level_high",
                            modifier = Modifier.withId("carsharing_battery_level_high"),
                            alpha = if (level == CsFuelTagLevel.HIGH) 1f else 0f
                        )
                    }
                }
                // The 5dp gap before the text is added only when there is an icon.
                Spacer(modifier = Modifier.width(5.dp))
            }
            // Energy level text
            Text(
                modifier = Modifier.withId(textTag),
                text = text,
                style = MaterialTheme.typography.caption.copy(color = Color.White)
            )
        }
    }
}

/**
 * Uses the same outer padding as the vehicle card wrapper but without scrolling, and shows the
 * parking name, address, a fixed notice and a full-width button. The button uses a safe call, so a
 * null goTo makes the tap do nothing.
 */
@Composable
fun ParkingDetailCard(
    modifier: Modifier = Modifier,
    parking: Parking,
) {
    Box(
        modifier = modifier
            .navigationBarsPadding()
            .wrapContentHeight()
            .padding(
                start = 20.dp,
                top = 75.dp,
                end = 20.dp,
                bottom = 20.dp
            )
    ) {
        Card(
            modifier = Modifier
                .withId("csCard")
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.spacing.large)
            ) {
                Text(
                    modifier = Modifier.withId("vParkingText"),
                    text = parking.name,
                    style = MaterialTheme.typography.h5
                )
                Text(
                    modifier = Modifier.withId("vAddressText"),
                    text = parking.address,
                    color = error,
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.extraLarge))

                WarningText(
                    text = stringResource(R.string.unicorn_carsharing_parking_poi_text)
                )

                Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))

                defaultButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.unicorn_carsharing_parking_poi_cta),
                    resize = F2MAutoResize.Fixed,
                    onClick = { parking.goTo?.invoke() },
                    testTag = "vGoToBtn"
                )
            }
        }
    }
}


/**
 * Preview for price
 */
@Composable
@Preview
fun PreviewCarsharingPrice() {
    Free2MoveTheme {
    }
}

/**
 * Warning text with icon
 */
@Composable
private fun WarningText(
    text: String,
    @DrawableRes icon: Int = R.drawable.ic_warning_18dp,
    color: Color = error
) {
    // The background is the same colour at 10% alpha with rounded corners, so the icon and text in
    // full colour stand out against it. The icon has a null content description, so only the text
    // carries the message.
    Row(
        modifier = Modifier
            .background(
                color = color.copy(alpha = .1f),
                shape = RoundedCornerShape(10.dp)
            )
            .padding(MaterialTheme.spacing.medium)
    ) {
        Icon(
            painter = painterResource(icon),
            modifier = Modifier.size(18.dp),
            contentDescription = null,
            tint = color
        )
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
        Text(
            modifier = Modifier.withId("warningText"),
            text = text,
            style = MaterialTheme.typography.body2,
            color = color
        )
    }
}

/**
 * Maps the sheet to 0 when hidden, 0.5 when half expanded and 1 when expanded, and moves in a
 * straight line between them using the swipe's progress fraction. For example, going from
 * HalfExpanded to Expanded with progress 0.4 gives 0.5 + 0.2 = 0.7, and going from Expanded to
 * Hidden with progress 0.25 gives 0.75. The else branch, which covers Expanded to Expanded,
 * returns 1.
 */
@OptIn(ExperimentalMaterialApi::class)
fun ModalBottomSheetState.sheetProgressFraction(): Float {
    // The swipe runs from the settled value towards the target one; progress is its fraction
    val from = currentValue
    val to = targetValue
    val fraction = progress

    return when {
        from == ModalBottomSheetValue.Hidden && to == ModalBottomSheetValue.Hidden -> 0f
        from == ModalBottomSheetValue.Hidden && to == ModalBottomSheetValue.HalfExpanded -> fraction / 2
        from == ModalBottomSheetValue.Hidden && to == ModalBottomSheetValue.Expanded -> fraction
        from == ModalBottomSheetValue.HalfExpanded && to == ModalBottomSheetValue.HalfExpanded -> .5f
        from == ModalBottomSheetValue.HalfExpanded && to == ModalBottomSheetValue.Hidden -> 0.5f - fraction / 2
        from == ModalBottomSheetValue.HalfExpanded && to == ModalBottomSheetValue.Expanded -> 0.5f + fraction / 2
        from == ModalBottomSheetValue.Expanded && to == ModalBottomSheetValue.HalfExpanded -> 1f - fraction / 2
        from == ModalBottomSheetValue.Expanded && to == ModalBottomSheetValue.Hidden -> 1f - fraction
        else -> 1f
    }
}

@OptIn(ExperimentalMaterialApi::class)
fun onBottomSheetChanged(sheetState: ModalBottomSheetState) {
}
