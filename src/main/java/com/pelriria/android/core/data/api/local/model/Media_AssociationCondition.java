/*
 * Builds typed WHERE clauses for Media rows reached through an Orma association. Each filter
 * method names one column from the held Media_Schema, binds the value and returns a
 * Media_AssociationCondition, so calls can be chained. Values are stored in converted form, so
 * they are converted before binding: a File goes through FileAdapter.serialize to a String and a
 * Date through BuiltInSerializers.serializeDate to a Long. Each varargs overload wraps its array
 * with Arrays.asList and calls the Collection form. Filters exist only for the failure count, file
 * to upload, id, last insert, modified and remote id columns.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;
import com.pelriria.android.core.data.api.local.adapter.FileAdapter;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class Media_AssociationCondition extends AssociationCondition<Media, Media_AssociationCondition> {

    /**
     * Supplies the column objects every filter method reads. The copy constructors pass it along
     * so clones filter the same table.
     */
    final Media_Schema schema;

    public Media_AssociationCondition(OrmaConnection conn, Media_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Media_AssociationCondition clone() {
        // Goes through the copy constructor, so the clone keeps this condition's schema.
        return new Media_AssociationCondition(this);
    }

    public Media_AssociationCondition(Media_AssociationCondition that) {
        super(that);
        // Takes the schema from the source so the copy keeps the same column definitions.
        this.schema = that.getSchema();
    }

    public Media_AssociationCondition(Media_Relation relation) {
        super(relation);
        // Starts a condition from a relation and takes over the relation's schema.
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public Media_Schema getSchema() {
        return this.schema;
    }

    public Media_AssociationCondition mFailureCountBetween(int mFailureCountA, int mFailureCountB) {
        // Passes both bounds to whereBetween in the order given.
        return this.whereBetween(this.schema.mFailureCount, mFailureCountA, mFailureCountB);
    }

    public Media_AssociationCondition mFailureCountEq(int mFailureCount) {
        // The comparison operator is passed as SQL text, and the int is bound as the value.
        return this.where(this.schema.mFailureCount, "=", mFailureCount);
    }

    public Media_AssociationCondition mFailureCountGe(int mFailureCount) {
        return this.where(this.schema.mFailureCount, ">=", mFailureCount);
    }

    public Media_AssociationCondition mFailureCountGt(int mFailureCount) {
        return this.where(this.schema.mFailureCount, ">", mFailureCount);
    }

    public Media_AssociationCondition mFailureCountIn(@NonNull Collection<Integer> values) {
        // The false flag means IN. The NotIn forms pass true for NOT IN.
        return this.in(false, this.schema.mFailureCount, values);
    }

    public final Media_AssociationCondition mFailureCountIn(@NonNull Integer... values) {
        // Wraps the varargs array with Arrays.asList and reuses the Collection overload. A null
        // array therefore throws NullPointerException.
        return this.mFailureCountIn(Arrays.asList(values));
    }

    public Media_AssociationCondition mFailureCountLe(int mFailureCount) {
        return this.where(this.schema.mFailureCount, "<=", mFailureCount);
    }

    public Media_AssociationCondition mFailureCountLt(int mFailureCount) {
        return this.where(this.schema.mFailureCount, "<", mFailureCount);
    }

    public Media_AssociationCondition mFailureCountNotEq(int mFailureCount) {
        return this.where(this.schema.mFailureCount, "<>", mFailureCount);
    }

    public Media_AssociationCondition mFailureCountNotIn(@NonNull Collection<Integer> values) {
        return this.in(true, this.schema.mFailureCount, values);
    }

    public final Media_AssociationCondition mFailureCountNotIn(@NonNull Integer... values) {
        return this.mFailureCountNotIn(Arrays.asList(values));
    }

    public Media_AssociationCondition mFileToUploadEq(@NonNull File mFileToUpload) {
        // The File is serialized with FileAdapter first, so the match is against the stored string
        // form and not a File object.
        return this.where(this.schema.mFileToUpload, "=", FileAdapter.serialize(mFileToUpload));
    }

    public Media_AssociationCondition mFileToUploadGe(@NonNull File mFileToUpload) {
        // Ordering comparisons on this column compare the serialized strings, not anything about
        // the files themselves.
        return this.where(this.schema.mFileToUpload, ">=", FileAdapter.serialize(mFileToUpload));
    }

    public Media_AssociationCondition mFileToUploadGt(@NonNull File mFileToUpload) {
        return this.where(this.schema.mFileToUpload, ">", FileAdapter.serialize(mFileToUpload));
    }

    public Media_AssociationCondition mFileToUploadIn(@NonNull Collection<File> values) {
        // Converts each File with the same serializer as the single-value methods, so IN matches
        // exactly what Eq would match.
        return this.in(false, this.schema.mFileToUpload, values, new Function1<File, String>() {
            @Override
            public String apply(File value) {
                return FileAdapter.serialize(value);
            }
        });
    }

    public final Media_AssociationCondition mFileToUploadIn(@NonNull File... values) {
        return this.mFileToUploadIn(Arrays.asList(values));
    }

    public Media_AssociationCondition mFileToUploadIsNotNull() {
        // No value is bound. The operator text, with its leading space, follows the column name.
        return this.where(this.schema.mFileToUpload, " IS NOT NULL");
    }

    public Media_AssociationCondition mFileToUploadIsNull() {
        // Matches rows with no pending file.
        return this.where(this.schema.mFileToUpload, " IS NULL");
    }

    public Media_AssociationCondition mFileToUploadLe(@NonNull File mFileToUpload) {
        return this.where(this.schema.mFileToUpload, "<=", FileAdapter.serialize(mFileToUpload));
    }

    public Media_AssociationCondition mFileToUploadLt(@NonNull File mFileToUpload) {
        return this.where(this.schema.mFileToUpload, "<", FileAdapter.serialize(mFileToUpload));
    }

    public Media_AssociationCondition mFileToUploadNotEq(@NonNull File mFileToUpload) {
        return this.where(this.schema.mFileToUpload, "<>", FileAdapter.serialize(mFileToUpload));
    }

    public Media_AssociationCondition mFileToUploadNotIn(@NonNull Collection<File> values) {
        return this.in(true, this.schema.mFileToUpload, values, new Function1<File, String>() {
            @Override
            public String apply(File value) {
                return FileAdapter.serialize(value);
            }
        });
    }

    public final Media_AssociationCondition mFileToUploadNotIn(@NonNull File... values) {
        return this.mFileToUploadNotIn(Arrays.asList(values));
    }

    public Media_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        // Ids are long, so the bounds are bound without conversion.
        return this.whereBetween(this.schema.mId, mIdA, mIdB);
    }

    public Media_AssociationCondition mIdEq(long mId) {
        return this.where(this.schema.mId, "=", mId);
    }

    public Media_AssociationCondition mIdGe(long mId) {
        return this.where(this.schema.mId, ">=", mId);
    }

    public Media_AssociationCondition mIdGt(long mId) {
        return this.where(this.schema.mId, ">", mId);
    }

    public Media_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return this.in(false, this.schema.mId, values);
    }

    public final Media_AssociationCondition mIdIn(@NonNull Long... values) {
        return this.mIdIn(Arrays.asList(values));
    }

    public Media_AssociationCondition mIdLe(long mId) {
        return this.where(this.schema.mId, "<=", mId);
    }

    public Media_AssociationCondition mIdLt(long mId) {
        return this.where(this.schema.mId, "<", mId);
    }

    public Media_AssociationCondition mIdNotEq(long mId) {
        return this.where(this.schema.mId, "<>", mId);
    }

    public Media_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return this.in(true, this.schema.mId, values);
    }

    public final Media_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return this.mIdNotIn(Arrays.asList(values));
    }

    public Media_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return this.whereBetween(this.schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Media_AssociationCondition mLastInsertEq(long mLastInsert) {
        // A plain long column, compared without conversion like the id.
        return this.where(this.schema.mLastInsert, "=", mLastInsert);
    }

    public Media_AssociationCondition mLastInsertGe(long mLastInsert) {
        return this.where(this.schema.mLastInsert, ">=", mLastInsert);
    }

    public Media_AssociationCondition mLastInsertGt(long mLastInsert) {
        return this.where(this.schema.mLastInsert, ">", mLastInsert);
    }

    public Media_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return this.in(false, this.schema.mLastInsert, values);
    }

    public final Media_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return this.mLastInsertIn(Arrays.asList(values));
    }

    public Media_AssociationCondition mLastInsertLe(long mLastInsert) {
        return this.where(this.schema.mLastInsert, "<=", mLastInsert);
    }

    public Media_AssociationCondition mLastInsertLt(long mLastInsert) {
        return this.where(this.schema.mLastInsert, "<", mLastInsert);
    }

    public Media_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return this.where(this.schema.mLastInsert, "<>", mLastInsert);
    }

    public Media_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return this.in(true, this.schema.mLastInsert, values);
    }

    public final Media_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return this.mLastInsertNotIn(Arrays.asList(values));
    }

    public Media_AssociationCondition mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        // Both dates become Longs through serializeDate before binding, so the range is compared
        // numerically on the stored values.
        return this.whereBetween(this.schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    public Media_AssociationCondition mModifiedEq(@NonNull Date mModified) {
        return this.where(this.schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_AssociationCondition mModifiedGe(@NonNull Date mModified) {
        return this.where(this.schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_AssociationCondition mModifiedGt(@NonNull Date mModified) {
        return this.where(this.schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_AssociationCondition mModifiedIn(@NonNull Collection<Date> values) {
        // Each Date becomes the Long that serializeDate produces, the same form the single-date
        // comparisons bind.
        return this.in(false, this.schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Media_AssociationCondition mModifiedIn(@NonNull Date... values) {
        return this.mModifiedIn(Arrays.asList(values));
    }

    public Media_AssociationCondition mModifiedIsNotNull() {
        // Tests the modified column for presence without binding a date.
        return this.where(this.schema.mModified, " IS NOT NULL");
    }

    public Media_AssociationCondition mModifiedIsNull() {
        return this.where(this.schema.mModified, " IS NULL");
    }

    public Media_AssociationCondition mModifiedLe(@NonNull Date mModified) {
        return this.where(this.schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_AssociationCondition mModifiedLt(@NonNull Date mModified) {
        return this.where(this.schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_AssociationCondition mModifiedNotEq(@NonNull Date mModified) {
        return this.where(this.schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_AssociationCondition mModifiedNotIn(@NonNull Collection<Date> values) {
        return this.in(true, this.schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Media_AssociationCondition mModifiedNotIn(@NonNull Date... values) {
        return this.mModifiedNotIn(Arrays.asList(values));
    }

    public Media_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
        // Remote ids are stored as plain strings, so the value is bound unchanged. Media.fromFile
        // stores a file path as the remote id, so a path string matches here.
        return this.where(this.schema.mRemoteId, "=", mRemoteId);
    }

    public Media_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
        return this.where(this.schema.mRemoteId, ">=", mRemoteId);
    }

    public Media_AssociationCondition mRemoteIdGlob(@NonNull String pattern) {
        // SQLite GLOB is case-sensitive and uses * and ? wildcards. The pattern is passed through
        // without escaping.
        return this.where(this.schema.mRemoteId, "GLOB", pattern);
    }

    public Media_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
        return this.where(this.schema.mRemoteId, ">", mRemoteId);
    }

    public Media_AssociationCondition mRemoteIdIn(@NonNull Collection<String> values) {
        return this.in(false, this.schema.mRemoteId, values);
    }

    public final Media_AssociationCondition mRemoteIdIn(@NonNull String... values) {
        return this.mRemoteIdIn(Arrays.asList(values));
    }

    public Media_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
        return this.where(this.schema.mRemoteId, "<=", mRemoteId);
    }

    public Media_AssociationCondition mRemoteIdLike(@NonNull String pattern) {
        // SQLite LIKE uses % and _ wildcards and, by default, ignores ASCII case. The pattern is
        // not escaped here.
        return this.where(this.schema.mRemoteId, "LIKE", pattern);
    }

    public Media_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
        return this.where(this.schema.mRemoteId, "<", mRemoteId);
    }

    public Media_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return this.where(this.schema.mRemoteId, "<>", mRemoteId);
    }

    public Media_AssociationCondition mRemoteIdNotGlob(@NonNull String pattern) {
        // The negated form of the GLOB filter, with the pattern passed through unchanged.
        return this.where(this.schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Media_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> values) {
        // The true flag turns this into NOT IN.
        return this.in(true, this.schema.mRemoteId, values);
    }

    public final Media_AssociationCondition mRemoteIdNotIn(@NonNull String... values) {
        return this.mRemoteIdNotIn(Arrays.asList(values));
    }

    public Media_AssociationCondition mRemoteIdNotLike(@NonNull String pattern) {
        // The negated form of the LIKE filter, with the same wildcard rules and no escaping.
        return this.where(this.schema.mRemoteId, "NOT LIKE", pattern);
    }
}
