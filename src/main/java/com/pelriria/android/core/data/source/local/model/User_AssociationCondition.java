/*
 * Builds the WHERE conditions that pick User rows over an OrmaConnection, with one method for each
 * pair of column and operator. Each method takes a column from the shared User_Schema and hands it
 * with the caller's value to the base class's in, where or whereBetween. It returns whatever that
 * call returns, so calls can be chained. Date arguments are first turned into Long values by
 * BuiltInSerializers, so the mModified filters compare against that numeric form. Copies made by
 * clone or from a User_Relation take the schema of their source.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unused,unchecked")
public class User_AssociationCondition extends AssociationCondition<User, User_AssociationCondition> {

    /**
     * Every filter method reads its column from this schema. It is assigned once in each
     * constructor and never replaced, so all conditions added through one instance refer to the
     * same column set.
     */
    final User_Schema schema;

    /**
     * The schema must not be null before any filter method is called, because each one
     * dereferences it to pick its column.
     */
    public User_AssociationCondition(OrmaConnection connection, User_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    @Override
    @NonNull
    public User_Schema getSchema() {
        return schema;
    }

    

    /**
     * The first argument is false here and true in the mIdNotIn twin on the same column. That flag
     * alone is what turns IN into NOT IN.
     */
    public User_AssociationCondition mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId , mIds);
    }

    
    /**
     * Arrays.asList wraps the varargs array as a fixed-size list without copying it, then defers
     * to the Collection form. A null array throws NullPointerException here, before any condition
     * is added.
     */
    public final User_AssociationCondition mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public User_AssociationCondition mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId , mIds);
    }

    
    public final User_AssociationCondition mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    
    
    
    
    

    

    
    /**
     * Follows the same pattern as the mId filters, but on the mLastInsert column, with the Long
     * values bound unchanged.
     */
    public User_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert , mLastInserts);
    }

    
    public final User_AssociationCondition mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public User_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert , mLastInserts);
    }

    
    public final User_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    
    
    
    
    

    

    /**
     * Unlike the Long and String column filters, this passes a Function1, so each Date in the
     * collection becomes the Long returned by BuiltInSerializers.serializeDate before it is bound.
     * For example, a collection of two Dates yields two Long values in the IN list.
     */
    public User_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> mModifieds) {
        return in(false, schema.mModified, mModifieds, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.serializeDate(v);
            }
        });
    }

    
    public final User_AssociationCondition mModifiedIn(@NonNull java.util.Date... mModifieds) {
        return mModifiedIn(Arrays.asList(mModifieds));
    }

    /**
     * Performs the same Date-to-Long conversion as mModifiedIn; only the true flag differs.
     */
    public User_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> mModifieds) {
        return in(true, schema.mModified, mModifieds, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.serializeDate(v);
            }
        });
    }

    
    public final User_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... mModifieds) {
        return mModifiedNotIn(Arrays.asList(mModifieds));
    }

    
    
    
    
    

    

    /**
     * String values are bound as given, with no conversion step.
     */
    public User_AssociationCondition mRemoteIdIn(@NonNull Collection<String> mRemoteIds) {
        return in(false, schema.mRemoteId , mRemoteIds);
    }

    
    public final User_AssociationCondition mRemoteIdIn(@NonNull String... mRemoteIds) {
        return mRemoteIdIn(Arrays.asList(mRemoteIds));
    }

    public User_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> mRemoteIds) {
        return in(true, schema.mRemoteId , mRemoteIds);
    }

    
    public final User_AssociationCondition mRemoteIdNotIn(@NonNull String... mRemoteIds) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteIds));
    }

    
    
    
    
    


    
    /**
     * The base constructor copies the other instance's condition state, and the schema is read
     * through getSchema, so the copy filters on the same columns.
     */
    public User_AssociationCondition(User_AssociationCondition another) {
        super(another);
                schema = another.getSchema();
            }

    /**
     * Returns a new object built by the copy constructor rather than this, so later chained calls
     * on the clone go to a separate instance that shares the same schema object.
     */
    @Override
    public User_AssociationCondition clone() {
        return new User_AssociationCondition(this);
    }

    /**
     * Builds a condition from a User_Relation, taking the relation's schema so that both address
     * the same columns.
     */
    public User_AssociationCondition(User_Relation another) {
        super(another);
                schema = another.getSchema();
            }

    /**
     * Both bounds go to whereBetween in the order given, and nothing here reorders them. For
     * example, mIdBetween(5, 10) passes 5 then 10, while mIdBetween(10, 5) passes 10 then 5.
     */
    public User_AssociationCondition mIdBetween(long mIdStart, long mIdEnd) {
        return whereBetween(schema.mId, mIdStart, mIdEnd);
    }
    /**
     * Each comparison method passes its SQL operator as text, together with the column and the
     * value to bind.
     */
    public User_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    public User_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    public User_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    public User_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    public User_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    /**
     * <> is the SQL not-equal operator; the other NotEq methods use it as well.
     */
    public User_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public User_AssociationCondition mLastInsertBetween(long mLastInsertStart, long mLastInsertEnd) {
        return whereBetween(schema.mLastInsert, mLastInsertStart, mLastInsertEnd);
    }
    public User_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    public User_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    public User_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    public User_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    public User_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    public User_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    /**
     * Each bound is serialized separately, so both the start and the end are compared in the same
     * Long form used for the column.
     */
    public User_AssociationCondition mModifiedBetween(@NonNull java.util.Date mModifiedStart, @NonNull java.util.Date mModifiedEnd) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedStart), BuiltInSerializers.serializeDate(mModifiedEnd));
    }
    public User_AssociationCondition mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }
    public User_AssociationCondition mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }
    public User_AssociationCondition mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }
    /**
     * Calls the two-argument where, which binds no value; the leading space is part of the
     * operator text that is passed on.
     */
    public User_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }
    public User_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    public User_AssociationCondition mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }
    public User_AssociationCondition mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }
    public User_AssociationCondition mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }
    
    public User_AssociationCondition mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }
    public User_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }
    /**
     * In SQLite, GLOB matches with the * and ? wildcards and is case-sensitive. The LIKE method
     * below uses % and _ and by default ignores ASCII case.
     */
    public User_AssociationCondition mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }
    public User_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }
    public User_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }
    public User_AssociationCondition mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }
    public User_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }
    public User_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }
    /**
     * NOT GLOB and NOT LIKE keep the wildcard rules of their partners and invert the match.
     */
    public User_AssociationCondition mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }
    public User_AssociationCondition mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }
    }
