/*
 * Builds the filter for a delete over RentOption rows through Orma's RxDeleter. Each condition
 * method adds a test on the mId or mLastInsert column, taking the column from the shared
 * RentOption_Schema, and returns this deleter's type so calls can be chained before the base class
 * runs the delete. Instances come from a connection and schema, from a RentOption_Relation, or as
 * a copy of another deleter. All three set the final schema field that getSchema hands on.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type argument ties inherited chaining methods back to RentOption_Deleter, so
 * base-class conditions and the ones declared here can be mixed in one chain.
 */
public class RentOption_Deleter extends RxDeleter<RentOption, RentOption_Deleter> {
    
                    /**
                     * Starts from the connection alone and keeps the given schema; unlike the
                     * relation constructor below, it takes nothing from a relation.
                     */
                    public RentOption_Deleter(RxOrmaConnection conn, RentOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    
                        /**
                         * Uses SQL BETWEEN, which includes both ends: mIdBetween(3, 5) deletes ids
                         * 3, 4 and 5, while mIdBetween(5, 3) matches no row because the low bound
                         * must come first.
                         */
                        public RentOption_Deleter mIdBetween(long mIdA, long mIdB) {
                return whereBetween(schema.mId, mIdA, mIdB);
            }
                    
                        public RentOption_Deleter mIdEq(long mId) {
                return where(schema.mId, "=", mId);
            }
                    
                        public RentOption_Deleter mIdGe(long mId) {
                return where(schema.mId, ">=", mId);
            }
                    
                        public RentOption_Deleter mIdGt(long mId) {
                return where(schema.mId, ">", mId);
            }
                    
                            /**
                             * The false flag is what separates this from mIdNotIn and gives an IN
                             * test: with ids 7 and 9 in the collection, only rows whose mId is 7
                             * or 9 are deleted.
                             */
                            public RentOption_Deleter mIdIn(@NonNull Collection<Long> value) {
                return in(false, schema.mId, value);
            }
            
                        /**
                         * Wraps the varargs array in a list view and delegates, so both forms
                         * build the same condition.
                         */
                        public final RentOption_Deleter mIdIn(@NonNull Long... values) {
                return mIdIn(Arrays.asList(values));
            }
                    
                        public RentOption_Deleter mIdLe(long mId) {
                return where(schema.mId, "<=", mId);
            }
                    
                        public RentOption_Deleter mIdLt(long mId) {
                return where(schema.mId, "<", mId);
            }
                    
                        public RentOption_Deleter mIdNotEq(long mId) {
                return where(schema.mId, "<>", mId);
            }
                    
                            /**
                             * Makes the same base call as mIdIn but with the flag set to true,
                             * giving NOT IN, so every row whose mId is outside the collection is
                             * deleted.
                             */
                            public RentOption_Deleter mIdNotIn(@NonNull Collection<Long> value) {
                return in(true, schema.mId, value);
            }
            
                        public final RentOption_Deleter mIdNotIn(@NonNull Long... values) {
                return mIdNotIn(Arrays.asList(values));
            }
            
            
                        /**
                         * The mLastInsert tests mirror the mId ones and take long bounds in the
                         * same way; both ends of this range are included.
                         */
                        public RentOption_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
                return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
            }
                    
                        public RentOption_Deleter mLastInsertEq(long mLastInsert) {
                return where(schema.mLastInsert, "=", mLastInsert);
            }
                    
                        public RentOption_Deleter mLastInsertGe(long mLastInsert) {
                return where(schema.mLastInsert, ">=", mLastInsert);
            }
                    
                        public RentOption_Deleter mLastInsertGt(long mLastInsert) {
                return where(schema.mLastInsert, ">", mLastInsert);
            }
                    
                            public RentOption_Deleter mLastInsertIn(@NonNull Collection<Long> value) {
                return in(false, schema.mLastInsert, value);
            }
            
                        public final RentOption_Deleter mLastInsertIn(@NonNull Long... values) {
                return mLastInsertIn(Arrays.asList(values));
            }
                    
                        public RentOption_Deleter mLastInsertLe(long mLastInsert) {
                return where(schema.mLastInsert, "<=", mLastInsert);
            }
                    
                        public RentOption_Deleter mLastInsertLt(long mLastInsert) {
                return where(schema.mLastInsert, "<", mLastInsert);
            }
                    
                        public RentOption_Deleter mLastInsertNotEq(long mLastInsert) {
                return where(schema.mLastInsert, "<>", mLastInsert);
            }
                    
                            public RentOption_Deleter mLastInsertNotIn(@NonNull Collection<Long> value) {
                return in(true, schema.mLastInsert, value);
            }
            
                        public final RentOption_Deleter mLastInsertNotIn(@NonNull Long... values) {
                return mLastInsertNotIn(Arrays.asList(values));
            }
            
                
                
                                /**
                                 * Returns the schema fixed at construction; the copy constructor
                                 * reads it back through this method.
                                 */
                                @Override
        @NonNull
        public RentOption_Schema getSchema() {
            return schema;
        }
    
    


    /**
     * Set once in every constructor and read by each condition method to name its column.
     */
    final RentOption_Schema schema;
    
        /**
         * Passes the relation to the base class and reuses the relation's schema instead of taking
         * one as an argument.
         */
        public RentOption_Deleter(RentOption_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
                /**
                 * Copy constructor used by clone: the base class receives the other deleter, and
                 * the schema is read from it.
                 */
                public RentOption_Deleter(RentOption_Deleter that) {
        super(that);
        schema = that.getSchema();
    }
        
    /**
     * Delegates to the copy constructor, so the result carries the same schema as this deleter.
     */
    @NonNull
    @Override
    public RentOption_Deleter clone() {
        return new RentOption_Deleter(this);
    }

}
