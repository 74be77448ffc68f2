/*
 * Sorts unique models by creation date, oldest first, with undated models after dated ones.
 */
package com.pelriria.android.core.common.comparator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.model.UniqueModel;

import java.util.Date;

public class CreatedComparator<M extends UniqueModel> extends BaseDateComparator<M>
{
    @Override
    @Nullable
    protected Date getDate(@NonNull final UniqueModel obj)
    {
        return obj.getCreated();
    }
}
