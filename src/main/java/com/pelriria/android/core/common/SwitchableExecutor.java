/*
 * Executor that runs tasks at once while activated and queues them while deactivated, replaying
 * the queue in submission order on activate or flush. A non-null tag keeps at most one queued task
 * per tag, the newest. Persistent tasks stay queued after running, so each later flush runs them
 * again. All public methods share the instance lock, so tasks run while it is held.
 */
package com.pelriria.android.core.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public class SwitchableExecutor implements Executor {

    private boolean activated;
    private final List<Callback> pending;

    public SwitchableExecutor(final boolean pActivated) {
        activated = pActivated;
        pending = new ArrayList<>();
    }

    private void enqueue(@Nullable final String pTag, @NonNull final Runnable pCallback, final boolean pPersist) {
        // Dropping the older task first keeps the one-per-tag rule; null tags never match, so
        // untagged tasks all queue.
        removePending(pTag);
        pending.add(new Callback(pTag, pCallback, pPersist));
    }

    private void removePending(@Nullable final String pTag) {
        if (pTag != null) {
            for (Iterator<Callback> i = pending.iterator(); i.hasNext(); ) {
                final Callback callback = i.next();
                if (pTag.equals(callback.tag)) {
                    i.remove();
                    // Stopping at the first match is enough, because enqueue never lets two queued
                    // tasks share a tag.
                    break;
                }
            }
        }
    }

    public synchronized void activate() {
        activated = true;
        flush();
    }

    public synchronized void clearPending() {
        pending.clear();
    }

    public synchronized void deactivate() {
        activated = false;
    }

    public synchronized void executeTagged(@Nullable final String pTag, @NonNull final Runnable pCallback) {
        submit(pTag, pCallback, false);
    }

    @Override
    public synchronized void execute(@NonNull final Runnable pCallback) {
        submit(null, pCallback, false);
    }

    public synchronized void submit(@Nullable final String pTag, @NonNull final Runnable pCallback, final boolean pPersist) {
        if (activated) {
            // Running a tagged task immediately also drops any queued task with that tag, and
            // pPersist has no effect on this path.
            removePending(pTag);
            pCallback.run();
        } else {
            enqueue(pTag, pCallback, pPersist);
        }
    }

    public synchronized void flush() {
        // Iterates over a copy because a running task may submit or clear entries on the same
        // thread, since the lock is reentrant. The contains check compares by identity, because
        // Callback does not override equals.
        for (final Callback callback : new ArrayList<>(pending)) {
            // Skip tasks that were replaced or cleared by an earlier task of this flush
            if (!pending.contains(callback)) {
                continue;
            }
            // NOTE: Run task in the same thread otherwise the order may be broken
            callback.runnable.run();
            // Keep persistent callbacks only
            if (!callback.persist) {
                pending.remove(callback);
            }
        }
    }

    public synchronized boolean isActivated() {
        return activated;
    }

    public synchronized int pendingCount() {
        return pending.size();
    }

    private static class Callback {
        public String tag;
        public Runnable runnable;
        public boolean persist;

        public Callback(@Nullable final String pTag, @NonNull final Runnable pRunnable, final boolean pPersist) {
            tag = pTag;
            runnable = pRunnable;
            persist = pPersist;
        }
    }
}
