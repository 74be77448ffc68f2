/*
 * Base for Orma-mapped relationship rows that pair two String identifiers, stored in columns
 * model1 and model2, where both sides M1 and M2 are UniqueField types. It mirrors the
 * String-to-Long variant in the same package, except that the second identifier is a String and
 * neither column is declared indexed.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;

/**
 * Une relation faisant correspondre un identifiant uniquement à un modèle unique (avec un
 * identifiant distant).
 *
 * @param <M1> Model single 1.
 * @param <M2> Model single 2.
 */
public abstract class UniqueToUniqueRelationship<
        M1 extends UniqueField,
        M2 extends UniqueField
        > extends AbsRelationship<
        String, String,
        M1, M2
        > {

    // ---------------------------------------------------------------------------------------------
    // region Table

    @Column(value = "model1")
    protected @Nullable String mId1;
    @Column(value = "model2")
    protected @Nullable String mId2;

    public UniqueToUniqueRelationship() {
        super();
    }

    /**
     * Passes both remote String identifiers to AbsRelationship in model1, model2 order; swapping
     * the arguments would link the two models the other way round.
     */
    public UniqueToUniqueRelationship(final @NonNull String pRemoteId1,
                                      final @NonNull String pRemoteId2) {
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
    public String getId2() {
        return mId2;
    }

    @Setter("model1")
    @Override
    public void setId1(final @NonNull String pId) {
        mId1 = pId;
    }

    /**
     * Takes a String, matching the second type argument given to AbsRelationship.
     */
    @Setter("model2")
    @Override
    public void setId2(final @NonNull String pId) {
        mId2 = pId;
    }

    // endregion Getters / Setters
    // ---------------------------------------------------------------------------------------------
}
