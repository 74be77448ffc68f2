/*
 * Builds an UPDATE on the CheckAndPicture table through chained calls. Setter methods store new
 * values for the model1, model2 and __last_insert columns in the inherited contents. Condition
 * methods add WHERE terms on mId and mLastInsert through the schema's column objects. Every method
 * returns the builder, so values and conditions can be given in any order before the inherited
 * execution runs. The schema is fixed at construction and carried into clones.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CheckAndPicture_Updater extends RxUpdater<CheckAndPicture, CheckAndPicture_Updater> {
    /**
     * Column definitions that every condition method refers to. The field is final and is set once
     * by whichever constructor runs.
     */
    final CheckAndPicture_Schema schema;

    public CheckAndPicture_Updater(RxOrmaConnection conn, CheckAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A null argument is stored with putNull instead of being passed to put, so mId1(null) sets
     * model1 to SQL NULL in the matched rows. The column name is backquoted so SQL reads it as an
     * identifier.
     */
    public CheckAndPicture_Updater mId1(@Nullable String mId1) {
        if (mId1 == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", mId1);
        }
        return this;
    }

    /**
     * Handles null the same way as mId1, but writes to the model2 column.
     */
    public CheckAndPicture_Updater mId2(@Nullable String mId2) {
        if (mId2 == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    /**
     * Inclusive on both ends, as in SQL BETWEEN: mIdBetween(3, 5) keeps rows whose mId is 3, 4 or
     * 5.
     */
    public CheckAndPicture_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CheckAndPicture_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CheckAndPicture_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CheckAndPicture_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CheckAndPicture_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and hands it to the Collection overload,
     * so mIdIn(1L, 2L) behaves like passing a two-element list.
     */
    public final CheckAndPicture_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CheckAndPicture_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CheckAndPicture_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CheckAndPicture_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CheckAndPicture_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CheckAndPicture_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The parameter is a primitive long, so unlike the string setters there is no null branch and
     * __last_insert always receives a number.
     */
    public CheckAndPicture_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public CheckAndPicture_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CheckAndPicture_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CheckAndPicture_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CheckAndPicture_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CheckAndPicture_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CheckAndPicture_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CheckAndPicture_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CheckAndPicture_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CheckAndPicture_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CheckAndPicture_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CheckAndPicture_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Returns the schema set at construction. The copy constructor reads it to carry the schema
     * over to the copy.
     */
    @Override
    @NonNull
    public CheckAndPicture_Schema getSchema() {
        return schema;
    }

    /* Internal methods */
    public CheckAndPicture_Updater(CheckAndPicture_Updater that) {
        // The superclass copies the builder state first, and the schema is then taken from the
        // source through getSchema.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CheckAndPicture_Updater clone() {
        // Goes through the copy constructor, so the copy keeps the source's schema.
        return new CheckAndPicture_Updater(this);
    }

    public CheckAndPicture_Updater(CheckAndPicture_Relation relation) {
        // Starts from an existing relation and takes its schema, so the condition methods name the
        // same columns as that relation.
        super(relation);
        this.schema = relation.getSchema();
    }

}
