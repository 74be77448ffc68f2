/*
 * Builds filtered, ordered queries over stored Filter records, and saves a Filter together with
 * the Value it points to. Each condition method turns one column test into a where, in or
 * whereBetween call on the RxRelation base, keyed by a column from the shared Filter_Schema. Date
 * arguments are turned into long values before they reach SQL. The deleter, selector and updater
 * are all built from this relation, so they share its conditions. upsertWithoutTransaction saves
 * the nested Value first, then tries an update by id and falls back to an insert.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * Calls return Filter_Relation, so tests chain, as in
 * mIdGt(3).mRemoteIdLike("a%").orderByMIdDesc(), and the result can be handed to deleter, selector
 * or updater.
 */
public class Filter_Relation extends RxRelation<Filter, Filter_Relation> {
    /**
     * Column handles used by every condition and ordering method; both constructors set it, so it
     * is never left unset.
     */
    final Filter_Schema schema;

    public Filter_Relation(RxOrmaConnection conn, Filter_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; it takes the schema from the source relation so the copy
     * targets the same table.
     */
    public Filter_Relation(Filter_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public Filter_Deleter deleter() {
        return new Filter_Deleter(this);
    }

    @Override
    @NonNull
    public Filter_Selector selector() {
        return new Filter_Selector(this);
    }

    @Override
    @NonNull
    public Filter_Updater updater() {
        return new Filter_Updater(this);
    }

    @Override
    @NonNull
    public Filter_Schema getSchema() {
        return this.schema;
    }

    @Override
    public Filter_Relation clone() {
        return new Filter_Relation(this);
    }

    /**
     * Passes both bounds to whereBetween, so mIdBetween(2, 5) matches ids 2 through 5 if the base
     * emits SQL BETWEEN, which includes both ends.
     */
    public Filter_Relation mIdBetween(long from, long to) {
        return whereBetween(schema.mId, from, to);
    }

    public Filter_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Filter_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Filter_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag selects IN; the matching NotIn methods pass true for NOT IN on the same
     * column.
     */
    public Filter_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list, so both overloads end in the
     * same in() call.
     */
    public final Filter_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Filter_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Filter_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Filter_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Filter_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Filter_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Filter_Relation mLastInsertBetween(long from, long to) {
        return whereBetween(schema.mLastInsert, from, to);
    }

    public Filter_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Filter_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Filter_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Filter_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Filter_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Filter_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Filter_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Filter_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Filter_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Filter_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Dates are stored as long values, so each bound goes through BuiltInSerializers.serializeDate
     * before the comparison; a null Date here breaks that conversion, which the NonNull marks warn
     * against.
     */
    public Filter_Relation mModifiedBetween(@NonNull Date from, @NonNull Date to) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(from), BuiltInSerializers.serializeDate(to));
    }

    public Filter_Relation mModifiedEq(@NonNull Date date) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(date));
    }

    public Filter_Relation mModifiedGe(@NonNull Date date) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(date));
    }

    public Filter_Relation mModifiedGt(@NonNull Date date) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(date));
    }

    /**
     * The Function1 converts each Date to its stored Long as the list is used, giving the same
     * form the single-value date methods use.
     */
    public Filter_Relation mModifiedIn(@NonNull Collection<Date> values) {
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            public Long apply(Date param) {
                return BuiltInSerializers.serializeDate(param);
            }
        });
    }

    public final Filter_Relation mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * The operator string carries its own leading space and no value is bound, since IS NOT NULL
     * takes no operand; mModified is the only column here with null checks.
     */
    public Filter_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Filter_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Filter_Relation mModifiedLe(@NonNull Date date) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(date));
    }

    public Filter_Relation mModifiedLt(@NonNull Date date) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(date));
    }

    public Filter_Relation mModifiedNotEq(@NonNull Date date) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(date));
    }

    public Filter_Relation mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            public Long apply(Date param) {
                return BuiltInSerializers.serializeDate(param);
            }
        });
    }

    public final Filter_Relation mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Filter_Relation mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Filter_Relation mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     * GLOB uses Unix-style wildcards (* and ?) and is case-sensitive in SQLite, unlike the LIKE
     * variant below.
     */
    public Filter_Relation mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Filter_Relation mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Filter_Relation mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Filter_Relation mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Filter_Relation mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    /**
     * LIKE uses % and _ wildcards and, in SQLite, ignores case only for ASCII letters.
     */
    public Filter_Relation mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Filter_Relation mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Filter_Relation mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public Filter_Relation mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Filter_Relation mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Filter_Relation mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Filter_Relation mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    /**
     * Each ordering call adds one sort term, so calling it after another ordering makes it a later
     * tie-breaker rather than a replacement, as far as orderBy appends.
     */
    public Filter_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Filter_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Filter_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Filter_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Filter_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Filter_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Filter_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Filter_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * Reloads a record with the primary key ({@link com.pelriria.android.core.data.source.local.model.Filter#getId()}).
     *
     * @return a new instance of the passed record
     */
    @CheckResult
    @NonNull
    public Filter reload(@NonNull Filter model) {
        // Looks the record up again by its id through a fresh selector, so the result reflects
        // what is stored now rather than the passed object.
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Updates the record by its id, or inserts it if nothing was updated, without opening a transaction.
     *
     * @param model the model to save
     * @return the saved model
     */
    @Override
    @NonNull
    public Filter upsertWithoutTransaction(@NonNull Filter model) {
        // Column names are backquoted to match the table's identifiers; the id column is left out,
        // so an insert never writes model.getId().
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // A null created or modified date is stored as SQL NULL; otherwise the Date is serialized
        // to a long first.
        values.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        values.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        values.put("`name`", model.getName());
        values.put("`type`", model.getType());
        // The nested Value is upserted first and its id stored in the value column, so it is
        // written even if the Filter update or insert after it fails.
        values.put("`value`", new Value_Relation(conn, Value_Schema.INSTANCE).upsertWithoutTransaction(model.getValue()).getId());

        // An id of 0 means the record was never stored, and the short-circuit skips the update;
        // with id 7 and no row 7 left, execute() returns 0 and the else branch inserts.
        if ((model.getId() != 0) && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        else {
            // The key returned by the insert, not the model's old id, locates the new row, which
            // is read back so the caller gets stored values.
            long key = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, key);
        }
    }

}
