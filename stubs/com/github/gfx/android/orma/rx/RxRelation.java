// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.Relation;

public abstract class RxRelation<Model, R extends RxRelation<Model, ?>> extends Relation<Model, R> {
    /** The connection, as the Rx connection the generated relations pass on to other relations. */
    protected final RxOrmaConnection conn;

    public RxRelation(RxOrmaConnection conn) {
        super(conn);
        this.conn = conn;
    }

    public RxRelation(RxRelation<Model, ?> relation) {
        super(relation);
        this.conn = relation.conn;
    }
}
