/*
 * List activity for unique models that keeps incoming lists ordered by CreatedComparator and
 * merges a model returned by a child screen into the list. A model that comes back with RESULT_OK
 * under UniqueModelActivity.EXTRA_MODEL is passed to Lists.replaceOrAdd with an id-equality
 * comparator.
 */
package com.pelriria.android.core.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.basic.Lists;
import com.pelriria.android.core.common.comparator.CreatedComparator;
import com.pelriria.android.core.data.model.UniqueModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class UniqueModelsActivity<T extends UniqueModel> extends ModelsActivity<T> {
    @NonNull
    @Override
    protected List<T> nonNullModels(@Nullable final List<T> pModels) {
        // A non-null list is sorted in place and returned as the same list; null becomes a new
        // empty list.
        if (null != pModels) {
            Collections.sort(pModels, new CreatedComparator());
            return pModels;
        }

        return new ArrayList<>();
    }

    @NonNull
    protected Comparator<T> getComparator() {
        return UniqueModelsActivity::compareById;
    }

    /**
     * Only an id-equality test, not an ordering: 0 for the same id and -1 otherwise, used as the
     * matcher for Lists.replaceOrAdd.
     */
    private static int compareById(final UniqueModel pFirst, final UniqueModel pOther) {
        final boolean sameId = UniqueModel.Companion.sameId(pFirst, pOther);
        return sameId ? 0 : -1;
    }

    @Override
    protected void onActivityResult(final int pRequestCode, final int pResultCode, @Nullable final Intent pData) {
        super.onActivityResult(pRequestCode, pResultCode, pData);

        // Only RESULT_OK with a model extra is merged; other results, such as
        // RESULT_FORCE_REFRESH, are left to the superclass.
        if (pResultCode == RESULT_OK && null != pData && pData.hasExtra(UniqueModelActivity.EXTRA_MODEL)) {
            // Add / Edit
            final UniqueModel model = pData.getParcelableExtra(UniqueModelActivity.EXTRA_MODEL);
            setModels(Lists.replaceOrAdd(models, (T) model, getComparator()));
        }
    }
}
