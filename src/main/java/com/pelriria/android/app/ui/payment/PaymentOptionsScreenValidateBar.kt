/*
 * Shows a bottom bar with a validate button that copies the screen's local card and coupon choices
 * into the view model's flows, then calls onValidate. The coupon is written on every press, even
 * when it has not changed. The enabled flag passed in decides whether the button can be pressed.
 */
package com.pelriria.android.app.ui.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.garrelor.android.designsystem.compose.components.BottomBarCustom
import com.garrelor.domain.model.CreditCard
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Coupon

internal class PaymentOptionsScreenValidateBar(
    private val enabled: Boolean,
    private val model: PayViewModel,
    private val selectedCard: MutableState<CreditCard?>,
    private val selectedCoupon: MutableState<Coupon?>,
    private val onValidate: () -> Unit,
) {
    @Composable
    fun showValidateBar() {
        BottomBarCustom(
            buttonText = stringResource(id = R.string.general_validate),
            onButtonClicked = {
                if (model.selectedCardFlow.value != selectedCard.value) {
                    // Only a changed card clears discount failures, so picking the same card again
                    // keeps any earlier failure.
                    model.selectedCardFlow.value = selectedCard.value
                    model.discountFailures.value = null
                }
                model.selectedCouponFlow.value = selectedCoupon.value
                onValidate()
            },
            isEnabled = enabled,
        )
    }
}
