/*
 * Builds the WHERE clause of a delete over Media rows on top of Orma's RxDeleter, one condition
 * per call. Each condition method takes a column descriptor from the shared schema field, adds an
 * SQL operator and a value, and returns the inherited result so calls can be chained. File and
 * Date arguments are first converted to the form their columns store. The constructors, getSchema
 * and clone keep that schema attached when a deleter is started from a connection or relation, or
 * copied.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.api.local.adapter.FileAdapter;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;

/**
 * Each condition method returns whatever the inherited where, whereBetween or in call gives back;
 * a new column should follow the same pattern so chaining keeps working.
 */
public class Media_Deleter extends RxDeleter<Media, Media_Deleter> {

    /**
     * Column descriptors read by every condition method; each constructor sets this once, and
     * getSchema returns it.
     */
    final Media_Schema schema;

    /**
     * Starts a deleter from a connection, with the caller supplying the schema that describes the
     * Media table.
     */
    public Media_Deleter(RxOrmaConnection conn, Media_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the schema from the relation, so conditions built here address the same columns that
     * relation uses.
     */
    public Media_Deleter(Media_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Used by clone; the superclass copy step gets the source deleter, and the schema is read
     * through the source's getSchema.
     */
    public Media_Deleter(Media_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * SQL BETWEEN includes both ends: mFailureCountBetween(2, 5) matches counts 2, 3, 4 and 5,
     * while the reversed pair (5, 2) matches no row.
     */
    public Media_Deleter mFailureCountBetween(int mFailureCountA, int mFailureCountB) {
        return whereBetween(schema.mFailureCount, mFailureCountA, mFailureCountB);
    }

    public Media_Deleter mFailureCountEq(int mFailureCount) {
        return where(schema.mFailureCount, "=", mFailureCount);
    }

    public Media_Deleter mFailureCountGe(int mFailureCount) {
        return where(schema.mFailureCount, ">=", mFailureCount);
    }

    public Media_Deleter mFailureCountGt(int mFailureCount) {
        return where(schema.mFailureCount, ">", mFailureCount);
    }

    /**
     * The false flag selects IN, and the NotIn variants pass true for NOT IN; otherwise the two
     * paths are the same.
     */
    public Media_Deleter mFailureCountIn(@NonNull final Collection<Integer> values) {
        return in(false, schema.mFailureCount, values);
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list view before handing it to the
     * collection overload.
     */
    public final Media_Deleter mFailureCountIn(@NonNull final Integer... values) {
        return mFailureCountIn(Arrays.asList(values));
    }

    public Media_Deleter mFailureCountLe(int mFailureCount) {
        return where(schema.mFailureCount, "<=", mFailureCount);
    }

    public Media_Deleter mFailureCountLt(int mFailureCount) {
        return where(schema.mFailureCount, "<", mFailureCount);
    }

    public Media_Deleter mFailureCountNotEq(int mFailureCount) {
        return where(schema.mFailureCount, "<>", mFailureCount);
    }

    public Media_Deleter mFailureCountNotIn(@NonNull final Collection<Integer> values) {
        return in(true, schema.mFailureCount, values);
    }

    public final Media_Deleter mFailureCountNotIn(@NonNull final Integer... values) {
        return mFailureCountNotIn(Arrays.asList(values));
    }

    /**
     * The comparison is made against the string FileAdapter.serialize returns, so ordering
     * operators such as Ge or Lt compare that text and not anything about the file on disk.
     */
    public Media_Deleter mFileToUploadEq(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, "=", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Deleter mFileToUploadGe(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, ">=", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Deleter mFileToUploadGt(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, ">", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Deleter mFileToUploadIn(@NonNull final Collection<File> values) {
        // The function is applied to each element so the IN list holds serialized strings, the
        // same form the column is compared in by the single-value methods.
        return in(false, schema.mFileToUpload, values, new Function1<File, String>() {
            @Override
            public String apply(@NonNull File value) {
                return FileAdapter.serialize(value);
            }
        });
    }

    public final Media_Deleter mFileToUploadIn(@NonNull final File... values) {
        return mFileToUploadIn(Arrays.asList(values));
    }

    /**
     * Takes no value because the test is on the column alone; rows whose file column is NULL can
     * only be reached this way, since = and <> never match NULL in SQL.
     */
    public Media_Deleter mFileToUploadIsNotNull() {
        return where(schema.mFileToUpload, " IS NOT NULL");
    }

    public Media_Deleter mFileToUploadIsNull() {
        return where(schema.mFileToUpload, " IS NULL");
    }

    public Media_Deleter mFileToUploadLe(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, "<=", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Deleter mFileToUploadLt(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, "<", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Deleter mFileToUploadNotEq(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, "<>", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Deleter mFileToUploadNotIn(@NonNull final Collection<File> values) {
        return in(true, schema.mFileToUpload, values, new Function1<File, String>() {
            @Override
            public String apply(@NonNull File value) {
                return FileAdapter.serialize(value);
            }
        });
    }

    public final Media_Deleter mFileToUploadNotIn(@NonNull final File... values) {
        return mFileToUploadNotIn(Arrays.asList(values));
    }

    /**
     * The same inclusive BETWEEN as the other range methods: mIdBetween(10, 12) matches ids 10, 11
     * and 12.
     */
    public Media_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Media_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Media_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Media_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Media_Deleter mIdIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final Media_Deleter mIdIn(@NonNull final Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Media_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Media_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Media_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Media_Deleter mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Media_Deleter mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Media_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Media_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Media_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Media_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Media_Deleter mLastInsertIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Media_Deleter mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Media_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Media_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Media_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Media_Deleter mLastInsertNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Media_Deleter mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Both bounds go through BuiltInSerializers.serializeDate, so the inclusive range is checked
     * on the stored long values; a row whose date equals either bound exactly is matched.
     */
    public Media_Deleter mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    public Media_Deleter mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Deleter mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Deleter mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Each Date is turned into the Long the column holds, so IN compares numbers and not Date
     * objects.
     */
    public Media_Deleter mModifiedIn(@NonNull final Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(@NonNull java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Media_Deleter mModifiedIn(@NonNull final java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * Like the file column, mModified can be NULL, and this and mModifiedIsNull are the only
     * methods here that select on that.
     */
    public Media_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Media_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Media_Deleter mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Deleter mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * A row whose mModified is NULL is not matched, because in SQL NULL <> x is unknown rather
     * than true; such rows need mModifiedIsNull instead.
     */
    public Media_Deleter mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * The same NULL rule holds for NOT IN: rows with a NULL mModified are left out whatever dates
     * the list contains.
     */
    public Media_Deleter mModifiedNotIn(@NonNull final Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(@NonNull java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Media_Deleter mModifiedNotIn(@NonNull final java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Media_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * Ordering operators on remote ids compare text, not numbers, so "10" sorts before "9" and
     * mRemoteIdGe("9") does not match "10".
     */
    public Media_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * SQLite GLOB is case-sensitive and uses * and ? as wildcards: the pattern "img*" matches
     * "img42" but not "IMG42".
     */
    public Media_Deleter mRemoteIdGlob(@NonNull String mRemoteIdPattern) {
        return where(schema.mRemoteId, "GLOB", mRemoteIdPattern);
    }

    public Media_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Media_Deleter mRemoteIdIn(@NonNull final Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Media_Deleter mRemoteIdIn(@NonNull final String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Media_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * SQLite LIKE uses % and _ as wildcards and by default ignores ASCII case, so "img%" matches
     * both "img42" and "IMG42"; a % or _ meant literally in a remote id still acts as a wildcard.
     */
    public Media_Deleter mRemoteIdLike(@NonNull String mRemoteIdPattern) {
        return where(schema.mRemoteId, "LIKE", mRemoteIdPattern);
    }

    public Media_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Media_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * NOT GLOB keeps GLOB's case-sensitive * and ? rules, so it excludes only exact-case pattern
     * matches.
     */
    public Media_Deleter mRemoteIdNotGlob(@NonNull String mRemoteIdPattern) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteIdPattern);
    }

    /**
     * Passes true to reach NOT IN; as with <>, a row whose remote id is NULL would not be matched
     * by this condition.
     */
    public Media_Deleter mRemoteIdNotIn(@NonNull final Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Media_Deleter mRemoteIdNotIn(@NonNull final String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Media_Deleter mRemoteIdNotLike(@NonNull String mRemoteIdPattern) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteIdPattern);
    }

    /**
     * Returns the schema fixed at construction; the copy constructor reads it through this method
     * to carry it over.
     */
    @Override
    @NonNull
    public Media_Schema getSchema() {
        return schema;
    }

    /**
     * Creates the copy through the copy constructor, so the clone keeps this deleter's schema
     * along with whatever state the superclass copy step carries over.
     */
    @Override
    public Media_Deleter clone() {
        return new Media_Deleter(this);
    }
}
