/*
 * Runs queued jobs on one background thread and stops the service once the queue has been worked
 * through. onStartCommand records the start id and either starts the worker or, if one is alive,
 * flags a pending start. runJobs then runs each job the manager offers. A job that succeeds is
 * removed; a job that fails has an attempt recorded and is skipped for the rest of the run. One
 * analytics event is logged per job. workerLock is held wherever onStartCommand and the end of a
 * run touch workerThread, startPending and lastStartId.
 */
package com.pelriria.android.core.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.garrelor.analytics.old.OldAnalytics;
import com.garrelor.android.common.Lists;
import com.pelriria.android.core.common.Timer;
import com.pelriria.android.core.common.job.Job;
import com.pelriria.android.core.common.job.JobManager;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsJobService<J extends Job> extends Service {
    /**
     * Stays null until runJobs first creates it, and each run replaces it with a new manager.
     */
    private JobManager<J> jobManager         = null;
    private Thread workerThread      = null;
    private final Timer timer = new Timer();
    private final Object workerLock = new Object();
    private boolean startPending;
    private int lastStartId;

    @NonNull
    @WorkerThread
    protected abstract String getEventName();

    @NonNull
    protected abstract JobManager<J> createJobManager();

    @WorkerThread
    protected void onRunStart() {}

    @WorkerThread
    protected void onRunEnd() {}

    @WorkerThread
    private void runJobs() {
        // Holds jobs that failed in this run; nextJob skips them so that a failing job is not
        // picked again and again.
        final List<J> ignoreJobs = new ArrayList<>();
        jobManager = createJobManager();

        // Run all jobs we can run and report if all went fine.
        if (Lists.sizeOf(jobManager.get()) > 0) {
            onRunStart();

            J job;

            // nextJob calls load on the manager before each pick, and the loop ends only when
            // every listed job has either succeeded or failed once in this run.
            while ((job = nextJob(ignoreJobs)) != null) {
                final Bundle bundle = new Bundle();
                bundle.putString("id", job.getId());

                timer.start();
                boolean success = false;
                try {
                    job.run(this);
                    jobManager.removeJob(job);
                    success = true;
                } catch (Throwable error) {
                    jobManager.recordAttempt(job);
                    ignoreJobs.add(job);
                }

                bundle.putString("success", Boolean.toString(success));
                // Converts to seconds as a double, so 1500 ms elapsed gives 1.5.
                bundle.putDouble("duration", (timer.getElapsedMillis() / 1000.0));
                bundle.putInt("attempts", job.getAttemptCount());

                OldAnalytics.trackEvent(getEventName(), bundle);
            }

            onRunEnd();
        }

        // Clearing workerThread first lets startWorker create a new thread when a start came in
        // during the run, and that new run serves the pending start.
        synchronized (workerLock) {
            stopWorker();
            if (startPending) {
                startPending = false;
                startWorker();
                return;
            }
            // No matter the errors of jobs, we stop this service as we tried. A start the system
            // took after the last one seen here keeps the service.
            stopSelf(lastStartId);
        }
    }

    @Nullable
    private J nextJob(@NonNull final List<J> ignoredJobs) {
        // Locks on the manager object itself while it is loaded and scanned.
        synchronized (jobManager) {
            jobManager.load(false);

            for (final J job : jobManager.get()) {
                if (! ignoredJobs.contains(job)) {
                    return job;
                }
            }

            return null;
        }
    }

    public void startWorker() {
        if (workerThread != null) {
            return;
        }

        (workerThread = new Thread(this::runJobs)).start();
    }

    public void stopWorker() {
        if (workerThread == null) {
            return;
        }

        workerThread.interrupt();
        workerThread = null;
    }

    /**
     * Only one worker runs at a time. Start commands that arrive while it is alive make it run
     * the jobs once more.
     */
    @Override
    public final int onStartCommand(@Nullable final Intent intent,
                                    final int flags,
                                    final int startId) {
        synchronized (workerLock) {
            lastStartId = startId;
            if (workerThread == null) {
                startWorker();
            } else {
                startPending = true;
            }
        }

        // if we get killed, after returning from here, restart
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(@NonNull Intent intent) {
        return null;
    }

    public final int getJobCount() {
        return Lists.sizeOf(jobManager.get());
    }
}
