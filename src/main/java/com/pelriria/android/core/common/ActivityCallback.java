/*
 * Callback tied weakly to an activity; it is valid only while that activity is still referenced
 * and is not finishing, not being recreated for a configuration change and not destroyed.
 */
package com.pelriria.android.core.common;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public abstract class ActivityCallback extends AttachedCallback<Activity> {
    @Override
    public final boolean isValid() {
        final WeakReference<Activity> ref = getReference();
        if (ref == null) {
            return true;
        }
        // A cleared reference, after detach or garbage collection, makes the callback invalid.
        final Activity activity = getReference().get();
        if (activity == null) {
            return false;
        }
        if (activity.isFinishing() || activity.isChangingConfigurations()) {
            return false;
        }
        return !activity.isDestroyed();
    }

    public ActivityCallback(@NonNull Activity activity) {
        super(activity);
    }
}
