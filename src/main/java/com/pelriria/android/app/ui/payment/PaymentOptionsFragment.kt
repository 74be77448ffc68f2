/*
 * Shows a full-screen dialog with a Compose screen where the user picks a card and a coupon for an
 * optional reservation. The state lives in a PayViewModel that is shared with the host activity.
 * Adding a card or a promo code starts another activity for a result. onActivityResult then either
 * selects the returned card in the view model, or applies the returned code to the reservation and
 * closes the dialog. Validating saves the selected card's remote id to AppPreferencesV2 first,
 * then applies the selected coupon to a Carsharing reservation.
 */
package com.pelriria.android.app.ui.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.pelriria.android.app.ui.coupons.SelectCouponActivity
import com.pelriria.android.app.ui.user.wallet.WalletAddCardActivity
import com.pelriria.android.app.ui.user.wallet.model.CreditCardArg
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Discount
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.data.model.Reservation
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PaymentOptionsFragment : DialogFragment() {
    /**
     * Set by show() in the arguments, so a dialog restored by the system keeps it. When null, the
     * screen is told it has no reservation and validation applies no discount.
     */
    val reservation get() = arguments?.getParcelable<Reservation>("reservation")
    /**
     * Resolved from the host activity's scope, so the card and coupon chosen here can still be
     * read after the dialog closes.
     */
    private val viewModel: PayViewModel by sharedViewModel()

    companion object {
        // With the default null reservation, the validate action is hidden and a returned promo
        // code is not applied. No tag is given, so the dialog cannot be looked up by tag later.
        fun show(fragmentManager: FragmentManager, reservation: Reservation? = null) {
            val fragment = PaymentOptionsFragment()
            fragment.arguments = bundleOf("reservation" to reservation)
            fragment.show(fragmentManager, null)
        }
    }

    override fun getTheme(): Int {
        return com.pelriria.android.app.R.style.CarsharingFullScreenDialog
    }

    /**
     * Uses PayActivity's request code, which onActivityResult matches so it can read back the
     * "promocode" extra.
     */
    private fun onAddPromoCode() {
        val intent = Intent(requireContext(), SelectCouponActivity::class.java)
        intent.putExtra("addOnly", true)
        startActivityForResult(intent, PayActivity.getRequestCode())
    }

    private fun onAddCreditCard() {
        startActivityForResult(
            Intent(requireContext(), WalletAddCardActivity::class.java),
            WalletAddCardActivity.REQUEST_ADD_CARD
        )
    }

    /**
     * Only Carsharing and Refill are handled, and any other Reservation type is ignored. For
     * Refill, discountType is not passed on.
     */
    fun applyDiscount(
        reservation: Reservation,
        discountCode: String,
        discountType: Discount.DiscountType?
    ) {
        if (reservation is Carsharing) viewModel.applyCarsharingDiscountCode(
            reservation, discountCode, discountType
        )
        else if (reservation is Refill) viewModel.applyRefillDiscountCode(
            reservation, discountCode
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled coupon screen with no data, or a result without "promocode", leaves the
        // dialog open and changes nothing.
        if (requestCode == PayActivity.getRequestCode() && data != null) {
            val promoCode = data.getStringExtra("promocode")
            if (promoCode != null) {
                context?.let {
                    // The card is saved before dismissal, so the card in use when the coupon was
                    // added is remembered.
                    AppPreferencesV2.create(it).lastUsedCardRemoteId =
                        viewModel.selectedCardFlow.value?.remoteId
                }
                reservation?.let {
                    applyDiscount(
                        it, promoCode, Discount.DiscountType.FIXED
                    )
                }
                // Dismisses even when the reservation is null. dismissAllowingStateLoss avoids the
                // exception a plain dismiss throws if state was already saved, which can happen
                // when a result arrives.
                this.dismissAllowingStateLoss()
            }
        }
        if (requestCode == WalletAddCardActivity.REQUEST_ADD_CARD) {
            data?.getParcelableExtra<CreditCardArg>("creditCard")?.let { addedCard ->
                // Select the newly added card among the loaded cards
                viewModel.selectedCardFlow.update {
                    // If the added card is not yet in cardsFlow, or cardsFlow is null, the
                    // selection becomes null instead of keeping the previous card.
                    viewModel.cardsFlow.value?.find { creditCard -> creditCard.remoteId == addedCard.remoteId }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog content is a ComposeView, so no XML layout is inflated.
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            // Fills the dialog so the full-screen theme from getTheme is not shrunk to the content
            // size.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                Free2MoveTheme {
                    PaymentOptionsScreen(
                        viewModel,
                        showValidate = reservation != null,
                        onAddCreditCard = ::onAddCreditCard,
                        onAddPromoCode = ::onAddPromoCode,
                        onBackClick = { dismissAllowingStateLoss() },
                        onValidate = {
                            AppPreferencesV2.create(context).lastUsedCardRemoteId =
                                viewModel.selectedCardFlow.value?.remoteId

                            val carsharing = reservation as? Carsharing
                            if (carsharing != null) {
                                // With no coupon selected, an empty code and a null amount are
                                // sent. A Refill reservation gets its card saved but no discount
                                // call.
                                viewModel.applyCarsharingDiscountCode(
                                    carsharing,
                                    viewModel.selectedCouponFlow.value?.code
                                        ?: "", discountType = null, amount =
                                    viewModel.selectedCouponFlow.value?.credit
                                )
                            }
                            dismissAllowingStateLoss()
                        }
                    )
                }
            }
        }
    }
}
