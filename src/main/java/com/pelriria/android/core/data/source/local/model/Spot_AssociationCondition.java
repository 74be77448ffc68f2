/*
 * Builds conditions on Spot rows for Orma association queries, over the mId and mLastInsert
 * columns. It extends AssociationCondition on a plain OrmaConnection rather than an Rx one. Each
 * filter method adds an IN, NOT IN, BETWEEN or comparison condition and returns this object so
 * calls chain; no query is run here. The schema field, set by each constructor, supplies the
 * column handles.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Spot_AssociationCondition extends AssociationCondition<Spot, Spot_AssociationCondition> {

	final Spot_Schema schema;

	public Spot_AssociationCondition(OrmaConnection conn, Spot_Schema schema) {
		super(conn);
		this.schema = schema;
    }

    /** ================= WHERE column IN (values) ================= */

    public final Spot_AssociationCondition mIdIn(@NonNull Long... values) {
                // The varargs array is wrapped with Arrays.asList, so both forms share one code
                // path.
                return mIdIn(Arrays.asList(values));
    }

    public Spot_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in( false, schema.mId, values);
    }

    public final Spot_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Spot_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        // A true flag gives NOT IN, keeping Spots whose mId is outside values.
        return in(true, schema.mId, values);
    }
    public final Spot_AssociationCondition mLastInsertIn(@NonNull Long... values) {
                return mLastInsertIn(Arrays.asList(values));
    }

    public Spot_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in( false, schema.mLastInsert, values);
    }

    public final Spot_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Spot_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }


        public Spot_AssociationCondition mIdBetween(long start, long end) {
                                // Bounds are given in the order start, end; e.g. mIdBetween(10,
                                // 20) keeps ids 10 through 20 inclusive under SQL BETWEEN.
                                return whereBetween(schema.mId, start, end);
                        }

        public Spot_AssociationCondition mIdEq(long value) {
                                // The operator string goes into the condition as is; <> is the SQL
                                // not-equal.
                                return where(schema.mId, "=", value);
                        }

        public Spot_AssociationCondition mIdGe(long value) {
                                return where(schema.mId, ">=", value);
                        }

        public Spot_AssociationCondition mIdGt(long value) {
                                return where(schema.mId, ">", value);
                        }

        public Spot_AssociationCondition mIdLe(long value) {
                                return where(schema.mId, "<=", value);
                        }

        public Spot_AssociationCondition mIdLt(long value) {
                                return where(schema.mId, "<", value);
                        }

        public Spot_AssociationCondition mIdNotEq(long value) {
                                return where(schema.mId, "<>", value);
                        }
    
        public Spot_AssociationCondition mLastInsertBetween(long start, long end) {
                                // mLastInsert gets the same range and comparison filters as mId.
                                return whereBetween(schema.mLastInsert, start, end);
                        }

        public Spot_AssociationCondition mLastInsertEq(long value) {
                                return where(schema.mLastInsert, "=", value);
                        }

        public Spot_AssociationCondition mLastInsertGe(long value) {
                                return where(schema.mLastInsert, ">=", value);
                        }

        public Spot_AssociationCondition mLastInsertGt(long value) {
                                return where(schema.mLastInsert, ">", value);
                        }

        public Spot_AssociationCondition mLastInsertLe(long value) {
                                return where(schema.mLastInsert, "<=", value);
                        }

        public Spot_AssociationCondition mLastInsertLt(long value) {
                                return where(schema.mLastInsert, "<", value);
                        }

        public Spot_AssociationCondition mLastInsertNotEq(long value) {
                                return where(schema.mLastInsert, "<>", value);
                        }
    
	@NonNull
	@Override
	public Spot_Schema getSchema() {
		return schema;
	}

			@Override
		public Spot_AssociationCondition clone() {
			// The clone shares the schema through the copy constructor.
			return new Spot_AssociationCondition(this);
		}

        public Spot_AssociationCondition(Spot_AssociationCondition another) {
            super(another);
            this.schema = another.getSchema();
        }

        public Spot_AssociationCondition(Spot_Relation relation) {
            super(relation);
            // Takes the schema from the Spot relation the condition is built from.
            this.schema = relation.getSchema();
        }

	

}
