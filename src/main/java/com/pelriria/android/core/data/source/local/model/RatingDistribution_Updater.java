/*
 * Builds an UPDATE for RatingDistribution rows. The setter methods record new column values in
 * contents, and the filter methods on mId and mLastInsert add WHERE conditions that decide which
 * rows change. The setters return this and the filters return an updater, so values and conditions
 * can be chained in any order. The schema field supplies the column objects for the conditions,
 * while the setters write the backtick-quoted column names as string keys.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updates rows in RatingDistribution.
 */
@SuppressWarnings({"ConstantConditions"})
public class RatingDistribution_Updater extends RxUpdater<RatingDistribution, RatingDistribution_Updater> {
    
    // Column metadata used by the condition methods; the setters do not read it, because they name
    // their columns by literal key.
    final RatingDistribution_Schema schema; 
    
    // Begins with no values set and no conditions on the given connection.
    public RatingDistribution_Updater(RxOrmaConnection conn, RatingDistribution_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    

    /** set the given value to {@code RatingDistribution#m1}. */
    public RatingDistribution_Updater m1(@Nullable Integer m1) {
        // A null argument stores an explicit NULL under column `1` rather than leaving the column
        // out, so the update clears it. A non-null value is stored as given.
        if (m1 == null) {
            contents.putNull("`1`");
        }
        else {
            contents.put("`1`", m1);
        }
        // Returning this lets further setters or filters follow in the same chain.
        return this;
    }
    

    /** set the given value to {@code RatingDistribution#m2}. */
    public RatingDistribution_Updater m2(@Nullable Integer m2) {
        // Same null handling as m1, for column `2`.
        if (m2 == null) {
            contents.putNull("`2`");
        }
        else {
            contents.put("`2`", m2);
        }
        return this;
    }
    

    /** set the given value to {@code RatingDistribution#m3}. */
    public RatingDistribution_Updater m3(@Nullable Integer m3) {
        // Same null handling as m1, for column `3`.
        if (m3 == null) {
            contents.putNull("`3`");
        }
        else {
            contents.put("`3`", m3);
        }
        return this;
    }
    

    /** set the given value to {@code RatingDistribution#m4}. */
    public RatingDistribution_Updater m4(@Nullable Integer m4) {
        // Same null handling as m1, for column `4`.
        if (m4 == null) {
            contents.putNull("`4`");
        }
        else {
            contents.put("`4`", m4);
        }
        return this;
    }
    

    /** set the given value to {@code RatingDistribution#m5}. */
    public RatingDistribution_Updater m5(@Nullable Integer m5) {
        // Same null handling as m1, for column `5`.
        if (m5 == null) {
            contents.putNull("`5`");
        }
        else {
            contents.put("`5`", m5);
        }
        return this;
    }

    // Limits the update to rows whose mId is in vars; the true flag in mIdNotIn turns this into
    // NOT IN.
    public RatingDistribution_Updater mIdIn(@NonNull Collection<Long> vars) {
        return in(false, schema.mId, vars);
    }

    public RatingDistribution_Updater mIdNotIn(@NonNull Collection<Long> vars) {
        return in(true, schema.mId, vars);
    }

    // IN and NOT IN on mLastInsert, choosing target rows by that column.
    public RatingDistribution_Updater mLastInsertIn(@NonNull Collection<Long> vars) {
        return in(false, schema.mLastInsert, vars);
    }

    public RatingDistribution_Updater mLastInsertNotIn(@NonNull Collection<Long> vars) {
        return in(true, schema.mLastInsert, vars);
    }
    @NonNull
    @Override
    public RatingDistribution_Schema getSchema() {
        return schema;
    }
    
    // Varargs forms wrap their arguments with Arrays.asList and delegate to the Collection
    // overloads above.
    public final RatingDistribution_Updater mIdIn(@NonNull Long... vars) {
        return mIdIn(Arrays.asList(vars));
    }
    
    public final RatingDistribution_Updater mIdNotIn(@NonNull Long... vars) {
        return mIdNotIn(Arrays.asList(vars));
    }
    
    public final RatingDistribution_Updater mLastInsertIn(@NonNull Long... vars) {
        return mLastInsertIn(Arrays.asList(vars));
    }
    
    public final RatingDistribution_Updater mLastInsertNotIn(@NonNull Long... vars) {
        return mLastInsertNotIn(Arrays.asList(vars));
    }
    
    // Copy constructor behind clone: it passes relation to the superclass and takes its schema.
    public RatingDistribution_Updater(RatingDistribution_Updater relation) {
        super(relation);
        schema = (RatingDistribution_Schema)relation.getSchema();
    }
    
    @Override
    public RatingDistribution_Updater clone() {
        return new RatingDistribution_Updater(this);
    }
    // Starts an updater from a relation and shares that relation's schema.
    public RatingDistribution_Updater(RatingDistribution_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
    
    // Inclusive range on mId: mIdBetween(3, 5) updates rows with mId 3, 4 or 5.
    public RatingDistribution_Updater mIdBetween(long start, long end) {
        return (RatingDistribution_Updater)whereBetween(schema.mId, start, end);
    }
    
    // Comparison filters on mId pass their SQL operator to where; <> means not equal.
    public RatingDistribution_Updater mIdEq(long value) {
        return (RatingDistribution_Updater)where(schema.mId, "=", value);
    }
    
    public RatingDistribution_Updater mIdGe(long value) {
        return (RatingDistribution_Updater)where(schema.mId, ">=", value);
    }
    
    public RatingDistribution_Updater mIdGt(long value) {
        return (RatingDistribution_Updater)where(schema.mId, ">", value);
    }
    
    public RatingDistribution_Updater mIdLe(long value) {
        return (RatingDistribution_Updater)where(schema.mId, "<=", value);
    }
    
    public RatingDistribution_Updater mIdLt(long value) {
        return (RatingDistribution_Updater)where(schema.mId, "<", value);
    }
    
    public RatingDistribution_Updater mIdNotEq(long value) {
        return (RatingDistribution_Updater)where(schema.mId, "<>", value);
    }
    

    /** set the given value to {@code RatingDistribution#mLastInsert}. */
    public RatingDistribution_Updater mLastInsert(long mLastInsert) {
        // The parameter is a primitive long, so unlike m1 to m5 this column cannot be set to NULL
        // here. The value goes under the key `__last_insert`.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }
    
    // Inclusive range and comparison filters on mLastInsert, built the same way as the mId ones.
    public RatingDistribution_Updater mLastInsertBetween(long start, long end) {
        return (RatingDistribution_Updater)whereBetween(schema.mLastInsert, start, end);
    }
    
    public RatingDistribution_Updater mLastInsertEq(long value) {
        return (RatingDistribution_Updater)where(schema.mLastInsert, "=", value);
    }
    
    public RatingDistribution_Updater mLastInsertGe(long value) {
        return (RatingDistribution_Updater)where(schema.mLastInsert, ">=", value);
    }
    
    public RatingDistribution_Updater mLastInsertGt(long value) {
        return (RatingDistribution_Updater)where(schema.mLastInsert, ">", value);
    }
    
    public RatingDistribution_Updater mLastInsertLe(long value) {
        return (RatingDistribution_Updater)where(schema.mLastInsert, "<=", value);
    }
    
    public RatingDistribution_Updater mLastInsertLt(long value) {
        return (RatingDistribution_Updater)where(schema.mLastInsert, "<", value);
    }
    
    public RatingDistribution_Updater mLastInsertNotEq(long value) {
        return (RatingDistribution_Updater)where(schema.mLastInsert, "<>", value);
            }

}
