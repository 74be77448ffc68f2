/*
 * Builds an UPDATE for the CarUniqueAndEquipment table on top of Orma's RxUpdater. Setter methods
 * put a new value for one backtick-quoted column into the inherited contents, while the In, Eq,
 * Between and similar methods add WHERE conditions on schema columns. Every method returns the
 * updater, so setters and filters chain in any order. The schema is fixed in each constructor and
 * passed on to copies.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * An auto-generated class, for updating records easily and safely.
 */
public class CarUniqueAndEquipment_Updater extends RxUpdater<CarUniqueAndEquipment, CarUniqueAndEquipment_Updater> {
    
    /**
     * Source of the column descriptors that the WHERE methods hand to in, where and whereBetween.
     */
    final CarUniqueAndEquipment_Schema schema;
    
    public CarUniqueAndEquipment_Updater(RxOrmaConnection c, CarUniqueAndEquipment_Schema schema) {
        super(c);
        this.schema = schema;
    }
    
    @Override
    @NonNull
    public CarUniqueAndEquipment_Schema getSchema() {
        return schema;
    }
    
    /**
     * Set string column (model1), using String value.
     *
     * @param value A new value for this property
     * @return this object
     */
    public CarUniqueAndEquipment_Updater mId1(@Nullable String value) {
        // A null argument writes SQL NULL into model1 rather than leaving the column as it was; to
        // keep the current value, don't call this setter.
        if (value == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", value);
        }
        return this;
    }
    

    public CarUniqueAndEquipment_Updater mId1In(@NonNull Collection<String> collection) {
        // Unlike the setter above, this restricts which rows change: false builds IN, true builds
        // NOT IN.
        return in(false, schema.mId1, collection);
    }
    public final CarUniqueAndEquipment_Updater mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }
    
    public CarUniqueAndEquipment_Updater mId1NotIn(@NonNull Collection<String> collection) {
        return in(true, schema.mId1, collection);
    }
    public final CarUniqueAndEquipment_Updater mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }
    
    
    /**
     * Set integer column (model2), using Long value.
     *
     * @param value A new value for this property
     * @return this object
     */
    public CarUniqueAndEquipment_Updater mId2(@Nullable Long value) { // NULL
        // Writes column model2 and, like mId1, stores NULL for a null argument.
        if (value == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", value);
        }
        return this;
    }
    

    public CarUniqueAndEquipment_Updater mIdIn(@NonNull Collection<Long> collection) {
        // For the mId property this updater offers only filters, so matched rows keep their mId.
        return in(false, schema.mId, collection);
    }
    public final CarUniqueAndEquipment_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    public CarUniqueAndEquipment_Updater mIdNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mId, collection);
    }
    public final CarUniqueAndEquipment_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    
    /**
     * Set integer column (__last_insert), using long value.
     *
     * @param value A new value for this property
     * @return this object
     */
    public CarUniqueAndEquipment_Updater mLastInsert(long value) { // NOT NULL
        // The primitive long cannot be null, so there is no putNull branch here.
        contents.put("`__last_insert`", value);
        return this;
    }
    

    public CarUniqueAndEquipment_Updater mLastInsertIn(@NonNull Collection<Long> collection) {
        return in(false, schema.mLastInsert, collection);
    }
    public final CarUniqueAndEquipment_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    public CarUniqueAndEquipment_Updater mLastInsertNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mLastInsert, collection);
    }
    public final CarUniqueAndEquipment_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    
    
    @NonNull
    @Override
    public CarUniqueAndEquipment_Updater clone() {
        // Delegates to the copy constructor, which passes this updater to the parent and reuses
        // its schema.
        return new CarUniqueAndEquipment_Updater(this);
    }
    
    public CarUniqueAndEquipment_Updater(CarUniqueAndEquipment_Updater updater) {
        super(updater);
        schema = updater.getSchema();
    }
    

    public CarUniqueAndEquipment_Updater(CarUniqueAndEquipment_Relation relation) {
        // The schema comes from the relation so filters address the same columns as that relation.
        super(relation);
        schema = relation.getSchema();
    }
    

    // --- WHERE statements
    

    // for property: mId1
    public CarUniqueAndEquipment_Updater mId1Eq(@NonNull String value) { // =
        // These conditions narrow which rows receive the values set above; each call adds one more
        // condition.
        return where(schema.mId1, "=", value);
    }
    public CarUniqueAndEquipment_Updater mId1Ge(@NonNull String value) { // >=
        return where(schema.mId1, ">=", value);
    }
    public CarUniqueAndEquipment_Updater mId1Gt(@NonNull String value) { // >
        return where(schema.mId1, ">", value);
    }
    public CarUniqueAndEquipment_Updater mId1Le(@NonNull String value) { // <=
        return where(schema.mId1, "<=", value);
    }
    public CarUniqueAndEquipment_Updater mId1Lt(@NonNull String value) { // <
        return where(schema.mId1, "<", value);
    }
    public CarUniqueAndEquipment_Updater mId1NotEq(@NonNull String value) { // <>
        return where(schema.mId1, "<>", value);
    }
    public CarUniqueAndEquipment_Updater mId1Glob(@NonNull String value) { // GLOB
        return where(schema.mId1, "GLOB", value);
    }
    public CarUniqueAndEquipment_Updater mId1Like(@NonNull String value) { // LIKE
        return where(schema.mId1, "LIKE", value);
    }
    public CarUniqueAndEquipment_Updater mId1NotGlob(@NonNull String value) { // NOT GLOB
        return where(schema.mId1, "NOT GLOB", value);
    }
    public CarUniqueAndEquipment_Updater mId1NotLike(@NonNull String value) { // NOT LIKE
        return where(schema.mId1, "NOT LIKE", value);
    }
    public CarUniqueAndEquipment_Updater mId1IsNull() { // IS NULL
        // No operand; the leading space keeps the text apart from the column name when the
        // condition is assembled.
        return where(schema.mId1, " IS NULL");
    }
    public CarUniqueAndEquipment_Updater mId1IsNotNull() { // IS NOT NULL
        return where(schema.mId1, " IS NOT NULL");
    }
    
    
    // for property: mId
    public CarUniqueAndEquipment_Updater mIdEq(long value) { // =
        return where(schema.mId, "=", value);
    }
    public CarUniqueAndEquipment_Updater mIdGe(long value) { // >=
        return where(schema.mId, ">=", value);
    }
    public CarUniqueAndEquipment_Updater mIdGt(long value) { // >
        return where(schema.mId, ">", value);
    }
    public CarUniqueAndEquipment_Updater mIdLe(long value) { // <=
        return where(schema.mId, "<=", value);
    }
    public CarUniqueAndEquipment_Updater mIdLt(long value) { // <
        return where(schema.mId, "<", value);
    }
    public CarUniqueAndEquipment_Updater mIdNotEq(long value) { // <>
        return where(schema.mId, "<>", value);
    }
    public CarUniqueAndEquipment_Updater mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }
    
    // for property: mLastInsert
    public CarUniqueAndEquipment_Updater mLastInsertEq(long value) { // =
        return where(schema.mLastInsert, "=", value);
    }
    public CarUniqueAndEquipment_Updater mLastInsertGe(long value) { // >=
        return where(schema.mLastInsert, ">=", value);
    }
    public CarUniqueAndEquipment_Updater mLastInsertGt(long value) { // >
        return where(schema.mLastInsert, ">", value);
    }
    public CarUniqueAndEquipment_Updater mLastInsertLe(long value) { // <=
        return where(schema.mLastInsert, "<=", value);
    }
    public CarUniqueAndEquipment_Updater mLastInsertLt(long value) { // <
        return where(schema.mLastInsert, "<", value);
    }
    public CarUniqueAndEquipment_Updater mLastInsertNotEq(long value) { // <>
        return where(schema.mLastInsert, "<>", value);
    }
    public CarUniqueAndEquipment_Updater mLastInsertBetween(long min, long max) {
        // Bounds go to whereBetween in order, min first and max second.
        return whereBetween(schema.mLastInsert, min, max);
    }
    
}
