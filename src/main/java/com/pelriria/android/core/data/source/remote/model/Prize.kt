/*
 * Gson model of a prize: text fields, a link and three Media images, every field declared
 * nullable.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Prize(
  @Expose
  @SerializedName("_id")
  val id: String?,

  @Expose
  val code: String?,

  @Expose
  val name: String?,

  @Expose
  val description: String?,

  @Expose
  val shortDescription: String?,

  @Expose
  val disclaimer: String?,

  @Expose
  val sponsor: String?,

  @Expose
  val link: String?,

  @Expose
  val logo: Media?,

  @Expose
  val icon: Media?,

  @Expose
  val banner: Media?,
)
