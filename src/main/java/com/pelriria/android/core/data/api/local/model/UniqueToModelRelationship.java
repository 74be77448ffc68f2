/*
 * Base for Orma-mapped relationship rows that pair a String identifier, stored in the indexed
 * column model1, with a Long identifier in column model2. The rows are typed by the two model
 * classes M1 and M2. Subclasses inherit both columns, and Orma reaches them through the @Getter
 * and @Setter methods bound to those column names.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;

/**
 * Une relation faisant correspondre un identifiant uniquement à un modèle.
 *
 * @param <M1> Model 1.
 * @param <M2> Model 2.
 */
public abstract class UniqueToModelRelationship<
        M1 extends UniqueField,
        M2 extends Model
        > extends AbsRelationship<
                String, Long,
                M1, M2
                > {

    // ---------------------------------------------------------------------------------------------
    // region Table

    @Column(value = "model1", indexed = true)
    protected @Nullable String  mId1;
    @Column(value = "model2")
    protected @Nullable Long    mId2;

    public UniqueToModelRelationship() {
        super();
    }

    /**
     * Hands both identifiers to AbsRelationship. The String goes to the model1 side and the Long
     * to model2, in the same order as the String, Long type arguments in the extends clause.
     */
    public UniqueToModelRelationship(final @NonNull String pRemoteId1,
                                     final @NonNull Long pRemoteId2) {
        super(pRemoteId1, pRemoteId2);
    }

    @Getter("model1")
    @Nullable
    @Override
    public String getId1() {
        return mId1;
    }

    @Getter("model2")
    @Nullable
    @Override
    public Long getId2() {
        return mId2;
    }

    @Setter("model1")
    @Override
    public void setId1(final @NonNull String pId) {
        mId1 = pId;
    }

    @Setter("model2")
    @Override
    public void setId2(final @NonNull Long pId) {
        mId2 = pId;
    }

    // endregion Getters / Setters
    // ---------------------------------------------------------------------------------------------

}
