/*
 * Converts recommendation settings between a flat local-storage model and a data model that nests
 * its filter. The local model keeps the filter name, type and lte value as separate fields. These
 * are folded into Recommended.Filter and Recommended.Filter.Value on the way in and spread back
 * out on the way out.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.Recommended
import com.pelriria.android.core.data.source.local.model.Filter
import com.pelriria.android.core.data.source.local.model.Value

fun com.pelriria.android.core.data.source.local.model.Recommended.toDataModel(): Recommended =
    Recommended(
        type = this.type,
        country = this.country,
        oneway = this.oneway,
        filter = Recommended.Filter(
            this.filterName,
            this.filterType,
            Recommended.Filter.Value(
                this.filterValueLte?.toDataModel()
            )
        ),
        sort = this.sort,
        order = this.order,
        enabled = this.enabled
    )

fun Recommended.toLocalModel(): com.pelriria.android.core.data.source.local.model.Recommended {
    val recommended = com.pelriria.android.core.data.source.local.model.Recommended()
    recommended.type = this.type
    recommended.country = this.country
    recommended.oneway = this.oneway
    recommended.filterName = this.filter.name
    recommended.filterType = this.filter.type
    // The filter value and its lte may each be null, and either one being null stores null. A null
    // value therefore comes back as Value(null) when it is read again.
    recommended.filterValueLte = this.filter.value?.lte?.toLocalModel()
    recommended.sort = this.sort
    recommended.order = this.order
    recommended.enabled = this.enabled
    return recommended
}

fun Recommended.Filter.toLocalModel(): Filter =
    Filter().also {
        it.name = this.name
        it.type = this.type
        it.value = this.value?.toLocalModel()
    }

fun Recommended.Filter.Value.toLocalModel(): Value =
    Value().also {
        it.lte = this.lte?.toLocalModel()
    }

fun Filter.toDataModel(): Recommended.Filter =
    Recommended.Filter(
        name = this.name,
        type = this.type,
        value = this.value?.toDataModel()
    )

fun Value.toDataModel(): Recommended.Filter.Value =
    Recommended.Filter.Value(
        lte = this.lte?.toDataModel()
    )
