/*
 * Orders models by a date that subclasses extract through getDate, oldest first, with models whose
 * date is null placed after all dated ones.
 */
package com.pelriria.android.core.common.comparator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.model.Model;

import java.util.Comparator;
import java.util.Date;

public abstract class BaseDateComparator<M extends Model> implements Comparator<M>
{
    @Override
    public int compare(@NonNull final M obj1, @NonNull final M obj2)
    {
        final Date date1 = getDate(obj1);
        final Date date2 = getDate(obj2);

        if((date1 != null)&& (date2 != null))
        {
            return date1.compareTo(date2);
        }
        else if(date1 != null)
        {
            // Only obj1 has a date, so it sorts before obj2; a dated model always precedes an
            // undated one.
            return -1;
        }
        else if(date2 != null)
        {
            return 1;
        }
        else
        {
            return 0;
        }
    }

    @Nullable
    protected abstract Date getDate(@NonNull final M obj);
}
