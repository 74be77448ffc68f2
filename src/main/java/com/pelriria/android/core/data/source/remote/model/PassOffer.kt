/*
 * Gson model of a pass offer; @Keep stops shrinking from removing the class, and the "_id" JSON
 * key fills id.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only name and fleet are declared nullable; credit and price both use Price.
 */
@Keep
data class PassOffer(
  @Expose
  @SerializedName("_id")
  val id: String,
  @Expose
  val created: Date,
  @Expose
  val modified: Date,
  @Expose
  val expiry: Date,
  @Expose
  val name: String?,
  @Expose
  val fleet: City?,
  @Expose
  val currency: String,
  @Expose
  val credit: Price,
  @Expose
  val price: Price,
)
