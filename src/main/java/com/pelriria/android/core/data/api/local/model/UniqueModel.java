/*
 * Base for models whose id string comes from another source, read by Gson from "_id" and stored in
 * a unique indexed column where a clashing insert replaces the existing row. It also holds created
 * and modified dates. Static helpers find a model in a list by id, read one from a relation by id,
 * check the id format and compare ids while handling nulls. Two UniqueModel instances are equal
 * when the remote id and modified date match; the cascade hooks run the superclass step, then
 * ModelHelper.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.Selector;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.api.annotation.ModelClass;

import java.util.Date;
import java.util.List;

/**
 * Classe abstraite à utiliser pour les modèles
 * dont l'identifiant est renseigné par une autre entité
 */
@ModelClass
@SuppressWarnings("WeakerAccess")
abstract public class UniqueModel extends Model {

    protected static final String MEMBER_REMOTEID = "remoteId";
    protected static final String MEMBER_CREATED  = "created";
    protected static final String MEMBER_MODIFIED = "modified";


    /**
     * With CONFLICT_REPLACE, saving a model whose remote id already exists replaces that row
     * instead of failing.
     */
    @Expose
    @SerializedName("_id")
    @Column(value = MEMBER_REMOTEID, unique = true, indexed = true, uniqueOnConflict = SQLiteDatabase.CONFLICT_REPLACE)
    protected String mRemoteId;

    @Expose
    @SerializedName("created")
    @Column
    @Nullable
    protected Date mCreated;

    /**
     * Indexed; also part of equals, so it tells versions of the same record apart.
     */
    @Expose
    @SerializedName("modified")
    @Column(indexed = true)
    @Nullable
    protected Date mModified;

    // Constructeur

    public UniqueModel() {
    }

    public UniqueModel(@NonNull String pUniqueId) {
        mRemoteId = pUniqueId;
    }

    // Statique - utilitaire

    @SuppressWarnings("unchecked")
    public static <T extends UniqueModel> T findWithId(@NonNull List<? extends T> pModels,
                                                       @Nullable String pRemoteId) {
        // Linear scan returning the first match; an empty list or no match gives null.
        for (final T model: pModels) {
            if (ObjectUtils.equals(model.getRemoteId(), pRemoteId)) {
                return model;
            }
        }

        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends UniqueModel> T findWithId(@NonNull List<T> pModels,
                                                       @Nullable T pModel) {
        // A null pModel makes this search for a null id.
        return findWithId(pModels, getUniqueId(pModel));
    }

    /**
     * Lecture du modèle depuis la base de donnée à partir de son identifiant
     * /!\ la lecture ne peut éventuellement pas aboutir
     * si l'instance n'a pas été sauvegardée dans la base de donnée
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @Nullable
    public static <M extends UniqueModel> M load(@NonNull Relation<M, ?> pRelation,
                                                 @Nullable String pRemoteId) {
        // A null id returns null without running any query.
        if (pRemoteId == null)
            return null;

        final Selector<M, ?> selector = pRelation.selector();
        // The id is bound as a parameter, not joined into the SQL text.
        selector.where(MEMBER_REMOTEID + " = ?", pRemoteId);
        return (M)Model.load(selector.valueOrNull());
    }

    public static boolean isValid(@Nullable String pRemoteId) {
        // Accepts exactly 24 hexadecimal characters in either case: a 24-character hex string
        // passes, while 23 characters, a 'g', or null fail.
        return pRemoteId != null && pRemoteId.matches("^[0-9a-fA-F]{24}$");
    }

    public static <T extends UniqueModel> boolean sameId(@Nullable T pModel1,
                                                         @Nullable T pModel2)
    {
        // Compares through getUniqueId, so null models are handled without dereferencing them.
        return ObjectUtils.equals(getUniqueId(pModel1), getUniqueId(pModel2));
    }

    @Nullable
    public static String getUniqueId(@Nullable UniqueModel pModel) {
        return pModel != null ? pModel.getRemoteId() : null;
    }

    // Override

    @Override
    public boolean equals(@Nullable Object pObject) {
        // Null and objects of other types fall back to superclass equality.
        if (pObject == null || ! (pObject instanceof UniqueModel)) {
            return super.equals(pObject);
        }
        final UniqueModel model = (UniqueModel)pObject;

        // TextUtils.equals treats two null ids as equal.
        final boolean sameId = TextUtils.equals(mRemoteId, model.mRemoteId);
        final boolean sameModified = ObjectUtils.equals(mModified, model.mModified);

        // Same id with different modified dates is unequal, so an edited copy differs from its
        // earlier version.
        return sameId && sameModified;
    }

    @Getter(MEMBER_CREATED)
    @Nullable
    public Date getCreated() {
        return mCreated;
    }

    @Getter(MEMBER_REMOTEID)
    @NonNull
    public String getRemoteId() {
        return mRemoteId;
    }

    @Getter(MEMBER_MODIFIED)
    @Nullable
    public Date getModified() {
        return mModified;
    }

    @Override
    @NonNull
    String getRelationshipId() {
        return getRemoteId();
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase pDatabase) {
        // Same order as in UniqueField: helper pre-save, superclass save, helper post-save.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_CREATED)
    public void setCreated(@Nullable Date pCreated) {
        mCreated = pCreated;
    }

    @Setter(MEMBER_REMOTEID)
    public void setRemoteId(@NonNull String pRemoteId) {
        // No format check is done here; isValid must be called separately if needed.
        mRemoteId = pRemoteId;
    }

    @Setter(MEMBER_MODIFIED)
    public void setModified(@Nullable Date pModified) {
        mModified = pModified;
    }
}
