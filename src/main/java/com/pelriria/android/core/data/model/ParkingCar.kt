/*
 * Describes a parked car by make, model, plate number and VIN, and implements
 * SimpleCarIdentifiable so code typed to that interface can read it. Only those four fields carry
 * Expose and SerializedName. Range has neither annotation.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable
import kotlinx.parcelize.Parcelize

@Parcelize
class ParkingCar(
    @Expose
    @SerializedName(MEMBER_MAKE)
    override var make: String? = null,
    @Expose
    @SerializedName(MEMBER_MODEL)
    override var carModel: String? = null,
    @Expose
    @SerializedName(MEMBER_PLATENUMBER)
    override var plateNumber: String? = null,
    @Expose
    @SerializedName(MEMBER_VIN)
    override var vin: String? = null,
    override var range: String? = null
) : Model, SimpleCarIdentifiable, Parcelable {

    companion object {
        protected const val MEMBER_MAKE = "make"
        protected const val MEMBER_MODEL = "model"
        protected const val MEMBER_PLATENUMBER = "plateNumber"
        protected const val MEMBER_VIN = "vin"

        /**
         * Requires a non-null car with non-empty make, model and plate; TextUtils.isEmpty treats
         * null as empty. VIN and range are ignored.
         */
        fun isComplete(car: ParkingCar?) =
            car != null
                && !TextUtils.isEmpty(car.make)
                && !TextUtils.isEmpty(car.carModel)
                && !TextUtils.isEmpty(car.plateNumber)
    }

}
