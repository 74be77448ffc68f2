/*
 * Narrows a DELETE over Spot rows through the Orma Rx deleter base class by adding conditions on
 * mId and mLastInsert. Each filter returns this deleter so conditions chain, and no method in this
 * class runs the delete itself. The schema field, set by each constructor, supplies the columns
 * the filters name.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Spot_Deleter extends RxDeleter<Spot, Spot_Deleter> {

	final Spot_Schema schema;

	public Spot_Deleter(RxOrmaConnection conn, Spot_Schema schema) {
		super(conn);
		this.schema = schema;
    }

    /** ================= WHERE column IN (values) ================= */

    public final Spot_Deleter mIdIn(@NonNull Long... values) {
                // The varargs array is wrapped with Arrays.asList and passed to the collection
                // form.
                return mIdIn(Arrays.asList(values));
    }

    public Spot_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in( false, schema.mId, values);
    }

    public final Spot_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Spot_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        // A true flag is the NOT IN form, so the rows matched for deletion are those whose mId is
        // not listed.
        return in(true, schema.mId, values);
    }
    public final Spot_Deleter mLastInsertIn(@NonNull Long... values) {
                return mLastInsertIn(Arrays.asList(values));
    }

    public Spot_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in( false, schema.mLastInsert, values);
    }

    public final Spot_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Spot_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }


        public Spot_Deleter mIdBetween(long start, long end) {
                                // Both bounds count under SQL BETWEEN, so mIdBetween(1, 1) targets
                                // only id 1.
                                return whereBetween(schema.mId, start, end);
                        }

        public Spot_Deleter mIdEq(long value) {
                                return where(schema.mId, "=", value);
                        }

        public Spot_Deleter mIdGe(long value) {
                                return where(schema.mId, ">=", value);
                        }

        public Spot_Deleter mIdGt(long value) {
                                return where(schema.mId, ">", value);
                        }

        public Spot_Deleter mIdLe(long value) {
                                return where(schema.mId, "<=", value);
                        }

        public Spot_Deleter mIdLt(long value) {
                                return where(schema.mId, "<", value);
                        }

        public Spot_Deleter mIdNotEq(long value) {
                                // <> is the SQL not-equal, so mIdNotEq(7) matches Spots whose id
                                // is not 7.
                                return where(schema.mId, "<>", value);
                        }
    
        public Spot_Deleter mLastInsertBetween(long start, long end) {
                                // mLastInsert gets the same range and comparison set as mId.
                                return whereBetween(schema.mLastInsert, start, end);
                        }

        public Spot_Deleter mLastInsertEq(long value) {
                                return where(schema.mLastInsert, "=", value);
                        }

        public Spot_Deleter mLastInsertGe(long value) {
                                return where(schema.mLastInsert, ">=", value);
                        }

        public Spot_Deleter mLastInsertGt(long value) {
                                return where(schema.mLastInsert, ">", value);
                        }

        public Spot_Deleter mLastInsertLe(long value) {
                                return where(schema.mLastInsert, "<=", value);
                        }

        public Spot_Deleter mLastInsertLt(long value) {
                                return where(schema.mLastInsert, "<", value);
                        }

        public Spot_Deleter mLastInsertNotEq(long value) {
                                return where(schema.mLastInsert, "<>", value);
                        }
    
	@NonNull
	@Override
	public Spot_Schema getSchema() {
		return schema;
	}

			@Override
		public Spot_Deleter clone() {
			// The clone is made through the copy constructor, which keeps the schema.
			return new Spot_Deleter(this);
		}

        public Spot_Deleter(Spot_Deleter another) {
            super(another);
            this.schema = another.getSchema();
        }

        public Spot_Deleter(Spot_Relation relation) {
            super(relation);
            // A deleter started from a Spot relation takes that relation's schema.
            this.schema = relation.getSchema();
        }

	

}
