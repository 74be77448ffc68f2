/*
 * Collects SET values and WHERE conditions for an UPDATE over SpotHistory rows through the Orma Rx
 * updater base class. The filter methods mirror the selector's mId and mLastInsert conditions, and
 * every method returns this updater so calls chain. The value setters write into the inherited
 * contents map, keyed by backtick-quoted column names. No method in this class runs the update
 * itself, so both filters and values have to be set before the base class executes it.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class SpotHistory_Updater extends RxUpdater<SpotHistory, SpotHistory_Updater> {

	/**
	 * The filter methods take their column handles from here, while the setters use literal column
	 * names instead.
	 */
	final SpotHistory_Schema schema;

	public SpotHistory_Updater(RxOrmaConnection conn, SpotHistory_Schema schema) {
		super(conn);
		this.schema = schema;
    }

    /** ================= WHERE column IN (values) ================= */

    public final SpotHistory_Updater mIdIn(@NonNull Long... values) {
                // The varargs form wraps the array with Arrays.asList and delegates to the
                // collection form.
                return mIdIn(Arrays.asList(values));
    }

    public SpotHistory_Updater mIdIn(@NonNull Collection<Long> values) {
        return in( false, schema.mId, values);
    }

    public final SpotHistory_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public SpotHistory_Updater mIdNotIn(@NonNull Collection<Long> values) {
        // A true flag selects the negated test, matching rows whose mId is none of values.
        return in(true, schema.mId, values);
    }
    public final SpotHistory_Updater mLastInsertIn(@NonNull Long... values) {
                return mLastInsertIn(Arrays.asList(values));
    }

    public SpotHistory_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in( false, schema.mLastInsert, values);
    }

    public final SpotHistory_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public SpotHistory_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }


        public SpotHistory_Updater mIdBetween(long start, long end) {
                                // Under SQL BETWEEN the range is inclusive, so mIdBetween(3, 5)
                                // updates ids 3, 4 and 5.
                                return whereBetween(schema.mId, start, end);
                        }

        public SpotHistory_Updater mIdEq(long value) {
                                return where(schema.mId, "=", value);
                        }

        public SpotHistory_Updater mIdGe(long value) {
                                return where(schema.mId, ">=", value);
                        }

        public SpotHistory_Updater mIdGt(long value) {
                                return where(schema.mId, ">", value);
                        }

        public SpotHistory_Updater mIdLe(long value) {
                                return where(schema.mId, "<=", value);
                        }

        public SpotHistory_Updater mIdLt(long value) {
                                return where(schema.mId, "<", value);
                        }

        public SpotHistory_Updater mIdNotEq(long value) {
                                return where(schema.mId, "<>", value);
                        }
    
        public SpotHistory_Updater mLastInsert(long value) {
                                // This method sets a value rather than filtering: the value goes
                                // into contents under `__last_insert`. It takes a primitive long,
                                // so unlike the String and Double setters it has no null path.
                                contents.put("`__last_insert`", value);
                                return this;
                        }

        public SpotHistory_Updater mLastInsertBetween(long start, long end) {
                                return whereBetween(schema.mLastInsert, start, end);
                        }

        public SpotHistory_Updater mLastInsertEq(long value) {
                                return where(schema.mLastInsert, "=", value);
                        }

        public SpotHistory_Updater mLastInsertGe(long value) {
                                return where(schema.mLastInsert, ">=", value);
                        }

        public SpotHistory_Updater mLastInsertGt(long value) {
                                return where(schema.mLastInsert, ">", value);
                        }

        public SpotHistory_Updater mLastInsertLe(long value) {
                                return where(schema.mLastInsert, "<=", value);
                        }

        public SpotHistory_Updater mLastInsertLt(long value) {
                                return where(schema.mLastInsert, "<", value);
                        }

        public SpotHistory_Updater mLastInsertNotEq(long value) {
                                return where(schema.mLastInsert, "<>", value);
                        }
    
        public SpotHistory_Updater mAppointmentType(@Nullable java.lang.String value) {
				if (value == null) {
					// A null argument stores an explicit SQL NULL for the column rather than
					// leaving it out, so the update clears the stored value.
					contents.putNull("`appointmentType`");
				} else {
					contents.put("`appointmentType`", value);
				}
				return this;
			}


        public SpotHistory_Updater mIata(@Nullable java.lang.String value) {
				if (value == null) {
					contents.putNull("`iata`");
				} else {
					contents.put("`iata`", value);
				}
				return this;
			}

        /**
         * The Double setters follow the same rule: a latitude of 0.0 is stored as 0.0, and only
         * null writes NULL.
         */
        public SpotHistory_Updater mLatitude(@Nullable java.lang.Double value) {
				if (value == null) {
					contents.putNull("`latitude`");
				} else {
					contents.put("`latitude`", value);
				}
				return this;
			}

        public SpotHistory_Updater mLongitude(@Nullable java.lang.Double value) {
				if (value == null) {
					contents.putNull("`longitude`");
				} else {
					contents.put("`longitude`", value);
				}
				return this;
			}

        public SpotHistory_Updater mName(@Nullable java.lang.String value) {
				if (value == null) {
					contents.putNull("`name`");
				} else {
					contents.put("`name`", value);
				}
				return this;
			}

        public SpotHistory_Updater mSource(@Nullable java.lang.String value) {
				if (value == null) {
					contents.putNull("`source`");
				} else {
					contents.put("`source`", value);
				}
				return this;
			}

        public SpotHistory_Updater mSpotId(@Nullable java.lang.String value) {
				if (value == null) {
					// The key written here is `id`; a null value stores SQL NULL there, as in the
					// other setters.
					contents.putNull("`id`");
				} else {
					contents.put("`id`", value);
				}
				return this;
			}

        public SpotHistory_Updater mType(@Nullable java.lang.String value) {
				if (value == null) {
					contents.putNull("`type`");
				} else {
					contents.put("`type`", value);
				}
				return this;
			}


	@NonNull
	@Override
	public SpotHistory_Schema getSchema() {
		// Returns the schema that the filter methods read.
		return schema;
	}

			@Override
		public SpotHistory_Updater clone() {
			// Cloning goes through the copy constructor, which keeps the schema.
			return new SpotHistory_Updater(this);
		}

        public SpotHistory_Updater(SpotHistory_Updater another) {
            super(another);
            // The schema is read through getSchema on the source updater.
            this.schema = another.getSchema();
        }

        public SpotHistory_Updater(SpotHistory_Relation relation) {
            super(relation);
            // Starts an updater scoped by a relation and takes that relation's schema.
            this.schema = relation.getSchema();
        }

	

}
