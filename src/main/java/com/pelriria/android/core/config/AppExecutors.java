/*
 * Holds three shared executors: an unbounded cached thread pool for parallel background work, a
 * single-thread executor that runs tasks one at a time in submission order, and an executor that
 * hands tasks to the Android main thread. The holder is built on the first getInstance call and
 * reused after that.
 */
package com.pelriria.android.core.config;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppExecutors {

    private static AppExecutors instance;

    private final Executor cachedExecutor;
    private final Executor singleThreadExecutor;
    private final Executor mainThreadExecutor;

    public static @NonNull AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    private AppExecutors() {
        cachedExecutor = Executors.newCachedThreadPool();
        singleThreadExecutor = Executors.newSingleThreadExecutor();
        mainThreadExecutor = new MainThreadExecutor();
    }

    public @NonNull Executor getCachedExecutor() {
        return cachedExecutor;
    }

    public @NonNull Executor getSingleThreadExecutor() {
        return singleThreadExecutor;
    }

    public @NonNull Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    /**
     * Adapts a main-looper Handler to the Executor interface, so code that takes an Executor can
     * target the UI thread.
     */
    private static class MainThreadExecutor implements Executor {

        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // Posting queues the task on the main looper, so it runs later, never inline, even
            // when execute is called from the main thread.
            handler.post(command);
        }

    }

}
