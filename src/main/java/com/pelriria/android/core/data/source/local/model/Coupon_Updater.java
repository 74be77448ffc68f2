/*
 * Builds one UPDATE on the coupon table from two kinds of chained calls. Value methods store a new
 * column value in the inherited contents under its backtick-quoted column name. Condition methods
 * add a WHERE test on a column from the held schema through the base class's where, whereBetween
 * and in helpers. Nullable values go in through putNull, so the column is cleared rather than
 * skipped. Date, Price and string-list values are first turned into their stored form by a
 * serializer. Each value and condition method returns a Coupon_Updater, so one chain can set
 * several columns and narrow the rows it applies to.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * Helper class for updating records in a table directly.
 */
public class Coupon_Updater extends RxUpdater<Coupon, Coupon_Updater> {

    /**
     * Column descriptors that every condition method names; it is final and set once by each
     * constructor, and copies point at the same schema object as their source.
     */
    final Coupon_Schema schema;

    /**
     * Fresh updater bound to a connection; the schema given here supplies every column the
     * condition methods refer to.
     */
    public Coupon_Updater(@NonNull RxOrmaConnection conn, @NonNull Coupon_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor: the base class receives the source updater, and the schema is read back
     * through getSchema, which returns the source's field unchanged, so both share one schema
     * object.
     */
    public Coupon_Updater(@NonNull Coupon_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    /**
     * Starts from a relation: the relation goes to the base class and its own schema is reused, so
     * conditions name the same columns the relation uses.
     */
    public Coupon_Updater(@NonNull Coupon_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The clone is built through the copy constructor, so it is a separate object of the same type
     * with the same schema; anything more it inherits depends on the base class's copy
     * constructor.
     */
    @Override
    @NonNull
    public Coupon_Updater clone() {
        return new Coupon_Updater(this);
    }

    @NonNull
    @Override
    public Coupon_Schema getSchema() {
        return schema;
    }

    /**
     * code takes no null: the value goes straight into contents with no putNull branch, unlike the
     * nullable setters below.
     */
    @NonNull
    public Coupon_Updater code(@NonNull java.lang.String value) {
        contents.put("`code`", value);
        return this;
    }

    @NonNull
    public Coupon_Updater description(@Nullable java.lang.String value) {
        // A null description writes SQL NULL through putNull; a column left out of contents
        // entirely would keep its stored text in the UPDATE.
        if (value == null) {
            contents.putNull("`description`");
        } else {
            contents.put("`description`", value);
        }
        return this;
    }

    @NonNull
    public Coupon_Updater fixed(@Nullable com.pelriria.android.core.data.source.local.model.Price value) {
        if (value == null) {
            contents.putNull("`fixed`");
        } else {
            // A Price object cannot go into contents as it is, so PriceStaticAdapter.serialize
            // first turns it into the value that is stored.
            contents.put("`fixed`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    @NonNull
    public Coupon_Updater fleets(@Nullable java.util.List<java.lang.String> value) {
        if (value == null) {
            contents.putNull("`fleets`");
        } else {
            // The whole list becomes one column value through Orma's string-collection serializer,
            // so calling fleets replaces the stored list rather than adding to it.
            contents.put("`fleets`", com.github.gfx.android.orma.BuiltInSerializers.serializeStringCollection(value));
        }
        return this;
    }

    @NonNull
    public Coupon_Updater mCreated(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`created`");
        } else {
            // created can be set here but has no condition methods in this class, so this updater
            // cannot filter rows by creation date.
            contents.put("`created`", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    @NonNull
    public Coupon_Updater mIdEq(long value) {
        // Equality on the primary id: mIdEq(42) restricts the update to the row whose id is 42.
        return where(schema.mId, "=", value);
    }

    @NonNull
    public Coupon_Updater mIdBetween(long begin, long end) {
        // BETWEEN is inclusive at both ends: mIdBetween(10, 20) matches ids 10 through 20
        // including both, and with begin greater than end it matches nothing.
        return whereBetween(schema.mId, begin, end);
    }

    @NonNull
    public Coupon_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @NonNull
    public Coupon_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    @NonNull
    public Coupon_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @NonNull
    public Coupon_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    @NonNull
    public Coupon_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @NonNull
    public Coupon_Updater mIdIn(@NonNull Collection<Long> values) {
        // The false flag requests IN; the NotIn variant below passes true for NOT IN on the same
        // column.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final Coupon_Updater mIdIn(@NonNull Long... values) {
        // The varargs form wraps the array with Arrays.asList and hands it to the Collection
        // overload, so both forms build the same condition.
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public Coupon_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final Coupon_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public Coupon_Updater mLastInsert(long value) {
        // Writes the raw long into the __last_insert column with no conversion, matching the plain
        // long used by its condition methods.
        contents.put("`__last_insert`", value);
        return this;
    }

    @NonNull
    public Coupon_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    @NonNull
    public Coupon_Updater mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    @NonNull
    public Coupon_Updater mLastInsertNotEq(long value) {
        // <> is SQL not-equal, so mLastInsertNotEq(5) matches rows whose value is any number other
        // than 5.
        return where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    public Coupon_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @NonNull
    public Coupon_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @NonNull
    public Coupon_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @NonNull
    public Coupon_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @NonNull
    public Coupon_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final Coupon_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public Coupon_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final Coupon_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public Coupon_Updater mModified(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`modified`");
        } else {
            // modified is stored as the long that serializeDate returns, which is why the
            // conditions that follow serialize their Date arguments the same way before comparing.
            contents.put("`modified`", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    @NonNull
    public Coupon_Updater mModifiedEq(@NonNull java.util.Date value) {
        // The comparison runs on serialized longs, not Date objects: a row matches mModifiedGt(d)
        // when its stored value exceeds serializeDate(d).
        return where(schema.mModified, "=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    public Coupon_Updater mModifiedBetween(@NonNull java.util.Date begin, @NonNull java.util.Date end) {
        return whereBetween(schema.mModified, com.github.gfx.android.orma.BuiltInSerializers.serializeDate(begin), com.github.gfx.android.orma.BuiltInSerializers.serializeDate(end));
    }

    @NonNull
    public Coupon_Updater mModifiedNotEq(@NonNull java.util.Date value) {
        // In SQL a NULL modified value satisfies neither = nor <>, so mModifiedNotEq(d) skips such
        // rows; mModifiedIsNull is the way to reach them.
        return where(schema.mModified, "<>", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    public Coupon_Updater mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    public Coupon_Updater mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    public Coupon_Updater mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    public Coupon_Updater mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    public Coupon_Updater mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // Each Date in the collection passes through this Function1, so the IN list holds the same
        // long form as the stored column.
        return in(false, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value);
            }
        });
    }

    @NonNull
    public final Coupon_Updater mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    @NonNull
    public Coupon_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value);
            }
        });
    }

    @NonNull
    public final Coupon_Updater mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    @NonNull
    public Coupon_Updater mModifiedIsNull() {
        // A test with no bound value; since = and <> never match NULL, this and mModifiedIsNotNull
        // are the only tests here that separate rows with and without a modified value.
        return where(schema.mModified, " IS NULL");
    }

    @NonNull
    public Coupon_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    @NonNull
    public Coupon_Updater mRemoteId(@NonNull java.lang.String value) {
        // remoteId takes no null: the value is put directly, with no putNull branch.
        contents.put("`remoteId`", value);
        return this;
    }

    @NonNull
    public Coupon_Updater mRemoteIdEq(@NonNull java.lang.String value) {
        return where(schema.mRemoteId, "=", value);
    }

    @NonNull
    public Coupon_Updater mRemoteIdNotEq(@NonNull java.lang.String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    @NonNull
    public Coupon_Updater mRemoteIdGe(@NonNull java.lang.String value) {
        // Ordering tests on text compare strings character by character under the column's
        // collation, so "10" sorts before "9".
        return where(schema.mRemoteId, ">=", value);
    }

    @NonNull
    public Coupon_Updater mRemoteIdLe(@NonNull java.lang.String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    @NonNull
    public Coupon_Updater mRemoteIdGt(@NonNull java.lang.String value) {
        return where(schema.mRemoteId, ">", value);
    }

    @NonNull
    public Coupon_Updater mRemoteIdLt(@NonNull java.lang.String value) {
        return where(schema.mRemoteId, "<", value);
    }

    @NonNull
    public Coupon_Updater mRemoteIdLike(@NonNull java.lang.String value) {
        // LIKE in SQLite uses % and _ as wildcards and by default ignores ASCII case, so
        // mRemoteIdLike("ab%") also matches "AB12".
        return where(schema.mRemoteId, "LIKE", value);
    }

    @NonNull
    public Coupon_Updater mRemoteIdGlob(@NonNull java.lang.String value) {
        // GLOB uses * and ? as wildcards and is case-sensitive, so mRemoteIdGlob("ab*") does not
        // match "AB12".
        return where(schema.mRemoteId, "GLOB", value);
    }

    @NonNull
    public Coupon_Updater mRemoteIdIn(@NonNull Collection<java.lang.String> values) {
        return in(false, schema.mRemoteId, values);
    }

    @NonNull
    public final Coupon_Updater mRemoteIdIn(@NonNull java.lang.String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    @NonNull
    public Coupon_Updater mRemoteIdNotLike(@NonNull java.lang.String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    @NonNull
    public Coupon_Updater mRemoteIdNotGlob(@NonNull java.lang.String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    @NonNull
    public Coupon_Updater mRemoteIdNotIn(@NonNull Collection<java.lang.String> values) {
        // The true flag turns the IN helper into NOT IN over remoteId.
        return in(true, schema.mRemoteId, values);
    }

    @NonNull
    public final Coupon_Updater mRemoteIdNotIn(@NonNull java.lang.String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public Coupon_Updater message(@Nullable java.lang.String value) {
        if (value == null) {
            // A null message clears the column rather than leaving it unchanged.
            contents.putNull("`message`");
        } else {
            contents.put("`message`", value);
        }
        return this;
    }

    @NonNull
    public Coupon_Updater modelId(@NonNull java.lang.String value) {
        // modelId takes no null; it is written as given, and its condition methods below mirror
        // the remoteId set.
        contents.put("`modelId`", value);
        return this;
    }

    @NonNull
    public Coupon_Updater modelIdEq(@NonNull java.lang.String value) {
        return where(schema.modelId, "=", value);
    }

    @NonNull
    public Coupon_Updater modelIdNotEq(@NonNull java.lang.String value) {
        return where(schema.modelId, "<>", value);
    }

    @NonNull
    public Coupon_Updater modelIdGe(@NonNull java.lang.String value) {
        return where(schema.modelId, ">=", value);
    }

    @NonNull
    public Coupon_Updater modelIdLe(@NonNull java.lang.String value) {
        return where(schema.modelId, "<=", value);
    }

    @NonNull
    public Coupon_Updater modelIdGt(@NonNull java.lang.String value) {
        return where(schema.modelId, ">", value);
    }

    @NonNull
    public Coupon_Updater modelIdLt(@NonNull java.lang.String value) {
        return where(schema.modelId, "<", value);
    }

    @NonNull
    public Coupon_Updater modelIdLike(@NonNull java.lang.String value) {
        return where(schema.modelId, "LIKE", value);
    }

    @NonNull
    public Coupon_Updater modelIdGlob(@NonNull java.lang.String value) {
        return where(schema.modelId, "GLOB", value);
    }

    @NonNull
    public Coupon_Updater modelIdIn(@NonNull Collection<java.lang.String> values) {
        return in(false, schema.modelId, values);
    }

    @NonNull
    public final Coupon_Updater modelIdIn(@NonNull java.lang.String... values) {
        return modelIdIn(Arrays.asList(values));
    }

    @NonNull
    public Coupon_Updater modelIdNotLike(@NonNull java.lang.String value) {
        return where(schema.modelId, "NOT LIKE", value);
    }

    @NonNull
    public Coupon_Updater modelIdNotGlob(@NonNull java.lang.String value) {
        return where(schema.modelId, "NOT GLOB", value);
    }

    @NonNull
    public Coupon_Updater modelIdNotIn(@NonNull Collection<java.lang.String> values) {
        return in(true, schema.modelId, values);
    }

    @NonNull
    public final Coupon_Updater modelIdNotIn(@NonNull java.lang.String... values) {
        return modelIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public Coupon_Updater percentage(@Nullable java.lang.Integer value) {
        if (value == null) {
            contents.putNull("`percentage`");
        } else {
            // percentage and quota are stored as plain integers with no serializer, and null
            // clears either column.
            contents.put("`percentage`", value);
        }
        return this;
    }

    @NonNull
    public Coupon_Updater quota(@Nullable java.lang.Integer value) {
        if (value == null) {
            contents.putNull("`quota`");
        } else {
            contents.put("`quota`", value);
        }
        return this;
    }

    @NonNull
    public Coupon_Updater status(@NonNull java.lang.String value) {
        // status takes no null and has no condition methods, so it can be set but not filtered on
        // here.
        contents.put("`status`", value);
        return this;
    }

    @NonNull
    public Coupon_Updater validityFrom(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`validityFrom`");
        } else {
            // validityFrom uses the same serializeDate long form as modified and created.
            contents.put("`validityFrom`", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    @NonNull
    public Coupon_Updater validityTo(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`validityTo`");
        } else {
            // validityTo is serialized the same way as validityFrom, so both bounds are stored as
            // comparable longs.
            contents.put("`validityTo`", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

}
