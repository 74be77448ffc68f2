/*
 * Builds WHERE conditions over the AndroidApp table's mId, mLastInsert, mModified and mRemoteId
 * columns as an Orma AssociationCondition; each method adds one condition and returns this type,
 * so calls chain. Column references come from the AndroidApp_Schema in the final schema field.
 * Every constructor sets that field, whether from a caller, a relation or another condition when
 * cloning. IN and NOT IN filters share the inherited in(...), whose boolean selects negation, and
 * mModified dates are matched as the long that BuiltInSerializers.serializeDate produces.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

/*
 * A helper class to represent a condition of a SQL query.
 */
public class AndroidApp_AssociationCondition extends AssociationCondition<AndroidApp, AndroidApp_AssociationCondition> {
    public AndroidApp_AssociationCondition(OrmaConnection conn, AndroidApp_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Source of every column object the condition methods pass on; final, so a condition stays
     * bound to one schema for its life.
     */
    final AndroidApp_Schema schema;

    /* IN Conditions */

    public AndroidApp_AssociationCondition mIdIn(@NonNull Collection<Long> in) {
        // The false flag makes this a plain IN; the NotIn variants pass true for NOT IN over the
        // same column.
        return in(false, schema.mId, in);
    }

    /**
     * Varargs convenience that forwards to the collection form through Arrays.asList; a null array
     * throws NullPointerException there before any condition is added.
     */
    public final AndroidApp_AssociationCondition mIdIn(@NonNull Long... in) {
        return mIdIn(Arrays.asList(in));
    }

    public AndroidApp_AssociationCondition mIdNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mId, in);
    }

    public final AndroidApp_AssociationCondition mIdNotIn(@NonNull Long... in) {
        return mIdNotIn(Arrays.asList(in));
    }

    public AndroidApp_AssociationCondition mLastInsertIn(@NonNull Collection<Long> in) {
        return in(false, schema.mLastInsert, in);
    }

    public final AndroidApp_AssociationCondition mLastInsertIn(@NonNull Long... in) {
        return mLastInsertIn(Arrays.asList(in));
    }

    public AndroidApp_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mLastInsert, in);
    }

    public final AndroidApp_AssociationCondition mLastInsertNotIn(@NonNull Long... in) {
        return mLastInsertNotIn(Arrays.asList(in));
    }

    public AndroidApp_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> in) {
        // Each Date is turned into a Long by BuiltInSerializers.serializeDate, so the list is matched against
        // the stored long values, the same encoding the comparisons below use.
        return in(false, schema.mModified, in, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final AndroidApp_AssociationCondition mModifiedIn(@NonNull java.util.Date... in) {
        return mModifiedIn(Arrays.asList(in));
    }

    /**
     * Same date-to-long conversion as mModifiedIn, but with the negation flag set, so it excludes
     * the listed instants.
     */
    public AndroidApp_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> in) {
        return in(true, schema.mModified, in, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final AndroidApp_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... in) {
        return mModifiedNotIn(Arrays.asList(in));
    }

    public AndroidApp_AssociationCondition mRemoteIdIn(@NonNull Collection<String> in) {
        return in(false, schema.mRemoteId, in);
    }

    public final AndroidApp_AssociationCondition mRemoteIdIn(@NonNull String... in) {
        return mRemoteIdIn(Arrays.asList(in));
    }

    public AndroidApp_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> in) {
        return in(true, schema.mRemoteId, in);
    }

    public final AndroidApp_AssociationCondition mRemoteIdNotIn(@NonNull String... in) {
        return mRemoteIdNotIn(Arrays.asList(in));
    }

    /**
     * Copy constructor used by clone; it takes the schema from the source so the copy queries the
     * same columns.
     */
    public AndroidApp_AssociationCondition(AndroidApp_AssociationCondition right) {
        super(right);
        schema = right.getSchema();
    }

    @NonNull
    @Override
    public AndroidApp_AssociationCondition clone() {
        // Returns a new condition built by the copy constructor, typed as this class so chained
        // calls keep the specific methods.
        return new AndroidApp_AssociationCondition(this);
    }

    /**
     * Lets a condition start from an existing AndroidApp_Relation and reuse that relation's
     * schema.
     */
    public AndroidApp_AssociationCondition(AndroidApp_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @NonNull
    @Override
    public AndroidApp_Schema getSchema() {
        return schema;
    }

    /* Basic Conditions */
    public AndroidApp_AssociationCondition mIdBetween(long v1, long v2) {
        // SQL BETWEEN is inclusive at both ends: mIdBetween(3, 5) matches ids 3, 4 and 5, while
        // mIdBetween(5, 3) matches nothing.
        return whereBetween(schema.mId, v1, v2);
    }

    /**
     * The id and last-insert methods take primitive long, so a null argument cannot reach the
     * query.
     */
    public AndroidApp_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    
    public AndroidApp_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    
    public AndroidApp_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    
    public AndroidApp_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    
    public AndroidApp_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    
    public AndroidApp_AssociationCondition mIdNotEq(long value) {
        // Uses the SQL not-equal operator "<>"; under SQL rules a row whose column is NULL does
        // not satisfy it.
        return where(schema.mId, "<>", value);
    }

    public AndroidApp_AssociationCondition mLastInsertBetween(long v1, long v2) {
        return whereBetween(schema.mLastInsert, v1, v2);
    }

    public AndroidApp_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    
    public AndroidApp_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    
    public AndroidApp_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    
    public AndroidApp_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    public AndroidApp_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    
    public AndroidApp_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public AndroidApp_AssociationCondition mModifiedBetween(@NonNull java.util.Date v1, @NonNull java.util.Date v2) {
        // Both bounds are serialized the same way as the stored values, so the range compares
        // longs rather than Date objects.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(v1), BuiltInSerializers.serializeDate(v2));
    }

    public AndroidApp_AssociationCondition mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public AndroidApp_AssociationCondition mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public AndroidApp_AssociationCondition mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public AndroidApp_AssociationCondition mModifiedIsNotNull() {
        // Takes no bound value; the operator text carries its own leading space because it follows
        // the column name directly.
        return where(schema.mModified, " IS NOT NULL");
    }

    public AndroidApp_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public AndroidApp_AssociationCondition mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public AndroidApp_AssociationCondition mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public AndroidApp_AssociationCondition mModifiedNotEq(@NonNull java.util.Date value) {
        // Rows with a NULL mModified fail this test in SQL; combine with mModifiedIsNull when
        // those rows should also match.
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public AndroidApp_AssociationCondition mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public AndroidApp_AssociationCondition mRemoteIdGe(@NonNull String value) {
        // Strings compare by the column's collation, so with SQLite's default binary order "abc"
        // >= "abd" is false.
        return where(schema.mRemoteId, ">=", value);
    }

    public AndroidApp_AssociationCondition mRemoteIdGlob(@NonNull String value) {
        // GLOB is case-sensitive and uses * and ? wildcards: "ab*" matches "abc" but not "ABc".
        return where(schema.mRemoteId, "GLOB", value);
    }

    public AndroidApp_AssociationCondition mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public AndroidApp_AssociationCondition mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public AndroidApp_AssociationCondition mRemoteIdLike(@NonNull String value) {
        // LIKE uses % and _ wildcards and in SQLite ignores ASCII case by default, so "ab%"
        // matches both "abc" and "ABc".
        return where(schema.mRemoteId, "LIKE", value);
    }

    public AndroidApp_AssociationCondition mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public AndroidApp_AssociationCondition mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public AndroidApp_AssociationCondition mRemoteIdNotGlob(@NonNull String value) {
        // Negated GLOB with the same case-sensitive wildcard rules as mRemoteIdGlob.
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public AndroidApp_AssociationCondition mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

}
