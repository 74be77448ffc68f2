package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Table and OrderedRelation of RentOptionAndFee
 */
public class RentOptionAndFee_Relation extends RxRelation<RentOptionAndFee, RentOptionAndFee_Relation> {
    /**
     * The copy constructor takes this same schema from the source relation, so a clone queries the
     * same table and alias.
     */
    final RentOptionAndFee_Schema schema;

    public RentOptionAndFee_Relation(RxOrmaConnection conn, RentOptionAndFee_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * clone() calls this. The copy shares the source's schema.
     */
    public RentOptionAndFee_Relation(RentOptionAndFee_Relation that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    @NonNull
    public RentOptionAndFee_Deleter deleter() {
        return new RentOptionAndFee_Deleter(this);
    }

    @Override
    @NonNull
    public RentOptionAndFee_Selector selector() {
        return new RentOptionAndFee_Selector(this);
    }

    @Override
    @NonNull
    public RentOptionAndFee_Updater updater() {
        return new RentOptionAndFee_Updater(this);
    }

    /**
     * Constrains `__id` BETWEEN `COLUMN_A` AND `COLUMN_B`
     *
     * @param columnA The lower value
     * @param columnB The higher value
     * @return relation where {@code __id} is in an inclusive range of {@code columnA} and {@code columnB}
     */
    public RentOptionAndFee_Relation mIdBetween(long columnA, long columnB) {
        // Inclusive on both ends, as SQL BETWEEN is. If columnA is greater than columnB, no row
        // matches.
        return whereBetween(schema.mId, columnA, columnB);
    }

    /**
     * Constrains {@code `__id` = ?}
     *
     * @param value A constant value
     * @return relation where {@code __id} == {@code value}
     */
    public RentOptionAndFee_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Constrains {@code `__id` >= ?}
     *
     * @param value A constant value
     * @return relation where {@code __id} >= {@code value}
     */
    public RentOptionAndFee_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Constrains {@code `__id` > ?}
     *
     * @param value A constant value
     * @return relation where {@code __id} > {@code value}
     */
    public RentOptionAndFee_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Constrains {@code `__id` IN (?, ?, ...)}
     *
     * @param values Set of allowed long values.
     * @return relation where {@code __id} is any of {@code values}
     */
    public RentOptionAndFee_Relation mIdIn(@NonNull Collection<Long> values) {
        // The false flag builds IN. mIdNotIn passes true on the same column to build NOT IN.
        return in(false, schema.mId, values);
    }

    /**
     * Constrains {@code `__id` <= ?}
     *
     * @param value A constant value
     * @return relation where {@code __id} <= {@code value}
     */
    public RentOptionAndFee_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Constrains {@code `__id` < ?}
     *
     * @param value A constant value
     * @return relation where {@code __id} < {@code value}
     */
    public RentOptionAndFee_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Constrains {@code `__id` <> ?}
     *
     * @param value A constant value
     * @return relation where {@code __id} <> {@code value}
     */
    public RentOptionAndFee_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Constrains `__id` NOT IN (?, ?, ...)
     *
     * @param values Set of rejected long values.
     * @return relation where {@code __id} is not any of {@code values}
     */
    public RentOptionAndFee_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Constrains `__last_insert` BETWEEN `COLUMN_A` AND `COLUMN_B`
     *
     * @param columnA The lower value
     * @param columnB The higher value
     * @return relation where {@code __last_insert} is in an inclusive range of {@code columnA} and {@code columnB}
     */
    public RentOptionAndFee_Relation mLastInsertBetween(long columnA, long columnB) {
        return whereBetween(schema.mLastInsert, columnA, columnB);
    }

    /**
     * Constrains {@code `__last_insert` = ?}
     *
     * @param value A constant value
     * @return relation where {@code __last_insert} == {@code value}
     */
    public RentOptionAndFee_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Constrains {@code `__last_insert` >= ?}
     *
     * @param value A constant value
     * @return relation where {@code __last_insert} >= {@code value}
     */
    public RentOptionAndFee_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Constrains {@code `__last_insert` > ?}
     *
     * @param value A constant value
     * @return relation where {@code __last_insert} > {@code value}
     */
    public RentOptionAndFee_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Constrains {@code `__last_insert` IN (?, ?, ...)}
     *
     * @param values Set of allowed long values.
     * @return relation where {@code __last_insert} is any of {@code values}
     */
    public RentOptionAndFee_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Constrains {@code `__last_insert` <= ?}
     *
     * @param value A constant value
     * @return relation where {@code __last_insert} <= {@code value}
     */
    public RentOptionAndFee_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Constrains {@code `__last_insert` < ?}
     *
     * @param value A constant value
     * @return relation where {@code __last_insert} < {@code value}
     */
    public RentOptionAndFee_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Constrains {@code `__last_insert` <> ?}
     *
     * @param value A constant value
     * @return relation where {@code __last_insert} <> {@code value}
     */
    public RentOptionAndFee_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Constrains {@code __last_insert} NOT IN (?, ?, ...)
     *
     * @param values Set of rejected long values.
     * @return relation where {@code __last_insert} is not any of {@code values}
     */
    public RentOptionAndFee_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Goes through the copy constructor, so the clone's schema is the same instance as this one's.
     */
    @Override
    public RentOptionAndFee_Relation clone() {
        return new RentOptionAndFee_Relation(this);
    }

    public RentOptionAndFee_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentOptionAndFee_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentOptionAndFee_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentOptionAndFee_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    @NonNull
    public RentOptionAndFee_Schema getSchema() {
        return schema;
    }

    /**
     * The varargs form wraps the arguments with Arrays.asList and hands them to the Collection
     * overload, so both forms build the same constraint.
     */
    public final RentOptionAndFee_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final RentOptionAndFee_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final RentOptionAndFee_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final RentOptionAndFee_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Retrieves a row with given {@code model} from the table
     *
     * @return the row with the id of {@code model}
     */
    @CheckResult
    @NonNull
    public RentOptionAndFee reload(@NonNull RentOptionAndFee model) {
        // Matches only on __id. Other fields of the given model are not compared, and the returned
        // object is built from the stored row.
        return selector()
                .mIdEq(model.getId())
                .value();
    }

    @NonNull
    @Override
    public RentOptionAndFee upsertWithoutTransaction(@NonNull RentOptionAndFee model) {
        // __id is never put into these values. A row inserted below therefore gets its id from the
        // AUTOINCREMENT primary key, not from the model.
        ContentValues values = new ContentValues();
        // Keys are backtick-quoted here. The schema's convertToContentValues uses bare names for
        // the same columns.
        values.put("`__last_insert`", model.getLastInsert());
        // A null id is stored as SQL NULL. Rows with a NULL in model1 or model2 never collide
        // under the UNIQUE (model1, model2) rule.
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);

        // An id of 0 marks an unsaved model. Because of the short-circuit, the update is never
        // attempted for it.
        if (model.getId() != 0 &&
                updater()
                        .mIdEq(model.getId())
                        .putAll(values)
                        .execute() != 0
        ) {
            // Only reached when the update changed at least one row. The row is read back rather
            // than returning the model passed in.
            return selector()
                    .mIdEq(model.getId())
                    .value();
        }

        // Also reached when a nonzero id matched no row. The model's old id is then not reused,
        // and the row gets a newly generated one. If the (model1, model2) pair already exists, the
        // table's ON CONFLICT REPLACE clause swaps out the older row.
        long insertedId = conn.s(schema, values, 0);
        return conn.g(schema, insertedId);
    }
}
