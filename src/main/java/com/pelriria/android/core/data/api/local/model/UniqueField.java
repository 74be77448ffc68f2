/*
 * A relation holder that points to a UniqueModel by its remote id string and can also cache the
 * model instance itself. Only the id is a column; the model is read lazily through loadModel,
 * which queries the relation given by the subclass on the shared database, and getModel falls back
 * to that read when nothing is cached. Static helpers convert between lists of fields and lists of
 * models. setModel keeps the id in step with the cached model, while setUniqueId may only be
 * called before a model is attached.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.common.Factory;
import com.pelriria.android.core.data.api.local.Orm;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe abstraite pour une relation dont le modèle est un {@link UniqueModel}
 */
@ModelClass
@SuppressWarnings("WeakerAccess")
abstract public class UniqueField<Mdl extends UniqueModel> extends Model {
    protected static final String MEMBER_UNIQUE_ID = "unique_id";


    /**
     * Cached referenced model, filled by setModel or loadModel; it is not itself a column.
     */
    @Cascade
    @Nullable
    protected Mdl mUniqueModel;
    @Column(value = MEMBER_UNIQUE_ID)
    protected String mUniqueId;

    // Constructeur

    public UniqueField() {
    }

    public UniqueField(@NonNull String pUniqueId) {
        // Only the id is kept here; the model stays null until getModel or loadModel reads it.
        mUniqueId = ObjectUtils.requireNonNull(pUniqueId);
    }

    public UniqueField(@NonNull Mdl pUniqueModel) {
        // Going through setModel also copies the model's remote id into mUniqueId.
        setModel(ObjectUtils.requireNonNull(pUniqueModel));
    }

    // Conversion

    @NonNull
    public static <Mdl extends UniqueModel, Fld extends UniqueField<Mdl>>
    ArrayList<Mdl> get(@Nullable List<Fld> pFields)
    {
        // The result can be shorter than the input: for three fields where one is null and one has
        // no matching row, one model comes back.
        final ArrayList<Mdl> models = new ArrayList<>();

        if (pFields != null) {
            for (final Fld field: pFields) {
                // Null entries are logged and skipped instead of failing the whole conversion.
                if (field == null) {
                    Logs.logCrashlytics("Attempting to save null field");
                    continue;
                }
                // For a field with no cached model this runs a database query.
                final Mdl model = field.getModel();
                if (model != null) {
                    models.add(model);
                }
            }
        }

        return models;
    }

    @Nullable
    public static <Mdl extends UniqueModel, Fld extends UniqueField<Mdl>>
    String getId(@Nullable Fld pField)
    {
        return pField != null ? pField.getUniqueId() : null;
    }

    @Nullable
    public static <Mdl extends UniqueModel, Fld extends UniqueField<Mdl>>
    Mdl get(@Nullable Fld pField)
    {
        return pField != null ? pField.getModel() : null;
    }

    @NonNull
    public static <Mdl extends UniqueModel, Fld extends UniqueField<Mdl>>
    ArrayList<Fld> set(@NonNull Factory<Fld> pFieldFactory,
                       @Nullable List<Mdl> pModels)
    {
        // A null list gives an empty list, not null; each model, null included, gets its own fresh
        // field from the factory, in input order.
        final ArrayList<Fld> fields = new ArrayList<>();

        if (pModels != null) {
            for (final Mdl model : pModels) {
                final Fld field = pFieldFactory.create();
                field.setModel(model);
                fields.add(field);
            }
        }

        return fields;
    }

    @Nullable
    public static <Mdl extends UniqueModel, Fld extends UniqueField<Mdl>>
    Fld set(@NonNull Fld pLazyField,
            @Nullable Mdl pModel)
    {
        // With a null model the lazy field is left untouched and null is returned instead of it.
        if (pModel != null) {
            pLazyField.setModel(pModel);
            return pLazyField;
        }

        return null;
    }

    // Override

    @Override
    public boolean equals(@Nullable Object pObject) {
        // Both the superclass check and the ModelHelper comparison must hold.
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject);
    }

    @Override
    @NonNull
    Class<? extends Model> getEndClass() {
        return getModelClass();
    }

    /**
     * Retourne le modèle de la relation.
     * Si mUniqueModel n'est pas défini, charge depuis la base de donnée
     * à partir de mUniqueId
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public Mdl getModel() {
        // A failed lookup leaves the cache null, so every later call queries again.
        return mUniqueModel == null ? loadModel() : mUniqueModel;
    }

    @Nullable
    @Getter(MEMBER_UNIQUE_ID)
    public String getUniqueId() {
        return mUniqueId;
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase pDatabase) {
        // The cached model is refreshed from the database before the superclass and helper
        // cascades run.
        loadModel();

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
        // Order matters: helper pre-save, then the superclass save, then the helper post-save
        // step.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    @Nullable
    Mdl peekEndModel() {
        // Unlike getModel, this returns only the cached value and never queries.
        return mUniqueModel;
    }

    @Override
    @NonNull
    String getRelationshipId() {
        // Requires the id to be set, since it identifies the relationship.
        return ObjectUtils.requireNonNull(getUniqueId());
    }

    /**
     * Lecture de mUniqueModel depuis la base de donnée à partir de mUniqueId
     * ! Il faut que l'instance soit enregistrée dans la base de donnée
     */
    @Nullable
    public Mdl loadModel() {
        // The cache is overwritten even with null, when the id is null or no row matches.
        mUniqueModel = UniqueModel.load(getModelRelation(Orm.getDatabase()), mUniqueId);
        return mUniqueModel;
    }

    // Obligation pour chaque fils de définir :
    //  - getModelClass : retourne le type de classe du modèle
    //  - getModelRelation : retourne la relation correspondant au modèle
    @NonNull
    protected abstract Class<Mdl> getModelClass();
    @NonNull
    protected abstract Relation<Mdl, ?> getModelRelation(@NonNull OrmaDatabase pDatabase);

    @Setter(MEMBER_UNIQUE_ID)
    public void setUniqueId(@NonNull String pModelId) {
        // Changing the id while a model is cached would leave id and model disagreeing, so it is
        // asserted against.
        ObjectUtils.assertTrue(mUniqueModel == null);
        mUniqueId = pModelId;
    }

    public void setModel(@Nullable Mdl pModel) {
        // Passing null clears the cache but keeps the previous id.
        mUniqueModel = pModel;

        if (pModel != null) {
            mUniqueId = ObjectUtils.requireNonNull(pModel.getRemoteId());
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName()
                + "{id='" + mUniqueId + "'"
                + ", model=" + mUniqueModel
                + "}";
    }
}
