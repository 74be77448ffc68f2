package com.garrelor.android.features.carsharing.ui.views.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garrelor.android.core.ui.loader.GenericProgressDialog.Status
import com.pelriria.android.core.config.AppPreferences
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * An unlock whose answer never comes: the progress dialog the ride screen shows fails and closes
 * itself once the timeout has passed (the looper's clock is advanced, no real wait).
 */
@RunWith(RobolectricTestRunner::class)
class CarsharingProgressDialogTest {

    @Test
    fun unlockProgressClosesAfterTheTimeout() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        AppPreferences.getInstance(activity).markAppInForeground()

        val dialog = CarsharingProgressDialog()
        dialog.withActivity(activity)
        dialog.showIfNotShown().showProgressStatus(Status.LOADING, CarsharingProgressDialog.RideStatus.UNLOCK)
            .startTimeout()

        ShadowLooper.idleMainLooper(CarsharingProgressDialog.TIMEOUT_MS - 1, TimeUnit.MILLISECONDS)
        assertTrue(dialog.isAdded)
        // the timeout, then the dialog's one second closing delay
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertFalse(dialog.isAdded)
    }
}
