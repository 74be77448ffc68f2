package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds an UPDATE of CarField rows. The setter methods give the new column values and the WHERE
 * methods choose which rows change. Every method returns an updater, so calls can be chained.
 */
public class CarField_Updater extends RxUpdater<CarField, CarField_Updater> {
    final CarField_Schema schema;

    /**
     * SET expression of {@link CarField#mLastInsert mLastInsert}
     */
    public CarField_Updater mLastInsert(long value) {
        // The key is the backtick-quoted column name. It must match the name the schema uses for
        // mLastInsert, or the value will not land in that column.
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * SET expression of {@link CarField#mUniqueId mUniqueId}
     */
    public CarField_Updater mUniqueId(@NonNull String value) {
        // Follows the same naming rule. Only these two columns have setters here, so mId cannot be
        // changed through this updater.
        contents.put("`unique_id`", value);
        return this;
    }

    @Override
    @NonNull
    public CarField_Schema getSchema() {
        return schema;
    }

    /**
     * WHERE expression of {@link CarField#mId mId} {@code IN (collection)}
     */
    public CarField_Updater mIdIn(@NonNull Collection<Long> collection) {
        // The first argument is the negation flag: false gives IN, true gives NOT IN.
        return in(false, schema.mId, collection);
    }

    /**
     * WHERE expression of {@link CarField#mId mId} {@code NOT IN (collection)}
     */
    public CarField_Updater mIdNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mId, collection);
    }

    /**
     * WHERE expression of {@link CarField#mId mId} {@code >=} a value
     */
    public CarField_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * WHERE expression of {@link CarField#mId mId} {@code >} a value
     */
    public CarField_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * WHERE expression of {@link CarField#mId mId} {@code <=} a value
     */
    public CarField_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * WHERE expression of {@link CarField#mId mId} {@code <} a value
     */
    public CarField_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * WHERE expression of {@link CarField#mId mId} {@code =} a value
     */
    public CarField_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * WHERE expression of {@link CarField#mId mId} {@code != a value}
     */
    public CarField_Updater mIdNotEq(long value) {
        // "<>" is SQL not-equal. Rows with a NULL in the column are not matched.
        return where(schema.mId, "<>", value);
    }

    /**
     * WHERE expression of {@link CarField#mId mId} {@code BETWEEN a AND b}
     */
    public CarField_Updater mIdBetween(long a, long b) {
        // BETWEEN is inclusive: a=3 and b=5 match 3, 4 and 5.
        return whereBetween(schema.mId, a, b);
    }

    /**
     * WHERE expression of {@link CarField#mLastInsert mLastInsert} {@code IN (collection)}
     */
    public CarField_Updater mLastInsertIn(@NonNull Collection<Long> collection) {
        return in(false, schema.mLastInsert, collection);
    }

    /**
     * WHERE expression of {@link CarField#mLastInsert mLastInsert} {@code NOT IN (collection)}
     */
    public CarField_Updater mLastInsertNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mLastInsert, collection);
    }

    /**
     * WHERE expression of {@link CarField#mLastInsert mLastInsert} {@code >=} a value
     */
    public CarField_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * WHERE expression of {@link CarField#mLastInsert mLastInsert} {@code >} a value
     */
    public CarField_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * WHERE expression of {@link CarField#mLastInsert mLastInsert} {@code <=} a value
     */
    public CarField_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * WHERE expression of {@link CarField#mLastInsert mLastInsert} {@code <} a value
     */
    public CarField_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * WHERE expression of {@link CarField#mLastInsert mLastInsert} {@code =} a value
     */
    public CarField_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * WHERE expression of {@link CarField#mLastInsert mLastInsert} {@code != a value}
     */
    public CarField_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * WHERE expression of {@link CarField#mLastInsert mLastInsert} {@code BETWEEN a AND b}
     */
    public CarField_Updater mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public CarField_Updater(RxOrmaConnection conn, CarField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarField_Updater(CarField_Relation relation) {
        super(relation);
        // Takes the schema from the relation, so the setters and conditions work on the same
        // table.
        this.schema = relation.getSchema();
    }

    public CarField_Updater(CarField_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public CarField_Updater clone() {
        // Goes through the copy constructor, keeping the same schema object.
        return new CarField_Updater(this);
    }

    /**
     * Arrays.asList is a view over the array, and a null array throws NullPointerException. This
     * method is final and always routes through the Collection overload.
     */
    public final CarField_Updater mIdIn(@NonNull Long... vararg) {
        return mIdIn(Arrays.asList(vararg));
    }

    public final CarField_Updater mIdNotIn(@NonNull Long... vararg) {
        return mIdNotIn(Arrays.asList(vararg));
    }

    public final CarField_Updater mLastInsertIn(@NonNull Long... vararg) {
        return mLastInsertIn(Arrays.asList(vararg));
    }

    public final CarField_Updater mLastInsertNotIn(@NonNull Long... vararg) {
        return mLastInsertNotIn(Arrays.asList(vararg));
    }

}
