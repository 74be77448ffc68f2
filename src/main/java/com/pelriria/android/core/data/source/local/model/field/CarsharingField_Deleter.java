package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds a DELETE over CarsharingField rows. The WHERE methods narrow which rows are removed, and
 * each returns a deleter so conditions can be chained.
 */
public class CarsharingField_Deleter extends RxDeleter<CarsharingField, CarsharingField_Deleter> {
    final CarsharingField_Schema schema;

    @Override
    @NonNull
    public CarsharingField_Schema getSchema() {
        return schema;
    }

    /**
     * WHERE expression of {@link CarsharingField#mId mId} {@code IN (collection)}
     */
    public CarsharingField_Deleter mIdIn(@NonNull Collection<Long> collection) {
        // The first argument is the negation flag: false gives IN, true gives NOT IN.
        return in(false, schema.mId, collection);
    }

    /**
     * WHERE expression of {@link CarsharingField#mId mId} {@code NOT IN (collection)}
     */
    public CarsharingField_Deleter mIdNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mId, collection);
    }

    /**
     * WHERE expression of {@link CarsharingField#mId mId} {@code >=} a value
     */
    public CarsharingField_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mId mId} {@code >} a value
     */
    public CarsharingField_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mId mId} {@code <=} a value
     */
    public CarsharingField_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mId mId} {@code <} a value
     */
    public CarsharingField_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mId mId} {@code =} a value
     */
    public CarsharingField_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mId mId} {@code != a value}
     */
    public CarsharingField_Deleter mIdNotEq(long value) {
        // "<>" is SQL not-equal. Rows whose mId is NULL are not matched, so they are not deleted
        // by this condition.
        return where(schema.mId, "<>", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mId mId} {@code BETWEEN a AND b}
     */
    public CarsharingField_Deleter mIdBetween(long a, long b) {
        // BETWEEN includes both ends: a=3 and b=5 delete rows with 3, 4 and 5. If a is greater
        // than b, nothing matches.
        return whereBetween(schema.mId, a, b);
    }

    /**
     * WHERE expression of {@link CarsharingField#mLastInsert mLastInsert} {@code IN (collection)}
     */
    public CarsharingField_Deleter mLastInsertIn(@NonNull Collection<Long> collection) {
        return in(false, schema.mLastInsert, collection);
    }

    /**
     * WHERE expression of {@link CarsharingField#mLastInsert mLastInsert} {@code NOT IN (collection)}
     */
    public CarsharingField_Deleter mLastInsertNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mLastInsert, collection);
    }

    /**
     * WHERE expression of {@link CarsharingField#mLastInsert mLastInsert} {@code >=} a value
     */
    public CarsharingField_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mLastInsert mLastInsert} {@code >} a value
     */
    public CarsharingField_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mLastInsert mLastInsert} {@code <=} a value
     */
    public CarsharingField_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mLastInsert mLastInsert} {@code <} a value
     */
    public CarsharingField_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mLastInsert mLastInsert} {@code =} a value
     */
    public CarsharingField_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mLastInsert mLastInsert} {@code != a value}
     */
    public CarsharingField_Deleter mLastInsertNotEq(long value) {
        // Uses SQL "<>". Rows with a NULL in the column are left in place.
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mLastInsert mLastInsert} {@code BETWEEN a AND b}
     */
    public CarsharingField_Deleter mLastInsertBetween(long a, long b) {
        // Inclusive on both ends, like the mId version.
        return whereBetween(schema.mLastInsert, a, b);
    }

    public CarsharingField_Deleter(RxOrmaConnection conn, CarsharingField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarsharingField_Deleter(CarsharingField_Relation relation) {
        super(relation);
        // Takes the schema from the relation, so conditions refer to that relation's table.
        this.schema = relation.getSchema();
    }

    public CarsharingField_Deleter(CarsharingField_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public CarsharingField_Deleter clone() {
        // Goes through the copy constructor, keeping the same schema object.
        return new CarsharingField_Deleter(this);
    }

    /**
     * Arrays.asList wraps the array without copying, and a null array throws NullPointerException.
     * This method is final and always routes through the Collection overload.
     */
    public final CarsharingField_Deleter mIdIn(@NonNull Long... vararg) {
        return mIdIn(Arrays.asList(vararg));
    }

    public final CarsharingField_Deleter mIdNotIn(@NonNull Long... vararg) {
        return mIdNotIn(Arrays.asList(vararg));
    }

    public final CarsharingField_Deleter mLastInsertIn(@NonNull Long... vararg) {
        return mLastInsertIn(Arrays.asList(vararg));
    }

    public final CarsharingField_Deleter mLastInsertNotIn(@NonNull Long... vararg) {
        return mLastInsertNotIn(Arrays.asList(vararg));
    }

}
