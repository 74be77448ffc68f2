package com.pelriria.android.app.ui.home

import android.app.Activity
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.pelriria.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Scan a QR code (QrCodeActivity, opened by MainActivity for IntentIntegrator.REQUEST_CODE): a code
 * holding a link the app opens ends the scan with that link for MainActivity; any other code keeps
 * the scanner open and shows the error title.
 */
@RunWith(RobolectricTestRunner::class)
class QrCodeActivityTest {

    /** The scanner beeps on each decode; the shadow player plays any sound. */
    @Before
    fun sound() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }

    /** Hands [text] to the scanner's callback as the camera's decoder does. */
    private fun scan(text: String): QrCodeActivity {
        val activity = Robolectric.buildActivity(QrCodeActivity::class.java).setup().get()
        val field = QrCodeActivity::class.java.getDeclaredField("barcodeCallback").apply { isAccessible = true }
        (field.get(activity) as BarcodeCallback).barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))
        return activity
    }

    @Test
    fun appLinkIsReturnedToTheCaller() {
        val activity = scan("https://app.pelriria.example/rent")

        assertTrue(activity.isFinishing)
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val parsed = IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, shadow.resultCode, shadow.resultIntent)
        assertEquals("https://app.pelriria.example/rent", parsed.contents)
    }

    @Test
    fun foreignLinkKeepsScanningWithAnError() {
        val activity = scan("https://elsewhere.example/rent")

        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.unicorn_scanning_qr_code_error), activity.findViewById<TextView>(R.id.camera_title).text.toString())
    }
}
