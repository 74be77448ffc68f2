/*
 * Push-notification test screen: on creation it registers a low-importance channel on Android O
 * and later, and logs each key and value in the launching intent's extras. A button asks Firebase
 * Instance ID for the device token, which is shown in a text view, logged and toasted when the
 * request completes; failures are only logged.
 */
package com.pelriria.android.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.pelriria.android.core.databinding.ActivityPushBinding
import kotlin.LazyThreadSafetyMode

class PushNotificationTestActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate; this lazy does no locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPushBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Notification channels exist only from API 26 (O), so older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mNotificationManager = this
                .getSystemService(NotificationManager::class.java)
            // Channel id and name are both "PelriRia"; low importance means notifications make no
            // sound.
            val notificationChannel = NotificationChannel("PelriRia", "PelriRia",
                    NotificationManager.IMPORTANCE_LOW)
            mNotificationManager?.createNotificationChannel(notificationChannel)
        }

        if (intent.extras != null) {
            for (key in intent.extras!!.keySet()) {
                val extras = intent.extras ?: continue
                val value = extras.get(key)
                Log.d(TAG, "Key: $key Value: $value")
            }
        }

        // The activity is passed explicitly because fetchToken and showToken live in the companion
        // object and have no instance.
        val activity = this
        binding.logTokenButton.setOnClickListener {
            fetchToken(activity, it)
        }
    }

    companion object {
        private const val TAG = "PushNotificationTest"

        private fun fetchToken(activity: PushNotificationTestActivity, v: View) {
            FirebaseInstanceId.getInstance().instanceId
                    .addOnCompleteListener { showToken(activity, it) }
        }

        private fun showToken(activity: PushNotificationTestActivity, it: Task<InstanceIdResult?>) {
            // On failure the exception is only logged and the text view stays unchanged.
            if (!it.isSuccessful) {
                Log.w(TAG, "getInstanceId failed", it.exception)
                return
            }

            // A null result leaves token null, so the message reads "Token: null".
            val token = it.result?.token
            val msg = "Token: $token"
            activity.binding.informationTextView.text = token
            Log.d(TAG, msg)
            Toast.makeText(activity.baseContext, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
