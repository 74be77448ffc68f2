// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.Deleter;

public abstract class RxDeleter<Model, D extends RxDeleter<Model, ?>> extends Deleter<Model, D> {
    public RxDeleter(RxOrmaConnection conn) {
        super(conn);
    }

    public RxDeleter(RxDeleter<Model, ?> deleter) {
        super(deleter);
    }

    public RxDeleter(RxRelation<Model, ?> relation) {
        super(relation);
    }
}
