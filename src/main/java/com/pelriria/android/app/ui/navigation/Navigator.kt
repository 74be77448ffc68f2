/*
 * Builds and starts the Intents for the app's entry and payment screens, with no state of its own,
 * so each method depends only on its arguments, the launching activity's intent and stored
 * preferences or accounts. A deep link is copied onto a MainActivity intent, and extras are added
 * based on the URI path. First start opens sign-in or home depending on whether an auth token is
 * stored. The maintenance and API-mismatch screens replace the whole task. Carsharing payment logs
 * an analytics event, then opens PayActivity for a result.
 */
package com.pelriria.android.app.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.pelriria.android.app.analytics.events.CarsharingReservationStartedEvent
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.carsharing.formatPriceLabel
import com.pelriria.android.app.ui.home.ApiMismatchActivity
import com.pelriria.android.app.ui.maintenance.MaintenanceBlockingActivity
import com.pelriria.android.app.ui.onboarding.OnBoardingActivity
import com.pelriria.android.app.ui.payment.PayActivity
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.config.AppPreferences
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.CreditCard
import com.pelriria.android.core.data.model.Sponsorship
import com.pelriria.android.core.data.source.local.room.entity.mapper.toRoomEntity

class Navigator {
    fun openDeepLink(activity: AppCompatActivity, sponsorship: Sponsorship?) {
        val intent = Intent(activity, MainActivity::class.java)

        // Manage deepLink
        val uri = activity.intent.data
        // MainActivity handles the link itself too (handleDeepLink, handleUri, handlePrizesUri).
        intent.data = uri

        // Returns (id, key) only when the path starts with "/carsharing/carsharings" and both the
        // last path segment and the "key" query parameter are non-empty. For example,
        // "/carsharing/carsharings/42?key=abc" gives ("42", "abc"), while a missing or empty key
        // gives null.
        fun extractCarsharing(): Pair<String, String>? {
            return when {
                uri == null || uri.path?.startsWith("/carsharing/carsharings") != true -> null
                uri.lastPathSegment.isNullOrEmpty() || uri.getQueryParameter("key").isNullOrEmpty() -> null
                else -> Pair(uri.lastPathSegment!!, uri.getQueryParameter("key")!!)
            }
        }

        val carsharing = extractCarsharing()
        // Only the first matching branch runs, so a carsharing link never gets sponsorship or
        // service extras. With a null URI no branch matches, and MainActivity gets a plain intent.
        when {
            carsharing != null -> {
                intent.putExtra(MainActivity.EXTRA_SELECTION, MainActivity.EXTRA_SELECTION_CARSHARING)
                // The pair's second value is the query key and its first value is the path id, so
                // the two extras are written in reverse order of the pair.
                intent.putExtra(EXTRA_SELECTION_CARSHARING_KEY, carsharing.second)
                intent.putExtra(EXTRA_SELECTION_CARSHARING_ID, carsharing.first)
            }
            // Needs a non-null sponsorship as well. Without one, a "/sponsorship" link falls
            // through the later checks, matches nothing and adds no extra.
            uri?.path?.startsWith("/sponsorship") == true && sponsorship != null -> {
                intent.putExtra(EXTRA_SELECTION_SPONSORSHIP, sponsorship as Parcelable)
            }
            uri?.path?.startsWith("/charge-my-car") == true -> {
                intent.putExtra(MainActivity.EXTRA_SELECTION_CMC_SUB, true)
            }
            // Compares the path exactly, unlike the prefix checks above, so "/rent/" or "/rent/x"
            // gets no selection extra.
            uri?.path == "/rent" -> {
                intent.putExtra(MainActivity.EXTRA_SELECTION_RENT_CAMEL, true)
            }
            uri?.path == "/ride" -> {
                intent.putExtra(MainActivity.EXTRA_SELECTION_RIDE_CAMEL, true)
            }
            uri?.path == "/park" -> {
                intent.putExtra(MainActivity.EXTRA_SELECTION_PARKING_SEARCH, true)
            }
            uri?.path == "/login" -> {
                intent.putExtra("extra_selection_login", true)
                val email = uri.getQueryParameter("email")
                if (email != null) {
                    intent.putExtra("extra_selection_login_param_email", email)
                }
                // Only the presence of this parameter is checked, so any value, even an empty one,
                // sets the flag.
                if (uri.getQueryParameter("emailConfirmationSuccessful") != null) {
                    intent.putExtra("key.fromConfirmEmail", true)
                }
            }
        }

        activity.startActivity(intent)
    }

    fun openHomeOrSignIn(activity: AppCompatActivity) {
        // Marked before the destination is chosen, so it is recorded whichever screen opens.
        AppPreferences.getInstance(activity).markAppFirstStartDone()
        // A null or empty token counts as signed out.
        val activityClass = if (Accounts.getAuthToken(activity, null).isNullOrEmpty()) {
            SignInUpActivity::class.java
        } else {
            MainActivity::class.java
        }
        val intent = Intent(activity, activityClass)
        // Compares the Class objects by identity, so the sign-in extras are added only on the
        // signed-out path.
        if (activityClass === SignInUpActivity::class.java) {
            intent.putExtra("extra_from_on_boarding", true)
            intent.putExtra("key.showSkip", true)
        }
        activity.startActivity(intent)
    }

    fun openOnBoarding(activity: AppCompatActivity) {
        val intent = Intent(activity, OnBoardingActivity::class.java)
        activity.startActivity(intent)
    }


    fun showApiMismatch(context: Context) {
        val intent = Intent(context, ApiMismatchActivity::class.java)
        // CLEAR_TASK takes effect only together with NEW_TASK. Together they remove every existing
        // activity in the task, so back cannot return to the app behind this screen. NEW_TASK also
        // lets a non-Activity context start it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        // A transition can only be overridden on an Activity, so other contexts use the default
        // animation.
        if (context is Activity) {
            context.overridePendingTransition(com.pelriria.android.app.R.anim.fade_in, com.pelriria.android.app.R.anim.fade_out)
        }
    }

    fun showMaintenanceBlocking(context: Context, subtitle: String) {
        val intent = Intent(context, MaintenanceBlockingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra(MaintenanceBlockingActivity.subtitleExtraKey, subtitle)
        context.startActivity(intent)
        if (context is Activity) {
            context.overridePendingTransition(com.pelriria.android.app.R.anim.fade_in, com.pelriria.android.app.R.anim.fade_out)
        }
    }

    fun startCarsharingPayment (
        carsharing: Carsharing,
        activity: AppCompatActivity,
        card: CreditCard? = null,
        forceCreditCard: Boolean? = false
    ) {
        // A pending deposit is logged with the old tracker under its own tag. Every other case
        // sends the reservation event, whose price label has its spaces removed, so "12,50 €"
        // becomes "12,50€", or the label is null when formatPriceLabel returns null.
        if (carsharing.deposit?.status == "pending") {
            OldAnalytics.trackEvent(
                tag = "cs_deposit_started",
                bundle = bundleOf(
                    "booking_type" to "carsharing",
                    "booking_id" to carsharing.remoteId
                )
            )
        } else {
            CarsharingReservationStartedEvent(
                carsharing,
                formatPriceLabel(carsharing, activity)?.replace(" ", "")
            ).let {
                Analytics.track(it)
            }
        }

        val intentPayment = Intent(activity, PayActivity::class.java)
        intentPayment.putExtra("extra_reservation", carsharing as Parcelable)
        // A null card, or an entity that is not Parcelable, leaves out the fast-pay extra.
        when(val entity = card?.toRoomEntity) {
            is Parcelable -> {
                intentPayment.putExtra("fast_pay_card", entity as Parcelable)
            }
        }
        // The flag is nullable, so null and false both leave the extra out.
        if (forceCreditCard == true) {
            intentPayment.putExtra("force_credit_card", true)
        }
        // The credits extra is added only when the ride, its user credits and their amount are all
        // non-null.
        carsharing.ride?.userCredits?.amount?.let {
            it.toInt()
            intentPayment.putExtra(
                "extra_user_credits",
                carsharing.ride?.userCredits as Parcelable
            )
        }
        intentPayment.putExtra(
            "extra_is_authorization_screen",
            AppPreferencesV2.isShowBankAuthorization(activity)
        )
        // The result comes back to this activity under PayActivity.REQUEST_PAY.
        activity.startActivityForResult(intentPayment, PayActivity.REQUEST_PAY)
    }

    /**
     * Extra keys written by openDeepLink. Whatever reads them must use the same strings.
     */
    companion object {
        const val EXTRA_SELECTION_CARSHARING_KEY = "extra_selection_carsharing_key"
        const val EXTRA_SELECTION_CARSHARING_ID = "extra_selection_carsharing_id"
        const val EXTRA_SELECTION_SPONSORSHIP = "extra_selection_sponsorship"
    }
}
