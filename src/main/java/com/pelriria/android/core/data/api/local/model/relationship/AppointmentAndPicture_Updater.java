/*
 * Builds UPDATE statements for the AppointmentAndPicture table. Setter methods record new column
 * values in the inherited contents, and condition methods restrict which rows the update changes.
 * Every method returns the updater so calls chain, and inherited code runs the statement later
 * using both the recorded values and the conditions. The schema held here supplies the column
 * objects for the conditions, while the setters name their columns as backtick-quoted string
 * literals.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
*
* A class that aggregates condition clauses for the UPDATE statement
* <p>
* In addition to the simple {@code where} method, many condition methods are defined in generated code.
* </p>
*/

@SuppressWarnings({"unused", "unchecked"})
public class AppointmentAndPicture_Updater extends RxUpdater<AppointmentAndPicture, AppointmentAndPicture_Updater> {

    // Column definitions for the condition methods; the setters don't use it.
    final AppointmentAndPicture_Schema schema;

    public AppointmentAndPicture_Updater(RxOrmaConnection conn, AppointmentAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Copy constructor behind clone: it takes state through the superclass and reuses the same
    // schema object.
    public AppointmentAndPicture_Updater(AppointmentAndPicture_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    // Starts from a relation and takes that relation's schema.
    public AppointmentAndPicture_Updater(AppointmentAndPicture_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public AppointmentAndPicture_Updater clone() {
        return new AppointmentAndPicture_Updater(this);
    }

    // Sets the `model1` column. A null argument stores an explicit SQL NULL instead of leaving the
    // column out, so the update clears the stored value.
    public AppointmentAndPicture_Updater mId1(@Nullable Long value) {
        if (value == null) {
            contents.putNull("`model1`");
        } else {
        contents.put("`model1`", value);
        }
        return this;
    }

    // Applies the same null handling to the `model2` column, which takes a string value.
    public AppointmentAndPicture_Updater mId2(@Nullable String value) {
        if (value == null) {
            contents.putNull("`model2`");
        } else {
        contents.put("`model2`", value);
        }
        return this;
    }

    // The parameter is a primitive long, so this method can never set `__last_insert` to NULL.
    public AppointmentAndPicture_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }


    // Conditions choose which rows change: mIdEq(4) limits the update to the row whose mId is 4.
    public AppointmentAndPicture_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public AppointmentAndPicture_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    // The false flag makes this a plain IN clause; the NotIn form below passes true for NOT IN.
    public AppointmentAndPicture_Updater mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    // Varargs convenience that wraps the arguments as a list and delegates to the collection
    // overload.
    public final AppointmentAndPicture_Updater mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public AppointmentAndPicture_Updater mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public final AppointmentAndPicture_Updater mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public AppointmentAndPicture_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AppointmentAndPicture_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public AppointmentAndPicture_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AppointmentAndPicture_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    // Inclusive range through whereBetween: mIdBetween(2, 5) covers 2, 3, 4 and 5.
    public AppointmentAndPicture_Updater mIdBetween(long mId0, long mId1) {
        return whereBetween(schema.mId, mId0, mId1);
    }


    // The mLastInsert conditions follow the same pattern against that column of the schema.
    public AppointmentAndPicture_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AppointmentAndPicture_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AppointmentAndPicture_Updater mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public final AppointmentAndPicture_Updater mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public AppointmentAndPicture_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    public final AppointmentAndPicture_Updater mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    public AppointmentAndPicture_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AppointmentAndPicture_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AppointmentAndPicture_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AppointmentAndPicture_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AppointmentAndPicture_Updater mLastInsertBetween(long mLastInsert0, long mLastInsert1) {
        return whereBetween(schema.mLastInsert, mLastInsert0, mLastInsert1);
    }


    // Returns the schema so superclass code can resolve the table and its columns.
    @NonNull
    @Override
    public AppointmentAndPicture_Schema getSchema() {
        return schema;
    }

}
