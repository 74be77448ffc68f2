/*
 * Builds query conditions on Country rows through Orma's RxRelation and saves Country entities
 * with upsertWithoutTransaction. Filters tie the cca2, id, last insert, modified and remote id
 * columns of the shared Country_Schema to where, whereBetween and in, turning Dates into Long with
 * BuiltInSerializers.serializeDate. The orderBy methods add sort terms built from the same
 * columns. deleter, selector and updater each build a Country-specific builder from this relation,
 * and upsert and reload use updater and selector to write and read rows by id. Upsert saves the
 * nested phone through its own relation before the Country row.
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

public class Country_Relation extends RxRelation<Country, Country_Relation> {
    /**
     * Source of every column object used by the filters and sort methods, and of the table that
     * insert and findByRowId target.
     */
    final Country_Schema schema;

    /**
     * Used when a relation is made straight from a connection and schema rather than copied.
     */
    public Country_Relation(RxOrmaConnection conn, Country_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Country_Schema getSchema() {
        return schema;
    }

    /**
     * Arrays.asList wraps the varargs without copying and delegates to the Collection overload.
     */
    public final Country_Relation mCca2In(@NonNull String... values) {
        return mCca2In(Arrays.asList(values));
    }

    /**
     * The false flag gives IN; the NotIn overloads pass true for NOT IN over the same list.
     */
    public Country_Relation mCca2In(@NonNull Collection<String> values) {
        return this.in(false, schema.mCca2, values);
    }

    public final Country_Relation mCca2NotIn(@NonNull String... values) {
        return mCca2NotIn(Arrays.asList(values));
    }

    public Country_Relation mCca2NotIn(@NonNull Collection<String> values) {
        return this.in(true, schema.mCca2, values);
    }

    public final Country_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Country_Relation mIdIn(@NonNull Collection<Long> values) {
        return this.in(false, schema.mId, values);
    }

    public final Country_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * With true, rows whose id appears in the list are excluded.
     */
    public Country_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return this.in(true, schema.mId, values);
    }

    public final Country_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Country_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return this.in(false, schema.mLastInsert, values);
    }

    public final Country_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Country_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return this.in(true, schema.mLastInsert, values);
    }

    public final Country_Relation mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * Each Date is mapped through the Function1 before binding, so the list is compared as Long
     * values.
     */
    public Country_Relation mModifiedIn(@NonNull Collection<Date> values) {
        return this.in(false, schema.mModified, values,
                new Function1<Date, Long>() {
                    @Override
                    public Long apply(Date in) {
                        return BuiltInSerializers.serializeDate(in);
                    }
                });
    }

    public final Country_Relation mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Country_Relation mModifiedNotIn(@NonNull Collection<Date> values) {
        return this.in(true, schema.mModified, values,
                new Function1<Date, Long>() {
                    @Override
                    public Long apply(Date in) {
                        return BuiltInSerializers.serializeDate(in);
                    }
                });
    }

    public final Country_Relation mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Country_Relation mRemoteIdIn(@NonNull Collection<String> values) {
        return this.in(false, schema.mRemoteId, values);
    }

    public final Country_Relation mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Country_Relation mRemoteIdNotIn(@NonNull Collection<String> values) {
        return this.in(true, schema.mRemoteId, values);
    }

    /**
     * Saves entity as an update by id or as a new row and returns the Country read back from the
     * database, not the object passed in; no transaction is opened here.
     */
    @Override
    @NonNull
    public Country upsertWithoutTransaction(
            @NonNull Country entity) {
        // All column values are gathered once so the same map serves both the update and the
        // fallback insert; the id column is never put, so the id is used only in the update's
        // WHERE.
        ContentValues values = new ContentValues();
        // These two columns are put directly, without the null branch the later columns use.
        values.put("`__last_insert`", entity.getLastInsert());
        values.put("`remoteId`", entity.getRemoteId());
        // Dates go through BuiltInSerializers.serializeDate, the same conversion the mModified filters use, so
        // stored values and query arguments compare alike.
        values.put("`created`", entity.getCreated() != null ? BuiltInSerializers.serializeDate(entity.getCreated()) : null);
        values.put("`modified`", entity.getModified() != null ? BuiltInSerializers.serializeDate(entity.getModified()) : null);
        // When a getter returns null the map holds an explicit null, so an update sets that column
        // to NULL instead of leaving the old value.
        values.put("`name`", entity.getName() != null ? entity.getName() : null);
        // The phone is upserted first through a new CountryPhone_Relation on the same connection,
        // and only its id is stored here; that phone write happens before the Country row is
        // written.
        values.put("`phone`", entity.getPhone() != null ? new CountryPhone_Relation(this.conn, CountryPhone_Schema.INSTANCE).upsertWithoutTransaction(entity.getPhone()).getId() : null);
        // The cca2 value is written to the `code` column.
        values.put("`code`", entity.getCca2() != null ? entity.getCca2() : null);
        values.put("`cca3`", entity.getCca3() != null ? entity.getCca3() : null);
        values.put("`currency`", entity.getCurrency() != null ? entity.getCurrency() : null);
        // serializeStringCollection flattens the languages into a single column value.
        values.put("`languages`", entity.getLanguages() != null ? BuiltInSerializers.serializeStringCollection(entity.getLanguages()) : null);
        values.put("`enabled`", entity.getEnabled() != null ? entity.getEnabled() : null);
        values.put("`phoneNumber`", entity.getPhoneNumber() != null ? entity.getPhoneNumber() : null);
        // Id 0 means not yet saved and goes straight to insert; otherwise the update runs first,
        // and 0 changed rows sends it to insert too. For example, id 7 with a matching row is
        // updated and read back, while id 7 with no row is inserted under a new id, since the map
        // carries no id.
        if (entity.getId() == 0L || this.updater().mIdEq(entity.getId()).putAll(values).execute() == 0) {
            // insert returns the new row id, which findByRowId uses to read back the stored
            // entity.
            long insertedRowId = this.conn.insert(this.schema, values, 0);
            return this.conn.findByRowId(this.schema, insertedRowId);
        } else {
            // After the update succeeds the row is read again by id, so the result shows what the
            // database holds.
            return this.selector().mIdEq(entity.getId()).value();
        }
    }

    /**
     * Backs clone(): the old relation goes to the base class and its schema reference is reused.
     */
    public Country_Relation(com.pelriria.android.core.data.source.local.model.Country_Relation oldRelation) {
        super(oldRelation);
        this.schema = oldRelation.getSchema();
    }

    @Override
    @NonNull
    public Country_Deleter deleter() {
        // Built from this relation through the Country_Deleter(Country_Relation) constructor,
        // which takes this relation's schema.
        return new Country_Deleter(this);
    }

    @Override
    @NonNull
    public Country_Selector selector() {
        // Used by reload and by the update branch of upsert to read rows back by id.
        return new Country_Selector(this);
    }

    @Override
    @NonNull
    public Country_Updater updater() {
        // Used by upsert to run the update by id before it falls back to insert.
        return new Country_Updater(this);
    }

    @Override
    public Country_Relation clone() {
        // Returns a Country_Relation through the copy constructor, keeping the concrete type and
        // schema.
        return new Country_Relation(this);
    }

    public Country_Relation mCca2Eq(@NonNull String value) {
        // The operator goes in as SQL text and value as its argument; ordering comparisons on cca2
        // follow SQLite text order.
        return this.where(schema.mCca2, "=", value);
    }

    public Country_Relation mCca2Ge(@NonNull String value) {
        return this.where(schema.mCca2, ">=", value);
    }

    public Country_Relation mCca2Glob(@NonNull String value) {
        // GLOB matches case-sensitively with * and ?, whereas LIKE uses % and _ and ignores ASCII
        // case.
        return this.where(schema.mCca2, "GLOB", value);
    }

    public Country_Relation mCca2Gt(@NonNull String value) {
        return this.where(schema.mCca2, ">", value);
    }

    public Country_Relation mCca2IsNotNull() {
        // Null tests bind no value; the operator text carries its own leading space.
        return this.where(schema.mCca2, " IS NOT NULL");
    }

    public Country_Relation mCca2IsNull() {
        return this.where(schema.mCca2, " IS NULL");
    }

    public Country_Relation mCca2Le(@NonNull String value) {
        return this.where(schema.mCca2, "<=", value);
    }

    public Country_Relation mCca2Like(@NonNull String value) {
        return this.where(schema.mCca2, "LIKE", value);
    }

    public Country_Relation mCca2Lt(@NonNull String value) {
        return this.where(schema.mCca2, "<", value);
    }

    public Country_Relation mCca2NotEq(@NonNull String value) {
        // A NULL cca2 matches neither <> nor =, since SQL comparisons with NULL are never true.
        return this.where(schema.mCca2, "<>", value);
    }

    public Country_Relation mCca2NotGlob(@NonNull String value) {
        return this.where(schema.mCca2, "NOT GLOB", value);
    }

    public Country_Relation mCca2NotLike(@NonNull String value) {
        return this.where(schema.mCca2, "NOT LIKE", value);
    }

    public Country_Relation mIdBetween(long start, long end) {
        // BETWEEN is inclusive: mIdBetween(10, 12) keeps ids 10, 11 and 12, and reversed bounds
        // match nothing.
        return this.whereBetween(schema.mId, start, end);
    }

    public Country_Relation mIdEq(long value) {
        return this.where(schema.mId, "=", value);
    }

    public Country_Relation mIdGe(long value) {
        return this.where(schema.mId, ">=", value);
    }

    public Country_Relation mIdGt(long value) {
        return this.where(schema.mId, ">", value);
    }

    public Country_Relation mIdLe(long value) {
        return this.where(schema.mId, "<=", value);
    }

    public Country_Relation mIdLt(long value) {
        return this.where(schema.mId, "<", value);
    }

    public Country_Relation mIdNotEq(long value) {
        return this.where(schema.mId, "<>", value);
    }

    public Country_Relation mLastInsertBetween(long start, long end) {
        // Same inclusive range rule, on mLastInsert.
        return this.whereBetween(schema.mLastInsert, start, end);
    }

    public Country_Relation mLastInsertEq(long value) {
        return this.where(schema.mLastInsert, "=", value);
    }

    public Country_Relation mLastInsertGe(long value) {
        return this.where(schema.mLastInsert, ">=", value);
    }

    public Country_Relation mLastInsertGt(long value) {
        return this.where(schema.mLastInsert, ">", value);
    }

    public Country_Relation mLastInsertLe(long value) {
        return this.where(schema.mLastInsert, "<=", value);
    }

    public Country_Relation mLastInsertLt(long value) {
        return this.where(schema.mLastInsert, "<", value);
    }

    public Country_Relation mLastInsertNotEq(long value) {
        return this.where(schema.mLastInsert, "<>", value);
    }

    /**
     * Both Dates are converted with BuiltInSerializers.serializeDate, so the range is compared on stored Long
     * values.
     */
    public Country_Relation mModifiedBetween(@NonNull Date start, @NonNull Date end) {
        return this.whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    public Country_Relation mModifiedEq(@NonNull Date value) {
        // The Date is serialized before comparing, so equality holds only for a stored Long equal
        // to serializeDate(value).
        return this.where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Country_Relation mModifiedGe(@NonNull Date value) {
        return this.where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Country_Relation mModifiedGt(@NonNull Date value) {
        return this.where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public Country_Relation mModifiedIsNotNull() {
        // No conversion is needed because nothing is bound.
        return this.where(schema.mModified, " IS NOT NULL");
    }

    public Country_Relation mModifiedIsNull() {
        return this.where(schema.mModified, " IS NULL");
    }

    public Country_Relation mModifiedLe(@NonNull Date value) {
        return this.where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Country_Relation mModifiedLt(@NonNull Date value) {
        return this.where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Country_Relation mModifiedNotEq(@NonNull Date value) {
        return this.where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public Country_Relation mRemoteIdEq(@NonNull String value) {
        // Remote id filters mirror the cca2 set and bind Strings as given.
        return this.where(schema.mRemoteId, "=", value);
    }

    public Country_Relation mRemoteIdGe(@NonNull String value) {
        return this.where(schema.mRemoteId, ">=", value);
    }

    public Country_Relation mRemoteIdGlob(@NonNull String value) {
        return this.where(schema.mRemoteId, "GLOB", value);
    }

    public Country_Relation mRemoteIdGt(@NonNull String value) {
        return this.where(schema.mRemoteId, ">", value);
    }

    public Country_Relation mRemoteIdLe(@NonNull String value) {
        return this.where(schema.mRemoteId, "<=", value);
    }

    public Country_Relation mRemoteIdLike(@NonNull String value) {
        return this.where(schema.mRemoteId, "LIKE", value);
    }

    public Country_Relation mRemoteIdLt(@NonNull String value) {
        return this.where(schema.mRemoteId, "<", value);
    }

    public Country_Relation mRemoteIdNotEq(@NonNull String value) {
        return this.where(schema.mRemoteId, "<>", value);
    }

    public Country_Relation mRemoteIdNotGlob(@NonNull String value) {
        // NOT GLOB reverses the pattern, yet a NULL remoteId still does not match.
        return this.where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Country_Relation mRemoteIdNotLike(@NonNull String value) {
        return this.where(schema.mRemoteId, "NOT LIKE", value);
    }

    public Country_Relation orderByMCca2Asc() {
        // The sort term comes from the schema column; orderByMCca2Asc sorts by mCca2 from low to
        // high.
        return this.orderBy(schema.mCca2.orderInAscending());
    }

    public Country_Relation orderByMCca2Desc() {
        return this.orderBy(schema.mCca2.orderInDescending());
    }

    public Country_Relation orderByMIdAsc() {
        return this.orderBy(schema.mId.orderInAscending());
    }

    public Country_Relation orderByMIdDesc() {
        return this.orderBy(schema.mId.orderInDescending());
    }

    public Country_Relation orderByMLastInsertAsc() {
        return this.orderBy(schema.mLastInsert.orderInAscending());
    }

    public Country_Relation orderByMLastInsertDesc() {
        return this.orderBy(schema.mLastInsert.orderInDescending());
    }

    public Country_Relation orderByMModifiedAsc() {
        // Sorting uses the stored Long form of modified, so the order follows the serialized Date
        // values.
        return this.orderBy(schema.mModified.orderInAscending());
    }

    public Country_Relation orderByMModifiedDesc() {
        return this.orderBy(schema.mModified.orderInDescending());
    }

    public Country_Relation orderByMRemoteIdAsc() {
        return this.orderBy(schema.mRemoteId.orderInAscending());
    }

    public Country_Relation orderByMRemoteIdDesc() {
        return this.orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * Reads the row again by model's id through a fresh selector, ignoring the rest of model;
     * model is not changed, so the caller must use the returned Country.
     */
    @CheckResult
    @NonNull
    public Country reload(@NonNull Country model) {
        return selector()
                .mIdEq(model.getId())
                .value();
    }
}
