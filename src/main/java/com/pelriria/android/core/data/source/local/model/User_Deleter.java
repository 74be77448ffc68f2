/*
 * Narrows which User rows a delete on an RxOrmaConnection will remove, extending RxDeleter with
 * one filter method for each column and operator. Each filter picks a column from the shared
 * User_Schema, passes it with the caller's value to the inherited in, where or whereBetween, and
 * returns that call's result, so filters chain before the delete runs. The mModified filters first
 * turn each Date into a Long with BuiltInSerializers. A deleter can also be copied from another
 * deleter or started from a User_Relation, and in both cases it takes the source's schema.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unused,unchecked")
public class User_Deleter extends RxDeleter<User, User_Deleter> {

    /**
     * The column set shared by every filter. It is fixed at construction and is the only place the
     * methods get their columns from.
     */
    final User_Schema schema;

    /**
     * A null schema would make every later filter call fail when it reads a column from it.
     */
    public User_Deleter(RxOrmaConnection connection, User_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    @Override
    @NonNull
    public User_Schema getSchema() {
        return schema;
    }

    

    /**
     * Passes false for a plain IN; mIdNotIn passes true on the same column to negate the list.
     */
    public User_Deleter mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId , mIds);
    }

    
    /**
     * The varargs array is wrapped by Arrays.asList as a fixed-size view, not a copy, before the
     * Collection overload runs. A null array throws NullPointerException at this point.
     */
    public final User_Deleter mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public User_Deleter mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId , mIds);
    }

    
    public final User_Deleter mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    
    
    
    
    

    

    
    /**
     * Works the same way as the mId filters, with mLastInsert Long values bound as they are.
     */
    public User_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert , mLastInserts);
    }

    
    public final User_Deleter mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public User_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert , mLastInserts);
    }

    
    public final User_Deleter mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    
    
    
    
    

    

    /**
     * The Function1 converts each Date to the Long from BuiltInSerializers.serializeDate as the
     * list is bound. This keeps the matched values in the same form as the mModified column.
     */
    public User_Deleter mModifiedIn(@NonNull Collection<java.util.Date> mModifieds) {
        return in(false, schema.mModified, mModifieds, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.serializeDate(v);
            }
        });
    }

    
    public final User_Deleter mModifiedIn(@NonNull java.util.Date... mModifieds) {
        return mModifiedIn(Arrays.asList(mModifieds));
    }

    /**
     * Has the same conversion as mModifiedIn; only the negating true flag is different.
     */
    public User_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> mModifieds) {
        return in(true, schema.mModified, mModifieds, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.serializeDate(v);
            }
        });
    }

    
    public final User_Deleter mModifiedNotIn(@NonNull java.util.Date... mModifieds) {
        return mModifiedNotIn(Arrays.asList(mModifieds));
    }

    
    
    
    
    

    

    /**
     * Strings are bound directly, without a converter.
     */
    public User_Deleter mRemoteIdIn(@NonNull Collection<String> mRemoteIds) {
        return in(false, schema.mRemoteId , mRemoteIds);
    }

    
    public final User_Deleter mRemoteIdIn(@NonNull String... mRemoteIds) {
        return mRemoteIdIn(Arrays.asList(mRemoteIds));
    }

    public User_Deleter mRemoteIdNotIn(@NonNull Collection<String> mRemoteIds) {
        return in(true, schema.mRemoteId , mRemoteIds);
    }

    
    public final User_Deleter mRemoteIdNotIn(@NonNull String... mRemoteIds) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteIds));
    }

    
    
    
    
    


    
    /**
     * Copies the other deleter's base state through super, then takes its schema through getSchema
     * so that both delete from the same columns.
     */
    public User_Deleter(User_Deleter another) {
        super(another);
                schema = another.getSchema();
            }

    /**
     * Builds a fresh deleter through the copy constructor, so filters added afterward to the clone
     * go to a separate instance.
     */
    @Override
    public User_Deleter clone() {
        return new User_Deleter(this);
    }

    /**
     * Starts a deleter from a User_Relation, reusing the relation's schema.
     */
    public User_Deleter(User_Relation another) {
        super(another);
                schema = another.getSchema();
            }

    /**
     * The start and end are forwarded in the order given; for example, mIdBetween(1, 3) passes 1
     * as the start and 3 as the end.
     */
    public User_Deleter mIdBetween(long mIdStart, long mIdEnd) {
        return whereBetween(schema.mId, mIdStart, mIdEnd);
    }
    public User_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    public User_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    public User_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    public User_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    public User_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    public User_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public User_Deleter mLastInsertBetween(long mLastInsertStart, long mLastInsertEnd) {
        return whereBetween(schema.mLastInsert, mLastInsertStart, mLastInsertEnd);
    }
    public User_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    public User_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    public User_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    public User_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    public User_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    public User_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    /**
     * Both Dates are serialized to Long before being passed, matching the stored form of the
     * column.
     */
    public User_Deleter mModifiedBetween(@NonNull java.util.Date mModifiedStart, @NonNull java.util.Date mModifiedEnd) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedStart), BuiltInSerializers.serializeDate(mModifiedEnd));
    }
    public User_Deleter mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }
    public User_Deleter mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }
    public User_Deleter mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }
    /**
     * Binds no value; the operator text, including its leading space, is all that is passed with
     * the column.
     */
    public User_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }
    public User_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    public User_Deleter mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }
    public User_Deleter mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }
    public User_Deleter mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }
    
    public User_Deleter mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }
    public User_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }
    /**
     * GLOB uses the case-sensitive * and ? wildcards, while LIKE uses % and _.
     */
    public User_Deleter mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }
    public User_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }
    public User_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }
    public User_Deleter mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }
    public User_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }
    public User_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }
    /**
     * These negated pattern filters select every row whose mRemoteId does not match the pattern.
     */
    public User_Deleter mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }
    public User_Deleter mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }
    }
