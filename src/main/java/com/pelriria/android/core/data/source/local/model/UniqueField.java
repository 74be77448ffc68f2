package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.common.Factory;
import com.pelriria.android.core.data.source.local.Orm;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a reference to a UniqueModel by its remote id, with the model loaded lazily. The id and
 * the cached model must agree.
 */
@ModelClass
public abstract class UniqueField<Mdl extends UniqueModel> extends Model {
    protected static final String MEMBER_UNIQUE_ID = "unique_id";

    @Column(value = MEMBER_UNIQUE_ID)
    protected String mUniqueId;
    @Cascade
    protected Mdl    mUniqueModel;

    public UniqueField() {
        super();
    }

    @NonNull
    protected abstract Relation<Mdl, ?> getModelRelation(@NonNull OrmaDatabase db);

    @NonNull
    protected abstract Class<Mdl> getModelClass();

    @Nullable
    @Getter(MEMBER_UNIQUE_ID)
    public String getUniqueId() {
        return mUniqueId;
    }

    @Setter(MEMBER_UNIQUE_ID)
    public void setUniqueId(@NonNull final String uniqueId) {
        // The id may only change while no model is cached. Otherwise mUniqueId and mUniqueModel
        // could point at different records.
        NullSafe.requireTrue(mUniqueModel == null);
        mUniqueId = uniqueId;
    }

    /**
     * Throws if no unique id has been set yet.
     */
    @Override
    @NonNull
    String getRelationshipId() {
        // Warning: here we are working with unique identifiers
        return NullSafe.requireNonNull(getUniqueId());
    }

    @Nullable
    public Mdl loadModel() {
        // The result is cached even when it is null, so it replaces whatever model was cached
        // before.
        return (mUniqueModel = UniqueModel.load(getModelRelation(Orm.get()), mUniqueId));
    }

    @Override
    @Nullable
    Mdl peekEndModel() {
        return mUniqueModel;
    }

    public void setModel(@Nullable final Mdl model) {
        // Passing null clears the cached model but keeps the previous id. A non-null model must
        // already have a remote id, or this throws.
        mUniqueModel = model;
        if (mUniqueModel != null) {
            mUniqueId = NullSafe.requireNonNull(mUniqueModel.getRemoteId());
        }
    }

    @Nullable
    public Mdl getModel() {
        // While nothing is cached, every call runs a query.
        return mUniqueModel != null ? mUniqueModel : loadModel();
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase ormaDatabase) {
        // The referenced model is loaded before the inherited and helper cascades run.
        loadModel();
        super.onLoadCascade(ormaDatabase);
        ModelHelper.onLoadCascade(ormaDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase ormaDatabase) {
        // Order matters: the pre-save hook runs before the inherited save and the post-save hook
        // runs after it.
        ModelHelper.onPreSaveCascade(ormaDatabase, this);
        super.onSaveCascade(ormaDatabase);
        ModelHelper.onProSaveCascade(ormaDatabase, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase ormaDatabase) {
        super.onDeleteCascade(ormaDatabase);
        ModelHelper.onDeleteCascade(ormaDatabase, this);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" +
            "id='" + mUniqueId + '\'' +
            ", model=" + mUniqueModel +
            '}';
    }

    @NonNull
    @Override
    Class<? extends Model> getEndClass() {
        return getModelClass();
    }

    /**
     * Both the model and its remote id must be non-null.
     */
    public UniqueField(@NonNull final Mdl model) {
        super();
        setModel(NullSafe.requireNonNull(model));
    }

    public UniqueField(@NonNull final String id) {
        super();
        mUniqueId = NullSafe.requireNonNull(id);
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        // Both the inherited check and the ModelHelper check must pass.
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    /**
     * Helper to get the list of Model Mdl corresponding to the specified UniqueField list.
     *
     * @param fields The list of fields to transform into Model objects.
     * @param <Mdl> The Model type real class.
     * @param <Fld> The UniqueField type real class.
     * @return The corresponding non null list of Model objects.
     */
    @NonNull
    public static <
        Mdl extends UniqueModel,
        Fld extends UniqueField<Mdl>
        > ArrayList<Mdl> get(@Nullable final List<Fld> fields) {
        // The result can be shorter than the input. Null fields are logged and skipped, and so are
        // fields whose model cannot be loaded.
        final ArrayList<Mdl> models = new ArrayList<>();
        if (fields != null) {
            for (Fld field : fields) {
                if (field == null) {
                    Log.debug(null, "Attempting to save null field");
                    continue;
                }
                final Mdl model = field.getModel();
                if (model != null) {
                    models.add(model);
                }
            }
        }
        return models;
    }

    /**
     * Helper to set the list of Model Mdl corresponding to the specified UniqueField list.
     *
     * @param factory On demand field creator.
     * @param models The list of models to set.
     * @param <Mdl> The Model type real class.
     * @param <Fld> The UniqueField type real class.
     * @return The corresponding non null list of UniqueField objects.
     */
    @NonNull
    public static <
        Mdl extends UniqueModel,
        Fld extends UniqueField<Mdl>
        > ArrayList<Fld> set(@NonNull final Factory<Fld> factory,
                             @Nullable final List<Mdl> models) {
        // Builds one new field per model, in list order. A null element gives a field with no
        // model and no id.
        final ArrayList<Fld> result = new ArrayList<>();

        if (models != null) {
            Fld field;
            for (Mdl model : models) {
                field = factory.create();
                field.setModel(model);
                result.add(field);
            }
        }

        return result;
    }

    /**
     * Helper to get the Model Mdl related to the specified UniqueField.
     *
     * @param field The field to transform into Model.
     * @param <Mdl> The Model type real class.
     * @param <Fld> The UniqueField type real class.
     * @return The corresponding Model. Can be {@code null} (If field is {@code null}).
     */
    @Nullable
    public static <
        Mdl extends UniqueModel,
        Fld extends UniqueField<Mdl>
        > Mdl get(@Nullable final Fld field) {
        return field != null ? field.getModel() : null;
    }

    /**
     * Helper to get the ID of the Model related to the specified UniqueField.
     *
     * @param field The field to transform into Model.
     * @param <Mdl> The Model type real class.
     * @param <Fld> The UniqueField type real class.
     * @return The corresponding Model unique ID. Can be {@code null} (If field is {@code null}).
     */
    @Nullable
    public static <
        Mdl extends UniqueModel,
        Fld extends UniqueField<Mdl>
        > String getId(@Nullable final Fld field) {
        return field != null ? field.getUniqueId() : null;
    }

    /**
     * Helper to set the Model Mdl corresponding to the specified UniqueField.
     *
     * @param field The field to set.
     * @param model The model to set.
     * @param <Mdl> The Model type real class.
     * @param <Fld> The UniqueField type real class.
     */
    @Nullable
    public static <
        Mdl extends UniqueModel,
        Fld extends UniqueField<Mdl>
        > Fld set(@NonNull final Fld field,
                  @Nullable final Mdl model) {
        // For a null model the field is left unchanged and null is returned instead of the field.
        if (model != null) {
            field.setModel(model);
            return field;
        }
        return null;
    }
}
