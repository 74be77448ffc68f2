package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation class for {@link CarUnique}.
 */
public class CarUnique_Relation
        extends RxRelation<CarUnique, CarUnique_Relation> {
    
    /**
     * Kept for the life of the relation; the copy constructor takes the source's schema so a clone
     * queries the same table.
     */
    final CarUnique_Schema schema;
    
    public CarUnique_Relation(RxOrmaConnection conn, CarUnique_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    @Override
    @NonNull
    public CarUnique_Selector selector() {
        return new CarUnique_Selector(this);
    }

    /**
     * Gets a RxUpdater to update records in the table.
     *
     * @return the RxUpdater.
     * @see RxUpdater
     */
    @NonNull
    @Override
    public CarUnique_Updater updater() {
        return new CarUnique_Updater(this);
    }

    /**
     * Gets a RxDeleter to delete records in the table.
     *
     * @return the RxDeleter.
     * @see RxDeleter
     */
    @NonNull
    @Override
    public CarUnique_Deleter deleter() {
        return new CarUnique_Deleter(this);
    }

    @NonNull
    @Override
    public CarUnique_Schema getSchema() {
        return schema;
    }

    /**
     * Writes the model's columns and returns the stored row as a new object, not the argument.
     * Linked picture, insurance, registration and carbox objects are upserted first so their ids
     * exist before this row refers to them. No transaction is opened here, so rows written by the
     * nested upserts stay if a later step throws. Callers that need all-or-nothing behaviour wrap
     * the call in one.
     */
    @NonNull
    @Override
    public CarUnique upsertWithoutTransaction(@NonNull CarUnique model) {
        ContentValues values = new ContentValues();
        // Keys are backtick-quoted column names and must match the schema's column names exactly;
        // a mismatch makes the update or insert name a column that does not exist.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // A null date stays a SQL NULL. Otherwise it goes through BuiltInSerializers.s, and the
        // mModified conditions below use that same call, so comparisons see the stored form.
        values.put("`created`", model.getCreated() != null ? BuiltInSerializers.s(model.getCreated()) : null);
        values.put("`modified`", model.getModified() != null ? BuiltInSerializers.s(model.getModified()) : null);
        values.put("`make`", model.getMake() != null ? model.getMake() : null);
        values.put("`model`", model.getCarModel() != null ? model.getCarModel() : null);
        values.put("`doors`", model.getDoors() != null ? model.getDoors() : null);
        values.put("`seats`", model.getSeats() != null ? model.getSeats() : null);
        values.put("`fuel`", model.getFuel() != null ? model.getFuel() : null);
        values.put("`range`", model.getRange() != null ? model.getRange() : null);
        values.put("`transmission`", model.getTransmission() != null ? model.getTransmission() : null);
        values.put("`color`", model.getColor() != null ? model.getColor() : null);
        // Stores the id returned by the nested upsert rather than the id on the argument. A
        // picture that was never saved (id 0) is therefore linked by the id it receives now. A
        // null picture leaves the column null and writes nothing to the media table.
        values.put("`picture`", model.getPictureField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getPictureField()).getId() : null);
        // Same as picture: the insurance media is upserted through the same connection, and only
        // its resulting id is kept in this row.
        values.put("`insurance`", model.getInsuranceField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getInsuranceField()).getId() : null);
        // The registration is upserted through its own relation on the same connection, and its
        // returned id becomes the column value.
        values.put("`registration`", model.getRegistration() != null ? new Paper_Relation(conn, Paper_Schema.INSTANCE).upsertWithoutTransaction(model.getRegistration()).getId() : null);
        values.put("`plateNumber`", model.getPlateNumber() != null ? model.getPlateNumber() : null);
        values.put("`vin`", model.getVin() != null ? model.getVin() : null);
        values.put("`country`", model.getCountry() != null ? model.getCountry() : null);
        values.put("`year`", model.getYear() != null ? model.getYear() : null);
        values.put("`driverSeatingPosition`", model.getDriverSeatingPosition() != null ? model.getDriverSeatingPosition() : null);
        // The car box is upserted before this row is written, so the stored id refers to a row
        // that already exists.
        values.put("`carbox`", model.getCarBox() != null ? new CarBox_Relation(conn, CarBox_Schema.INSTANCE).upsertWithoutTransaction(model.getCarBox()).getId() : null);
        values.put("`airConditioning`", model.getAirConditioning() != null ? model.getAirConditioning() : null);
        values.put("`cruiseControl`", model.getCruiseControl() != null ? model.getCruiseControl() : null);
        values.put("`gps`", model.getGps() != null ? model.getGps() : null);
        values.put("`rearViewCamera`", model.getRearViewCamera() != null ? model.getRearViewCamera() : null);
        // A zero id means the model was never stored, and the update is skipped because ||
        // short-circuits. A nonzero id tries an update by id first. If it changes 0 rows, for
        // example because the row was deleted, the model is inserted instead. The id itself is
        // never put into the values.
        final boolean needToInsert = model.getId() == 0L || updater()
                .mIdEq(model.getId())
                .putAll(values)
                .execute() == 0;
        // Reached when the model has no id yet, or when the update matched no row.
        if (needToInsert) {
            long id = conn.s(schema, values, 0);
            return conn.g(schema, id);
        }
        else {
            // Re-reads the updated row by id so the caller gets the database state instead of the
            // object passed in.
            return selector()
                    .mIdEq(model.getId())
                    .value();
        }
    }

    /**
     * Reload a model object from the database.
     *
     * @param model the model to find
     * @return the reloaded CarUnique object.
     */
    @NonNull
    @CheckResult
    public CarUnique reload(@NonNull CarUnique model) {
        // Matches on id alone; every other field of the given model is ignored. A model with id 0
        // was never stored through upsertWithoutTransaction, so nothing is found for it.
        return selector()
                .mIdEq(model.getId())
                .value();
    }
    
    @Override
    @NonNull
    public CarUnique_Relation clone() {
        // Builds the copy through the copy constructor, so schema and connection come from this
        // relation.
        return new CarUnique_Relation(this);
    }
    
    /**
     * Constructs a copy of given relation.
     *
     * @param relation the source relation
     */
    public CarUnique_Relation(@NonNull CarUnique_Relation relation) {
        // The base class copies its own state; only the schema field is added here.
        super(relation);
        schema = relation.getSchema();
    }
    
    // Escaped condition methods for mId
    
    /**
     * 'mId BETWEEN _x and _y' (sqlite)
     *
     * @param _x the from .. to value
     * @param _y     the to .. from value
     */
    @NonNull
    public CarUnique_Relation mIdBetween(long _x, long _y) {
        // SQLite BETWEEN includes both bounds, so mIdBetween(3, 5) matches ids 3, 4 and 5. If _x
        // is greater than _y, nothing matches.
        return whereBetween(schema.mId, _x, _y);
    }
            
    /**
    * 'mId = _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mIdEq(long _value) {
        return where(schema.mId, "=", _value);
    }
            
    /**
    * 'mId >= _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mIdGe(long _value) {
        return where(schema.mId, ">=", _value);
    }
            
    /**
    * 'mId > _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mIdGt(long _value) {
        return where(schema.mId, ">", _value);
    }
            
    /**
    * 'mId IN (_values_sep_by_comma)' (sqlite)
    *
    * @param _values the match values
    */
    @NonNull
    public CarUnique_Relation mIdIn(@NonNull Collection<Long> _values) {
        // The flag false gives IN; the NotIn methods pass true for NOT IN on the same column.
        return in(false, schema.mId, _values);
    }
    
    /**
     * 'mId IN (_values_sep_by_comma)' (sqlite)
     *
     * @param _values the match values
     */
    @NonNull
    public final CarUnique_Relation mIdIn(@NonNull Long... _values) {
        // The varargs form only wraps the array in a list and defers to the Collection overload,
        // so both forms build the same condition.
        return mIdIn(Arrays.asList(_values));
    }
            
    /**
    * 'mId <= _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mIdLe(long _value) {
        return where(schema.mId, "<=", _value);
    }
            
    /**
    * 'mId < _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mIdLt(long _value) {
        return where(schema.mId, "<", _value);
    }
            
    /**
    * 'mId != _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mIdNotEq(long _value) {
        // SQL spells inequality as <>, which is why the NotEq methods pass that operator.
        return where(schema.mId, "<>", _value);
    }
            
    /**
    * 'mId NOT IN (_values_sep_by_comma)' (sqlite)
    *
    * @param _values the match values
    */
    @NonNull
    public CarUnique_Relation mIdNotIn(@NonNull Collection<Long> _values) {
        return in(true, schema.mId, _values);
    }
    
    /**
     * 'mId NOT IN (_values_sep_by_comma)' (sqlite)
     *
     * @param _values the match values
     */
    @NonNull
    public final CarUnique_Relation mIdNotIn(@NonNull Long... _values) {
        return mIdNotIn(Arrays.asList(_values));
    }
            
    /**
    * '`__last_insert` BETWEEN _x and _y' (sqlite)
    *
    * @param _x the from .. to value
    * @param _y     the to .. from value
    */
    @NonNull
    public CarUnique_Relation mLastInsertBetween(long _x, long _y) {
        // Same inclusive range rule as mIdBetween, applied to `__last_insert`.
        return whereBetween(schema.mLastInsert, _x, _y);
    }
            
    /**
    * '`__last_insert` = _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mLastInsertEq(long _value) {
        return where(schema.mLastInsert, "=", _value);
    }
            
    /**
    * '`__last_insert` >= _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mLastInsertGe(long _value) {
        return where(schema.mLastInsert, ">=", _value);
    }
            
    /**
    * '`__last_insert` > _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mLastInsertGt(long _value) {
        return where(schema.mLastInsert, ">", _value);
    }
            
    /**
    * '`__last_insert` IN (_values_sep_by_comma)' (sqlite)
    *
    * @param _values the match values
    */
    @NonNull
    public CarUnique_Relation mLastInsertIn(@NonNull Collection<Long> _values) {
        return in(false, schema.mLastInsert, _values);
    }
    
    /**
     * '`__last_insert` IN (_values_sep_by_comma)' (sqlite)
     *
     * @param _values the match values
     */
    @NonNull
    public final CarUnique_Relation mLastInsertIn(@NonNull Long... _values) {
        return mLastInsertIn(Arrays.asList(_values));
    }
            
    /**
    * '`__last_insert` <= _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mLastInsertLe(long _value) {
        return where(schema.mLastInsert, "<=", _value);
    }
            
    /**
    * '`__last_insert` < _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mLastInsertLt(long _value) {
        return where(schema.mLastInsert, "<", _value);
    }
            
    /**
    * '`__last_insert` != _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mLastInsertNotEq(long _value) {
        return where(schema.mLastInsert, "<>", _value);
    }
            
    /**
    * '`__last_insert` NOT IN (_values_sep_by_comma)' (sqlite)
    *
    * @param _values the match values
    */
    @NonNull
    public CarUnique_Relation mLastInsertNotIn(@NonNull Collection<Long> _values) {
        return in(true, schema.mLastInsert, _values);
    }
    
    /**
     * '`__last_insert` NOT IN (_values_sep_by_comma)' (sqlite)
     *
     * @param _values the match values
     */
    @NonNull
    public final CarUnique_Relation mLastInsertNotIn(@NonNull Long... _values) {
        return mLastInsertNotIn(Arrays.asList(_values));
    }
            
    /**
    * '`modified` BETWEEN _x and _y' (sqlite)
    *
    * @param _x the from .. to value
    * @param _y     the to .. from value
    */
    @NonNull
    public CarUnique_Relation mModifiedBetween(@NonNull java.util.Date _x, @NonNull java.util.Date _y) {
        // Both bounds go through the same serializer used when `modified` is written, so the range
        // is compared against stored values in the same form.
        return whereBetween(schema.mModified, BuiltInSerializers.s(_x), BuiltInSerializers.s(_y));
    }
            
    /**
    * '`modified` = _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mModifiedEq(@NonNull java.util.Date _value) {
        return where(schema.mModified, "=", BuiltInSerializers.s(_value));
    }
            
    /**
    * '`modified` >= _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mModifiedGe(@NonNull java.util.Date _value) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(_value));
    }
            
    /**
    * '`modified` > _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mModifiedGt(@NonNull java.util.Date _value) {
        return where(schema.mModified, ">", BuiltInSerializers.s(_value));
    }
            
    /**
    * '`modified` IN (_values_sep_by_comma)' (sqlite)
    *
    * @param _values the match values
    */
    @NonNull
    public CarUnique_Relation mModifiedIn(@NonNull Collection<java.util.Date> _values) {
        // Each date is serialized one by one with the same call used on write before it goes into
        // the IN list. The Function1 signature shows each result is a Long.
        return in(false, schema.mModified, _values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * '`modified` IN (_values_sep_by_comma)' (sqlite)
     *
     * @param _values the match values
     */
    @NonNull
    public final CarUnique_Relation mModifiedIn(@NonNull java.util.Date... _values) {
        return mModifiedIn(Arrays.asList(_values));
    }
            
    /**
    * '`modified` IS NOT NULL' (sqlite)
    */
    @NonNull
    public CarUnique_Relation mModifiedIsNotNull() {
        // The leading space is part of the SQL fragment appended after the column name, so it must
        // stay.
        return where(schema.mModified, " IS NOT NULL");
    }
            
    /**
    * '`modified` IS NULL' (sqlite)
    */
    @NonNull
    public CarUnique_Relation mModifiedIsNull() {
        // A row whose `modified` was null at write time is stored as NULL and is found only by
        // this method. Eq, Ne and In never match NULL in SQL.
        return where(schema.mModified, " IS NULL");
    }
            
    /**
    * '`modified` <= _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mModifiedLe(@NonNull java.util.Date _value) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(_value));
    }
            
    /**
    * '`modified` < _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mModifiedLt(@NonNull java.util.Date _value) {
        return where(schema.mModified, "<", BuiltInSerializers.s(_value));
    }
            
    /**
    * '`modified` != _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mModifiedNotEq(@NonNull java.util.Date _value) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(_value));
    }
            
    /**
    * '`modified` NOT IN (_values_sep_by_comma)' (sqlite)
    *
    * @param _values the match values
    */
    @NonNull
    public CarUnique_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> _values) {
        // Same per-value serialization as mModifiedIn, but with the NOT IN form.
        return in(true, schema.mModified, _values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * '`modified` NOT IN (_values_sep_by_comma)' (sqlite)
     *
     * @param _values the match values
     */
    @NonNull
    public final CarUnique_Relation mModifiedNotIn(@NonNull java.util.Date... _values) {
        return mModifiedNotIn(Arrays.asList(_values));
    }
            
    /**
    * '`plateNumber` = _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mPlateNumberEq(@NonNull String _value) {
        return where(schema.mPlateNumber, "=", _value);
    }
            
    /**
    * '`plateNumber` >= _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mPlateNumberGe(@NonNull String _value) {
        return where(schema.mPlateNumber, ">=", _value);
    }
            
    /**
    * '`plateNumber` GLOB _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mPlateNumberGlob(@NonNull String _value) {
        // SQLite GLOB is case-sensitive and uses * and ? as wildcards. LIKE below is
        // case-insensitive for ASCII letters and uses % and _.
        return where(schema.mPlateNumber, "GLOB", _value);
    }
            
    /**
    * '`plateNumber` > _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mPlateNumberGt(@NonNull String _value) {
        return where(schema.mPlateNumber, ">", _value);
    }
            
    /**
    * '`plateNumber` IN (_values_sep_by_comma)' (sqlite)
    *
    * @param _values the match values
    */
    @NonNull
    public CarUnique_Relation mPlateNumberIn(@NonNull Collection<String> _values) {
        return in(false, schema.mPlateNumber, _values);
    }

    /**
     * '`plateNumber` IN (_values_sep_by_comma)' (sqlite)
     *
     * @param _values the match values
     */
    @NonNull
    public final CarUnique_Relation mPlateNumberIn(@NonNull String... _values) {
        return mPlateNumberIn(Arrays.asList(_values));
    }
            
    /**
    * '`plateNumber` IS NOT NULL' (sqlite)
    */
    @NonNull
    public CarUnique_Relation mPlateNumberIsNotNull() {
        // A null plate number is written as SQL NULL by upsertWithoutTransaction, so this and
        // mPlateNumberIsNull are the only ways to test for its presence.
        return where(schema.mPlateNumber, " IS NOT NULL");
    }
            
    /**
    * '`plateNumber` IS NULL' (sqlite)
    */
    @NonNull
    public CarUnique_Relation mPlateNumberIsNull() {
        return where(schema.mPlateNumber, " IS NULL");
    }
            
    /**
    * '`plateNumber` <= _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mPlateNumberLe(@NonNull String _value) {
        return where(schema.mPlateNumber, "<=", _value);
    }
            
    /**
    * '`plateNumber` LIKE _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mPlateNumberLike(@NonNull String _value) {
        // The argument is used as the LIKE pattern itself, so % and _ inside a plate number act as
        // wildcards unless they are meant to.
        return where(schema.mPlateNumber, "LIKE", _value);
    }
            
    /**
    * '`plateNumber` < _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mPlateNumberLt(@NonNull String _value) {
        return where(schema.mPlateNumber, "<", _value);
    }
            
    /**
    * '`plateNumber` != _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mPlateNumberNotEq(@NonNull String _value) {
        return where(schema.mPlateNumber, "<>", _value);
    }
            
    /**
    * '`plateNumber` NOT GLOB _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mPlateNumberNotGlob(@NonNull String _value) {
        // Rows whose plate number is NULL match neither GLOB nor NOT GLOB, because a NULL
        // comparison is never true in SQL.
        return where(schema.mPlateNumber, "NOT GLOB", _value);
    }
            
    /**
    * '`plateNumber` NOT IN (_values_sep_by_comma)' (sqlite)
    *
    * @param _values the match values
    */
    @NonNull
    public CarUnique_Relation mPlateNumberNotIn(@NonNull Collection<String> _values) {
        return in(true, schema.mPlateNumber, _values);
    }

    /**
     * '`plateNumber` NOT IN (_values_sep_by_comma)' (sqlite)
     *
     * @param _values the match values
     */
    @NonNull
    public final CarUnique_Relation mPlateNumberNotIn(@NonNull String... _values) {
        return mPlateNumberNotIn(Arrays.asList(_values));
    }
            
    /**
    * '`plateNumber` NOT LIKE _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mPlateNumberNotLike(@NonNull String _value) {
        // As with NOT GLOB, rows with a NULL plate number are excluded here too.
        return where(schema.mPlateNumber, "NOT LIKE", _value);
    }
            
    /**
    * '`remoteId` = _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mRemoteIdEq(@NonNull String _value) {
        return where(schema.mRemoteId, "=", _value);
    }
            
    /**
    * '`remoteId` >= _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mRemoteIdGe(@NonNull String _value) {
        return where(schema.mRemoteId, ">=", _value);
    }
            
    /**
    * '`remoteId` GLOB _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mRemoteIdGlob(@NonNull String _value) {
        // Same GLOB rules as for plate numbers: case-sensitive, with * and ? as wildcards.
        return where(schema.mRemoteId, "GLOB", _value);
    }
            
    /**
    * '`remoteId` > _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mRemoteIdGt(@NonNull String _value) {
        return where(schema.mRemoteId, ">", _value);
    }
            
    /**
    * '`remoteId` IN (_values_sep_by_comma)' (sqlite)
    *
    * @param _values the match values
    */
    @NonNull
    public CarUnique_Relation mRemoteIdIn(@NonNull Collection<String> _values) {
        return in(false, schema.mRemoteId, _values);
    }

    /**
     * '`remoteId` IN (_values_sep_by_comma)' (sqlite)
     *
     * @param _values the match values
     */
    @NonNull
    public final CarUnique_Relation mRemoteIdIn(@NonNull String... _values) {
        return mRemoteIdIn(Arrays.asList(_values));
    }
            
    /**
    * '`remoteId` <= _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mRemoteIdLe(@NonNull String _value) {
        return where(schema.mRemoteId, "<=", _value);
    }
            
    /**
    * '`remoteId` LIKE _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mRemoteIdLike(@NonNull String _value) {
        // Characters % and _ in the argument act as wildcards, not literals.
        return where(schema.mRemoteId, "LIKE", _value);
    }
            
    /**
    * '`remoteId` < _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mRemoteIdLt(@NonNull String _value) {
        return where(schema.mRemoteId, "<", _value);
    }
            
    /**
    * '`remoteId` != _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mRemoteIdNotEq(@NonNull String _value) {
        return where(schema.mRemoteId, "<>", _value);
    }
            
    /**
    * '`remoteId` NOT GLOB _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mRemoteIdNotGlob(@NonNull String _value) {
        return where(schema.mRemoteId, "NOT GLOB", _value);
    }
            
    /**
    * '`remoteId` NOT IN (_values_sep_by_comma)' (sqlite)
    *
    * @param _values the match values
    */
    @NonNull
    public CarUnique_Relation mRemoteIdNotIn(@NonNull Collection<String> _values) {
        return in(true, schema.mRemoteId, _values);
    }

    /**
     * '`remoteId` NOT IN (_values_sep_by_comma)' (sqlite)
     *
     * @param _values the match values
     */
    @NonNull
    public final CarUnique_Relation mRemoteIdNotIn(@NonNull String... _values) {
        return mRemoteIdNotIn(Arrays.asList(_values));
    }
            
    /**
    * '`remoteId` NOT LIKE _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mRemoteIdNotLike(@NonNull String _value) {
        // Rows with a NULL remoteId are not returned by NOT LIKE either.
        return where(schema.mRemoteId, "NOT LIKE", _value);
    }
            
    /**
    * '`vin` = _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mVinEq(@NonNull String _value) {
        return where(schema.mVin, "=", _value);
    }
            
    /**
    * '`vin` >= _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mVinGe(@NonNull String _value) {
        return where(schema.mVin, ">=", _value);
    }
            
    /**
    * '`vin` GLOB _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mVinGlob(@NonNull String _value) {
        return where(schema.mVin, "GLOB", _value);
    }
            
    /**
    * '`vin` > _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mVinGt(@NonNull String _value) {
        return where(schema.mVin, ">", _value);
    }
            
    /**
    * '`vin` IN (_values_sep_by_comma)' (sqlite)
    *
    * @param _values the match values
    */
    @NonNull
    public CarUnique_Relation mVinIn(@NonNull Collection<String> _values) {
        return in(false, schema.mVin, _values);
    }

    /**
     * '`vin` IN (_values_sep_by_comma)' (sqlite)
     *
     * @param _values the match values
     */
    @NonNull
    public final CarUnique_Relation mVinIn(@NonNull String... _values) {
        return mVinIn(Arrays.asList(_values));
    }
            
    /**
    * '`vin` IS NOT NULL' (sqlite)
    */
    @NonNull
    public CarUnique_Relation mVinIsNotNull() {
        // A null VIN is written as SQL NULL, so these null checks are the only conditions that can
        // select such rows.
        return where(schema.mVin, " IS NOT NULL");
    }
            
    /**
    * '`vin` IS NULL' (sqlite)
    */
    @NonNull
    public CarUnique_Relation mVinIsNull() {
        return where(schema.mVin, " IS NULL");
    }
            
    /**
    * '`vin` <= _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mVinLe(@NonNull String _value) {
        return where(schema.mVin, "<=", _value);
    }
            
    /**
    * '`vin` LIKE _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mVinLike(@NonNull String _value) {
        // Case-insensitive for ASCII letters only, following SQLite's default LIKE.
        return where(schema.mVin, "LIKE", _value);
    }
            
    /**
    * '`vin` < _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mVinLt(@NonNull String _value) {
        return where(schema.mVin, "<", _value);
    }
            
    /**
    * '`vin` != _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mVinNotEq(@NonNull String _value) {
        return where(schema.mVin, "<>", _value);
    }
            
    /**
    * '`vin` NOT GLOB _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mVinNotGlob(@NonNull String _value) {
        return where(schema.mVin, "NOT GLOB", _value);
    }
            
    /**
    * '`vin` NOT IN (_values_sep_by_comma)' (sqlite)
    *
    * @param _values the match values
    */
    @NonNull
    public CarUnique_Relation mVinNotIn(@NonNull Collection<String> _values) {
        return in(true, schema.mVin, _values);
    }

    /**
     * '`vin` NOT IN (_values_sep_by_comma)' (sqlite)
     *
     * @param _values the match values
     */
    @NonNull
    public final CarUnique_Relation mVinNotIn(@NonNull String... _values) {
        return mVinNotIn(Arrays.asList(_values));
    }
            
    /**
    * '`vin` NOT LIKE _value' (sqlite)
    *
    * @param _value the match value
    */
    @NonNull
    public CarUnique_Relation mVinNotLike(@NonNull String _value) {
        return where(schema.mVin, "NOT LIKE", _value);
    }
                    
    // Generated ORDER BY methods
    
    
    /**
    * Append mId ASC to the query builder.
    */        
    @NonNull
    public CarUnique_Relation orderByMIdAsc() {
        // Each orderBy call adds another sort key after any already added, so the first ordering
        // method called is the primary sort.
        return orderBy(schema.mId.orderInAscending());
    }
            
    /**
    * Append mId DESC to the query builder.
    */        
    @NonNull
    public CarUnique_Relation orderByMIdDesc() {
        // Descending on mId; combined with a later ordering method, this key still decides first.
        return orderBy(schema.mId.orderInDescending());
    }
            
    /**
    * Append `__last_insert` ASC to the query builder.
    */        
    @NonNull
    public CarUnique_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
            
    /**
    * Append `__last_insert` DESC to the query builder.
    */        
    @NonNull
    public CarUnique_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
            
    /**
    * Append `modified` ASC to the query builder.
    */        
    @NonNull
    public CarUnique_Relation orderByMModifiedAsc() {
        // Sorting uses the stored serialized form of `modified`. Rows where it is NULL come first
        // in ascending order under SQLite's rules.
        return orderBy(schema.mModified.orderInAscending());
    }
            
    /**
    * Append `modified` DESC to the query builder.
    */        
    @NonNull
    public CarUnique_Relation orderByMModifiedDesc() {
        // In descending order, rows with a NULL `modified` come last.
        return orderBy(schema.mModified.orderInDescending());
    }
            
    /**
    * Append `plateNumber` ASC to the query builder.
    */        
    @NonNull
    public CarUnique_Relation orderByMPlateNumberAsc() {
        return orderBy(schema.mPlateNumber.orderInAscending());
    }
            
    /**
    * Append `plateNumber` DESC to the query builder.
    */        
    @NonNull
    public CarUnique_Relation orderByMPlateNumberDesc() {
        return orderBy(schema.mPlateNumber.orderInDescending());
    }
            
    /**
    * Append `remoteId` ASC to the query builder.
    */        
    @NonNull
    public CarUnique_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }
            
    /**
    * Append `remoteId` DESC to the query builder.
    */        
    @NonNull
    public CarUnique_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }
            
    /**
    * Append `vin` ASC to the query builder.
    */        
    @NonNull
    public CarUnique_Relation orderByMVinAsc() {
        return orderBy(schema.mVin.orderInAscending());
    }
            
    /**
    * Append `vin` DESC to the query builder.
    */        
    @NonNull
    public CarUnique_Relation orderByMVinDesc() {
        return orderBy(schema.mVin.orderInDescending());
    }
            }
