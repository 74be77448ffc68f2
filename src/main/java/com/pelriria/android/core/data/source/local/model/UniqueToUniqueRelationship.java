package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;

/**
 * The model that represents a many-to-many relationship between UniqueField and UniqueField.
 *
 * @param <M1> A model for the first entity.
 * @param <M2> A model for the second entity.
 */
public abstract class UniqueToUniqueRelationship<
    M1 extends UniqueField, M2 extends UniqueField
    > extends AbsRelationship<String, String, M1, M2> {

    /**
     * Both sides are stored as remote id strings. Unlike UniqueToModelRelationship, model1 is not
     * indexed here.
     */
    @Column(value = "model1")
    @Nullable
    protected String mId1;
    @Column(value = "model2")
    @Nullable
    protected String mId2;

    public UniqueToUniqueRelationship() {
        super();
    }

    public UniqueToUniqueRelationship(@NonNull final String id1,
                                      @NonNull final String id2) {
        super(id1, id2);
    }

    @Override
    @Nullable
    @Getter("model1")
    public String getId1() {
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
    public void setId1(@NonNull final String id1) {
        mId1 = id1;
    }

    @Override
    @Setter("model2")
    public void setId2(@NonNull final String id2) {
        mId2 = id2;
    }
}
