/*
 * Builds a SQL DELETE against the CarUnique table, one chained condition at a time, and leaves
 * running the deletion to the inherited RxDeleter. Each condition method picks a column handle
 * from the shared schema field and passes it, with an operator and value, to the inherited in,
 * where or whereBetween helpers. Every varargs overload wraps its arguments in a list and calls
 * the Collection overload. Date arguments for mModified are turned into Long values by
 * BuiltInSerializers before they reach the query. A deleter comes from a connection and schema,
 * from another deleter, or from a CarUnique_Relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/** Deletes {@link CarUnique} rows. */
@SuppressWarnings("all")
public class CarUnique_Deleter extends RxDeleter<CarUnique, CarUnique_Deleter> {
    /**
     * Column handles for every condition method are read from this schema, and getSchema returns
     * it; each constructor sets it, so it is never left unassigned.
     */
    final CarUnique_Schema schema;

    /**
     * The connection goes to RxDeleter, which uses it to run the statement; the schema is kept
     * here so the condition methods can name columns.
     */
    public CarUnique_Deleter(@NonNull RxOrmaConnection conn, @NonNull CarUnique_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The false flag selects IN and the true flag in mIdNotIn selects NOT IN; that flag is the
     * only difference between the two methods. The Collection overloads do the work, and the
     * varargs forms below feed into them.
     */
    public CarUnique_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CarUnique_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * For example, mIdIn(1L, 2L, 3L) becomes the list [1, 2, 3] through Arrays.asList and then
     * takes the same path as the Collection overload.
     */
    public final CarUnique_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CarUnique_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * <p>SQL: {@code mId = ...}</p>
     */
    public CarUnique_Deleter mIdEq(long mId) {
        // The comparison methods for each column differ only in the operator text passed to where;
        // the value is passed separately from the operator text.
        return where(schema.mId, "=", mId);
    }

    /**
     * <p>SQL: {@code mId <> ...}</p>
     */
    public CarUnique_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * <p>SQL: {@code mId > ...}</p>
     */
    public CarUnique_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * <p>SQL: {@code mId >= ...}</p>
     */
    public CarUnique_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * <p>SQL: {@code mId < ...}</p>
     */
    public CarUnique_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * <p>SQL: {@code mId <= ...}</p>
     */
    public CarUnique_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * <p>SQL: {@code mId BETWEEN ...}</p>
     */
    public CarUnique_Deleter mIdBetween(long mId1, long mId2) {
        // SQL BETWEEN includes both ends, so mIdBetween(5, 10) matches ids 5 through 10. If the
        // first bound is larger, as in mIdBetween(10, 5), no row matches.
        return whereBetween(schema.mId, mId1, mId2);
    }

    /**
     * These methods follow the same pattern as the mId conditions and use the mLastInsert column
     * handle and long values.
     */
    public CarUnique_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CarUnique_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarUnique_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CarUnique_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * <p>SQL: {@code mLastInsert = ...}</p>
     */
    public CarUnique_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * <p>SQL: {@code mLastInsert <> ...}</p>
     */
    public CarUnique_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * <p>SQL: {@code mLastInsert > ...}</p>
     */
    public CarUnique_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * <p>SQL: {@code mLastInsert >= ...}</p>
     */
    public CarUnique_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * <p>SQL: {@code mLastInsert < ...}</p>
     */
    public CarUnique_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * <p>SQL: {@code mLastInsert <= ...}</p>
     */
    public CarUnique_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * <p>SQL: {@code mLastInsert BETWEEN ...}</p>
     */
    public CarUnique_Deleter mLastInsertBetween(long mLastInsert1, long mLastInsert2) {
        // Both bounds count as matches. For example, mLastInsertBetween(100, 200) matches 100, 200
        // and every value between them.
        return whereBetween(schema.mLastInsert, mLastInsert1, mLastInsert2);
    }

    /**
     * Unlike the other In methods, this one passes a converter. The converter is applied to each
     * Date so the query holds the Long form produced by BuiltInSerializers rather than Date
     * objects.
     */
    public CarUnique_Deleter mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                // This is the same conversion used by mModifiedEq and the other mModified
                // comparisons, so IN matches the values those comparisons would match.
                return BuiltInSerializers.s(value);
            }
        });
    }

    public CarUnique_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * The Dates are wrapped in a list here, and each one is converted to Long only inside the
     * Collection overload.
     */
    public final CarUnique_Deleter mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public final CarUnique_Deleter mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * <p>SQL: {@code mModified IS NULL}</p>
     */
    public CarUnique_Deleter mModifiedIsNull() {
        // This overload passes no value, so the condition is just the column and the fixed IS NULL
        // text. Rows with no mModified are selected this way, because SQL '= NULL' matches
        // nothing.
        return where(schema.mModified, " IS NULL");
    }

    /**
     * <p>SQL: {@code mModified IS NOT NULL}</p>
     */
    public CarUnique_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * <p>SQL: {@code mModified = ...}</p>
     */
    public CarUnique_Deleter mModifiedEq(@NonNull java.util.Date mModified) {
        // Each mModified comparison converts its Date with BuiltInSerializers.s first. Greater and
        // less then compare the stored Long values rather than Date objects.
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    /**
     * <p>SQL: {@code mModified <> ...}</p>
     */
    public CarUnique_Deleter mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    /**
     * <p>SQL: {@code mModified > ...}</p>
     */
    public CarUnique_Deleter mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * <p>SQL: {@code mModified >= ...}</p>
     */
    public CarUnique_Deleter mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    /**
     * <p>SQL: {@code mModified < ...}</p>
     */
    public CarUnique_Deleter mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    /**
     * <p>SQL: {@code mModified <= ...}</p>
     */
    public CarUnique_Deleter mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    /**
     * <p>SQL: {@code mModified BETWEEN ...}</p>
     */
    public CarUnique_Deleter mModifiedBetween(@NonNull java.util.Date mModified1, @NonNull java.util.Date mModified2) {
        // Both Dates are converted with the same serializer before they are bound. The earlier
        // Date must come first, or the range matches no row.
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModified1), BuiltInSerializers.s(mModified2));
    }

    /**
     * The String columns mPlateNumber, mRemoteId and mVin use plain string values with no
     * converter, through the same in and where helpers.
     */
    public CarUnique_Deleter mPlateNumberIn(@NonNull Collection<String> values) {
        return in(false, schema.mPlateNumber, values);
    }

    public CarUnique_Deleter mPlateNumberNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mPlateNumber, values);
    }

    public final CarUnique_Deleter mPlateNumberIn(@NonNull String... values) {
        return mPlateNumberIn(Arrays.asList(values));
    }

    public final CarUnique_Deleter mPlateNumberNotIn(@NonNull String... values) {
        return mPlateNumberNotIn(Arrays.asList(values));
    }

    /**
     * <p>SQL: {@code mPlateNumber IS NULL}</p>
     */
    public CarUnique_Deleter mPlateNumberIsNull() {
        return where(schema.mPlateNumber, " IS NULL");
    }

    /**
     * <p>SQL: {@code mPlateNumber IS NOT NULL}</p>
     */
    public CarUnique_Deleter mPlateNumberIsNotNull() {
        return where(schema.mPlateNumber, " IS NOT NULL");
    }

    /**
     * <p>SQL: {@code mPlateNumber = ...}</p>
     */
    public CarUnique_Deleter mPlateNumberEq(@NonNull String mPlateNumber) {
        // SQLite compares string values with the column's collation, so Eq and the Gt, Ge, Lt and
        // Le methods follow that ordering rather than any numeric meaning of the text.
        return where(schema.mPlateNumber, "=", mPlateNumber);
    }

    /**
     * <p>SQL: {@code mPlateNumber <> ...}</p>
     */
    public CarUnique_Deleter mPlateNumberNotEq(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<>", mPlateNumber);
    }

    /**
     * <p>SQL: {@code mPlateNumber > ...}</p>
     */
    public CarUnique_Deleter mPlateNumberGt(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, ">", mPlateNumber);
    }

    /**
     * <p>SQL: {@code mPlateNumber >= ...}</p>
     */
    public CarUnique_Deleter mPlateNumberGe(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, ">=", mPlateNumber);
    }

    /**
     * <p>SQL: {@code mPlateNumber < ...}</p>
     */
    public CarUnique_Deleter mPlateNumberLt(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<", mPlateNumber);
    }

    /**
     * <p>SQL: {@code mPlateNumber <= ...}</p>
     */
    public CarUnique_Deleter mPlateNumberLe(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<=", mPlateNumber);
    }

    /**
     * <p>SQL: {@code mPlateNumber LIKE ...}</p>
     */
    public CarUnique_Deleter mPlateNumberLike(@NonNull String pattern) {
        // The pattern is bound as a value. SQLite LIKE uses % and _ as wildcards and by default
        // ignores ASCII case, so "ab%" also matches "AB12".
        return where(schema.mPlateNumber, "LIKE", pattern);
    }

    /**
     * <p>SQL: {@code mPlateNumber NOT LIKE ...}</p>
     */
    public CarUnique_Deleter mPlateNumberNotLike(@NonNull String pattern) {
        return where(schema.mPlateNumber, "NOT LIKE", pattern);
    }

    /**
     * <p>SQL: {@code mPlateNumber GLOB ...}</p>
     */
    public CarUnique_Deleter mPlateNumberGlob(@NonNull String pattern) {
        // SQLite GLOB uses * and ? as wildcards and is case-sensitive, unlike LIKE. For example,
        // "AB*" matches "AB12" but not "ab12".
        return where(schema.mPlateNumber, "GLOB", pattern);
    }

    /**
     * <p>SQL: {@code mPlateNumber NOT GLOB ...}</p>
     */
    public CarUnique_Deleter mPlateNumberNotGlob(@NonNull String pattern) {
        return where(schema.mPlateNumber, "NOT GLOB", pattern);
    }

    /**
     * mRemoteId has the same In, comparison, LIKE and GLOB methods as mPlateNumber, but no IS NULL
     * or IS NOT NULL methods.
     */
    public CarUnique_Deleter mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public CarUnique_Deleter mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final CarUnique_Deleter mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public final CarUnique_Deleter mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    /**
     * <p>SQL: {@code mRemoteId = ...}</p>
     */
    public CarUnique_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * <p>SQL: {@code mRemoteId <> ...}</p>
     */
    public CarUnique_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * <p>SQL: {@code mRemoteId > ...}</p>
     */
    public CarUnique_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /**
     * <p>SQL: {@code mRemoteId >= ...}</p>
     */
    public CarUnique_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * <p>SQL: {@code mRemoteId < ...}</p>
     */
    public CarUnique_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /**
     * <p>SQL: {@code mRemoteId <= ...}</p>
     */
    public CarUnique_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * <p>SQL: {@code mRemoteId LIKE ...}</p>
     */
    public CarUnique_Deleter mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    /**
     * <p>SQL: {@code mRemoteId NOT LIKE ...}</p>
     */
    public CarUnique_Deleter mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * <p>SQL: {@code mRemoteId GLOB ...}</p>
     */
    public CarUnique_Deleter mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    /**
     * <p>SQL: {@code mRemoteId NOT GLOB ...}</p>
     */
    public CarUnique_Deleter mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    /**
     * mVin conditions have the same set of methods as mPlateNumber, including the IS NULL and IS
     * NOT NULL forms.
     */
    public CarUnique_Deleter mVinIn(@NonNull Collection<String> values) {
        return in(false, schema.mVin, values);
    }

    public CarUnique_Deleter mVinNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mVin, values);
    }

    public final CarUnique_Deleter mVinIn(@NonNull String... values) {
        return mVinIn(Arrays.asList(values));
    }

    public final CarUnique_Deleter mVinNotIn(@NonNull String... values) {
        return mVinNotIn(Arrays.asList(values));
    }

    /**
     * <p>SQL: {@code mVin IS NULL}</p>
     */
    public CarUnique_Deleter mVinIsNull() {
        return where(schema.mVin, " IS NULL");
    }

    /**
     * <p>SQL: {@code mVin IS NOT NULL}</p>
     */
    public CarUnique_Deleter mVinIsNotNull() {
        return where(schema.mVin, " IS NOT NULL");
    }

    /**
     * <p>SQL: {@code mVin = ...}</p>
     */
    public CarUnique_Deleter mVinEq(@NonNull String mVin) {
        return where(schema.mVin, "=", mVin);
    }

    /**
     * <p>SQL: {@code mVin <> ...}</p>
     */
    public CarUnique_Deleter mVinNotEq(@NonNull String mVin) {
        return where(schema.mVin, "<>", mVin);
    }

    /**
     * <p>SQL: {@code mVin > ...}</p>
     */
    public CarUnique_Deleter mVinGt(@NonNull String mVin) {
        return where(schema.mVin, ">", mVin);
    }

    /**
     * <p>SQL: {@code mVin >= ...}</p>
     */
    public CarUnique_Deleter mVinGe(@NonNull String mVin) {
        return where(schema.mVin, ">=", mVin);
    }

    /**
     * <p>SQL: {@code mVin < ...}</p>
     */
    public CarUnique_Deleter mVinLt(@NonNull String mVin) {
        return where(schema.mVin, "<", mVin);
    }

    /**
     * <p>SQL: {@code mVin <= ...}</p>
     */
    public CarUnique_Deleter mVinLe(@NonNull String mVin) {
        return where(schema.mVin, "<=", mVin);
    }

    /**
     * <p>SQL: {@code mVin LIKE ...}</p>
     */
    public CarUnique_Deleter mVinLike(@NonNull String pattern) {
        return where(schema.mVin, "LIKE", pattern);
    }

    /**
     * <p>SQL: {@code mVin NOT LIKE ...}</p>
     */
    public CarUnique_Deleter mVinNotLike(@NonNull String pattern) {
        return where(schema.mVin, "NOT LIKE", pattern);
    }

    /**
     * <p>SQL: {@code mVin GLOB ...}</p>
     */
    public CarUnique_Deleter mVinGlob(@NonNull String pattern) {
        return where(schema.mVin, "GLOB", pattern);
    }

    /**
     * <p>SQL: {@code mVin NOT GLOB ...}</p>
     */
    public CarUnique_Deleter mVinNotGlob(@NonNull String pattern) {
        return where(schema.mVin, "NOT GLOB", pattern);
    }

    /**
     * The override returns the field, typed as CarUnique_Schema rather than the base schema type.
     * The copy and relation constructors read the schema through getSchema.
     */
    @NonNull
    @Override
    public CarUnique_Schema getSchema() {
        return schema;
    }

    /**
     * super(that) copies whatever state the superclass carries, and the schema is then taken from
     * the source so both deleters name the same columns.
     */
    public CarUnique_Deleter(@NonNull CarUnique_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * clone returns a new deleter built by the copy constructor above, so what the copy shares
     * with this one is whatever super(that) decides.
     */
    @Override
    public CarUnique_Deleter clone() {
        return new CarUnique_Deleter(this);
    }

    /**
     * Creates a Deleter for a relationship {@link CarUnique_Relation}.
     */
    public CarUnique_Deleter(@NonNull CarUnique_Relation relation) {
        // super(relation) receives the relation, and the schema is read from the relation so the
        // condition methods use the same column handles as that relation.
        super(relation);
        schema = relation.getSchema();
    }
}
