/*
 * Displays a fixed layout whose update button opens the app store through Intents. On creation it
 * also starts a refresh of the app configuration in the background.
 */
package com.pelriria.android.app.ui.home

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.garrelor.domain.repository.AppConfigRepository
import com.pelriria.android.app.R
import com.pelriria.android.core.ui.Intents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

internal class ApiMismatchActivity : AppCompatActivity() {
    private val appConfigRepository: AppConfigRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_api_mismatch)

        findViewById<Button>(R.id.updateButton).setOnClickListener {
            openUpdate()
        }

        // The refresh runs on the IO dispatcher within lifecycleScope, so it is cancelled if the
        // activity is destroyed; its result is not read here.
        lifecycleScope.launch(Dispatchers.IO) {
            appConfigRepository.refreshAppConfig()
        }
    }

    private fun openUpdate() {
        Intents.openAppStore(this)
    }
}
