package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * AssociationConditions provide a way to build WHERE-clauses at ease.
 */
public class CarUnique_AssociationCondition extends AssociationCondition<CarUnique, CarUnique_AssociationCondition> {
    /**
     * Schema for CarUnique. Every condition method takes its column objects from here, and the
     * constructors below copy this reference, so all copies share one schema.
     */
    final CarUnique_Schema schema;

    /**
     * The schema is stored as given and, being final, is never replaced afterwards.
     */
    public CarUnique_AssociationCondition(OrmaConnection conn, CarUnique_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CarUnique_Schema getSchema() {
        return schema;
    }

    public CarUnique_AssociationCondition mIdIn(
            @NonNull Collection<Long> mId)
    {
        // The first argument selects IN (false) or NOT IN (true). Each In/NotIn pair in this class
        // differs only in that flag.
        return in(
                false,
                schema.mId,
                mId);
    }

    public final CarUnique_AssociationCondition mIdIn(
            @NonNull Long... mId)
    {
        // The varargs form wraps the array with Arrays.asList, a fixed-size view backed by the
        // array, and delegates. No arguments gives an empty list, and a null array throws before
        // in() is reached.
        return mIdIn(Arrays.asList(mId));
    }

    public CarUnique_AssociationCondition mIdNotIn(
            @NonNull Collection<Long> mId)
    {
        // Under SQL rules a row whose column is NULL matches neither IN nor NOT IN. NOT IN matches
        // no rows at all if the collection holds a null.
        return in(
                true,
                schema.mId,
                mId);
    }

    public final CarUnique_AssociationCondition mIdNotIn(
            @NonNull Long... mId)
    {
        return mIdNotIn(Arrays.asList(mId));
    }

    public CarUnique_AssociationCondition mLastInsertIn(
            @NonNull Collection<Long> mLastInsert)
    {
        return in(
                false,
                schema.mLastInsert,
                mLastInsert);
    }

    public final CarUnique_AssociationCondition mLastInsertIn(
            @NonNull Long... mLastInsert)
    {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CarUnique_AssociationCondition mLastInsertNotIn(
            @NonNull Collection<Long> mLastInsert)
    {
        return in(
                true,
                schema.mLastInsert,
                mLastInsert);
    }

    public final CarUnique_AssociationCondition mLastInsertNotIn(
            @NonNull Long... mLastInsert)
    {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public CarUnique_AssociationCondition mModifiedIn(
            @NonNull Collection<Date> mModified)
    {
        // Dates are not bound directly. Each element is mapped to a Long by the function below,
        // the same BuiltInSerializers.serializeDate conversion the single-value Date comparisons use, so IN
        // and = agree on what a date matches.
        return in(
                false,
                schema.mModified,
                mModified,
                new Function1<Date, Long>() {
                    @Override
                    public Long apply(Date elem) {
                        // Elements are passed straight to BuiltInSerializers.serializeDate with no null check
                        // here. The Long it returns is the value bound for mModified.
                        return BuiltInSerializers.serializeDate(elem);
                    }
                });
    }

    public final CarUnique_AssociationCondition mModifiedIn(
            @NonNull Date... mModified)
    {
        // Same as the Collection form: the array is wrapped, and each Date is converted to a Long
        // only inside mModifiedIn.
        return mModifiedIn(Arrays.asList(mModified));
    }

    public CarUnique_AssociationCondition mModifiedNotIn(
            @NonNull Collection<Date> mModified)
    {
        // Same Date-to-Long mapping as mModifiedIn, with the flag set to true so that IN becomes
        // NOT IN.
        return in(
                true,
                schema.mModified,
                mModified,
                new Function1<Date, Long>() {
                    @Override
                    public Long apply(Date elem) {
                        return BuiltInSerializers.serializeDate(elem);
                    }
                });
    }

    public final CarUnique_AssociationCondition mModifiedNotIn(
            @NonNull Date... mModified)
    {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    public CarUnique_AssociationCondition mPlateNumberIn(
            @NonNull Collection<String> mPlateNumber)
    {
        return in(
                false,
                schema.mPlateNumber,
                mPlateNumber);
    }

    public final CarUnique_AssociationCondition mPlateNumberIn(
            @NonNull String... mPlateNumber)
    {
        return mPlateNumberIn(Arrays.asList(mPlateNumber));
    }

    public CarUnique_AssociationCondition mPlateNumberNotIn(
            @NonNull Collection<String> mPlateNumber)
    {
        return in(
                true,
                schema.mPlateNumber,
                mPlateNumber);
    }

    public final CarUnique_AssociationCondition mPlateNumberNotIn(
            @NonNull String... mPlateNumber)
    {
        return mPlateNumberNotIn(Arrays.asList(mPlateNumber));
    }

    public CarUnique_AssociationCondition mRemoteIdIn(
            @NonNull Collection<String> mRemoteId)
    {
        return in(
                false,
                schema.mRemoteId,
                mRemoteId);
    }

    public final CarUnique_AssociationCondition mRemoteIdIn(
            @NonNull String... mRemoteId)
    {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public CarUnique_AssociationCondition mRemoteIdNotIn(
            @NonNull Collection<String> mRemoteId)
    {
        return in(
                true,
                schema.mRemoteId,
                mRemoteId);
    }

    public final CarUnique_AssociationCondition mRemoteIdNotIn(
            @NonNull String... mRemoteId)
    {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    public CarUnique_AssociationCondition mVinIn(
            @NonNull Collection<String> mVin)
    {
        return in(
                false,
                schema.mVin,
                mVin);
    }

    public final CarUnique_AssociationCondition mVinIn(
            @NonNull String... mVin)
    {
        return mVinIn(Arrays.asList(mVin));
    }

    public CarUnique_AssociationCondition mVinNotIn(
            @NonNull Collection<String> mVin)
    {
        return in(
                true,
                schema.mVin,
                mVin);
    }

    public final CarUnique_AssociationCondition mVinNotIn(
            @NonNull String... mVin)
    {
        return mVinNotIn(Arrays.asList(mVin));
    }


    /**
     * Copy constructor. The superclass takes its state from other, and the schema is read back
     * through other.getSchema(), so it is shared, not duplicated.
     */
    public CarUnique_AssociationCondition(CarUnique_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public CarUnique_AssociationCondition clone() {
        // clone() goes through the copy constructor, so the result keeps this class's type and
        // schema, and the fluent column methods stay available on the copy.
        return new CarUnique_AssociationCondition(this);
    }

    /**
     * Builds a condition from a relation. The schema is taken from the relation, so both work on
     * the same CarUnique_Schema.
     */
    public CarUnique_AssociationCondition(CarUnique_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }


    /**
     * Add "mId between ? and ?" to the WHERE clause.
     *
     * @param min inclusive
     * @param max inclusive
     * @return this object
     */
    public CarUnique_AssociationCondition mIdBetween(long min, long max) {
        // BETWEEN includes both ends. mIdBetween(5, 8) matches 5, 6, 7 and 8, while mIdBetween(8,
        // 5) matches nothing, because min must not exceed max.
        return whereBetween(schema.mId, min, max);
    }

    /**
     * Add "`mId` = (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mIdEq(long value) {
        // The primitive long parameter is always bound as a number and cannot be null. The Date
        // and String variants below take objects marked @NonNull instead.
        return where(schema.mId, "=", value);
    }

    /**
     * Add "`mId` >= (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Add "`mId` > (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Add "`mId` <= (value)" to the WHERE clause.
     *
     * @param value a value
     * @return association object
     */
    public CarUnique_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Add "`mId` < (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Add "`mId` != (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mIdNotEq(long value) {
        // <> is SQL's not-equal, the same test as the != named in the doc comment. A NULL column
        // never satisfies it.
        return where(schema.mId, "<>", value);
    }


    /**
     * Add "mLastInsert between ? and ?" to the WHERE clause.
     *
     * @param min inclusive
     * @param max inclusive
     * @return this object
     */
    public CarUnique_AssociationCondition mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * Add "`mLastInsert` = (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Add "`mLastInsert` >= (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Add "`mLastInsert` > (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Add "`mLastInsert` <= (value)" to the WHERE clause.
     *
     * @param value a value
     * @return association object
     */
    public CarUnique_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Add "`mLastInsert` < (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Add "`mLastInsert` != (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }


    /**
     * Add "mModified between ? and ?" to the WHERE clause.
     *
     * @param min inclusive
     * @param max inclusive
     * @return this object
     */
    public CarUnique_AssociationCondition mModifiedBetween(@NonNull Date min, @NonNull Date max) {
        // Both bounds go through the same conversion as the column values, so mModifiedBetween(d,
        // d) matches the same rows as mModifiedEq(d).
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
    }

    /**
     * Add "`mModified` = (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mModifiedEq(@NonNull Date value) {
        // The comparison runs on the serialized Long, not on the Date object. A row whose
        // mModified is NULL never matches this or any other comparison. Only mModifiedIsNull finds
        // such rows.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Add "`mModified` >= (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Add "`mModified` > (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public CarUnique_AssociationCondition mModifiedIsNotNull() {
        // No value is bound for this check. Unlike the binary operators, which take a value, the
        // operator string here begins with a space.
        return where(schema.mModified, " IS NOT NULL");
    }

    public CarUnique_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /**
     * Add "`mModified` <= (value)" to the WHERE clause.
     *
     * @param value a value
     * @return association object
     */
    public CarUnique_AssociationCondition mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Add "`mModified` < (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Add "`mModified` != (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }


    /**
     * Add "`mPlateNumber` = (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mPlateNumberEq(@NonNull String value) {
        return where(schema.mPlateNumber, "=", value);
    }

    /**
     * Add "`mPlateNumber` >= (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mPlateNumberGe(@NonNull String value) {
        // String comparisons use text ordering under the column's collation, not numeric order.
        // For example, "B" > "A10" and "10" < "9".
        return where(schema.mPlateNumber, ">=", value);
    }

    /**
     * Add "`mPlateNumber` GLOB (value)" to the WHERE clause.
     *
     * @param value a value
     * @return association object
     */
    public CarUnique_AssociationCondition mPlateNumberGlob(@NonNull String value) {
        // GLOB is case-sensitive and uses * and ? as wildcards. For example, "AB*" matches "AB123"
        // but not "ab123".
        return where(schema.mPlateNumber, "GLOB", value);
    }

    /**
     * Add "`mPlateNumber` > (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mPlateNumberGt(@NonNull String value) {
        return where(schema.mPlateNumber, ">", value);
    }

    public CarUnique_AssociationCondition mPlateNumberIsNotNull() {
        return where(schema.mPlateNumber, " IS NOT NULL");
    }

    public CarUnique_AssociationCondition mPlateNumberIsNull() {
        return where(schema.mPlateNumber, " IS NULL");
    }

    /**
     * Add "`mPlateNumber` <= (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mPlateNumberLe(@NonNull String value) {
        return where(schema.mPlateNumber, "<=", value);
    }

    /**
     * Add "`mPlateNumber` LIKE (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mPlateNumberLike(@NonNull String value) {
        // LIKE uses % and _ as wildcards, and by default SQLite ignores case for ASCII letters, so
        // "ab%" matches "AB123". The value is the pattern itself, so a literal % or _ in it acts
        // as a wildcard.
        return where(schema.mPlateNumber, "LIKE", value);
    }

    /**
     * Add "`mPlateNumber` < (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mPlateNumberLt(@NonNull String value) {
        return where(schema.mPlateNumber, "<", value);
    }

    /**
     * Add "`mPlateNumber` != (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mPlateNumberNotEq(@NonNull String value) {
        return where(schema.mPlateNumber, "<>", value);
    }

    /**
     * Add "`mPlateNumber` NOT GLOB (value)" to the WHERE clause.
     *
     * @param value a value
     * @return association object
     */
    public CarUnique_AssociationCondition mPlateNumberNotGlob(@NonNull String value) {
        // A NULL mPlateNumber matches neither GLOB nor NOT GLOB, so rows from both calls together
        // can still miss the NULL rows.
        return where(schema.mPlateNumber, "NOT GLOB", value);
    }

    /**
     * Add "`mPlateNumber` NOT LIKE (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mPlateNumberNotLike(@NonNull String value) {
        // As with NOT GLOB, a NULL column fails NOT LIKE, and % and _ in the value still act as
        // wildcards.
        return where(schema.mPlateNumber, "NOT LIKE", value);
    }


    /**
     * Add "`mRemoteId` = (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    /**
     * Add "`mRemoteId` >= (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     * Add "`mRemoteId` GLOB (value)" to the WHERE clause.
     *
     * @param value a value
     * @return association object
     */
    public CarUnique_AssociationCondition mRemoteIdGlob(@NonNull String value) {
        // Same GLOB rules as mPlateNumberGlob: case-sensitive, with * and ? as wildcards, applied
        // to mRemoteId.
        return where(schema.mRemoteId, "GLOB", value);
    }

    /**
     * Add "`mRemoteId` > (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    /**
     * Add "`mRemoteId` <= (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    /**
     * Add "`mRemoteId` LIKE (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mRemoteIdLike(@NonNull String value) {
        // Same LIKE rules as mPlateNumberLike: % and _ as wildcards, and case-insensitive for
        // ASCII by default.
        return where(schema.mRemoteId, "LIKE", value);
    }

    /**
     * Add "`mRemoteId` < (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    /**
     * Add "`mRemoteId` != (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    /**
     * Add "`mRemoteId` NOT GLOB (value)" to the WHERE clause.
     *
     * @param value a value
     * @return association object
     */
    public CarUnique_AssociationCondition mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    /**
     * Add "`mRemoteId` NOT LIKE (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }


    /**
     * Add "`mVin` = (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mVinEq(@NonNull String value) {
        return where(schema.mVin, "=", value);
    }

    /**
     * Add "`mVin` >= (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mVinGe(@NonNull String value) {
        return where(schema.mVin, ">=", value);
    }

    /**
     * Add "`mVin` GLOB (value)" to the WHERE clause.
     *
     * @param value a value
     * @return association object
     */
    public CarUnique_AssociationCondition mVinGlob(@NonNull String value) {
        return where(schema.mVin, "GLOB", value);
    }

    /**
     * Add "`mVin` > (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mVinGt(@NonNull String value) {
        return where(schema.mVin, ">", value);
    }

    public CarUnique_AssociationCondition mVinIsNotNull() {
        // No value is bound for this check, and the leading space belongs to the operator string,
        // as in the other IS NULL methods. mVin is matched against NULL only here and in
        // mVinIsNull.
        return where(schema.mVin, " IS NOT NULL");
    }

    public CarUnique_AssociationCondition mVinIsNull() {
        return where(schema.mVin, " IS NULL");
    }

    /**
     * Add "`mVin` <= (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mVinLe(@NonNull String value) {
        return where(schema.mVin, "<=", value);
    }

    /**
     * Add "`mVin` LIKE (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mVinLike(@NonNull String value) {
        // Same LIKE rules as the other string columns. To match a VIN containing a literal % or _,
        // use mVinEq or mVinGlob instead.
        return where(schema.mVin, "LIKE", value);
    }

    /**
     * Add "`mVin` < (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mVinLt(@NonNull String value) {
        return where(schema.mVin, "<", value);
    }

    /**
     * Add "`mVin` != (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mVinNotEq(@NonNull String value) {
        return where(schema.mVin, "<>", value);
    }

    /**
     * Add "`mVin` NOT GLOB (value)" to the WHERE clause.
     *
     * @param value a value
     * @return association object
     */
    public CarUnique_AssociationCondition mVinNotGlob(@NonNull String value) {
        return where(schema.mVin, "NOT GLOB", value);
    }

    /**
     * Add "`mVin` NOT LIKE (value)" to the WHERE clause.
     *
     * @param value a value
     * @return this object
     */
    public CarUnique_AssociationCondition mVinNotLike(@NonNull String value) {
        return where(schema.mVin, "NOT LIKE", value);
    }


}
