/*
 * Shows the rental detail screen in Compose and decides where the booking flow goes next. Each
 * Compose callback calls a method of this activity. openNextScreen reads the rent held by
 * summaryViewModel and opens the insurance screen if the active insurance has options. Otherwise
 * it opens the option screen if extra options exist, then the summary if payment is available, and
 * sign-in if not. A successful sign-in result runs the same routing again, so the user continues
 * from this screen.
 */
package com.pelriria.android.rent.ui.rent

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity
import com.pelriria.android.core.data.model.Insurance
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.rent.ui.rent.composable.RentDetailComposable

class RentDetailActivity : AbsSearchDetailActivity2<Rent>() {

    /**
     * Book sends the add-to-cart event before routing, so the event is sent even when the route
     * ends at sign-in.
     */
    override fun getContent(): @Composable () -> Unit = {
        Free2MoveTheme {
            RentDetailComposable(
                modifier = Modifier.fillMaxSize(),
                viewModel = summaryViewModel,
                onInformationClick = {
                    showEquipmentInfo(it)
                },
                onFabClick = {
                    finish()
                },
                onBookClick = {
                    trackAddToCart()
                    openNextScreen()
                },
                onMapClick = {
                    openMaps()
                },
                onCancelClick = {
                }
            )
        }
    }

    /**
     * Checks run in a fixed order: insurance, then options, then payment. For example, a rent with
     * no insurance options, an empty option list and no payment available goes to sign-in. Every
     * screen except sign-in receives the rent under the "item" extra.
     */
    fun openNextScreen() {
        // The rent must already be loaded when Book is pressed, because it is read here as
        // non-null.
        val rent = summaryViewModel.rentLiveData.value!!
        if (Insurance.getActiveInsurance(rent.insurance).options.isNotEmpty()) {
            val intent = Intent(this, RentInsuranceActivity::class.java)
            intent.putExtra("item", summaryViewModel.rentLiveData.value)
            startActivity(intent)
        } else if (summaryViewModel.availableOptions != null && summaryViewModel.availableOptions!!.size > 0) {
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
                // The request code must match the check in onActivityResult, which reruns this
                // routing once sign-in returns RESULT_OK.
                startActivityForResult(intent, SignInUpActivity.REQUEST_CODE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled sign-in, or a result for any other request code, leaves the user on this
        // screen.
        if (requestCode == SignInUpActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            openNextScreen()
        }
    }

    companion object {
        const val CONFIG_CODE = 11114
    }
}
