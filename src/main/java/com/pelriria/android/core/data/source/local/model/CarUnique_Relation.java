package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * Builds conditions, orderings and writes over CarUnique rows. Only the id, last insert, modified,
 * plate number, remote id and vin columns have condition and ordering helpers. Each helper returns
 * a CarUnique_Relation so that calls can be chained.
 */
public class CarUnique_Relation extends RxRelation<CarUnique, CarUnique_Relation> {
    final CarUnique_Schema schema;

    /**
     * The schema is fixed at construction and is used by every condition and ordering helper to
     * name columns.
     */
    public CarUnique_Relation(@NonNull RxOrmaConnection conn, @NonNull CarUnique_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarUnique_Schema getSchema() {
        return schema;
    }

    /**
     * In operation (IN).
     *
     * @param mIdList values (must not be null, must not contain nulls)
     */
    public CarUnique_Relation mIdIn(@NonNull Collection<Long> mIdList) {
        return in(false, schema.mId, mIdList);
    }

    /**
     * In operation (IN).
     *
     * @param mIdList values (must not be null, must not contain nulls)
     */
    public final CarUnique_Relation mIdIn(@NonNull Long... mIdList) {
        // Arrays.asList wraps the varargs array without copying it, and the collection overload
        // then does the work. The no-null rule from the doc applies to each element.
        return mIdIn(Arrays.asList(mIdList));
    }

    /**
     * Not in operation (NOT IN).
     *
     * @param mIdList values (must not be null, must not contain nulls)
     */
    public CarUnique_Relation mIdNotIn(@NonNull Collection<Long> mIdList) {
        // Passing true as the first argument turns the IN into NOT IN. Rows whose column is NULL
        // satisfy neither form, because the comparison with NULL is unknown in SQL.
        return in(true, schema.mId, mIdList);
    }

    /**
     * Not in operation (NOT IN).
     *
     * @param mIdList values (must not be null, must not contain nulls)
     */
    public final CarUnique_Relation mIdNotIn(@NonNull Long... mIdList) {
        return mIdNotIn(Arrays.asList(mIdList));
    }

    /**
     * In operation (IN).
     *
     * @param mLastInsertList values (must not be null, must not contain nulls)
     */
    public CarUnique_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsertList) {
        return in(false, schema.mLastInsert, mLastInsertList);
    }

    /**
     * In operation (IN).
     *
     * @param mLastInsertList values (must not be null, must not contain nulls)
     */
    public final CarUnique_Relation mLastInsertIn(@NonNull Long... mLastInsertList) {
        return mLastInsertIn(Arrays.asList(mLastInsertList));
    }

    /**
     * Not in operation (NOT IN).
     *
     * @param mLastInsertList values (must not be null, must not contain nulls)
     */
    public CarUnique_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsertList) {
        return in(true, schema.mLastInsert, mLastInsertList);
    }

    /**
     * Not in operation (NOT IN).
     *
     * @param mLastInsertList values (must not be null, must not contain nulls)
     */
    public final CarUnique_Relation mLastInsertNotIn(@NonNull Long... mLastInsertList) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertList));
    }

    /**
     * In operation (IN).
     *
     * @param mModifiedList values (must not be null, must not contain nulls)
     */
    public CarUnique_Relation mModifiedIn(@NonNull Collection<Date> mModifiedList) {
        // Each Date is passed through BuiltInSerializers.serializeDate before binding, the same call upsert
        // uses for the modified column, so the list values are compared in the same form as the
        // stored ones. A null element would reach that call, which is why nulls are not allowed.
        return in(false, schema.mModified, mModifiedList, new Function1<Date, Long>() {
                    @NonNull
                    @Override
                    public Long apply(Date item) {
                        return BuiltInSerializers.serializeDate(item);
                    }
                }
        );
    }

    /**
     * In operation (IN).
     *
     * @param mModifiedList values (must not be null, must not contain nulls)
     */
    public final CarUnique_Relation mModifiedIn(@NonNull Date... mModifiedList) {
        return mModifiedIn(Arrays.asList(mModifiedList));
    }

    /**
     * Not in operation (NOT IN).
     *
     * @param mModifiedList values (must not be null, must not contain nulls)
     */
    public CarUnique_Relation mModifiedNotIn(@NonNull Collection<Date> mModifiedList) {
        // This applies the same per-item conversion as mModifiedIn, negated through the true flag.
        return in(true, schema.mModified, mModifiedList, new Function1<Date, Long>() {
                    @NonNull
                    @Override
                    public Long apply(Date item) {
                        return BuiltInSerializers.serializeDate(item);
                    }
                }
        );
    }

    /**
     * Not in operation (NOT IN).
     *
     * @param mModifiedList values (must not be null, must not contain nulls)
     */
    public final CarUnique_Relation mModifiedNotIn(@NonNull Date... mModifiedList) {
        return mModifiedNotIn(Arrays.asList(mModifiedList));
    }

    /**
     * In operation (IN).
     *
     * @param mPlateNumberList values (must not be null, must not contain nulls)
     */
    public CarUnique_Relation mPlateNumberIn(@NonNull Collection<String> mPlateNumberList) {
        return in(false, schema.mPlateNumber, mPlateNumberList);
    }

    /**
     * In operation (IN).
     *
     * @param mPlateNumberList values (must not be null, must not contain nulls)
     */
    public final CarUnique_Relation mPlateNumberIn(@NonNull String... mPlateNumberList) {
        return mPlateNumberIn(Arrays.asList(mPlateNumberList));
    }

    /**
     * Not in operation (NOT IN).
     *
     * @param mPlateNumberList values (must not be null, must not contain nulls)
     */
    public CarUnique_Relation mPlateNumberNotIn(@NonNull Collection<String> mPlateNumberList) {
        return in(true, schema.mPlateNumber, mPlateNumberList);
    }

    /**
     * Not in operation (NOT IN).
     *
     * @param mPlateNumberList values (must not be null, must not contain nulls)
     */
    public final CarUnique_Relation mPlateNumberNotIn(@NonNull String... mPlateNumberList) {
        return mPlateNumberNotIn(Arrays.asList(mPlateNumberList));
    }

    /**
     * In operation (IN).
     *
     * @param mRemoteIdList values (must not be null, must not contain nulls)
     */
    public CarUnique_Relation mRemoteIdIn(@NonNull Collection<String> mRemoteIdList) {
        return in(false, schema.mRemoteId, mRemoteIdList);
    }

    /**
     * In operation (IN).
     *
     * @param mRemoteIdList values (must not be null, must not contain nulls)
     */
    public final CarUnique_Relation mRemoteIdIn(@NonNull String... mRemoteIdList) {
        return mRemoteIdIn(Arrays.asList(mRemoteIdList));
    }

    /**
     * Not in operation (NOT IN).
     *
     * @param mRemoteIdList values (must not be null, must not contain nulls)
     */
    public CarUnique_Relation mRemoteIdNotIn(@NonNull Collection<String> mRemoteIdList) {
        return in(true, schema.mRemoteId, mRemoteIdList);
    }

    /**
     * Not in operation (NOT IN).
     *
     * @param mRemoteIdList values (must not be null, must not contain nulls)
     */
    public final CarUnique_Relation mRemoteIdNotIn(@NonNull String... mRemoteIdList) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteIdList));
    }

    /**
     * In operation (IN).
     *
     * @param mVinList values (must not be null, must not contain nulls)
     */
    public CarUnique_Relation mVinIn(@NonNull Collection<String> mVinList) {
        return in(false, schema.mVin, mVinList);
    }

    /**
     * In operation (IN).
     *
     * @param mVinList values (must not be null, must not contain nulls)
     */
    public final CarUnique_Relation mVinIn(@NonNull String... mVinList) {
        return mVinIn(Arrays.asList(mVinList));
    }

    /**
     * Not in operation (NOT IN).
     *
     * @param mVinList values (must not be null, must not contain nulls)
     */
    public CarUnique_Relation mVinNotIn(@NonNull Collection<String> mVinList) {
        return in(true, schema.mVin, mVinList);
    }

    /**
     * Not in operation (NOT IN).
     *
     * @param mVinList values (must not be null, must not contain nulls)
     */
    public final CarUnique_Relation mVinNotIn(@NonNull String... mVinList) {
        return mVinNotIn(Arrays.asList(mVinList));
    }

    /**
     * Upsert operation (INSERT or UPDATE).
     *
     * <p>Associated picture, insurance, registration and car box are upserted as well.</p>
     *
     * @param model a model to save
     * @return upserted model
     */
    @NonNull
    @Override
    public CarUnique upsertWithoutTransaction(@NonNull CarUnique model) {
        // Order matters: the picture, insurance, registration and car box rows are upserted while
        // this map is being filled, before this row is written, so their ids already exist to be
        // stored as references. Nothing here opens a transaction. If a later step throws, the
        // associated rows already written stay written unless the caller wraps the whole call in
        // one.
        ContentValues values = new ContentValues();
        // "id" is skipped because it is auto-incremental.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // Every column is put even when its value is null. An UPDATE therefore sets the stored
        // column to NULL, so a null field on the model clears what was saved before rather than
        // keeping it.
        values.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        values.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        values.put("`make`", model.getMake() != null ? model.getMake() : null);
        values.put("`model`", model.getCarModel() != null ? model.getCarModel() : null);
        values.put("`doors`", model.getDoors() != null ? model.getDoors() : null);
        values.put("`seats`", model.getSeats() != null ? model.getSeats() : null);
        values.put("`fuel`", model.getFuel() != null ? model.getFuel() : null);
        values.put("`range`", model.getRange() != null ? model.getRange() : null);
        values.put("`transmission`", model.getTransmission() != null ? model.getTransmission() : null);
        values.put("`color`", model.getColor() != null ? model.getColor() : null);
        // A null picture stores NULL and leaves any earlier media row in place. A non-null picture
        // is upserted on every call, even when it has not changed.
        values.put("`picture`", model.getPictureField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getPictureField()).getId() : null);
        // Insurance goes into the same media table as picture, through a separate relation
        // instance, so the two are stored as distinct rows with their own ids.
        values.put("`insurance`", model.getInsuranceField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getInsuranceField()).getId() : null);
        // The registration id is stored only after its own upsert returns, so a failure there
        // stops the parent row from being written.
        values.put("`registration`", model.getRegistration() != null ? new Paper_Relation(conn, Paper_Schema.INSTANCE).upsertWithoutTransaction(model.getRegistration()).getId() : null);
        values.put("`plateNumber`", model.getPlateNumber() != null ? model.getPlateNumber() : null);
        values.put("`vin`", model.getVin() != null ? model.getVin() : null);
        values.put("`country`", model.getCountry() != null ? model.getCountry() : null);
        values.put("`year`", model.getYear() != null ? model.getYear() : null);
        values.put("`driverSeatingPosition`", model.getDriverSeatingPosition() != null ? model.getDriverSeatingPosition() : null);
        // The car box follows the same pattern: the associated row is written first, then its id
        // is stored in this column.
        values.put("`carbox`", model.getCarBox() != null ? new CarBox_Relation(conn, CarBox_Schema.INSTANCE).upsertWithoutTransaction(model.getCarBox()).getId() : null);
        values.put("`airConditioning`", model.getAirConditioning() != null ? model.getAirConditioning() : null);
        values.put("`cruiseControl`", model.getCruiseControl() != null ? model.getCruiseControl() : null);
        values.put("`gps`", model.getGps() != null ? model.getGps() : null);
        values.put("`rearViewCamera`", model.getRearViewCamera() != null ? model.getRearViewCamera() : null);
        // A model whose id is 0 has never been stored, so the short circuit sends it straight to
        // the insert path below without issuing an UPDATE. A nonzero id first tries an UPDATE by
        // id. If that matches no row, for example because the row was deleted elsewhere, the count
        // is 0 and the model falls through to be stored as a new row.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // This returns the row as re-read by id, not the model that was passed in, so the
            // caller sees exactly what is now stored.
            return selector().mIdEq(model.getId()).value();
        }
        // This is reached when the id is 0 or the UPDATE matched nothing. The same values map is
        // reused, and it has no id column, so the row gets its id from the table rather than from
        // the model.
        long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

    /**
     * The copy takes its schema from the source, so a clone targets the same table.
     */
    public CarUnique_Relation(CarUnique_Relation another) {
        super(another);
        schema = another.getSchema();
    }

    @NonNull
    @Override
    public CarUnique_Deleter deleter() {
        // Each call returns a new deleter bound to this relation.
        return new CarUnique_Deleter(this);
    }

    @NonNull
    @Override
    public CarUnique_Selector selector() {
        // Each call returns a new selector bound to this relation. upsert and reload both read
        // through one.
        return new CarUnique_Selector(this);
    }

    @NonNull
    @Override
    public CarUnique_Updater updater() {
        // Each call returns a new updater bound to this relation. upsert uses one to try the
        // UPDATE by id.
        return new CarUnique_Updater(this);
    }

    @NonNull
    @Override
    public CarUnique_Relation clone() {
        // The clone is built through the copy constructor above.
        return new CarUnique_Relation(this);
    }

    /**
     * Between operation (BETWEEN).
     *
     * @param start, end values
     */
    public CarUnique_Relation mIdBetween(long start, long end) {
        // BETWEEN includes both ends. For example, mIdBetween(3, 5) matches ids 3, 4 and 5, while
        // mIdBetween(5, 3) matches nothing because start must not exceed end.
        return whereBetween(schema.mId, start, end);
    }

    /**
     * Equal operation (==).
     *
     * @param mId a value to compare
     */
    public CarUnique_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Greater than or equal operation (>=).
     *
     * @param mId a value to compare
     */
    public CarUnique_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Greater than operation (>).
     *
     * @param mId a value to compare
     */
    public CarUnique_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Less than or equal operation (<=).
     *
     * @param mId a value to compare
     */
    public CarUnique_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Less than operation (<).
     *
     * @param mId a value to compare
     */
    public CarUnique_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Not equal (!=).
     *
     * @param mId a value to compare
     */
    public CarUnique_Relation mIdNotEq(long mId) {
        // Here "<>" is SQL not-equal. Rows with a NULL in this column never match it, and the same
        // holds for every NotEq helper below. To include them, combine the result with the
        // matching IsNull helper.
        return where(schema.mId, "<>", mId);
    }

    /**
     * Between operation (BETWEEN).
     *
     * @param start, end values
     */
    public CarUnique_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * Equal operation (==).
     *
     * @param mLastInsert a value to compare
     */
    public CarUnique_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Greater than or equal operation (>=).
     *
     * @param mLastInsert a value to compare
     */
    public CarUnique_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Greater than operation (>).
     *
     * @param mLastInsert a value to compare
     */
    public CarUnique_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Less than or equal operation (<=).
     *
     * @param mLastInsert a value to compare
     */
    public CarUnique_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Less than operation (<).
     *
     * @param mLastInsert a value to compare
     */
    public CarUnique_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Not equal (!=).
     *
     * @param mLastInsert a value to compare
     */
    public CarUnique_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Between operation (BETWEEN).
     *
     * @param start, end values
     */
    public CarUnique_Relation mModifiedBetween(@NonNull Date start, @NonNull Date end) {
        // Both bounds go through the same conversion as stored modified values. Like every
        // BETWEEN, the range is inclusive at both ends.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    /**
     * Equal operation (==).
     *
     * @param mModified a value to compare
     */
    public CarUnique_Relation mModifiedEq(@NonNull Date mModified) {
        // The Date is converted before comparison, so equality holds only when the stored value
        // converts to exactly the same form, down to the smallest unit that form keeps.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Greater than or equal operation (>=).
     *
     * @param mModified a value to compare
     */
    public CarUnique_Relation mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Greater than operation (>).
     *
     * @param mModified a value to compare
     */
    public CarUnique_Relation mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Is not null operation (IS NOT NULL).
     */
    public CarUnique_Relation mModifiedIsNotNull() {
        // This is the only way to match rows whose modified value was saved as NULL. Eq, Lt and
        // the other comparisons never match those rows.
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * Is null operation (IS NULL).
     */
    public CarUnique_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /**
     * Less than or equal operation (<=).
     *
     * @param mModified a value to compare
     */
    public CarUnique_Relation mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Less than operation (<).
     *
     * @param mModified a value to compare
     */
    public CarUnique_Relation mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Not equal (!=).
     *
     * @param mModified a value to compare
     */
    public CarUnique_Relation mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Equal operation (==).
     *
     * @param mPlateNumber a value to compare
     */
    public CarUnique_Relation mPlateNumberEq(@NonNull String mPlateNumber) {
        // Plate numbers are compared as text, not by number. With Lt, Gt and the other ordering
        // comparisons, "AB10" sorts before "AB9".
        return where(schema.mPlateNumber, "=", mPlateNumber);
    }

    /**
     * Greater than or equal operation (>=).
     *
     * @param mPlateNumber a value to compare
     */
    public CarUnique_Relation mPlateNumberGe(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, ">=", mPlateNumber);
    }

    /**
     * Specifies a pattern matching by glob syntax to the condition. Note: search is case sensitive, unlike {@link CarUnique_Relation#mPlateNumberLike(String)}.
     *
     * @param mPlateNumber a pattern to the condition
     */
    public CarUnique_Relation mPlateNumberGlob(@NonNull String mPlateNumber) {
        // GLOB uses * and ? as wildcards. A pattern with no wildcard behaves like Eq.
        return where(schema.mPlateNumber, "GLOB", mPlateNumber);
    }

    /**
     * Greater than operation (>).
     *
     * @param mPlateNumber a value to compare
     */
    public CarUnique_Relation mPlateNumberGt(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, ">", mPlateNumber);
    }

    /**
     * Is not null operation (IS NOT NULL).
     */
    public CarUnique_Relation mPlateNumberIsNotNull() {
        return where(schema.mPlateNumber, " IS NOT NULL");
    }

    /**
     * Is null operation (IS NULL).
     */
    public CarUnique_Relation mPlateNumberIsNull() {
        return where(schema.mPlateNumber, " IS NULL");
    }

    /**
     * Less than or equal operation (<=).
     *
     * @param mPlateNumber a value to compare
     */
    public CarUnique_Relation mPlateNumberLe(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<=", mPlateNumber);
    }

    /**
     * Specifies a pattern matching by like syntax to the condition. Note: search is case insensitive, unlike {@link CarUnique_Relation#mPlateNumberGlob(String)}.
     *
     * @param mPlateNumber a pattern to the condition
     */
    public CarUnique_Relation mPlateNumberLike(@NonNull String mPlateNumber) {
        // LIKE uses % and _ as wildcards, so a literal underscore in a plate number matches any
        // single character. SQLite folds case only for ASCII letters.
        return where(schema.mPlateNumber, "LIKE", mPlateNumber);
    }

    /**
     * Less than operation (<).
     *
     * @param mPlateNumber a value to compare
     */
    public CarUnique_Relation mPlateNumberLt(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<", mPlateNumber);
    }

    /**
     * Not equal (!=).
     *
     * @param mPlateNumber a value to compare
     */
    public CarUnique_Relation mPlateNumberNotEq(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<>", mPlateNumber);
    }

    /**
     * Does not specify a pattern matching by glob syntax to the condition. Note: search is case sensitive, unlike {@link CarUnique_Relation#mPlateNumberNotLike(String)}.
     *
     * @param mPlateNumber a pattern to the condition
     */
    public CarUnique_Relation mPlateNumberNotGlob(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "NOT GLOB", mPlateNumber);
    }

    /**
     * Does not specify a pattern matching by like syntax to the condition. Note: search is case insensitive, unlike {@link CarUnique_Relation#mPlateNumberNotGlob(String)}.
     *
     * @param mPlateNumber a pattern to the condition
     */
    public CarUnique_Relation mPlateNumberNotLike(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "NOT LIKE", mPlateNumber);
    }

    /**
     * Equal operation (==).
     *
     * @param mRemoteId a value to compare
     */
    public CarUnique_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        // Remote ids are compared as plain strings, and there are no null checks for this column
        // among these helpers.
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * Greater than or equal operation (>=).
     *
     * @param mRemoteId a value to compare
     */
    public CarUnique_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * Specifies a pattern matching by glob syntax to the condition. Note: search is case sensitive, unlike {@link CarUnique_Relation#mRemoteIdLike(String)}.
     *
     * @param mRemoteId a pattern to the condition
     */
    public CarUnique_Relation mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    /**
     * Greater than operation (>).
     *
     * @param mRemoteId a value to compare
     */
    public CarUnique_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /**
     * Less than or equal operation (<=).
     *
     * @param mRemoteId a value to compare
     */
    public CarUnique_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * Specifies a pattern matching by like syntax to the condition. Note: search is case insensitive, unlike {@link CarUnique_Relation#mRemoteIdGlob(String)}.
     *
     * @param mRemoteId a pattern to the condition
     */
    public CarUnique_Relation mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    /**
     * Less than operation (<).
     *
     * @param mRemoteId a value to compare
     */
    public CarUnique_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /**
     * Not equal (!=).
     *
     * @param mRemoteId a value to compare
     */
    public CarUnique_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * Does not specify a pattern matching by glob syntax to the condition. Note: search is case sensitive, unlike {@link CarUnique_Relation#mRemoteIdNotLike(String)}.
     *
     * @param mRemoteId a pattern to the condition
     */
    public CarUnique_Relation mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    /**
     * Does not specify a pattern matching by like syntax to the condition. Note: search is case insensitive, unlike {@link CarUnique_Relation#mRemoteIdNotGlob(String)}.
     *
     * @param mRemoteId a pattern to the condition
     */
    public CarUnique_Relation mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * Equal operation (==).
     *
     * @param mVin a value to compare
     */
    public CarUnique_Relation mVinEq(@NonNull String mVin) {
        // Vin values follow the same text comparison rules as plate numbers.
        return where(schema.mVin, "=", mVin);
    }

    /**
     * Greater than or equal operation (>=).
     *
     * @param mVin a value to compare
     */
    public CarUnique_Relation mVinGe(@NonNull String mVin) {
        return where(schema.mVin, ">=", mVin);
    }

    /**
     * Specifies a pattern matching by glob syntax to the condition. Note: search is case sensitive, unlike {@link CarUnique_Relation#mVinLike(String)}.
     *
     * @param mVin a pattern to the condition
     */
    public CarUnique_Relation mVinGlob(@NonNull String mVin) {
        return where(schema.mVin, "GLOB", mVin);
    }

    /**
     * Greater than operation (>).
     *
     * @param mVin a value to compare
     */
    public CarUnique_Relation mVinGt(@NonNull String mVin) {
        return where(schema.mVin, ">", mVin);
    }

    /**
     * Is not null operation (IS NOT NULL).
     */
    public CarUnique_Relation mVinIsNotNull() {
        return where(schema.mVin, " IS NOT NULL");
    }

    /**
     * Is null operation (IS NULL).
     */
    public CarUnique_Relation mVinIsNull() {
        return where(schema.mVin, " IS NULL");
    }

    /**
     * Less than or equal operation (<=).
     *
     * @param mVin a value to compare
     */
    public CarUnique_Relation mVinLe(@NonNull String mVin) {
        return where(schema.mVin, "<=", mVin);
    }

    /**
     * Specifies a pattern matching by like syntax to the condition. Note: search is case insensitive, unlike {@link CarUnique_Relation#mVinGlob(String)}.
     *
     * @param mVin a pattern to the condition
     */
    public CarUnique_Relation mVinLike(@NonNull String mVin) {
        // As with the other LIKE helpers, % and _ are wildcards and case folding covers ASCII
        // letters only.
        return where(schema.mVin, "LIKE", mVin);
    }

    /**
     * Less than operation (<).
     *
     * @param mVin a value to compare
     */
    public CarUnique_Relation mVinLt(@NonNull String mVin) {
        return where(schema.mVin, "<", mVin);
    }

    /**
     * Not equal (!=).
     *
     * @param mVin a value to compare
     */
    public CarUnique_Relation mVinNotEq(@NonNull String mVin) {
        return where(schema.mVin, "<>", mVin);
    }

    /**
     * Does not specify a pattern matching by glob syntax to the condition. Note: search is case sensitive, unlike {@link CarUnique_Relation#mVinNotLike(String)}.
     *
     * @param mVin a pattern to the condition
     */
    public CarUnique_Relation mVinNotGlob(@NonNull String mVin) {
        return where(schema.mVin, "NOT GLOB", mVin);
    }

    /**
     * Does not specify a pattern matching by like syntax to the condition. Note: search is case insensitive, unlike {@link CarUnique_Relation#mVinNotGlob(String)}.
     *
     * @param mVin a pattern to the condition
     */
    public CarUnique_Relation mVinNotLike(@NonNull String mVin) {
        return where(schema.mVin, "NOT LIKE", mVin);
    }

    /**
     * Makes the query get results ordered by mId ascending.
     */
    public CarUnique_Relation orderByMIdAsc() {
        // Ordering uses the column's stored form. For mModified that is the converted Date, and
        // for text columns it is string order.
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Makes the query get results ordered by mId descending.
     */
    public CarUnique_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Makes the query get results ordered by mLastInsert ascending.
     */
    public CarUnique_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Makes the query get results ordered by mLastInsert descending.
     */
    public CarUnique_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Makes the query get results ordered by mModified ascending.
     */
    public CarUnique_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    /**
     * Makes the query get results ordered by mModified descending.
     */
    public CarUnique_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    /**
     * Makes the query get results ordered by mPlateNumber ascending.
     */
    public CarUnique_Relation orderByMPlateNumberAsc() {
        return orderBy(schema.mPlateNumber.orderInAscending());
    }

    /**
     * Makes the query get results ordered by mPlateNumber descending.
     */
    public CarUnique_Relation orderByMPlateNumberDesc() {
        return orderBy(schema.mPlateNumber.orderInDescending());
    }

    /**
     * Makes the query get results ordered by mRemoteId ascending.
     */
    public CarUnique_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    /**
     * Makes the query get results ordered by mRemoteId descending.
     */
    public CarUnique_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * Makes the query get results ordered by mVin ascending.
     */
    public CarUnique_Relation orderByMVinAsc() {
        return orderBy(schema.mVin.orderInAscending());
    }

    /**
     * Makes the query get results ordered by mVin descending.
     */
    public CarUnique_Relation orderByMVinDesc() {
        return orderBy(schema.mVin.orderInDescending());
    }

    /**
     * Loads the model.
     *
     * @param model a model to load
     * @return the model as currently stored
     */
    @NonNull
    @CheckResult
    public CarUnique reload(@NonNull CarUnique model) {
        // This looks up by id only and ignores the argument's other fields. A model with id 0 was
        // never stored, so there is no row to read back for it.
        return selector().mIdEq(model.getId()).value();
    }
}
