package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.FileAdapter;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * An updater for the model.
 */
public class Media_Updater extends RxUpdater<Media, Media_Updater> {
    /**
     * Every condition method takes its column from this schema, so it must describe the same table
     * that the values in contents are written to.
     */
    final Media_Schema schema;

    /**
     * The schema is passed in rather than built here, so every updater on a connection can share
     * one schema instance.
     */
    public Media_Updater(RxOrmaConnection conn, Media_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Gets the schema.
     */
    @Override
    @NonNull
    public Media_Schema getSchema() {
        return schema;
    }

    /**
     * Sets {@code com.pelriria.android.core.data.source.local.model.Media.mCreated}.
     *
     * @param mCreated mCreated's value.
     */
    public Media_Updater mCreated(@Nullable Date mCreated) {
        if (mCreated == null) {
            // A null argument writes an explicit SQL NULL and clears the column. Columns never
            // passed to a setter are not in contents at all.
            contents.putNull("`created`");
        } else {
            // Dates are stored in their BuiltInSerializers.serializeDate form, which the mModified conditions
            // show to be a Long. Conditions on dates must convert the same way, or they will never
            // match.
            contents.put("`created`", BuiltInSerializers.serializeDate(mCreated));
        }
        return this;
    }

    /**
     * Sets {@code com.pelriria.android.core.data.source.local.model.Media.mDescription}.
     *
     * @param mDescription mDescription's value.
     */
    public Media_Updater mDescription(@Nullable String mDescription) {
        if (mDescription == null) {
            contents.putNull("`description`");
        } else {
            contents.put("`description`", mDescription);
        }
        return this;
    }

    /**
     * Sets {@code com.pelriria.android.core.data.source.local.model.Media.mExtension}.
     *
     * @param mExtension mExtension's value.
     */
    public Media_Updater mExtension(@Nullable String mExtension) {
        if (mExtension == null) {
            contents.putNull("`extension`");
        } else {
            contents.put("`extension`", mExtension);
        }
        return this;
    }

    /**
     * Sets {@code com.pelriria.android.core.data.source.local.model.Media.mFailureCount}.
     *
     * @param mFailureCount mFailureCount's value.
     */
    public Media_Updater mFailureCount(int mFailureCount) {
        // A primitive int cannot be null, so there is no putNull branch. The same holds for
        // mLastInsert and mSkip.
        contents.put("`failureCount`", mFailureCount);
        return this;
    }

    /**
     * Sets {@code com.pelriria.android.core.data.source.local.model.Media.mFileLinked}.
     *
     * @param mFileLinked mFileLinked's value.
     */
    public Media_Updater mFileLinked(@Nullable Boolean mFileLinked) {
        if (mFileLinked == null) {
            contents.putNull("`fileLinked`");
        } else {
            // mFileLinked is a Boolean that can be null. mSkip is a primitive boolean and is
            // always written with a value.
            contents.put("`fileLinked`", mFileLinked);
        }
        return this;
    }

    /**
     * Sets {@code com.pelriria.android.core.data.source.local.model.Media.mFileToUpload}.
     *
     * @param mFileToUpload mFileToUpload's value.
     */
    public Media_Updater mFileToUpload(@Nullable File mFileToUpload) {
        if (mFileToUpload == null) {
            contents.putNull("`fileToUpload`");
        } else {
            // Files are stored in their FileAdapter.serialize form. Every mFileToUpload condition
            // below converts its argument the same way, so comparisons run against the stored
            // text.
            contents.put("`fileToUpload`", FileAdapter.serialize(mFileToUpload));
        }
        return this;
    }

    /**
     * Sets {@code com.pelriria.android.core.data.source.local.model.Media.mHeight}.
     *
     * @param mHeight mHeight's value.
     */
    public Media_Updater mHeight(@Nullable Integer mHeight) {
        if (mHeight == null) {
            contents.putNull("`height`");
        } else {
            contents.put("`height`", mHeight);
        }
        return this;
    }

    /**
     * Sets {@code com.pelriria.android.core.data.source.local.model.Media.mLastInsert}.
     *
     * @param mLastInsert mLastInsert's value.
     */
    public Media_Updater mLastInsert(long mLastInsert) {
        // The column key is "`__last_insert`", not a name derived from the field. Renaming the
        // field must leave this key unchanged, or the value would go to a column that does not
        // exist.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Sets {@code com.pelriria.android.core.data.source.local.model.Media.mLatitude}.
     *
     * @param mLatitude mLatitude's value.
     */
    public Media_Updater mLatitude(@Nullable Double mLatitude) {
        if (mLatitude == null) {
            contents.putNull("`latitude`");
        } else {
            contents.put("`latitude`", mLatitude);
        }
        return this;
    }

    /**
     * Sets {@code com.pelriria.android.core.data.source.local.model.Media.mLongitude}.
     *
     * @param mLongitude mLongitude's value.
     */
    public Media_Updater mLongitude(@Nullable Double mLongitude) {
        if (mLongitude == null) {
            contents.putNull("`longitude`");
        } else {
            contents.put("`longitude`", mLongitude);
        }
        return this;
    }

    /**
     * Sets {@code com.pelriria.android.core.data.source.local.model.Media.mModified}.
     *
     * @param mModified mModified's value.
     */
    public Media_Updater mModified(@Nullable Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(mModified));
        }
        return this;
    }

    /**
     * Sets {@code com.pelriria.android.core.data.source.local.model.Media.mName}.
     *
     * @param mName mName's value.
     */
    public Media_Updater mName(@Nullable String mName) {
        if (mName == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", mName);
        }
        return this;
    }

    /**
     * Sets {@code com.pelriria.android.core.data.source.local.model.Media.mRemoteId}.
     *
     * @param mRemoteId mRemoteId's value.
     */
    public Media_Updater mRemoteId(@NonNull String mRemoteId) {
        // Unlike the nullable setters, this one has no putNull branch. The argument is declared
        // @NonNull, so a remote id is never cleared through here.
        contents.put("`remoteId`", mRemoteId);
        return this;
    }

    /**
     * Sets {@code com.pelriria.android.core.data.source.local.model.Media.mSkip}.
     *
     * @param mSkip mSkip's value.
     */
    public Media_Updater mSkip(boolean mSkip) {
        contents.put("`skip`", mSkip);
        return this;
    }

    /**
     * Sets {@code com.pelriria.android.core.data.source.local.model.Media.mSlug}.
     *
     * @param mSlug mSlug's value.
     */
    public Media_Updater mSlug(@Nullable String mSlug) {
        if (mSlug == null) {
            contents.putNull("`slug`");
        } else {
            contents.put("`slug`", mSlug);
        }
        return this;
    }

    /**
     * Sets {@code com.pelriria.android.core.data.source.local.model.Media.mTags}.
     *
     * @param mTags mTags's value.
     */
    public Media_Updater mTags(@Nullable List<String> mTags) {
        if (mTags == null) {
            contents.putNull("`tags`");
        } else {
            // The list is converted with BuiltInSerializers.serializeStringCollection before it is stored. This updater
            // has no condition methods for tags.
            contents.put("`tags`", BuiltInSerializers.serializeStringCollection(mTags));
        }
        return this;
    }

    /**
     * Sets {@code com.pelriria.android.core.data.source.local.model.Media.mType}.
     *
     * @param mType mType's value.
     */
    public Media_Updater mType(@Nullable String mType) {
        if (mType == null) {
            contents.putNull("`type`");
        } else {
            contents.put("`type`", mType);
        }
        return this;
    }

    /**
     * Sets {@code com.pelriria.android.core.data.source.local.model.Media.mWidth}.
     *
     * @param mWidth mWidth's value.
     */
    public Media_Updater mWidth(@Nullable Integer mWidth) {
        if (mWidth == null) {
            contents.putNull("`width`");
        } else {
            contents.put("`width`", mWidth);
        }
        return this;
    }

    /**
     * {@code WHERE mFailureCount BETWEEN $min AND $max}.
     *
     * @param min
     * @param max
     */
    public Media_Updater mFailureCountBetween(int min, int max) {
        // SQL BETWEEN includes both ends. For example, (1, 3) matches failure counts 1, 2 and 3,
        // while (3, 1) matches nothing.
        return whereBetween(schema.mFailureCount, min, max);
    }


    /**
     * {@code WHERE mFailureCount <> $value}.
     *
     * @param mFailureCount
     */
    public Media_Updater mFailureCountNotEq(int mFailureCount) {
        return where(schema.mFailureCount, "<>", mFailureCount);
    }

    /**
     * {@code WHERE mFailureCount >= $value}.
     *
     * @param mFailureCount
     */
    public Media_Updater mFailureCountGe(int mFailureCount) {
        return where(schema.mFailureCount, ">=", mFailureCount);
    }

    /**
     * {@code WHERE mFailureCount = $value}.
     * Another variant is {@link #mFailureCount(int)} as a setter.
     *
     * @param mFailureCount
     */
    public Media_Updater mFailureCountEq(int mFailureCount) {
        // Eq adds a condition on the rows to match. The setter mFailureCount(int) changes the
        // value that is written.
        return where(schema.mFailureCount, "=", mFailureCount);
    }

    /**
     * {@code WHERE mFailureCount <= $value}.
     *
     * @param mFailureCount
     */
    public Media_Updater mFailureCountLe(int mFailureCount) {
        return where(schema.mFailureCount, "<=", mFailureCount);
    }

    /**
     * {@code WHERE mFailureCount > $value}.
     *
     * @param mFailureCount
     */
    public Media_Updater mFailureCountGt(int mFailureCount) {
        return where(schema.mFailureCount, ">", mFailureCount);
    }

    /**
     * {@code WHERE mFailureCount < $value}.
     *
     * @param mFailureCount
     */
    public Media_Updater mFailureCountLt(int mFailureCount) {
        return where(schema.mFailureCount, "<", mFailureCount);
    }

    /**
     * {@code WHERE mFailureCount IN ($values)}.
     *
     * @param mFailureCount
     */
    public Media_Updater mFailureCountIn(@NonNull Collection<Integer> mFailureCount) {
        // The first argument false gives IN. The NOT IN variants pass true to the same call.
        return in(false, schema.mFailureCount, mFailureCount);
    }

    /**
     * {@code WHERE mFailureCount IN ($values)}.
     *
     * @param mFailureCount
     */
    public final Media_Updater mFailureCountIn(@NonNull Integer... mFailureCount) {
        // Arrays.asList wraps the varargs array, so this has the same effect as passing the
        // equivalent collection.
        return mFailureCountIn(Arrays.asList(mFailureCount));
    }

    /**
     * {@code WHERE mFailureCount NOT IN ($values)}.
     *
     * @param mFailureCount
     */
    public Media_Updater mFailureCountNotIn(@NonNull Collection<Integer> mFailureCount) {
        return in(true, schema.mFailureCount, mFailureCount);
    }

    /**
     * {@code WHERE mFailureCount NOT IN ($values)}.
     *
     * @param mFailureCount
     */
    public final Media_Updater mFailureCountNotIn(@NonNull Integer... mFailureCount) {
        return mFailureCountNotIn(Arrays.asList(mFailureCount));
    }

    /**
     * {@code WHERE mFileToUpload = $value}.
     * Another variant is {@link #mFileToUpload(File)} as a setter.
     *
     * @param mFileToUpload
     */
    public Media_Updater mFileToUploadEq(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, "=", FileAdapter.serialize(mFileToUpload));
    }

    /**
     * {@code WHERE mFileToUpload >= $value}.
     *
     * @param mFileToUpload
     */
    public Media_Updater mFileToUploadGe(@NonNull File mFileToUpload) {
        // Ordering compares the serialized file values, not file sizes or dates. Ge, Le, Gt and Lt
        // therefore follow the order of the serialized values.
        return where(schema.mFileToUpload, ">=", FileAdapter.serialize(mFileToUpload));
    }

    /**
     * {@code WHERE mFileToUpload <> $value}.
     *
     * @param mFileToUpload
     */
    public Media_Updater mFileToUploadNotEq(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, "<>", FileAdapter.serialize(mFileToUpload));
    }

    /**
     * {@code WHERE mFileToUpload <= $value}.
     *
     * @param mFileToUpload
     */
    public Media_Updater mFileToUploadLe(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, "<=", FileAdapter.serialize(mFileToUpload));
    }

    /**
     * {@code WHERE mFileToUpload > $value}.
     *
     * @param mFileToUpload
     */
    public Media_Updater mFileToUploadGt(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, ">", FileAdapter.serialize(mFileToUpload));
    }

    /**
     * {@code WHERE mFileToUpload < $value}.
     *
     * @param mFileToUpload
     */
    public Media_Updater mFileToUploadLt(@NonNull File mFileToUpload) {
        return where(schema.mFileToUpload, "<", FileAdapter.serialize(mFileToUpload));
    }

    /**
     * {@code WHERE mFileToUpload IS NOT NULL}.
     */
    public Media_Updater mFileToUploadIsNotNull() {
        // Unlike the three-argument comparisons, the operator text here starts with a space. Keep
        // that space when editing, because the text is joined straight after the column.
        return where(schema.mFileToUpload, " IS NOT NULL");
    }

    /**
     * {@code WHERE mFileToUpload IS NULL}.
     */
    public Media_Updater mFileToUploadIsNull() {
        // This is the only way to match rows whose file column holds NULL. An equality test
        // against a value never matches NULL in SQL.
        return where(schema.mFileToUpload, " IS NULL");
    }

    /**
     * {@code WHERE mFileToUpload IN ($values)}.
     *
     * @param mFileToUpload
     */
    public Media_Updater mFileToUploadIn(@NonNull Collection<File> mFileToUpload) {
        // Each File is passed through FileAdapter.serialize before it is bound, so the set is
        // compared in the stored form.
        return in(false, schema.mFileToUpload, mFileToUpload, new Function1<File, String>() {
            @Override
            public String apply(File val) {
                return FileAdapter.serialize(val);
            }
        });
    }

    /**
     * {@code WHERE mFileToUpload IN ($values)}.
     *
     * @param mFileToUpload
     */
    public final Media_Updater mFileToUploadIn(@NonNull File... mFileToUpload) {
        return mFileToUploadIn(Arrays.asList(mFileToUpload));
    }

    /**
     * {@code WHERE mFileToUpload NOT IN ($values)}.
     *
     * @param mFileToUpload
     */
    public Media_Updater mFileToUploadNotIn(@NonNull Collection<File> mFileToUpload) {
        // NOT IN with the same conversion. If the set contains a file whose serialized form
        // matches no row, that file has no effect.
        return in(true, schema.mFileToUpload, mFileToUpload, new Function1<File, String>() {
            @Override
            public String apply(File val) {
                return FileAdapter.serialize(val);
            }
        });
    }

    /**
     * {@code WHERE mFileToUpload NOT IN ($values)}.
     *
     * @param mFileToUpload
     */
    public final Media_Updater mFileToUploadNotIn(@NonNull File... mFileToUpload) {
        return mFileToUploadNotIn(Arrays.asList(mFileToUpload));
    }

    /**
     * {@code WHERE mId BETWEEN $min AND $max}.
     *
     * @param min
     * @param max
     */
    public Media_Updater mIdBetween(long min, long max) {
        // mId can be used in conditions, but this updater has no setter for it.
        return whereBetween(schema.mId, min, max);
    }


    /**
     * {@code WHERE mId <> $value}.
     *
     * @param mId
     */
    public Media_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * {@code WHERE mId >= $value}.
     *
     * @param mId
     */
    public Media_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * {@code WHERE mId = $value}.
     *
     * @param mId
     */
    public Media_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * {@code WHERE mId <= $value}.
     *
     * @param mId
     */
    public Media_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * {@code WHERE mId > $value}.
     *
     * @param mId
     */
    public Media_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * {@code WHERE mId < $value}.
     *
     * @param mId
     */
    public Media_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * {@code WHERE mId IN ($values)}.
     *
     * @param mId
     */
    public Media_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * {@code WHERE mId IN ($values)}.
     *
     * @param mId
     */
    public final Media_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * {@code WHERE mId NOT IN ($values)}.
     *
     * @param mId
     */
    public Media_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * {@code WHERE mId NOT IN ($values)}.
     *
     * @param mId
     */
    public final Media_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * {@code WHERE mLastInsert BETWEEN $min AND $max}.
     *
     * @param min
     * @param max
     */
    public Media_Updater mLastInsertBetween(long min, long max) {
        // mLastInsert can be both a condition and a value to write, so one update can select rows
        // by the old value and set a new one.
        return whereBetween(schema.mLastInsert, min, max);
    }


    /**
     * {@code WHERE mLastInsert <> $value}.
     *
     * @param mLastInsert
     */
    public Media_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * {@code WHERE mLastInsert >= $value}.
     *
     * @param mLastInsert
     */
    public Media_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * {@code WHERE mLastInsert = $value}.
     * Another variant is {@link #mLastInsert(long)} as a setter.
     *
     * @param mLastInsert
     */
    public Media_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * {@code WHERE mLastInsert <= $value}.
     *
     * @param mLastInsert
     */
    public Media_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * {@code WHERE mLastInsert > $value}.
     *
     * @param mLastInsert
     */
    public Media_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * {@code WHERE mLastInsert < $value}.
     *
     * @param mLastInsert
     */
    public Media_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * {@code WHERE mLastInsert IN ($values)}.
     *
     * @param mLastInsert
     */
    public Media_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * {@code WHERE mLastInsert IN ($values)}.
     *
     * @param mLastInsert
     */
    public final Media_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * {@code WHERE mLastInsert NOT IN ($values)}.
     *
     * @param mLastInsert
     */
    public Media_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * {@code WHERE mLastInsert NOT IN ($values)}.
     *
     * @param mLastInsert
     */
    public final Media_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * {@code WHERE mModified BETWEEN $min AND $max}.
     *
     * @param min
     * @param max
     */
    public Media_Updater mModifiedBetween(@NonNull Date min, @NonNull Date max) {
        // Both ends are serialized before comparison, so the range applies to the stored Long
        // values. A min later than max matches nothing.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
    }


    /**
     * {@code WHERE mModified <> $value}.
     *
     * @param mModified
     */
    public Media_Updater mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * {@code WHERE mModified >= $value}.
     *
     * @param mModified
     */
    public Media_Updater mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * {@code WHERE mModified = $value}.
     * Another variant is {@link #mModified(Date)} as a setter.
     *
     * @param mModified
     */
    public Media_Updater mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * {@code WHERE mModified <= $value}.
     *
     * @param mModified
     */
    public Media_Updater mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * {@code WHERE mModified > $value}.
     *
     * @param mModified
     */
    public Media_Updater mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * {@code WHERE mModified < $value}.
     *
     * @param mModified
     */
    public Media_Updater mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * {@code WHERE mModified IS NOT NULL}.
     */
    public Media_Updater mModifiedIsNotNull() {
        // Matches only rows where a modified date has been stored. Clearing it through
        // mModified(null) makes a row match mModifiedIsNull instead.
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * {@code WHERE mModified IS NULL}.
     */
    public Media_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /**
     * {@code WHERE mModified IN ($values)}.
     *
     * @param mModified
     */
    public Media_Updater mModifiedIn(@NonNull Collection<Date> mModified) {
        // Each Date is converted to its stored Long before it is bound. Passing the raw Date
        // objects would not match what the setter writes.
        return in(false, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date val) {
                return BuiltInSerializers.serializeDate(val);
            }
        });
    }

    /**
     * {@code WHERE mModified IN ($values)}.
     *
     * @param mModified
     */
    public final Media_Updater mModifiedIn(@NonNull Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    /**
     * {@code WHERE mModified NOT IN ($values)}.
     *
     * @param mModified
     */
    public Media_Updater mModifiedNotIn(@NonNull Collection<Date> mModified) {
        // NOT IN over the stored Long values. A row whose modified value is NULL is not matched by
        // this condition.
        return in(true, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date val) {
                return BuiltInSerializers.serializeDate(val);
            }
        });
    }

    /**
     * {@code WHERE mModified NOT IN ($values)}.
     *
     * @param mModified
     */
    public final Media_Updater mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    /**
     * {@code WHERE mRemoteId = $value}.
     * Another variant is {@link #mRemoteId(String)} as a setter.
     *
     * @param mRemoteId
     */
    public Media_Updater mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * {@code WHERE mRemoteId >= $value}.
     *
     * @param mRemoteId
     */
    public Media_Updater mRemoteIdGe(@NonNull String mRemoteId) {
        // String order follows SQLite text comparison, not numeric order. For example, "10" sorts
        // before "9".
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * {@code WHERE mRemoteId <> $value}.
     *
     * @param mRemoteId
     */
    public Media_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * {@code WHERE mRemoteId <= $value}.
     *
     * @param mRemoteId
     */
    public Media_Updater mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * {@code WHERE mRemoteId > $value}.
     *
     * @param mRemoteId
     */
    public Media_Updater mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /**
     * {@code WHERE mRemoteId < $value}.
     *
     * @param mRemoteId
     */
    public Media_Updater mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /**
     * {@code WHERE mRemoteId IN ($values)}.
     *
     * @param mRemoteId
     */
    public Media_Updater mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    /**
     * {@code WHERE mRemoteId IN ($values)}.
     *
     * @param mRemoteId
     */
    public final Media_Updater mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    /**
     * {@code WHERE mRemoteId NOT IN ($values)}.
     *
     * @param mRemoteId
     */
    public Media_Updater mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    /**
     * {@code WHERE mRemoteId NOT IN ($values)}.
     *
     * @param mRemoteId
     */
    public final Media_Updater mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    /**
     * {@code WHERE mRemoteId GLOB $value}.
     *
     * @param mRemoteId
     */
    public Media_Updater mRemoteIdGlob(@NonNull String mRemoteId) {
        // GLOB patterns use * and ? and are case-sensitive in SQLite. Wildcard characters inside
        // the argument act as wildcards, not as literal characters.
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    /**
     * {@code WHERE mRemoteId NOT GLOB $value}.
     *
     * @param mRemoteId
     */
    public Media_Updater mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    /**
     * {@code WHERE mRemoteId LIKE $value}.
     *
     * @param mRemoteId
     */
    public Media_Updater mRemoteIdLike(@NonNull String mRemoteId) {
        // LIKE patterns use % and _, and SQLite compares ASCII letters without regard to case by
        // default. Wildcard characters inside the argument are not escaped.
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    /**
     * {@code WHERE mRemoteId NOT LIKE $value}.
     *
     * @param mRemoteId
     */
    public Media_Updater mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * Clones this updater.
     */
    @Override
    public Media_Updater clone() {
        // Setters and conditions return this and change the same updater, so clone first if one
        // base update needs to branch into two different updates.
        return new Media_Updater(this);
    }

    /**
     * Copy constructor used by clone(). The schema is read from the source updater so that both
     * copies refer to the same columns.
     */
    public Media_Updater(Media_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    /**
     * The schema is taken from the relation, so the updater and the relation it comes from always
     * agree on the table.
     */
    public Media_Updater(Media_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
