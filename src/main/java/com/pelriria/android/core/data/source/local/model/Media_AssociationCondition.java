/*
 * Builds WHERE clauses for queries on Media rows reached through an Orma association, with one
 * family of methods per column: mId, mModified, mLastInsert, mRemoteId, mFailureCount and
 * mFileToUpload. Every method adds one predicate through the inherited where, whereBetween or in
 * helpers and returns the condition, so calls chain into an AND of predicates. Column objects come
 * from the Media_Schema held in schema. Date values become their stored Long through
 * BuiltInSerializers.serializeDate, and File values become their stored String through
 * FileAdapter.serialize, before they reach SQL. Varargs In and NotIn overloads wrap their
 * arguments with Arrays.asList and defer to the Collection versions.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;
import com.pelriria.android.core.data.source.local.adapter.FileAdapter;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;

public class Media_AssociationCondition
        extends AssociationCondition<Media, Media_AssociationCondition> {
    /**
     * Supplies the column objects; every constructor sets it and nothing reassigns it.
     */
    final Media_Schema schema;

    /**
     * Starts a condition on a connection with the given schema.
     */
    public Media_AssociationCondition(OrmaConnection conn, Media_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Media_AssociationCondition(Media_AssociationCondition condition) {
        // Copies the other condition's state through the superclass and reuses its schema; clone
        // relies on this constructor.
        super(condition);
        this.schema = condition.getSchema();
    }

    public Media_AssociationCondition(Media_Relation relation) {
        // Derives the condition from a relation and takes the schema from it.
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Media_Schema getSchema() {
        return schema;
    }

    @Override
    public Media_AssociationCondition clone() {
        // Uses the copy constructor rather than Object.clone.
        return new Media_AssociationCondition(this);
    }

    public Media_AssociationCondition mIdEq(long value) {
        // Compares the primary key; each comparator below differs only in the operator text passed
        // to where.
        return where(schema.mId, "=", value);
    }

    public Media_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Media_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Media_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Media_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Media_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Media_AssociationCondition mIdBetween(long begin, long end) {
        // SQL BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5, and a begin
        // greater than end matches nothing.
        return whereBetween(schema.mId, begin, end);
    }

    public final Media_AssociationCondition mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array, so the Collection overload does the work.
        return mIdIn(Arrays.asList(values));
    }

    public final Media_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Media_AssociationCondition mIdIn(
            @NonNull
            Collection<Long> values) {
        // The first argument of in picks IN (false) or NOT IN (true); mIdNotIn below differs only
        // by passing true.
        return in(false, schema.mId, values);
    }

    public Media_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Media_AssociationCondition mModifiedEq(@NonNull java.util.Date value) {
        // Dates are compared as the Long that serializeDate produces, the same form the column
        // stores, so Gt and Lt order by that number.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Media_AssociationCondition mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public Media_AssociationCondition mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public Media_AssociationCondition mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Media_AssociationCondition mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Media_AssociationCondition mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Media_AssociationCondition mModifiedBetween(@NonNull java.util.Date begin,
            @NonNull java.util.Date end) {
        // Each end is serialised separately before BETWEEN; a begin later than end matches
        // nothing.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(begin),
                BuiltInSerializers.serializeDate(end));
    }

    public Media_AssociationCondition mModifiedIsNull() {
        // The operator text carries its own leading space and takes no value. Of the columns here,
        // only mModified and mFileToUpload have IsNull and IsNotNull methods.
        return where(schema.mModified, " IS NULL");
    }

    public Media_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public final Media_AssociationCondition mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public final Media_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Media_AssociationCondition mModifiedIn(
            @NonNull
            Collection<java.util.Date> values) {
        // Each Date in values is mapped through serializeDate before it enters the IN list.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public Media_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public Media_AssociationCondition mLastInsertEq(long value) {
        // mLastInsert gets the same long comparators as mId.
        return where(schema.mLastInsert, "=", value);
    }

    public Media_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Media_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Media_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Media_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Media_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Media_AssociationCondition mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public final Media_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final Media_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Media_AssociationCondition mLastInsertIn(
            @NonNull
            Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Media_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public Media_AssociationCondition mRemoteIdEq(@NonNull String value) {
        // Text comparisons follow SQLite's ordering of the stored strings, so Gt and Lt here are
        // lexical: "10" sorts before "9".
        return where(schema.mRemoteId, "=", value);
    }

    public Media_AssociationCondition mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public Media_AssociationCondition mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Media_AssociationCondition mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public Media_AssociationCondition mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Media_AssociationCondition mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public Media_AssociationCondition mRemoteIdGlob(@NonNull String value) {
        // GLOB uses * and ? wildcards and is case-sensitive; LIKE uses % and _ and, by SQLite's
        // default, ignores ASCII case.
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Media_AssociationCondition mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Media_AssociationCondition mRemoteIdNotGlob(@NonNull String value) {
        // Excludes matches. A row whose mRemoteId is NULL satisfies neither the positive nor the
        // negated form, since no SQL comparison with NULL is true.
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Media_AssociationCondition mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public final Media_AssociationCondition mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public final Media_AssociationCondition mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Media_AssociationCondition mRemoteIdIn(
            @NonNull
            Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public Media_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public Media_AssociationCondition mFailureCountEq(int value) {
        // failureCount is an indexed column, so these filters can use the index; for example,
        // mFailureCountLt(3) selects items that failed fewer than three times.
        return where(schema.mFailureCount, "=", value);
    }

    public Media_AssociationCondition mFailureCountNotEq(int value) {
        return where(schema.mFailureCount, "<>", value);
    }

    public Media_AssociationCondition mFailureCountGt(int value) {
        return where(schema.mFailureCount, ">", value);
    }

    public Media_AssociationCondition mFailureCountGe(int value) {
        return where(schema.mFailureCount, ">=", value);
    }

    public Media_AssociationCondition mFailureCountLt(int value) {
        return where(schema.mFailureCount, "<", value);
    }

    public Media_AssociationCondition mFailureCountLe(int value) {
        return where(schema.mFailureCount, "<=", value);
    }

    public Media_AssociationCondition mFailureCountBetween(int begin, int end) {
        // Inclusive: mFailureCountBetween(1, 2) matches counts 1 and 2.
        return whereBetween(schema.mFailureCount, begin, end);
    }

    public final Media_AssociationCondition mFailureCountIn(@NonNull Integer... values) {
        return mFailureCountIn(Arrays.asList(values));
    }

    public final Media_AssociationCondition mFailureCountNotIn(@NonNull Integer... values) {
        return mFailureCountNotIn(Arrays.asList(values));
    }

    public Media_AssociationCondition mFailureCountIn(
            @NonNull
            Collection<Integer> values) {
        return in(false, schema.mFailureCount, values);
    }

    public Media_AssociationCondition mFailureCountNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.mFailureCount, values);
    }

    public Media_AssociationCondition mFileToUploadEq(@NonNull File value) {
        // The File is turned into its stored string by FileAdapter.serialize before comparison, so
        // a File matches only if it serialises the same way as the saved one.
        return where(schema.mFileToUpload, "=", FileAdapter.serialize(value));
    }

    public Media_AssociationCondition mFileToUploadNotEq(@NonNull File value) {
        return where(schema.mFileToUpload, "<>", FileAdapter.serialize(value));
    }

    public Media_AssociationCondition mFileToUploadGt(@NonNull File value) {
        // Gt, Ge, Lt and Le on files compare the serialised strings lexically, not any property of
        // the file itself.
        return where(schema.mFileToUpload, ">", FileAdapter.serialize(value));
    }

    public Media_AssociationCondition mFileToUploadGe(@NonNull File value) {
        return where(schema.mFileToUpload, ">=", FileAdapter.serialize(value));
    }

    public Media_AssociationCondition mFileToUploadLt(@NonNull File value) {
        return where(schema.mFileToUpload, "<", FileAdapter.serialize(value));
    }

    public Media_AssociationCondition mFileToUploadLe(@NonNull File value) {
        return where(schema.mFileToUpload, "<=", FileAdapter.serialize(value));
    }

    public Media_AssociationCondition mFileToUploadIsNull() {
        // Selects rows with no pending upload file; mFileToUploadIsNotNull selects those that
        // still have one.
        return where(schema.mFileToUpload, " IS NULL");
    }

    public Media_AssociationCondition mFileToUploadIsNotNull() {
        return where(schema.mFileToUpload, " IS NOT NULL");
    }

    public final Media_AssociationCondition mFileToUploadIn(@NonNull File... values) {
        return mFileToUploadIn(Arrays.asList(values));
    }

    public final Media_AssociationCondition mFileToUploadNotIn(@NonNull File... values) {
        return mFileToUploadNotIn(Arrays.asList(values));
    }

    public Media_AssociationCondition mFileToUploadIn(
            @NonNull
            Collection<File> values) {
        // Each File is mapped through FileAdapter.serialize, so the IN list holds the same strings
        // the column stores.
        return in(false, schema.mFileToUpload, values, new Function1<File, String>() {
            @Override
            public String apply(File value) {
                return FileAdapter.serialize(value);
            }
        });
    }

    public Media_AssociationCondition mFileToUploadNotIn(@NonNull Collection<File> values) {
        // Same mapping as mFileToUploadIn, with true selecting NOT IN.
        return in(true, schema.mFileToUpload, values, new Function1<File, String>() {
            @Override
            public String apply(File value) {
                return FileAdapter.serialize(value);
            }
        });
    }
}
