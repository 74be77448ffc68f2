/*
 * Row type that links an Appointment to a MediaField. Its table carries a unique constraint that
 * keeps one row per id pair. It gives Orma's base class the matching relation and resolves each
 * side either as an empty placeholder or as an object obtained from the stored id.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.Appointment;
import com.pelriria.android.core.data.api.local.model.ModelToUniqueRelationship;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

/**
 * With ON CONFLICT REPLACE, inserting a (model1, model2) pair that already exists deletes the old
 * row and stores the new one, so each pair appears at most once.
 */
@Table(
constraints = {
    "UNIQUE (model1, model2) ON CONFLICT REPLACE"
}
)
public class AppointmentAndPicture extends ModelToUniqueRelationship<Appointment, MediaField> {

    public AppointmentAndPicture() {
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfAppointmentAndPicture();
    }

    public AppointmentAndPicture(@NonNull final Long pParkingId, @NonNull final String pEquipmentId) {
        super(pParkingId, pEquipmentId);
    }

    @Override
    @Nullable
    public Appointment loadModelInternal1(final boolean pLazy) {
        // In lazy mode it returns an empty Appointment without touching the database. Otherwise it
        // looks the appointment up by getId1() and returns null when none has that id.
        if (pLazy) {
            return new Appointment();
        } else {
            return Orm.getDatabase().selectFromAppointment()
                          .mIdEq(getId1())
                          .valueOrNull();
        }
    }

    @Override
    @Nullable
    public MediaField loadModelInternal2(final boolean pLazy) {
        if (pLazy) {
            return new MediaField();
        } else {
            // No query is made for this side; the MediaField is built directly from getId2().
            return new MediaField(getId2());
        }
    }

}
