/*
 * Keeps a list of models in the local Orma database and maps between data and local model types.
 * loadInternal selects the rows of the relation given by getModelRelation and maps them with
 * mapToDataModel. saveInternal maps with mapToLocalModel and hands the list to the local
 * Model.save. Subclasses supply the relation and both mappings.
 */
package com.pelriria.android.core.data.source.repository

import android.content.Context
import androidx.annotation.WorkerThread
import com.github.gfx.android.orma.Relation
import com.pelriria.android.core.data.model.Model
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.OrmaDatabase

abstract class SimpleModelsRepository<M : Model, L : com.pelriria.android.core.data.source.local.model.Model>(
    pContext: Context,
    authToken: String?
) : AuthenticatedRepository<java.util.ArrayList<M>>(pContext, authToken) {
    @WorkerThread
    override fun loadInternal(): java.util.ArrayList<M> {
        val db = Orm.get()

        return java.util.ArrayList(mapToDataModel(getModelRelation(db).selector().toList()))
    }

    @WorkerThread
    override fun saveInternal(pResult: java.util.ArrayList<M>) {
        com.pelriria.android.core.data.source.local.model.Model.save(
            mapToLocalModel(
                pResult
            )
        )
    }

    protected abstract fun getModelRelation(db: OrmaDatabase): Relation<L, *>

    protected abstract fun mapToDataModel(orders: List<L>): List<M>

    protected abstract fun mapToLocalModel(data: List<M>): List<L>
}
