/*
 * Shows a screen with one migration button; tapping it runs openAppMigration, which passes this
 * activity to Intents.openHomeSite.
 */
package com.pelriria.android.app.ui.home

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.pelriria.android.app.R
import com.pelriria.android.core.ui.Intents

class MigrateAppActivity : AppCompatActivity() {
    /**
     * The view argument is ignored; any click opens the URL from Intents.openHomeSite.
     */
    private fun onMigrateClick(@Suppress("UNUSED_PARAMETER") view: View) {
        openAppMigration()
    }

    protected fun openAppMigration() {
        Intents.openHomeSite(this)
    }

    override fun onCreate(pSavedInstanceState: Bundle?) {
        super.onCreate(pSavedInstanceState)

        setContentView(R.layout.activity_migrate_app)

        // findViewById only finds the button after setContentView has inflated
        // activity_migrate_app, so this step must follow it.
        findViewById<Button>(R.id.migrateButton).setOnClickListener { onMigrateClick(it) }
    }
}
