/*
 * Stateless Compose cards that each read a Rent, or a part of one, and show it. They keep no state
 * of their own: every tap or check is handed back through the lambdas they take, so the calling
 * screen owns any change. Most wrap their content in a full-width Free2MoveCard with
 * contentSpacing side padding, and withId tags cards and texts for UI tests. Text comes from
 * string resources, the model's print helpers and java.text.DateFormat in the device's default
 * locale.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.garrelor.android.designsystem.compose.components.Free2MoveCard
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.greyBase
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.app.R
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Check
import com.pelriria.android.core.data.model.Insurance
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Terms
import com.pelriria.android.core.data.model.common.CarIdentifiable
import java.text.DateFormat
import java.util.TimeZone

/*
 * Cards of the rent detail and summary screens (RentDetailComposable, RentSummaryComposable):
 * car, free-floating and car box notes, pick-up and return places, options, cancellation, coupon,
 * terms and vehicle checks.
 */

/**
 * Total price of the rent above its price per day.
 */
@Composable
fun RentTotalPriceComposable(
    totalPrice: String?,
    pricePerDayLabel: String,
) {
    // The total comes first and the per-day label under it. A null total still leaves an empty
    // line in place.
    Column(horizontalAlignment = Alignment.Start) {
        Text(
            text = totalPrice.orEmpty(),
            modifier = Modifier.withId("rent_total_price"),
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
        )
        Text(
            text = pricePerDayLabel,
            modifier = Modifier.withId("rent_price_per_day"),
            style = MaterialTheme.typography.caption,
        )
    }
}

/**
 * The rented car: make and model, category, picture and the total price.
 */
@Composable
fun RentCarComposable(
    modifier: Modifier = Modifier,
    rent: Rent,
    totalPrice: String?,
    pricePerDayLabel: String,
) {
    // Car.printRange takes a Context, which is read from the composition here.
    val context = LocalContext.current
    Free2MoveCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.contentSpacing),
    ) {
        Column(modifier = Modifier.padding(MaterialTheme.spacing.medium)) {
            // orEmpty keeps the line, though empty, whenever printMakeModel gives null.
            Text(
                text = CarIdentifiable.printMakeModel(rent.car).orEmpty(),
                modifier = Modifier.withId("rent_car_name"),
                style = MaterialTheme.typography.h6,
            )
            // rent.car?.range passes null when the rent has no car. What is printed then is up to
            // Car.printRange.
            Text(
                text = Car.printRange(context, rent.car?.range),
                style = MaterialTheme.typography.body2,
            )
            // With no car or no picture no image is drawn, and the price follows the range text
            // directly. Coil loads the picture from its URI in the background.
            rent.car?.picture?.let {
                // Fit scales the picture to fit the full width and the 120 dp height without
                // cropping it.
                Image(
                    painter = rememberAsyncImagePainter(it.getUri()),
                    contentDescription = "rent_car_picture",
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp),
                )
            }
            // The same price block used on its own elsewhere, so total and label look the same
            // everywhere.
            RentTotalPriceComposable(
                totalPrice = totalPrice,
                pricePerDayLabel = pricePerDayLabel,
            )
        }
    }
}

/**
 * One numbered tip of the free-floating card: white text on the card's grey background.
 */
@Composable
fun lineCarboxComposable(
    number: Int,
    text: String,
) {
    // The tip number and the tip text are centred on one line.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The number sits in a 24 dp square clipped to a circle. The white text relies on the
        // greyBase background of the free-floating card.
        Text(
            text = "$number",
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body1,
        )
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.horizontalSpacing))
        Text(
            text = text,
            color = Color.White,
            style = MaterialTheme.typography.body2,
        )
    }
}

/**
 * How a free-floating car is opened and returned (logo, title and four tips).
 */
@Composable
fun RentDetailFreefloatingCardComposable() {
    // The greyBase colour is the background the white text of lineCarboxComposable is meant for.
    Free2MoveCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.contentSpacing)
            .withId("card_free_floating"),
        color = greyBase,
    ) {
        // This card only sets frame, colour and tag; its content comes from
        // RentDetailWidgetsLambdas.
        RentDetailWidgetsLambdas.detailContentLambda()
    }
}

/**
 * A car with a car box is unlocked with the smartphone.
 */
@Composable
fun RentDetailCarboxCardComposable() {
    // Same grey frame as the free-floating card, with its own test tag.
    Free2MoveCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.contentSpacing)
            .withId("card_carbox"),
        color = greyBase,
    ) {
        // The content comes from RentDetailWidgetsLambdas; this function adds none.
        RentDetailWidgetsLambdas.unlockSmartphoneLambda()
    }
}

/**
 * Pick-up and return places with their dates; tapping a place opens it on the map.
 */
@Composable
fun RentDetailFromToComposable(
    modifier: Modifier = Modifier,
    rent: Rent,
    onMapClick: (LatLng) -> Unit,
) {
    Free2MoveCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.contentSpacing),
    ) {
        Column(modifier = Modifier.padding(MaterialTheme.spacing.medium)) {
            // Pick-up and return use the same line layout. Only the title, the appointment and the
            // tag differ.
            AppointmentLine(
                title = stringResource(R.string.title_departure),
                appointment = rent.from,
                testTag = "rent_from",
                onMapClick = onMapClick,
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            AppointmentLine(
                title = stringResource(R.string.title_return),
                appointment = rent.to,
                testTag = "rent_to",
                onMapClick = onMapClick,
            )
        }
    }
}

/**
 * One place: title, then the place name or its printed address, then the date if there is one.
 * With a null appointment only the title and whatever Address.print gives for null are shown.
 */
@Composable
private fun AppointmentLine(
    title: String,
    appointment: Appointment?,
    testTag: String,
    onMapClick: (LatLng) -> Unit,
) {
    // Both are null when the appointment or its address is missing, and the line is then not
    // clickable.
    val latitude = appointment?.address?.latitude
    val longitude = appointment?.address?.longitude
    // Only a place with coordinates can be shown on the map.
    val clickModifier = if (latitude != null && longitude != null) {
        // The coordinates are captured at composition, so a tap sends the place shown, e.g.
        // LatLng(48.85, 2.35), to onMapClick.
        Modifier.clickable { onMapClick(LatLng(latitude, longitude)) }
    } else {
        // A plain Modifier adds no click handling and no ripple.
        Modifier
    }
    // The whole column, title included, is the tap target.
    Column(modifier = clickModifier.withId(testTag)) {
        Text(text = title, style = MaterialTheme.typography.caption)
        // The place name wins. The address is printed only when the appointment has no name.
        Text(
            text = appointment?.name ?: com.pelriria.android.core.data.model.Address.print(appointment?.address),
            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
        )
        // No date, no line. A time zone ID that Java does not know makes getTimeZone fall back to
        // GMT.
        appointment?.date?.let { date ->
            val format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
            // Dates are shown in the place's own time zone when it is known.
            appointment.timezone?.let { format.timeZone = TimeZone.getTimeZone(it) }
            // Medium date style and short time style of the default locale.
            Text(text = format.format(date), style = MaterialTheme.typography.body2)
        }
    }
}

/**
 * What the rent includes (insurance cover, mileage, deposit...): one line per entry, each with an
 * information button that reports the entry's key.
 */
@Composable
fun RentDetailOptionCard(
    modifier: Modifier = Modifier,
    rent: Rent,
    titleExtra: Boolean,
    optionsAndPrices: Array<Pair<String, String>>,
    onInformationClick: (String) -> Unit,
) {
    Free2MoveCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.contentSpacing),
    ) {
        Column(modifier = Modifier.padding(MaterialTheme.spacing.medium)) {
            // The card title is always shown, even when no entry follows.
            Text(
                text = stringResource(R.string.cart_rent_options_options),
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold),
            )
            // The summary also names the insurance chosen.
            if (titleExtra) {
                // Shown only when titleExtra is set and the active insurance has a name.
                Insurance.getActiveInsurance(rent.insurance).name?.let {
                    Text(
                        text = stringResource(R.string.cart_rent_options_insurance) + " : " + it,
                        style = MaterialTheme.typography.body2,
                    )
                }
            }
            // Each pair is (key, text). Only text is displayed; key goes back through
            // onInformationClick and into the icon's description.
            optionsAndPrices.forEach { (key, text) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.spacing.small),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // weight(1f) takes the width left over, which keeps the info icon at the right
                    // edge even for long texts.
                    Text(
                        text = text,
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.body2,
                    )
                    // Only the icon is clickable, not the whole row.
                    Image(
                        painter = painterResource(R.drawable.ic_info_18dp),
                        contentDescription = "option_information_$key",
                        modifier = Modifier.clickable { onInformationClick(key) },
                    )
                }
            }
            // Options with a null or zero quantity are left out. A quantity of 2 prints the name
            // followed by " x2", and a null name prints just " x2".
            rent.options.filter { (it.quantity ?: 0) > 0 }.forEach { option ->
                Text(
                    text = option.name.orEmpty() + " x" + option.quantity,
                    modifier = Modifier.padding(top = MaterialTheme.spacing.small),
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}

/**
 * Cancellation fees by period. The conditions link is shown while the rent can still be
 * cancelled.
 */
@Composable
fun rentDetailCancellationCard(
    rent: Rent,
    showIndividualActions: Boolean = true,
    onClickLabel: () -> Unit,
) {
    // One format, short date and short time, is shared by all policies.
    val format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
    Free2MoveCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.contentSpacing)
            .withId("card_cancellation"),
    ) {
        Column(modifier = Modifier.padding(MaterialTheme.spacing.medium)) {
            Text(
                text = stringResource(R.string.rent_part_cancellation_title),
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold),
            )
            // The period joins the ends that are set: both give "from - to", one gives just that
            // date, none gives an empty period and a line starting " : ".
            rent.cancellationPolicies.forEach { policy ->
                val period = listOfNotNull(policy.from, policy.to).joinToString(" - ") { format.format(it) }
                // A percentage wins, e.g. 10 gives "10 %". Otherwise the fixed price is printed,
                // or the total when fixed is null; no priceTotal gives an empty fee.
                val fee = policy.priceTotal?.let { total ->
                    total.percentage?.let { "$it %" } ?: Price.print(total.fixed ?: total.total)
                }.orEmpty()
                Text(
                    text = "$period : $fee",
                    modifier = Modifier.padding(top = MaterialTheme.spacing.small),
                    style = MaterialTheme.typography.body2,
                )
            }
            // Callers pass false to hide the conditions link; it is shown by default.
            if (showIndividualActions) {
                TextButton(
                    modifier = Modifier.withId("cancellation_conditions"),
                    onClick = onClickLabel,
                ) {
                    Text(text = stringResource(R.string.rent_part_cancellation_conditions), color = primary)
                }
            }
        }
    }
}

/**
 * Coupon of the rent: its code with a remove action once valid, otherwise an add action (after the
 * app's refusal text when the code was refused).
 */
@Composable
fun RentDetailCouponComposable(
    rent: Rent,
    couponState: CouponState,
    onApplyCouponAction: () -> Unit,
    onRemoveCouponAction: () -> Unit,
) {
    Free2MoveCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.contentSpacing)
            .withId("card_coupon"),
    ) {
        Row(
            modifier = Modifier.padding(MaterialTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The coupon logo comes from RentDetailWidgetsLambdas and is shown in every state.
            RentDetailWidgetsLambdas.couponLogoLambda()
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.horizontalSpacing))
            // Each of the four states picks its own text and button.
            when (couponState) {
                // A valid code is shown in bold, and its delete button calls onRemoveCouponAction.
                CouponState.VALID -> {
                    Text(
                        text = rent.discountCode.orEmpty(),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                    )
                    TextButton(onClick = onRemoveCouponAction) {
                        Text(text = stringResource(R.string.general_delete), color = primary)
                    }
                }
                // While loading, the code is shown without any button, so neither action can be
                // triggered.
                CouponState.LOADING -> Text(
                    text = rent.discountCode.orEmpty(),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.body1,
                )
                CouponState.ERROR, CouponState.EMPTY -> {
                    // A refused code says so, in the red of error texts; either way a code can be tried again.
                    Text(
                        text = stringResource(if (couponState == CouponState.ERROR) R.string.unicorn_promocode_refused else R.string.rent_part_coupon_add),
                        modifier = Modifier.weight(1f),
                        color = if (couponState == CouponState.ERROR) MaterialTheme.colors.onError else Color.Unspecified,
                        style = MaterialTheme.typography.body1,
                    )
                    // ERROR and EMPTY both call onApplyCouponAction; only the text before the
                    // button differs.
                    TextButton(onClick = onApplyCouponAction) {
                        Text(text = stringResource(R.string.general_validate), color = primary)
                    }
                }
            }
        }
    }
}

/**
 * Terms of the rent to accept: one check box a term, its label opening the attached document.
 * With showError the required terms not yet checked are shown in the error colour.
 */
@Composable
fun rentDetailTerms(
    modifier: Modifier = Modifier,
    rent: Rent,
    onClickTerms: (Media) -> Unit,
    onCheckTerms: (Terms) -> Unit,
    showError: Boolean,
    enabled: Boolean,
) {
    Free2MoveCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.contentSpacing)
            .withId("card_terms"),
    ) {
        Column(modifier = Modifier.padding(MaterialTheme.spacing.medium)) {
            Text(
                text = stringResource(R.string.title_terms_and_conditions),
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold),
            )
            // One row per term, in the order of rent.terms.
            rent.terms.forEach { terms ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The box does not toggle itself: onCheckedChange ignores the new value and
                    // hands the term to onCheckTerms. It changes only when the caller updates
                    // terms.checked. The label is set as the box's content description because the
                    // visible label is a separate Text.
                    Checkbox(
                        checked = terms.checked,
                        modifier = Modifier.semantics { contentDescription = terms.label.orEmpty() },
                        enabled = enabled,
                        onCheckedChange = { onCheckTerms(terms) },
                    )
                    // A local copy lets Kotlin smart-cast the attachment to non-null inside the
                    // click lambda, which it cannot do for a property of another class.
                    val attachment = terms.attachment
                    Text(
                        text = terms.label.orEmpty(),
                        modifier = if (attachment != null) {
                            // The label opens its document only when the term has one. Otherwise
                            // it is plain text.
                            Modifier.clickable { onClickTerms(attachment) }
                        } else {
                            Modifier
                        },
                        color = if (showError && terms.required && !terms.checked) {
                            // Only required, unchecked terms turn red, and only once showError is
                            // set.
                            MaterialTheme.colors.error
                        } else {
                            // Unspecified falls back to the colour from the text style and its
                            // surroundings.
                            Color.Unspecified
                        },
                        style = MaterialTheme.typography.body2,
                    )
                }
            }
        }
    }
}

/**
 * A vehicle check (pick-up or return) of the rent: its date and status, a details action, and a
 * send action while it is not finished.
 */
@Composable
fun rentDetailCheckCard(
    check: Check,
    rent: Rent,
    onClickLabel: (Check) -> Unit,
    onClickSend: (Check) -> Unit,
) {
    val context = LocalContext.current
    // Only type "in" counts as the start check. Any other value, null included, is shown as the
    // return check.
    val isCheckIn = check.type == "in"
    // The test tag follows the check type, so start and return cards can be told apart.
    Free2MoveCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.contentSpacing)
            .withId(if (isCheckIn) "card_check_in" else "card_check_out"),
    ) {
        Column(modifier = Modifier.padding(MaterialTheme.spacing.medium)) {
            Text(
                text = stringResource(if (isCheckIn) R.string.edl_summary_start_title else R.string.edl_summary_return_title),
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold),
            )
            Text(
                text = CarIdentifiable.printMakeModel(rent.car).orEmpty(),
                style = MaterialTheme.typography.body2,
            )
            // The date line is left out when the check has no date.
            check.date?.let {
                Text(
                    text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it),
                    style = MaterialTheme.typography.body2,
                )
            }
            // Check.printStatus takes the context, read above during composition.
            Text(text = Check.printStatus(context, check), style = MaterialTheme.typography.caption)
            Row {
                // The details action is always offered, whatever the status.
                TextButton(onClick = { onClickLabel(check) }) {
                    Text(text = stringResource(R.string.rent_part_check_details), color = primary)
                }
                // The send action appears only while Check.isFinished is false for this check.
                if (!Check.isFinished(check)) {
                    TextButton(onClick = { onClickSend(check) }) {
                        Text(text = stringResource(R.string.general_validate), color = primary)
                    }
                }
            }
        }
    }
}

/**
 * Header of a booked rent: its status.
 */
@Composable
fun RentDetailHeaderComposable(rent: Rent) {
    val context = LocalContext.current
    // The status text comes from Rent.printStatus and is tagged rent_status.
    Text(
        text = Rent.printStatus(context, rent),
        modifier = Modifier
            .padding(horizontal = MaterialTheme.spacing.contentSpacing)
            .withId("rent_status"),
        style = MaterialTheme.typography.subtitle1,
    )
}
