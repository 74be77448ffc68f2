/*
 * Builds the Compose screens for a user's subscriptions: a card with a colored tab over its top, a
 * title and hint beside a framed price, a list of options, an optional payment card row and up to
 * two buttons, plus a variant shown when a subscription is being shut down.
 * SubscriptionScreenComposable reads the uiModels, isLoading, failureEvent and shutdownState
 * values of SubscriptionViewModel and hands them to a swipe-to-refresh scaffold, whose list items
 * come from SubscriptionListContent or SubscriptionShutdownItems. SubscriptionComposable and
 * SubscriptionShutdownComposable stack a tab or icon over a content card in a Box, and the
 * remaining composables are pieces of that card. The private sample values feed the previews at
 * the end.
 */
package com.pelriria.android.app.ui.user.subscriptions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.angledGradientBackground
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipeTitle
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.hollowButton
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.themeAccentColor
import com.garrelor.android.designsystem.compose.theme.themeCardBackgroundColor
import com.garrelor.android.designsystem.compose.theme.themeSecondaryTextColor
import com.garrelor.android.designsystem.compose.theme.themeTextColor
import com.garrelor.android.features.cmc.ui.model.SubscriptionShutdown
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.subscriptions.model.ButtonActionUiModel
import com.pelriria.android.app.ui.user.subscriptions.model.CardTabUiModel
import com.pelriria.android.app.ui.user.subscriptions.model.CreditCardUiModel
import com.pelriria.android.app.ui.user.subscriptions.model.OptionUiModel
import com.pelriria.android.app.ui.user.subscriptions.model.OptionWithFeesUiModel
import com.pelriria.android.app.ui.user.subscriptions.model.ProcessActionSubscription

import unnamed.CMCShutdownComposable
import unnamed.cmcIcon

/**
 * Sample payment card for the previews; CreditCard renders its image, optional name, masked number
 * and optional expiry.
 */
private val creditCard = CreditCardUiModel(
        "https://media.example/api/media/payment/adyen/visa.png?width=240",
        "Work",
        "**** 5050",
        "10/2020")

/**
 * Sample tab model for the previews, built from an image URL and appName; appName is a top-level
 * const, so it can be used here before its declaration.
 */
private val cardTab = CardTabUiModel("https://static.wikia.nocookie.net/marvel_dc/images/4/4b/Batman_Vol_3_86_Textless.jpg/revision/latest?cb=20200502132734", appName)

const val appName = "Charge My Car"
/**
 * Sample price text shaped the way priceAnnotation expects, with one slash splitting it; the
 * previews also reuse it as a plain hint.
 */
const val priceDescription = "4,99 € / mois\n+ consommations"

// Keeps the part before the slash as is and shows the part after it bold in the given color.
private fun priceAnnotation(text: String, color: Color): AnnotatedString {
    // Needs at least one slash, since parts[1] is read; text after a second slash is dropped. For
    // priceDescription, parts[0] is "4,99 € " and parts[1] is " mois\n+ consommations", so the
    // output starts "4,99 €  / " (the original space plus the added one) and the whole rest is
    // bold.
    val parts = text.split("/")
    return buildAnnotatedString {
        append(parts[0] + " / ")
        withStyle(SpanStyle(color = color, fontWeight = FontWeight.Bold)) {
            append(parts[1])
        }
    }
}

// Shows the part before the plus sign bold, followed by " + " and the rest.
private fun buildFeesAnnotation(text: String): AnnotatedString {
    // Needs at least one plus sign, because parts[1] is read; anything after a second plus is
    // dropped. The pieces keep their own spaces, so "A + B" yields a bold "A ", then " + ", then "
    // B".
    val parts = text.split("+")
    return buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(parts[0])
        }
        append(" + ")
        append(parts[1])
    }
}

/**
 * Draws a fixed 142 by 94 dp tab: the upper part holds a colored square and a logo, and the lower
 * part a gradient strip with the optional image and the centered title. SubscriptionComposable
 * places it over the top of the content card.
 */
@Composable
fun CardTab(modifier: Modifier = Modifier, cardTabUi: CardTabUiModel) {
    Card(
            modifier
                    .size(width = 142.dp, height = 94.dp),
            shape = RoundedCornerShape(6.dp),
            elevation = 15.dp
    ) {
        Column(modifier = Modifier.fillMaxSize()) {

            // fillMaxHeight(0.75f) takes three quarters of the column, about 70 dp of the 94 dp
            // card; the second row's fillMaxSize then takes the remaining quarter.
            Row(modifier = Modifier
                    .fillMaxHeight(0.75f)
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 22.dp, top = 14.dp)) {
                Box(
                        Modifier
                                .size(width = 25.dp, height = 21.dp)
                                .background(colorResource(id = R.color.background))
                )
                // ContentScale.Inside scales the logo down to fit the 64 by 39 dp box but never
                // up.
                Image(painter = painterResource(id = R.drawable.ic_f2m_logo_gradient),
                        contentDescription = "ic_f2m_logo", contentScale = ContentScale.Inside,
                        modifier = Modifier.padding(start = 14.dp).size(width = 64.dp, height = 39.dp))
            }

            // mergeDescendants groups the image and the title into one accessibility node.
            Row(
                    Modifier
                            .semantics(mergeDescendants = true) {}
                            .fillMaxSize()
                            .angledGradientBackground(listOf(Color(0xFF38B9F0), Color(0xFF00CFC3)), 220.0f)
                            .background(
                                    Color.Transparent,
                                    shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 6.dp, bottomStart = 6.dp)
                            )
            ) {
                // The image slot animates in or out as imageUrl turns non-null or null; while
                // shown, the painter loads the URL asynchronously, so the picture appears only
                // once loading finishes.
                AnimatedVisibility(visible = cardTabUi.imageUrl != null, modifier = Modifier.semantics(mergeDescendants = true) {}.align(Alignment.CenterVertically)) {
                    Image(painter = rememberAsyncImagePainter(model = cardTabUi.imageUrl), contentDescription = null)
                }
                // weight(1f) gives the title all the width the image leaves, and TextAlign.Center
                // centers it in that space, not across the whole tab.
                Text(modifier = Modifier.weight(1.0f).align(Alignment.CenterVertically).withId("cardTab_bottom_bottom_text"), text = cardTabUi.title, color = colorResource(id = R.color.white), style = MaterialTheme.typography.body1, fontSize = 11.sp, textAlign = TextAlign.Center)
            }

        }
    }
}

/**
 * Frames the price in a 1 dp rounded border, with border and text both in the theme's primary
 * color. The border comes before the padding in the chain, so the 4 dp padding falls inside the
 * frame. maxLines = 2 fits a two-line price such as priceDescription.
 */
@Composable
fun ContentPrice(modifier: Modifier = Modifier, price: AnnotatedString) {
    Text(
            price,
            modifier.withId("price").border(border = BorderStroke(1.dp, color = MaterialTheme.colors.primary), shape = RoundedCornerShape(5.dp)).padding(4.dp),
            color = MaterialTheme.colors.primary, style = MaterialTheme.typography.body1, textAlign = TextAlign.Center, maxLines = 2
    )
}

/**
 * Stacks the title over the hint, start-aligned, and merges them into one accessibility node so a
 * screen reader reads both together. SubscriptionContent gives it weight(1f), so it takes the
 * width the price leaves.
 */
@Composable
fun ContentTitleHint(modifier: Modifier = Modifier, title: String, hint: AnnotatedString) {
    Column(modifier.semantics(mergeDescendants = true) {}) {
        Text(title, modifier = Modifier.withId("hint_title"), style = MaterialTheme.typography.h6, textAlign = TextAlign.Start, color = themeTextColor)
        Text(hint, modifier = Modifier.withId("hint_description"), style = MaterialTheme.typography.body1, textAlign = TextAlign.Start, color = themeSecondaryTextColor)
    }
}

/**
 * Shows a 50 dp high pill-shaped row for the payment card: the card image on a white rounded
 * backing, the name and expiry only when non-null, the masked number always, and a chevron at the
 * end. A click anywhere on the card calls onCreditCardClicked.
 */
@Composable
fun CreditCard(modifier: Modifier = Modifier, creditCard: CreditCardUiModel, onCreditCardClicked: () -> Unit) {
    Card(
            modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .clickable(onClick = { onCreditCardClicked.invoke() }),
            shape = RoundedCornerShape(30.dp),
            backgroundColor = themeCardBackgroundColor,
            elevation = 0.dp
    ) {
        Row(Modifier.semantics(mergeDescendants = true) {}.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The image is padded before it is sized and given its white background, so the 10 dp
            // start gap stays outside the white backing.
            Image(painter = rememberAsyncImagePainter(model = creditCard.cardImageUrl), contentDescription = "credit card image", contentScale = ContentScale.Inside,
                    modifier = Modifier.withId("creditcard_image").padding(start = 10.dp).size(50.dp, 28.dp).background(Color.White, shape = RoundedCornerShape(17.dp)))
            creditCard.cardName?.let {
                Text(
                        modifier = Modifier.withId("creditcard_name").padding(start = 10.dp),
                        text = it,
                        style = MaterialTheme
                                .typography.subtitle1,
                        fontWeight = FontWeight.Bold)
            }

            Text(
                    modifier = Modifier.withId("creditcard_numbers").padding(start = 10.dp),
                    text = creditCard.cardNumbers,
                    style = MaterialTheme
                            .typography.subtitle1)
            creditCard.cardExpiry?.let {
                Text(
                        modifier = Modifier.withId("creditcard_expiry").padding(start = 16.dp),
                        text = it,
                        style = MaterialTheme
                                .typography.subtitle1)
            }

            // The weighted spacer takes all leftover width, which keeps the chevron at the end
            // however long the texts are.
            Spacer(modifier = Modifier.weight(1.0f))
            Image(modifier = Modifier
                    .padding(end = 12.dp)
                    .size(width = 7.dp, height = 14.dp)
                    , painter = painterResource(id = R.drawable.ic_navigation_chevroninactif), contentDescription = "chevron")

        }

    }
}

/**
 * Lays out one fee as a title that takes the free width and a price at its end, both in the
 * secondary text color. Test ids are built from the texts, e.g. "fee_" followed by the title.
 */
@Composable
fun Fee(modifier: Modifier = Modifier, feeTitle: String, feePrice: String) {
    Row(modifier.semantics(mergeDescendants = true) {}.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = feeTitle, color = themeSecondaryTextColor, style = MaterialTheme
                .typography.subtitle1
                , modifier = Modifier.padding(start = 8.dp).withId("fee_$feeTitle").weight(1f))
        Text(
                modifier = Modifier.withId("fee_$feePrice").padding(start = 8.dp),
                text = feePrice,
                color = themeSecondaryTextColor,
                style = MaterialTheme
                        .typography.subtitle1
        )
    }
}

/**
 * Shows a plain option by wrapping it in an OptionWithFeesUiModel with only the option set, so any
 * fees come from that model's defaults. With withFees true the title must contain a plus sign, as
 * buildFeesAnnotation splits on it.
 */
@Composable
fun Option(modifier: Modifier = Modifier, option: OptionUiModel, withFees: Boolean = false) {
    OptionWithOptionalFees(modifier = modifier, optionWithFees = OptionWithFeesUiModel(option = option), withFees)
}

/**
 * Shows an option whose title carries a credit value, bolding that value in place; unlike Option
 * it never draws optionPrice as a separate trailing text.
 */
@Composable
fun OptionUserCredit(modifier: Modifier = Modifier, option: OptionUiModel) {
    Row(modifier.semantics(mergeDescendants = true) {}.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(id = option.optionTitleIcon), contentDescription = "optionTitleIcon", modifier = Modifier.size(17.dp))
        Text(text = AnnotatedString.Builder(option.optionTitle).run {
            // The credit value is shown bold where the placeholder stands in the localized text.
            val formatedText = stringResource(id = R.string.unicorn_cmc_subscription_page_remaining_credit)
            // If the template has no "%s", indexOf returns -1 and the clamp moves the start to 0.
            // Example: placeholder at index 17, optionPrice "12,00 €" of 7 characters and a
            // 30-character title give a bold range from 17 to 24.
            val formatedValueIndex = formatedText.indexOf("%s").coerceIn(0, option.optionTitle.length)
            // The end is clamped between the start and the title length, so a short title yields
            // an empty or shortened span instead of an out-of-range one; with no optionPrice the
            // span is empty. The span covers the value only when optionTitle was formatted from
            // this same template with optionPrice as its argument.
            val formatedValueEnd = (formatedValueIndex + (option.optionPrice?.length ?: 0)).coerceIn(formatedValueIndex, option.optionTitle.length)
            addStyle(style = SpanStyle(fontWeight = FontWeight.Bold), start = formatedValueIndex, end = formatedValueEnd)
            toAnnotatedString()
        }
                , modifier = Modifier.withId("option_${option.optionTitle}").padding(start = 8.dp).weight(1f), style = MaterialTheme
                .typography.subtitle1)

    }
}

/**
 * Draws an option row of icon, title and optional accent-colored price, then, when fees is
 * non-null, a row that splits its width equally among Fee entries. withFees chooses the partly
 * bold title from buildFeesAnnotation over the plain one.
 */
@Composable
fun OptionWithOptionalFees(modifier: Modifier = Modifier, optionWithFees: OptionWithFeesUiModel, withFees: Boolean = false) {
    Column(modifier) {
        Row(modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(id = optionWithFees.option.optionTitleIcon), contentDescription = "optionTitleIcon", modifier = Modifier.size(17.dp))
            if (withFees) {
                Text(
                        buildFeesAnnotation(optionWithFees.option.optionTitle),
                        Modifier.withId("option_${optionWithFees.option.optionTitle}").padding(start = 8.dp).weight(1f),
                        style = MaterialTheme
                                .typography.subtitle1
                )
            } else {
                Text(
                        optionWithFees.option.optionTitle,
                        Modifier.withId("option_${optionWithFees.option.optionTitle}").padding(start = 8.dp).weight(1f),
                        style = MaterialTheme
                                .typography.subtitle1
                )

            }

            // With a price, a weighted spacer sits beside the already weighted title, so the two
            // share the free width equally and the price lands at the end.
            optionWithFees.option.optionPrice?.let {
                Spacer(modifier = Modifier.weight(1f))
                Text(
                        modifier = Modifier.withId("option_$it").padding(start = 8.dp),
                        text = it,
                        color = themeAccentColor,
                        style = MaterialTheme
                                .typography.subtitle1
                )
            }
        }
        // Each fee gets weight(1f), so three fees take a third of the width each; an empty list
        // draws an empty row.
        optionWithFees.fees?.let { fees -> Row(modifier = Modifier.fillMaxWidth()) { fees.forEach { fee -> Fee(modifier = Modifier.weight(1f), feeTitle = fee.title, feePrice = fee.price) } } }

    }

}

/**
 * Renders the singled-out options in the order option1, option3, option2, each with 5 dp below,
 * then the list. option1 and option2 go through Option with withFees true, so their titles must
 * contain a plus sign; option3 is drawn as a credit line.
 */
@Composable
fun Options(modifier: Modifier = Modifier, option1: OptionUiModel? = null, option2: OptionUiModel? = null, option3: OptionUiModel? = null, options: List<OptionUiModel>) {
    Column(modifier) {
        option1?.let { Option(Modifier.padding(bottom = 5.dp), option1, true) }
        option3?.let { OptionUserCredit(Modifier.padding(bottom = 5.dp), option3) }
        option2?.let { Option(Modifier.padding(bottom = 5.dp), option2, true) }
        options.forEachIndexed { index: Int, option: OptionUiModel ->
            Option(option = option)
            // Separators go only between list items: for three options, indices 0 and 1 get a
            // spacer, divider and spacer, and index 2 gets none. An empty list draws nothing.
            if (index != options.size - 1) {
                Spacer(modifier = Modifier.height(6.dp))
                Divider(modifier = Modifier.padding(vertical = 5.dp), thickness = 1.dp, color = themeSecondaryTextColor.copy(alpha = 0.2f))
                Spacer(modifier = Modifier.height(6.dp))
            }
        }
    }
}

/**
 * Overlays the CardTab on a content card. The Box aligns both at the top center and draws CardTab
 * last, so it sits on top. The card is pushed down 30 dp, so the 94 dp tab reaches 64 dp into it,
 * while the card's 20 dp padding plus the 73 dp title offset start the text 93 dp down, below the
 * tab.
 */
@Composable
fun SubscriptionComposable(modifier: Modifier = Modifier,
                           cardTabUi: CardTabUiModel,
                           title: String,
                           hint: AnnotatedString,
                           price: AnnotatedString,
                           option1: OptionUiModel? = null,
                           option2: OptionUiModel? = null,
                           option3: OptionUiModel? = null,
                           options: List<OptionUiModel>,
                           creditCardUi: CreditCardUiModel? = null,
                           primaryAction: ButtonActionUiModel? = null,
                           secondaryAction: ButtonActionUiModel? = null,
                           onCreditCardClicked: () -> Unit, onPrimaryClicked: () -> Unit, onSecondaryClicked: () -> Unit) {
    Box(modifier = modifier.padding(bottom = 25.dp), contentAlignment = Alignment.TopCenter) {
        SubscriptionContent(modifier = Modifier.padding(top = 30.dp), title = title, hint = hint, price = price, option1 = option1, option2 = option2, option3 = option3, options = options, creditCardUi = creditCardUi, primaryAction = primaryAction, secondaryAction = secondaryAction, onCreditCardClicked = onCreditCardClicked, onPrimaryClicked = onPrimaryClicked, onSecondaryClicked = onSecondaryClicked)
        CardTab(cardTabUi = cardTabUi)
    }
}

/**
 * Fills the white card: title and hint beside the price, then the options, the payment card or a
 * spacer, and the buttons. Each button is drawn only when its model is non-null. The primary one
 * is disabled when its action is ProcessActionSubscription.NOTHING, while the secondary one is
 * always enabled. The click callbacks carry no data.
 */
@Composable
fun SubscriptionContent(modifier: Modifier = Modifier, title: String, hint: AnnotatedString, price: AnnotatedString, option1: OptionUiModel? = null, option2: OptionUiModel? = null, option3: OptionUiModel? = null, options: List<OptionUiModel>, creditCardUi: CreditCardUiModel? = null, primaryAction: ButtonActionUiModel? = null, secondaryAction: ButtonActionUiModel? = null, onCreditCardClicked: () -> Unit, onPrimaryClicked: () -> Unit, onSecondaryClicked: () -> Unit) {
    Card(
            modifier
                    .fillMaxWidth(),
            contentColor = Color.White, elevation = 12.dp

    ) {

        Column(modifier = Modifier.padding(20.dp).fillMaxWidth()) {
            // The 73 dp top padding leaves room for the tab that SubscriptionComposable draws over
            // the card's top.
            Row(modifier = Modifier.padding(top = 73.dp)) {
                ContentTitleHint(Modifier.weight(1f), title = title, hint = hint)
                ContentPrice(price = price)
            }
            Options(modifier = Modifier.padding(vertical = 20.dp), option1 = option1, option2 = option2, option3 = option3, options = options)
            // Without a credit card, a 30 dp spacer keeps the gap between the options and the
            // buttons. It uses a fresh Modifier, not the modifier passed to this function.
            creditCardUi?.let { CreditCard(Modifier.padding(bottom = 30.dp), it, onCreditCardClicked) } ?: run { Spacer(modifier = Modifier.height(30.dp)) }
            // Only the primary button has 20 dp bottom padding, which spaces it from the secondary
            // one.
            primaryAction?.let {
                defaultButton(text = it.title, modifier = Modifier.padding(bottom = 20.dp).fillMaxWidth(), enabled = it.action != ProcessActionSubscription.NOTHING, onClick = { onPrimaryClicked() })
            }
            secondaryAction?.let {
                hollowButton(text = it.title, modifier = Modifier.fillMaxWidth(), onClick = { onSecondaryClicked() })
            }

        }

    }
}

/**
 * Binds the view model to the scaffold: uiModels, isLoading and shutdownState are collected as
 * state and failureEvent is observed as LiveData, so each new value recomposes the screen. A
 * non-empty list is shown through SubscriptionListContent; an empty one falls back to the shutdown
 * items when shutdownState is set, and shows nothing otherwise. The failure's localizedMessage
 * becomes the scaffold's error text.
 */
@Composable
fun SubscriptionScreenComposable(modifier: Modifier = Modifier, title: String, viewModel: SubscriptionViewModel, onFabClicked: () -> Unit, onRefresh: () -> Unit, onCreditCardClicked: (String) -> Unit, onPrimaryClicked: (String, ProcessActionSubscription) -> Unit, onSecondaryClicked: (String, ProcessActionSubscription) -> Unit, onShutdownClicked: (() -> Unit)? = {}) {
    val subscriptions by viewModel.uiModels.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val failure by viewModel.failureEvent.observeAsState()
    val shutdown by viewModel.shutdownState.collectAsState()

    // The outer Box fills the screen, while the caller's modifier goes to the scaffold inside it.
    // The title is drawn at 30 sp only when it equals the localized subscriptions menu title,
    // otherwise at 18 sp.
    Box(modifier = Modifier.fillMaxSize()) {
        F2MScaffoldWithSwipeTitle(modifier = modifier,
                             title = title,
                             titleSize = if (title == stringResource(id = R.string.unicorn_cmc_menu_susbcriptions)) 30.sp else 18.sp,
                             isLoading = isLoading,
                             error = failure?.localizedMessage,
                             fab = { backFab(onClick = onFabClicked) },
                             onRefresh = { onRefresh() },
                             topContent = {
                                 val shutdownState = shutdown
                                 if (shutdownState != null && viewModel.isShutdownInProgress()) {
                                     // Reached only when shutdown is non-null and
                                     // isShutdownInProgress() returns true. shutdown was copied
                                     // into the local shutdownState because Kotlin cannot
                                     // smart-cast a delegated property to non-null.
                                     CMCShutdownComposable(shutdownInfo = shutdownState, onClick = onShutdownClicked)
                                 }
                             },
                             content = {
                                 val listState = rememberLazyListState()
                                 val lastIndex = subscriptions.size - 1
                                 if (subscriptions.isNotEmpty()) {
                                     // lastIndex is -1 for an empty list, but it is only passed on
                                     // in this branch, where it is at least 0. listState is
                                     // remembered before the branch, so one scroll state serves
                                     // whichever list is shown.
                                     LazyColumn(modifier = Modifier.semantics(mergeDescendants = true) {}, state = listState) {
                                         // with() makes the SubscriptionListContent instance the
                                         // receiver for addItems inside the LazyColumn's content
                                         // block.
                                         with(SubscriptionListContent(subscriptions, lastIndex, onCreditCardClicked, onPrimaryClicked, onSecondaryClicked)) { addItems() }
                                     }
                                 } else {
                                     // Here the list is empty. With a shutdown value the shutdown
                                     // items are listed and report through onPrimaryClicked; with
                                     // neither, the content area stays blank.
                                     shutdown?.let { shutdownInfo ->
                                         LazyColumn(modifier = Modifier.semantics(mergeDescendants = true) {}, state = listState) { with(SubscriptionShutdownItems(shutdownInfo, onPrimaryClicked)) { addShutdownItem() } }
                                     }
                                 }
                             })
    }
}

/**
 * Mirrors SubscriptionComposable for a subscription being shut down: the content card is pushed 30
 * dp down, and a 94 by 94 dp icon is drawn over its top center only when targetInfo and its icoUrl
 * are both non-null.
 */
@Composable
fun SubscriptionShutdownComposable(modifier: Modifier = Modifier,
                                   subscriptionShutdown: SubscriptionShutdown,
                                   onPrimaryClicked: () -> Unit) {
    Box(modifier = modifier.padding(bottom = 25.dp), contentAlignment = Alignment.TopCenter) {
        SubscriptionShutdownContent(modifier = Modifier.padding(top = 30.dp), subscriptionShutdown = subscriptionShutdown, onPrimaryClicked = onPrimaryClicked)
        subscriptionShutdown.targetInfo?.icoUrl?.let { icon ->
            cmcIcon(Modifier.size(94.dp, 94.dp), icon)
        }
    }
}

/**
 * Shows a fixed localized title, a text with the target's name substituted (an empty name when
 * targetInfo or its name is null), and a redirect button. The button appears only when installUrl
 * is non-null and not empty, and it calls onPrimaryClicked directly.
 */
@Composable
fun SubscriptionShutdownContent(modifier: Modifier = Modifier, subscriptionShutdown: SubscriptionShutdown, onPrimaryClicked: () -> Unit) {
    Card(
            modifier
                    .fillMaxWidth(),
            contentColor = Color.White, elevation = 12.dp

    ) {

        // Padding is applied twice, 20 dp on all sides and then 73 dp more on top, so the text
        // starts 93 dp down. That is the same offset SubscriptionContent uses, and it clears the
        // 64 dp the icon reaches into the card.
        Column(modifier = Modifier.padding(20.dp).padding(top = 73.dp).fillMaxWidth()) {
            Text(text = stringResource(id = R.string.unicorn_cmc_migration_newSubscribtionPage_title), modifier = Modifier.withId("hint_title_shutdown"), style = MaterialTheme.typography.h6, textAlign = TextAlign.Start, color = themeTextColor)
            Text(modifier = Modifier.withId("hint_text_shutdown").padding(top = 12.dp),
                    text = stringResource(id = R.string.unicorn_cmc_migration_newSubscribtionPage_text, subscriptionShutdown.targetInfo?.name ?: "")
                    , style = MaterialTheme.typography.body2, textAlign = TextAlign.Start, color = themeTextColor)
            if (subscriptionShutdown.targetInfo?.installUrl?.isNotEmpty() == true) {
                defaultButton(text = stringResource(id = R.string.unicorn_cmc_migration_popinFullPage_cta), modifier = Modifier.padding(top = 20.dp, bottom = 20.dp).fillMaxWidth().withId("button_redirect_esolution"), onClick = onPrimaryClicked)
            }
        }

    }
}

/**
 * Design-time preview of a full subscription card with sample data: option1, two priced list
 * options, a payment card and both buttons. option1's title comes from a string resource and
 * passes through buildFeesAnnotation, so that resource needs a plus sign for the preview to
 * render.
 */
@Composable
@Preview
fun PreviewSubscription() {
    Free2MoveTheme {
        SubscriptionComposable(title = "Abonnements", option1 = OptionUiModel(optionTitle = stringResource(id = R.string.unicorn_cmc_menu_subscription_benefits), optionTitleIcon = R.drawable.ic_f2m_logo_gradient),
                price = priceAnnotation(priceDescription, MaterialTheme.colors.primary),
                options = arrayListOf(OptionUiModel(optionTitle = "Charge My Car", optionTitleIcon = R.drawable.ic_f2m_logo_gradient, optionPrice = "option1"), OptionUiModel(optionTitle = "Charge My Car", optionTitleIcon = R.drawable.ic_f2m_logo_gradient, optionPrice = "option2")),
                onCreditCardClicked = {},
                onPrimaryClicked = {},
                onSecondaryClicked = {},
                cardTabUi = cardTab, hint = buildAnnotatedString {
            // The hint reuses priceDescription as plain text, line break included.
            append(priceDescription)
        }, primaryAction = ButtonActionUiModel("Button 1", ProcessActionSubscription.TERMINATE), secondaryAction = ButtonActionUiModel("Button 1", ProcessActionSubscription.TERMINATE), creditCardUi = creditCard)
    }
}

/**
 * Renders the same sample arguments as PreviewSubscription.
 */
@Composable
@Preview
fun PreviewOneInvoice() {
    Free2MoveTheme {
        SubscriptionComposable(title = "Abonnements", option1 = OptionUiModel(optionTitle = stringResource(id = R.string.unicorn_cmc_menu_subscription_benefits), optionTitleIcon = R.drawable.ic_f2m_logo_gradient),
                price = priceAnnotation(priceDescription, MaterialTheme.colors.primary),
                options = arrayListOf(OptionUiModel(optionTitle = "Charge My Car", optionTitleIcon = R.drawable.ic_f2m_logo_gradient, optionPrice = "option1"), OptionUiModel(optionTitle = "Charge My Car", optionTitleIcon = R.drawable.ic_f2m_logo_gradient, optionPrice = "option2")),
                onCreditCardClicked = {},
                onPrimaryClicked = {},
                onSecondaryClicked = {},
                cardTabUi = cardTab, hint = buildAnnotatedString {
            append(priceDescription)
        }, primaryAction = ButtonActionUiModel("Button 1", ProcessActionSubscription.TERMINATE), secondaryAction = ButtonActionUiModel("Button 1", ProcessActionSubscription.TERMINATE), creditCardUi = creditCard)
    }
}

/**
 * Previews the shutdown card with a model built from null; the icon and the button appear only if
 * that model has a targetInfo with an icoUrl and a non-empty installUrl.
 */
@Preview
@Composable
fun PreviewSubscriptionShutdown() {
    Free2MoveTheme {
        SubscriptionShutdownComposable(subscriptionShutdown = SubscriptionShutdown(null), onPrimaryClicked = {})
    }
}

/**
 * Previews the shutdown banner on its own, with the same null-built model and a no-op click.
 */
@Preview
@Composable
fun PreviewSubscriptionShutdownBanner() {
    Free2MoveTheme {
        CMCShutdownComposable(shutdownInfo = SubscriptionShutdown(null), onClick = {})
    }
}
