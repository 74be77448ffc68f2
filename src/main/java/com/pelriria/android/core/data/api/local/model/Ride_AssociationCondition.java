/*
 * Builds filter conditions over Ride rows for the Orma ORM, with one chainable method per column
 * and comparison. Each method takes a column from the shared schema field and passes it, with an
 * operator and a value, to the inherited where, whereBetween or in helper, then returns the
 * resulting Ride_AssociationCondition so calls can be chained. Date arguments are first turned
 * into Long values by BuiltInSerializers.s. The two Appointment link columns can be filtered
 * either by id or by a nested Appointment condition that is merged back in through appendTo. A
 * condition can be created from a connection and schema, from a relation, or by cloning another
 * condition.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

public class Ride_AssociationCondition
    extends AssociationCondition<Ride, Ride_AssociationCondition> {
  /**
   * Column set that every filter method reads from. It is fixed at construction; the copy and
   * relation constructors take it from their source's getSchema(), so derived conditions address
   * the same columns.
   */
  final Ride_Schema schema;

  /**
   * Starts a condition bound to the given connection. mFrom and mTo later reuse this connection
   * through getConnection() to build nested Appointment conditions.
   */
  public Ride_AssociationCondition(OrmaConnection conn, Ride_Schema schema) {
		super(conn);
		this.schema = schema;
	}


    
    /**
     * Lets the caller describe the linked Appointment with its own condition methods. A fresh
     * Appointment_AssociationCondition on this connection and on the mFrom column's association
     * schema is passed to block, and whatever block returns is appended to this Ride condition.
     * Since appendTo is called on the block's result, block must return a condition.
     */
    public Ride_AssociationCondition mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
            .appendTo(this);
    }

    
    /**
     * Compares the mFrom link column with a raw Appointment id, so the Appointment itself does not
     * need to be loaded.
     */
    public Ride_AssociationCondition mFromEq(long mFromMId) {
        return where(schema.mFrom, "=", mFromMId);
    }

    
    /**
     * Performs the same test as the long overload, but reads the id from the given Appointment
     * through getId().
     */
    public Ride_AssociationCondition mFromEq(@NonNull Appointment mFrom) {
        return where(schema.mFrom, "=", mFrom.getId());
    }
    

    
    /**
     * The null tests pass only the column and operator text, with no value, because SQL checks
     * NULL with IS NULL or IS NOT NULL; NULL never equals anything under =.
     */
    public Ride_AssociationCondition mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }
    

    
    public Ride_AssociationCondition mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }
    

    
    /**
     * Passes both bounds to the inherited whereBetween in the order given, A then B. For example,
     * mIdBetween(3, 5) sends 3 as the first bound and 5 as the second.
     */
    public Ride_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    
    public Ride_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    
    public Ride_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    
    public Ride_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    
    /**
     * Varargs form that wraps the ids in a list with Arrays.asList and defers to the Collection
     * overload, so both forms share one path.
     */
    public final Ride_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    
    public Ride_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        // The false flag selects a plain IN test. The NotIn variants pass true, with the same
        // column and values, for NOT IN.
        return in(false, schema.mId, mId);
    }

    
    public Ride_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    
    public Ride_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    
    public Ride_AssociationCondition mIdNotEq(long mId) {
        // <> is SQL's not-equal. Like every comparison here, it matches no row where the column is
        // NULL.
        return where(schema.mId, "<>", mId);
    }

    
    public final Ride_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    
    public Ride_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    
    /**
     * Works like mIdBetween but on the mLastInsert column: the bounds are raw longs, passed A then
     * B.
     */
    public Ride_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    
    public Ride_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    
    public Ride_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    
    public Ride_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    
    public final Ride_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    
    public Ride_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    
    public Ride_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    
    public Ride_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    
    public Ride_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    
    public final Ride_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    
    public Ride_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    
    /**
     * Date columns are compared as numbers. Each Date is turned into a Long by
     * BuiltInSerializers.s before it reaches whereBetween, so both bounds must be non-null and
     * ordering follows that numeric value.
     */
    public Ride_AssociationCondition mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    
    public Ride_AssociationCondition mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    
    public Ride_AssociationCondition mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    
    public Ride_AssociationCondition mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    
    public final Ride_AssociationCondition mModifiedIn(@NonNull java.util.Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    
    public Ride_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        // The Collection cannot be passed as it is, because the column holds serialized values. An
        // anonymous Function1 therefore converts each Date with BuiltInSerializers.s as in() walks
        // the list.
        return in(false, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
                @Override
                public Long apply(java.util.Date value) {
                    return BuiltInSerializers.s(value);
                }
            });
    }

    
    public Ride_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    
    public Ride_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    
    public Ride_AssociationCondition mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    
    public Ride_AssociationCondition mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    
    public Ride_AssociationCondition mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    
    public final Ride_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    
    public Ride_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        // Uses the same per-element Date-to-Long conversion as mModifiedIn, with the true flag
        // producing NOT IN.
        return in(true, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
                @Override
                public Long apply(java.util.Date value) {
                    return BuiltInSerializers.s(value);
                }
            });
    }

    
    /**
     * String columns take the value as given, with no serializer step.
     */
    public Ride_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    
    /**
     * Text is compared by the column's collation, character by character, so "10" sorts before
     * "9". Ranges on these string columns are therefore not numeric.
     */
    public Ride_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    
    /**
     * SQLite's GLOB uses the case-sensitive wildcards * and ?, so mRemoteIdGlob("ab*") matches
     * "abc" but not "ABc".
     */
    public Ride_AssociationCondition mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    
    public Ride_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    
    public final Ride_AssociationCondition mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    
    public Ride_AssociationCondition mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    
    public Ride_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    
    /**
     * SQLite's LIKE uses the wildcards % and _ and by default ignores ASCII case, so
     * mRemoteIdLike("ab%") matches both "abc" and "ABc".
     */
    public Ride_AssociationCondition mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    
    public Ride_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    
    public Ride_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    
    public Ride_AssociationCondition mRemoteIdNotGlob(@NonNull String mRemoteId) {
        // Negates the GLOB match, with the same case-sensitive wildcards.
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    
    public final Ride_AssociationCondition mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    
    public Ride_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    
    public Ride_AssociationCondition mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    
    /**
     * mStatus offers the same operators as mRemoteId, plus the IsNull and IsNotNull tests that
     * mRemoteId does not have.
     */
    public Ride_AssociationCondition mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    
    public Ride_AssociationCondition mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    
    public Ride_AssociationCondition mStatusGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "GLOB", mStatus);
    }

    
    public Ride_AssociationCondition mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    
    public final Ride_AssociationCondition mStatusIn(@NonNull String... mStatus) {
        return mStatusIn(Arrays.asList(mStatus));
    }

    
    public Ride_AssociationCondition mStatusIn(@NonNull Collection<String> mStatus) {
        return in(false, schema.mStatus, mStatus);
    }

    
    /**
     * Tests mStatus for NULL without passing a value, in the same way as the mFrom and mModified
     * null tests.
     */
    public Ride_AssociationCondition mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    
    public Ride_AssociationCondition mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    
    public Ride_AssociationCondition mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    
    public Ride_AssociationCondition mStatusLike(@NonNull String mStatus) {
        return where(schema.mStatus, "LIKE", mStatus);
    }

    
    public Ride_AssociationCondition mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    
    public Ride_AssociationCondition mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    
    public Ride_AssociationCondition mStatusNotGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT GLOB", mStatus);
    }

    
    public final Ride_AssociationCondition mStatusNotIn(@NonNull String... mStatus) {
        return mStatusNotIn(Arrays.asList(mStatus));
    }

    
    public Ride_AssociationCondition mStatusNotIn(@NonNull Collection<String> mStatus) {
        return in(true, schema.mStatus, mStatus);
    }

    
    public Ride_AssociationCondition mStatusNotLike(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT LIKE", mStatus);
    }

    
    /**
     * Mirrors mFrom for the mTo link. The nested condition is built on
     * schema.mTo.associationSchema, so filters written in block apply to the Appointment reached
     * through mTo, not through mFrom.
     */
    public Ride_AssociationCondition mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
            .appendTo(this);
    }

    
    public Ride_AssociationCondition mToEq(long mToMId) {
        return where(schema.mTo, "=", mToMId);
    }

    
    /**
     * Compares mTo with the id read from the given Appointment through getId(), matching the long
     * overload above.
     */
    public Ride_AssociationCondition mToEq(@NonNull Appointment mTo) {
        return where(schema.mTo, "=", mTo.getId());
    }
    

    
    public Ride_AssociationCondition mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }
    

    
    public Ride_AssociationCondition mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }
    




	/**
	 * Copy constructor used by clone(). The base class copies its own state from that, and the
	 * schema is read through that.getSchema() rather than from the field directly.
	 */
	public Ride_AssociationCondition(Ride_AssociationCondition that) {
		super(that);
		this.schema = that.getSchema();
	}

	/**
	 * Narrows the return type to Ride_Schema and returns the field set by whichever constructor
	 * ran.
	 */
	@NonNull
	@Override
	public Ride_Schema getSchema() {
		return schema;
	}

	/**
	 * Builds the copy through the copy constructor rather than Object.clone, which is why the
	 * warning is suppressed. The result is a separate Ride_AssociationCondition whose inherited
	 * state comes from super(that).
	 */
	@SuppressWarnings("CloneDoesntCallSuperClone")
	@Override
	public Ride_AssociationCondition clone() {
		return new Ride_AssociationCondition(this);
	}

	/**
	 * Starts a condition from a Ride_Relation, taking both the base state and the schema from that
	 * relation so later filters refer to the relation's columns.
	 */
	public Ride_AssociationCondition(Ride_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}
}
