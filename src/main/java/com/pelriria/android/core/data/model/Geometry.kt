/*
 * Holds a geometry's type and coordinates as Gson-mapped fields and is parcelable; coordinates is
 * read and written through RawJsonAdapter into a String field.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
class Geometry(

    @field:Expose
    @field:SerializedName(MEMBER_COORDINATES)
    @field:JsonAdapter(RawJsonAdapter::class)
    var coordinates : String? = null,


    @field:Expose
    @field:SerializedName(MEMBER_TYPE)
    var type : String? = null

) : Model {

    companion object {
        /**
         * The serialized-name annotation on coordinates uses this key.
         */
        const val MEMBER_COORDINATES = "coordinates"

        const val MEMBER_TYPE = "type"
    }
}
