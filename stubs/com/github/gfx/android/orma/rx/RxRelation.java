// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.Relation;

public abstract class RxRelation<Model, R extends RxRelation<Model, ?>> extends Relation<Model, R> {
    public RxRelation(RxOrmaConnection conn) {
        super(conn);
    }

    public RxRelation(RxRelation<Model, ?> relation) {
        super(relation);
    }
}
