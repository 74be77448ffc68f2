// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.Selector;

public abstract class RxSelector<Model, S extends RxSelector<Model, ?>> extends Selector<Model, S> {
    public RxSelector(RxOrmaConnection conn) {
        super(conn);
    }

    public RxSelector(RxSelector<Model, ?> selector) {
        super(selector);
    }

    public RxSelector(RxRelation<Model, ?> relation) {
        super(relation);
    }
}
