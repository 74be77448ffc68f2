/*
 * Abstract link row that joins a Model, identified by a Long id in column model1, to a
 * UniqueField, identified by a String id in column model2. The ORM maps both columns through the
 * annotated accessors.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;

public abstract class ModelToUniqueRelationship<
        M1 extends Model,
        M2 extends UniqueField
        > extends AbsRelationship<Long, String, M1, M2> {

    @Column("model1")
    @Nullable
    protected Long mId1;

    /**
     * A String rather than a Long, matching the second type argument of AbsRelationship. It stays
     * null until setId2 runs on an instance made with the no-argument constructor.
     */
    @Column("model2")
    @Nullable
    protected String mId2;

    public ModelToUniqueRelationship() {

    }

    public ModelToUniqueRelationship(@NonNull final Long pRemoteId1,
                                     @NonNull final String pRemoteId2) {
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
    public String getId2() {
        return mId2;
    }

    @Override
    @Setter("model1")
    public void setId1(@NonNull final Long pId) {
        mId1 = pId;
    }

    @Override
    @Setter("model2")
    public void setId2(@NonNull final String pId) {
        mId2 = pId;
    }
}
