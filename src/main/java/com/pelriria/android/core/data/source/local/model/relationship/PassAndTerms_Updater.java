/*
 * Builds an SQL UPDATE for PassAndTerms rows by chaining calls on one object. The setters mId1,
 * mId2 and mLastInsert put new column values into the inherited contents map. The In, NotIn,
 * comparison, pattern and Between methods add WHERE conditions through the base class's in, where
 * and whereBetween. Setters return this, and filters return the base call's result typed as this
 * class, so the calls chain. The schema field supplies the column objects for every condition, and
 * each constructor sets it.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updater for {@link PassAndTerms}.
 */
public class PassAndTerms_Updater extends RxUpdater<PassAndTerms, PassAndTerms_Updater> {

    /**
     * Column descriptors for the updated table. Every filter takes its column from here, so it
     * must belong to the same table as the row type.
     */
    final PassAndTerms_Schema schema;

    public PassAndTerms_Updater(RxOrmaConnection conn, PassAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Writes val into `model1` for every matched row. Null is written as SQL NULL through putNull
     * rather than being skipped. Calling it twice keeps only the last value, because contents is
     * keyed by column name.
     */
    public PassAndTerms_Updater mId1(@Nullable String val) {
        if (val == null) {
            contents.putNull("`model1`");
        }
        else {
            contents.put("`model1`", val);
        }
        return this;
    }

    /**
     * The false flag makes this an IN test; the NotIn variants pass true for NOT IN.
     */
    public PassAndTerms_Updater mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and defers to the collection overload,
     * so both forms build the same condition.
     */
    public final PassAndTerms_Updater mId1In(@NonNull String ... values) {
        return mId1In(Arrays.asList(values));
    }

    public PassAndTerms_Updater mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final PassAndTerms_Updater mId1NotIn(@NonNull String ... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Same null handling as mId1, aimed at `model2`. This class offers no filter methods for this
     * column, only the setter.
     */
    public PassAndTerms_Updater mId2(@Nullable Long val) {
        if (val == null) {
            contents.putNull("`model2`");
        }
        else {
            contents.put("`model2`", val);
        }
        return this;
    }

    /**
     * Filters on schema.mId. This class has no setter for that column, so rows can be picked by it
     * but it cannot be changed here.
     */
    public PassAndTerms_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final PassAndTerms_Updater mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public PassAndTerms_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final PassAndTerms_Updater mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The parameter is a primitive long, so this method can never set `__last_insert` to NULL.
     */
    public PassAndTerms_Updater mLastInsert(long val) {
        contents.put("`__last_insert`", val);
        return this;
    }

    public PassAndTerms_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final PassAndTerms_Updater mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public PassAndTerms_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final PassAndTerms_Updater mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public PassAndTerms_Schema getSchema() {
        return schema;
    }
    /**
     * Copy constructor used by clone. super(other) carries over the base state, and the schema
     * object is shared by reference rather than copied.
     */
    public PassAndTerms_Updater(@NonNull PassAndTerms_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    @NonNull
    @Override
    public PassAndTerms_Updater clone() {
        return new PassAndTerms_Updater(this);
    }

    /**
     * When built from a relation, the updater takes that relation's schema, so its filters name
     * the relation's columns.
     */
    public PassAndTerms_Updater(@NonNull PassAndTerms_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public PassAndTerms_Updater mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    /**
     * Text ordering under SQLite's default binary collation is byte by byte: "10" sorts before
     * "9", so mId1Ge("9") leaves out "10".
     */
    public PassAndTerms_Updater mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * SQLite GLOB is case-sensitive and uses * and ? as wildcards: mId1Glob("ab*") matches "abc"
     * but not "Abc".
     */
    public PassAndTerms_Updater mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public PassAndTerms_Updater mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * No value is bound here, so the operator string carries its own leading space to follow the
     * column name directly.
     */
    public PassAndTerms_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public PassAndTerms_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public PassAndTerms_Updater mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * LIKE uses % and _ as wildcards and, in SQLite, ignores ASCII case by default, unlike
     * mId1Glob.
     */
    public PassAndTerms_Updater mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public PassAndTerms_Updater mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    /**
     * A comparison against NULL is never true, so mId1NotEq("x") also skips rows whose value is
     * NULL.
     */
    public PassAndTerms_Updater mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public PassAndTerms_Updater mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public PassAndTerms_Updater mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * BETWEEN includes both ends: mIdBetween(3, 5) matches 3, 4 and 5, while mIdBetween(5, 3)
     * matches nothing.
     */
    public PassAndTerms_Updater mIdBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mId, lowerBound, upperBound);
    }

    public PassAndTerms_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public PassAndTerms_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public PassAndTerms_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public PassAndTerms_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public PassAndTerms_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public PassAndTerms_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Same inclusive range test as mIdBetween, on the last-insert column.
     */
    public PassAndTerms_Updater mLastInsertBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mLastInsert, lowerBound, upperBound);
    }

    public PassAndTerms_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public PassAndTerms_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public PassAndTerms_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public PassAndTerms_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public PassAndTerms_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public PassAndTerms_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

}
