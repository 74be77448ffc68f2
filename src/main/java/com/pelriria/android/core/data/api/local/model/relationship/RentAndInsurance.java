/*
 * Links a RentField to an Insurance through a string first id and a long second id, stored as one
 * table row. The table constraint makes a repeated pair replace its earlier row instead of
 * failing. Each loadModelInternal method returns an empty object when lazy, and otherwise builds
 * or fetches that side.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.Insurance;
import com.pelriria.android.core.data.api.local.model.Model;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.field.RentField;

@Table(
		constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE"
)
public class RentAndInsurance extends UniqueToModelRelationship<RentField, Insurance> {

	public RentAndInsurance() {}

	@NonNull
	@Override
	protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
		// Gives the superclass the Orma relation for this table.
		return pDatabase.relationOfRentAndInsurance();
	}

	public RentAndInsurance(@NonNull final String pRentId, @NonNull final Long pTermsId) {
		super(pRentId, pTermsId);
	}

	@Nullable
	@Override
	public RentField loadModelInternal1(final boolean pLazy) {
		return pLazy ? new RentField() : new RentField(getId1());
	}

	@Nullable
	@Override
	public Insurance loadModelInternal2(final boolean pLazy) {
		// Looks up the Insurance whose id equals getId2(); valueOrNull yields null when no row
		// matches, and that result goes to Model.load.
		return pLazy ? new Insurance() : Model.load(Orm.b().selectFromInsurance().mIdEq(getId2()).valueOrNull());
	}
}
