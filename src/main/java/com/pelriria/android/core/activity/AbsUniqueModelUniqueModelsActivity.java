/*
 * Narrows the list screen to unique models: a single returned model is read from the "model"
 * result extra, and list entries are matched by id.
 */
package com.pelriria.android.core.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.model.UniqueModel;

import java.util.Comparator;

public abstract class AbsUniqueModelUniqueModelsActivity<U extends UniqueModel, T extends UniqueModel>
        extends AbsUniqueModelModelsActivity<U, T> {
    @Override
    @Nullable
    protected String getModelsExtraKey() {
        return "model";
    }

    @NonNull
    @Override
    protected Comparator<T> createComparator() {
        // Gives 0 only for the same id and -1 otherwise, so it works only as a same-id test for
        // merging, not as a sort order.
        return (o, o2) -> UniqueModel.Companion.sameId(o, o2) ? 0 : -1;
    }
}
