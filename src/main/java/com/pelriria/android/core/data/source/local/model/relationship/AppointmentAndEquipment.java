/*
 * Links one Appointment to one Equipment by their ids, stored in columns model1 and model2. It can
 * load either side from the database, or hand back a blank object when lazy.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.Appointment;
import com.pelriria.android.core.data.source.local.model.Equipment;
import com.pelriria.android.core.data.source.local.model.ModelToModelRelationship;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;

/**
 * Each (model1, model2) pair appears at most once: inserting a pair that already exists replaces
 * the earlier row instead of failing.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class AppointmentAndEquipment extends ModelToModelRelationship<Appointment, Equipment> {

    public AppointmentAndEquipment() {
    }

    /**
     * id1 becomes the Appointment side and id2 the Equipment side, matching how the two load
     * methods read them.
     */
    public AppointmentAndEquipment(@NonNull final Long id1, @NonNull final Long id2) {
        super(id1, id2);
    }

    @Nullable
    @Override
    public Appointment loadModelInternal1(boolean pLazy) {
        // When lazy, this returns a blank Appointment without touching the database. Otherwise it
        // looks up id1 and returns null when no row matches.
        if (pLazy) {
            return new Appointment();
        } else {
            return Orm.get()
                    .selectFromAppointment()
                    .mIdEq(getId1())
                    .valueOrNull();
        }
    }

    @Nullable
    @Override
    public Equipment loadModelInternal2(boolean pLazy) {
        // Same lazy rule as loadModelInternal1, but the lookup uses id2 against the Equipment
        // table.
        if (pLazy) {
            return new Equipment();
        } else {
            return Orm.get()
                    .selectFromEquipment()
                    .mIdEq(getId2())
                    .valueOrNull();
        }
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        // Returns the given database's relation for this table, using no state of this instance.
        return database.relationOfAppointmentAndEquipment();
    }
}
