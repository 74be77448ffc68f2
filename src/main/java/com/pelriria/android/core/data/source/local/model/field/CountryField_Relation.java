package com.pelriria.android.core.data.source.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query scope over the CountryField table. Each constraint returns a relation so calls can be
 * chained, and the selector, updater and deleter are built from it.
 */
public  class CountryField_Relation extends RxRelation<CountryField, CountryField_Relation> {

    final CountryField_Schema schema;

    public CountryField_Relation(RxOrmaConnection conn,
                                 CountryField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CountryField_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        // The boolean is the negation flag: the In methods pass false for IN, and the NotIn
        // methods pass true for NOT IN.
        return in(false, schema.mLastInsert, value);
    }

    public CountryField_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public CountryField_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public CountryField_Relation mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    /**
     * The varargs overloads wrap their arguments with Arrays.asList and defer to the Collection
     * form, so both share one path.
     */
    public final CountryField_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public final CountryField_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public final CountryField_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public final CountryField_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    @Override
    @NonNull
    public CountryField upsertWithoutTransaction(@NonNull CountryField model) {
        // Keys are backquoted column names. __id is left out, so the update never changes the key
        // of the row it matches.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`unique_id`", model.getUniqueId());

        // An update that touches no rows, for example when the row with that id is gone, falls
        // through to insert instead of failing.
        if (model.getId() != 0L
                && updater().mIdEq(model.getId())
                .putAll(values)
                .execute() != 0) {
            // Re-reads the row so the returned model holds what the database stored, not the
            // instance passed in.
            return selector().mIdEq(model.getId())
                    .value();
        } else {
            long id = conn.insert(schema, values, com.github.gfx.android.orma.annotation.OnConflict.NONE);
            return conn.findByRowId(schema, id);
        }
    }

    @Override
    @NonNull
    public CountryField_Schema getSchema() {
        return schema;
    }

    public CountryField_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CountryField_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Copy constructor behind clone. The schema, including any alias, is taken from the source
     * relation.
     */
    public CountryField_Relation(CountryField_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Get a new deleter for the relation.
     */
    @Override
    @NonNull
    public CountryField_Deleter deleter() {
        return new CountryField_Deleter(this);
    }

    /**
     * Get a new selector for the relation.
     */
    @Override
    @NonNull
    public CountryField_Selector selector() {
        return new CountryField_Selector(this);
    }

    /**
     * Get a new updater for the relation.
     */
    @Override
    @NonNull
    public CountryField_Updater updater() {
        return new CountryField_Updater(this);
    }

    @Override
    public CountryField_Relation clone() {
        return new CountryField_Relation(this);
    }

    /**
     * Constrain mId BETWEEN value1 AND value2
     *
     * @param value1
     * @param value2
     */
    public CountryField_Relation mIdBetween(long value1, long value2) {
        return whereBetween(schema.mId, value1, value2);
    }

    /**
     * Constrain mId equal to a value. ({@code SELECTION = VALUE})
     *
     * @param mId the value
     */
    public CountryField_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Constrain mId greater than or equal to a value. ({@code SELECTION >= VALUE})
     *
     * @param mId the value
     */
    public CountryField_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Constrain mId greater than a value. ({@code SELECTION > VALUE})
     *
     * @param mId the value
     */
    public CountryField_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Constrain mId lower than or equal to a value. ({@code SELECTION <= VALUE})
     *
     * @param mId the value
     */
    public CountryField_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Constrain mId not equal to a value. ({@code SELECTION <> VALUE})
     *
     * @param mId the value
     */
    public CountryField_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Constrain mLastInsert BETWEEN value1 AND value2
     *
     * @param value1
     * @param value2
     */
    public CountryField_Relation mLastInsertBetween(long value1, long value2) {
        return whereBetween(schema.mLastInsert, value1, value2);
    }

    /**
     * Constrain mLastInsert greater than or equal to a value. ({@code SELECTION >= VALUE})
     *
     * @param mLastInsert the value
     */
    public CountryField_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Constrain mLastInsert greater than a value. ({@code SELECTION > VALUE})
     *
     * @param mLastInsert the value
     */
    public CountryField_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Constrain mLastInsert lower than or equal to a value. ({@code SELECTION <= VALUE})
     *
     * @param mLastInsert the value
     */
    public CountryField_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Constrain mLastInsert lower than a value. ({@code SELECTION < VALUE})
     *
     * @param mLastInsert the value
     */
    public CountryField_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Constrain mLastInsert not equal to a value. ({@code SELECTION <> VALUE})
     *
     * @param mLastInsert the value
     */
    public CountryField_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Order by {@code __id ASC}
     */
    public CountryField_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Order by {@code __id DESC}
     */
    public CountryField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Order by {@code __last_insert ASC}
     */
    public CountryField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Order by {@code __last_insert DESC}
     */
    public CountryField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Re-query the result, with upto-date data.
     *
     * @param model To be reloaded. {@code model.getId()} must return a meaningful value.
     * @return the re-loaded value.
     */
    @NonNull
    @CheckResult
    public CountryField reload(@NonNull CountryField model) {
        // Looks the row up by id alone; the other fields of the passed model play no part.
        return selector().mIdEq(model.getId()).value();
    }
}
