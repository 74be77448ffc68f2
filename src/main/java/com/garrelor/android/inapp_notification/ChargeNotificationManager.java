package com.garrelor.android.inapp_notification;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.lang.ref.WeakReference;

/**
 * Keeps track of the charge notification currently shown and the next one queued,
 * keeping only one visible at any time and dismissing it once its duration has passed.
 */
public class ChargeNotificationManager {

    static final int MSG_DISPLAY_NEXT = 0;

    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;

    private static ChargeNotificationManager instance;

    static ChargeNotificationManager getInstance() {
        if (instance == null) instance = new ChargeNotificationManager();
        return instance;
    }

    public interface Callback {

        void onShow();


        void onDismiss(int event);
    }

    /**
     * The callback is held weakly so a queued or shown notification never keeps its owner alive.
     * Once it is collected, matches() is false for every caller.
     */
    private static class ChrageNotificationRecord  {
        @NonNull
        final WeakReference<Callback> callback;
        int duration;
        boolean paused;

         ChrageNotificationRecord(int duration, Callback callback) {
            this.callback = new WeakReference<>(callback);
            this.duration = duration;
        }

        boolean matches(@Nullable Callback otherCallback) {
            return otherCallback != null && callback.get() == otherCallback;
        }
    }

    @NonNull private final Object lock;

    @NonNull private final Handler handler;

    @Nullable private ChrageNotificationRecord current;
    @Nullable private ChrageNotificationRecord next;

    private ChargeNotificationManager() {
        lock = new Object();
        // Timeout messages are handled on the main thread whatever thread called show() or the
        // other methods.
        handler = new Handler(Looper.getMainLooper(), this::onTimeoutMessage);
    }

    private boolean onTimeoutMessage(Message message) {
        switch (message.what) {
            case MSG_DISPLAY_NEXT:
                onTimeout((ChrageNotificationRecord) message.obj);
                return true;
        }
        return false;
    }

    /**
     * Duration codes: -2 never times out, -1 waits 1500 ms, a positive value is taken as
     * milliseconds, and anything else waits 2750 ms. For example, 0 or -5 gives 2750 ms.
     */
    private void scheduleTimeout(@NonNull ChrageNotificationRecord r) {
        if (r.duration == BaseTransientBottomBar.LENGTH_INDEFINITE) {
            // If we're set to indefinite, we don't want to set a timeout
            return;
        }

        int durationMs = LONG_DURATION_MS;
        if (r.duration > 0) {
            durationMs = r.duration;
        } else if (r.duration == BaseTransientBottomBar.LENGTH_SHORT) {
            // -1 stands for the short duration
            durationMs = SHORT_DURATION_MS;
        }
        // Messages use the record as their token, so this leaves at most one pending timeout per
        // record.
        handler.removeCallbacksAndMessages(r);
        handler.sendMessageDelayed(
                Message.obtain(handler, MSG_DISPLAY_NEXT, r),
                durationMs);
    }

    /**
     * If the queued owner has been collected, nothing is shown and current stays null.
     */
    private void showNext() {
        if (next != null) {
            current = next;
            next = null;

            final Callback callback = current.callback.get();
            if (callback != null) {
                callback.onShow();
            } else {
                current = null;
            }
        }
    }

    /**
     * This only notifies the callback; the record stays current until cancel() is called.
     */
    public void dismiss(Callback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                notifyDismissed(current, event);
            } else if (isNext(callback)) {
                notifyDismissed(next, event);
            }
        }
    }

    /*package*/ void onTimeout(@NonNull ChrageNotificationRecord r) {
        synchronized (lock) {
            if (current == r || next == r) {
                // Timeouts report event 2 to onDismiss.
                notifyDismissed(r, 2);
            }
        }
    }

    /**
     * Returns false when the owner is gone, so callers treat the record as already dismissed.
     */
    private boolean notifyDismissed(@NonNull ChrageNotificationRecord r, int event) {
        final Callback callback = r.callback.get();
        if (callback != null) {
            // Make sure we remove any timeouts for the notification
            handler.removeCallbacksAndMessages(r);
            callback.onDismiss(event);
            return true;
        } else {
            return false;
        }
    }

    public boolean isShowing(Callback callback) {
        synchronized (lock) {
            return isCurrent(callback);
        }
    }

    public boolean isShowingOrQueued(Callback callback) {
        synchronized (lock) {
            return isCurrent(callback) || isNext(callback);
        }
    }

    private boolean isCurrent(Callback callback) {
        return current != null && current.matches(callback);
    }

    private boolean isNext(Callback callback) {
        return next != null && next.matches(callback);
    }

    /**
     * Should be called when a notification is no longer displayed.
     */
    public void cancel(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                // Cancel and clear current
                current = null;
                // Check if we have a next notification
                if (next != null) {
                    // Schedule the next one
                    showNext();
                }
            }
        }
    }

    public void rescheduleTimeout(Callback callback) {
        synchronized (lock) {
            // Restarts the full duration, not the time that was left.
            if (isCurrent(callback)) {
                scheduleTimeout(current);
            }
        }
    }

    public void pause(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                if (!current.paused) {
                    current.paused = true;
                    handler.removeCallbacksAndMessages(current);
                }
            }
        }
    }

    /**
     * The timeout restarts from the full duration rather than from where pause() stopped it.
     */
    public void resume(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                if (current.paused) {
                    current.paused = false;
                    scheduleTimeout(current);
                }
            }
        }
    }

    /**
     * Shows the notification, displays immediately if nothing is showing.
     */
    public void show(int duration, Callback callback) {
        synchronized (lock) {
            // Showing the current callback again only restarts its timeout; onShow is not called a
            // second time.
            if (isCurrent(callback)) {
                // Means that the callback is already shown. We'll just update the duration
                current.duration = duration;

                // If this is the notification currently being shown, re-schedule its
                // timeout
                handler.removeCallbacksAndMessages(current);
                scheduleTimeout(current);
                return;
            } else if (isNext(callback)) {
                next.duration = duration;
            } else {
                // Else, we need to create a new record and queue it
                next = new ChrageNotificationRecord(duration, callback);
            }

            // A live current notification is asked to dismiss with event 4 and the queued one
            // waits for cancel() to promote it. With no current, or a collected one, the queued
            // record is shown at once.
            if (current == null || !notifyDismissed(current, 4)) {  // Show the next one unless the current one is being dismissed first
                current = null;
                showNext();
            }
        }
    }

}
