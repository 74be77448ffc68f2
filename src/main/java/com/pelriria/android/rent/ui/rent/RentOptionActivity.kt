/*
 * Shows the rent option screen in a Compose theme and routes its buttons: close finishes the
 * activity, and book goes on to the rent summary. Booking first checks isPaymentAvailable; if that
 * fails, sign-in opens for a result, and an OK result retries the same booking step.
 */
package com.pelriria.android.rent.ui.rent

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.rent.ui.rent.composable.RentOptionComposable

class RentOptionActivity : AbsSearchDetailActivity2<Rent>() {
    companion object {

        private val optionKeys = arrayOf(
            "equipment",
            "mileage",
            "other",
            ""
        )

        /**
         * Returns the shared array itself, not a copy, so a caller that writes into it changes the
         * keys for every later caller.
         */
        fun getOptionKeys(): Array<String> {
            return optionKeys
        }
    }

    override fun getContent(): @Composable () -> Unit = {
        Free2MoveTheme {
            RentOptionComposable(
                modifier = Modifier.fillMaxSize(),
                viewModel = summaryViewModel,
                onInformationClick = {},
                onFabClick = { finish() },
                onBookClick = { proceedToSummary() }
            )
        }
    }

    fun proceedToSummary() {
        if (isPaymentAvailable()) {
            startActivity(
                Intent(this, RentSummaryActivity::class.java).apply {
                    // Passes whatever rent the view model holds at click time, under the key
                    // "item".
                    putExtra(
                        "item",
                        summaryViewModel.rentLiveData.value
                    )
                }
            )
        } else {
            val intent = Intent(this, SignInUpActivity::class.java).apply {
                putExtra(
                    "model_holder_name",
                    "Rent"
                )
            }
            // The request code lets onActivityResult below recognise the sign-in result.
            startActivityForResult(intent, SignInUpActivity.REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SignInUpActivity.REQUEST_CODE -> {
                // Any other result, such as a cancelled sign-in, leaves the user on this screen
                // without booking.
                if (resultCode == RESULT_OK) {
                    proceedToSummary()
                }
            }
        }
    }
}
