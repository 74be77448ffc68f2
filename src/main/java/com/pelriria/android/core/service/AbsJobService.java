/*
 * Runs the jobs of a JobManager one after another on a single worker thread inside a started
 * service. onStartCommand starts the worker, or, if one is running, marks a pending start so the
 * loop runs again when it ends. The worker fetches the manager and wraps a non-empty run in
 * onJobsStarting and onJobsFinished. It logs one event per job, then either restarts itself or
 * stops the service. workerLock is held around workerThread, startPending and lastStartId in
 * onStartCommand and at the end of the loop.
 */
package com.pelriria.android.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.pelriria.android.basic.Lists;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.common.Timer;
import com.pelriria.android.core.common.job.Job;
import com.pelriria.android.core.common.job.JobManager;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsJobService<J extends Job> extends Service {
    private       JobManager<J> jobManager;
    private       Thread        workerThread;
    private final Timer         timer         = new Timer();
    private final Object        workerLock    = new Object();
    /**
     * Set when a start arrives while the worker runs; the ending worker clears it and starts a
     * fresh worker instead of stopping the service.
     */
    private       boolean       startPending;
    private       int           lastStartId;

    @NonNull
    protected abstract JobManager<J> getJobManager();

    @NonNull
    @WorkerThread
    protected abstract String getLogName();

    @WorkerThread
    private void runJobLoop() {
        // Jobs that threw during this run, which nextJob skips, so a failing job is tried at most
        // once per loop; the list starts empty on every run.
        final List<J> ignoreList = new ArrayList<>();
        jobManager = getJobManager();
        // With no jobs neither hook runs, and the code goes straight to restarting or stopping.
        if (Lists.sizeOf(jobManager.get()) > 0) {
            onJobsStarting();
            while (true) {
                final J           job;
                final Bundle      eventBundle;
                boolean           success;

                job = nextJob(ignoreList);
                if (job == null) {
                    break;
                }
                success = true;
                eventBundle = new Bundle();
                eventBundle.putString("id", job.getId());
                this.timer.start();
                try {
                    // Any Throwable, errors included, counts as a failure and puts the job on the
                    // ignore list. A succeeded job is not added, so if it stays in
                    // jobManager.get(), nextJob returns it again.
                    job.execute(this);
                    jobManager.onJobSucceeded(job);
                } catch (Throwable throwable) {
                    jobManager.onJobFailed(job);
                    ignoreList.add(job);
                    success = false;
                }
                eventBundle.putString("success", Boolean.toString(success));
                // The timer's elapsed() value is divided by 1000.0, so 2500 is logged as 2.5.
                eventBundle.putDouble("duration", this.timer.elapsed() / 1000.0);
                eventBundle.putInt("attempts", job.getAttempts());
                Logs.logEvent(getLogName(), eventBundle);
            }
            onJobsFinished();
        }
        // A start command cannot fall between clearing workerThread and reading startPending. It
        // either set startPending before this block, or it finds workerThread null and starts its
        // own worker.
        synchronized (workerLock) {
            stopWorker();
            if (startPending) {
                startPending = false;
                // stopWorker has just cleared workerThread, so this spawns a new thread that
                // fetches the manager again and reruns the loop, while this thread returns.
                startWorker();
                return;
            }
            // A start the system took after the last one seen here keeps the service.
            stopSelf(lastStartId);
        }
    }

    /**
     * Called when the job manager starts a job loop.
     */
    @WorkerThread
    protected void onJobsStarting() {
    }

    /**
     * Called when the job manager finished a job loop.
     */
    @WorkerThread
    protected void onJobsFinished() {
    }

    @Nullable
    private J nextJob(@NonNull final List<J> pIgnoreList) {
        // Locks the manager so its list is read in one step against other code synchronizing on
        // it. It returns the first job, in list order, that is not ignored, or null once every
        // remaining job has failed in this run.
        synchronized (jobManager) {
            jobManager.setForceRun(false);
            for (final J job : jobManager.get()) {
                if (!pIgnoreList.contains(job)) {
                    return job;
                }
            }
            return null;
        }
    }

    @Override
    @Nullable
    public IBinder onBind(@NonNull final Intent pIntent) {
        return null;
    }

    @Override
    public final int onStartCommand(@Nullable final Intent pIntent,
                                    int pFlags,
                                    int pStartId) {
        // Start commands while a worker exists make it run the loop once more. START_STICKY asks
        // the system to recreate the service if it is killed.
        synchronized (workerLock) {
            lastStartId = pStartId;
            if (workerThread == null) {
                startWorker();
            } else {
                startPending = true;
            }
        }
        return START_STICKY;
    }

    public final int countJobs() {
        return Lists.sizeOf(jobManager.get());
    }

    public void startWorker() {
        if (workerThread != null) {
            return;
        }
        final AbsJobService service = this;
        workerThread = new Thread(() -> service.runJobLoop());
        workerThread.start();
    }

    public void stopWorker() {
        if (workerThread == null) {
            return;
        }
        // Called from the end of runJobLoop, this interrupts the calling worker itself, which then
        // returns.
        workerThread.interrupt();
        workerThread = null;
    }
}
