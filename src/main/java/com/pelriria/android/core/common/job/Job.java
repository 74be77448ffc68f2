/*
 * Base for background work that can be persisted: the id and attempt count are written under Gson
 * names, while the context and stop flag are transient and live only for one run. run stores the
 * context, calls doRun, and on any throwable calls onError before rethrowing it. Jobs are equal
 * when their ids match, which is how JobManager finds and removes them.
 */
package com.pelriria.android.core.common.job;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.garrelor.android.common.NullSafe;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public abstract class Job implements Serializable
{
    @Deprecated
    public static final long serialVersionUID = 1L;

    @SerializedName("id")
    private final String jobId;
    @SerializedName("attempts")
    private int attemptCount;

    private transient Context context;
    /**
     * stop only sets this flag; doRun notices it solely by checking isStopped.
     */
    private transient boolean stopped;

    public Job(@NonNull final String id)
    {
        this.jobId = NullSafe.requireNonNull(id);
    }

    @AnyThread
    public final synchronized void stop()
    {
        stopped = true;
    }

    @WorkerThread
    public final void run(@NonNull final Context context) throws Throwable
    {
        this.context = context;

        try
        {
            doRun();
        }
        catch(final Throwable throwable)
        {
            onError(throwable);
            // Rethrown after onError so the caller of run still sees the failure.
            throw throwable;
        }
    }

    @Override
    public boolean equals(@Nullable final Object obj)
    {
        if(obj instanceof Job)
        {
            return jobId.equals(((Job) obj).getId());
        }
        else
        {
            return super.equals(obj);
        }
    }

    protected abstract void doRun() throws Throwable;

    protected abstract void onError(final Throwable throwable);

    /**
     * Package-private, so code outside this package changes the count only through
     * JobManager.recordAttempt.
     */
    final synchronized void incrementAttemptCount()
    {
        attemptCount++;
    }

    public final synchronized int getAttemptCount()
    {
        return attemptCount;
    }

    protected Context getContext()
    {
        return context;
    }

    @NonNull
    public String getId()
    {
        return jobId;
    }

    protected final synchronized boolean isStopped()
    {
        return stopped;
    }
}
