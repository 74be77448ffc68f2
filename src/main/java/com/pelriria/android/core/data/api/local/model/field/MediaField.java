/*
 * Declares an Orma table of unique-id records tied to Media. The UniqueField base gets three
 * things from it: the Media class, the Media table's relation and this table's own relation.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.model.Media;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueField;

@Table
public final class MediaField extends UniqueField<Media> {
	public MediaField() {
	}

	public MediaField(@NonNull final Media pModel) {
		super(pModel);
	}

	/**
	 * Builds a record from a remote id string alone, with no Media object at hand.
	 */
	public MediaField(@NonNull final String pRemoteId) {
		super(pRemoteId);
	}

	@Override
	@NonNull
	protected Class<Media> getModelClass() {
		return Media.class;
	}

	@Override
	@NonNull
	protected Relation<Media, ?> getModelRelation(@NonNull final OrmaDatabase pDatabase) {
		return pDatabase.relationOfMedia();
	}

	@Override
	@NonNull
	protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
		return pDatabase.relationOfMediaField();
	}
}
