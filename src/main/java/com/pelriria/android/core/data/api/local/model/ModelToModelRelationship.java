/*
 * Abstract link row that joins two Model records by their Long ids. The ids are stored in columns
 * model1 and model2, and the ORM reads and writes them through the annotated accessors.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;

public abstract class ModelToModelRelationship<M1 extends Model, M2 extends Model> extends AbsRelationship<Long, Long, M1, M2> {

    /**
     * Nullable because an instance made with the no-argument constructor has no ids until the
     * setters run.
     */
    @Column("model1")
    @Nullable
    protected Long mId1;

    @Column("model2")
    @Nullable
    protected Long mId2;

    public ModelToModelRelationship() {

    }

    public ModelToModelRelationship(@NonNull final Long pRemoteId1,
                                    @NonNull final Long pRemoteId2) {
        super(pRemoteId1, pRemoteId2);
    }

    @Override
    @Nullable
    @Getter("model1")
    public Long getId1() {
        return mId1;
    }

    @Override
    @Nullable
    @Getter("model2")
    public Long getId2() {
        return mId2;
    }

    @Override
    @Setter("model1")
    public void setId1(@NonNull final Long pId) {
        mId1 = pId;
    }

    @Override
    @Setter("model2")
    public void setId2(@NonNull final Long pId) {
        mId2 = pId;
    }
}
