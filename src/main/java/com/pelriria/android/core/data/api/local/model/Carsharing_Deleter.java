package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter of Carsharing
 */
@SuppressWarnings("unchecked")
public class Carsharing_Deleter extends RxDeleter<Carsharing, Carsharing_Deleter> {
    final Carsharing_Schema schema;

    /**
     * The connection is handed to the superclass. getConnection later supplies it to the
     * association conditions built in mTo and mFrom.
     */
    public Carsharing_Deleter(RxOrmaConnection conn, Carsharing_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Carsharing_Schema getSchema() {
        return schema;
    }

    /**
    * Prepare for accessing associater
    */
    public Carsharing_Deleter mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        // The block gets a fresh condition on the schema of the appointment that mTo points to.
        // Whatever the block returns is what appendTo adds to this deleter, so it should return
        // the condition it was given or one built from it.
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
            .appendTo(this);
    }

    /**
     * Adds '`mTo` = ?' to WHERE
     *
     * @param mTo the associated appointment
     */
    public Carsharing_Deleter mToEq(@NonNull Appointment mTo) {
        // Only the appointment's id goes into the condition, and no other field of the appointment
        // is read. This overload and mToEq(long) produce the same clause for the same id.
        return where(schema.mTo, "=", mTo.getId());
    }

    /**
     * Adds '`mTo` = ?' to WHERE
     *
     * @param mToMId id of the associated appointment
     */
    public Carsharing_Deleter mToEq(long mToMId) {
        return where(schema.mTo, "=", mToMId);
    }

    /**
     * Adds '`mTo` IS NOT NULL' to WHERE
     */
    public Carsharing_Deleter mToIsNotNull() {
        // The two-argument form binds no value. Its operator text starts with a space, while the
        // operators passed to the three-argument form do not.
        return where(schema.mTo, " IS NOT NULL");
    }

    /**
     * Adds '`mTo` IS NULL' to WHERE
     */
    public Carsharing_Deleter mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
    * Prepare for accessing associater
    */
    public Carsharing_Deleter mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        // Same pattern as mTo, but the condition is built on the association schema of mFrom.
        // Conditions on the two links are kept apart even though both point at appointments.
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
            .appendTo(this);
    }

    /**
     * Adds '`mFrom` = ?' to WHERE
     *
     * @param mFrom the associated appointment
     */
    public Carsharing_Deleter mFromEq(@NonNull Appointment mFrom) {
        // Only mFrom.getId() is bound here, so this gives the same clause as mFromEq(long) called
        // with that id.
        return where(schema.mFrom, "=", mFrom.getId());
    }

    /**
     * Adds '`mFrom` = ?' to WHERE
     *
     * @param mFromMId id of the associated appointment
     */
    public Carsharing_Deleter mFromEq(long mFromMId) {
        return where(schema.mFrom, "=", mFromMId);
    }

    /**
     * Adds '`mFrom` IS NOT NULL' to WHERE
     */
    public Carsharing_Deleter mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    /**
     * Adds '`mFrom` IS NULL' to WHERE
     */
    public Carsharing_Deleter mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * Adds '`mId` = ?' to WHERE
     */
    public Carsharing_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Adds '`mId` <> ?' to WHERE
     */
    public Carsharing_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds '`mId` < ?' to WHERE
     */
    public Carsharing_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Adds '`mId` <= ?' to WHERE
     */
    public Carsharing_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Adds '`mId` > ?' to WHERE
     */
    public Carsharing_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Adds '`mId` >= ?' to WHERE
     */
    public Carsharing_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Adds '`mId` IN (...)' to WHERE.
     *
     * @param mId list of mId
     */
    public Carsharing_Deleter mIdIn(@NonNull Collection<Long> mId) {
        // false builds IN. mIdNotIn passes true to the same helper to build NOT IN.
        return in(false, schema.mId, mId);
    }

    /**
     * Adds '`mId` IN (...)' to WHERE.
     *
     * @param mId list of mId
     */
    public final Carsharing_Deleter mIdIn(@NonNull Long... mId) {
        // The varargs forms are final and delegate to the Collection overload. Any change to how
        // the list is handled goes there and applies to both forms.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Adds '`mId` NOT IN (...)' to WHERE.
     *
     * @param mId list of mId
     */
    public Carsharing_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        // true turns the same IN helper into NOT IN.
        return in(true, schema.mId, mId);
    }

    /**
     * Adds '`mId` NOT IN (...)' to WHERE.
     *
     * @param mId list of mId
     */
    public final Carsharing_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Adds '`mId` BETWEEN x AND y' to WHERE
     */
    public Carsharing_Deleter mIdBetween(long mIdA, long mIdB) {
        // BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5. mIdBetween(5, 3)
        // matches nothing, because the bounds are not swapped.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Adds '`mLastInsert` = ?' to WHERE
     */
    public Carsharing_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Adds '`mLastInsert` <> ?' to WHERE
     */
    public Carsharing_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds '`mLastInsert` < ?' to WHERE
     */
    public Carsharing_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds '`mLastInsert` <= ?' to WHERE
     */
    public Carsharing_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds '`mLastInsert` > ?' to WHERE
     */
    public Carsharing_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Adds '`mLastInsert` >= ?' to WHERE
     */
    public Carsharing_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Adds '`mLastInsert` IN (...)' to WHERE.
     *
     * @param mLastInsert list of mLastInsert
     */
    public Carsharing_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        // mLastInsert values are bound as plain longs, with no conversion, unlike mModified.
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * Adds '`mLastInsert` IN (...)' to WHERE.
     *
     * @param mLastInsert list of mLastInsert
     */
    public final Carsharing_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Adds '`mLastInsert` NOT IN (...)' to WHERE.
     *
     * @param mLastInsert list of mLastInsert
     */
    public Carsharing_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Adds '`mLastInsert` NOT IN (...)' to WHERE.
     *
     * @param mLastInsert list of mLastInsert
     */
    public final Carsharing_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Adds '`mLastInsert` BETWEEN x AND y' to WHERE
     */
    public Carsharing_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Adds '`mModified` = ?' to WHERE
     */
    public Carsharing_Deleter mModifiedEq(@NonNull java.util.Date mModified) {
        // The column is compared with the serialized Long, not with the Date object. Equality
        // needs exactly the same serialized value, so near matches need mModifiedBetween or a
        // Lt/Gt pair.
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    /**
     * Adds '`mModified` <> ?' to WHERE
     */
    public Carsharing_Deleter mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    /**
     * Adds '`mModified` < ?' to WHERE
     */
    public Carsharing_Deleter mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    /**
     * Adds '`mModified` <= ?' to WHERE
     */
    public Carsharing_Deleter mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    /**
     * Adds '`mModified` > ?' to WHERE
     */
    public Carsharing_Deleter mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * Adds '`mModified` >= ?' to WHERE
     */
    public Carsharing_Deleter mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    /**
     * Adds '`mModified` IN (...)' to WHERE.
     *
     * @param mModified list of mModified
     */
    public Carsharing_Deleter mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        // Every Date is turned into a Long before binding, the same way the single-value mModified
        // filters convert theirs. This keeps IN comparing like with like against the stored
        // column.
        return in(false, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * Adds '`mModified` IN (...)' to WHERE.
     *
     * @param mModified list of mModified
     */
    public final Carsharing_Deleter mModifiedIn(@NonNull java.util.Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    /**
     * Adds '`mModified` NOT IN (...)' to WHERE.
     *
     * @param mModified list of mModified
     */
    public Carsharing_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        // Serialized the same way as in mModifiedIn, so NOT IN also compares Long values against
        // the column.
        return in(true, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * Adds '`mModified` NOT IN (...)' to WHERE.
     *
     * @param mModified list of mModified
     */
    public final Carsharing_Deleter mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    /**
     * Adds '`mModified` IS NOT NULL' to WHERE
     */
    public Carsharing_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * Adds '`mModified` IS NULL' to WHERE
     */
    public Carsharing_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /**
     * Adds '`mModified` BETWEEN x AND y' to WHERE
     */
    public Carsharing_Deleter mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        // Both ends are serialized, and SQL BETWEEN includes both of them. If the first Date is
        // later than the second, no row matches.
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    /**
     * Adds '`mRemoteId` = ?' to WHERE
     */
    public Carsharing_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * Adds '`mRemoteId` <> ?' to WHERE
     */
    public Carsharing_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * Adds '`mRemoteId` < ?' to WHERE
     */
    public Carsharing_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        // mRemoteId is compared as text, not as a number, so "10" sorts before "9". Lt and Gt
        // follow that string order.
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /**
     * Adds '`mRemoteId` <= ?' to WHERE
     */
    public Carsharing_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * Adds '`mRemoteId` > ?' to WHERE
     */
    public Carsharing_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /**
     * Adds '`mRemoteId` >= ?' to WHERE
     */
    public Carsharing_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * Adds '`mRemoteId` IN (...)' to WHERE.
     *
     * @param mRemoteId list of mRemoteId
     */
    public Carsharing_Deleter mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    /**
     * Adds '`mRemoteId` IN (...)' to WHERE.
     *
     * @param mRemoteId list of mRemoteId
     */
    public final Carsharing_Deleter mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    /**
     * Adds '`mRemoteId` NOT IN (...)' to WHERE.
     *
     * @param mRemoteId list of mRemoteId
     */
    public Carsharing_Deleter mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    /**
     * Adds '`mRemoteId` NOT IN (...)' to WHERE.
     *
     * @param mRemoteId list of mRemoteId
     */
    public final Carsharing_Deleter mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    /**
     * Adds '`mRemoteId` LIKE (...)' to WHERE
     */
    public Carsharing_Deleter mRemoteIdLike(@NonNull String mRemoteId) {
        // In SQLite, LIKE uses % and _ as wildcards and by default ignores ASCII case.
        // mRemoteIdLike("ab%") matches "ABc".
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    /**
     * Adds '`mRemoteId` NOT LIKE (...)' to WHERE
     */
    public Carsharing_Deleter mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * Adds '`mRemoteId` GLOB (...)' to WHERE
     */
    public Carsharing_Deleter mRemoteIdGlob(@NonNull String mRemoteId) {
        // GLOB uses * and ? as wildcards and is case-sensitive. mRemoteIdGlob("ab*") does not
        // match "ABc".
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    /**
     * Adds '`mRemoteId` NOT GLOB (...)' to WHERE
     */
    public Carsharing_Deleter mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    /**
     * Adds '`mStatus` = ?' to WHERE
     */
    public Carsharing_Deleter mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    /**
     * Adds '`mStatus` <> ?' to WHERE
     */
    public Carsharing_Deleter mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    /**
     * Adds '`mStatus` < ?' to WHERE
     */
    public Carsharing_Deleter mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    /**
     * Adds '`mStatus` <= ?' to WHERE
     */
    public Carsharing_Deleter mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    /**
     * Adds '`mStatus` > ?' to WHERE
     */
    public Carsharing_Deleter mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    /**
     * Adds '`mStatus` >= ?' to WHERE
     */
    public Carsharing_Deleter mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    /**
     * Adds '`mStatus` IN (...)' to WHERE.
     *
     * @param mStatus list of mStatus
     */
    public Carsharing_Deleter mStatusIn(@NonNull Collection<String> mStatus) {
        return in(false, schema.mStatus, mStatus);
    }

    /**
     * Adds '`mStatus` IN (...)' to WHERE.
     *
     * @param mStatus list of mStatus
     */
    public final Carsharing_Deleter mStatusIn(@NonNull String... mStatus) {
        return mStatusIn(Arrays.asList(mStatus));
    }

    /**
     * Adds '`mStatus` NOT IN (...)' to WHERE.
     *
     * @param mStatus list of mStatus
     */
    public Carsharing_Deleter mStatusNotIn(@NonNull Collection<String> mStatus) {
        return in(true, schema.mStatus, mStatus);
    }

    /**
     * Adds '`mStatus` NOT IN (...)' to WHERE.
     *
     * @param mStatus list of mStatus
     */
    public final Carsharing_Deleter mStatusNotIn(@NonNull String... mStatus) {
        return mStatusNotIn(Arrays.asList(mStatus));
    }

    /**
     * Adds '`mStatus` LIKE (...)' to WHERE
     */
    public Carsharing_Deleter mStatusLike(@NonNull String mStatus) {
        // In LIKE, % matches any run of characters and _ matches exactly one; ASCII case is
        // ignored by default. mStatusLike("act%") matches "Active".
        return where(schema.mStatus, "LIKE", mStatus);
    }

    /**
     * Adds '`mStatus` NOT LIKE (...)' to WHERE
     */
    public Carsharing_Deleter mStatusNotLike(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT LIKE", mStatus);
    }

    /**
     * Adds '`mStatus` GLOB (...)' to WHERE
     */
    public Carsharing_Deleter mStatusGlob(@NonNull String mStatus) {
        // GLOB is case-sensitive and uses * and ?, so mStatusGlob("act*") does not match "Active".
        return where(schema.mStatus, "GLOB", mStatus);
    }

    /**
     * Adds '`mStatus` NOT GLOB (...)' to WHERE
     */
    public Carsharing_Deleter mStatusNotGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT GLOB", mStatus);
    }

    /**
     * Adds '`mStatus` IS NOT NULL' to WHERE
     */
    public Carsharing_Deleter mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    /**
     * Adds '`mStatus` IS NULL' to WHERE
     */
    public Carsharing_Deleter mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    /**
     * Copying takes the schema through that.getSchema(), so the final field is set here just as in
     * the other constructors.
     */
    public Carsharing_Deleter(Carsharing_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Carsharing_Deleter clone() {
        // Goes through the copy constructor rather than Object.clone, so the new deleter is built
        // with super(that) and its schema comes from getSchema().
        return new Carsharing_Deleter(this);
    }

    /**
     * Starts the deleter from a relation. The schema comes from the relation, so the filters use
     * the same column handles the relation uses.
     */
    public Carsharing_Deleter(Carsharing_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
