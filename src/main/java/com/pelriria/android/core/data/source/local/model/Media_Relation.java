/*
 * Builds chainable query conditions over the table described by Media_Schema and turns them into
 * select, update and delete operations, plus a row-level upsert and reload for a single Media.
 * Each filter method adds a WHERE or ORDER BY part through the RxRelation base and returns a
 * Media_Relation, so calls can be chained before calling selector(), updater() or deleter(). Every
 * filter reads its column from the schema field. File and Date values are converted to their
 * stored form before comparison, so conditions match what upsertWithoutTransaction writes.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.FileAdapter;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * The type parameters make the inherited where, in and orderBy helpers return Media_Relation, so
 * filters can be chained without casts.
 */
public class Media_Relation extends RxRelation<Media, Media_Relation> {

    /**
     * Column descriptors used by every filter and ordering method. The copy constructor passes it
     * on to the copy.
     */
    final Media_Schema schema;

    /**
     * Starts a relation on the given connection. Each filter and the upsert then use that
     * connection through the base class's conn.
     */
    public Media_Relation(RxOrmaConnection conn, Media_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone(). The schema comes from the source's getSchema(), so the copy targets the
     * same columns.
     */
    public Media_Relation(Media_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The deleter is built from this relation, so it deletes only rows matching the conditions
     * added so far. With no conditions it targets the whole table.
     */
    @NonNull
    @Override
    public Media_Deleter deleter() {
        return new Media_Deleter(this);
    }

    /**
     * The selector starts from this relation's conditions and orderings. upsertWithoutTransaction
     * and reload chain mIdEq onto a fresh selector() to read a single row.
     */
    @NonNull
    @Override
    public Media_Selector selector() {
        return new Media_Selector(this);
    }

    /**
     * The updater is scoped to this relation's conditions. upsertWithoutTransaction narrows it
     * with mIdEq so only one row is written.
     */
    @NonNull
    @Override
    public Media_Updater updater() {
        return new Media_Updater(this);
    }

    @NonNull
    @Override
    public Media_Schema getSchema() {
        return schema;
    }

    /**
     * Returns a Media_Relation built with the copy constructor.
     */
    @Override
    public Media_Relation clone() {
        return new Media_Relation(this);
    }

    /**
     * The boolean passed to in() negates the test: false gives IN and true gives NOT IN. The NotIn
     * variants differ only in that flag.
     */
    public Media_Relation mFailureCountIn(@NonNull Collection<Integer> mFailureCount) {
        return in(false, schema.mFailureCount, mFailureCount);
    }

    public Media_Relation mFailureCountNotIn(@NonNull Collection<Integer> mFailureCount) {
        return in(true, schema.mFailureCount, mFailureCount);
    }

    /**
     * Each File is turned into its stored string by FileAdapter.serialize before the IN test. The
     * column is compared against the same serialized text that upsertWithoutTransaction writes
     * into fileToUpload.
     */
    public Media_Relation mFileToUploadIn(@NonNull Collection<File> mFileToUpload) {
        return in(false, schema.mFileToUpload, mFileToUpload, new Function1<File, String>() {
            @Override
            public String apply(File val) {
                return FileAdapter.serialize(val);
            }
        });
    }

    public Media_Relation mFileToUploadNotIn(@NonNull Collection<File> mFileToUpload) {
        return in(true, schema.mFileToUpload, mFileToUpload, new Function1<File, String>() {
            @Override
            public String apply(File val) {
                return FileAdapter.serialize(val);
            }
        });
    }

    /**
     * The id column is compared as a plain long, with no conversion.
     */
    public Media_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public Media_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public Media_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public Media_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Dates are converted through BuiltInSerializers.serializeDate into the Long form stored in
     * the modified column. The comparison is on that number, not on a Date.
     */
    public Media_Relation mModifiedIn(@NonNull Collection<Date> mModified) {
        return in(false, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date val) {
                return BuiltInSerializers.serializeDate(val);
            }
        });
    }

    public Media_Relation mModifiedNotIn(@NonNull Collection<Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date val) {
                return BuiltInSerializers.serializeDate(val);
            }
        });
    }

    public Media_Relation mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public Media_Relation mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    /**
     * The varargs overloads wrap the array with Arrays.asList and delegate to the Collection
     * overloads. For example, mFailureCountIn(1, 2) runs the same IN query as
     * mFailureCountIn(Arrays.asList(1, 2)).
     */
    public final Media_Relation mFailureCountIn(@NonNull Integer... mFailureCount) {
        return mFailureCountIn(Arrays.asList(mFailureCount));
    }

    public final Media_Relation mFailureCountNotIn(@NonNull Integer... mFailureCount) {
        return mFailureCountNotIn(Arrays.asList(mFailureCount));
    }

    /**
     * This goes through the Collection overload, so every File is serialized by FileAdapter before
     * matching.
     */
    public final Media_Relation mFileToUploadIn(@NonNull File... mFileToUpload) {
        return mFileToUploadIn(Arrays.asList(mFileToUpload));
    }

    public final Media_Relation mFileToUploadNotIn(@NonNull File... mFileToUpload) {
        return mFileToUploadNotIn(Arrays.asList(mFileToUpload));
    }

    public final Media_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public final Media_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public final Media_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final Media_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public final Media_Relation mModifiedIn(@NonNull Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    public final Media_Relation mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    public final Media_Relation mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public final Media_Relation mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    /**
     * Updates the row with the model's id, or inserts the model if no row was updated.
     * @param model Media
     */
    @NonNull
    @Override
    public Media upsertWithoutTransaction(@NonNull Media model) {
        // Column names are written wrapped in backticks, and each nullable value is put as null
        // when the getter returns null. The id is not put into the values, so an insert gets its
        // row id from the database.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // The created and modified dates are stored in their serialized numeric form. This keeps
        // them comparable with the mModified filters, which serialize their Date arguments the
        // same way.
        values.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        values.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        values.put("`name`", model.getName() != null ? model.getName() : null);
        values.put("`slug`", model.getSlug() != null ? model.getSlug() : null);
        values.put("`type`", model.getType() != null ? model.getType() : null);
        values.put("`extension`", model.getExtension() != null ? model.getExtension() : null);
        values.put("`width`", model.getWidth() != null ? model.getWidth() : null);
        values.put("`height`", model.getHeight() != null ? model.getHeight() : null);
        // Tags are stored as one serialized string, not as separate rows, so they cannot be
        // matched element by element with the filters here.
        values.put("`tags`", model.getTags() != null ? BuiltInSerializers.serializeStringCollection(model.getTags()) : null);
        values.put("`description`", model.getDescription() != null ? model.getDescription() : null);
        values.put("`latitude`", model.getLatitude() != null ? model.getLatitude() : null);
        values.put("`longitude`", model.getLongitude() != null ? model.getLongitude() : null);
        // The file is stored as FileAdapter's serialized string. The mFileToUpload filters apply
        // the same serialization to their arguments.
        values.put("`fileToUpload`", model.getFileToUpload() != null ? FileAdapter.serialize(model.getFileToUpload()) : null);
        values.put("`failureCount`", model.getFailureCount());
        values.put("`skip`", model.isSkip());
        values.put("`fileLinked`", model.isFileLinked() != null ? model.isFileLinked() : null);
        // An id of 0 is taken to mean the model has no row yet, so the update is skipped and the
        // code goes straight to insert.
        if (model.getId() != 0L) {
            // execute() returns the number of rows updated. Non-zero means the row with this id
            // exists, and the stored row is read back. For example, with id 5 and a matching row,
            // the update returns 1 and mIdEq(5) selects it. If no row has id 5, it returns 0 and
            // the code falls through to insert.
            if (updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        // Reached when the id is 0 or the update matched nothing. The inserted row is read back by
        // the row id that insert returns, so the returned Media can carry a different id from the
        // model passed in.
        long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

    /**
     * The two bounds go to SQL BETWEEN, which includes both ends. For example,
     * mFailureCountBetween(1, 3) matches counts 1, 2 and 3.
     */
    public Media_Relation mFailureCountBetween(int lower, int upper) {
        return whereBetween(schema.mFailureCount, lower, upper);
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

    public Media_Relation mFailureCountLe(int mFailureCount) {
        return where(schema.mFailureCount, "<=", mFailureCount);
    }

    public Media_Relation mFailureCountLt(int mFailureCount) {
        return where(schema.mFailureCount, "<", mFailureCount);
    }

    public Media_Relation mFailureCountNotEq(int mFailureCount) {
        return where(schema.mFailureCount, "<>", mFailureCount);
    }

    /**
     * The File is serialized first. The operators here and in Ge, Gt, Le and Lt compare the stored
     * strings in text order, not file contents or sizes.
     */
    public Media_Relation mFileToUploadEq(@NonNull  File mFileToUpload) {
        return where(schema.mFileToUpload, "=", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Relation mFileToUploadGe(@NonNull  File mFileToUpload) {
        return where(schema.mFileToUpload, ">=", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Relation mFileToUploadGt(@NonNull  File mFileToUpload) {
        return where(schema.mFileToUpload, ">", FileAdapter.serialize(mFileToUpload));
    }

    /**
     * The operator text starts with a space and has no operand, so it is appended directly after
     * the column name.
     */
    public Media_Relation mFileToUploadIsNotNull() {
        return where(schema.mFileToUpload, " IS NOT NULL");
    }

    public Media_Relation mFileToUploadIsNull() {
        return where(schema.mFileToUpload, " IS NULL");
    }

    public Media_Relation mFileToUploadLe(@NonNull  File mFileToUpload) {
        return where(schema.mFileToUpload, "<=", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Relation mFileToUploadLt(@NonNull  File mFileToUpload) {
        return where(schema.mFileToUpload, "<", FileAdapter.serialize(mFileToUpload));
    }

    public Media_Relation mFileToUploadNotEq(@NonNull  File mFileToUpload) {
        return where(schema.mFileToUpload, "<>", FileAdapter.serialize(mFileToUpload));
    }

    /**
     * Bounds are inclusive, as with every Between method here.
     */
    public Media_Relation mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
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

    public Media_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Media_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Media_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Media_Relation mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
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

    public Media_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Media_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Media_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Both Date bounds are serialized before BETWEEN, and the comparison runs on the stored
     * numeric values.
     */
    public Media_Relation mModifiedBetween(@NonNull Date lower, @NonNull Date upper) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(lower), BuiltInSerializers.serializeDate(upper));
    }

    public Media_Relation mModifiedEq(@NonNull  Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Relation mModifiedGe(@NonNull  Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Relation mModifiedGt(@NonNull  Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Only the nullable columns in these filters, fileToUpload and modified, have IsNull and
     * IsNotNull forms. upsertWithoutTransaction writes null for modified when getModified()
     * returns null.
     */
    public Media_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Media_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Media_Relation mModifiedLe(@NonNull  Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Relation mModifiedLt(@NonNull  Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Relation mModifiedNotEq(@NonNull  Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * The remote id is compared as a string as given, with no conversion.
     */
    public Media_Relation mRemoteIdEq(@NonNull  String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Media_Relation mRemoteIdGe(@NonNull  String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * SQLite GLOB uses * and ? wildcards and is case-sensitive. The Like variants use % and _
     * instead.
     */
    public Media_Relation mRemoteIdGlob(@NonNull  String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public Media_Relation mRemoteIdGt(@NonNull  String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Media_Relation mRemoteIdLe(@NonNull  String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * In SQLite, LIKE ignores case for ASCII letters by default. The pattern is passed through
     * unescaped, so a literal % or _ in the argument acts as a wildcard.
     */
    public Media_Relation mRemoteIdLike(@NonNull  String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public Media_Relation mRemoteIdLt(@NonNull  String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Media_Relation mRemoteIdNotEq(@NonNull  String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Media_Relation mRemoteIdNotGlob(@NonNull  String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public Media_Relation mRemoteIdNotLike(@NonNull  String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * Each orderBy call adds one sort key to the relation. The selector built from this relation
     * then returns rows in that order.
     */
    public Media_Relation orderByMFailureCountAsc() {
        return orderBy(schema.mFailureCount.orderInAscending());
    }

    public Media_Relation orderByMFailureCountDesc() {
        return orderBy(schema.mFailureCount.orderInDescending());
    }

    public Media_Relation orderByMFileToUploadAsc() {
        return orderBy(schema.mFileToUpload.orderInAscending());
    }

    public Media_Relation orderByMFileToUploadDesc() {
        return orderBy(schema.mFileToUpload.orderInDescending());
    }

    /**
     * Ordering by id gives the order in which rows were inserted only where ids grow with each
     * insert.
     */
    public Media_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Media_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Media_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Media_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Media_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Media_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Media_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Media_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * @param baseModel Media
     */
    @CheckResult
    @NonNull
    public Media reload(@NonNull Media baseModel) {
        // Reads the stored row whose id equals the model's id, through the same selector path that
        // upsertWithoutTransaction uses after an update. Changes made to the model object that
        // were never saved are not in the result.
        return selector().mIdEq(baseModel.getId()).value();
    }
}
