/*
 * Builds an UPDATE over Media rows. Setter methods named after a column record that column's new
 * value in the inherited contents map, keyed by its backtick-quoted column name, and return this
 * so calls can be chained. Methods ending in Eq, Lt, In, Between, Like, Glob, IsNull and similar
 * add conditions through the inherited where, in and whereBetween helpers, using the column
 * descriptors held by schema. Dates, files and tag lists are converted by BuiltInSerializers or
 * FileAdapter before they are stored, and Date and File conditions use the same conversion, so
 * comparisons run against the stored form. Most setters that take a nullable value write SQL NULL
 * for a null argument rather than leaving the column out of the update.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class Media_Updater extends RxUpdater<Media, Media_Updater> {

    /**
     * Supplies the column descriptors that every condition method passes to where, in or
     * whereBetween; the setters do not use it and write literal quoted column names instead.
     */
    final Media_Schema schema;

    /**
     * Entry point for a fresh updater: the connection goes to the base class and the schema is
     * kept for the condition methods.
     */
    public Media_Updater(RxOrmaConnection conn, Media_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Media_Updater clone() {
        // Delegates to the copy constructor, so the clone takes its schema from this updater's
        // getSchema.
        return new Media_Updater(this);
    }

    /**
     * Copy constructor: the base state comes from super(that), and the schema is read through
     * that.getSchema() rather than the field directly.
     */
    public Media_Updater(Media_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds an updater from a relation, taking the relation's schema so condition methods refer
     * to the same column descriptors.
     */
    public Media_Updater(Media_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public Media_Schema getSchema() {
        return schema;
    }


    /**
     * A null date stores NULL in created; otherwise the date is converted by serializeDate first.
     * Condition methods exist for modified but not for created.
     */
    public Media_Updater mCreated(@Nullable java.util.Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        } else {
            contents.put("`created`", BuiltInSerializers.serializeDate(mCreated));
        }
        return this;
    }

    public Media_Updater mDescription(@Nullable java.lang.String mDescription) {
        if (mDescription == null) {
            contents.putNull("`description`");
        } else {
            contents.put("`description`", mDescription);
        }
        return this;
    }

    public Media_Updater mExtension(@Nullable java.lang.String mExtension) {
        if (mExtension == null) {
            contents.putNull("`extension`");
        } else {
            contents.put("`extension`", mExtension);
        }
        return this;
    }

    /**
     * The argument is a primitive int, so unlike the nullable setters there is no NULL branch and
     * the value is always put.
     */
    public Media_Updater mFailureCount(int mFailureCount) {
        contents.put("`failureCount`", mFailureCount);
        return this;
    }

    public Media_Updater mFailureCountBetween(int mFailureCountA, int mFailureCountB) {
        // Both bounds are passed through unchanged and in the given order; for example
        // mFailureCountBetween(1, 3) matches counts 1, 2 and 3 when the bounds are inclusive, as
        // with SQL BETWEEN.
        return whereBetween(schema.mFailureCount, mFailureCountA, mFailureCountB);
    }

    public Media_Updater mFailureCountEq(int mFailureCount) {
        return where(schema.mFailureCount, "=", mFailureCount);
    }

    public Media_Updater mFailureCountGe(int mFailureCount) {
        return where(schema.mFailureCount, ">=", mFailureCount);
    }

    public Media_Updater mFailureCountGt(int mFailureCount) {
        return where(schema.mFailureCount, ">", mFailureCount);
    }

    public Media_Updater mFailureCountIn(@NonNull Collection<java.lang.Integer> values) {
        // The false flag selects IN; the NotIn variant below passes true for NOT IN on the same
        // column.
        return in(false, schema.mFailureCount, values);
    }

    public final Media_Updater mFailureCountIn(@NonNull java.lang.Integer... values) {
        // The varargs form only wraps the array in a list with Arrays.asList and hands it to the
        // Collection overload.
        return mFailureCountIn(Arrays.asList(values));
    }

    public Media_Updater mFailureCountLe(int mFailureCount) {
        return where(schema.mFailureCount, "<=", mFailureCount);
    }

    public Media_Updater mFailureCountLt(int mFailureCount) {
        return where(schema.mFailureCount, "<", mFailureCount);
    }

    public Media_Updater mFailureCountNotEq(int mFailureCount) {
        return where(schema.mFailureCount, "<>", mFailureCount);
    }

    public Media_Updater mFailureCountNotIn(@NonNull Collection<java.lang.Integer> values) {
        return in(true, schema.mFailureCount, values);
    }

    public final Media_Updater mFailureCountNotIn(@NonNull java.lang.Integer... values) {
        return mFailureCountNotIn(Arrays.asList(values));
    }

    /**
     * Takes a boxed Boolean so that null can clear the column to NULL.
     */
    public Media_Updater mFileLinked(@Nullable java.lang.Boolean mFileLinked) {
        if (mFileLinked == null) {
            contents.putNull("`fileLinked`");
        } else {
            contents.put("`fileLinked`", mFileLinked);
        }
        return this;
    }

    /**
     * A File is not stored as is; FileAdapter.serialize turns it into the stored value, and null
     * writes NULL.
     */
    public Media_Updater mFileToUpload(@Nullable java.io.File mFileToUpload) {
        if (mFileToUpload == null) {
            contents.putNull("`fileToUpload`");
        } else {
            contents.put("`fileToUpload`", com.pelriria.android.core.data.api.local.adapter.FileAdapter.serialize(mFileToUpload));
        }
        return this;
    }

    public Media_Updater mFileToUploadEq(@NonNull java.io.File mFileToUpload) {
        // The comparison value is passed through FileAdapter.serialize so it matches the form the
        // setter stores.
        return where(schema.mFileToUpload, "=", com.pelriria.android.core.data.api.local.adapter.FileAdapter.serialize(mFileToUpload));
    }

    public Media_Updater mFileToUploadGe(@NonNull java.io.File mFileToUpload) {
        return where(schema.mFileToUpload, ">=", com.pelriria.android.core.data.api.local.adapter.FileAdapter.serialize(mFileToUpload));
    }

    public Media_Updater mFileToUploadGt(@NonNull java.io.File mFileToUpload) {
        return where(schema.mFileToUpload, ">", com.pelriria.android.core.data.api.local.adapter.FileAdapter.serialize(mFileToUpload));
    }

    public Media_Updater mFileToUploadIn(@NonNull Collection<java.io.File> values) {
        // The Function1 is handed to in together with the files, so each File is converted with
        // FileAdapter.serialize into a String and not bound as a File object.
        return in(false, schema.mFileToUpload, values, new com.github.gfx.android.orma.function.Function1<java.io.File, java.lang.String>() {
            @Override
            public java.lang.String apply(java.io.File value) {
                return com.pelriria.android.core.data.api.local.adapter.FileAdapter.serialize(value);
            }
        });
    }

    public final Media_Updater mFileToUploadIn(@NonNull java.io.File... values) {
        return mFileToUploadIn(Arrays.asList(values));
    }

    public Media_Updater mFileToUploadIsNotNull() {
        // No value is bound here; the operator text begins with a space because it follows the
        // column name directly, giving a condition like column IS NOT NULL.
        return where(schema.mFileToUpload, " IS NOT NULL");
    }

    public Media_Updater mFileToUploadIsNull() {
        return where(schema.mFileToUpload, " IS NULL");
    }

    public Media_Updater mFileToUploadLe(@NonNull java.io.File mFileToUpload) {
        return where(schema.mFileToUpload, "<=", com.pelriria.android.core.data.api.local.adapter.FileAdapter.serialize(mFileToUpload));
    }

    public Media_Updater mFileToUploadLt(@NonNull java.io.File mFileToUpload) {
        return where(schema.mFileToUpload, "<", com.pelriria.android.core.data.api.local.adapter.FileAdapter.serialize(mFileToUpload));
    }

    public Media_Updater mFileToUploadNotEq(@NonNull java.io.File mFileToUpload) {
        return where(schema.mFileToUpload, "<>", com.pelriria.android.core.data.api.local.adapter.FileAdapter.serialize(mFileToUpload));
    }

    public Media_Updater mFileToUploadNotIn(@NonNull Collection<java.io.File> values) {
        // Same conversion as mFileToUploadIn, with the true flag making it NOT IN.
        return in(true, schema.mFileToUpload, values, new com.github.gfx.android.orma.function.Function1<java.io.File, java.lang.String>() {
            @Override
            public java.lang.String apply(java.io.File value) {
                return com.pelriria.android.core.data.api.local.adapter.FileAdapter.serialize(value);
            }
        });
    }

    public final Media_Updater mFileToUploadNotIn(@NonNull java.io.File... values) {
        return mFileToUploadNotIn(Arrays.asList(values));
    }

    /**
     * Boxed Integer so a null argument can set height to NULL.
     */
    public Media_Updater mHeight(@Nullable java.lang.Integer mHeight) {
        if (mHeight == null) {
            contents.putNull("`height`");
        } else {
            contents.put("`height`", mHeight);
        }
        return this;
    }

    /**
     * Id conditions have no matching setter in this class, so the id column can be used to select
     * rows but not changed through this updater.
     */
    public Media_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Media_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Media_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Media_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Media_Updater mIdIn(@NonNull Collection<java.lang.Long> values) {
        return in(false, schema.mId, values);
    }

    public final Media_Updater mIdIn(@NonNull java.lang.Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Media_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Media_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Media_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Media_Updater mIdNotIn(@NonNull Collection<java.lang.Long> values) {
        return in(true, schema.mId, values);
    }

    public final Media_Updater mIdNotIn(@NonNull java.lang.Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The value goes to the __last_insert column; as a primitive long it can never be NULL.
     */
    public Media_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public Media_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Media_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Media_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Media_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Media_Updater mLastInsertIn(@NonNull Collection<java.lang.Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Media_Updater mLastInsertIn(@NonNull java.lang.Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Media_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Media_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Media_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Media_Updater mLastInsertNotIn(@NonNull Collection<java.lang.Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Media_Updater mLastInsertNotIn(@NonNull java.lang.Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Latitude and longitude are written independently, so setting one leaves the other as it is
     * unless its own setter is also called.
     */
    public Media_Updater mLatitude(@Nullable java.lang.Double mLatitude) {
        if (mLatitude == null) {
            contents.putNull("`latitude`");
        } else {
            contents.put("`latitude`", mLatitude);
        }
        return this;
    }

    public Media_Updater mLongitude(@Nullable java.lang.Double mLongitude) {
        if (mLongitude == null) {
            contents.putNull("`longitude`");
        } else {
            contents.put("`longitude`", mLongitude);
        }
        return this;
    }

    public Media_Updater mModified(@Nullable java.util.Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(mModified));
        }
        return this;
    }

    public Media_Updater mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        // Both dates are converted with serializeDate before the range is built, so the range
        // compares stored values and not Date objects.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    public Media_Updater mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Updater mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Updater mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Updater mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // Each Date in the collection is turned into its Long stored form by the Function1 before
        // the IN list is built.
        return in(false, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, java.lang.Long>() {
            @Override
            public java.lang.Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Media_Updater mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public Media_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Media_Updater mModifiedIsNull() {
        // Matches rows where modified is NULL, which the mModified setter writes when it is given
        // null.
        return where(schema.mModified, " IS NULL");
    }

    public Media_Updater mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Updater mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Updater mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public Media_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        // Mirrors mModifiedIn with the true flag for NOT IN.
        return in(true, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, java.lang.Long>() {
            @Override
            public java.lang.Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Media_Updater mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Media_Updater mName(@Nullable java.lang.String mName) {
        if (mName == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", mName);
        }
        return this;
    }

    /**
     * Unlike the nullable setters, this one has no null branch: the argument is marked NonNull and
     * is put directly into contents.
     */
    public Media_Updater mRemoteId(@NonNull java.lang.String mRemoteId) {
        contents.put("`remoteId`", mRemoteId);
        return this;
    }

    public Media_Updater mRemoteIdEq(@NonNull java.lang.String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Media_Updater mRemoteIdGe(@NonNull java.lang.String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public Media_Updater mRemoteIdGlob(@NonNull java.lang.String pattern) {
        // GLOB in SQLite is case-sensitive and uses * and ? as wildcards, so mRemoteIdGlob("ab*")
        // matches ids that begin with lowercase ab.
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Media_Updater mRemoteIdGt(@NonNull java.lang.String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Media_Updater mRemoteIdIn(@NonNull Collection<java.lang.String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Media_Updater mRemoteIdIn(@NonNull java.lang.String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Media_Updater mRemoteIdLe(@NonNull java.lang.String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Media_Updater mRemoteIdLike(@NonNull java.lang.String pattern) {
        // LIKE uses % and _ as wildcards and in SQLite ignores case for ASCII letters by default,
        // unlike the GLOB variant above.
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Media_Updater mRemoteIdLt(@NonNull java.lang.String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Media_Updater mRemoteIdNotEq(@NonNull java.lang.String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Media_Updater mRemoteIdNotGlob(@NonNull java.lang.String pattern) {
        // Negated form of mRemoteIdGlob; the pattern is passed unchanged.
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Media_Updater mRemoteIdNotIn(@NonNull Collection<java.lang.String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Media_Updater mRemoteIdNotIn(@NonNull java.lang.String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Media_Updater mRemoteIdNotLike(@NonNull java.lang.String pattern) {
        // Negated form of mRemoteIdLike with the same pattern rules.
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * Primitive boolean, so skip is always written with a value and never set to NULL here.
     */
    public Media_Updater mSkip(boolean mSkip) {
        contents.put("`skip`", mSkip);
        return this;
    }

    public Media_Updater mSlug(@Nullable java.lang.String mSlug) {
        if (mSlug == null) {
            contents.putNull("`slug`");
        } else {
            contents.put("`slug`", mSlug);
        }
        return this;
    }

    /**
     * The whole list is stored in the one tags column through serializeStringCollection; there are
     * no condition methods for this column here.
     */
    public Media_Updater mTags(@Nullable List<java.lang.String> mTags) {
        if (mTags == null) {
            contents.putNull("`tags`");
        } else {
            contents.put("`tags`", BuiltInSerializers.serializeStringCollection(mTags));
        }
        return this;
    }

    /**
     * Null sets type to NULL; any other string is stored as given.
     */
    public Media_Updater mType(@Nullable java.lang.String mType) {
        if (mType == null) {
            contents.putNull("`type`");
        } else {
            contents.put("`type`", mType);
        }
        return this;
    }

    /**
     * Boxed Integer, matching height, so width can also be cleared to NULL.
     */
    public Media_Updater mWidth(@Nullable java.lang.Integer mWidth) {
        if (mWidth == null) {
            contents.putNull("`width`");
        } else {
            contents.put("`width`", mWidth);
        }
        return this;
    }
}
