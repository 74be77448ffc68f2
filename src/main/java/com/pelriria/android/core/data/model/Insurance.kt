/*
 * Describes an insurance offer mapped from JSON by Gson and parcelable, with name, phone and
 * picture satisfying the shared name, phone and media interfaces. The companion picks the active
 * insurance from a list by quantity, falling back to a placeholder whose empty name keeps toString
 * from failing.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.IMedia
import com.pelriria.android.core.data.model.common.IName
import com.pelriria.android.core.data.model.common.IPhone
import kotlinx.parcelize.Parcelize

@Parcelize
class Insurance(

        @field:Expose
        @field:SerializedName(MEMBER_NAME)
        override var name : String? = null,

        @field:Expose
        @field:SerializedName(MEMBER_CODE)
        var code : String? = null,

        @field:Expose
        @field:SerializedName(MEMBER_DEPOSIT)
        var deposit : Price? = null,

        @field:Expose
        @field:SerializedName(MEMBER_POLICYNUMBER)
        var policyNumber : String? = null,

        @field:Expose
        @field:SerializedName(MEMBER_ROADASSISTANCE)
        var roadAssistance : Boolean? = null,

        @field:Expose
        @field:SerializedName(MEMBER_DESCRIPTION)
        var description : String? = null,

        @field:Expose
        @field:SerializedName(MEMBER_PHONENUMBER)
        override var phoneNumber : String? = null,

        @field:Expose
        @field:SerializedName(MEMBER_PICTURE)
        override var picture : Media? = null,

        @field:Expose
        @field:SerializedName(MEMBER_AGREEMENT)
        var agreement : Media? = null,

        @field:Expose
        @field:SerializedName(MEMBER_OPTIONS)
        var options : List<InsuranceOption> = emptyList(),

        @field:Expose
        @field:SerializedName(MEMBER_QUANTITY)
        var quantity : Int = 0

) : Model, IPhone, IName, IMedia {

    override fun toString(): String {
        // Requires a non-null name; a null name throws NullPointerException here.
        return name!!
    }

    companion object {
        protected const val MEMBER_NAME = "name"

        protected const val MEMBER_CODE = "code"

        protected const val MEMBER_DEPOSIT = "deposit"

        protected const val MEMBER_POLICYNUMBER = "policyNumber"

        /**
         * The JSON key differs from the property name roadAssistance.
         */
        protected const val MEMBER_ROADASSISTANCE = "roadsideAssistance"

        protected const val MEMBER_DESCRIPTION = "description"

        protected const val MEMBER_PHONENUMBER = "phoneNumber"

        /**
         * picture is read from the logo key.
         */
        protected const val MEMBER_PICTURE = "logo"

        protected const val MEMBER_AGREEMENT = "agreement"

        protected const val MEMBER_OPTIONS = "options"

        protected const val MEMBER_QUANTITY = "quantity"

        /**
         * Returns the first entry in list order with a positive quantity; e.g. quantities 0, 2, 1
         * select the second entry.
         */
        fun getActiveInsurance(pInsurance: List<Insurance>) : Insurance{
            for(pIns in pInsurance){
                if(pIns.quantity > 0){
                    return pIns
                }
            }
            // When nothing matches, including an empty list, the result is a new instance with
            // quantity 0 and empty name and code.
            val ins = Insurance()
            ins.name = ""
            ins.code = ""
            return ins
        }
    }
}
