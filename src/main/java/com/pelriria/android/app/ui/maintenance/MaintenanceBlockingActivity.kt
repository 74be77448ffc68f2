/*
 * Shows a full-screen maintenance notice: onCreate reads a subtitle from the launching intent and
 * renders MaintenanceBlockingScreen with it inside Free2MoveTheme.
 */
package com.pelriria.android.app.ui.maintenance

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme

class MaintenanceBlockingActivity : androidx.activity.ComponentActivity() {
    private lateinit var subtitle: String

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, so the lateinit field is always set before
        // setContent reads it.
        subtitle = intent.getStringExtra(subtitleExtraKey) ?: ""

        setContent {
            Free2MoveTheme {
                MaintenanceBlockingScreen(subtitle)
            }
        }
    }

    companion object {
        val subtitleExtraKey = "maintenance_ongoing_subtitle"
    }
}
