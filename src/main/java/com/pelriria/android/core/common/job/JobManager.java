/*
 * Keeps a file-backed list of jobs and offers synchronized add, cancel, attempt-recording and
 * remove operations that save the list after changing it. Jobs are matched through Job.equals,
 * that is by id. Subclasses choose through canReplace whether a job with a known id replaces the
 * stored one and through shouldRemoveAfterAttempt whether recording an attempt also drops it.
 */
package com.pelriria.android.core.common.job;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.pelriria.android.core.common.Persistor;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class JobManager<J extends Job> extends Persistor<List<J>>
{
    public static final String DIR_NAME = "job";

    public JobManager(@NonNull Context context, @NonNull final String name)
    {
        // getStorageFile is static because no instance code may run before the super constructor
        // call.
        super(getStorageFile(context, name));
        ensureLoaded();
    }

    @NonNull
    protected static File getStorageFile(@NonNull final Context context, @NonNull final String name)
    {
        final File dir = new File(context.getFilesDir(), DIR_NAME);

        //noinspection ResultOfMethodCallIgnored
        dir.mkdir();

        return new File(dir, name);
    }

    @Override
    protected boolean validate(@Nullable final List<J> jobs)
    {
        return (jobs != null);
    }

    @Override
    @NonNull
    protected List<J> createDefault()
    {
        return new ArrayList<>();
    }

    @Override
    protected void onChanged()
    {
        // Sorts in place by attempt count ascending; Collections.sort is stable, so jobs with
        // equal counts keep their relative order.
        Collections.sort(get(), new JobComparator());
    }

    @Nullable
    private synchronized J findById(@NonNull final String id)
    {
        for(final J job : get())
        {
            if(job.getId().equals(id))
            {
                return job;
            }
        }

        return null;
    }

    protected boolean canReplace()
    {
        return false;
    }

    protected boolean shouldRemoveAfterAttempt()
    {
        return false;
    }

    //region Operations
    public final synchronized void addJob(@NonNull final J job)
    {
        final J found = findById(job.getId());

        if(found != null)
        {
            if(canReplace())
            {
                get().remove(found);
            }
            else
            {
                return; // Ignored
            }
        }

        get().add(job);
        save();
    }

    public final synchronized void cancel(@NonNull final J job)
    {
        // List.remove uses Job.equals, so any job with the same id is removed; an unknown job
        // throws before stop or save runs.
        if(!get().remove(job)) { throw new IllegalArgumentException(); }

        job.stop();
        save();
    }

    public final synchronized void recordAttempt(@NonNull final J job)
    {
        if(!get().contains(job)) { throw new IllegalArgumentException(); }

        job.incrementAttemptCount();

        // When shouldRemoveAfterAttempt is true the job is dropped after its count is raised, and
        // save still runs either way.
        if(shouldRemoveAfterAttempt())
        {
            get().remove(job);
        }

        save();
    }

    public final synchronized void removeJob(@NonNull final J job)
    {
        if(!get().remove(job)) { throw new IllegalArgumentException(); }

        save();
    }
    //endregion

    //region Getters/Setters
    @Override
    @NonNull
    public final List<J> get()
    {
        return NullSafe.requireNonNull(super.get());
    }

    @Override
    public final void set(@NonNull final List<J> jobs)
    {
        super.set(NullSafe.requireNonNull(jobs));
    }
    //endregion

    //region Comparator
    public class JobComparator implements Comparator<Job>
    {
        @Override
        public int compare(@NonNull final Job job1, @NonNull final Job job2)
        {
            // Ascending by attempt count: a job with 0 attempts compares below one with 2, so it
            // is placed first.
            return Integer.valueOf(job1.getAttemptCount()).compareTo(job2.getAttemptCount());
        }
    }
    //endregion
}
