/*
 * Represents RentOption rows as an Orma RxRelation and is the entry point for reading, updating,
 * deleting and saving them. Ordering and condition methods on mId and mLastInsert return this type
 * for chaining. deleter, selector and updater each build a new helper from this relation.
 * upsertWithoutTransaction turns a RentOption into column values, saving any picture and
 * attachment media first through MediaField_Relation. It then tries an update by id and, when that
 * touches no row, falls through to two calls on the connection. reload reads one model back by id
 * through the selector.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

/**
 * The self-typed generic argument makes inherited chain methods return RentOption_Relation.
 */
public class RentOption_Relation extends RxRelation<RentOption, RentOption_Relation> {

    
                    /**
                     * Binds the relation to a connection and schema. upsertWithoutTransaction
                     * later reuses the inherited conn both for the media relations and for its
                     * final calls.
                     */
                    public RentOption_Relation(RxOrmaConnection conn, RentOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    
                
            
                        /**
                         * Adds an ascending sort on mId through the base orderBy; the Desc variant
                         * below uses the descending form of the same column.
                         */
                        public RentOption_Relation orderByMIdAsc() {
                return orderBy(schema.mId.orderInAscending());
            }
                    
                                
            
                        public RentOption_Relation orderByMIdDesc() {
                return orderBy(schema.mId.orderInDescending());
            }
                    
                
                    
                        /**
                         * Inclusive at both ends, so mIdBetween(10, 12) keeps rows 10, 11 and 12.
                         */
                        public RentOption_Relation mIdBetween(long mIdA, long mIdB) {
                return whereBetween(schema.mId, mIdA, mIdB);
            }
                    
                        public RentOption_Relation mIdEq(long mId) {
                return where(schema.mId, "=", mId);
            }
                    
                        public RentOption_Relation mIdGe(long mId) {
                return where(schema.mId, ">=", mId);
            }
                    
                        public RentOption_Relation mIdGt(long mId) {
                return where(schema.mId, ">", mId);
            }
                    
                            /**
                             * The false flag turns this into an IN test, and that flag alone
                             * separates it from mIdNotIn.
                             */
                            public RentOption_Relation mIdIn(@NonNull Collection<Long> value) {
                return in(false, schema.mId, value);
            }
            
                        /**
                         * Converts the varargs into a list view so that it reaches the Collection
                         * overload.
                         */
                        public final RentOption_Relation mIdIn(@NonNull Long... values) {
                return mIdIn(Arrays.asList(values));
            }
                    
                        public RentOption_Relation mIdLe(long mId) {
                return where(schema.mId, "<=", mId);
            }
                    
                        public RentOption_Relation mIdLt(long mId) {
                return where(schema.mId, "<", mId);
            }
                    
                        public RentOption_Relation mIdNotEq(long mId) {
                return where(schema.mId, "<>", mId);
            }
                    
                            /**
                             * NOT IN on mId: given ids 1 and 2, every row except those two stays
                             * in the relation.
                             */
                            public RentOption_Relation mIdNotIn(@NonNull Collection<Long> value) {
                return in(true, schema.mId, value);
            }
            
                        public final RentOption_Relation mIdNotIn(@NonNull Long... values) {
                return mIdNotIn(Arrays.asList(values));
            }
            
            
                
            
                        /**
                         * Orders by the mLastInsert column from smallest to largest value;
                         * orderByMLastInsertDesc reverses this.
                         */
                        public RentOption_Relation orderByMLastInsertAsc() {
                return orderBy(schema.mLastInsert.orderInAscending());
            }
                    
                                
            
                        public RentOption_Relation orderByMLastInsertDesc() {
                return orderBy(schema.mLastInsert.orderInDescending());
            }
                    
                
                    
                        /**
                         * Both bounds are included, as in the mId range above.
                         */
                        public RentOption_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
                return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
            }
                    
                        public RentOption_Relation mLastInsertEq(long mLastInsert) {
                return where(schema.mLastInsert, "=", mLastInsert);
            }
                    
                        public RentOption_Relation mLastInsertGe(long mLastInsert) {
                return where(schema.mLastInsert, ">=", mLastInsert);
            }
                    
                        public RentOption_Relation mLastInsertGt(long mLastInsert) {
                return where(schema.mLastInsert, ">", mLastInsert);
            }
                    
                            public RentOption_Relation mLastInsertIn(@NonNull Collection<Long> value) {
                return in(false, schema.mLastInsert, value);
            }
            
                        public final RentOption_Relation mLastInsertIn(@NonNull Long... values) {
                return mLastInsertIn(Arrays.asList(values));
            }
                    
                        public RentOption_Relation mLastInsertLe(long mLastInsert) {
                return where(schema.mLastInsert, "<=", mLastInsert);
            }
                    
                        public RentOption_Relation mLastInsertLt(long mLastInsert) {
                return where(schema.mLastInsert, "<", mLastInsert);
            }
                    
                        public RentOption_Relation mLastInsertNotEq(long mLastInsert) {
                return where(schema.mLastInsert, "<>", mLastInsert);
            }
                    
                            public RentOption_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
                return in(true, schema.mLastInsert, value);
            }
            
                        public final RentOption_Relation mLastInsertNotIn(@NonNull Long... values) {
                return mLastInsertNotIn(Arrays.asList(values));
            }
            
                
                
        @CheckResult @NonNull
        public RentOption reload(@NonNull RentOption model) {
            return this
                    .selector()
                    .mIdEq(model.getId())
                    .value();
        }

                                @Override
        @NonNull
        public RentOption_Schema getSchema() {
            return schema;
        }
    
    
    /**
     * Each call builds a new deleter from this relation, with the same schema.
     */
    @NonNull
    @Override
    public RentOption_Deleter deleter() {
        return new RentOption_Deleter(this);
    }

    /**
     * reload and upsertWithoutTransaction both begin their reads here, each time with a new
     * selector.
     */
    @NonNull
    @Override
    public RentOption_Selector selector() {
        return new RentOption_Selector(this);
    }

    /**
     * upsertWithoutTransaction calls this to update an existing row by id.
     */
    @NonNull
    @Override
    public RentOption_Updater updater() {
        return new RentOption_Updater(this);
    }

    /**
     * Saves a model and returns an object read back from storage, not the argument itself. This
     * method begins no transaction of its own.
     */
    @NonNull
    @Override
    public RentOption upsertWithoutTransaction(@NonNull RentOption model) {
        // Keys are backquoted column names. The id column is never put here, so an update finds
        // its row only through mIdEq and replaces every other stored field with the model's value.
        final ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // A null getter result is put as null, which writes NULL to the column; non-null values
        // are put unchanged.
        values.put("`code`", model.getCode() == null ? null : model.getCode());
        values.put("`additionalData`", model.getAdditionalData() == null ? null : model.getAdditionalData());
        values.put("`warning`", model.getWarning() == null ? null : model.getWarning());
        // Price objects are stored in serialized form through PriceStaticAdapter, with null kept
        // as NULL; unitPrice and total below follow the same rule.
        values.put("`deposit`", model.getDeposit() == null ? null : PriceStaticAdapter.serialize(model.getDeposit()));
        values.put("`type`", model.getType() == null ? null : model.getType());
        // A non-null picture is saved first through its own MediaField_Relation on the same
        // connection, and only the id of the stored media row goes into this column. This happens
        // while the values are built, before this row is written, and nothing here undoes it if
        // the later write fails.
        values.put("`picture`", model.getPictureField() == null ? null : new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getPictureField()).getId());
        // Works the same way as picture: the attachment is saved on its own, its id is stored, and
        // a new MediaField_Relation is made for this field.
        values.put("`attachment`", model.getAttachmentField() == null ? null : new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getAttachmentField()).getId());
        values.put("`highlighted`", model.getHighlight() == null ? null : model.getHighlight());
        values.put("`unitPrice`", model.getPrice() == null ? null : PriceStaticAdapter.serialize(model.getPrice()));
        values.put("`total`", model.getTotal() == null ? null : PriceStaticAdapter.serialize(model.getTotal()));
        values.put("`name`", model.getName() == null ? null : model.getName());
        values.put("`information`", model.getInformation() == null ? null : model.getInformation());
        values.put("`quantity`", model.getQuantity() == null ? null : model.getQuantity());
        values.put("`commission`", model.getCommission() == null ? null : model.getCommission());
        values.put("`maxQuantity`", model.getMaxQuantity() == null ? null : model.getMaxQuantity());
        values.put("`minQuantity`", model.getMinQuantity() == null ? null : model.getMinQuantity());
        // An id of 0 skips the update step entirely; any other id first tries to update the row
        // with that id.
        if (model.getId() != 0) {
            int updatedRows = updater()
                     .mIdEq(model.getId())
                     .putAll(values).execute();
            // Zero updated rows means no row had that id, for example id 42 after that row was
            // deleted; the code then falls through to the path below instead of returning.
            if (updatedRows != 0) {
                return selector()
                         .mIdEq(model.getId())
                         .value();
            }
        }
        // Reached when the id is 0 or the update touched no row. The long returned by conn.s,
        // called with the schema, the values and 0, is passed with the schema to conn.g, and that
        // result is returned.
        long id = conn.s(schema, values, 0);
        return conn.g(schema, id);
    }
    
    /**
     * Fixed in each constructor and returned by getSchema. It is read by every condition and
     * ordering method and by the final calls in upsertWithoutTransaction.
     */
    final RentOption_Schema schema;
    
        /**
         * Copies another relation: the base state goes through super, and the schema comes from
         * that.getSchema().
         */
        public RentOption_Relation(RentOption_Relation that) {
        super(that);
        schema = that.getSchema();
    }
        
    /**
     * Goes through the copy constructor, so the clone holds the same schema.
     */
    @NonNull
    @Override
    public RentOption_Relation clone() {
        return new RentOption_Relation(this);
    }
}
