/*
 * Builds a DELETE against CarUnique rows by chaining conditions on the columns mId, mLastInsert,
 * mModified, mPlateNumber, mRemoteId and mVin. Each condition method takes a column descriptor
 * from the stored schema and passes it, with an operator and the bound values, to the inherited
 * where, whereBetween or in methods of RxDeleter. It then returns the deleter, so calls can be
 * chained before the inherited execute runs, as the class comment shows. Date arguments are turned
 * into Long through BuiltInSerializers.serializeDate before binding, so they are compared in the
 * stored numeric form. All three constructors set the schema field: from a connection plus schema,
 * from another deleter, or from a relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deletes CarUnique rows that met conditions.
 *
 * <pre>
 * carUniques.deleter().mIdEq(1).execute();
 * </pre>
 */
@SuppressWarnings({"NullableProblems", "unused"})
public class CarUnique_Deleter extends RxDeleter<CarUnique, CarUnique_Deleter> {
    // Holds the column descriptors that every condition method reads. It is final and set once per
    // constructor, so one deleter always targets the same table definition.
    final CarUnique_Schema schema;

    // The connection goes to RxDeleter, which runs the statement. The schema is kept here because
    // the base class only reaches it through getSchema.
    public CarUnique_Deleter(@NonNull RxOrmaConnection conn, @NonNull CarUnique_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CarUnique_Schema getSchema() {
        // The copy constructor also uses this to carry the schema over, so a copy points at the
        // same schema object as its source.
        return schema;
    }

    /*
     * `mId` IN (?, ?, )
     */
    public CarUnique_Deleter mIdIn(@NonNull Collection<Long> values) {
        // The first argument of in is the negation flag: false gives IN and true gives NOT IN. For
        // example, mIdIn(Arrays.asList(1L, 2L)) adds `mId` IN (?, ?) with 1 and 2 bound as
        // parameters.
        return in(false, schema.mId, values);
    }

    public final CarUnique_Deleter mIdIn(@NonNull Long... values) {
        // The varargs form wraps the array with Arrays.asList, which is a fixed-size view over the
        // array rather than a copy, and sends it to the Collection overload. Both forms therefore
        // build the same clause.
        return mIdIn(Arrays.asList(values));
    }

    /*
     * `mId` NOT IN (?, ?, )
     */
    public CarUnique_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        // Same column and values as mIdIn, but the flag is true, so matching rows are excluded
        // instead of selected.
        return in(true, schema.mId, values);
    }

    public final CarUnique_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /*
     * `mLastInsert` IN (?, ?, )
     */
    public CarUnique_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarUnique_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /*
     * `mLastInsert` NOT IN (?, ?, )
     */
    public CarUnique_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarUnique_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /*
     * `mModified` IN (?, ?, )
     */
    public CarUnique_Deleter mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // The fourth argument maps each Date to a Long before binding. This keeps the IN list in
        // the same numeric form that mModifiedEq and the range methods compare against.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                // Called once per element of the collection while the clause is built. A null Date
                // inside the collection reaches the serializer unchanged.
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final CarUnique_Deleter mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /*
     * `mModified` NOT IN (?, ?, )
     */
    public CarUnique_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        // The same Date-to-Long mapping as mModifiedIn, with the negation flag set, giving
        // `mModified` NOT IN (...).
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final CarUnique_Deleter mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /*
     * `mPlateNumber` IN (?, ?, )
     */
    public CarUnique_Deleter mPlateNumberIn(@NonNull Collection<String> values) {
        // String values are bound as they are, with no conversion step, unlike the Date columns.
        return in(false, schema.mPlateNumber, values);
    }

    public final CarUnique_Deleter mPlateNumberIn(@NonNull String... values) {
        return mPlateNumberIn(Arrays.asList(values));
    }

    /*
     * `mPlateNumber` NOT IN (?, ?, )
     */
    public CarUnique_Deleter mPlateNumberNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mPlateNumber, values);
    }

    public final CarUnique_Deleter mPlateNumberNotIn(@NonNull String... values) {
        return mPlateNumberNotIn(Arrays.asList(values));
    }

    /*
     * `mRemoteId` IN (?, ?, )
     */
    public CarUnique_Deleter mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final CarUnique_Deleter mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    /*
     * `mRemoteId` NOT IN (?, ?, )
     */
    public CarUnique_Deleter mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final CarUnique_Deleter mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    /*
     * `mVin` IN (?, ?, )
     */
    public CarUnique_Deleter mVinIn(@NonNull Collection<String> values) {
        return in(false, schema.mVin, values);
    }

    public final CarUnique_Deleter mVinIn(@NonNull String... values) {
        return mVinIn(Arrays.asList(values));
    }

    /*
     * `mVin` NOT IN (?, ?, )
     */
    public CarUnique_Deleter mVinNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mVin, values);
    }

    public final CarUnique_Deleter mVinNotIn(@NonNull String... values) {
        return mVinNotIn(Arrays.asList(values));
    }

    // super(other) copies the base builder state. The schema is read through getSchema instead of
    // the field, which gives the same object for this class.
    public CarUnique_Deleter(@NonNull CarUnique_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public CarUnique_Deleter clone() {
        // Builds the copy through the copy constructor instead of Object.clone. The result is a
        // new CarUnique_Deleter of the same schema.
        return new CarUnique_Deleter(this);
    }

    // Lets a deleter start from a relation, taking its schema, so rows can be removed with the
    // relation's table definition.
    public CarUnique_Deleter(@NonNull CarUnique_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    // WHERE CONDITIONS

    /*
     * `mId` = ?
     */
    public CarUnique_Deleter mIdEq(long value) {
        // The long is boxed and bound as a parameter, never spliced into the SQL text. For
        // example, mIdEq(7) yields `mId` = ? with 7 bound.
        return where(schema.mId, "=", value);
    }

    /*
     * `mId` != ?
     */
    public CarUnique_Deleter mIdNotEq(long value) {
        // The SQL operator sent is <>, which SQLite treats the same as the != shown in the
        // comment.
        return where(schema.mId, "<>", value);
    }

    /*
     * `mId` BETWEEN ? AND ?
     */
    public CarUnique_Deleter mIdBetween(long leftValue, long rightValue) {
        // SQL BETWEEN is inclusive at both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5. If
        // leftValue is greater than rightValue, no row matches.
        return whereBetween(schema.mId, leftValue, rightValue);
    }

    /*
     * `mId` >= ?
     */
    public CarUnique_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /*
     * `mId` > ?
     */
    public CarUnique_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /*
     * `mId` <= ?
     */
    public CarUnique_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /*
     * `mId` < ?
     */
    public CarUnique_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /*
     * `mLastInsert` = ?
     */
    public CarUnique_Deleter mLastInsertEq(long value) {
        // Same comparison pattern as mId, applied to the long mLastInsert column.
        return where(schema.mLastInsert, "=", value);
    }

    /*
     * `mLastInsert` != ?
     */
    public CarUnique_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /*
     * `mLastInsert` BETWEEN ? AND ?
     */
    public CarUnique_Deleter mLastInsertBetween(long leftValue, long rightValue) {
        return whereBetween(schema.mLastInsert, leftValue, rightValue);
    }

    /*
     * `mLastInsert` >= ?
     */
    public CarUnique_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /*
     * `mLastInsert` > ?
     */
    public CarUnique_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /*
     * `mLastInsert` <= ?
     */
    public CarUnique_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /*
     * `mLastInsert` < ?
     */
    public CarUnique_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /*
     * `mModified` = ?
     */
    public CarUnique_Deleter mModifiedEq(@NonNull java.util.Date value) {
        // The Date is serialized before it reaches where, so equality is tested on the stored
        // Long, not on a Date object.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    /*
     * `mModified` != ?
     */
    public CarUnique_Deleter mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    /*
     * `mModified` IS NULL
     */
    public CarUnique_Deleter mModifiedIsNull() {
        // The two-argument where binds no value. The operator text carries its own leading space,
        // unlike the operators that take a value. In this class, null checks exist only for
        // mModified, mPlateNumber and mVin.
        return where(schema.mModified, " IS NULL");
    }

    /*
     * `mModified` IS NOT NULL
     */
    public CarUnique_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /*
     * `mModified` BETWEEN ? AND ?
     */
    public CarUnique_Deleter mModifiedBetween(
        @NonNull java.util.Date leftValue,
        @NonNull java.util.Date rightValue
    ) {
        // Both bounds are serialized separately and the range is inclusive. Passing the same Date
        // twice matches exactly that stored value.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(leftValue), BuiltInSerializers.serializeDate(rightValue));
    }

    /*
     * `mModified` >= ?
     */
    public CarUnique_Deleter mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    /*
     * `mModified` > ?
     */
    public CarUnique_Deleter mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    /*
     * `mModified` <= ?
     */
    public CarUnique_Deleter mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    /*
     * `mModified` < ?
     */
    public CarUnique_Deleter mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    /*
     * `mPlateNumber` != ?
     */
    public CarUnique_Deleter mPlateNumberNotEq(@NonNull String value) {
        // Compares text for inequality. In SQL a NULL mPlateNumber does not satisfy <>, so
        // mPlateNumberIsNull is needed to reach those rows.
        return where(schema.mPlateNumber, "<>", value);
    }

    /*
     * `mPlateNumber` GLOB ?
     */
    public CarUnique_Deleter mPlateNumberGlob(@NonNull String value) {
        // In SQLite, GLOB is case-sensitive and uses * and ? as wildcards. For example, "AB*"
        // matches "AB123" but not "ab123".
        return where(schema.mPlateNumber, "GLOB", value);
    }

    /*
     * `mPlateNumber` LIKE ?
     */
    public CarUnique_Deleter mPlateNumberLike(@NonNull String value) {
        // In SQLite, LIKE uses % and _ as wildcards and by default ignores case for ASCII letters.
        // For example, "ab%" matches "AB123".
        return where(schema.mPlateNumber, "LIKE", value);
    }

    /*
     * `mPlateNumber` NOT GLOB ?
     */
    public CarUnique_Deleter mPlateNumberNotGlob(@NonNull String value) {
        // The negated GLOB keeps the same case-sensitive wildcard rules, so only rows whose text
        // fails the pattern match.
        return where(schema.mPlateNumber, "NOT GLOB", value);
    }

    /*
     * `mPlateNumber` NOT LIKE ?
     */
    public CarUnique_Deleter mPlateNumberNotLike(@NonNull String value) {
        return where(schema.mPlateNumber, "NOT LIKE", value);
    }

    /*
     * `mPlateNumber` = ?
     */
    public CarUnique_Deleter mPlateNumberEq(@NonNull String value) {
        return where(schema.mPlateNumber, "=", value);
    }

    /*
     * `mPlateNumber` >= ?
     */
    public CarUnique_Deleter mPlateNumberGe(@NonNull String value) {
        // Ordering comparisons on text follow the column's collation in SQLite, not numeric order.
        // For example, "10" sorts before "9".
        return where(schema.mPlateNumber, ">=", value);
    }

    /*
     * `mPlateNumber` > ?
     */
    public CarUnique_Deleter mPlateNumberGt(@NonNull String value) {
        return where(schema.mPlateNumber, ">", value);
    }

    /*
     * `mPlateNumber` IS NULL
     */
    public CarUnique_Deleter mPlateNumberIsNull() {
        // Removes rows whose mPlateNumber is NULL. No parameter is bound, so this method takes no
        // argument.
        return where(schema.mPlateNumber, " IS NULL");
    }

    /*
     * `mPlateNumber` IS NOT NULL
     */
    public CarUnique_Deleter mPlateNumberIsNotNull() {
        return where(schema.mPlateNumber, " IS NOT NULL");
    }

    /*
     * `mPlateNumber` <= ?
     */
    public CarUnique_Deleter mPlateNumberLe(@NonNull String value) {
        return where(schema.mPlateNumber, "<=", value);
    }

    /*
     * `mPlateNumber` < ?
     */
    public CarUnique_Deleter mPlateNumberLt(@NonNull String value) {
        return where(schema.mPlateNumber, "<", value);
    }

    /*
     * `mRemoteId` != ?
     */
    public CarUnique_Deleter mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    /*
     * `mRemoteId` GLOB ?
     */
    public CarUnique_Deleter mRemoteIdGlob(@NonNull String value) {
        // Same GLOB semantics as mPlateNumberGlob, applied to mRemoteId.
        return where(schema.mRemoteId, "GLOB", value);
    }

    /*
     * `mRemoteId` LIKE ?
     */
    public CarUnique_Deleter mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    /*
     * `mRemoteId` NOT GLOB ?
     */
    public CarUnique_Deleter mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    /*
     * `mRemoteId` NOT LIKE ?
     */
    public CarUnique_Deleter mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    /*
     * `mRemoteId` = ?
     */
    public CarUnique_Deleter mRemoteIdEq(@NonNull String value) {
        // Exact text match with the value bound as a parameter. Wildcard characters in the value
        // have no special meaning here.
        return where(schema.mRemoteId, "=", value);
    }

    /*
     * `mRemoteId` >= ?
     */
    public CarUnique_Deleter mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /*
     * `mRemoteId` > ?
     */
    public CarUnique_Deleter mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    /*
     * `mRemoteId` <= ?
     */
    public CarUnique_Deleter mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    /*
     * `mRemoteId` < ?
     */
    public CarUnique_Deleter mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    /*
     * `mVin` != ?
     */
    public CarUnique_Deleter mVinNotEq(@NonNull String value) {
        return where(schema.mVin, "<>", value);
    }

    /*
     * `mVin` GLOB ?
     */
    public CarUnique_Deleter mVinGlob(@NonNull String value) {
        // Pattern match on mVin, case-sensitive with * and ? wildcards, as for the other GLOB
        // methods.
        return where(schema.mVin, "GLOB", value);
    }

    /*
     * `mVin` LIKE ?
     */
    public CarUnique_Deleter mVinLike(@NonNull String value) {
        return where(schema.mVin, "LIKE", value);
    }

    /*
     * `mVin` NOT GLOB ?
     */
    public CarUnique_Deleter mVinNotGlob(@NonNull String value) {
        return where(schema.mVin, "NOT GLOB", value);
    }

    /*
     * `mVin` NOT LIKE ?
     */
    public CarUnique_Deleter mVinNotLike(@NonNull String value) {
        return where(schema.mVin, "NOT LIKE", value);
    }

    /*
     * `mVin` = ?
     */
    public CarUnique_Deleter mVinEq(@NonNull String value) {
        // Exact match on mVin with the string bound as a parameter.
        return where(schema.mVin, "=", value);
    }

    /*
     * `mVin` >= ?
     */
    public CarUnique_Deleter mVinGe(@NonNull String value) {
        return where(schema.mVin, ">=", value);
    }

    /*
     * `mVin` > ?
     */
    public CarUnique_Deleter mVinGt(@NonNull String value) {
        return where(schema.mVin, ">", value);
    }

    /*
     * `mVin` IS NULL
     */
    public CarUnique_Deleter mVinIsNull() {
        // Matches rows whose mVin is NULL. Equality methods such as mVinEq cannot select these
        // rows.
        return where(schema.mVin, " IS NULL");
    }

    /*
     * `mVin` IS NOT NULL
     */
    public CarUnique_Deleter mVinIsNotNull() {
        return where(schema.mVin, " IS NOT NULL");
    }

    /*
     * `mVin` <= ?
     */
    public CarUnique_Deleter mVinLe(@NonNull String value) {
        return where(schema.mVin, "<=", value);
    }

    /*
     * `mVin` < ?
     */
    public CarUnique_Deleter mVinLt(@NonNull String value) {
        // A text ordering comparison on mVin, following the column's collation like the other Lt
        // methods on text.
        return where(schema.mVin, "<", value);
    }
}
