package com.pelriria.android.core.lifecycle

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.pelriria.android.core.config.AppPreferences

/**
 * Observe the application when it goes in the foreground and background.
 *
 * @param context The app context.
 */
class ApplicationObserver(private val context: Context) : LifecycleObserver {
    /**
     * Runs on ON_STOP of the lifecycle this observer is added to, and tells the preferences the
     * app went to the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        AppPreferences.getInstance(context).markAppInBackground()
    }

    /**
     * Runs on ON_START, the counterpart of onBackground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        AppPreferences.getInstance(context).markAppInForeground()
    }
}
