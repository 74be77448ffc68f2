// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Conditions and ordering on one table, from which selectors, updaters and deleters start. */
public abstract class Relation<Model, R extends Relation<Model, ?>> extends OrmaConditionBase<Model, R>
        implements Iterable<Model> {
    protected final List<OrderSpec<Model>> orderSpecs;

    public Relation(OrmaConnection conn) {
        super(conn);
        orderSpecs = new ArrayList<>();
    }

    public Relation(Relation<Model, ?> relation) {
        super(relation);
        orderSpecs = new ArrayList<>(relation.orderSpecs);
    }

    @SuppressWarnings("unchecked")
    public R orderBy(OrderSpec<Model> orderSpec) {
        orderSpecs.add(orderSpec);
        return (R) this;
    }

    public abstract Selector<Model, ?> selector();

    public abstract Updater<Model, ?> updater();

    public abstract Deleter<Model, ?> deleter();

    /** Updates the model's row or inserts it, and gives back the model as stored. */
    public abstract Model upsertWithoutTransaction(Model model);

    public Inserter<Model> inserter(int onConflictAlgorithm, boolean withoutAutoId) {
        return new Inserter<>(conn, getSchema(), onConflictAlgorithm, withoutAutoId);
    }

    @Override
    public Iterator<Model> iterator() {
        return selector().iterator();
    }
}
