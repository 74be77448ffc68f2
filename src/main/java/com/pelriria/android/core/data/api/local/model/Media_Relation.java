/*
 * Builds typed query conditions, orderings and writes for the Media table on top of an Rx-capable
 * ORMA relation. Each condition method converts one Java value into its stored column form and
 * hands it, with an SQL operator, to the inherited where, whereBetween or in helpers. Dates become
 * Longs through the built-in date serializer, files become Strings through FileAdapter, and other
 * values pass through unchanged. Every method returns a Media_Relation, so conditions can be
 * chained. The schema field supplies the column objects to every method and to the copies made by
 * clone. upsertWithoutTransaction flattens a Media into ContentValues and then either updates the
 * row with that id or inserts a new one.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.FileAdapter;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;

/** Relations for Media */
public class Media_Relation extends RxRelation<Media, Media_Relation> {

    /**
     * Column definitions used by every condition, ordering and factory here; set once at
     * construction and passed on to copies.
     */
    final Media_Schema schema;

    /**
     * The connection goes to the RxRelation base and is later used as conn by the upsert's insert
     * and row lookup.
     */
    public Media_Relation(RxOrmaConnection conn, Media_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    
    /**
     * Sorts on the remote id column; each column below has the same ascending and descending pair,
     * each delegating to that column's order spec.
     */
    public Media_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }
    
    public Media_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }
    
    /**
     * Remote id values are bound as plain Strings, unlike the date and file columns further down,
     * which are serialized first.
     */
    public Media_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }
    
    public Media_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }
    
    /**
     * The pattern is passed as given, so callers write SQLite wildcards themselves: GLOB uses *
     * and ? and is case-sensitive, while LIKE uses % and _.
     */
    public Media_Relation mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }
    
    public Media_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }
    
    /**
     * The leading boolean picks the negation: false here gives IN, while mRemoteIdNotIn passes
     * true for NOT IN over the same column and values.
     */
    public Media_Relation mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }
    
    /**
     * The varargs form wraps the array with Arrays.asList and defers to the Collection overload,
     * so both forms build the same condition.
     */
    public final Media_Relation mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }
    
    public Media_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }
    
    public Media_Relation mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }
    
    public Media_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }
    
    public Media_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }
    
    public Media_Relation mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }
    
    public Media_Relation mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }
    
    public final Media_Relation mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }
    
    public Media_Relation mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }
    

    
    public Media_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }
    
    public Media_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }
    
    /**
     * Both bounds go through serializeDate, so the comparison runs against the Long form stored in
     * the column rather than against Date objects.
     */
    public Media_Relation mModifiedBetween(@NonNull java.util.Date a, @NonNull java.util.Date b) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(a), BuiltInSerializers.serializeDate(b));
    }
    
    /**
     * Each Date comparison serializes its argument first, so two Dates that serialize to the same
     * Long match even if they are distinct objects.
     */
    public Media_Relation mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }
    
    public Media_Relation mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }
    
    public Media_Relation mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }
    
    public Media_Relation mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // The Function1 converts each Date element as in builds its value list, so the IN list
        // holds serialized Longs, just like the single-value comparisons.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }
    
    public final Media_Relation mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }
    
    /**
     * Null checks bind no value; the operator text starts with a space and carries the whole
     * predicate.
     */
    public Media_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }
    
    public Media_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    
    public Media_Relation mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }
    
    public Media_Relation mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }
    
    public Media_Relation mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }
    
    public Media_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        // Same conversion as mModifiedIn, with true selecting NOT IN.
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }
    
    public final Media_Relation mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }
    

    
    public Media_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    
    public Media_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    
    /**
     * The id is a primitive long, so the bounds are passed to whereBetween with no serializer.
     */
    public Media_Relation mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }
    
    public Media_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public Media_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public Media_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    /**
     * The collection holds boxed Longs, which are bound as they are, with no Function1 step.
     */
    public Media_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    
    public final Media_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    public Media_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public Media_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public Media_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public Media_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    public final Media_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    

    
    public Media_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    
    public Media_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    
    /**
     * This is the column the upsert fills from getLastInsert under the `__last_insert` name.
     */
    public Media_Relation mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }
    
    public Media_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public Media_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public Media_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public Media_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    
    public final Media_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    public Media_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public Media_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public Media_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public Media_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    public final Media_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    

    
    public Media_Relation orderByMFileToUploadAsc() {
        return orderBy(schema.mFileToUpload.orderInAscending());
    }
    
    public Media_Relation orderByMFileToUploadDesc() {
        return orderBy(schema.mFileToUpload.orderInDescending());
    }
    
    /**
     * Files are compared by their FileAdapter.serialize String, so Ge, Gt, Le and Lt order by that
     * String, not by any file attribute.
     */
    public Media_Relation mFileToUploadEq(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, "=", FileAdapter.serialize(mFileToUpload));
    }
    
    public Media_Relation mFileToUploadGe(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, ">=", FileAdapter.serialize(mFileToUpload));
    }
    
    public Media_Relation mFileToUploadGt(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, ">", FileAdapter.serialize(mFileToUpload));
    }
    
    public Media_Relation mFileToUploadIn(@NonNull Collection<File> values) {
        // Each File in the collection is serialized with the same adapter, so the IN list matches
        // what the Eq condition compares.
        return in(false, schema.mFileToUpload, values, new Function1<File, String>() {
            @Override
            public String apply(File value) {
                return FileAdapter.serialize(value);
            }
        });
    }
    
    public final Media_Relation mFileToUploadIn(@NonNull File... values) {
        return mFileToUploadIn(Arrays.asList(values));
    }
    
    /**
     * The file column is nullable; the upsert stores null when getFileToUpload returns null, which
     * is the state this condition finds.
     */
    public Media_Relation mFileToUploadIsNotNull() {
        return where(schema.mFileToUpload, " IS NOT NULL");
    }
    
    public Media_Relation mFileToUploadIsNull() {
        return where(schema.mFileToUpload, " IS NULL");
    }
    
    public Media_Relation mFileToUploadLe(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, "<=", FileAdapter.serialize(mFileToUpload));
    }
    
    public Media_Relation mFileToUploadLt(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, "<", FileAdapter.serialize(mFileToUpload));
    }
    
    public Media_Relation mFileToUploadNotEq(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, "<>", FileAdapter.serialize(mFileToUpload));
    }
    
    public Media_Relation mFileToUploadNotIn(@NonNull Collection<File> values) {
        return in(true, schema.mFileToUpload, values, new Function1<File, String>() {
            @Override
            public String apply(File value) {
                return FileAdapter.serialize(value);
            }
        });
    }
    
    public final Media_Relation mFileToUploadNotIn(@NonNull File... values) {
        return mFileToUploadNotIn(Arrays.asList(values));
    }
    

    
    public Media_Relation orderByMFailureCountAsc() {
        return orderBy(schema.mFailureCount.orderInAscending());
    }
    
    public Media_Relation orderByMFailureCountDesc() {
        return orderBy(schema.mFailureCount.orderInDescending());
    }
    
    /**
     * Failure counts are plain ints, so comparisons and ranges bind the number directly.
     */
    public Media_Relation mFailureCountBetween(int a, int b) {
        return whereBetween(schema.mFailureCount, a, b);
    }
    
    public Media_Relation mFailureCountEq(int mFailureCount) {
        return where(schema.mFailureCount, "=", mFailureCount);
    }
    
    public Media_Relation mFailureCountGe(int mFailureCount) {
        return where(schema.mFailureCount, ">=", mFailureCount);
    }
    
    public Media_Relation mFailureCountGt(int mFailureCount) {
        return where(schema.mFailureCount, ">", mFailureCount);
    }
    
    /**
     * Integer values are bound unchanged; passing true instead of false, as mFailureCountNotIn
     * does, gives NOT IN.
     */
    public Media_Relation mFailureCountIn(@NonNull Collection<Integer> values) {
        return in(false, schema.mFailureCount, values);
    }
    
    public final Media_Relation mFailureCountIn(@NonNull Integer... values) {
        return mFailureCountIn(Arrays.asList(values));
    }
    
    public Media_Relation mFailureCountLe(int mFailureCount) {
        return where(schema.mFailureCount, "<=", mFailureCount);
    }
    
    public Media_Relation mFailureCountLt(int mFailureCount) {
        return where(schema.mFailureCount, "<", mFailureCount);
    }
    
    public Media_Relation mFailureCountNotEq(int mFailureCount) {
        return where(schema.mFailureCount, "<>", mFailureCount);
    }
    
    public Media_Relation mFailureCountNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.mFailureCount, values);
    }
    
    public final Media_Relation mFailureCountNotIn(@NonNull Integer... values) {
        return mFailureCountNotIn(Arrays.asList(values));
    }
    

    /**
     * Reads the current database row with the model's id through a fresh selector instead of
     * trusting the fields of the passed instance.
     */
    @CheckResult
    @NonNull
    public Media reload(@NonNull Media model) {
        return selector()
            .mIdEq(model.getId())
            .value();
    }

    /**
     * Returns the schema given at construction, or the one taken from the source relation by the
     * copy constructor.
     */
    @Override
    @NonNull
    public Media_Schema getSchema() {
        return schema;
    }

    /**
     * Each call builds a new selector bound to this relation and its schema; reload and the upsert
     * both start their lookups here.
     */
    @Override
    @NonNull
    public Media_Selector selector() {
        return new Media_Selector(this);
    }

    /**
     * Returns a new updater bound to this relation; the upsert chains mIdEq and putAll on it.
     */
    @Override
    @NonNull
    public Media_Updater updater() {
        return new Media_Updater(this);
    }

    /**
     * Returns a new deleter bound to this relation, so deletes use this relation's schema.
     */
    @Override
    @NonNull
    public Media_Deleter deleter() {
        return new Media_Deleter(this);
    }

    
    /**
     * Writes the model without opening a transaction of its own, returning the row as read back
     * from the database after the write.
     */
    @Override
    @NonNull
    public Media upsertWithoutTransaction(@NonNull Media model) {
        // The id column is never put here, so an insert leaves the database to choose the key,
        // which findByRowId later uses.
        ContentValues contentValues = new ContentValues();
        // The last-insert value is stored under the `__last_insert` column, the same one the
        // mLastInsert conditions query.
        contentValues.put("`__last_insert`", model.getLastInsert());
        contentValues.put("`remoteId`", model.getRemoteId());
        // Nullable dates go through serializeDate only when present; a missing date is stored as
        // null rather than converted.
        contentValues.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        contentValues.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        contentValues.put("`name`", model.getName() != null ? model.getName() : null);
        contentValues.put("`slug`", model.getSlug() != null ? model.getSlug() : null);
        contentValues.put("`type`", model.getType() != null ? model.getType() : null);
        contentValues.put("`extension`", model.getExtension() != null ? model.getExtension() : null);
        contentValues.put("`width`", model.getWidth() != null ? model.getWidth() : null);
        contentValues.put("`height`", model.getHeight() != null ? model.getHeight() : null);
        // Tags are stored through BuiltInSerializers.x when present, otherwise as null.
        contentValues.put("`tags`", model.getTags() != null ? BuiltInSerializers.x(model.getTags()) : null);
        contentValues.put("`description`", model.getDescription() != null ? model.getDescription() : null);
        contentValues.put("`latitude`", model.getLatitude() != null ? model.getLatitude() : null);
        contentValues.put("`longitude`", model.getLongitude() != null ? model.getLongitude() : null);
        // The file is stored in its FileAdapter String form, matching what the mFileToUpload
        // conditions compare against.
        contentValues.put("`fileToUpload`", model.getFileToUpload() != null ? FileAdapter.serialize(model.getFileToUpload()) : null);
        // failureCount and skip are put directly with no null check, unlike the nullable fields
        // around them.
        contentValues.put("`failureCount`", model.getFailureCount());
        contentValues.put("`skip`", model.isSkip());
        contentValues.put("`fileLinked`", model.isFileLinked() != null ? model.isFileLinked() : null);
        // Short-circuit: an id of 0 skips the update and goes straight to insert. With id 5 and no
        // row 5, the update returns 0 and the code also falls through to insert.
        if (model.getId() != 0
                && updater().mIdEq(model.getId()).putAll(contentValues).execute() != 0) {
            // When the update touched a row, that row is re-read by id so the returned Media
            // reflects the stored values.
            return selector().mIdEq(model.getId()).value();
        } else {
            // conn.insert is called with the schema, the same values and 0, and returns the row id
            // that findByRowId then uses to load the new row.
            long key = conn.insert(schema, contentValues, 0);
            return conn.findByRowId(schema, key);
        }
    }

    /**
     * Copy constructor: the base copies the relation's state, and the schema is taken from the
     * source relation.
     */
    public Media_Relation(Media_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns a new relation built by the copy constructor, sharing the same schema object.
     */
    @Override
    public Media_Relation clone() {
        return new Media_Relation(this);
    }

}
