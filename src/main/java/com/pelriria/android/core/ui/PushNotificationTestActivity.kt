/*
 * Debug screen for push messaging. It registers a notification channel, logs every extra the
 * launching intent carries, and on a button tap fetches the Firebase Messaging registration token,
 * showing it in a text view, a toast and the log.
 */
package com.pelriria.android.core.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.databinding.ActivityPushBinding
import kotlin.LazyThreadSafetyMode

class PushNotificationTestActivity : AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPushBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Notification channels exist only from Android O. The id and visible name are the same
        // string, and low importance means no sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(
                NotificationChannel(
                    "PelriRia",
                    "PelriRia",
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }

        // Extras are logged as key/value pairs only here in onCreate.
        intent.extras?.let { bundle ->
            bundle.keySet().forEach {
                val extras = intent.extras ?: return@forEach
                val param = extras[it]
                Log.debug(TAG, "Key: $it Value: $param")
            }
        }

        binding.logTokenButton.setOnClickListener {
            onRequestTokenClick(it)
        }
    }

    private fun onRequestTokenClick(view: View) {
        // The token is fetched asynchronously, and the completion listener runs on the main
        // thread, so handleTokenResult may touch views directly.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                handleTokenResult(task)
            }
    }

    private fun handleTokenResult(task: Task<String>) {
        // On failure the exception is only logged, and the text view keeps its previous content.
        if (!task.isSuccessful) {
            task.exception?.let {
                val msg = Log.error(TAG, "getInstanceId failed", it)
            }
            return
        }

        val token = task.result
        val msg = "Token: $token"

        binding.informationTextView.text = token
        Log.debug(TAG, msg)
        Toast.makeText(baseContext, msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val TAG = "PushNotificationTest"
    }
}
