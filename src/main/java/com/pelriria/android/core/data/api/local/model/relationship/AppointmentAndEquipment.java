package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.Appointment;
import com.pelriria.android.core.data.api.local.model.Equipment;
import com.pelriria.android.core.data.api.local.model.ModelToModelRelationship;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;

/**
 * Element used to pair a relation between an appointment and an equipment
 */
@Table(
        constraints = {
                "UNIQUE (model1, model2) ON CONFLICT REPLACE"
        }
)
public class AppointmentAndEquipment extends ModelToModelRelationship<Appointment, Equipment> {
    /**
     * Relation internal constructor
     */
    public AppointmentAndEquipment() {
        super();
    }

    /**
     * Returns the ORMA relation of this table
     *
     * @param pDatabase The orma database
     *
     * @return The relation
     */
    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Points at the AppointmentAndEquipment table in the given database.
        return pDatabase.relationOfAppointmentAndEquipment();
    }

    /**
     * The ids oriented constructor
     *
     * @param pParkingId   The first model id
     * @param pEquipmentId The equipment id
     */
    public AppointmentAndEquipment(@NonNull final Long pParkingId, @NonNull final Long pEquipmentId) {
        // pParkingId is passed as the first id, the appointment side. Storing a pair already
        // present replaces the old row, per the table's UNIQUE (model1, model2) ON CONFLICT
        // REPLACE constraint.
        super(pParkingId, pEquipmentId);
    }

    /**
     * Gets the appointment object
     *
     * @param pLazy If true, an empty appointment is returned instead of loading it
     *
     * @return The appointment
     */
    @Nullable
    @Override
    public Appointment loadModelInternal1(final boolean pLazy) {
        // Lazy mode skips the query and returns a blank Appointment; otherwise the result is null
        // when no appointment has id1.
        return pLazy ? new Appointment() : Orm.b().selectFromAppointment().mIdEq(getId1()).valueOrNull();
    }

    /**
     * Gets the equipment object
     *
     * @param pLazy If true, an empty equipment is returned instead of loading it
     *
     * @return The equipment
     */
    @Nullable
    @Override
    public Equipment loadModelInternal2(final boolean pLazy) {
        // Same as above for the equipment side, looked up by id2.
        return pLazy ? new Equipment() : Orm.b().selectFromEquipment().mIdEq(getId2()).valueOrNull();
    }
}
