/*
 * Builds a rental search form in Jetpack Compose from small cards: one for a pickup or drop-off
 * spot, one for a date and time, a pair of dates, and a passenger count. RPRSearchComposable
 * collects the SearchViewModel state flows and passes the plain values down to those cards, so the
 * cards keep no state of their own and redraw whenever a flow emits. User taps go the other way:
 * each card calls the lambda it was given, and RPRSearchComposable forwards it to the caller. For
 * spot taps it attaches an AbsSearchFragment request code, so the caller knows which spot to
 * change.
 */
package com.pelriria.android.rent.ui.rent.composable

import android.widget.CheckBox
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garrelor.android.core.ui.search.SearchSpotViewModel
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipeTitle
import com.garrelor.android.designsystem.compose.components.TypeFabAlignment
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.errorLight
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.surfaceGrey
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.app.R
import com.garrelor.domain.model.ServiceType
import com.pelriria.android.app.ui.search.AbsSearchFragment
import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.core.data.model.Spot
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Shows a title, the spot name and a change link in a ConstraintLayout. A tap on the card calls
 * onClick and a tap on the link calls onChangeClick; when a lambda is null, `?.invoke()` makes
 * that tap do nothing. Each test id is the contentDescription with a prefix, for example
 * "card_from" and "card_to", so two instances on one screen never share an id.
 */
@Composable
fun AppointmentComposable(
    modifier: Modifier = Modifier,
    spot: Spot? = null,
    date: String? = "",
    isAirportSpot: Boolean = false,
    onClick: (() -> Unit)? = null,
    onChangeClick: (() -> Unit)? = null,
    contentDescription: String,
) {
    val name = spot?.name
    // True for a null spot or an empty name. For example, with spot = null the name is null, the
    // address Text gets "" and alpha 0, so it is not drawn but still takes its place in the
    // layout.
    val noName = name == null || name.isEmpty()
    // Read here: the constrainAs blocks below are not composable.
    val smallSpacing = MaterialTheme.spacing.small

    Card(
        modifier = modifier
            .fillMaxWidth()
            .withId("card_$contentDescription"),
        shape = RoundedCornerShape(size = 10.dp),
        backgroundColor = errorLight,
        elevation = 0.dp,
    ) {
        // The padding comes before clickable in the chain, so the tap area is the content inside
        // the padding, not the card's outer edge.
        ConstraintLayout(
            modifier = Modifier
                .padding(
                    MaterialTheme.spacing.small
                )
                .clickable {
                    onClick?.invoke()
                }
        ) {
            // addressTv is referenced in constraints only when isAirportSpot is false, because
            // only then is the address Text composed.
            val (dateTv, addressTv, changeTv) = createRefs()

            Text(
                text = stringResource(id = R.string.rent_create_searchSpot_appointmentTitle),
                modifier = Modifier
                    .constrainAs(dateTv) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        // For an airport spot there is no address row, so the title spans the full
                        // height of the card. Otherwise its bottom is tied to the address row.
                        if (isAirportSpot) {
                            bottom.linkTo(parent.bottom)
                        } else {
                            // The title and the address link to each other, with smallSpacing on
                            // each side. This keeps them stacked with a fixed gap whatever the
                            // length of the name.
                            bottom.linkTo(addressTv.top, margin = smallSpacing)
                        }
                    }
                    .withId("date_$contentDescription"),
                style = MaterialTheme.typography.body2.copy(
                    color = primaryDark,
                    fontWeight = FontWeight.Bold
                )
            )

            if (!isAirportSpot) {
                Text(
                    text = name ?: "",
                    modifier = Modifier
                        .constrainAs(addressTv) {
                            start.linkTo(parent.start)
                            // Hangs the address below the title with the same smallSpacing used on
                            // the title's side of the link.
                            top.linkTo(dateTv.bottom, margin = smallSpacing)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(changeTv.start)
                            // With fillToConstraints, the width runs from the parent's start to
                            // the change link's start. A long name wraps within that width, up to
                            // two lines, then ends in an ellipsis instead of running under the
                            // link.
                            width = Dimension.fillToConstraints
                        }
                        .alpha(
                            if (noName) {
                                0f
                            } else {
                                1f
                            }
                        )
                        .animateContentSize()
                        .withId("address_$contentDescription"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.caption.copy(
                        color = primaryDark,
                        fontWeight = FontWeight.Normal
                    )
                )
            }

            Text(
                text = stringResource(id = R.string.en_rent_create_searchSpot_changeButton),
                modifier = Modifier
                    .constrainAs(changeTv) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        // Mirrors the title's vertical constraints, so the change link sits on the
                        // same top row as the title in both layouts.
                        if (isAirportSpot) {
                            bottom.linkTo(parent.bottom)
                        } else {
                            bottom.linkTo(addressTv.top, margin = smallSpacing)
                        }
                    }
                    .clickable {
                        // The link has its own clickable, separate from the card's, so it can send
                        // onChangeClick while the rest of the card sends onClick.
                        onChangeClick?.invoke()
                    }
                    .withId("location_$contentDescription"),
                style = MaterialTheme.typography.body2.copy(
                    color = primaryDark,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End
                )
            )
        }
    }
}

@Composable
@Preview
fun AppointmentComposablePreview(
    modifier: Modifier = Modifier,
) {
    // No spot is passed, so the preview shows the title and the change link, and the address is
    // transparent.
    AppointmentComposable(modifier = modifier, onClick = {
    }, contentDescription = "from")
}

/**
 * Shows a date given in epoch milliseconds as day, month name and short time, all read in UTC. For
 * example, date = 0 shows "1", the long name of January in the default locale, and midnight in
 * that locale's short time format.
 */
@Composable
fun DateComponentComposable(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    date: Long,
    contentDescription: String,
) {
    val hourFormatter = DateFormat.getTimeInstance(
        DateFormat.SHORT,
        Locale.getDefault()
    )
    // DateFormat uses the device time zone by default. Without this line the hour could disagree
    // with the UTC calendar fields. For example, on a UTC+2 device, date 0 would show day 1 but
    // 02:00.
    hourFormatter.timeZone = TimeZone.getTimeZone("UTC")

    // A new calendar and formatter are made on each recomposition from the current date, so the
    // text always follows the latest value passed in.
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

    calendar.timeInMillis = date

    Column(
        modifier = modifier
            .clickable {
                onClick?.invoke()
            }
        ,
    ) {
        Text(
            text = calendar[Calendar.DAY_OF_MONTH].toString(),
            modifier = Modifier
                .fillMaxWidth()
                .withId("day_$contentDescription"),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3.copy(
                color = primaryDark,
                fontWeight = FontWeight.Normal
            )
        )

        // getDisplayName may return null when no name is available for the field, so an empty
        // string is shown instead.
        Text(
            text = calendar.getDisplayName(
                Calendar.MONTH,
                Calendar.LONG, Locale.getDefault()
            ) ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .withId("month_$contentDescription"),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2.copy(
                color = surfaceGrey,
                fontWeight = FontWeight.Bold
            )
        )

        Text(
            text = hourFormatter.format(calendar.time),
            modifier = Modifier
                .fillMaxWidth()
                .withId("hour_$contentDescription"),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption.copy(
                color = surfaceGrey,
            )
        )
    }
}

@Composable
@Preview
fun DateComponentComposablePreview(
    modifier: Modifier = Modifier,
) {
    DateComponentComposable(modifier = modifier, date = 0, contentDescription = "from")
}

/**
 * Puts a start date and an end date side by side at a fixed height of 110dp. The defaults of 0L
 * show both as 1 January 1970 in UTC.
 */
@Composable
fun DateComposable(
    modifier: Modifier = Modifier,
    start: Long = 0L,
    end: Long = 0L,
    onStartTimeClick: (() -> Unit)? = null,
    onEndTimeClick: (() -> Unit)? = null,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(110.dp),
        shape = RoundedCornerShape(size = 10.dp),
        backgroundColor = errorLight,
        elevation = 0.dp,
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Both date columns use weight 1f, so after the chevron is measured they share the
            // remaining width equally.
            DateComponentComposable(
                modifier = Modifier
                    .weight(1f),
                date = start,
                onClick = onStartTimeClick,
                contentDescription = "from"
            )

            Icon(
                painterResource(R.drawable.ic_navigation_chevroninactif),
                "img_chevron",
                modifier = Modifier,
                tint = surfaceGrey
            )

            DateComponentComposable(
                modifier = Modifier
                    .weight(1f),
                date = end,
                onClick = onEndTimeClick,
                contentDescription = "to"
            )
        }
    }
}

@Composable
@Preview
fun DateComposablePreview(
    modifier: Modifier = Modifier,
) {
    DateComposable(modifier = modifier)
}

/**
 * Shows the passenger count next to an icon. The count is only displayed here; changing it is left
 * to onClick.
 */
@Composable
fun PassengerComposable(
    modifier: Modifier = Modifier,
    passengers: Int = 2,
    onClick: (() -> Unit)? = null,
) {
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(size = 10.dp),
        backgroundColor = errorLight,
        elevation = 0.dp,
    ) {

        Row(
            Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium)
                .clickable {
                    onClick?.invoke()
                },
            verticalAlignment = Alignment.Bottom,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_people_button_normal_24dp),
                contentDescription = "img_passenger",
                modifier = Modifier,
                tint = surfaceGrey,
            )

            Spacer(
                modifier = Modifier
                    .width(MaterialTheme.spacing.small)
            )

            Column(
                modifier = Modifier
                    .weight(1f),
            ) {
                Text(
                    text = stringResource(id = R.string.transfer_homepage_passengersNumber),
                    modifier = Modifier
                        .withId("hint_passenger"),
                    style = MaterialTheme.typography.caption.copy(
                        color = surfaceGrey
                    )
                )

                Text(
                    text = passengers.toString(),
                    modifier = Modifier
                        .withId("input_passenger"),
                    style = MaterialTheme.typography.body1.copy(
                        color = primaryDark
                    )
                )
            }
        }
    }
}

/**
 * Reads all form state from viewModel with collectAsState, so every emission recomposes the form
 * with the new values. Every user action is passed to the matching callback and changes nothing in
 * this composable.
 */
@Composable
fun RPRSearchComposable(
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel,
    searchSpotViewModel: SearchSpotViewModel,
    onValidateClick: () -> Unit,
    onFabClick: () -> Unit,
    onFavClick: (Boolean) -> Unit,
    onStartDateClick: () -> Unit,
    onEndDateClick: () -> Unit,
    onLocationClick: (Int) -> Unit,
    onMyLocationClick: (Boolean) -> Unit,
    onPassengerClick: () -> Unit,
    checkFav: CheckBox,
    checkFavChecked: Boolean,
    title: CharSequence?,
    loadingTitle: CharSequence?,
    searchPlaceholder: CharSequence?,
    serviceType: ServiceType,
) {
    val startDate by viewModel.startDate.collectAsState()
    val endDate by viewModel.endDate.collectAsState()
    val fromSpot by viewModel.fromSpot.collectAsState()
    val toSpot by viewModel.toSpot.collectAsState()
    // The form shows the pickup spot, for a ride the drop-off spot, passengers and date, else the
    // two dates; pickerVisible shows the message at pickerIndex; isValid and loading drive the button.
    val spotPicking by viewModel.spotPicking.collectAsState()
    val pickerVisible by viewModel.pickerVisible.collectAsState()
    val isValid by viewModel.valid.collectAsState()
    val pickerIndex by viewModel.pickerIndex.collectAsState()
    val passengers by viewModel.passengers.collectAsState()
    val loading by viewModel.loading.collectAsState()

    val listState = rememberLazyListState()

    F2MScaffoldWithSwipeTitle(
        modifier = modifier,
        title = title.toString(),
        fab = {
            backFab(onClick = { onFabClick() })
        },
        swipeFraction = 0.8f,
        fabAlignment = TypeFabAlignment.Normal,
        bottomBar = {
            // The favourite checkbox is a classic view hosted in the scaffold's action slot
            checkFav.setOnClickListener { onFavClick(checkFav.isChecked) }
            AndroidView(factory = { checkFav })
        },
        content = {
            LazyColumn(
                modifier = Modifier.semantics(mergeDescendants = true) {
                },
                state = listState,
            ) {
                // The whole form is one lazy item, so it scrolls as a single block inside the
                // scaffold.
                item {
                    Column(modifier = Modifier.padding(MaterialTheme.spacing.medium)) {
                        // The card tap and the change link send the same request code. The code
                        // tells the caller which spot to replace, not which part of the card was
                        // tapped.
                        AppointmentComposable(spot = fromSpot, onClick = { onLocationClick(AbsSearchFragment.spotFromRequestCode) },
                            onChangeClick = { onLocationClick(AbsSearchFragment.spotFromRequestCode) }, contentDescription = "from")
                        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
                        if (serviceType == ServiceType.RIDE) {
                            // The drop-off spot uses spotToRequestCode, so the caller can tell it
                            // apart from the pickup spot in the same callback.
                            AppointmentComposable(spot = toSpot, onClick = { onLocationClick(AbsSearchFragment.spotToRequestCode) },
                                onChangeClick = { onLocationClick(AbsSearchFragment.spotToRequestCode) }, contentDescription = "to")
                            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
                            PassengerComposable(passengers = passengers, onClick = onPassengerClick)
                            // A null startDate becomes 0L, which this component shows as 1 January
                            // 1970, 00:00 UTC.
                            DateComponentComposable(date = startDate ?: 0L, onClick = onStartDateClick, contentDescription = "from")
                        } else {
                            // Outside RIDE both dates are shown, and each null falls back to 0L
                            // the same way.
                            DateComposable(start = startDate ?: 0L, end = endDate ?: 0L,
                                onStartTimeClick = onStartDateClick, onEndTimeClick = onEndDateClick)
                        }
                        // pickerIndex is used as a string resource id. The message shows only when
                        // pickerVisible is true and the id is not null.
                        if (pickerVisible) pickerIndex?.let { Text(text = stringResource(id = it), color = primaryDark) }
                        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
                        // The button is enabled only while isValid is true. The loading flag is
                        // passed through so the button can show a busy state.
                        defaultButton(text = stringResource(id = R.string.transfer_homepage_buttonValidate), onClick = onValidateClick,
                            enabled = isValid, isLoading = loading, isExpanded = true, testTag = "button_search")
                    }
                }
            }
        }
    )
}
