/*
 * Builds filter conditions over AppConfig rows for the Orma library. Each public method turns one
 * test on one column into a call to the inherited where, whereBetween or in helper, passing the
 * column object held by the AppConfig_Schema field and returning this same type so calls can
 * chain. Long columns (mId, mLastInsert) and the String column mRemoteId bind their values as
 * given, while each java.util.Date for mModified is first turned into a Long by
 * BuiltInSerializers.s, so comparisons run on that form. Varargs overloads only wrap their array
 * in a list and forward to the Collection versions, and the copy constructor and clone carry the
 * schema across to the new instance.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;

    public  class AppConfig_AssociationCondition extends AssociationCondition<AppConfig , AppConfig_AssociationCondition> {

    /**
     * Column descriptors read by every condition method. The field is final and set once in each
     * constructor, so an instance and its clones refer to one schema object.
     */
    final AppConfig_Schema schema;

    /**
     * Binds the builder to a connection and a schema. A null schema makes every condition method
     * throw NullPointerException, because each one reads a column field from it.
     */
    public AppConfig_AssociationCondition(OrmaConnection conn, AppConfig_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    
    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) keeps ids 3, 4 and 5. Reversed bounds
     * such as mIdBetween(5, 3) keep none, so the lower bound must come first.
     */
    public AppConfig_AssociationCondition mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
    }
    public AppConfig_AssociationCondition mIdEq(long mId) {
    return where(schema.mId, "=", mId);
    }
    public AppConfig_AssociationCondition mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
    }
    public AppConfig_AssociationCondition mIdGt(long mId) {
    return where(schema.mId, ">", mId);
    }
    /**
     * The first argument to in is the negation flag: false here yields IN, and the NotIn variants
     * pass true for NOT IN. The Long values are bound as given.
     */
    public AppConfig_AssociationCondition mIdIn(@NonNull java.util.Collection<java.lang.Long> values) {
    return in(false, schema.mId, values);
    }
    public AppConfig_AssociationCondition mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
    }
    public AppConfig_AssociationCondition mIdLt(long mId) {
    return where(schema.mId, "<", mId);
    }
    public AppConfig_AssociationCondition mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
    }
    public AppConfig_AssociationCondition mIdNotIn(@NonNull java.util.Collection<java.lang.Long> values) {
    return in(true, schema.mId, values);
    }
    public AppConfig_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }
    public AppConfig_AssociationCondition mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
    }
    public AppConfig_AssociationCondition mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
    }
    public AppConfig_AssociationCondition mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
    }
    public AppConfig_AssociationCondition mLastInsertIn(@NonNull java.util.Collection<java.lang.Long> values) {
    return in(false, schema.mLastInsert, values);
    }
    public AppConfig_AssociationCondition mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
    }
    public AppConfig_AssociationCondition mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
    }
    public AppConfig_AssociationCondition mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
    }
    public AppConfig_AssociationCondition mLastInsertNotIn(@NonNull java.util.Collection<java.lang.Long> values) {
    return in(true, schema.mLastInsert, values);
    }
    /**
     * Both dates are serialized before binding, so the range test runs on their Long forms, with
     * the same inclusive ends as mIdBetween.
     */
    public AppConfig_AssociationCondition mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
    return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }
    public AppConfig_AssociationCondition mModifiedEq(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }
    public AppConfig_AssociationCondition mModifiedGe(@NonNull java.util.Date mModified) {
    return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }
    public AppConfig_AssociationCondition mModifiedGt(@NonNull java.util.Date mModified) {
    return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }
    /**
     * Unlike the Long and String In methods, this passes a converter to in, which applies it to
     * each Date. The list then holds the same Long form that the other mModified conditions bind.
     */
    public AppConfig_AssociationCondition mModifiedIn(@NonNull java.util.Collection<java.util.Date> values) {
      return in(false, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
      @Override
      public Long apply(java.util.Date value) {
      return BuiltInSerializers.s(value);
      }
      });
    }
    public AppConfig_AssociationCondition mModifiedIsNotNull() {
    return where(schema.mModified, " IS NOT NULL");
    }
    public AppConfig_AssociationCondition mModifiedIsNull() {
    return where(schema.mModified, " IS NULL");
    }
    public AppConfig_AssociationCondition mModifiedLe(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }
    public AppConfig_AssociationCondition mModifiedLt(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }
    /**
     * A row whose mModified is NULL is not matched by <>, because an SQL comparison with NULL is
     * never true. mModifiedIsNull reaches such rows.
     */
    public AppConfig_AssociationCondition mModifiedNotEq(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }
    public AppConfig_AssociationCondition mModifiedNotIn(@NonNull java.util.Collection<java.util.Date> values) {
      return in(true, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
      @Override
      public Long apply(java.util.Date value) {
      return BuiltInSerializers.s(value);
      }
      });
    }
    public AppConfig_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "=", mRemoteId);
    }
    /**
     * Ordering on text is by character, not by number: "10" is less than "9" because '1' sorts
     * before '9'.
     */
    public AppConfig_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, ">=", mRemoteId);
    }
    /**
     * GLOB uses SQLite's wildcards * and ? and is case-sensitive, so "ab*" matches "abc" but not
     * "ABC".
     */
    public AppConfig_AssociationCondition mRemoteIdGlob(@NonNull String pattern) {
    return where(schema.mRemoteId, "GLOB", pattern);
    }
    public AppConfig_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, ">", mRemoteId);
    }
    public AppConfig_AssociationCondition mRemoteIdIn(@NonNull java.util.Collection<java.lang.String> values) {
    return in(false, schema.mRemoteId, values);
    }
    public AppConfig_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<=", mRemoteId);
    }
    /**
     * LIKE uses % and _ as wildcards and, by default in SQLite, ignores ASCII case, so "ab%"
     * matches both "abc" and "ABC".
     */
    public AppConfig_AssociationCondition mRemoteIdLike(@NonNull String pattern) {
    return where(schema.mRemoteId, "LIKE", pattern);
    }
    public AppConfig_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<", mRemoteId);
    }
    public AppConfig_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<>", mRemoteId);
    }
    public AppConfig_AssociationCondition mRemoteIdNotGlob(@NonNull String pattern) {
    return where(schema.mRemoteId, "NOT GLOB", pattern);
    }
    public AppConfig_AssociationCondition mRemoteIdNotIn(@NonNull java.util.Collection<java.lang.String> values) {
    return in(true, schema.mRemoteId, values);
    }
    public AppConfig_AssociationCondition mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }    
        
    /**
     * Returns the field typed as AppConfig_Schema. The copy constructor reads the schema through
     * this accessor.
     */
    @Override
    @NonNull
    public AppConfig_Schema getSchema() {
        return schema;
    }
    
            /**
             * Each varargs overload is final and only wraps the array with Arrays.asList, which
             * gives a view rather than a copy, then forwards to the Collection overload. A null
             * array reference makes Arrays.asList throw NullPointerException.
             */
            public final AppConfig_AssociationCondition mIdIn(@NonNull java.lang.Long... values) {
                return mIdIn(java.util.Arrays.asList(values));
            }
            public final AppConfig_AssociationCondition mIdNotIn(@NonNull java.lang.Long... values) {
                return mIdNotIn(java.util.Arrays.asList(values));
            }
            public final AppConfig_AssociationCondition mLastInsertIn(@NonNull java.lang.Long... values) {
                return mLastInsertIn(java.util.Arrays.asList(values));
            }
            public final AppConfig_AssociationCondition mLastInsertNotIn(@NonNull java.lang.Long... values) {
                return mLastInsertNotIn(java.util.Arrays.asList(values));
            }
            /**
             * Date varargs still go through the converter in mModifiedIn, so each element is
             * serialized the same way as a single Date.
             */
            public final AppConfig_AssociationCondition mModifiedIn(@NonNull java.util.Date... values) {
                return mModifiedIn(java.util.Arrays.asList(values));
            }
            public final AppConfig_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... values) {
                return mModifiedNotIn(java.util.Arrays.asList(values));
            }
            public final AppConfig_AssociationCondition mRemoteIdIn(@NonNull java.lang.String... values) {
                return mRemoteIdIn(java.util.Arrays.asList(values));
            }
            public final AppConfig_AssociationCondition mRemoteIdNotIn(@NonNull java.lang.String... values) {
                return mRemoteIdNotIn(java.util.Arrays.asList(values));
            }

/**
 * Passes the source to the base constructor for the base's own state, then takes the schema
 * through getSchema so both instances share one schema object.
 */
public AppConfig_AssociationCondition(AppConfig_AssociationCondition that) {
        super(that);

        schema = that.getSchema();
    }

    /**
     * Declared with the concrete return type, so a cloned builder keeps all the column methods of
     * this class without a cast.
     */
    @Override
    public AppConfig_AssociationCondition clone() {
        return new AppConfig_AssociationCondition(this);
    }

    /**
     * Builds the condition from a relation and takes that relation's schema, so conditions added
     * here use the same column objects as the relation.
     */
    public AppConfig_AssociationCondition(AppConfig_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
