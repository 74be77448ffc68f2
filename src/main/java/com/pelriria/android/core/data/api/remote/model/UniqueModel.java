/*
 * Base for models that carry a server identifier and creation and modification dates. The static
 * helpers read identifiers null-safely through getUniqueId, then compare them with
 * ObjectUtils.equals, either between two models or during a scan of a list. Instance equality
 * depends on both the identifier and the modification date. Because of this, two copies of the
 * same record with different modification dates are not equal.
 */
package com.pelriria.android.core.data.api.remote.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ObjectUtils;

import java.util.List;

public abstract class UniqueModel {

    protected static final String MEMBER_MODIFIED = "modified";
    protected static final String MEMBER_CREATED = "created";
    protected static final String MEMBER_REMOTEID= "remoteId";

    /**
     * Read and written under the JSON key "_id".
     */
    @Expose
    @SerializedName("_id")
    protected String mRemoteId;

    @Expose
    @SerializedName(MEMBER_MODIFIED)
    @Nullable
    protected java.util.Date mModified;

    @Expose
    @SerializedName(MEMBER_CREATED)
    @Nullable
    protected java.util.Date mCreated;

    public static boolean isValid(@Nullable final String pId) {
        // The whole string must be exactly 24 characters of 0-9 and a-f, in any case, so a
        // 24-digit hex string passes while 23 or 25 characters, any other character, or null fail.
        return pId != null && pId.matches("^[0-9a-fA-F]{24}$");
    }

    public static <T extends UniqueModel> boolean sameId(@Nullable final T pModele1,
                                                         @Nullable final T pModele2) {
        // Compares only the identifiers and ignores the dates, unlike equals.
        return ObjectUtils.equals(getUniqueId(pModele1), getUniqueId(pModele2));
    }

    @Nullable
    public static String getUniqueId(@Nullable final UniqueModel pModele) {
        return pModele != null ? pModele.getRemoteId() : null;
    }

    @Nullable
    public static <T extends UniqueModel> T findWithId(@NonNull final List<T> pModeles,
                                                       @Nullable final T pModele) {
        // Looks up the identifier of the given model and delegates to the string overload.
        return findWithId(pModeles, getUniqueId(pModele));
    }

    @Nullable
    public static <T extends UniqueModel> T findWithId(@NonNull final List<? extends T> pModeles,
                                                       @Nullable final String pUniqueId) {
        // Scans the list in order and returns the first element whose identifier matches, or null
        // if none does, so duplicates after the first are never returned.
        for (final T tuple : pModeles) {
            if (ObjectUtils.equals(tuple.getRemoteId(), pUniqueId)) {
                return tuple;
            }
        }
        return null;
    }

    public UniqueModel() {
    }

    public UniqueModel(@NonNull final String pUniqueId) {
        mRemoteId = pUniqueId;
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        if (pObject != null
                && (pObject instanceof UniqueModel)) {
            final UniqueModel other = ((UniqueModel) pObject);
            // TextUtils.equals treats two null identifiers as equal. mCreated does not take part
            // in the comparison.
            return TextUtils.equals(mRemoteId, other.mRemoteId)
                   && ObjectUtils.equals(mModified, other.mModified);
        }
        // UniqueModel extends Object, so for null or any other type this falls back to identity
        // comparison, which yields false.
        return super.equals(pObject);
    }

    @Nullable
    public java.util.Date getCreated() {
        return mCreated;
    }

    @Nullable
    public java.util.Date getModified() {
        return mModified;
    }

    @NonNull
    public String getRemoteId() {
        return mRemoteId;
    }

    public void setCreated(@Nullable final java.util.Date pCreated) {
        mCreated = pCreated;
    }

    public void setModified(@Nullable final java.util.Date pModified) {
        mModified = pModified;
    }

    public void setRemoteId(@NonNull final String pRemoteId) {
        mRemoteId = pRemoteId;
    }
}
