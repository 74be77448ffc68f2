package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updater class for {@link CarsharingCheck}.
 * @see CarsharingCheck CarsharingCheck
 * @see CarsharingCheck_Schema CarsharingCheck_Schema
 * @see CarsharingCheck_Relation CarsharingCheck_Relation
 */
public class CarsharingCheck_Updater extends RxUpdater<CarsharingCheck, CarsharingCheck_Updater> {
    /**
     * Kept so every condition helper below names columns through this schema's column definitions.
     */
    final CarsharingCheck_Schema schema;
    /**
     * Binds the updater to a connection and schema; no conditions or new values are set yet.
     */
    public CarsharingCheck_Updater(RxOrmaConnection conn, CarsharingCheck_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    @Override
    @NonNull
    public CarsharingCheck_Schema getSchema() {
        return schema;
    }
    /**
     * Copy constructor that takes the schema from the source updater. The copy shares that schema
     * object rather than building a new one.
     */
    public CarsharingCheck_Updater(CarsharingCheck_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    /**
     * Goes through the copy constructor, so a clone keeps the same schema and whatever state the
     * base copy constructor carries over.
     */
    @Override
    public CarsharingCheck_Updater clone() {
        return new CarsharingCheck_Updater(this);
    }
    /**
     * Preparing the Updater from the given relation.
     * @param relation Relation to be prepared.
     */
    public CarsharingCheck_Updater(CarsharingCheck_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    /**
     * Add the where condition {@code `m_id` = } for UPDATE.
     */
    public CarsharingCheck_Updater mIdEq(long value) {
        // The operator string is passed as is to the base where(). Each call adds one more
        // condition to this updater.
        return where(schema.mId,"=",value);
    }
    /**
     * Add the where condition {@code `m_id` <> } for UPDATE.
     */
    public CarsharingCheck_Updater mIdNotEq(long value) {
        return where(schema.mId,"<>",value);
    }
    /**
     * Add the where condition {@code `m_id` < } for UPDATE.
     */
    public CarsharingCheck_Updater mIdLt(long value) {
        return where(schema.mId,"<",value);
    }
    /**
     * Add the where condition {@code `m_id` <= } for UPDATE.
     */
    public CarsharingCheck_Updater mIdLe(long value) {
        return where(schema.mId,"<=",value);
    }
    /**
     * Add the where condition {@code `m_id` > } for UPDATE.
     */
    public CarsharingCheck_Updater mIdGt(long value) {
        return where(schema.mId,">",value);
    }
    /**
     * Add the where condition {@code `m_id` >= } for UPDATE.
     */
    public CarsharingCheck_Updater mIdGe(long value) {
        return where(schema.mId,">=",value);
    }
    /**
     * Add the where condition {@code `m_id` BETWEEN a AND b} for UPDATE.
     */
    public CarsharingCheck_Updater mIdBetween(long a,long b) {
        // SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5. If a is
        // greater than b, nothing matches.
        return whereBetween(schema.mId,a,b);
    }
    /**
     * Add the where condition {@code `m_id` IN ?} for UPDATE.
     */
    public final CarsharingCheck_Updater mIdIn(@NonNull Long... args) {
        // Arrays.asList wraps the varargs array in a fixed-size list without copying it.
        return mIdIn(Arrays.asList(args));
    }
    /**
     * Add the where condition {@code `m_id` NOT IN ?} for UPDATE.
     */
    public final CarsharingCheck_Updater mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }
    /**
     * Add the where condition {@code `m_id` IN ?} for UPDATE.
     */
    public CarsharingCheck_Updater mIdIn(@NonNull Collection<Long> values) {
        // The first argument false builds IN; the NOT IN overload below passes true.
        return in(false, schema.mId, values);
    }
    /**
     * Add the where condition {@code `m_id` NOT IN ?} for UPDATE.
     */
    public CarsharingCheck_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    /**
     * Put delta {@code mLastInsert} column without preparing.
     * @param mLastInsert Delta of {@code __last_insert} column
     */
    public CarsharingCheck_Updater mLastInsert(long mLastInsert) {
        // Writes straight into the pending SET values under the backquoted column name. The key
        // must match the column name exactly. Returns this so calls can be chained.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }
    /**
     * Add the where condition {@code `__last_insert` = } for UPDATE.
     */
    public CarsharingCheck_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert,"=",value);
    }
    /**
     * Add the where condition {@code `__last_insert` <> } for UPDATE.
     */
    public CarsharingCheck_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert,"<>",value);
    }
    /**
     * Add the where condition {@code `__last_insert` < } for UPDATE.
     */
    public CarsharingCheck_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert,"<",value);
    }
    /**
     * Add the where condition {@code `__last_insert` <= } for UPDATE.
     */
    public CarsharingCheck_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert,"<=",value);
    }
    /**
     * Add the where condition {@code `__last_insert` > } for UPDATE.
     */
    public CarsharingCheck_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert,">",value);
    }
    /**
     * Add the where condition {@code `__last_insert` >= } for UPDATE.
     */
    public CarsharingCheck_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert,">=",value);
    }
    /**
     * Add the where condition {@code `__last_insert` BETWEEN a AND b} for UPDATE.
     */
    public CarsharingCheck_Updater mLastInsertBetween(long a,long b) {
        // Inclusive on both ends, so (10, 20) matches values 10 through 20.
        return whereBetween(schema.mLastInsert,a,b);
    }
    /**
     * Add the where condition {@code `__last_insert` IN ?} for UPDATE.
     */
    public final CarsharingCheck_Updater mLastInsertIn(@NonNull Long... args) {
        // The varargs form delegates to the Collection overload, so both forms build the same
        // condition.
        return mLastInsertIn(Arrays.asList(args));
    }
    /**
     * Add the where condition {@code `__last_insert` NOT IN ?} for UPDATE.
     */
    public final CarsharingCheck_Updater mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }
    /**
     * Add the where condition {@code `__last_insert` IN ?} for UPDATE.
     */
    public CarsharingCheck_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    /**
     * Add the where condition {@code `__last_insert` NOT IN ?} for UPDATE.
     */
    public CarsharingCheck_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
}
