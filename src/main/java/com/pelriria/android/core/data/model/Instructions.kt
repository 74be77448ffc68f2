/*
 * Keeps from and to as HTML strings mapped by Gson, and exposes each as a list built from its li
 * elements, which Jsoup parses again on every access.
 */
package com.pelriria.android.core.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

@Keep
@Parcelize
class Instructions(

    @field:Expose
    @field:SerializedName(MEMBER_FROM)
    var from : String? = null,

    @field:Expose
    @field:SerializedName(MEMBER_TO)
    var to : String? = null

) : Model {


    val fromInstructions : List<Element>?
            @JvmName("getFromInstructions")
            get() {

                // A null field parses as an empty document, so the result is an empty list.
                val fromDocument = Jsoup.parse(from ?: "")
                val listLi: Elements = fromDocument.select("li")
                return listLi.toList()

            }

    val toInstructions : List<String>?
            @JvmName("getToInstructions")
            get() {

                val toDocument: Document = Jsoup.parse(to ?: "")
                val listLi: Elements = toDocument.select("li")
                // Only the text of each li is kept, in document order, with nested items included.
                return listLi.map { element: Element ->  element.text()}

            }

    companion object {
        protected const val MEMBER_FROM = "from"

        protected const val MEMBER_TO = "to"
    }
}
