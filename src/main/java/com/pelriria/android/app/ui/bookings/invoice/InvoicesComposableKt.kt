/*
 * Shows a paged list of invoices inside a swipe-to-refresh scaffold. InvoiceScreenComposable
 * collects the view model's paging flow and UI state. The paging refresh state drives the spinner
 * and the error text, and the three-state hasInvoice flag chooses what the card shows.
 * ListInvoices draws each loaded item with ItemInvoiceCard and puts dividers between rows;
 * ItemInvoiceCardLinear lays out the same four fields with rows and fixed-width spacers. Click
 * callbacks are passed down unchanged, so the caller decides what a click does. buildInvoice and
 * newInvoice make sample models with fixed text.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed

import com.garrelor.android.designsystem.compose.components.Free2MoveCard
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipeTitle
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.bookings.invoice.model.InvoiceUiModel

import kotlin.random.Random

@Composable
fun InvoiceScreenComposable(
    modifier: Modifier = Modifier,
    viewModel: InvoiceViewModel,
    onFabClicked: () -> Unit,
    onButtonClicked: () -> Unit,
    onClickInvoice: (InvoiceUiModel) -> Unit
) {
    // Collected during composition, so the paging items and their loadState are observed here.
    // Only loadState.refresh is read below, which means loading more pages at the end of the list
    // never turns the scaffold's refresh indicator on or shows its error.
    val lazyPagingInvoices = viewModel.invoicesFlow.collectAsLazyPagingItems()
    // collectAsState returns a State, and each read of invoiceData.value below makes this
    // composable recompose when uiState emits a new title, subtitle or hasInvoice.
    val invoiceData = viewModel.uiState.collectAsState()

    // isRefreshing is true only while refresh is Loading, and error is the generic API string only
    // while refresh is Error, otherwise null. onRefresh calls refresh() on the paging items, which
    // reloads the list from its first page.
    F2MScaffoldWithSwipeTitle(
        modifier = modifier,
        title = invoiceData.value.title,
        titleSize = 30.sp,
        subtitle = invoiceData.value.subtitle,
        isRefreshing = lazyPagingInvoices.loadState.refresh is LoadState.Loading,
        error = if(lazyPagingInvoices.loadState.refresh is LoadState.Error) stringResource(R.string.error_api_generic) else null,
        fab = { backFab(onClick = onFabClicked) },
        onRefresh = { lazyPagingInvoices.refresh() },
        canScroll = false,
        content = {
            AnimatedVisibility(
                visible = invoiceData.value.hasInvoice != null,
                enter = fadeIn() + expandVertically(),
            ) {
                // The card's own click is a no-op. Invoice clicks come from each row's clickable,
                // which passes that row's model to onClickInvoice.
                Free2MoveCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    onClick = {},
                    color = Color.White
                ) {
                    // hasInvoice is three-state. Null keeps the whole card hidden by
                    // AnimatedVisibility, true shows the paged list, and false shows the
                    // no-invoice button.
                    if(invoiceData.value.hasInvoice == true)
                        ListInvoices(
                            modifier = Modifier,
                            onClickInvoice = onClickInvoice,
                            invoices = lazyPagingInvoices
                        )
                    else if(invoiceData.value.hasInvoice == false)
                        // Shown only when hasInvoice is exactly false. Its click goes straight to
                        // the caller's onButtonClicked.
                        defaultButton(
                            modifier = Modifier
                                .withId("buttonNoInvoice")
                                .fillMaxWidth()
                                .padding(16.dp),
                            text = stringResource(id = R.string.unicorn_noinvoicescreen_button),
                            onClick = onButtonClicked
                        )
                }
            }
        }
    )

}

@Composable
fun ItemInvoiceCard(
    modifier: Modifier = Modifier,
    invoice: InvoiceUiModel,
    onClickInvoice: (InvoiceUiModel) -> Unit
) {
    // mergeDescendants with an empty block merges the icon and texts into one semantics node. The
    // clickable is applied after padding, so the 10dp padding around the content is outside the
    // clickable area.
    ConstraintLayout(
        modifier = modifier
            .semantics(mergeDescendants = true) {  }
            .background(Color.White)
            .fillMaxWidth()
            .padding(10.dp)
            .clickable { onClickInvoice(invoice) }
    ){
        // Five references, one per child below. Each constrainAs block may point at any of them,
        // so the order of the children does not matter to the layout.
        val (
            icon,
            invoiceType,
            invoicePrice,
            invoiceCreation,
            invoiceNumber
        ) = createRefs()

        Image(
            painter = painterResource(R.drawable.ic_24px_invoice),
            contentDescription = "invoice icon",
            modifier = Modifier
                .constrainAs(icon) {
                    // Top and bottom are tied to the type text, so the icon is centred vertically
                    // on that first line rather than on the whole card.
                    top.linkTo(invoiceType.top)
                    bottom.linkTo(invoiceType.bottom)
                    start.linkTo(parent.start)
                },
            colorFilter = ColorFilter.tint(colorResource(id = R.color.freetomove_purple))
        )

        Text(
            text = invoice.invoiceType,
            modifier = Modifier
                .constrainAs(invoiceType) {
                    // fillToConstraints stretches the text between the icon's end (plus 16dp) and
                    // the price's start. A long type then wraps inside that gap instead of running
                    // under the price.
                    width = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    bottom.linkTo(invoiceCreation.top)
                    start.linkTo(icon.end,16.dp)
                    end.linkTo(invoicePrice.start)
                }.withId("invoiceType_${invoice.remoteId}"),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.subtitle1.copy(color = primaryDark)
        )

        // The price keeps its wrapped width and is pinned to the parent's end, so its width
        // decides where the type text must stop.
        Text(
            text = invoice.invoicePrice,
            modifier = Modifier
                .constrainAs(invoicePrice) {
                    top.linkTo(invoiceType.top)
                    bottom.linkTo(invoiceType.bottom)
                    end.linkTo(parent.end)
                }.withId("invoicePrice_${invoice.remoteId}"),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.subtitle1.copy(color = primaryDark)
        )

        // Starts at invoiceType.start, so the date lines up with the type text and not with the
        // icon. It spans to the parent's end because no price sits on this line.
        Text(
            text = invoice.invoiceCreationDate,
            modifier = Modifier.constrainAs(invoiceCreation){
                width = Dimension.fillToConstraints
                top.linkTo(invoiceType.bottom)
                bottom.linkTo(invoiceNumber.top)
                start.linkTo(invoiceType.start)
                end.linkTo(parent.end)
            }.withId("invoiceCreation_${invoice.remoteId}"),
            style = MaterialTheme.typography.body2.copy(color = primaryDark),
            textAlign = TextAlign.Start
        )

        // Chained under the date and tied to the parent's bottom, which closes the vertical chain
        // type → date → number.
        Text(
            text = invoice.invoiceNumber,
            modifier = Modifier.constrainAs(invoiceNumber){
                width = Dimension.fillToConstraints
                top.linkTo(invoiceCreation.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(invoiceType.start)
                end.linkTo(parent.end)
            }.withId("invoiceNumber_${invoice.remoteId}"),
            style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.onSurface),
        )

    }
}

@Composable
fun ItemInvoiceCardLinear(
    modifier: Modifier = Modifier,
    invoice: InvoiceUiModel,
    onClickInvoice: (InvoiceUiModel) -> Unit
) {
    // Same fields as ItemInvoiceCard, in three stacked rows instead of constraints. Like the other
    // card, clicks outside the padded area are not caught.
    Column(
        modifier = modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(10.dp)
            .clickable { onClickInvoice(invoice) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        Row(
            modifier = Modifier.semantics(mergeDescendants = true) {
            }.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // fillMaxWidth(0.1f) gives the icon a tenth of the row's width. The spacers in the
            // next two rows use the same fraction, so the date and number line up under the type
            // text.
            Image(
                painter = painterResource(R.drawable.ic_24px_invoice),
                contentDescription = null,
                colorFilter = ColorFilter.tint(primaryDark),
                modifier = Modifier.fillMaxWidth(0.1f)
            )

            // weight(1f) takes whatever is left after the icon and price, which keeps the price
            // pushed to the row's end.
            Text(
                text = invoice.invoiceType,
                modifier = Modifier
                    .withId("invoiceType_${invoice.remoteId}")
                    .weight(1f)
                ,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.subtitle1.copy(color = primaryDark)
            )

            // maxLines = 1 keeps the price on one line. The type text takes the weighted space and
            // wraps instead.
            Text(
                text = invoice.invoicePrice,
                modifier = Modifier
                    .withId("invoicePrice_${invoice.remoteId}")
                ,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.subtitle1.copy(color = primaryDark),
                maxLines = 1
            )
        }

        Row(
            modifier = Modifier.semantics(mergeDescendants = true) {
            }.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
        ) {

            Spacer(modifier = Modifier.fillMaxWidth(0.1f))

            Text(
                text = invoice.invoiceCreationDate,
                modifier = Modifier
                    .withId("invoiceCreation_${invoice.remoteId}")
                    .weight(1f),
                style = MaterialTheme.typography.body2.copy(color = primaryDark),
                textAlign = TextAlign.Start
            )

        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
        ) {

            Spacer(modifier = Modifier.fillMaxWidth(0.1f))

            Text(
                text = invoice.invoiceNumber,
                modifier = Modifier
                    .withId("invoiceNumber_${invoice.remoteId}")
                    .weight(1f)
                ,
                style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.onSurface),
            )

        }

    }
}

@Composable
fun ListInvoices(
    modifier: Modifier,
    invoices: LazyPagingItems<InvoiceUiModel>,
    onClickInvoice: (InvoiceUiModel) -> Unit
) {
    // The list's semantics are merged too, on top of the merge in each card.
    LazyColumn(
        modifier = modifier.semantics(mergeDescendants = true) {  }
    ) {
        // Reading an index of the paging items can start loading the next page. A null item is a
        // placeholder that hasn't loaded yet; nothing is drawn for it, not even a divider.
        itemsIndexed(invoices) { index, invoice ->
            if(invoice != null){
                ItemInvoiceCard(
                    modifier = Modifier
                        .withId("invoice_${index}")
                        .animateContentSize(),
                    invoice = invoice,
                    onClickInvoice = onClickInvoice
                )
                // No divider after the last item of the current snapshot. With three loaded items,
                // indices 0 and 1 get dividers and index 2 does not. The size is read again on
                // each item, so the check follows the list as more pages arrive.
                if(index != invoices.itemSnapshotList.size - 1){
                    Divider(
                        thickness = 1.dp,
                        color = Color.LightGray,
                        startIndent = 0.dp
                    )
                }
            }

        }
    }

}

/**
 * The three previews wrap an empty block in the theme, so each one renders only the theme with no
 * content.
 */
@ExperimentalFoundationApi
@Preview
@Composable
fun PreviewInvoicesFull() {
    Free2MoveTheme {
    }
}

@Preview
@Composable
fun PreviewOneInvoice() {
    Free2MoveTheme {
    }
}

@Preview
@Composable
fun PreviewNoInvoice() {
    Free2MoveTheme {
    }
}



/**
 * Type, date and price are fixed strings. The invoice number uses Random.nextInt(0, 100), which
 * gives 0 to 99, so two models built with the same remoteId can still differ in invoiceNumber.
 */
private fun buildInvoice(remoteId: String): InvoiceUiModel = InvoiceUiModel(
    remoteId = remoteId,
    invoiceType = "Car sharing",
    invoiceCreationDate = "22/10/2021",
    invoiceNumber = "Facture n° ${Random.nextInt(0, 100)}", invoicePrice = "100 $"
)

/**
 * Public way to reach the private builder. It returns exactly what buildInvoice returns for the
 * given remoteId.
 */
fun newInvoice(remoteId: String): InvoiceUiModel = buildInvoice(remoteId)
