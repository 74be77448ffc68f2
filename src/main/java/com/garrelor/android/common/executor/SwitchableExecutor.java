package com.garrelor.android.common.executor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Executor implementation which allows to postpone the execution of {@link java.lang.Runnable} until enabled
 */
public class SwitchableExecutor implements Executor {

    /**
     * Accessed only from synchronized methods, so every read and write happens under this object's
     * lock.
     */
    private boolean enabled;
    private final List<Callback> callbacks;

    public SwitchableExecutor(boolean enabled) {
        this.enabled = enabled;
        this.callbacks = new ArrayList<>();
    }

    /**
     * Enqueue the {@link java.lang.Runnable} with an associated tag. Any previous callback associated with the same tag will be discarded.
     */
    private void enqueue(@Nullable String tag, @NonNull Runnable task, boolean repeatable) {

        // Remove any callback with the same tag
        cancelTag(tag);

        // Enqueue the task
        callbacks.add(new Callback(tag, task, repeatable));
    }

    /**
     * Removes only the first callback with this tag, which is enough because enqueue keeps at most
     * one callback per non-null tag. A null tag cancels nothing.
     */
    private void cancelTag(@Nullable String tag) {

        if (tag == null) return;

        // Remove any callback with the same tag
        for (Iterator<Callback> iter = callbacks.iterator(); iter.hasNext(); ) {
            Callback callback = iter.next();
            if (tag.equals(callback.tag)) {
                iter.remove();
                return;
            }
        }
    }

    /**
     * Enable the execution of the {@link java.lang.Runnable} passed as an argument, and execute any callback enqueued before.
     * After this method it will be possible to call {@code submit} to immediately execute the {@link Runnable}.
     */
    public synchronized void enable() {

        this.enabled = true;
        // Queued tasks run on the calling thread while it holds the lock.
        runPending();
    }

    public synchronized void clearCallbacks() {

        // Also drops repeatable callbacks, which would otherwise stay queued for good.
        this.callbacks.clear();
    }

    /**
     * Disable the execution of the {@link java.lang.Runnable}. After this method any callback will be enqueued until the next invocation of {@code enable}.
     */
    public synchronized void disable() {
        // Callbacks already queued are kept and run on the next enable or runPending.
        this.enabled = false;
    }

    /**
     * Enqueue a {@link Runnable} with a specific tag for later execution
     */
    public synchronized void postTagged(@Nullable String tag, @NonNull Runnable task) {

        submit(tag, task, false);
    }

    @Override
    public synchronized void execute(@NonNull Runnable runnable) {

        // A null tag means untagged tasks never replace each other, so every queued one runs.
        submit(null, runnable, false);
    }

    /**
     * If the callback is enabled it will be executed immediately. Otherwise the {@link Callback}
     * will be enqueued for later execution.
     */
    public synchronized void submit(@Nullable String tag, @NonNull Runnable task, boolean repeatable) {

        // If we're enabled we immediately run the task
        if (enabled) {
            // Drops a queued callback with the same tag so it cannot run again later. The
            // repeatable flag has no effect on this path.
            cancelTag(tag);
            task.run();
        }
        // Otherwise we enqueue the event
        else {
            enqueue(tag, task, repeatable);
        }
    }

    /**
     * Runs whether or not the executor is enabled. Repeatable callbacks stay queued and run again
     * on every call. A task may submit to this executor from here: a copy of the list is iterated,
     * and callbacks cancelled by an earlier task of the same call are skipped.
     */
    public synchronized void runPending() {

        for (Callback callback : new ArrayList<>(callbacks)) {
            if (!callbacks.contains(callback)) continue;

            callback.task.run();

            if (!callback.repeatable) {
                callbacks.remove(callback);
            }
        }
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    public synchronized int pendingCount() {
        return callbacks.size();
    }

    private static class Callback {

        public String tag;
        public Runnable task;
        public boolean repeatable;

        public Callback(@Nullable String tag, @NonNull Runnable task, boolean repeatable) {
            this.tag = tag;
            this.task = task;
            this.repeatable = repeatable;
        }
    }
}
