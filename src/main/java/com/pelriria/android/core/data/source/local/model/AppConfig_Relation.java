/*
 * Builds SQL row filters, orderings and upserts for the AppConfig table, using the column objects
 * held in the schema. Query methods chain: each passes a column, an operator and a value to the
 * inherited where, whereBetween, in or orderBy, and returns that call's result, which callers must
 * keep. Date parameters go through BuiltInSerializers.serializeDate before comparison, the same
 * encoding upsert writes. Upsert writes the nested services, logo and colors records first on the
 * same connection. It then updates or inserts the AppConfig row itself, and reload re-reads a row
 * by id.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

/**
 * <p>Orma Relation class for AppConfig.</p>
 *
 * @see AppConfig_Schema
 * @see AppConfig_Selector
 * @see AppConfig_Updater
 * @see AppConfig_Deleter
 */
public class AppConfig_Relation extends RxRelation<AppConfig, AppConfig_Relation> {

    //---------------------
    // CONSTRUCTORS
    //---------------------

    final AppConfig_Schema schema;

    /**
     * The connection goes to the superclass and is also used directly by upsert for nested writes
     * and inserts; the schema supplies every column object that the filter and order methods
     * reference.
     */
    public AppConfig_Relation(RxOrmaConnection conn, @NonNull AppConfig_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone; the new relation keeps a reference to the same schema object as the source.
     */
    public AppConfig_Relation(@NonNull AppConfig_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    @NonNull
    public AppConfig_Schema getSchema() {
        return schema;
    }

    /**
     * Create a selector for this relation.
     *
     * @return AppConfig_Selector
     */
    @NonNull
    @Override
    public AppConfig_Selector selector() {
        // Upsert and reload call this and updater(), then narrow the result to a single id with
        // mIdEq.
        return new AppConfig_Selector(this);
    }

    /**
     * Create a deleter for this relation.
     *
     * @return AppConfig_Deleter
     */
    @NonNull
    @Override
    public AppConfig_Deleter deleter() {
        return new AppConfig_Deleter(this);
    }

    /**
     * Create an updater for this relation.
     *
     * @return AppConfig_Updater
     */
    @NonNull
    @Override
    public AppConfig_Updater updater() {
        return new AppConfig_Updater(this);
    }

    /**
     * Execute UPSERT statement directly.
     *
     * @param element a model object
     * @return upserted model object
     */
    @Override
    @NonNull
    public AppConfig upsertWithoutTransaction(@NonNull final AppConfig element) {
        // Keys are backtick-quoted column names, and the id column is never put, so an insert lets
        // the database assign the row id.
        final ContentValues _contentValues = new ContentValues();
        _contentValues.put("`__last_insert`", element.getLastInsert());
        _contentValues.put("`remoteId`", element.getRemoteId());
        // A null date is stored as SQL NULL rather than serialized; a non-null one uses the same
        // serializeDate encoding that the mModified filters bind, so equal dates compare equal.
        _contentValues.put("`created`", element.getCreated() != null ? BuiltInSerializers.serializeDate(element.getCreated()) : null);
        _contentValues.put("`modified`", element.getModified() != null ? BuiltInSerializers.serializeDate(element.getModified()) : null);
        _contentValues.put("`apiVersion`", element.getApiVersion() != null ? element.getApiVersion() : null);
        _contentValues.put("`name`", element.getName() != null ? element.getName() : null);
        // The nested services object is upserted through its own relation before this row is
        // written, and only its returned id is stored, so the referenced row exists first. Nothing
        // here opens a transaction, so callers who want the nested writes and this row committed
        // together must wrap the call in one.
        _contentValues.put("`services`", element.getServices() != null ? new AppConfigServices_Relation(conn, AppConfigServices_Schema.INSTANCE).upsertWithoutTransaction(element.getServices()).getId() : null);
        _contentValues.put("`homepage`", element.getHomepage() != null ? element.getHomepage() : null);
        // Same pattern as services: the logo record is upserted on the same connection, and its id
        // goes into the logo column, or NULL when there is no logo.
        _contentValues.put("`logo`", element.getLogoField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(element.getLogoField()).getId() : null);
        // Colors follow the same rule: upserted first, with only the resulting id stored in this
        // row.
        _contentValues.put("`colors`", element.getColors() != null ? new Color_Relation(conn, Color_Schema.INSTANCE).upsertWithoutTransaction(element.getColors()).getId() : null);
        _contentValues.put("`termsOfServicePage`", element.getTermsOfServicePage() != null ? element.getTermsOfServicePage() : null);
        _contentValues.put("`cardsPushApi`", element.getCardsPushApi() != null ? element.getCardsPushApi() : null);

        // An id of 0 is taken to mean the object was never saved, so no update is tried. For a
        // non-zero id, the update count decides the path. With id 5 and row 5 present, the count
        // is 1 and row 5 is re-read. With id 5 but no such row, the count is 0 and the code falls
        // through to insert, where the row gets a fresh database id, not 5.
        if (element.getId() != 0 && updater().mIdEq(element.getId()).putAll(_contentValues).execute() != 0) {
            // Returns the stored row just updated, so the caller should use this result rather
            // than the passed element.
            return selector().mIdEq(element.getId()).value();
        } else {
            // insert returns the new row id, and findByRowId reads the whole row back, including
            // the id the database assigned.
            long generateId = conn.insert(schema, _contentValues, 0);
            return conn.findByRowId(schema, generateId);
        }

    }

    /**
     * Builds a new relation through the copy constructor.
     */
    @Override
    public AppConfig_Relation clone() {
        return new AppConfig_Relation(this);
    }

    /**
     * The first argument of in chooses IN when false and NOT IN when true; each NotIn method below
     * is the same call with true.
     */
    @NonNull
    @CheckResult
    public AppConfig_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs overloads wrap the array with Arrays.asList and delegate to the Collection form.
     */
    @NonNull
    @CheckResult
    public final AppConfig_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    @CheckResult
    public final AppConfig_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same IN and NOT IN pair as the id filters, over the lastInsert column.
     */
    @NonNull
    @CheckResult
    public AppConfig_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    @CheckResult
    public final AppConfig_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    @CheckResult
    public final AppConfig_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Matches remote ids against the given strings as they are, with no conversion.
     */
    @NonNull
    @CheckResult
    public AppConfig_Relation mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    @NonNull
    @CheckResult
    public final AppConfig_Relation mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    @NonNull
    @CheckResult
    public final AppConfig_Relation mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    /**
     * Each Date is mapped through serializeDate before binding, so a list of two dates becomes two
     * serialized values in the IN list, matching how upsert stored the column.
     */
    @NonNull
    @CheckResult
    public AppConfig_Relation mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(@NonNull java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    @NonNull
    @CheckResult
    public final AppConfig_Relation mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(@NonNull java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    @NonNull
    @CheckResult
    public final AppConfig_Relation mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }


    /**
     * SQL BETWEEN is inclusive, so mIdBetween(3, 7) matches ids 3 through 7; passing the bounds
     * reversed as (7, 3) matches nothing.
     */
    @NonNull
    @CheckResult
    public AppConfig_Relation mIdBetween(final long value1, final long value2) {
        return whereBetween(schema.mId ,value1 ,value2);
    }

    /**
     * Upsert and reload use this to address a single row.
     */
    @NonNull
    @CheckResult
    public AppConfig_Relation mIdEq(final long value) {
        return where(schema.mId, "=", value);
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mIdGe(final long value) {
        return where(schema.mId, ">=", value);
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mIdGt(final long value) {
        return where(schema.mId, ">", value);
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mIdLe(final long value) {
        return where(schema.mId, "<=", value);
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mIdLt(final long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Uses SQL's not-equal operator, written as <>.
     */
    @NonNull
    @CheckResult
    public AppConfig_Relation mIdNotEq(final long value) {
        return where(schema.mId, "<>", value);
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mLastInsertBetween(final long value1, final long value2) {
        return whereBetween(schema.mLastInsert ,value1 ,value2);
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mLastInsertEq(final long value) {
        return where(schema.mLastInsert, "=", value);
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mLastInsertGe(final long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mLastInsertGt(final long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mLastInsertLe(final long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mLastInsertLt(final long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mLastInsertNotEq(final long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * The string filters bind value as a parameter; GLOB and LIKE below take SQLite patterns with
     * their own wildcards.
     */
    @NonNull
    @CheckResult
    public AppConfig_Relation mRemoteIdEq(@NonNull final String value) {
        return where(schema.mRemoteId, "=", value);
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mRemoteIdGe(@NonNull final String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mRemoteIdGlob(@NonNull final String value) {
        // GLOB is case-sensitive and uses * and ? as wildcards.
        return where(schema.mRemoteId, "GLOB", value);
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mRemoteIdGt(@NonNull final String value) {
        return where(schema.mRemoteId, ">", value);
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mRemoteIdLe(@NonNull final String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mRemoteIdLike(@NonNull final String value) {
        // In SQLite, LIKE uses % and _ as wildcards and by default ignores case for ASCII letters.
        return where(schema.mRemoteId, "LIKE", value);
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mRemoteIdLt(@NonNull final String value) {
        return where(schema.mRemoteId, "<", value);
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mRemoteIdNotEq(@NonNull final String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    /**
     * The NOT variants keep rows for which the pattern does not match.
     */
    @NonNull
    @CheckResult
    public AppConfig_Relation mRemoteIdNotGlob(@NonNull final String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mRemoteIdNotLike(@NonNull final String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    /**
     * The Date is serialized before binding, so it compares against the number that upsert wrote.
     */
    @NonNull
    @CheckResult
    public AppConfig_Relation mModifiedEq(@NonNull final java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mModifiedBetween(@NonNull final java.util.Date value1, @NonNull final java.util.Date value2) {
        // Both bounds are serialized, and the inclusive BETWEEN rule applies, so value1 must be
        // the earlier date.
        return whereBetween(schema.mModified ,BuiltInSerializers.serializeDate(value1) ,BuiltInSerializers.serializeDate(value2));
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mModifiedGe(@NonNull final java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mModifiedGt(@NonNull final java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Binds no value; rows match when upsert stored NULL because getModified() was null.
     */
    @NonNull
    @CheckResult
    public AppConfig_Relation mModifiedIsNotNull() {
        return where(schema.mModified," IS NOT NULL");
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mModifiedIsNull() {
        return where(schema.mModified," IS NULL");
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mModifiedLe(@NonNull final java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mModifiedLt(@NonNull final java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation mModifiedNotEq(@NonNull final java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Each order method passes a single column ordering to orderBy.
     */
    @NonNull
    @CheckResult
    public AppConfig_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * Sorts on the serialized date values; SQLite places NULL modified values first in ascending
     * order.
     */
    @NonNull
    @CheckResult
    public AppConfig_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    @NonNull
    @CheckResult
    public AppConfig_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    /**
     * Reload a model object from database.
     *
     * @param element a model object to reload
     * @return the reloaded model object
     */
    @CheckResult
    @NonNull
    public AppConfig reload(@NonNull AppConfig element) {
        // Selects by the element's current id; the argument itself is not changed here, so use the
        // returned object.
        return selector().mIdEq(element.getId()).value();
    }
}
