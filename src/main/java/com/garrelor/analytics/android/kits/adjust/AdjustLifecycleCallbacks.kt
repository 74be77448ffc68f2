/*
 * Once registered on an Application, it receives callbacks for every activity. Only pause and
 * resume reach Adjust, and the other callbacks do nothing.
 */
package com.garrelor.analytics.android.kits.adjust

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

/**
 * Pauses and resumes Adjust session tracking together with the activities.
 */
class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Android pauses the outgoing activity before the next one resumes, so switching activities
     * sends a pause followed by a resume.
     */
    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }
}
