/*
 * Builds filtered and ordered queries over stored Coupon rows with the Orma library, and writes
 * Coupon models back through an upsert. Each condition method pairs one column object from the
 * held Coupon_Schema with an SQL operator and passes it to the inherited where, whereBetween or in
 * helpers, returning the relation so calls can be chained. Date arguments are first turned into
 * the long form that the column stores. Selectors, updaters and deleters are made from this
 * relation, and reload and the upsert use them with an id condition to reach a single row. The
 * upsert maps the model's fields, but not its id, into ContentValues, tries an update by id and
 * falls back to an insert.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * Relation class for {@link Coupon}.
 * Entry point of generated query builders.
 */
public class Coupon_Relation extends RxRelation<Coupon, Coupon_Relation> {

    /**
     * The connection goes to the superclass and the schema is kept here; every condition and
     * ordering method below takes its column objects from this schema.
     */
    public Coupon_Relation(RxOrmaConnection conn, Coupon_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Final and assigned in both constructors; the copy constructor takes the other relation's
     * schema, so a relation and its clones refer to the same schema object.
     */
    final Coupon_Schema schema;

    /**
     * Both bounds go to whereBetween for an SQL BETWEEN, which includes both ends: mIdBetween(3,
     * 5) matches ids 3, 4 and 5.
     */
    public Coupon_Relation mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public Coupon_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Coupon_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Coupon_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag asks for IN; the matching NotIn methods pass true for NOT IN and are
     * otherwise identical.
     */
    public Coupon_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList, a fixed-size view, and delegates to the
     * collection overload, so both forms build the same condition; final so a subclass cannot
     * change that delegation.
     */
    public final Coupon_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Coupon_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Coupon_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * <> is SQL's not-equal operator.
     */
    public Coupon_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Coupon_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Coupon_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same inclusive BETWEEN as for mId, applied to the `__last_insert` column, which the upsert
     * fills from getLastInsert.
     */
    public Coupon_Relation mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public Coupon_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Coupon_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Coupon_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Coupon_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Coupon_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Coupon_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Coupon_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Coupon_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Coupon_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Coupon_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Both Date bounds go through the same serializeDate that the upsert uses when writing
     * `modified`, so the range is compared on the stored numbers, not on Date objects.
     */
    public Coupon_Relation mModifiedBetween(@NonNull Date lower, @NonNull Date upper) {
        return whereBetween(
                schema.mModified,
                BuiltInSerializers.serializeDate(lower),
                BuiltInSerializers.serializeDate(upper)
        );
    }

    public Coupon_Relation mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Coupon_Relation mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Coupon_Relation mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public Coupon_Relation mModifiedIn(@NonNull Collection<Date> values) {
        // The Function1 converts each Date to the Long the column holds before the IN list is
        // built; the id and string versions pass their values unconverted.
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Coupon_Relation mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * The operator string carries its own leading space and binds no value; `modified` can be NULL
     * because the upsert writes null when the model has no modified date.
     */
    public Coupon_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Coupon_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Coupon_Relation mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Coupon_Relation mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Coupon_Relation mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Same per-element Date conversion as mModifiedIn, with true selecting NOT IN.
     */
    public Coupon_Relation mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Coupon_Relation mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * Conditions on remoteId compare strings, so Ge, Gt, Le and Lt follow SQLite's text ordering
     * rather than numeric order.
     */
    public Coupon_Relation mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Coupon_Relation mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     * GLOB matches SQLite wildcards * and ? case-sensitively, unlike LIKE below, which uses % and
     * _ and by default ignores ASCII letter case.
     */
    public Coupon_Relation mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Coupon_Relation mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Coupon_Relation mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Coupon_Relation mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Coupon_Relation mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public Coupon_Relation mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Coupon_Relation mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Coupon_Relation mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public Coupon_Relation mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Coupon_Relation mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Coupon_Relation mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Coupon_Relation mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    /**
     * The modelId conditions mirror the remoteId set one for one, including GLOB and LIKE.
     */
    public Coupon_Relation modelIdEq(@NonNull String value) {
        return where(schema.modelId, "=", value);
    }

    public Coupon_Relation modelIdGe(@NonNull String value) {
        return where(schema.modelId, ">=", value);
    }

    public Coupon_Relation modelIdGlob(@NonNull String value) {
        return where(schema.modelId, "GLOB", value);
    }

    public Coupon_Relation modelIdGt(@NonNull String value) {
        return where(schema.modelId, ">", value);
    }

    public Coupon_Relation modelIdIn(@NonNull Collection<String> values) {
        return in(false, schema.modelId, values);
    }

    public final Coupon_Relation modelIdIn(@NonNull String... values) {
        return modelIdIn(Arrays.asList(values));
    }

    public Coupon_Relation modelIdLe(@NonNull String value) {
        return where(schema.modelId, "<=", value);
    }

    public Coupon_Relation modelIdLike(@NonNull String value) {
        return where(schema.modelId, "LIKE", value);
    }

    public Coupon_Relation modelIdLt(@NonNull String value) {
        return where(schema.modelId, "<", value);
    }

    public Coupon_Relation modelIdNotEq(@NonNull String value) {
        return where(schema.modelId, "<>", value);
    }

    public Coupon_Relation modelIdNotGlob(@NonNull String value) {
        return where(schema.modelId, "NOT GLOB", value);
    }

    public Coupon_Relation modelIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.modelId, values);
    }

    public final Coupon_Relation modelIdNotIn(@NonNull String... values) {
        return modelIdNotIn(Arrays.asList(values));
    }

    public Coupon_Relation modelIdNotLike(@NonNull String value) {
        return where(schema.modelId, "NOT LIKE", value);
    }

    /**
     * Each ordering method adds one ORDER BY term; calling several adds terms in call order, and
     * the first one called sorts first.
     */
    public Coupon_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Coupon_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * SQL: ORDER BY `__last_insert` ASC
     * @return a new relation with ORDER BY `__last_insert` ASC
     */
    public Coupon_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * SQL: ORDER BY `__last_insert` DESC
     * @return a new relation with ORDER BY `__last_insert` DESC
     */
    public Coupon_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Rows whose `modified` is NULL sort before all others in ascending order, as SQLite places
     * NULL lowest.
     */
    public Coupon_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Coupon_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Coupon_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Coupon_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Coupon_Relation orderByModelIdAsc() {
        return orderBy(schema.modelId.orderInAscending());
    }

    public Coupon_Relation orderByModelIdDesc() {
        return orderBy(schema.modelId.orderInDescending());
    }

    @CheckResult
    @NonNull
    public Coupon reload(@NonNull Coupon model) {
        // Only the model's id is read; a fresh selector fetches the row currently stored under
        // that id, so unsaved changes on the passed model do not appear in the result.
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Used by clone; the superclass copy takes over the other relation's state and the schema is
     * read back through getSchema.
     */
    public Coupon_Relation(Coupon_Relation that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public Coupon_Relation clone() {
        // Returns a separate relation built by the copy constructor, so conditions added to the
        // clone are made on a different object.
        return new Coupon_Relation(this);
    }

    @NonNull
    @Override
    public Coupon_Deleter deleter() {
        // Each call builds a new deleter from this relation; selector and updater below follow the
        // same pattern.
        return new Coupon_Deleter(this);
    }

    @NonNull
    @Override
    public Coupon_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public Coupon_Selector selector() {
        return new Coupon_Selector(this);
    }

    @NonNull
    @Override
    public Coupon_Updater updater() {
        return new Coupon_Updater(this);
    }

    /**
     * Updates the row with the model's id if there is one, otherwise inserts the model.
     */
    @NonNull
    @Override
    public Coupon upsertWithoutTransaction(@NonNull Coupon model) {
        // Keys are backtick-quoted column names and the id column is left out, so an insert lets
        // SQLite assign a new row id.
        final ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // Dates use the same serializeDate as the query methods, so stored values compare equally
        // with the mModified conditions; a null date becomes SQL NULL.
        values.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        values.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        values.put("`modelId`", model.getModelId());
        values.put("`code`", model.getCode());
        values.put("`description`", model.getDescription() != null ? model.getDescription() : null);
        values.put("`message`", model.getMessage() != null ? model.getMessage() : null);
        values.put("`status`", model.getStatus());
        values.put("`validityFrom`", model.getValidityFrom() != null ? BuiltInSerializers.serializeDate(model.getValidityFrom()) : null);
        values.put("`validityTo`", model.getValidityTo() != null ? BuiltInSerializers.serializeDate(model.getValidityTo()) : null);
        values.put("`percentage`", model.getPercentage() != null ? model.getPercentage() : null);
        values.put("`quota`", model.getQuota() != null ? model.getQuota() : null);
        // The price goes through the project's PriceStaticAdapter, and a null price is stored as
        // NULL.
        values.put("`fixed`", model.getFixed() != null ? PriceStaticAdapter.serialize(model.getFixed()) : null);

        // An id of 0 marks a model that has no row yet, so it skips straight to the insert.
        if (model.getId() != 0) {
            final int updated = updater()
                    .mIdEq(model.getId())
                    .putAll(values)
                    .execute();
            // Zero updated rows means no row has this id any more; control falls through to the
            // insert. Example: with id 5 and a stored row 5, the update returns 1 and row 5 is
            // read back; if row 5 was deleted, a new row is inserted under a fresh id.
            if (updated != 0) {
                return selector()
                        .mIdEq(model.getId())
                        .value();
            }
        }
        // The update, the select and this insert run as separate statements with no transaction
        // started here, so a caller needing them atomic has to provide one.
        final long id = conn.insert(schema, values, 0);
        // The returned Coupon is read back by the row id from the insert, so it carries the id the
        // database assigned rather than the model's old id.
        return conn.findByRowId(schema, id);
    }
}
