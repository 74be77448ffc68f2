package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;

/**
 * Links a ServiceSingleton to a UniqueField through string ids held in the columns model1 and
 * model2.
 */
public abstract class SingletonToUniqueRelationship<X extends ServiceSingleton, Y extends UniqueField>
        extends AbsRelationship<String, String, X, Y> {

    @Column("model1")
    @Nullable
    protected String mId1;

    @Column("model2")
    @Nullable
    protected String mId2;

    public SingletonToUniqueRelationship() {
    }

    /**
     * Constructor that is useful to implement concrete relations.
     *
     * @param id1 id of the singleton model; the singleton side is always stored as "singleton".
     * @param id2 id of the Unique model.
     */
    public SingletonToUniqueRelationship(@NonNull String id1, @NonNull String id2) {
        // Any id1 passed in has no effect here. Rows of one relation type differ only by id2.
        super("singleton", id2);
    }

    /**
     * Both ids stay null until set, because the no-arg constructor assigns neither.
     */
    @Nullable
    @Override
    @Getter("model1")
    public String getId1() {
        return mId1;
    }

    @Nullable
    @Override
    @Getter("model2")
    public String getId2() {
        return mId2;
    }

    @Setter("model1")
    @Override
    public void setId1(@NonNull String id1) {
        mId1 = id1;
    }

    @Setter("model2")
    @Override
    public void setId2(@NonNull String id2) {
        mId2 = id2;
    }
}
