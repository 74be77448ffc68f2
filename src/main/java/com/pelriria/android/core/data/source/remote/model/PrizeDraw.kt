/*
 * Gson model of a prize draw tying an id and status string to a Prize.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class PrizeDraw(
  @Expose
  @SerializedName("_id")
  val id: String?,

  @Expose
  val status: String?,

  @Expose
  val prize: Prize?,
)
