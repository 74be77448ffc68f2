/*
 * Builds SQL UPDATE statements for ParkingAndTerms rows through one fluent chain. The setters
 * mId1, mId2 and mLastInsert put new column values into the inherited contents map. The condition
 * methods add WHERE terms on mId1, mId and mLastInsert, using the schema's column objects. Every
 * method returns this updater, so values and conditions can be mixed in any order before the
 * inherited execution runs. The copy and relation constructors carry the schema over, so a derived
 * updater targets the same columns.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * The class names itself as the second type parameter, so the inherited where, in and whereBetween
 * helpers hand back this concrete type and chained calls keep the column methods below.
 */
public class ParkingAndTerms_Updater extends RxUpdater<ParkingAndTerms, ParkingAndTerms_Updater> {

    /**
     * Supplies the column objects that every condition method passes to the inherited helpers; it
     * is final and set once by each constructor.
     */
    final ParkingAndTerms_Schema schema;

    public ParkingAndTerms_Updater(RxOrmaConnection conn, ParkingAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A null argument stores an explicit SQL NULL with putNull rather than leaving the column out,
     * so mId1(null) clears `model1` in every matched row.
     */
    public ParkingAndTerms_Updater mId1(@Nullable String mId1) {
        if (mId1 == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", mId1);
        }
        return this;
    }

    public ParkingAndTerms_Updater mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public ParkingAndTerms_Updater mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * GLOB matches case-sensitively with * and ? wildcards, unlike LIKE below, which uses % and _
     * and ignores ASCII case; pattern a* matches abc but not Abc.
     */
    public ParkingAndTerms_Updater mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public ParkingAndTerms_Updater mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * The false flag asks the in helper for IN; the NotIn variants pass true for NOT IN, which
     * also leaves out rows whose mId1 is NULL.
     */
    public ParkingAndTerms_Updater mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list view and forwards it to the
     * Collection overload; a null array throws NullPointerException there.
     */
    public final ParkingAndTerms_Updater mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public ParkingAndTerms_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public ParkingAndTerms_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ParkingAndTerms_Updater mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public ParkingAndTerms_Updater mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public ParkingAndTerms_Updater mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * SQL <> yields NULL against a NULL column, so rows with no mId1 are not matched by this
     * condition.
     */
    public ParkingAndTerms_Updater mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public ParkingAndTerms_Updater mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    public ParkingAndTerms_Updater mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final ParkingAndTerms_Updater mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public ParkingAndTerms_Updater mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * The boxed Long lets a caller pass null, which stores SQL NULL in `model2` just as mId1 does
     * for its column.
     */
    public ParkingAndTerms_Updater mId2(@Nullable Long mId2) {
        if (mId2 == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    /**
     * SQL BETWEEN is inclusive at both ends and expects the lower bound first: mIdBetween(3, 5)
     * matches 3, 4 and 5, while mIdBetween(5, 3) matches nothing.
     */
    public ParkingAndTerms_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ParkingAndTerms_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingAndTerms_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingAndTerms_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ParkingAndTerms_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ParkingAndTerms_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingAndTerms_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ParkingAndTerms_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingAndTerms_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ParkingAndTerms_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ParkingAndTerms_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The parameter is a primitive long, so, unlike the two setters above, this setter cannot
     * write NULL into `__last_insert`.
     */
    public ParkingAndTerms_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public ParkingAndTerms_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ParkingAndTerms_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingAndTerms_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingAndTerms_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingAndTerms_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ParkingAndTerms_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingAndTerms_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ParkingAndTerms_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingAndTerms_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingAndTerms_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ParkingAndTerms_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public ParkingAndTerms_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor: after super(that), the schema is read from the same source, so the copy
     * filters on the same columns.
     */
    public ParkingAndTerms_Updater(ParkingAndTerms_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns a new updater built by the copy constructor, typed as this class so callers need no
     * cast.
     */
    @Override
    public ParkingAndTerms_Updater clone() {
        return new ParkingAndTerms_Updater(this);
    }

    /**
     * Starts from a relation and reads the schema from it, so conditions added here use that
     * relation's column objects.
     */
    public ParkingAndTerms_Updater(ParkingAndTerms_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
