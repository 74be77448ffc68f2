/*
 * Builds a DELETE statement for the Media table on top of Orma's RxDeleter, one WHERE condition at
 * a time. Each column method takes a Java value, converts it to the form the column stores, and
 * hands it to an inherited where, whereBetween or in call together with the column object from the
 * shared Media_Schema. Each method returns a Media_Deleter, so conditions can be chained before
 * the delete runs. File values go through FileAdapter to strings, and Date values go through
 * BuiltInSerializers to longs, so every comparison runs on those stored forms.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.pelriria.android.core.data.source.local.adapter.FileAdapter;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

@SuppressWarnings("all")
public class Media_Deleter extends RxDeleter<Media, Media_Deleter> {

    /**
     * Supplies the column objects that every condition method names. It is set once in each
     * constructor and returned by getSchema.
     */
    final Media_Schema schema;

    public Media_Deleter(RxOrmaConnection conn, Media_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(). The superclass starts from the given builder's state, and
     * the schema is taken from that builder so the copy targets the same table.
     */
    public Media_Deleter(Media_Deleter builder) {
        super(builder);
        this.schema = builder.getSchema();
    }

    @Override
    public Media_Deleter clone() {
        return new Media_Deleter(this);
    }

    /**
     * Starts a deleter from a relation and takes the relation's schema, so conditions refer to the
     * relation's columns.
     */
    public Media_Deleter(Media_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public Media_Schema getSchema() {
        return schema;
    }

    /**
     * SQL BETWEEN is inclusive at both ends, so start 2 and end 4 matches failure counts 2, 3 and
     * 4.
     */
    public Media_Deleter mFailureCountBetween(int start, int end) {
        return whereBetween(schema.mFailureCount, start, end);
    }

    public Media_Deleter mFailureCountEq(int value) {
        return where(schema.mFailureCount, "=", value);
    }

    public Media_Deleter mFailureCountGe(int value) {
        return where(schema.mFailureCount, ">=", value);
    }

    public Media_Deleter mFailureCountGt(int value) {
        return where(schema.mFailureCount, ">", value);
    }

    /**
     * The first argument to in picks the form: false builds IN here, and the NotIn twins pass true
     * for NOT IN.
     */
    public Media_Deleter mFailureCountIn(@NonNull Collection<Integer> values) {
        return in(false, schema.mFailureCount, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and defers to the Collection overload,
     * so both forms build the same condition.
     */
    public final Media_Deleter mFailureCountIn(@NonNull Integer... values) {
        return mFailureCountIn(Arrays.asList(values));
    }

    public Media_Deleter mFailureCountLe(int value) {
        return where(schema.mFailureCount, "<=", value);
    }

    public Media_Deleter mFailureCountLt(int value) {
        return where(schema.mFailureCount, "<", value);
    }

    public Media_Deleter mFailureCountNotEq(int value) {
        return where(schema.mFailureCount, "<>", value);
    }

    public Media_Deleter mFailureCountNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.mFailureCount, values);
    }

    public final Media_Deleter mFailureCountNotIn(@NonNull Integer... values) {
        return mFailureCountNotIn(Arrays.asList(values));
    }

    /**
     * The File is stored as the string FileAdapter.serialize returns, so this matches rows whose
     * stored string equals the serialized argument.
     */
    public Media_Deleter mFileToUploadEq(@NonNull File value) {
        return where(schema.mFileToUpload, "=", FileAdapter.serialize(value));
    }

    /**
     * Ordering operators on this column compare serialized strings as text, not anything about the
     * files themselves.
     */
    public Media_Deleter mFileToUploadGe(@NonNull File value) {
        return where(schema.mFileToUpload, ">=", FileAdapter.serialize(value));
    }

    public Media_Deleter mFileToUploadGt(@NonNull File value) {
        return where(schema.mFileToUpload, ">", FileAdapter.serialize(value));
    }

    /**
     * Unlike the integer and string columns, this column needs a mapper: each File in the
     * collection is serialized before it is bound into the IN list.
     */
    public Media_Deleter mFileToUploadIn(@NonNull Collection<File> values) {
        return in(false, schema.mFileToUpload, values, new Function1<File, String>() {
            @Override
            public String apply(File file) {
                return FileAdapter.serialize(file);
            }
        });
    }

    public final Media_Deleter mFileToUploadIn(@NonNull File... values) {
        return mFileToUploadIn(Arrays.asList(values));
    }

    /**
     * These null tests take no bound value. Only this column and mModified have them in this
     * class.
     */
    public Media_Deleter mFileToUploadIsNotNull() {
        return where(schema.mFileToUpload, " IS NOT NULL");
    }

    public Media_Deleter mFileToUploadIsNull() {
        return where(schema.mFileToUpload, " IS NULL");
    }

    public Media_Deleter mFileToUploadLe(@NonNull File value) {
        return where(schema.mFileToUpload, "<=", FileAdapter.serialize(value));
    }

    public Media_Deleter mFileToUploadLt(@NonNull File value) {
        return where(schema.mFileToUpload, "<", FileAdapter.serialize(value));
    }

    public Media_Deleter mFileToUploadNotEq(@NonNull File value) {
        return where(schema.mFileToUpload, "<>", FileAdapter.serialize(value));
    }

    /**
     * Serializes each File the same way as mFileToUploadIn, but with the negated flag, so rows
     * whose value matches none of the list are deleted.
     */
    public Media_Deleter mFileToUploadNotIn(@NonNull Collection<File> values) {
        return in(true, schema.mFileToUpload, values, new Function1<File, String>() {
            @Override
            public String apply(File file) {
                return FileAdapter.serialize(file);
            }
        });
    }

    public final Media_Deleter mFileToUploadNotIn(@NonNull File... values) {
        return mFileToUploadNotIn(Arrays.asList(values));
    }

    /**
     * Same inclusive range rule as mFailureCountBetween, with long bounds.
     */
    public Media_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public Media_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Media_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Media_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Boxed Long values are bound as given, with no conversion step.
     */
    public Media_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final Media_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Media_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Media_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Media_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Media_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Media_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Bounds are plain longs compared directly with the stored column value.
     */
    public Media_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Media_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Media_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Media_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Media_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Media_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Media_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Media_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Media_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Media_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Media_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Both Dates are serialized to longs first, so the inclusive range runs over the stored
     * numbers; the start must serialize no higher than the end, or BETWEEN matches nothing.
     */
    public Media_Deleter mModifiedBetween(@NonNull Date start, @NonNull Date end) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    /**
     * Exact equality on the serialized long, so it only matches a row whose stored value is
     * identical to the serialized argument.
     */
    public Media_Deleter mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Media_Deleter mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Media_Deleter mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    /**
     * The mapper turns each Date into the Long the column stores before it enters the IN list.
     */
    public Media_Deleter mModifiedIn(@NonNull Collection<Date> values) {
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Media_Deleter mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * Only checks whether a value was stored; no Date is serialized here.
     */
    public Media_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Media_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Media_Deleter mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Media_Deleter mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Media_Deleter mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Same Date-to-Long mapping as mModifiedIn, with the negated flag.
     */
    public Media_Deleter mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Media_Deleter mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * String conditions bind the value unchanged, and ordering operators use SQLite's text
     * comparison.
     */
    public Media_Deleter mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Media_Deleter mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     * SQLite GLOB is case-sensitive and uses * and ? as wildcards, so "ab*" deletes rows whose
     * remote id starts with exactly "ab".
     */
    public Media_Deleter mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Media_Deleter mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Media_Deleter mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Media_Deleter mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Media_Deleter mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    /**
     * SQLite LIKE uses % and _ as wildcards and by default ignores ASCII case, so "ab%" also
     * matches ids that start with "AB".
     */
    public Media_Deleter mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Media_Deleter mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Media_Deleter mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    /**
     * Deletes rows whose remote id does not fit the GLOB pattern, with the same case-sensitive
     * wildcard rules as mRemoteIdGlob.
     */
    public Media_Deleter mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    /**
     * Negated IN over raw strings.
     */
    public Media_Deleter mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Media_Deleter mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    /**
     * Keeps the LIKE wildcard and case rules but inverts the match.
     */
    public Media_Deleter mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

}
