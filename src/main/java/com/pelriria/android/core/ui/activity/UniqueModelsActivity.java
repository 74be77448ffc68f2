/*
 * List activity for unique models that sorts incoming lists by creation order. When a
 * UniqueModelActivity returns RESULT_OK with a model extra, Lists.addOrReplace merges that model
 * into the list using getComparator, and the result is shown through setModels.
 */
package com.pelriria.android.core.ui.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.Lists;
import com.pelriria.android.core.common.comparator.CreatedComparator;
import com.pelriria.android.core.data.model.UniqueModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class UniqueModelsActivity<T extends UniqueModel> extends ModelsActivity<T> {
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK && data != null && data.hasExtra(UniqueModelActivity.MODEL_EXTRA)) {
			final T model = data.getParcelableExtra(UniqueModelActivity.MODEL_EXTRA);
			setModels(Lists.addOrReplace(models, model, getComparator()));
		}
	}

	@Override
	@NonNull
	protected List<T> copyModels(@Nullable List<T> models) {
		if (models != null) {
			// Sorts the given list in place and returns that same list; null gives a new empty
			// list.
			Collections.sort(models, new CreatedComparator());
			return models;
		}
		return new ArrayList<>();
	}

	static private <T extends UniqueModel> int compareIds(final T model1, final T model2) {
		// Gives 0 when UniqueModel.sameId holds for the pair and -1 otherwise, so only equality of
		// ids is signaled.
		return UniqueModel.Companion.sameId(model1, model2) ? 0 : -1;
	}

	@NonNull
	protected Comparator<T> getComparator() {
		return (UniqueModelsActivity::compareIds);
	}
}
