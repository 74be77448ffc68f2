/*
 * Orders any objects by comparing their toString results lexicographically; neither argument may
 * be null.
 */
package com.pelriria.android.core.common.comparator;

import androidx.annotation.NonNull;

import java.util.Comparator;

public class ToStringComparator<T> implements Comparator<T>
{
    @Override
    public int compare(@NonNull final T obj1, @NonNull final T obj2)
    {
        return obj1.toString().compareTo(obj2.toString());
    }
}
