/*
 * Presents the summary of one Rent in Compose and turns each UI callback into navigation: the
 * secure pay bottom sheet, PayActivity for an invoice, CheckActivity for a check, or the media
 * viewer. On creation it asks summaryViewModel for the item's checks and clears every term.
 * Invoice payment goes out through startActivityForResult with code 11123 and comes back in
 * onActivityResult, where success broadcasts a home refresh and closes the screen with RESULT_OK.
 * The pay sheet reads the rent from summaryViewModel.rentLiveData, so that value must be loaded
 * before booking.
 */
package com.pelriria.android.rent.ui.rent

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.theme.F2MTheme
import com.garrelor.domain.model.CreditCard
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.ui.payment.PayActivity
import com.pelriria.android.app.ui.payment.PaymentOptionsFragment
import com.pelriria.android.app.ui.payment.SecurePayBottomSheet
import com.pelriria.android.core.data.model.Check
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.room.entity.mapper.toRoomEntity
import com.pelriria.android.core.ui.MediaHelper
import com.pelriria.android.core.ui.check.CheckActivity
import com.pelriria.android.rent.ui.rent.composable.RentSummaryComposable

class RentSummaryActivity : AbsSearchDetailActivity2<Rent>() {

    /**
     * The returned lambda reads summaryViewModel, payViewModel and invoice when it is invoked, not
     * when getContent is called.
     */
    override fun getContent(): (@Composable () -> Unit) = {
        F2MTheme {
            // onPayInvoice converts a non-null card through toDataModel and toRoomEntity into a
            // Parcelable extra, and puts a null extra when no card is given. The no-redirect flag
            // is copied from the intent that started this activity and defaults to false.
            RentSummaryComposable(
                modifier = Modifier.fillMaxWidth(),
                viewModel = summaryViewModel,
                payViewModel = payViewModel,
                invoice = invoice,
                onInformationClick = { showEquipmentInfo(it) },
                onFabClick = {
                    finish()
                },
                onBookClick = {
                    trackAddToCart()
                    showSecurePayBottomSheet()
                },
                onMapClick = { openMaps() },
                onCancelClick = { showCancelDialog() },
                onAddCouponClick = { openCouponSelection() },
                onDeleteCouponClick = { clearPromoCode() },
                onClickTerms = { showMedia(it) },
                onCheckTerms = { terms -> summaryViewModel.toggleTerms(terms) },
                onClickCheckDetails = { showCheckModal(it) },
                onClickCheckSend = { showCheckInline(it) },
                onNavigateToPaymentOptions = { PaymentOptionsFragment.show(supportFragmentManager) },
                onPayInvoice = { card: CreditCard? ->
                    val intent = Intent(this, PayActivity::class.java)
                    intent.putExtra("extra_reservation", invoice)
                    intent.putExtra("fast_pay_card", card?.toDataModel()?.toRoomEntity as Parcelable?)
                    intent.putExtra("force_credit_card", true)
                    intent.putExtra(
                        "pay_invoice_no_redirect",
                        getIntent().getBooleanExtra("pay_invoice_no_redirect", false)
                    )
                    // Result is handled in onActivityResult under the same request code
                    startActivityForResult(intent, 11123)
                }
            )
        }
    }

    companion object {
        const val REQUEST_CODE_PAYMENT = 11114
    }

    /**
     * Does nothing when check is null. Otherwise it passes the check, the modal flag and the
     * currency of mItem. showCheckModal passes true and showCheckInline passes false.
     */
    private fun launchCheckActivity(check: Check?, modal: Boolean) {
        check?.let {
            val intent = Intent(this, CheckActivity::class.java)
            intent.putExtra("model", it)
            intent.putExtra("modal", modal)
            intent.putExtra("currency", mItem.currency)
            startActivity(intent)
        }
    }


    /**
     * Requests both checks for the same remoteId. The request with true is stored under "in" and
     * the request with false under "out", each from its own callback.
     */
    private fun loadChecks(item: Rent) {
        summaryViewModel.getCheck(item.remoteId, true) {
            summaryViewModel.setCheck(it, "in")
        }

        summaryViewModel.getCheck(item.remoteId, false) {
            summaryViewModel.setCheck(it, "out")
        }
    }

    fun showSecurePayBottomSheet() {
        // Both non-null assertions throw if rentLiveData holds no rent yet, so booking can only
        // work once the rent is loaded.
        val remoteId = summaryViewModel.rentLiveData.value!!.remoteId
        val bottomsheet = SecurePayBottomSheet.newInstance(
            remoteId,
            summaryViewModel.rentLiveData.value!!
        )
        bottomsheet.show(supportFragmentManager, "securePayBottomSheet")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK under request code 12266 reopens the pay sheet. Any other result for that
        // code is ignored.
        if (requestCode == 12266 && resultCode == RESULT_OK) {
            showSecurePayBottomSheet()
        }
        // Payment results come back here. RESULT_CODE_FAILED puts the returned "error" text
        // into the discount failures; RESULT_OK closes this screen. Any other code leaves the
        // screen as it is.
        if (requestCode == 11123) {
            if (resultCode == PayActivity.RESULT_CODE_FAILED) {
                payViewModel.discountFailures.value = Failure.GenericError(data?.getStringExtra("error"))
            }
            if (resultCode == RESULT_OK) {
                // The refresh broadcast is sent before setResult and finish, so it goes out while
                // this activity is still running.
                val refreshIntent = Intent()
                refreshIntent.action =
                    "PELRIRIA_BROADCAST_REFRESH"
                refreshIntent.putExtra(
                    "extra.key.refreshHomeData",
                    true
                )
                sendBroadcast(refreshIntent)
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fetchCheck and loadChecks both work from mItem. uncheckAllTerms runs on every creation,
        // so the terms start unchecked each time the activity is created.
        summaryViewModel.fetchCheck(mItem)
        loadChecks(mItem)
        summaryViewModel.uncheckAllTerms()
    }

    private fun showCheckModal(check: Check) {
        launchCheckActivity(check, true)
    }

    private fun showCheckInline(check: Check) {
        launchCheckActivity(check, false)
    }

    /**
     * Hands the selected terms media to MediaHelper with this activity as the context.
     */
    private fun showMedia(media: Media) {
        MediaHelper.openMedia(this, media)
    }

}
