/*
 * Builds UPDATE statements for stored CarsharingCheck rows through Orma's reactive updater. The
 * filter methods add conditions on the mId and mLastInsert columns, and mLastInsert(long) records
 * a value to assign. Each method returns this same builder, so calls chain. The schema held here
 * supplies the column object that every condition names. A builder starts from a connection and
 * schema, from an existing relation, or as a copy of another updater.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Orma Entityクラス {@link CarsharingCheck} の UPDATE/REPLACE クエリビルダ
 */
public class CarsharingCheck_Updater extends RxUpdater<CarsharingCheck, CarsharingCheck_Updater> {
    /**
     * Source of the column objects for every condition. It is set once in each constructor and
     * handed back unchanged by getSchema.
     */
    final CarsharingCheck_Schema schema;
    
    public CarsharingCheck_Updater(
            RxOrmaConnection conn,
            CarsharingCheck_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds go to whereBetween in the order given, A first and then B. For example,
     * mIdBetween(10, 20) filters on mId between 10 and 20.
     */
    public CarsharingCheck_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarsharingCheck_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarsharingCheck_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarsharingCheck_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The first argument to in() is the negation flag. It is false here and true in the NotIn
     * variants, and that flag is the only difference between the two.
     */
    public CarsharingCheck_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and calls the Collection overload, so
     * both forms share one path. For example, mIdIn(3L, 7L) becomes mIdIn of a two-element list.
     * Because this form is final, only the Collection form can be overridden.
     */
    public final CarsharingCheck_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarsharingCheck_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarsharingCheck_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * "<>" is SQL's not-equal operator.
     */
    public CarsharingCheck_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarsharingCheck_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarsharingCheck_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Unlike every other method here, this one writes into contents, the values to assign, and
     * adds no filter. The key is the backtick-quoted column name. It is the only column this
     * builder can set.
     */
    public CarsharingCheck_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public CarsharingCheck_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarsharingCheck_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarsharingCheck_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingCheck_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarsharingCheck_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingCheck_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarsharingCheck_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarsharingCheck_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarsharingCheck_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarsharingCheck_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarsharingCheck_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public CarsharingCheck_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor, which clone relies on. Base state comes through super(that), and the same
     * schema instance is reused from the source builder.
     */
    public CarsharingCheck_Updater(CarsharingCheck_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public CarsharingCheck_Updater clone() {
        return new CarsharingCheck_Updater(this);
    }

    /**
     * Starts an update from a relation and takes that relation's schema, so conditions name its
     * columns.
     */
    public CarsharingCheck_Updater(CarsharingCheck_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
