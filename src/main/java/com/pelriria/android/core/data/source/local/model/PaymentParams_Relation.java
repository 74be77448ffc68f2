/*
 * Queries and writes PaymentParams rows through an RxRelation. Condition and ordering methods
 * narrow this relation, and selector(), deleter() and updater() turn it into a select, delete or
 * update that starts from this relation. upsertWithoutTransaction first upserts the nested payment
 * method through a PaymentMethod_Relation on the same connection and stores that row's id in the
 * method column. It then updates the row by id or inserts a new one. The shared schema field gives
 * all these builders the same table columns.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class PaymentParams_Relation extends RxRelation<PaymentParams, PaymentParams_Relation> {

    /**
     * Column source for every condition and ordering method; the selector, deleter and updater
     * built from this relation read it through getSchema().
     */
    final PaymentParams_Schema schema;
    
    public PaymentParams_Relation(@NonNull RxOrmaConnection conn, @NonNull PaymentParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Copy constructor used by clone(); the schema comes from the source so the copy queries the
     * same table.
     */
    public PaymentParams_Relation(@NonNull PaymentParams_Relation querySet) {
        super(querySet);
        this.schema = querySet.getSchema();
    }
    
    /**
     * Each builder is given this relation, so its statement starts from this relation's conditions
     * and schema.
     */
    @Override
    @NonNull
    public PaymentParams_Selector selector() {
        return new PaymentParams_Selector(this);
    }
    
    @Override
    @NonNull
    public PaymentParams_Deleter deleter() {
        return new PaymentParams_Deleter(this);
    }
    
    @Override
    @NonNull
    public PaymentParams_Updater updater() {
        return new PaymentParams_Updater(this);
    }
    
    @Override
    @NonNull
    public PaymentParams_Relation clone() {
        return new PaymentParams_Relation(this);
    }
    
    @NonNull
    @Override
    public PaymentParams_Schema getSchema() {
        return schema;
    }
    
    /**
     * Condition methods add a WHERE term and return the relation for chaining, for example
     * mIdGt(3).orderByMIdAsc().
     */
    @NonNull
    public PaymentParams_Relation mIdEq(long id) {
        return where(schema.mId, "=", id);
    }
    
    @NonNull
    public PaymentParams_Relation mIdNotEq(long id) {
        return where(schema.mId, "<>", id);
    }
    
    @NonNull
    public PaymentParams_Relation mIdGt(long id) {
        return where(schema.mId, ">", id);
    }
    
    @NonNull
    public PaymentParams_Relation mIdGe(long id) {
        return where(schema.mId, ">=", id);
    }
    
    @NonNull
    public PaymentParams_Relation mIdLt(long id) {
        return where(schema.mId, "<", id);
    }
    
    @NonNull
    public PaymentParams_Relation mIdLe(long id) {
        return where(schema.mId, "<=", id);
    }
    
    /**
     * Wraps the varargs array into a list and delegates, so the single-value and many-value forms
     * produce the same IN test.
     */
    @NonNull
    public final PaymentParams_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }
    
    @NonNull
    public PaymentParams_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }
    
    @NonNull
    public final PaymentParams_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
    
    @NonNull
    public PaymentParams_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }
    
    @NonNull
    public PaymentParams_Relation mIdBetween(long start, long end) {
        // BETWEEN includes both bounds, so mIdBetween(1, 3) keeps ids 1, 2 and 3.
        return whereBetween(schema.mId, start, end);
    }
    
    @NonNull
    public PaymentParams_Relation mLastInsertEq(long lastInsert) {
        return where(schema.mLastInsert, "=", lastInsert);
    }
    
    @NonNull
    public PaymentParams_Relation mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert, "<>", lastInsert);
    }
    
    @NonNull
    public PaymentParams_Relation mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert, ">", lastInsert);
    }
    
    @NonNull
    public PaymentParams_Relation mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert, ">=", lastInsert);
    }
    
    @NonNull
    public PaymentParams_Relation mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert, "<", lastInsert);
    }
    
    @NonNull
    public PaymentParams_Relation mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert, "<=", lastInsert);
    }
    
    @NonNull
    public final PaymentParams_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }
    
    @NonNull
    public PaymentParams_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }
    
    @NonNull
    public final PaymentParams_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }
    
    @NonNull
    public PaymentParams_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }
    
    @NonNull
    public PaymentParams_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }
    
    /**
     * Ordering methods add an ORDER BY term on one column; calling several adds several terms.
     */
    @NonNull
    public PaymentParams_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    
    @NonNull
    public PaymentParams_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    
    @NonNull
    public PaymentParams_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    
    @NonNull
    public PaymentParams_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    
    /**
     * Builds one ContentValues entry for each listed column but leaves the id out, so the same
     * values serve both the update-by-id path and the insert path. The caller must provide any
     * transaction, because this method uses none and writes both the method row and this row.
     */
    @Override
    @NonNull
    public PaymentParams upsertWithoutTransaction(@NonNull PaymentParams model) {
        ContentValues cv = new ContentValues();
        cv.put("`__last_insert`", model.getLastInsert());
        cv.put("`brandCode`", model.getBrandCode() != null ? model.getBrandCode() : null);
        cv.put("`username`", model.getUsername() != null ? model.getUsername() : null);
        cv.put("`password`", model.getPassword() != null ? model.getPassword() : null);
        cv.put("`basePath`", model.getBasePath() != null ? model.getBasePath() : null);
        cv.put("`publicKey`", model.getPublicKey() != null ? model.getPublicKey() : null);
        // Upserts the nested PaymentMethod first and stores that row's id, so the method column
        // holds a reference to the method row; a null method stores null.
        cv.put("`method`", model.getMethod() != null ? new PaymentMethod_Relation(conn, PaymentMethod_Schema.INSTANCE).upsertWithoutTransaction(model.getMethod()).getId() : null);
        cv.put("`adjustReason`", model.getAdjustReason() != null ? model.getAdjustReason() : null);
        
        // An id of 0 is treated as not yet stored, so the update step is skipped and the row is
        // inserted.
        if (model.getId() != 0) {
            // When the update matches a row, the stored row is read back by id. When it matches
            // none, for example id 42 with no such row, the code falls through to insert.
            if (updater().mIdEq(model.getId()).putAll(cv).execute() != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        
        // After the insert, the row is read back by row id, so the returned model holds the values
        // as stored in the database.
        long lastInsertRowId = conn.insert(schema, cv, 0);
        return conn.findByRowId(schema, lastInsertRowId);
    }
    
    /**
     * Reads the stored row with the model's id, so the result shows current database values.
     */
    @CheckResult
    @NonNull
    public PaymentParams reload(@NonNull PaymentParams model) {
        return selector().mIdEq(model.getId()).value();
    }
}
