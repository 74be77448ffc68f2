package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;

/**
 * The model that represents a many-to-many relationship between UniqueField and Model.
 *
 * @param <M1> A model for the first entity.
 * @param <M2> A model for the second entity.
 */
public abstract class UniqueToModelRelationship<
    M1 extends UniqueField, M2 extends Model
    > extends AbsRelationship<String, Long, M1, M2> {

    /**
     * model1 stores the remote id string of the unique side and is indexed for lookups from that
     * side. model2 stores the other side's Long id.
     */
    @Column(value = "model1", indexed = true)
    @Nullable
    protected String mId1;
    @Column(value = "model2")
    @Nullable
    protected Long   mId2;

    public UniqueToModelRelationship() {
        super();
    }

    public UniqueToModelRelationship(@NonNull final String id1,
                                     @NonNull final Long   id2) {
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
    public Long getId2() {
        return mId2;
    }

    @Override
    @Setter("model1")
    public void setId1(@NonNull final String id1) {
        mId1 = id1;
    }

    @Override
    @Setter("model2")
    public void setId2(@NonNull final Long id2) {
        mId2 = id2;
    }
}
