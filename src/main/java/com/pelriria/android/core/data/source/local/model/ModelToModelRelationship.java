package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;

/**
 * Abstract relationship between 2 models (eg. branch <-> car). This class aims to make easy joining
 * 2 model.
 *
 * @param <M1> the first model class
 * @param <M2> the second model class
 */
public abstract class ModelToModelRelationship<
        M1 extends Model,
        M2 extends Model
> extends AbsRelationship<Long, Long, M1, M2> {

    /**
     * Nullable because the no-argument constructor leaves both ids unset. The field maps to column
     * "model1".
     */
    @Nullable
    @Column("model1")
    protected Long mId1;

    @Nullable
    @Column("model2")
    protected Long mId2;

    public ModelToModelRelationship() {
    }

    /**
     * Both ids are handed to AbsRelationship's constructor instead of being assigned to the fields
     * here.
     */
    public ModelToModelRelationship(@NonNull final Long model1Id, @NonNull final Long model2Id) {
        super(model1Id, model2Id);
    }

    @Override
    @Getter("model1")
    public @Nullable
    Long getId1() {
        return mId1;
    }

    @Override
    @Getter("model2")
    public @Nullable
    Long getId2() {
        return mId2;
    }

    /**
     * Setters declare non-null even though the fields are nullable. Only the unset state from the
     * no-argument constructor is null.
     */
    @Override
    @Setter("model1")
    public void setId1(@NonNull final Long mId1) {
        this.mId1 = mId1;
    }

    @Override
    @Setter("model2")
    public void setId2(@NonNull final Long mId2) {
        this.mId2 = mId2;
    }
}
