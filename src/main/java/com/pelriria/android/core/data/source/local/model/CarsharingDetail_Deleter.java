package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter class for {@link CarsharingDetail}.
 * @see CarsharingDetail CarsharingDetail
 * @see CarsharingDetail_Schema CarsharingDetail_Schema
 * @see CarsharingDetail_Relation CarsharingDetail_Relation
 * @see CarsharingDetail_AssociationCondition CarsharingDetail_AssociationCondition
 */
public class CarsharingDetail_Deleter extends RxDeleter<CarsharingDetail, CarsharingDetail_Deleter> {
    /**
     * Kept so the DELETE conditions name columns through this schema.
     */
    final CarsharingDetail_Schema schema;
    /**
     * Binds the deleter to an Rx connection and schema, with no conditions set yet.
     */
    public CarsharingDetail_Deleter(RxOrmaConnection conn, CarsharingDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    @Override
    @NonNull
    public CarsharingDetail_Schema getSchema() {
        return schema;
    }
    /**
     * Copy constructor that takes the schema from the source deleter.
     */
    public CarsharingDetail_Deleter(CarsharingDetail_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    /**
     * Goes through the copy constructor, so the clone shares the same schema object.
     */
    @Override
    public CarsharingDetail_Deleter clone() {
        return new CarsharingDetail_Deleter(this);
    }
    /**
     * Preparing the Deleter from the given relation.
     * @param relation Relation to be prepared.
     */
    public CarsharingDetail_Deleter(CarsharingDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    /**
     * Add the where condition {@code `m_id` = } for DELETE.
     */
    public CarsharingDetail_Deleter mIdEq(long value) {
        // The operator string goes as is to the base where(). Each call adds another condition to
        // the DELETE.
        return where(schema.mId,"=",value);
    }
    /**
     * Add the where condition {@code `m_id` <> } for DELETE.
     */
    public CarsharingDetail_Deleter mIdNotEq(long value) {
        return where(schema.mId,"<>",value);
    }
    /**
     * Add the where condition {@code `m_id` < } for DELETE.
     */
    public CarsharingDetail_Deleter mIdLt(long value) {
        return where(schema.mId,"<",value);
    }
    /**
     * Add the where condition {@code `m_id` <= } for DELETE.
     */
    public CarsharingDetail_Deleter mIdLe(long value) {
        return where(schema.mId,"<=",value);
    }
    /**
     * Add the where condition {@code `m_id` > } for DELETE.
     */
    public CarsharingDetail_Deleter mIdGt(long value) {
        return where(schema.mId,">",value);
    }
    /**
     * Add the where condition {@code `m_id` >= } for DELETE.
     */
    public CarsharingDetail_Deleter mIdGe(long value) {
        return where(schema.mId,">=",value);
    }
    /**
     * Add the where condition {@code `m_id` BETWEEN a AND b} for DELETE.
     */
    public CarsharingDetail_Deleter mIdBetween(long a,long b) {
        // Inclusive on both ends, so (3, 5) matches ids 3, 4 and 5. With a greater than b, no row
        // matches.
        return whereBetween(schema.mId,a,b);
    }
    /**
     * Add the where condition {@code `m_id` IN ?} for DELETE.
     */
    public final CarsharingDetail_Deleter mIdIn(@NonNull Long... args) {
        // Arrays.asList wraps the varargs array without copying it, then forwards it to the
        // Collection overload.
        return mIdIn(Arrays.asList(args));
    }
    /**
     * Add the where condition {@code `m_id` NOT IN ?} for DELETE.
     */
    public final CarsharingDetail_Deleter mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }
    /**
     * Add the where condition {@code `m_id` IN ?} for DELETE.
     */
    public CarsharingDetail_Deleter mIdIn(@NonNull Collection<Long> values) {
        // false builds IN; the NOT IN overload below passes true.
        return in(false, schema.mId, values);
    }
    /**
     * Add the where condition {@code `m_id` NOT IN ?} for DELETE.
     */
    public CarsharingDetail_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    /**
     * Add the where condition {@code `__last_insert` = } for DELETE.
     */
    public CarsharingDetail_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert,"=",value);
    }
    /**
     * Add the where condition {@code `__last_insert` <> } for DELETE.
     */
    public CarsharingDetail_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert,"<>",value);
    }
    /**
     * Add the where condition {@code `__last_insert` < } for DELETE.
     */
    public CarsharingDetail_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert,"<",value);
    }
    /**
     * Add the where condition {@code `__last_insert` <= } for DELETE.
     */
    public CarsharingDetail_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert,"<=",value);
    }
    /**
     * Add the where condition {@code `__last_insert` > } for DELETE.
     */
    public CarsharingDetail_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert,">",value);
    }
    /**
     * Add the where condition {@code `__last_insert` >= } for DELETE.
     */
    public CarsharingDetail_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert,">=",value);
    }
    /**
     * Add the where condition {@code `__last_insert` BETWEEN a AND b} for DELETE.
     */
    public CarsharingDetail_Deleter mLastInsertBetween(long a,long b) {
        // Inclusive range, so (100, 200) matches both 100 and 200.
        return whereBetween(schema.mLastInsert,a,b);
    }
    /**
     * Add the where condition {@code `__last_insert` IN ?} for DELETE.
     */
    public final CarsharingDetail_Deleter mLastInsertIn(@NonNull Long... args) {
        // Delegates to the Collection overload, so the varargs and collection forms give the same
        // condition.
        return mLastInsertIn(Arrays.asList(args));
    }
    /**
     * Add the where condition {@code `__last_insert` NOT IN ?} for DELETE.
     */
    public final CarsharingDetail_Deleter mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }
    /**
     * Add the where condition {@code `__last_insert` IN ?} for DELETE.
     */
    public CarsharingDetail_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    /**
     * Add the where condition {@code `__last_insert` NOT IN ?} for DELETE.
     */
    public CarsharingDetail_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
}
