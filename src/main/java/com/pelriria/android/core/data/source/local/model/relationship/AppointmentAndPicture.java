/*
 * Stores one link between an Appointment, keyed by a Long id, and a MediaField, keyed by a String
 * id, as a row whose (model1, model2) pair is unique. Under SQLite's ON CONFLICT REPLACE rule,
 * inserting a pair that already exists deletes the old row first. The two load methods turn the
 * stored ids back into objects, and getRelation gives the base class this table's query entry
 * point.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.Appointment;
import com.pelriria.android.core.data.source.local.model.ModelToUniqueRelationship;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

@Table(constraints = {"UNIQUE (model1, model2) ON CONFLICT REPLACE"})
public class AppointmentAndPicture extends ModelToUniqueRelationship<Appointment, MediaField> {

    public AppointmentAndPicture() {
        super();
    }

    public AppointmentAndPicture(@NonNull Long id1,
                                 @NonNull String id2
    ) {
        super(id1, id2);
    }

    @Nullable
    @Override
    public Appointment loadModelInternal1(boolean pLazy) {
        // When lazy, the result is a blank Appointment and the database is not read;
        // otherwise it is the stored row for id1, or null when none exists.
        return pLazy
                ? new Appointment()
                : Orm.get().selectFromAppointment().mIdEq(getId1()).valueOrNull();
    }

    @Nullable
    @Override
    public MediaField loadModelInternal2(boolean pLazy) {
        // No query runs on this side, and both branches build a new object, so in practice the
        // result is never null.
        return pLazy
                ? new MediaField()
                : new MediaField(getId2());
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfAppointmentAndPicture();
    }
}
