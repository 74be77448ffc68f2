package com.pelriria.android.core.data.source.local.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.Selector;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;

import java.util.List;

/**
 * Base for models that are identified by a server-side remote id, separate from the local row id.
 */
@ModelClass
public abstract class UniqueModel extends Model {
    protected static final String MEMBER_REMOTEID = "remoteId";
    protected static final String MEMBER_CREATED  = "created";
    protected static final String MEMBER_MODIFIED = "modified";

    /**
     * The column is unique, so saving a second row with the same remote id replaces the existing
     * row.
     */
    @Expose
    @SerializedName("_id")
    // 5: replace on conflict
    @Column(value = MEMBER_REMOTEID, indexed = true, unique = true,
        uniqueOnConflict = 5)
    protected String          mRemoteId;
    @Expose
    @SerializedName("created")
    @Column
    @Nullable
    protected java.util.Date  mCreated;
    @Expose
    @SerializedName("modified")
    @Column(indexed = true)
    @Nullable
    protected java.util.Date  mModified;

    public UniqueModel() {
        super();
    }

    public UniqueModel(@NonNull final String id) {
        super();
        mRemoteId = id;
    }

    /**
     * The remote id serves as the key when this model takes part in a relationship.
     */
    @Override
    @NonNull
    String getRelationshipId() {
        return getRemoteId();
    }

    @NonNull
    @Getter(MEMBER_REMOTEID)
    public String getRemoteId() {
        return mRemoteId;
    }

    @Nullable
    @Getter(MEMBER_CREATED)
    public java.util.Date getCreated() {
        return mCreated;
    }

    @Nullable
    @Getter(MEMBER_MODIFIED)
    public java.util.Date getModified() {
        return mModified;
    }

    @Setter(MEMBER_REMOTEID)
    public void setRemoteId(@NonNull final String remoteId) {
        mRemoteId = remoteId;
    }

    @Setter(MEMBER_CREATED)
    public void setCreated(@Nullable final java.util.Date created) {
        mCreated = created;
    }

    @Setter(MEMBER_MODIFIED)
    public void setModified(@Nullable final java.util.Date modified) {
        mModified = modified;
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase ormaDatabase) {
        super.onLoadCascade(ormaDatabase);
        ModelHelper.onLoadCascade(ormaDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase ormaDatabase) {
        ModelHelper.onPreSaveCascade(ormaDatabase, this);
        super.onSaveCascade(ormaDatabase);
        ModelHelper.onProSaveCascade(ormaDatabase, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase ormaDatabase) {
        super.onDeleteCascade(ormaDatabase);
        ModelHelper.onDeleteCascade(ormaDatabase, this);
    }

    /**
     * Checks if this remote id could be valid.
     *
     * @param remoteId The id to check.
     * @return True if this remote id could be valid, false otherwise.
     */
    public static boolean isValid(@Nullable final String remoteId) {
        // Accepts exactly 24 hexadecimal characters, in either case. A 23-character string or one
        // containing 'g' fails.
        return remoteId != null && remoteId.matches("^[0-9a-fA-F]{24}$");
    }

    /**
     * Checks if the two specified objects have the same unique id.
     *
     * @param first The first object to compare.
     * @param second The second object to compare.
     * @return True if both objects have the same unique id, false otherwise.
     */
    public static <T extends UniqueModel> boolean sameId(@Nullable final T first,
                                                         @Nullable final T second) {
        return NullSafe.equal(getUniqueId(first), getUniqueId(second));
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        // Two models are equal only if both the remote id and the modified date match. A newer
        // copy of the same record is therefore not equal to an older one.
        if (obj != null && obj instanceof UniqueModel) {
            final UniqueModel model = (UniqueModel) obj;
            return TextUtils.equals(mRemoteId, model.mRemoteId)
                && NullSafe.equal(mModified, model.mModified);
        }
        // Objects that are not a UniqueModel fall back to the inherited comparison.
        return super.equals(obj);
    }

    /**
     * Helper to get the id of the specified model.
     *
     * @param model The model to get the id to.
     * @return The corresponding model id.
     */
    @Nullable
    public static String getUniqueId(@Nullable final UniqueModel model) {
        return model != null ? model.getRemoteId() : null;
    }

    /**
     * Loads the specified Real Model class instance.
     *
     * @param relation The relation to get the PK column name.
     * @param remoteId The id to load on.
     * @param <M>      The corresponding generic model type.
     * @return The corresponding model instance.
     */
    @Deprecated
    @Nullable
    public static <M extends UniqueModel> M load(@NonNull final Relation<M, ?> relation,
                                                 @Nullable final String remoteId) {
        // A null id returns null without running a query.
        if (remoteId == null) {
            return null;
        }
        final Selector<M, ?> selector = relation.selector();
        // The lookup matches on the remote id column, not the local primary key.
        selector.where(MEMBER_REMOTEID + " = ?", remoteId);
        return Model.load(selector.valueOrNull());
    }

    /**
     * Get the object in the list that have the same id of another.
     *
     * @param list The list where to search.
     * @param t The object to search.
     * @param <T> Generic type of the list/object.
     * @return The corresponding object. Can be null.
     */
    @Nullable
    public static <T extends UniqueModel> T findWithId(@NonNull final List<T> list,
                                                       @Nullable final T t) {
        return t != null ? findWithId(list, t.getRemoteId()) : null;
    }

    /**
     * Get the object in the list that have the same id of another.
     *
     * @param list The list where to search.
     * @param id The object to search.
     * @param <T> Generic type of the list/object.
     * @return The corresponding object. Can be null.
     */
    @Nullable
    public static <T extends UniqueModel> T findWithId(@NonNull final List<? extends T> list,
                                                       @Nullable final String id) {
        // Linear scan that returns the first match, or null when nothing matches.
        for (T t : list) {
            if (NullSafe.equal(t.getRemoteId(), id)) {
                return t;
            }
        }
        return null;
    }
}
