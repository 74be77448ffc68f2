/*
 * Entity for a link row that pairs an Insurance with an InsuranceOption by their two ids, held by
 * the base relationship class. It hands back its own Orma relation for persistence and can load
 * either end, as a blank placeholder or by id lookup.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.Insurance;
import com.pelriria.android.core.data.api.local.model.InsuranceOption;
import com.pelriria.android.core.data.api.local.model.ModelToModelRelationship;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;

/**
 * With this constraint, saving a pair already stored replaces the existing row instead of failing.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class InsuranceAndOption extends ModelToModelRelationship<Insurance, InsuranceOption> {

    public InsuranceAndOption() {}

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfInsuranceAndOption();
    }

    public InsuranceAndOption(@NonNull final Long pCheckId,
                              @NonNull final Long pEquipmentId) {
        super(pCheckId, pEquipmentId);
    }

    /**
     * When pLazy is true no query runs and a blank Insurance comes back; otherwise the Insurance
     * whose id equals getId1() is fetched, or null if none exists.
     */
    @Nullable
    @Override
    public Insurance loadModelInternal1(final boolean pLazy) {
        return pLazy ? new Insurance() : Orm.b().selectFromInsurance().mIdEq(getId1()).valueOrNull();
    }

    @Nullable
    @Override
    public InsuranceOption loadModelInternal2(final boolean pLazy) {
        return pLazy ? new InsuranceOption() : Orm.b().selectFromInsuranceOption().mIdEq(getId2()).valueOrNull();
    }
}
