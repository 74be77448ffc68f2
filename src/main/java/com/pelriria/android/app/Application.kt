/*
 * Sets up the app process and provides its sign-out flows. On start it stores a version string in
 * network preferences and installs a global RxJava error handler; it also supplies the dependency
 * modules and the excluded activity classes the base application declares. In the companion,
 * signOut and removeAccount both go through signOutSocial. That method asks Accounts to log out,
 * clears local user data inside the block it passes, then invokes the caller's callback, while
 * Facebook and Google sign-out start alongside. removeAccount also sends analytics and calls
 * deleteTa on MIBManager.
 */
package com.pelriria.android.app

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import com.facebook.login.LoginManager
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.features.carsharing.di.carsharingModule
import com.garrelor.android.features.cmc.di.cmcModule
import com.garrelor.android.features.cod.di.codModule
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.obvobex.sdk.MIBManager
import com.pelriria.android.app.data.repository.ReservationsRepository
import com.pelriria.android.app.di.getAppModule
import com.pelriria.android.app.ui.navigation.SplashActivity
import com.pelriria.android.app.ui.user.auth.SignUpActivity
import com.pelriria.android.app.ui.user.auth.login.LogInActivity
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.common.AbsApplication
import com.pelriria.android.core.config.AppExecutors
import com.pelriria.android.core.config.AppPreferences
import com.pelriria.android.core.config.UserPreferences
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.room.PelririaDb
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Application : AbsApplication() {
    override fun onCreate() {
        super.onCreate()

        NetworkPreferences(this).setAppVersion("2.27.0");
        // Init RX
        initRx()
    }

    private fun initRx() {
        // Receives errors RxJava could not deliver to a subscriber. An UndeliverableException is
        // unwrapped to its cause so the checks below classify the underlying error.
        val errorHandler: (Throwable) -> Unit = { e ->
            val cause = if (e is UndeliverableException) e.cause!! else e
            when {
                // Network and I/O failures are dropped without logging.
                cause is IOException || cause is SocketException -> {
                    // ignored
                }
                cause is InterruptedException -> {
                    // ignored
                }
                // These types usually point to a programming error, so they go to the current
                // thread's uncaught-exception handler; if no handler is set, nothing happens. The
                // original exception is passed here, not the unwrapped cause.
                cause is NullPointerException || cause is IllegalArgumentException || cause is IllegalStateException -> {
                    // forwarded to the current thread's uncaught exception handler
                    Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
                }
                else -> {
                    // Any other cause is only logged, so it does not reach the thread's handler.
                    Log.error(e = cause, message = "Undeliverable exception")
                }
            }
        }
        // Replaces RxJava's default behaviour for undeliverable errors, which hands them to the
        // thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(errorHandler)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }


    override fun registerMigrations(migrator: AbsApplication.Migrator) {
    }

    /**
     * Built once on first access; the app module comes from a factory call, while the three
     * feature modules are shared values.
     */
    override val modules by lazy {
        listOf(
            getAppModule(),
            carsharingModule,
            codModule,
            cmcModule,
        )
    }

    override val excludedClasses: Set<Class<*>> by lazy {
        setOf(
            SplashActivity::class.java,
            LogInActivity::class.java,
            SignInUpActivity::class.java,
            SignUpActivity::class.java,
        )
    }

    interface OnLogOutListener {
        fun onLogOut()
    }

    companion object {

        var signingOut: Boolean = false

        /**
         * Sends a signout event marked as a button touch. It then resets the location properties,
         * the country and postal_code user properties, and the identity properties.
         */
        private fun trackSignOut() {
            val contents = Bundle()
            contents.putString("action_ref", "button")
            contents.putString("action_type", "touch")

            // Event
            OldAnalytics.trackEvent("signout", contents)

            // User properties
            OldAnalytics.resetLocationProperties()
            OldAnalytics.resetUserProperties(listOf("country", "postal_code"))
            OldAnalytics.resetIdentityProperties()
        }

        /**
         * Local data is wiped only inside the block given to Accounts.logout, so the callback runs
         * after clearUserData. Facebook and Google sign-out start at once, and nothing waits for
         * them; the Task returned by signOut is ignored.
         */
        private fun signOutSocial(context: Context, callback: (() -> Unit)?) {
            Accounts.logout(context) {
                clearUserData(context, callback)
            }

            // Disconnect or sign out from Facebook
            LoginManager.getInstance().logOut()

            // Sign out from Google
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
            val gsc = GoogleSignIn.getClient(context, gso)
            gsc.signOut()

        }

        /**
         * The ORM deletes run synchronously on the calling thread. Credit cards and loyalty data
         * are removed on other threads without being awaited, so the callback can run before those
         * deletes finish.
         */
        private fun clearUserData(context: Context, callbackInUIContext: (() -> Unit)?) {
            // Reset data
            UserPreferences.getInstance(context).clear()

            // Delete all models
            val orm = Orm.get()
            // Seven record kinds are collected into one list so a single delete call removes them
            // all.
            val toDelete = ArrayList<Model>()

            toDelete.addAll(orm.selectFromRent().toList())
            toDelete.addAll(orm.selectFromParking().toList())
            toDelete.addAll(orm.selectFromRide().toList())
            toDelete.addAll(orm.selectFromCarsharing().toList())
            toDelete.addAll(orm.selectFromContract().toList())
            toDelete.addAll(orm.selectFromCharge().toList())
            toDelete.addAll(orm.selectFromRefill().toList())

            Model.delete(toDelete)
            Model.delete(
                orm.selectFromSpotHistory()
                    .toList()
            )
            // Driver info rows whose remote id equals "_driverinfo" are kept; every other driver
            // info row is deleted.
            Model.delete(
                orm.selectFromDriverInfo()
                    .mRemoteIdNotEq("_driverinfo")
                    .toList()
            )
            Model.delete(orm.selectFromDriverIdentity().toList())

            //Delete Credit cards
            AppExecutors.getInstance().singleThreadExecutor.execute(Runnable { deleteCreditCards(context) })

            // A GlobalScope coroutine is not tied to any lifecycle, so these loyalty deletes keep
            // running after the caller is gone.
            GlobalScope.launch {
                val db = PelririaDb.getInstance(context)
                db.loyaltyProgramDao().deleteAllLoyaltyEventExecuted()
                db.loyaltyProgramDao().deleteAllLoyaltyInfo()
            }

            AppPreferences.getInstance(context).saveCountry(null)

            // Invalidate cache
            ReservationsRepository(context, null, null).invalidate()


            // Callback
            if (callbackInUIContext != null) {
                callbackInUIContext.invoke()
            }
        }

        private fun deleteCreditCards(context: Context) {
            PelririaDb.getInstance(context).creditCardDao().deleteAll()
        }

        /**
         * Tells the user that the service is not available in their region; [then] runs once the
         * notice is closed, however it is closed.
         */
        fun notifyNonServedRegion(context: Context, then: () -> Unit) {
            // The OK button has no listener of its own; it only dismisses the dialog, and then()
            // runs from the dismiss listener.
            AlertDialog.Builder(context)
                .setMessage(R.string.service_not_available)
                .setPositiveButton(R.string.general_ok, null)
                .setOnDismissListener { then() }
                .show()
        }

        /**
         * Unlike removeAccount, this sends no analytics and does not call deleteTa.
         */
        fun signOut(context: Context, callback: (() -> Unit)? = null) {
            signOutSocial(context, callback)
        }

        fun removeAccount(context: Context, callback: (() -> Unit)? = null) {
            trackSignOut()
            signOutSocial(context, callback)
            // An Exception from deleteTa is logged as a warning. A NoClassDefFoundError, thrown
            // when a class it needs is missing at runtime, is swallowed, so removeAccount returns
            // normally in both cases.
            try {
                MIBManager.getInstance().deleteTa()
            } catch (e: Exception) {
                Log.warn("MIB", "remove TA exception")
            } catch (e: NoClassDefFoundError) {
            }
        }
    }
}
