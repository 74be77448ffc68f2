/*
 * Renders a payment-card wallet screen with Jetpack Compose. WalletScreen collects state and
 * loading from WalletViewModel, works out the loyalty points and whether the registration layout
 * applies, and passes plain values to WalletScreenBody. WalletScreenBody fills the title, header,
 * bottom and content slots of a swipe-to-refresh scaffold. Its content slot is WalletComposable,
 * which lays out one WalletCreditCard per card, or a placeholder image when there are none,
 * followed by an add-card button. Nothing here holds state, and every click is passed back through
 * the caller's lambdas, with a card identified only by creditCardRemoteId.
 */
package com.pelriria.android.app.ui.user.wallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipe
import com.garrelor.android.designsystem.compose.components.rememberF2MScaffoldWithSwipeState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.DefaultButtonStyle
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.LoyaltyEventPointTag
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.PrimaryTextColor
import com.garrelor.android.designsystem.compose.theme.spacing
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.wallet.model.CreditCardUiModel

/**
 * Connects the view model to the stateless body and recomposes whenever either collected value
 * emits. isRegistration matters only when the card list is empty, because shouldDisplayLoyaltyCard
 * needs both. For example, isRegistration true with one card gives false.
 */
@Composable
fun WalletScreen(
    isRegistration: Boolean,
    viewModel: WalletViewModel,
    showSkipButton: Boolean,
    onRefresh: () -> Unit,
    showBackFab: Boolean,
    onFabClicked: () -> Unit,
    onAddClicked: () -> Unit,
    onSkipClicked: () -> Unit,
    onCardClicked: (String) -> Unit,
    onLoyaltyClick: () -> Unit,
) {
    // collectAsState is called with no initial value, so it reads the flow's current value and the
    // first frame already shows the current cards.
    val uiState by viewModel.state.collectAsState()
    // This flag drives the pull-to-refresh indicator in the scaffold.
    val isRefreshing by viewModel.loading.collectAsState()
    // The loyalty points are taken only when the wallet has no cards. An absent event, or an event
    // already done, yields null, and so does any non-empty card list.
    val loyaltyTag = if (uiState.creditCards.isEmpty()) {
        uiState.loyaltyInfo?.event?.takeIf {
           it.done.not()
        }?.points
    } else {
        null
    }
    // isEmpty is called directly on creditCards, so this caller never passes null cards and the
    // null branches of WalletScreenBody are not reached from here.
    WalletScreenBody(
        cards = uiState.creditCards,
        loyaltyTag = loyaltyTag,
        shouldDisplayLoyaltyCard = uiState.creditCards.isEmpty() && isRegistration,
        isRefreshing = isRefreshing,
        showBackFab = showBackFab,
        onFABClick = onFabClicked,
        onRefresh = onRefresh,
        showSkipButton = showSkipButton,
        onSkipClicked = onSkipClicked,
        onAddClicked = onAddClicked,
        onCardSelected = onCardClicked,
        onLoyaltyClick = onLoyaltyClick,
    )
}

/**
 * Takes plain values instead of the view model, so the previews can drive it. onLoyaltyClick
 * defaults to a no-op, and the previews rely on that default.
 */
@Composable
internal fun WalletScreenBody(
    cards: List<CreditCardUiModel>?,
    loyaltyTag: Int?,
    shouldDisplayLoyaltyCard: Boolean,
    isRefreshing: Boolean,
    showBackFab: Boolean,
    onFABClick: () -> Unit,
    onRefresh: () -> Unit,
    showSkipButton: Boolean,
    onSkipClicked: () -> Unit,
    onAddClicked: () -> Unit,
    onCardSelected: (cardId: String) -> Unit,
    onLoyaltyClick: () -> Unit = { },
) {
    // When showBackFab is false the FAB slot gets null, so no FAB content is passed at all. This
    // is not the same as passing an empty composable.
    F2MScaffoldWithSwipe(
        modifier = Modifier.fillMaxHeight(),
        title = if (cards.isNullOrEmpty()) {
            // A null list and an empty list choose the same title branch, and both also get the 18
            // sp title size. Only the flag decides between the registration title and the empty
            // headline.
            if (shouldDisplayLoyaltyCard) {
                stringResource(id = R.string.unicorn_registration_bank_card_title)
            } else {
                stringResource(id = R.string.unicorn_menu_wallet_headline_empty)
            }
        } else {
            stringResource(id = R.string.unicorn_menu_wallet_headline)
        },
        titleSize = if (cards.isNullOrEmpty()) 18.sp else 30.sp,
        state = rememberF2MScaffoldWithSwipeState(swipeRefreshState = rememberSwipeRefreshState(isRefreshing)),
        swipeRefreshEnabled = isRefreshing,
        fabContent = if (showBackFab) {
            {
                backFab(onClick = onFABClick)
            }
        } else null,
        onRefresh = { onRefresh() },
        canScroll = if (cards != null && cards.size > 1) true else null,
        bottomContent = { _ ->
            subtitleContent(shouldDisplayLoyaltyCard, loyaltyTag, onLoyaltyClick)
        },
        headerContent = {
            if (showSkipButton) {
                // The skip button appears in the header slot only when showSkipButton is true.
                SkipButton(onSkipClicked = { onSkipClicked() })
            }
        },
        content = {
            if (cards != null) {
                // When cards is null the content slot stays empty, so neither the placeholder nor
                // the add button appears. An empty list does reach WalletComposable, which shows
                // both.
                WalletComposable(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium),
                    cards = cards,
                    onAddClicked = onAddClicked,
                    onCardClicked = onCardSelected
                )
            }
        }
    )
}

/**
 * Fills the scaffold's bottom slot with up to two items, spaced by spacing.tiny. showSubtitle
 * receives shouldDisplayLoyaltyCard, so the white subtitle appears only in the registration empty
 * state. Whether the tag shows depends only on the remote flag and not on loyaltyTag, so a null
 * points value can still reach LoyaltyEventPointTag. What it shows for null is up to that
 * component. Remote Config returns false for a boolean key that has no value.
 */
@Composable
private fun subtitleContent(
    showSubtitle: Boolean,
    loyaltyTag: Int?,
    onLoyaltyClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.extraSmall),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.tiny)
    ) {
        if (showSubtitle) {
            Text(
                text = stringResource(id = R.string.unicorn_registration_bank_card_subtitle),
                modifier = Modifier.withId("subtitle"),
                color = Color.White,
                fontSize = 18.sp,
                style = MaterialTheme.typography.subtitle1
            )
        }
        // The loyalty tag is only shown when the program is enabled remotely
        if (Firebase.remoteConfig.getBoolean("isLoyaltyProgramEnabled")) {
            LoyaltyEventPointTag(points = loyaltyTag, onLoyaltyClick = onLoyaltyClick)
        }
    }
}

/**
 * Draws one card: a background image with the logo, masked number, holder and expiry overlaid, and
 * the card's display name underneath. Only the card art is clickable, and a click calls
 * onCardClicked with creditCardRemoteId. testTag is added to every test id and to the logo's
 * content description, which keeps ids unique when several cards are on screen. WalletComposable
 * passes the index, which gives ids such as card_part_four_0. In a string template a null testTag
 * prints as "null".
 */
@Composable
fun WalletCreditCard(
    modifier: Modifier = Modifier,
    creditCard: CreditCardUiModel,
    onCardClicked: (String) -> Unit,
    testTag: String? = "WalletCreditCard",
) {
    // mergeDescendants turns the card art and the name below it into one accessibility node.
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
    ) {
        // fillMaxWidth makes the click area span the full width, not just the drawn image.
        Box(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .fillMaxWidth()
                .clickable { onCardClicked(creditCard.creditCardRemoteId) }
        ) {
            // The layout wraps its content, so the background image sets its size, and every other
            // element is constrained to that image.
            ConstraintLayout(
                modifier = Modifier
                    .wrapContentSize()
                    .semantics(mergeDescendants = true) {}
            ) {
                // The logo, number and details are placed relative to background, not to the
                // parent.
                val (background, logo, number, details) = createRefs()
                // FillWidth scales the image to the available width and keeps its aspect ratio, so
                // the image's height becomes the card's height.
                Image(
                    painter = painterResource(R.drawable.img_paiement_card_background),
                    contentDescription = "credit_card_background",
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(background) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .withId("credit_card_background"),
                    contentScale = ContentScale.FillWidth
                )
                // The logo is square with this side in dp. The plain Int is converted with .dp
                // where it is used.
                val cardLogoContainerHeightDp = 50
                // Coil loads creditCardImageUrl asynchronously. No placeholder or error painter is
                // given. The logo is pinned to the background's top-end corner.
                Image(
                    painter = rememberAsyncImagePainter(creditCard.creditCardImageUrl),
                    contentDescription = "card_image_$testTag",
                    modifier = Modifier
                        .size(cardLogoContainerHeightDp.dp, cardLogoContainerHeightDp.dp)
                        .constrainAs(logo) {
                            top.linkTo(background.top)
                            end.linkTo(background.end)
                        }
                )
                // Linking both vertical and both horizontal edges to the background centres the
                // number row on the card.
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .constrainAs(number) {
                            top.linkTo(background.top)
                            bottom.linkTo(background.bottom)
                            start.linkTo(background.start)
                            end.linkTo(background.end)
                        }
                        .semantics(mergeDescendants = true) {},
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The first three groups are always bullets. Only the last group shows real
                    // data, from creditCardLastNumber.
                    Text(
                        text = "\u2022\u2022\u2022\u2022",
                        modifier = Modifier.withId("card_part_one_$testTag"),
                        color = Color.White,
                        style = MaterialTheme.typography.body2
                    )
                    Text(
                        text = "\u2022\u2022\u2022\u2022",
                        modifier = Modifier.withId("card_part_two_$testTag"),
                        color = Color.White,
                        style = MaterialTheme.typography.body2
                    )
                    Text(
                        text = "\u2022\u2022\u2022\u2022",
                        modifier = Modifier.withId("card_part_three_$testTag"),
                        color = Color.White,
                        style = MaterialTheme.typography.body2
                    )
                    // The last group is shown exactly as given. The sample's "1234" appears as the
                    // fourth group after the three bullet groups.
                    Text(
                        text = creditCard.creditCardLastNumber,
                        modifier = Modifier.withId("card_part_four_$testTag"),
                        color = Color.White,
                        style = MaterialTheme.typography.body2
                    )
                }
                // Anchored to the background's bottom edge and centred horizontally. The first row
                // holds the labels and the second holds the values.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .constrainAs(details) {
                            bottom.linkTo(background.bottom)
                            start.linkTo(background.start)
                            end.linkTo(background.end)
                        }
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MaterialTheme.spacing.medium)
                    ) {
                        // Labels come from string resources and are uppercased at runtime, in grey
                        // at 8 sp, so they read smaller than the values below.
                        Text(
                            text = stringResource(id = R.string.title_credit_card_name).uppercase(),
                            modifier = Modifier.withId("card_holder_name_title_$testTag"),
                            color = Color(0xFF808080),
                            fontSize = 8.sp
                        )
                        // The weighted spacer pushes the expiry label to the right edge, lining it
                        // up with the expiry value in the next row.
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = stringResource(id = R.string.mpr_payment_expire_date).uppercase(),
                            modifier = Modifier.withId("card_expiry_date_title_$testTag"),
                            color = Color(0xFF808080),
                            fontSize = 8.sp
                        )
                    }
                    Row(
                        modifier = Modifier
                            .padding(horizontal = MaterialTheme.spacing.medium)
                            .fillMaxWidth()
                            .semantics(mergeDescendants = true) {}
                    ) {
                        // weight(1f) gives the holder name all the width the expiry date does not
                        // use. Long names, such as the sample's, wrap to two lines and then end in
                        // an ellipsis instead of pushing the date off the card.
                        Text(
                            text = creditCard.creditCardTitular.uppercase(),
                            modifier = Modifier
                                .weight(1f)
                                .withId("card_holder_name_content_$testTag"),
                            color = Color.White,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.button
                        )
                        Text(
                            text = creditCard.creditCardExpirationDate,
                            modifier = Modifier.withId("card_expiry_date_content_$testTag"),
                            color = Color.White,
                            style = MaterialTheme.typography.button
                        )
                    }
                }
            }
        }
        // creditCardName is nullable. Null shows as empty text, which still takes up its top and
        // bottom padding.
        Text(
            text = creditCard.creditCardName ?: "",
            modifier = Modifier
                .withId("card_name_$testTag")
                .padding(
                    top = MaterialTheme.spacing.tiny,
                    bottom = MaterialTheme.spacing.extraSmall
                ),
            color = PrimaryTextColor,
            fontSize = 18.sp
        )
    }
}

/**
 * Draws a vertically scrolling column containing a white panel with a shadow and rounded corners.
 * Bottom padding is huge for zero or one card and extraLarge for two or more. The cards, the
 * placeholder and the button are all offset 30 dp upward. An offset changes only where each one is
 * drawn, not the space it takes in the panel's layout.
 */
@Composable
fun WalletComposable(
    modifier: Modifier = Modifier,
    cards: List<CreditCardUiModel>,
    onAddClicked: () -> Unit,
    onCardClicked: (String) -> Unit,
) {
    // rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(
                bottom =
                if (cards.size <= 1) MaterialTheme.spacing.huge else MaterialTheme.spacing.extraLarge
            ),
    ) {
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        // With clip = false the shadow does not clip, so children drawn 30 dp above the panel's
        // top edge stay visible.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 12.dp,
                    shape = MaterialTheme.shapes.medium,
                    clip = false
                )
                .background(Color.White, MaterialTheme.shapes.medium)
                .semantics(mergeDescendants = true) {},
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (cards.isNotEmpty()) {
                // index feeds both the card_index_ id and the card's testTag, so all ids for one
                // card share the same position number.
                cards.forEachIndexed { index, creditCard ->
                    WalletCreditCard(
                        modifier = Modifier
                            .offset(y = (-30).dp)
                            .withId("card_index_$index")
                            .padding(horizontal = MaterialTheme.spacing.large),
                        creditCard = creditCard,
                        onCardClicked = { onCardClicked(it) },
                        testTag = index.toString()
                    )
                }
            } else {
                // Uses the same horizontal padding and upward offset as a card, so the add button
                // sits in the same place whether or not there are cards.
                Image(
                    painter = painterResource(R.drawable.img_paiement_card_empty),
                    contentDescription = "img_paiement_card_empty",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.large)
                        .withId("card_empty")
                        .offset(y = (-30).dp),
                    contentScale = ContentScale.FillWidth
                )
            }
            // The add button always appears, after the cards or the placeholder. The horizontal
            // and top padding are applied one after the other.
            defaultButton(
                text = stringResource(id = R.string.unicorn_menu_wallet_addbutton),
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = (-30).dp)
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .padding(top = MaterialTheme.spacing.medium)
                    .withId("button_add_card"),
                onClick = { onAddClicked() }
            )
        }
    }
}

/**
 * Primary-styled button with small padding on all sides. The modifier is passed straight through,
 * and WalletScreenBody uses the default.
 */
@Composable
fun SkipButton(
    modifier: Modifier = Modifier,
    onSkipClicked: () -> Unit,
) {
    defaultButton(
        text = stringResource(id = R.string.unicorn_onboarding_button_skip),
        modifier = modifier,
        style = DefaultButtonStyle.Primary,
        contentPadding = PaddingValues(MaterialTheme.spacing.small),
        onClick = { onSkipClicked() }
    )
}

// region Preview
internal val sampleCreditCard = CreditCardUiModel(
    "0",
    "1234",
    "JOHN DOE DE LA VEGA DE MARQUILLON VERY LONGJOHN DOE DE LA VEGA DE MARQUILLON VERY LONG",
    "09/21",
    "https://www.wallet-sample.example/api/media/payment/adyen/visa.png?width=240",
    "Amex",
)

/**
 * Uses sampleCreditCard, whose very long holder name exercises the two-line ellipsis.
 */
@Preview
@Composable
fun PreviewWalletScreenFull() {
    Free2MoveTheme {
        // Two copies of the same card make canScroll true and use the extraLarge bottom
        // padding.
        WalletScreenBody(
            cards = (1..2).map { sampleCreditCard },
            loyaltyTag = null,
            shouldDisplayLoyaltyCard = false,
            isRefreshing = false,
            showBackFab = false,
            onFABClick = {},
            onRefresh = {},
            showSkipButton = false,
            onSkipClicked = {},
            onAddClicked = {},
            onCardSelected = {},
        )
    }
}

/**
 * Null cards with the registration flag on: the registration title, the subtitle and the skip
 * button appear, and the content slot stays empty, with no add button.
 */
@Preview
@Composable
fun PreviewWalletScreenEmpty() {
    Free2MoveTheme {
        WalletScreenBody(
            cards = null,
            loyaltyTag = null,
            shouldDisplayLoyaltyCard = true,
            isRefreshing = false,
            showBackFab = false,
            onFABClick = {},
            onRefresh = {},
            showSkipButton = true,
            onSkipClicked = {},
            onAddClicked = {},
            onCardSelected = {},
        )
    }
}

/**
 * Shows the card list on its own, outside the scaffold, so there is no title, header or bottom
 * slot.
 */
@Preview
@Composable
fun PreviewWalletComposableFull() {
    Free2MoveTheme {
        WalletComposable(
            cards = (1..2).map { sampleCreditCard },
            onAddClicked = {},
            onCardClicked = {},
        )
    }
}

/**
 * An empty list shows the placeholder image, the add button and the huge bottom padding.
 */
@Preview
@Composable
fun PreviewWalletComposableEmpty() {
    Free2MoveTheme {
        WalletComposable(
            cards = emptyList(),
            onAddClicked = {},
            onCardClicked = {},
        )
    }
}

/**
 * Keeps the default testTag, which gives ids such as card_part_one_WalletCreditCard.
 */
@Preview
@Composable
fun PreviewWalletCreditCard() {
    Free2MoveTheme {
        WalletCreditCard(
            creditCard = sampleCreditCard,
            onCardClicked = {}
        )
    }
}
// endregion
