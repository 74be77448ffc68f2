/*
 * Narrows which AppConfig rows a delete through RxDeleter will remove. Each method adds one column
 * test through the inherited where, whereBetween or in helper and returns this type, so several
 * tests can be chained on one deleter. The column objects come from the AppConfig_Schema field,
 * which each constructor sets from its argument, from the copied deleter or from a relation.
 * mModified tests convert java.util.Date values to Long with BuiltInSerializers.s before binding,
 * and the varargs overloads near the end wrap their arrays and hand them to the Collection
 * methods.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

    public  class AppConfig_Deleter extends RxDeleter<AppConfig , AppConfig_Deleter> {

    /**
     * Final and shared with the copies made by clone. Each filter method reads its column
     * descriptor from here.
     */
    final AppConfig_Schema schema;

    /**
     * Takes the Rx variant of the connection, matching the RxDeleter base. The schema must be
     * non-null, because every filter method reads a field from it.
     */
    public AppConfig_Deleter(RxOrmaConnection conn, AppConfig_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    
    /**
     * Inclusive range on mId: mIdBetween(10, 20) removes ids 10 through 20, eleven values in all.
     * Reversed bounds such as (20, 10) match no row.
     */
    public AppConfig_Deleter mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
    }
    public AppConfig_Deleter mIdEq(long mId) {
    return where(schema.mId, "=", mId);
    }
    public AppConfig_Deleter mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
    }
    public AppConfig_Deleter mIdGt(long mId) {
    return where(schema.mId, ">", mId);
    }
    /**
     * false selects IN, while mIdNotIn below passes true for NOT IN on the same column.
     */
    public AppConfig_Deleter mIdIn(@NonNull java.util.Collection<java.lang.Long> values) {
    return in(false, schema.mId, values);
    }
    public AppConfig_Deleter mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
    }
    public AppConfig_Deleter mIdLt(long mId) {
    return where(schema.mId, "<", mId);
    }
    public AppConfig_Deleter mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
    }
    public AppConfig_Deleter mIdNotIn(@NonNull java.util.Collection<java.lang.Long> values) {
    return in(true, schema.mId, values);
    }
    /**
     * The same inclusive rule holds for mLastInsert: bounds of 100 and 100 match only rows whose
     * value is exactly 100.
     */
    public AppConfig_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }
    public AppConfig_Deleter mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
    }
    public AppConfig_Deleter mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
    }
    public AppConfig_Deleter mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
    }
    public AppConfig_Deleter mLastInsertIn(@NonNull java.util.Collection<java.lang.Long> values) {
    return in(false, schema.mLastInsert, values);
    }
    public AppConfig_Deleter mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
    }
    public AppConfig_Deleter mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
    }
    public AppConfig_Deleter mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
    }
    public AppConfig_Deleter mLastInsertNotIn(@NonNull java.util.Collection<java.lang.Long> values) {
    return in(true, schema.mLastInsert, values);
    }
    /**
     * Each bound goes through BuiltInSerializers.s first. The range is therefore checked on the
     * Long form of the dates, the same form that mModifiedEq and the other Date tests bind.
     */
    public AppConfig_Deleter mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
    return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }
    public AppConfig_Deleter mModifiedEq(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }
    public AppConfig_Deleter mModifiedGe(@NonNull java.util.Date mModified) {
    return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }
    public AppConfig_Deleter mModifiedGt(@NonNull java.util.Date mModified) {
    return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }
    /**
     * The anonymous Function1 is handed to in, which maps every Date in the collection to its Long
     * form before binding. The NotIn version below uses the same converter with the negation flag
     * set.
     */
    public AppConfig_Deleter mModifiedIn(@NonNull java.util.Collection<java.util.Date> values) {
      return in(false, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
      @Override
      public Long apply(java.util.Date value) {
      return BuiltInSerializers.s(value);
      }
      });
    }
    /**
     * In this class only mModified has null tests. The operator text holds the whole test, so no
     * value is passed.
     */
    public AppConfig_Deleter mModifiedIsNotNull() {
    return where(schema.mModified, " IS NOT NULL");
    }
    public AppConfig_Deleter mModifiedIsNull() {
    return where(schema.mModified, " IS NULL");
    }
    public AppConfig_Deleter mModifiedLe(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }
    public AppConfig_Deleter mModifiedLt(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }
    /**
     * A row whose mModified is NULL survives this filter, because <> against NULL is not true in
     * SQL. mModifiedIsNull targets such rows.
     */
    public AppConfig_Deleter mModifiedNotEq(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }
    public AppConfig_Deleter mModifiedNotIn(@NonNull java.util.Collection<java.util.Date> values) {
      return in(true, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
      @Override
      public Long apply(java.util.Date value) {
      return BuiltInSerializers.s(value);
      }
      });
    }
    public AppConfig_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "=", mRemoteId);
    }
    /**
     * Text ordering is by character, not by number: mRemoteIdGe("5") also takes "50" and "9" but
     * not "10".
     */
    public AppConfig_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, ">=", mRemoteId);
    }
    /**
     * GLOB matches * and ? case-sensitively, so "id*" removes "id7" but keeps "ID7".
     */
    public AppConfig_Deleter mRemoteIdGlob(@NonNull String pattern) {
    return where(schema.mRemoteId, "GLOB", pattern);
    }
    public AppConfig_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, ">", mRemoteId);
    }
    public AppConfig_Deleter mRemoteIdIn(@NonNull java.util.Collection<java.lang.String> values) {
    return in(false, schema.mRemoteId, values);
    }
    public AppConfig_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<=", mRemoteId);
    }
    /**
     * LIKE matches % and _ and, by default in SQLite, ignores ASCII case, so "id%" removes both
     * "id7" and "ID7".
     */
    public AppConfig_Deleter mRemoteIdLike(@NonNull String pattern) {
    return where(schema.mRemoteId, "LIKE", pattern);
    }
    public AppConfig_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<", mRemoteId);
    }
    public AppConfig_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<>", mRemoteId);
    }
    public AppConfig_Deleter mRemoteIdNotGlob(@NonNull String pattern) {
    return where(schema.mRemoteId, "NOT GLOB", pattern);
    }
    public AppConfig_Deleter mRemoteIdNotIn(@NonNull java.util.Collection<java.lang.String> values) {
    return in(true, schema.mRemoteId, values);
    }
    public AppConfig_Deleter mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }    
        
    /**
     * Gives the copy constructor and callers the schema typed as AppConfig_Schema.
     */
    @Override
    @NonNull
    public AppConfig_Schema getSchema() {
        return schema;
    }
    
            /**
             * The varargs overloads are final and forward an Arrays.asList view of the array, not
             * a copy, to the Collection versions. Passing a null array throws NullPointerException
             * there.
             */
            public final AppConfig_Deleter mIdIn(@NonNull java.lang.Long... values) {
                return mIdIn(java.util.Arrays.asList(values));
            }
            public final AppConfig_Deleter mIdNotIn(@NonNull java.lang.Long... values) {
                return mIdNotIn(java.util.Arrays.asList(values));
            }
            public final AppConfig_Deleter mLastInsertIn(@NonNull java.lang.Long... values) {
                return mLastInsertIn(java.util.Arrays.asList(values));
            }
            public final AppConfig_Deleter mLastInsertNotIn(@NonNull java.lang.Long... values) {
                return mLastInsertNotIn(java.util.Arrays.asList(values));
            }
            /**
             * The Date array is forwarded unconverted, and mModifiedIn applies the serializer to
             * each element.
             */
            public final AppConfig_Deleter mModifiedIn(@NonNull java.util.Date... values) {
                return mModifiedIn(java.util.Arrays.asList(values));
            }
            public final AppConfig_Deleter mModifiedNotIn(@NonNull java.util.Date... values) {
                return mModifiedNotIn(java.util.Arrays.asList(values));
            }
            public final AppConfig_Deleter mRemoteIdIn(@NonNull java.lang.String... values) {
                return mRemoteIdIn(java.util.Arrays.asList(values));
            }
            public final AppConfig_Deleter mRemoteIdNotIn(@NonNull java.lang.String... values) {
                return mRemoteIdNotIn(java.util.Arrays.asList(values));
            }

/**
 * Hands the source to the base constructor for the base's own state and reuses its schema through
 * getSchema, so both deleters point at one schema object.
 */
public AppConfig_Deleter(AppConfig_Deleter that) {
        super(that);

        schema = that.getSchema();
    }

    /**
     * Declared with the concrete return type, so a cloned deleter keeps these filter methods
     * without a cast.
     */
    @Override
    public AppConfig_Deleter clone() {
        return new AppConfig_Deleter(this);
    }

    /**
     * Starts from a relation and adopts its schema, so filters added here use the relation's
     * column objects.
     */
    public AppConfig_Deleter(AppConfig_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
