/*
 * Builds filtered and ordered queries over stored City rows through the Orma Rx relation API, and
 * writes City models back with an upsert. Each filter method passes a column from the shared
 * City_Schema, an operator and a value to the inherited where, whereBetween or in, and returns a
 * City_Relation so calls can be chained. Date arguments go through
 * BuiltInSerializers.serializeDate first, so they are compared in the same form upsert stores
 * them. deleter, selector and updater wrap this relation in helper objects, and upsert and reload
 * use those helpers to update and select by id.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.CustomerAgentStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.SponsorshipStaticAdapter;

/**
 * Typed relation for City whose filter and ordering methods return City_Relation rather than the
 * generic base type.
 */
public class City_Relation
        extends RxRelation<City, City_Relation> {
    
    /**
     * Column descriptors used by every filter and ordering method, and the table target for the
     * insert and row lookup in upsert.
     */
    final City_Schema schema;
    
    public City_Relation(@NonNull RxOrmaConnection conn, @NonNull City_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    @NonNull
    @Override
    public City_Schema getSchema() {
        return schema;
    }
    
    @NonNull
    @Override
    public City_Deleter deleter() {
        return new City_Deleter(this);
    }
    
    @NonNull
    @Override
    public City_Selector selector() {
        return new City_Selector(this);
    }
    
    @NonNull
    @Override
    public City_Updater updater() {
        return new City_Updater(this);
    }
    
    /**
     * Builds one ContentValues from the model, then tries an update by id and falls back to an
     * insert. Example: a model with id 5 whose row was deleted gets an update count of 0, so it is
     * inserted. The id is not among the values, so the new row takes the id the insert assigns,
     * and the returned City carries that id rather than 5. Statements run directly, so the address
     * write and the city write are separate statements.
     */
    @NonNull
    @Override
    public City upsertWithoutTransaction(@NonNull City model) {
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // Dates are stored in serialized form; a missing date is written as SQL NULL rather than
        // skipped, so an update clears the column.
        values.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        values.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        values.put("`name`", model.getName() != null ? model.getName() : null);
        // The nested Address is upserted first through its own relation, and only its resulting id
        // is stored in this row; a null address stores NULL.
        values.put("`address`", model.getAddress() != null ? new Address_Relation(conn, Address_Schema.INSTANCE).upsertWithoutTransaction(model.getAddress()).getId() : null);
        values.put("`status`", model.getStatus() != null ? model.getStatus() : null);
        // Agent and sponsorship objects are turned into column values by the static adapters; null
        // stays NULL.
        values.put("`customerServiceAgent`", model.getCustomerServiceAgent() != null ? CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent()) : null);
        values.put("`sponsorship`", model.getSponsorship() != null ? SponsorshipStaticAdapter.serialize(model.getSponsorship()) : null);
        
        // An id of 0 skips the update entirely and goes straight to insert. A nonzero update count
        // means the row existed, so it is read back to return the stored state.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        } else {
            // insert returns the new row id, which findByRowId uses to load the saved row as a
            // City.
            long lastInsertedId = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, lastInsertedId);
        }
    }
    
    /**
     * Copy constructor used by clone; the copy keeps the same schema object.
     */
    public City_Relation(City_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }
    
    @Override
    @NonNull
    public City_Relation clone() {
        return new City_Relation(this);
    }
    
    /**
     * Each mId method adds one comparison on the id column, with the operator given as text in the
     * where call.
     */
    public City_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    
    public City_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    
    public City_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    
    public City_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    
    public City_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    
    public City_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    
    /**
     * SQL BETWEEN includes both ends, so low 3 and high 5 matches ids 3, 4 and 5.
     */
    public City_Relation mIdBetween(long low, long high) {
        return whereBetween(schema.mId, low, high);
    }
    
    /**
     * The boolean passed to in selects IN when false and NOT IN when true; mIdNotIn passes true.
     */
    @NonNull
    public City_Relation mIdIn(@NonNull java.util.Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    
    /**
     * Varargs form; the array is wrapped as a list and passed to the collection overload.
     */
    @NonNull
    public final City_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }
    
    @NonNull
    public City_Relation mIdNotIn(@NonNull java.util.Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    @NonNull
    public final City_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }
    
    public City_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    
    public City_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    
    /**
     * Same comparisons applied to the last-insert column, which upsert fills from getLastInsert.
     */
    public City_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    
    public City_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    
    public City_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    
    public City_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    
    public City_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    
    public City_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    public City_Relation mLastInsertBetween(long low, long high) {
        return whereBetween(schema.mLastInsert, low, high);
    }
    
    @NonNull
    public City_Relation mLastInsertIn(@NonNull java.util.Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    
    @NonNull
    public final City_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }
    
    @NonNull
    public City_Relation mLastInsertNotIn(@NonNull java.util.Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    @NonNull
    public final City_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }
    
    public City_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    
    public City_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    
    /**
     * Remote ids are strings, so ordering operators such as Gt and Lt compare text, not numbers:
     * "10" sorts before "9".
     */
    public City_Relation mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }
    
    public City_Relation mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }
    
    public City_Relation mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }
    
    public City_Relation mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }
    
    public City_Relation mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }
    
    public City_Relation mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }
    
    @NonNull
    public City_Relation mRemoteIdIn(@NonNull java.util.Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }
    
    @NonNull
    public final City_Relation mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(java.util.Arrays.asList(values));
    }
    
    @NonNull
    public City_Relation mRemoteIdNotIn(@NonNull java.util.Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }
    
    @NonNull
    public final City_Relation mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(java.util.Arrays.asList(values));
    }
    
    /**
     * LIKE uses % and _ as wildcards and in SQLite ignores ASCII case by default.
     */
    public City_Relation mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }
    
    public City_Relation mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }
    
    /**
     * GLOB uses * and ? as wildcards and is case-sensitive, unlike LIKE.
     */
    public City_Relation mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }
    
    public City_Relation mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }
    
    public City_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }
    
    public City_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }
    
    /**
     * The Date is serialized before comparison so it matches the stored column value written by
     * upsert.
     */
    public City_Relation mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }
    
    public City_Relation mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }
    
    public City_Relation mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }
    
    public City_Relation mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }
    
    public City_Relation mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }
    
    public City_Relation mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }
    
    /**
     * Both bounds are serialized separately, so the range is checked on the stored values.
     */
    public City_Relation mModifiedBetween(@NonNull java.util.Date low, @NonNull java.util.Date high) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(low), BuiltInSerializers.serializeDate(high));
    }
    
    @NonNull
    public City_Relation mModifiedIn(@NonNull java.util.Collection<java.util.Date> values) {
        // The mapping function serializes each Date in the collection to the Long stored in the
        // column before the IN list is built.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date arg) {
                return BuiltInSerializers.serializeDate(arg);
            }
        });
    }
    
    @NonNull
    public final City_Relation mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(java.util.Arrays.asList(values));
    }
    
    @NonNull
    public City_Relation mModifiedNotIn(@NonNull java.util.Collection<java.util.Date> values) {
        // Same Date-to-Long mapping as mModifiedIn, with true selecting NOT IN.
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date arg) {
                return BuiltInSerializers.serializeDate(arg);
            }
        });
    }
    
    @NonNull
    public final City_Relation mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(java.util.Arrays.asList(values));
    }
    
    /**
     * A comparison with NULL never matches in SQL, so rows whose modified date upsert stored as
     * NULL can only be found with IS NULL.
     */
    @NonNull
    public City_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    
    @NonNull
    public City_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }
    
    /**
     * Rows with a NULL modified date sort before all other rows in ascending SQLite order.
     */
    public City_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }
    
    public City_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }
    
    /**
     * Reads the row again by the model's id; the given model is left unchanged, and only the
     * returned copy holds the current database state.
     */
    @CheckResult
    @NonNull
    public City reload(@NonNull City model) {
        return selector().mIdEq(model.getId()).value();
    }
}
