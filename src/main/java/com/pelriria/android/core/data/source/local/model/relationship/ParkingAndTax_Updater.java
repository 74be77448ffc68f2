package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds one UPDATE on the ParkingAndTax table. The setters fill the new column values and the
 * filter methods choose which rows change. Every method returns this, so calls can be chained.
 */
public class ParkingAndTax_Updater extends RxUpdater<ParkingAndTax, ParkingAndTax_Updater> {

    /**
     * Every filter below reads its columns from this schema. Copies and relation-built updaters
     * take it from their source, so they address the same table.
     */
    final ParkingAndTax_Schema schema;

    public ParkingAndTax_Updater(@NonNull RxOrmaConnection conn,
            @NonNull ParkingAndTax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public ParkingAndTax_Schema getSchema() {
        return schema;
    }

    /**
     * Set "model1".
     */
    public ParkingAndTax_Updater mId1(@Nullable String value) {
        // Passing null writes SQL NULL into model1 rather than leaving the column out, so a null
        // argument clears the stored value.
        if (value == null) {
            contents.putNull("`model1`");
        } else {
            // The column name is backquoted so that SQL reads it as a single identifier.
            contents.put("`model1`", value);
        }
        return this;
    }

    /**
     * In {@code model1}.
     *
     * @see ParkingAndTax_Updater#mId1In(Collection)
     */
    public final ParkingAndTax_Updater mId1In(@NonNull String... value) {
        // Arrays.asList wraps the array without copying it, then the collection overload builds
        // the clause.
        return mId1In(Arrays.asList(value));
    }

    /**
     * In {@code model1}.
     *
     * @param value just value. `?` is interpolated.
     */
    public ParkingAndTax_Updater mId1In(@NonNull Collection<String> value) {
        // The first argument false gives IN and true gives NOT IN. Each element is bound as its
        // own parameter, so ("a", "b") yields model1 IN (?, ?).
        return in(false, schema.mId1, value);
    }

    /**
     * Not in {@code model1}.
     *
     * @see ParkingAndTax_Updater#mId1NotIn(Collection)
     */
    public final ParkingAndTax_Updater mId1NotIn(@NonNull String... value) {
        return mId1NotIn(Arrays.asList(value));
    }

    /**
     * Not in {@code model1}.
     *
     * @param value just value. `?` is interpolated.
     */
    public ParkingAndTax_Updater mId1NotIn(@NonNull Collection<String> value) {
        // For a non-empty list, a row whose model1 is NULL matches neither IN nor NOT IN, because
        // SQL treats a comparison with NULL as unknown.
        return in(true, schema.mId1, value);
    }

    /**
     * Set "model2".
     */
    public ParkingAndTax_Updater mId2(@Nullable Long value) {
        if (value == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", value);
        }
        return this;
    }

    /**
     * In {@code mId}.
     *
     * @see ParkingAndTax_Updater#mIdIn(Collection)
     */
    public final ParkingAndTax_Updater mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    /**
     * In {@code mId}.
     *
     * @param value just value. `?` is interpolated.
     */
    public ParkingAndTax_Updater mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    /**
     * Not in {@code mId}.
     *
     * @see ParkingAndTax_Updater#mIdNotIn(Collection)
     */
    public final ParkingAndTax_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * Not in {@code mId}.
     *
     * @param value just value. `?` is interpolated.
     */
    public ParkingAndTax_Updater mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    /**
     * Set "__last_insert".
     */
    public ParkingAndTax_Updater mLastInsert(long value) {
        // This setter takes a primitive long, so unlike mId1 and mId2 it can never write NULL into
        // __last_insert.
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * In {@code __last_insert}.
     *
     * @see ParkingAndTax_Updater#mLastInsertIn(Collection)
     */
    public final ParkingAndTax_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    /**
     * In {@code __last_insert}.
     *
     * @param value just value. `?` is interpolated.
     */
    public ParkingAndTax_Updater mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    /**
     * Not in {@code __last_insert}.
     *
     * @see ParkingAndTax_Updater#mLastInsertNotIn(Collection)
     */
    public final ParkingAndTax_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * Not in {@code __last_insert}.
     *
     * @param value just value. `?` is interpolated.
     */
    public ParkingAndTax_Updater mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    /*
     * Constructor for copying.
     */
    public ParkingAndTax_Updater(ParkingAndTax_Updater updater) {
        super(updater);
        // The schema is taken from the source updater, so the copy targets the same table and
        // columns.
        schema = updater.getSchema();
    }

    @NonNull
    @Override
    public ParkingAndTax_Updater clone() {
        // Builds a new updater through the copy constructor instead of returning this.
        return new ParkingAndTax_Updater(this);
    }

    /*
     * Constructor using a relation.
     */
    public ParkingAndTax_Updater(ParkingAndTax_Relation relation) {
        // The schema comes from the relation, so conditions added here use the relation's table.
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * {@code model1 = ?}.
     */
    public ParkingAndTax_Updater mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    /**
     * {@code model1 != ?}.
     */
    public ParkingAndTax_Updater mId1NotEq(@NonNull String value) {
        // The <> operator never matches rows whose model1 is NULL; use mId1IsNull to reach those
        // rows.
        return where(schema.mId1, "<>", value);
    }

    /**
     * <pre>model1 IS NULL</pre>
     */
    public ParkingAndTax_Updater mId1IsNull() {
        // No value is bound here. The null test is written into the clause as given, including its
        // leading space.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * <pre>model1 IS NOT NULL</pre>
     */
    public ParkingAndTax_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * {@code model1 < ?}.
     */
    public ParkingAndTax_Updater mId1Lt(@NonNull String value) {
        // Text compares character by character under SQLite's default binary collation, so "10" <
        // "9" is true.
        return where(schema.mId1, "<", value);
    }

    /**
     * {@code model1 <= ?}.
     */
    public ParkingAndTax_Updater mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * {@code model1 > ?}.
     */
    public ParkingAndTax_Updater mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * {@code model1 >= ?}.
     */
    public ParkingAndTax_Updater mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * <pre>model1 LIKE ?</pre>
     */
    public ParkingAndTax_Updater mId1Like(@NonNull String text) {
        // In SQLite, LIKE treats % and _ as wildcards and by default ignores the case of ASCII
        // letters.
        return where(schema.mId1, "LIKE", text);
    }

    /**
     * <pre>model1 NOT LIKE ?</pre>
     */
    public ParkingAndTax_Updater mId1NotLike(@NonNull String text) {
        return where(schema.mId1, "NOT LIKE", text);
    }

    /**
     * <pre>model1 GLOB ?</pre>
     */
    public ParkingAndTax_Updater mId1Glob(@NonNull String text) {
        // GLOB treats * and ? as wildcards and is case-sensitive, unlike LIKE.
        return where(schema.mId1, "GLOB", text);
    }

    /**
     * <pre>model1 NOT GLOB ?</pre>
     */
    public ParkingAndTax_Updater mId1NotGlob(@NonNull String text) {
        return where(schema.mId1, "NOT GLOB", text);
    }

    /**
     * {@code mId = ?}.
     */
    public ParkingAndTax_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * {@code mId != ?}.
     */
    public ParkingAndTax_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * {@code mId BETWEEN ? AND ?}.
     */
    public ParkingAndTax_Updater mIdBetween(long a, long b) {
        // BETWEEN includes both ends, so mIdBetween(3, 5) matches 3, 4 and 5. When a is greater
        // than b, no row matches.
        return whereBetween(schema.mId, a, b);
    }

    /**
     * {@code mId < ?}.
     */
    public ParkingAndTax_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * {@code mId <= ?}.
     */
    public ParkingAndTax_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * {@code mId > ?}.
     */
    public ParkingAndTax_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * {@code mId >= ?}.
     */
    public ParkingAndTax_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * {@code __last_insert = ?}.
     */
    public ParkingAndTax_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * {@code __last_insert != ?}.
     */
    public ParkingAndTax_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * {@code __last_insert BETWEEN ? AND ?}.
     */
    public ParkingAndTax_Updater mLastInsertBetween(long a, long b) {
        // Same inclusive range as mIdBetween, applied to __last_insert.
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     * {@code __last_insert < ?}.
     */
    public ParkingAndTax_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * {@code __last_insert <= ?}.
     */
    public ParkingAndTax_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * {@code __last_insert > ?}.
     */
    public ParkingAndTax_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * {@code __last_insert >= ?}.
     */
    public ParkingAndTax_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
}
