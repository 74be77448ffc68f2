/*
 * Builds an Orma UPDATE for the Phone table in two halves that are chained on one object. The
 * column methods put new values into the inherited `contents` map, and the condition methods add
 * WHERE clauses built from the column objects held in `schema`. Every method returns a
 * Phone_Updater, so a caller can write something like `mNumber(x).mIdEq(7)` before running the
 * update through the RxUpdater base. The schema is fixed when the updater is built: it is passed
 * in directly, copied from another updater, or taken from a Relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class Phone_Updater extends RxUpdater<Phone, Phone_Updater> {
    /**
     * Source of the column objects (`mId`, `mLastInsert`) that every condition method passes to
     * `where`, `in` and `whereBetween`, so it must be set before any condition is added.
     */
    final Phone_Schema schema;


    public Phone_Updater(RxOrmaConnection conn, Phone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind `clone()`; it reads the schema through `getSchema()` on the source
     * updater.
     */
    public Phone_Updater(Phone_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Builds the updater from a Phone relation and reuses that relation's schema.
     */
    public Phone_Updater(Phone_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public Phone_Updater clone() {
        return new Phone_Updater(this);
    }

    @NonNull
    @Override
    public Phone_Schema getSchema() {
        return schema;
    }

    /**
     * A null argument is written as an explicit SQL NULL with `putNull`, not skipped, so passing
     * null clears the stored `e164` value. The key is the backtick-quoted column name, as it is in
     * every setter here.
     */
    public Phone_Updater mE164(@Nullable String mE164) {
        if (mE164 == null) {
            contents.putNull("`e164`");
        } else {
            contents.put("`e164`", mE164);
        }
        return this;
    }

    public Phone_Updater mInternational(@Nullable String mInternational) {
        if (mInternational == null) {
            contents.putNull("`international`");
        } else {
            contents.put("`international`", mInternational);
        }
        return this;
    }

    /**
     * Takes a primitive long, so this column can't be set to NULL through this updater, unlike the
     * String columns.
     */
    public Phone_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public Phone_Updater mNational(@Nullable String mNational) {
        if (mNational == null) {
            contents.putNull("`national`");
        } else {
            contents.put("`national`", mNational);
        }
        return this;
    }

    public Phone_Updater mNumber(@Nullable String mNumber) {
        if (mNumber == null) {
            contents.putNull("`number`");
        } else {
            contents.put("`number`", mNumber);
        }
        return this;
    }

    public Phone_Updater mRegionCode(@Nullable String mRegionCode) {
        if (mRegionCode == null) {
            contents.putNull("`regionCode`");
        } else {
            contents.put("`regionCode`", mRegionCode);
        }
        return this;
    }

    public Phone_Updater mType(@Nullable String mType) {
        if (mType == null) {
            contents.putNull("`type`");
        } else {
            contents.put("`type`", mType);
        }
        return this;
    }

    /**
     * Each comparison passes the column, a SQL operator string and the value to `where`; for
     * example `mIdGt(10)` adds the condition `id > 10`.
     */
    public Phone_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Phone_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * The boolean passed to `in` picks the form: false gives IN, and true (as in `mIdNotIn`) gives
     * NOT IN.
     */
    public Phone_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Phone_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * The varargs form wraps the values with `Arrays.asList` and hands them to the Collection
     * overload, so both forms produce the same clause.
     */
    public final Phone_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final Phone_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Phone_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Phone_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Phone_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Phone_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * The two bounds are passed to `whereBetween` in the order they are given.
     */
    public Phone_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * The same set of conditions as for `mId`, applied here to the `__last_insert` column.
     */
    public Phone_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Phone_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Phone_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Phone_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Phone_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final Phone_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Phone_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Phone_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Phone_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Phone_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Phone_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

}
