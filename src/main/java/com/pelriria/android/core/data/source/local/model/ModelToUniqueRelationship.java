package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;

/**
 * Abstract relationship between a model and an object inheriting UniqueField (eg. branch <->
 * country, country being a UniqueField). This class aims to make easy joining 2 model.
 *
 * @param <M1> the first model class
 * @param <M2> the second model class
 */
public abstract class ModelToUniqueRelationship<
        M1 extends Model,
        M2 extends UniqueField
> extends AbsRelationship<Long, String, M1, M2> {

    /**
     * The first id is a Long model id, and the second is the String id of the UniqueField side.
     * Both are nullable until set.
     */
    @Nullable
    @Column("model1")
    protected Long mId1;

    @Nullable
    @Column("model2")
    protected String mId2;

    public ModelToUniqueRelationship() {
    }

    /**
     * Both ids are handed to AbsRelationship's constructor instead of being assigned to the fields
     * here.
     */
    public ModelToUniqueRelationship(
            @NonNull final Long model1Id,
            @NonNull final String model2Id
    ) {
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
    String getId2() {
        return mId2;
    }

    @Override
    @Setter("model1")
    public void setId1(@NonNull final Long mId1) {
        this.mId1 = mId1;
    }

    /**
     * Takes a String, unlike ModelToModelRelationship, because the second side is keyed by a
     * string.
     */
    @Override
    @Setter("model2")
    public void setId2(@NonNull final String mId2) {
        this.mId2 = mId2;
    }
}
