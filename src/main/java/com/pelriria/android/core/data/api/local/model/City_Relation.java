/*
 * Builds filtered, ordered queries over stored City rows and writes City models back, as an Orma
 * RxRelation bound to one connection and the City_Schema column set. Each condition method maps
 * one column and one SQL operator onto the base class's where, whereBetween or in, converting Date
 * arguments to their serialized Long form first so they match what is stored. The orderBy methods
 * do the same for sort order. Selector, updater and deleter objects are built from this relation,
 * and upsertWithoutTransaction uses the updater and selector to write a model, storing its address
 * through a nested Address relation before the city row.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.CustomerAgentStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.SponsorshipStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class City_Relation extends RxRelation<City, City_Relation> {

    /**
     * Column descriptors used by every condition and ordering method; set once in either
     * constructor and returned by getSchema, so a clone keeps the same columns.
     */
    final City_Schema schema;

    public City_Relation(RxOrmaConnection conn, City_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds are passed straight through in the order given, e.g. mIdBetween(5, 10) restricts
     * mId to the range from 5 to 10.
     */
    public City_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public City_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public City_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public City_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag asks for an IN condition; the NotIn variants pass true to negate it and
     * otherwise share the same path.
     */
    public City_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Varargs overload that wraps the array as a list and defers to the Collection form, so both
     * spellings build the same condition.
     */
    public final City_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public City_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public City_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public City_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public City_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final City_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public City_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public City_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public City_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public City_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public City_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final City_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public City_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public City_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public City_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public City_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final City_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Both dates are serialized before comparison because the column holds the serialized Long
     * form, not Date objects; every mModified filter applies the same conversion.
     */
    public City_Relation mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    public City_Relation mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public City_Relation mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public City_Relation mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public City_Relation mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        // Function1 converts each Date in the collection to its Long form as the IN list is built,
        // matching the scalar filters.
        return in(false, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final City_Relation mModifiedIn(@NonNull java.util.Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    public City_Relation mModifiedIsNotNull() {
        // The operator string carries no placeholder and no value is passed, so this adds a null
        // test rather than a comparison.
        return where(schema.mModified, " IS NOT NULL");
    }

    public City_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public City_Relation mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public City_Relation mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public City_Relation mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public City_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final City_Relation mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    public City_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public City_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB and LIKE patterns are passed unchanged, so callers supply the wildcards; in SQLite GLOB
     * uses * and ? and is case-sensitive, while LIKE uses % and _ and ignores ASCII case by
     * default.
     */
    public City_Relation mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public City_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public City_Relation mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public final City_Relation mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public City_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public City_Relation mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public City_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public City_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public City_Relation mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public City_Relation mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public final City_Relation mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    public City_Relation mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * Each orderBy pair takes its sort term from the column descriptor rather than building SQL
     * text here.
     */
    public City_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public City_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public City_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public City_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public City_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public City_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public City_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public City_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    @CheckResult
    @NonNull
    public City reload(@NonNull City model) {
        // Looks the model up again by its id through a new selector, so the result reflects what
        // is stored now rather than the fields of the object passed in.
        return selector().mIdEq(model.getId())
                .value();
    }

    @Override
    @NonNull
    public City_Deleter deleter() {
        // A new deleter is built from this relation on each call, as are the selector and updater
        // below.
        return new City_Deleter(this);
    }

    @Override
    @NonNull
    public City_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public City_Selector selector() {
        return new City_Selector(this);
    }

    @Override
    @NonNull
    public City_Updater updater() {
        return new City_Updater(this);
    }

    @NonNull
    @Override
    public City upsertWithoutTransaction(@NonNull City model) {
        // Collects every persisted column except the id, so an insert leaves the id to the
        // database and an update never changes it.
        ContentValues _values = new ContentValues();
        _values.put("`__last_insert`", Long.valueOf(model.getLastInsert()));
        _values.put("`remoteId`", model.getRemoteId());
        // Absent fields are stored as SQL NULL; present dates are serialized to Long, the same
        // form the filters compare against.
        _values.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        _values.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        _values.put("`name`", model.getName() != null ? model.getName() : null);
        // The address is upserted first and only its id is stored in the city row; no transaction
        // is opened here, so nothing in this method rolls that address write back if the city
        // write then fails.
        _values.put("`address`", model.getAddress() != null ? new Address_Relation(conn, Address_Schema.INSTANCE).upsertWithoutTransaction(model.getAddress()).getId() : null);
        _values.put("`status`", model.getStatus() != null ? model.getStatus() : null);
        // Agent and sponsorship objects are turned into column values by static adapters, which
        // define their stored format.
        _values.put("`customerServiceAgent`", model.getCustomerServiceAgent() != null ? CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent()) : null);
        _values.put("`sponsorship`", model.getSponsorship() != null ? SponsorshipStaticAdapter.formatSponsorship(model.getSponsorship()) : null);
        // An id of 0 short-circuits straight to the insert; a nonzero id first tries an update,
        // and only if it changes no row, e.g. id 42 whose row was deleted, does the code fall back
        // to inserting, which yields a new database-assigned id.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(_values).execute() != 0) {
            // Reads the updated row back so the returned City carries the stored values rather
            // than the argument object.
            return selector().mIdEq(model.getId()).value();
        } else {
            // 0 is passed as the conflict argument of insert; the returned row id is then used to
            // read the new row back.
            long id = conn.insert(schema, _values, 0);
            return conn.findByRowId(schema, id);
        }
    }

    @Override
    public City_Relation clone() {
        // Copies through the constructor below, which sets the same schema alongside whatever the
        // base copy constructor carries over.
        return new City_Relation(this);
    }

    /**
     * Copy constructor used by clone; the schema is taken from the other relation's getSchema.
     */
    public City_Relation(City_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

}
