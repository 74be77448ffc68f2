/*
 * Renders a titled horizontal row of cards, one for each Widget, where each card shows an image
 * with overlays chosen from the widget's optional fields. InUseWidgetsSection passes the list to
 * InUseWidgetsList, which renders a CardInUseWidget for each item. Each card stacks the image, a
 * dimming layer and StatusLayer in a single Box. StatusLayer receives that BoxScope so its
 * overlays can anchor to corners. It adds a countdown chip, a progress ring, a map, a date badge,
 * an info chip or an error chip for each matching field that is non-null. The countdown and the
 * ring each hold their own state, which a coroutine keyed on the widget refreshes once a second.
 */
package com.pelriria.android.app.ui.smarthome.widget

import androidx.compose.runtime.Composable
import java.util.Calendar
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.garrelor.android.designsystem.compose.components.Free2MoveCard
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.greyBase
import com.garrelor.android.designsystem.compose.theme.greyDark
import com.garrelor.android.designsystem.compose.theme.highElevation
import com.garrelor.android.designsystem.compose.theme.lowElevation
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.compose.theme.surfaceLight
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.smarthome.SectionTitle
import com.pelriria.android.app.ui.smarthome.model.Widget
import com.pelriria.android.app.ui.smarthome.model.createBookingTimerText
import com.pelriria.android.app.ui.smarthome.model.formatElapsedText
import com.pelriria.android.app.ui.smarthome.model.getProgress
import com.pelriria.android.app.ui.smarthome.model.getSubtitle
import com.pelriria.android.app.ui.utils.MapWithIcon
import com.pelriria.android.app.ui.utils.MapWithPolyline
import com.pelriria.android.app.ui.utils.rememberMapViewWithLifecycle
import com.pelriria.android.core.data.model.Trip
import com.pelriria.android.core.domain.model.ServiceType
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

/**
 * Sample overlay contents built from fixed values. This one draws nothing at all.
 */
internal val emptyLambda: @Composable () -> Unit = {

}

internal val infoLambda: @Composable () -> Unit = {
    WidgetInformation(text = "info")
}

internal val errorLambda: @Composable () -> Unit = {
    WidgetError(text = "An error occured")
}

/**
 * Shows the badge for the moment the calendar instance is created, in the device's default time
 * zone.
 */
internal val calendarLambda: @Composable () -> Unit = {
    WidgetScheduledDate(calendar = Calendar.getInstance())
}

/**
 * A determinate ring filled to three quarters (0.75), with a fixed title and subtitle.
 */
internal val priceLambda: @Composable () -> Unit = {
    WidgetProgressIndicator(
        title = "12€",
        subtitle = "17 min",
        progress = 0.75f
    )
}

// Widget Timer ---------------------------------------------------------------

@Composable
private fun WidgetRemainingTime(
    text: AnnotatedString,
    isUrgent: Boolean,
    modifier: Modifier = Modifier,
) {
    // The urgent state switches the chip background, text and icon to the theme's error and
    // onError pair. Otherwise the chip is greyDark with white text and a white icon.
    Chip(
        modifier = modifier,
        text = text,
        background = if (isUrgent) {
            MaterialTheme.colors.error
        } else {
            greyDark
        },
        content = if (isUrgent) {
            MaterialTheme.colors.onError
        } else {
            Color.White
        },
        iconRes = R.drawable.ic_timer_18dp,
        iconTint = if (isUrgent) {
            MaterialTheme.colors.onError
        } else {
            Color.White
        },
        iconDescription = "timer",
    )
}

// Widget Timer Aware ---------------------------------------------------------

@Composable
private fun WidgetRemainingTimeAware(
    widget: Widget,
    modifier: Modifier = Modifier,
) {
    // Returns before any state is created when there is no end time. This also guarantees that the
    // `!!` inside remainingMillis cannot fail later in this composable.
    widget.timingInMillis ?: return
    // Keying remember on the widget re-seeds the value from the new end time when a different
    // widget arrives. Without the key, the first frame after a change would still show the old
    // countdown.
    var remainingMillis by remember(widget) { mutableStateOf(widget.remainingMillis()) }

    // Keyed on the widget, so this restarts whenever a new widget value arrives. The loop stops
    // after the first sample at or below zero, which leaves the chip in its urgent state.
    LaunchedEffect(key1 = widget) {
        while (remainingMillis > 0L) {
            remainingMillis = widget.remainingMillis()
            delay(1000)
        }
    }

    val context = LocalContext.current
    // The formatted text comes from the Widget model, based on the remaining time sampled here.
    val text = widget.createBookingTimerText(
        context,
        remainingMillis,
    )

    // A null text hides the chip completely, even if an end time exists.
    if (text != null) {
        WidgetRemainingTime(
            text = text,
            isUrgent = TimeUnit.MILLISECONDS.toSeconds(remainingMillis) <= 0,
            modifier = modifier,
        )
    }
}

/**
 * Negative once the countdown end has passed. Only call this after timingInMillis has been
 * checked for null; otherwise the `!!` throws.
 */
private fun Widget.remainingMillis(): Long = timingInMillis!! - Date().time

// Widget Schedule ------------------------------------------------------------

@Composable
private fun WidgetScheduledDate(
    calendar: Calendar,
    modifier: Modifier = Modifier,
) {
    // A 56 dp badge: a white circle is drawn behind a calendar-shaped icon, and the text is laid
    // over the icon.
    Box(
        modifier = modifier
            .size(56.dp, 56.dp)
            .drawBehind { drawCircle(color = Color.White) }
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_calendar_mask),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = greyBase,
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 3.dp, bottom = 1.dp),
        ) {
            // The trailing newline splits the day and the month onto two lines, which is why the
            // Text allows two lines. For example, day 4 of December in an English locale gives
            // "4\nDec". A null month name from getDisplayName leaves only the day.
            val dayLabel = "${calendar[Calendar.DAY_OF_MONTH]}\n"
            val monthLabel = calendar.getDisplayName(
                Calendar.MONTH,
                Calendar.SHORT,
                Locale.getDefault()
            ).orEmpty()
            Text(
                text = dayLabel + monthLabel,
                modifier = Modifier.fillMaxWidth(),
                color = greyBase,
                style = MaterialTheme.typography.caption,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )

            val timeFormatter = DateFormat.getTimeInstance(
                DateFormat.SHORT,
                Locale.getDefault()
            )
            // Formats the time in the calendar's own time zone instead of the formatter's default
            // zone. Without this, a calendar set to 14:00 in another zone would be shown shifted
            // by the zone offset.
            timeFormatter.timeZone = calendar.timeZone
            val timeLabel = timeFormatter.format(calendar.getTime())

            Text(
                text = timeLabel,
                modifier = Modifier.fillMaxWidth(),
                color = greyBase,
                style = MaterialTheme.typography.overline,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
    }
}

// Widget auto-size text content ----------------------------------------------

// Shrinks the font by 10% on every layout that overflows
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    // The scale is remembered across recompositions and is only ever multiplied by 0.9, so it can
    // shrink but never grow. Each change of state triggers a new layout, and this repeats until
    // the text fits. For example, 20 sp becomes 18 sp, then 16.2 sp.
    var textScale by remember { mutableStateOf(1f) }
    Text(
        text = text,
        modifier = modifier,
        color = greyBase,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        onTextLayout = {
            if (it.hasVisualOverflow) {
                textScale *= 0.9f
            }
        },
        style = style.copy(
            fontSize = style.fontSize * textScale,
        )
    )
}

// Widget Action --------------------------------------------------------------

@Composable
internal fun CardInUseWidget(
    widget: Widget,
    modifier: Modifier = Modifier,
    onClick: (widget: Widget) -> Unit = {},
) {
    // The card has a fixed size of 240 by 335 dp. Its test id comes from the widget's service
    // type, and a tap reports the whole widget back to the caller.
    Free2MoveCard(
        modifier = modifier
            .withId(widget.type.toTestId())
            .height(240.dp)
            .width(335.dp),
        onClick = { onClick(widget) },
        elevation = highElevation,
    ) {
        Column(
            verticalArrangement = Arrangement.Bottom,
        ) {
            // The weight lets the image area take all the height left over after the title row at
            // the bottom.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current).data(widget.imageUrl).run {
                            crossfade(true)
                            placeholder(R.drawable.fallbackimage_car)
                            build()
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
                // A 5% black layer above the image slightly darkens it. StatusLayer is composed
                // after this layer, so its overlays are drawn on top of it.
                Surface(
                    modifier = Modifier.matchParentSize(),
                    color = Color.Black.copy(alpha = .05f),
                ) {}
                // Passes the Box's scope so that StatusLayer's children can use align against this
                // image area.
                StatusLayer(
                    this@Box,
                    widget,
                )
            }

            Text(
                text = widget.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(20.dp),
                style = MaterialTheme.typography.h6,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )
        }
    }
}

/**
 * The test id is whatever toString returns for the service type.
 */
private fun ServiceType.toTestId(): String = toString()

// Widget Chip ----------------------------------------------------------------

@Composable
private fun Chip(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    background: Color = surfaceLight,
    content: Color = greyBase,
    @DrawableRes iconRes: Int = R.drawable.ic_info_18dp,
    iconTint: Color = greyBase,
    iconDescription: String = "chip",
) {
    // The width wraps the icon and text. The icon description also drives the ids: for "error",
    // the icon is described as "error icon" and the text gets the id "error text".
    Surface(
        modifier = modifier
            .wrapContentWidth()
            .withId(iconDescription),
        shape = RoundedCornerShape(15.dp),
        color = background,
        elevation = lowElevation,
    ) {
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "$iconDescription icon",
                modifier = Modifier
                    .height(18.dp)
                    .width(18.dp),
                tint = iconTint,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                modifier = Modifier.withId("$iconDescription text"),
                text = text,
                color = content,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}

// Widget List ----------------------------------------------------------------

@Composable
private fun InUseWidgetsList(
    modifier: Modifier = Modifier,
    widgets: List<Widget> = emptyList(),
    onClick: (widget: Widget) -> Unit = {},
) {
    // With three widgets, lastIndex is 2, so spacers follow the cards at indices 0 and 1 but not
    // the last card.
    val lastIndex = widgets.size - 1
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(
            start = MaterialTheme.spacing.medium,
            end = MaterialTheme.spacing.medium,
        ),
    ) {
        // Each item holds its card and, except for the last one, a small gap after it.
        itemsIndexed(widgets) { index, widget ->
            CardInUseWidget(
                widget = widget,
                onClick = onClick,
            )
            if (index < lastIndex) {
                Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
            }
        }
    }
}

// Widget extra info ----------------------------------------------------------

@Composable
private fun StatusLayer(
    scope: BoxScope,
    widget: Widget,
) {
    // run makes the scope the receiver, so align is available on the modifiers below. The Box
    // draws later children over earlier ones. The timer, info and error chips share the
    // bottom-center spot, and the ring and date badge share the top-end corner, so any of these
    // that are present at the same time overlap.
    scope.run {
        // Countdown until the end of the timer
        WidgetRemainingTimeAware(
            widget = widget,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 15.dp),
        )

        // Progress indicator aware of booking status
        widget.startDateInMillis?.let {
            // The start date only decides whether the ring appears. The ring's values are read
            // again from the widget every second.
            WidgetProgressIndicatorAware(
                widget = widget,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium,
                    ),
            )
        }

        // Map of the location or of the trip
        widget.mapInfo?.let { mapInfo ->
            if (mapInfo.trip == null) {
                // Without a trip, the map is centered on the location at zoom 13 with a marker
                // icon. With a trip, it is centered at zoom 8 and draws the route.
                ParkMap(
                    latLng = mapInfo.latLng,
                    zoom = 13F,
                    icon = mapInfo.icon,
                )
            } else {
                TripMap(
                    latLng = mapInfo.latLng,
                    zoom = 8F,
                    trip = mapInfo.trip,
                )
            }
        }

        // Scheduled date of the service
        widget.scheduledDate?.let {
            WidgetScheduledDate(
                calendar = it,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium,
                    ),
            )
        }

        // Information text
        widget.info?.let {
            WidgetInformation(
                text = it,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 15.dp),
            )
        }

        // Alert text
        widget.error?.let {
            WidgetError(
                text = it,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 15.dp),
            )
        }
    }
}

/**
 * Always uses the theme's error colors and a warning icon, and the ids are derived from "error".
 */
@Composable
private fun WidgetError(
    text: String,
    modifier: Modifier = Modifier,
) {
    Chip(
        modifier = modifier,
        text = AnnotatedString(text),
        background = MaterialTheme.colors.error,
        content = MaterialTheme.colors.onError,
        iconRes = R.drawable.ic_warning_18dp,
        iconTint = MaterialTheme.colors.onError,
        iconDescription = "error",
    )
}

/**
 * Uses the light surface with grey text and an info icon, and the ids are derived from
 * "information".
 */
@Composable
private fun WidgetInformation(
    text: String,
    modifier: Modifier = Modifier,
) {
    Chip(
        modifier = modifier,
        text = AnnotatedString(text),
        background = surfaceLight,
        content = greyBase,
        iconRes = R.drawable.ic_info_18dp,
        iconTint = greyBase,
        iconDescription = "information",
    )
}

// Widget Progress Indicator --------------------------------------------------

@Composable
private fun WidgetProgressIndicator(
    title: String?,
    subtitle: String?,
    modifier: Modifier = Modifier,
    progress: Float? = null,
) {
    // Uses the same 56 dp white circle as the date badge, so either one fits the top-end corner.
    Box(
        modifier = modifier
            .size(56.dp, 56.dp)
            .drawBehind { drawCircle(color = Color.White) },
    ) {
        // A value draws a determinate ring, for example 0.75 fills three quarters of it. A null
        // value shows the indeterminate spinning ring instead.
        if (progress != null) {
            CircularProgressIndicator(
                progress = progress,
                modifier = Modifier.fillMaxSize(),
                color = greyBase,
                strokeWidth = 2.dp,
            )
        } else {
            CircularProgressIndicator(
                modifier = Modifier.fillMaxSize(),
                color = greyBase,
                strokeWidth = 2.dp,
            )
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
        ) {
            // Title and subtitle each shrink to fit the 56 dp circle on their own. A null value
            // leaves its line out.
            title?.let {
                AutoSizeText(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h6,
                )
            }

            subtitle?.let {
                AutoSizeText(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.overline,
                )
            }
        }
    }
}

// Widget Progress Indicator Aware --------------------------------------------

@Composable
private fun WidgetProgressIndicatorAware(
    widget: Widget,
    modifier: Modifier = Modifier,
) {
    // The initial values are computed once so the first frame has content before the effect runs.
    // When the widget changes, the restarted effect overwrites them on its first pass.
    var title: String? by remember { mutableStateOf(widget.formatElapsedText()) }
    var subtitle: String? by remember { mutableStateOf(widget.getSubtitle()) }
    var progress: Float? by remember { mutableStateOf(widget.getProgress()) }

    // Refreshes the displayed values every second
    LaunchedEffect(key1 = widget) {
        // Runs until this composable leaves composition or the widget changes, which restarts it
        // with the new widget. Cancellation then happens at delay, so
        // the values are refreshed once per second.
        while (true) {
            title = widget.formatElapsedText()
            subtitle = widget.getSubtitle()
            progress = widget.getProgress()
            delay(1_000)
        }
    }

    WidgetProgressIndicator(
        title = title,
        subtitle = subtitle,
        modifier = modifier,
        progress = progress,
    )
}

// Widget Map -----------------------------------------------------------------

@Composable
fun ParkMap(
    latLng: LatLng,
    zoom: Float,
    @DrawableRes icon: Int,
) {
    // The camera position is set in the options, and lite mode with the toolbar turned off gives a
    // static map image.
    val tcMapView = rememberMapViewWithLifecycle(
        GoogleMapOptions().also {
            it.camera(CameraPosition.fromLatLngZoom(latLng, zoom))
            it.liteMode(true) // Only map (no clickable feature)
            it.mapToolbarEnabled(false)
        }
    )
    // Turning off clicks on the view itself leaves taps free for the card's onClick.
    tcMapView.isClickable = false
    tcMapView.run {
        MapWithIcon(
            map = this,
            latLng = latLng,
            zoom = zoom,
            icon = icon,
        )
    }
}

@Composable
fun TripMap(
    latLng: LatLng,
    zoom: Float,
    trip: Trip,
) {
    // The safe calls give null if any link in the chain is missing. The null is passed to the map
    // as it is.
    val polyline = trip.operatingSystem?.params?.route?.polyline
    val stepPoints = trip.operatingSystem?.params?.route?.stepPoints
    val tcMapView = rememberMapViewWithLifecycle(
        GoogleMapOptions().also {
            it.camera(CameraPosition.fromLatLngZoom(latLng, zoom))
            it.liteMode(true) // Only map (no clickable feature)
            it.mapToolbarEnabled(false)
        }
    )
    // Same as in ParkMap: the map view ignores taps so they go to the card.
    tcMapView.isClickable = false
    tcMapView.run {
        MapWithPolyline(
            map = this,
            latLng = latLng,
            zoom = zoom,
            polylines = polyline,
            stepPoints = stepPoints,
        )
    }
}

// Widget Section -------------------------------------------------------------

@Composable
fun InUseWidgetsSection(
    modifier: Modifier = Modifier,
    widgets: List<Widget> = emptyList(),
    onClick: (widget: Widget) -> Unit = {},
) {
    // An empty list draws nothing, not even the section title.
    if (widgets.isEmpty()) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionTitle(
            text = stringResource(R.string.unicorn_smart_home_page_serviceinuse),
            modifier = Modifier
                .withId("Text-useSubtitle")
                .padding(
                    start = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.small,
                ),
        )
        InUseWidgetsList(
            widgets = widgets,
            onClick = onClick,
        )
    }
}

// Widget Preview -------------------------------------------------------------

@Preview(group = "element")
@Composable
fun PreviewTimer(
    @PreviewParameter(
        provider = WidgetProvider::class,
        limit = 1,
    )
    widget: Widget,
) {
    // limit = 1 makes the preview render only the first value from the provider.
    Free2MoveTheme {
        WidgetRemainingTimeAware(
            widget = widget,
        )
    }
}

@Preview(group = "element")
@Composable
fun PreviewScheduledDate() {
    Free2MoveTheme {
        WidgetScheduledDate(
            calendar = Calendar.getInstance(),
            modifier = Modifier,
        )
    }
}

@Preview(group = "element")
@Composable
fun PreviewInformation() {
    Free2MoveTheme {
        WidgetInformation(
            text = "",
            modifier = Modifier,
        )
    }
}

@Preview(group = "element")
@Composable
fun PreviewError() {
    Free2MoveTheme {
        WidgetError(
            text = "",
            modifier = Modifier,
        )
    }
}

/**
 * All null values show the indeterminate ring with no text.
 */
@Preview(group = "element")
@Composable
fun PreviewWidgetProgressIndicator() {
    Free2MoveTheme {
        WidgetProgressIndicator(
            title = null,
            subtitle = null,
            modifier = Modifier,
            progress = null,
        )
    }
}

@Preview(group = "card")
@Composable
fun PreviewCardInUseWidget(
    @PreviewParameter(
        provider = WidgetProvider::class,
    )
    widget: Widget,
) {
    // Without a limit, one preview is rendered for each widget the provider yields.
    Free2MoveTheme {
        CardInUseWidget(
            widget = widget,
        )
    }
}

@Preview(group = "section")
@Composable
fun PreviewInUseWidgetsSection(
    @PreviewParameter(
        provider = WidgetsProvider::class,
        limit = 1,
    )
    widgets: List<Widget>,
) {
    // Renders the section for the first list from the provider only.
    Free2MoveTheme {
        InUseWidgetsSection(
            widgets = widgets,
        )
    }
}
