/*
 * Chooses the bottom bar for the animated area from the fragment's current status. The logged-in
 * status gets the payment bar, wired to the pay view model and to the promocode, invoice and card
 * handlers. Every other status gets a custom bar built from the same details item.
 */
package com.pelriria.android.app.ui.carsharing

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.garrelor.android.designsystem.compose.components.BottomBarCustom
import com.garrelor.android.designsystem.compose.components.F2MAutoResize
import com.garrelor.android.designsystem.utils.MultipleEventsCutter
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView
import com.pelriria.android.app.ui.payment.paymentBottomBar
import com.pelriria.android.core.data.model.Reservation

@OptIn(ExperimentalMaterialApi::class, androidx.compose.animation.ExperimentalAnimationApi::class)
internal class VisibilityContent(
    private val fragment: CarsharingFragment,
    private val cutter: MultipleEventsCutter,
    private val state: ModalBottomSheetState,
) {
    @Composable
    fun composeVisibilityContent(scope: AnimatedVisibilityScope) {
        // The status is read once, so the branch, the button text and the enablement all use the
        // same value.
        val status = fragment.status.value

        // Any status other than logged in gets the custom bar. Its button is disabled only while
        // the status is DRIVER_CHECK_PENDING, and its click refreshes the status through the
        // cutter.
        when (status) {
            // The coupon becomes null here when it is not a reservation. Card picks go through
            // CardSelectedHandler, so required terms can open the sheet held in state.
            VehicleDetailsMotionView.Status.LOGGED_IN -> paymentBottomBar(
                viewModel = fragment.getPayViewModel(),
                coupon = fragment.carsharingViewModel.coupon.value as? Reservation,
                onPaymentOptionAction = PaymentOptionAction(
                    cutter,
                    fragment
                ),
                onAddPromocodeAction = OnAddPromocodeAction(fragment),
                text = fragment.getDetailsItem()?.getButtonText(status),
                onUnpaidInvoiceAction = OnUnpaidInvoiceDetailAction(fragment),
                onCardSelected = CardSelectedHandler(
                    cutter,
                    fragment,
                    state,
                )::onCardSelected,
            )
            else -> BottomBarCustom(
                title = "",
                text = fragment.getDetailsItem()?.getButtonText(status) ?: AnnotatedString(""),
                enableButton = status != VehicleDetailsMotionView.Status.DRIVER_CHECK_PENDING,
                autoResize = F2MAutoResize.Dynamic,
                onClick = CutRefreshStatusAction(
                    cutter,
                    fragment
                )::invoke,
                content = when (fragment.getDetailsItem()?.getActionLabel(status)) {
                    // The extra apply-status button is added only when the details item gives an
                    // action label for this status.
                    null -> null
                    else -> {
                        { ApplyVehicleStatusContent(fragment, cutter).composeContent() }
                    }
                },
            )
        }
    }
}
