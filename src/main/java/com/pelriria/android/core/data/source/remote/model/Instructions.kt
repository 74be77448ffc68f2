/*
 * Holds two HTML fragments, from and to, mapped by Gson, and exposes their list items parsed with
 * Jsoup: to as plain text, from as elements.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/**
 * Instructions
 */
@Keep
class Instructions {

    companion object {
        protected const val MEMBER_FROM: String = "from"
        protected const val MEMBER_TO: String = "to"
    }

    @SerializedName(MEMBER_FROM)
    @JvmField
    @Expose
    var from: String? = null

    fun getFrom(): String? = from

    fun setFrom(pfrom: String) {
        from = pfrom
    }

    @SerializedName(MEMBER_TO)
    @JvmField
    @Expose
    var to: String? = null

    fun getTo(): String? = to

    fun setTo(pTo: String) {
        to = pTo
    }

    /**
     * Null when to is null; otherwise each li element's text in document order, so markup with no
     * li yields an empty list.
     */
    val toInstructions: List<String>?
        get() = to?.let { Jsoup.parse(it).select("li").map { li -> li.text() } }

    val fromInstructions: List<Element>?
        get() = from?.let { Jsoup.parse(it).select("li").toList() }

}
