/*
 * Builds filtered and ordered queries over stored Coupon rows, and writes a Coupon back with an
 * update-or-insert, all through an Orma Rx connection. Each condition or ordering method passes a
 * column from the shared schema to RxRelation's where, whereBetween, in or orderBy and returns a
 * Coupon_Relation, so calls can be chained. Date arguments go through
 * BuiltInSerializers.serializeDate before reaching SQL, which is the same long form
 * upsertWithoutTransaction writes for modified. The deleter, selector and updater are built from
 * this relation, and reload and upsertWithoutTransaction use selector and updater to read or write
 * a single row by mId.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

/**
 * Relation over the Coupon table; the type parameters make inherited chaining methods return
 * Coupon_Relation rather than the base type.
 */
public class Coupon_Relation
        extends RxRelation<Coupon, Coupon_Relation>
{
    /**
     * Column definitions that every condition, ordering and insert below reads; it is set once in
     * either constructor and never replaced.
     */
    final Coupon_Schema schema;

    public Coupon_Relation(RxOrmaConnection conn, Coupon_Schema schema)
    {
        // The base class keeps the connection as conn, which upsertWithoutTransaction uses for
        // insert and findByRowId.
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Coupon_Schema getSchema()
    {
        return schema;
    }

    @NonNull
    @Override
    public Coupon_Deleter deleter()
    {
        return new Coupon_Deleter(this);
    }

    @NonNull
    @Override
    public Coupon_Selector selector()
    {
        return new Coupon_Selector(this);
    }

    @NonNull
    @Override
    public Coupon_Updater updater()
    {
        return new Coupon_Updater(this);
    }

    @Override
    public Coupon_Relation clone()
    {
        // Copying goes through the copy constructor, so the copy shares the same schema object as
        // this relation.
        return new Coupon_Relation(this);
    }

    public Coupon_Relation(Coupon_Relation another)
    {
        // Base state is copied by the superclass; only the schema reference is taken here, read
        // through getSchema.
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Both bounds are inclusive, as the parameter names say: mIdBetween(5, 10) keeps ids 5 through
     * 10, and a lower bound above the upper one keeps nothing.
     */
    public Coupon_Relation mIdBetween(long lowerInclusive, long upperInclusive)
    {
        return whereBetween(schema.mId, lowerInclusive, upperInclusive);
    }

    public Coupon_Relation mIdEq(long value)
    {
        return where(schema.mId, "=", value);
    }

    public Coupon_Relation mIdGe(long value)
    {
        return where(schema.mId, ">=", value);
    }

    public Coupon_Relation mIdGt(long value)
    {
        return where(schema.mId, ">", value);
    }

    public Coupon_Relation mIdLe(long value)
    {
        return where(schema.mId, "<=", value);
    }

    public Coupon_Relation mIdLt(long value)
    {
        return where(schema.mId, "<", value);
    }

    public Coupon_Relation mIdNotEq(long value)
    {
        return where(schema.mId, "<>", value);
    }

    /**
     * Passing false to in builds an IN test; the NotIn variants pass true for NOT IN over the same
     * column.
     */
    public Coupon_Relation mIdIn(@NonNull java.util.Collection<Long> values)
    {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form only wraps the array with Arrays.asList and hands it to the collection
     * overload, so both forms build the same condition.
     */
    public final Coupon_Relation mIdIn(@NonNull Long... values)
    {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public Coupon_Relation mIdNotIn(@NonNull java.util.Collection<Long> values)
    {
        return in(true, schema.mId, values);
    }

    public final Coupon_Relation mIdNotIn(@NonNull Long... values)
    {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * The mLastInsert conditions compare raw long values, with no conversion, unlike the
     * Date-based conditions on mModified.
     */
    public Coupon_Relation mLastInsertBetween(long lowerInclusive, long upperInclusive)
    {
        return whereBetween(schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    public Coupon_Relation mLastInsertEq(long value)
    {
        return where(schema.mLastInsert, "=", value);
    }

    public Coupon_Relation mLastInsertGe(long value)
    {
        return where(schema.mLastInsert, ">=", value);
    }

    public Coupon_Relation mLastInsertGt(long value)
    {
        return where(schema.mLastInsert, ">", value);
    }

    public Coupon_Relation mLastInsertLe(long value)
    {
        return where(schema.mLastInsert, "<=", value);
    }

    public Coupon_Relation mLastInsertLt(long value)
    {
        return where(schema.mLastInsert, "<", value);
    }

    public Coupon_Relation mLastInsertNotEq(long value)
    {
        return where(schema.mLastInsert, "<>", value);
    }

    public Coupon_Relation mLastInsertIn(@NonNull java.util.Collection<Long> values)
    {
        return in(false, schema.mLastInsert, values);
    }

    public final Coupon_Relation mLastInsertIn(@NonNull Long... values)
    {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public Coupon_Relation mLastInsertNotIn(@NonNull java.util.Collection<Long> values)
    {
        return in(true, schema.mLastInsert, values);
    }

    public final Coupon_Relation mLastInsertNotIn(@NonNull Long... values)
    {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    public Coupon_Relation mModifiedBetween(@NonNull java.util.Date lowerInclusive, @NonNull java.util.Date upperInclusive)
    {
        // Both Date bounds are turned into longs first, so the range is tested on the serialized
        // numbers that upsert stores in the modified column.
        return whereBetween(schema.mModified, com.github.gfx.android.orma.BuiltInSerializers.serializeDate(lowerInclusive), com.github.gfx.android.orma.BuiltInSerializers.serializeDate(upperInclusive));
    }

    public Coupon_Relation mModifiedEq(@NonNull java.util.Date value)
    {
        // The Date is serialized before comparison; a stored row matches only if its serialized
        // long equals this value exactly.
        return where(schema.mModified, "=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public Coupon_Relation mModifiedGe(@NonNull java.util.Date value)
    {
        return where(schema.mModified, ">=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public Coupon_Relation mModifiedGt(@NonNull java.util.Date value)
    {
        return where(schema.mModified, ">", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public Coupon_Relation mModifiedIsNotNull()
    {
        // The operator string carries its own leading space and no value is bound; this test is
        // useful because upsert writes NULL here when getModified is null.
        return where(schema.mModified, " IS NOT NULL");
    }

    public Coupon_Relation mModifiedIsNull()
    {
        return where(schema.mModified, " IS NULL");
    }

    public Coupon_Relation mModifiedLe(@NonNull java.util.Date value)
    {
        return where(schema.mModified, "<=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public Coupon_Relation mModifiedLt(@NonNull java.util.Date value)
    {
        return where(schema.mModified, "<", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public Coupon_Relation mModifiedNotEq(@NonNull java.util.Date value)
    {
        return where(schema.mModified, "<>", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public Coupon_Relation mModifiedIn(@NonNull java.util.Collection<java.util.Date> values)
    {
        // Each Date in the collection is mapped to its serialized Long by this function before the
        // IN list is built, so elements are compared in stored form.
        return in(false, schema.mModified, values,
                new Function1<java.util.Date, Long>(){
                    public Long apply( java.util.Date value) {

                        return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value);
                    }
                });
    }

    public final Coupon_Relation mModifiedIn(@NonNull java.util.Date... values)
    {
        return mModifiedIn(java.util.Arrays.asList(values));
    }

    public Coupon_Relation mModifiedNotIn(@NonNull java.util.Collection<java.util.Date> values)
    {
        // Same per-element conversion as mModifiedIn, but with true passed to in, giving NOT IN.
        return in(true, schema.mModified, values,
                new Function1<java.util.Date, Long>(){
                    public Long apply( java.util.Date value) {

                        return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value);
                    }
                });
    }

    public final Coupon_Relation mModifiedNotIn(@NonNull java.util.Date... values)
    {
        return mModifiedNotIn(java.util.Arrays.asList(values));
    }

    /**
     * String conditions on mRemoteId bind the value as given; ordering comparisons such as Ge and
     * Lt use SQLite text ordering.
     */
    public Coupon_Relation mRemoteIdEq(@NonNull String value)
    {
        return where(schema.mRemoteId, "=", value);
    }

    public Coupon_Relation mRemoteIdGe(@NonNull String value)
    {
        return where(schema.mRemoteId, ">=", value);
    }

    public Coupon_Relation mRemoteIdGlob(@NonNull String value)
    {
        // GLOB uses SQLite's case-sensitive pattern with * and ? wildcards, for example "AB*"
        // matches "AB12" but not "ab12".
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Coupon_Relation mRemoteIdGt(@NonNull String value)
    {
        return where(schema.mRemoteId, ">", value);
    }

    public Coupon_Relation mRemoteIdLe(@NonNull String value)
    {
        return where(schema.mRemoteId, "<=", value);
    }

    public Coupon_Relation mRemoteIdLike(@NonNull String value)
    {
        // LIKE uses % and _ wildcards, and SQLite compares ASCII letters without regard to case by
        // default, so "ab%" also matches "AB12".
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Coupon_Relation mRemoteIdLt(@NonNull String value)
    {
        return where(schema.mRemoteId, "<", value);
    }

    public Coupon_Relation mRemoteIdNotEq(@NonNull String value)
    {
        return where(schema.mRemoteId, "<>", value);
    }

    public Coupon_Relation mRemoteIdNotGlob(@NonNull String value)
    {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Coupon_Relation mRemoteIdNotLike(@NonNull String value)
    {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public Coupon_Relation mRemoteIdIn(@NonNull java.util.Collection<String> values)
    {
        return in(false, schema.mRemoteId, values);
    }

    public final Coupon_Relation mRemoteIdIn(@NonNull String... values)
    {
        return mRemoteIdIn(java.util.Arrays.asList(values));
    }

    public Coupon_Relation mRemoteIdNotIn(@NonNull java.util.Collection<String> values)
    {
        return in(true, schema.mRemoteId, values);
    }

    public final Coupon_Relation mRemoteIdNotIn(@NonNull String... values)
    {
        return mRemoteIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * modelId offers the same set of string conditions as mRemoteId, bound to its own column.
     */
    public Coupon_Relation modelIdEq(@NonNull String value)
    {
        return where(schema.modelId, "=", value);
    }

    public Coupon_Relation modelIdGe(@NonNull String value)
    {
        return where(schema.modelId, ">=", value);
    }

    public Coupon_Relation modelIdGlob(@NonNull String value)
    {
        return where(schema.modelId, "GLOB", value);
    }

    public Coupon_Relation modelIdGt(@NonNull String value)
    {
        return where(schema.modelId, ">", value);
    }

    public Coupon_Relation modelIdLe(@NonNull String value)
    {
        return where(schema.modelId, "<=", value);
    }

    public Coupon_Relation modelIdLike(@NonNull String value)
    {
        return where(schema.modelId, "LIKE", value);
    }

    public Coupon_Relation modelIdLt(@NonNull String value)
    {
        return where(schema.modelId, "<", value);
    }

    public Coupon_Relation modelIdNotEq(@NonNull String value)
    {
        return where(schema.modelId, "<>", value);
    }

    public Coupon_Relation modelIdNotGlob(@NonNull String value)
    {
        return where(schema.modelId, "NOT GLOB", value);
    }

    public Coupon_Relation modelIdNotLike(@NonNull String value)
    {
        return where(schema.modelId, "NOT LIKE", value);
    }

    public Coupon_Relation modelIdIn(@NonNull java.util.Collection<String> values)
    {
        return in(false, schema.modelId, values);
    }

    public final Coupon_Relation modelIdIn(@NonNull String... values)
    {
        return modelIdIn(java.util.Arrays.asList(values));
    }

    public Coupon_Relation modelIdNotIn(@NonNull java.util.Collection<String> values)
    {
        return in(true, schema.modelId, values);
    }

    public final Coupon_Relation modelIdNotIn(@NonNull String... values)
    {
        return modelIdNotIn(java.util.Arrays.asList(values));
    }

    public Coupon_Relation orderByMIdAsc()
    {
        // Each ordering method passes the column's ascending or descending term to orderBy and
        // returns the relation for further chaining.
        return orderBy(schema.mId.orderInAscending());
    }

    public Coupon_Relation orderByMIdDesc()
    {
        return orderBy(schema.mId.orderInDescending());
    }

    public Coupon_Relation orderByMLastInsertAsc()
    {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Coupon_Relation orderByMLastInsertDesc()
    {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Coupon_Relation orderByMModifiedAsc()
    {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Coupon_Relation orderByMModifiedDesc()
    {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Coupon_Relation orderByMRemoteIdAsc()
    {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Coupon_Relation orderByMRemoteIdDesc()
    {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Coupon_Relation orderByModelIdAsc()
    {
        return orderBy(schema.modelId.orderInAscending());
    }

    public Coupon_Relation orderByModelIdDesc()
    {
        return orderBy(schema.modelId.orderInDescending());
    }

    @CheckResult
    @NonNull
    public Coupon reload(@NonNull Coupon model)
    {
        // Reads the row whose mId equals the model's id through a selector from this relation and
        // returns that row as read; the passed model is left unchanged.
        return this.selector().mIdEq(model.getId()).value();
    }

    @CheckResult
    @NonNull
    @Override
    public Coupon upsertWithoutTransaction(@NonNull Coupon model)
    {
        // Column names are wrapped in backticks as keys; mId is not among the values, so an insert
        // does not take the model's id.
        ContentValues _contentValues = new ContentValues();
        _contentValues.put("`__last_insert`", model.getLastInsert());
        _contentValues.put("`remoteId`", model.getRemoteId());
        // Dates are stored as serialized longs, and a null date is stored as NULL instead of being
        // serialized.
        _contentValues.put("`created`", model.getCreated() != null ? com.github.gfx.android.orma.BuiltInSerializers.serializeDate(model.getCreated()) : null);
        _contentValues.put("`modified`", model.getModified() != null ? com.github.gfx.android.orma.BuiltInSerializers.serializeDate(model.getModified()) : null);
        _contentValues.put("`modelId`", model.getModelId());
        _contentValues.put("`code`", model.getCode());
        _contentValues.put("`description`", model.getDescription() != null ? model.getDescription() : null);
        _contentValues.put("`message`", model.getMessage() != null ? model.getMessage() : null);
        _contentValues.put("`status`", model.getStatus());
        _contentValues.put("`validityFrom`", model.getValidityFrom() != null ? com.github.gfx.android.orma.BuiltInSerializers.serializeDate(model.getValidityFrom()) : null);
        _contentValues.put("`validityTo`", model.getValidityTo() != null ? com.github.gfx.android.orma.BuiltInSerializers.serializeDate(model.getValidityTo()) : null);
        _contentValues.put("`percentage`", model.getPercentage() != null ? model.getPercentage() : null);
        _contentValues.put("`quota`", model.getQuota() != null ? model.getQuota() : null);
        // The fleets collection is flattened to one value by serializeStringCollection; a null
        // collection becomes NULL.
        _contentValues.put("`fleets`", model.getFleets() != null ? com.github.gfx.android.orma.BuiltInSerializers.serializeStringCollection(model.getFleets()) : null);
        // The fixed price is converted by PriceStaticAdapter.serialize before storing, with null
        // kept as NULL.
        _contentValues.put("`fixed`", model.getFixed() != null ? PriceStaticAdapter.serialize(model.getFixed()) : null);
        // The update is tried only for a non-zero id, and execute returns the number of rows
        // changed. With id 42 and a row 42 present, one row changes and the read-back follows;
        // with id 0, or id 42 and no such row, control falls through to the insert below.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(_contentValues).execute() != 0) {
            // The row is read back after the update, so the returned Coupon reflects the values
            // that were stored, not the object passed in.
            return selector().mIdEq(model.getId()).value();
        }
        // Inserts the same values as a new row; the returned number is the new row's id. The
        // update and insert are separate statements, and this method opens no transaction around
        // them.
        long newId = this.conn.insert(this.schema, _contentValues, 0);
        // Fetches the newly inserted row by its row id, so the caller gets the row as stored,
        // including the id assigned by the insert.
        return this.conn.findByRowId(schema, newId);
    }
}
