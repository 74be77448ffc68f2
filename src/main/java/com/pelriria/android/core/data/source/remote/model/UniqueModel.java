/*
 * Base class for models identified by a remote id, which is bound to the JSON key "_id", that also
 * carry created and modified dates. Static helpers find a model in a list by id, take the id of a
 * possibly null model, compare two models by id, and check that an id is 24 hexadecimal
 * characters. equals requires both the id and the modified date to match, so a newer copy of the
 * same record does not equal an older one, while sameId ignores the dates.
 */
package com.pelriria.android.core.data.source.remote.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class UniqueModel
{
    // region constants

    protected static final String MEMBER_CREATED = "created";
    protected static final String MEMBER_MODIFIED = "modified";
    protected static final String MEMBER_REMOTEID = "remoteId";

    // endregion constants

    @Expose
    @SerializedName(MEMBER_CREATED)
    @Nullable
    protected java.util.Date mCreated;
    @Expose
    @SerializedName(MEMBER_MODIFIED)
    @Nullable
    protected java.util.Date mModified;
    @Expose
    @SerializedName("_id")
    protected String mRemoteId;

    /**
     * Delegates to the string overload with the given model's id, so it returns the list's own
     * instance that shares that id.
     */
    @Nullable
    public static <T extends UniqueModel> T findWithId(@NonNull List<T> models, @Nullable T model) {
        return findWithId(models, model.getRemoteId());
    }

    /**
     * Linear scan in list order: with duplicate ids only the first match is ever returned, and
     * null comes back when nothing matches.
     */
    @Nullable
    public static <T extends UniqueModel> T findWithId(@NonNull List<? extends T> models,
                                                       @Nullable String remoteId) {
        for (T model : models) {
            if (NullSafe.equal(model.getRemoteId(), remoteId)) {
                return model;
            }
        }

        return null;
    }

    @Nullable
    public static String getUniqueId(@Nullable UniqueModel model) {
        return model != null ? model.getRemoteId() : null;
    }

    /**
     * Check if the Mongo ID is valid.
     *
     * @param id - MongoId
     * @return true if valid
     */
    public static boolean isValid(@Nullable String id) {
        // String.matches must fit the whole string, so "5f1a2b3c4d5e6f7a8b9c0d1e" (24 hex chars)
        // passes, while 23 characters or any letter past f fails.
        return id != null && id.matches("^[0-9a-fA-F]{24}$");
    }

    /**
     * Compares ids only and ignores the modified date, unlike equals.
     */
    public static <T extends UniqueModel> boolean sameId(@Nullable T o1, @Nullable T o2) {
        return NullSafe.equal(getUniqueId(o1), getUniqueId(o2));
    }

    // region setters

    public void setCreated(@Nullable java.util.Date created)
    {
        mCreated = created;
    }

    public void setModified(@Nullable java.util.Date modified)
    {
        mModified = modified;
    }

    public void setRemoteId(@NonNull String remoteId)
    {
        mRemoteId = remoteId;
    }

    // endregion setters

    // region getters

    @Nullable
    public java.util.Date getCreated()
    {
        return mCreated;
    }

    @Nullable
    public java.util.Date getModified()
    {
        return mModified;
    }

    @NonNull
    public String getRemoteId()
    {
        return mRemoteId;
    }

    // endregion getters

    // region object

    @Override
    public boolean equals(@Nullable Object object) {
        boolean result = false;

        // Requires both the same id and the same modified date, so one record fetched before and
        // after an edit compares unequal.
        if (object != null && object instanceof UniqueModel) {
            UniqueModel uniqueModel = (UniqueModel) object;
            result =
                TextUtils.equals(mRemoteId, uniqueModel.mRemoteId) &&
                NullSafe.equal(mModified, uniqueModel.mModified);
        } else {
            // For null or any object that is not a UniqueModel, Object.equals falls back to
            // identity, which here yields false.
            result = super.equals(object);
        }

        return result;
    }

    // endregion object

    // region constructors

    public UniqueModel() {
        super();
    }

    /**
     * Assigns the id directly rather than through setRemoteId.
     */
    public UniqueModel(@NonNull String remoteId) {
        this.mRemoteId = remoteId;
    }

    // endregion constructors
}
