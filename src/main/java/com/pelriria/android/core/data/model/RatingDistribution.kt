/*
 * Holds a five-entry distribution read from JSON objects keyed "1" to "5", with one nullable count
 * per key, and can be passed in an Android Parcel. A key absent from the JSON leaves its field
 * null. Each field can be read or written through two equivalent accessor pairs.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class RatingDistribution(
        @Expose
        @SerializedName(MEMBER_1)
        private var m1: Int? = null,
        @Expose
        @SerializedName(MEMBER_2)
        private var m2: Int? = null,
        @Expose
        @SerializedName(MEMBER_3)
        private var m3: Int? = null,
        @Expose
        @SerializedName(MEMBER_4)
        private var m4: Int? = null,
        @Expose
        @SerializedName(MEMBER_5)
        private var m5: Int? = null
): Model {
    companion object {
        protected const val MEMBER_1 = "1"
        protected const val MEMBER_2 = "2"
        protected const val MEMBER_3 = "3"
        protected const val MEMBER_4 = "4"
        protected const val MEMBER_5 = "5"
    }

    /**
     * get1 and getM1, and likewise each later pair, return the same field, so both forms read
     * identical state.
     */
    fun get1(): Int? = m1
    fun get2(): Int? = m2
    fun get3(): Int? = m3
    fun get4(): Int? = m4
    fun get5(): Int? = m5
    fun getM1(): Int? = m1
    fun getM2(): Int? = m2
    fun getM3(): Int? = m3
    fun getM4(): Int? = m4
    fun getM5(): Int? = m5
    /**
     * Each setter pair writes the same field, so a later call through either name overwrites the
     * earlier value. Passing null clears the entry.
     */
    fun set1(value: Int?) { this.m1 = value; }
    fun set2(value: Int?) { this.m2 = value; }
    fun set3(value: Int?) { this.m3 = value; }
    fun set4(value: Int?) { this.m4 = value; }
    fun set5(value: Int?) { this.m5 = value; }
    fun setM1(value: Int?) { this.m1 = value; }
    fun setM2(value: Int?) { this.m2 = value; }
    fun setM3(value: Int?) { this.m3 = value; }
    fun setM4(value: Int?) { this.m4 = value; }
    fun setM5(value: Int?) { this.m5 = value; }
}
