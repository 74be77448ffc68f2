/*
 * Link row that pairs one InsuranceOption id with one Fee id, loads either side on demand, and
 * gives the shared base class the relation object for this table.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.Fee;
import com.pelriria.android.core.data.source.local.model.InsuranceOption;
import com.pelriria.android.core.data.source.local.model.ModelToModelRelationship;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;

/**
 * A second insert of the same (model1, model2) pair replaces the existing row instead of failing,
 * so each pair is stored at most once.
 */
@Table(constraints = {
        "UNIQUE (model1, model2) ON CONFLICT REPLACE"
})
public class InsuranceOptionAndFee extends ModelToModelRelationship<InsuranceOption, Fee> {

    public InsuranceOptionAndFee() {
    }

    // Argument order matters: the option id becomes id1 (model1) and the fee id becomes id2
    // (model2).
    public InsuranceOptionAndFee(@NonNull Long insuranceOption, @NonNull Long fee) {
        super(insuranceOption, fee);
    }

    @Override
    @Nullable
    protected InsuranceOption loadModelInternal1(boolean pLazy) {
        // Lazy mode returns a blank InsuranceOption without querying; otherwise null if no row has
        // id1.
        return pLazy
                ? new InsuranceOption()
                : Orm.get().selectFromInsuranceOption().mIdEq(getId1()).valueOrNull();
    }

    @Override
    @Nullable
    protected Fee loadModelInternal2(boolean pLazy) {
        // Follows the same scheme as side 1: lazy mode returns an empty Fee, and eager mode looks
        // up id2 and may return null.
        return pLazy
                ? new Fee()
                : Orm.get().selectFromFee().mIdEq(getId2()).valueOrNull();
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfInsuranceOptionAndFee();
    }
}
