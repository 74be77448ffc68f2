/*
 * Shows the insurance step of a rental booking in Compose and moves the user on to options,
 * summary or sign-in. When Book is pressed, openNextScreen first logs an analytics event if the
 * rent has insurance but no insurance options. It then routes the same way the detail screen does
 * once insurance is handled: the option screen if options exist, else the summary if payment is
 * available, else sign-in for a result. A successful sign-in runs openNextScreen again. Equipment
 * information opens as a media path.
 */
package com.pelriria.android.rent.ui.rent

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.ui.MediaHelper
import com.pelriria.android.rent.ui.rent.composable.RentInsuranceComposable
import java.text.SimpleDateFormat
import java.util.TimeZone

class RentInsuranceActivity : AbsSearchDetailActivity2<Rent>() {

    override fun getContent(): @Composable () -> Unit = {
        Free2MoveTheme {
            RentInsuranceComposable(
                modifier = Modifier.fillMaxSize(),
                viewModel = summaryViewModel,
                onInformationClick = {
                    it?.let(::showEquipmentInfo)
                },
                onFabClick = {
                    finish()
                },
                onBookClick = {
                    openNextScreen()
                }
            )
        }
    }

    private fun logUpsellNoInsurance(rent: Rent) {
        // The event fires only when the insurance list is not empty and the rent reports no
        // insurance options.
        if (rent.insurance.isNotEmpty() && !rent.hasInsuranceOptions()) {
            // The start date is formatted in UTC with this pattern, so the string carries no zone
            // or offset suffix.
            val from = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            from.timeZone = TimeZone.getTimeZone("UTC")
            // The rent's from value and its date must be non-null whenever the event fires.
            val startDate = from.format(rent.from!!.date!!)
            val bundle = Bundle()
            bundle.putString("start_date", startDate)
            OldAnalytics.trackEvent("upsell_no_insurance", bundle)
        }
    }

    /**
     * The event is logged on every call, including the second call that follows a successful
     * sign-in.
     */
    fun openNextScreen() {
        (summaryViewModel.rentLiveData.value)?.let {
            logUpsellNoInsurance(it)
        }
        // There is no insurance check here, so this screen can only open the option screen, the
        // summary or sign-in.
        if (summaryViewModel.availableOptions != null && summaryViewModel.availableOptions!!.size > 0) {
            val intent = Intent(this, RentOptionActivity::class.java)
            intent.putExtra("item", summaryViewModel.rentLiveData.value)
            startActivity(intent)
        } else {
            if (isPaymentAvailable()) {
                val intent = Intent(this, RentSummaryActivity::class.java)
                intent.putExtra("item", summaryViewModel.rentLiveData.value)
                startActivity(intent)
            } else {
                val intent = Intent(this, SignInUpActivity::class.java)
                intent.putExtra("model_holder_name", "Rent")
                // The request code must match the check in onActivityResult, otherwise a
                // successful sign-in would not resume the routing.
                startActivityForResult(intent, SignInUpActivity.REQUEST_CODE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SignInUpActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            openNextScreen()
        }
    }

    /**
     * Opens the attachment slug as a media path rather than using the inherited handling.
     */
    override fun showEquipmentInfo(slug: String) {
        MediaHelper.openMediaPath(this, slug)
    }
}
