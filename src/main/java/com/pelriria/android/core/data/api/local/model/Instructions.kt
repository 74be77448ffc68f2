/*
 * Persists two nullable strings, from and to, as an Orma table row that Gson can read and write.
 * It derives a list from each string by passing it to Jsoup.j and collecting what L1("li") yields.
 * The save, load and delete cascades hand off to ModelHelper alongside the superclass.
 */
package com.pelriria.android.core.data.api.local.model

import androidx.annotation.Keep
import com.github.gfx.android.orma.Relation
import com.github.gfx.android.orma.annotation.Column
import com.github.gfx.android.orma.annotation.Getter
import com.github.gfx.android.orma.annotation.Setter
import com.github.gfx.android.orma.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.api.annotation.ModelClass
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

@ModelClass
@Table
@Keep
class Instructions : Model() {

    companion object {
        /**
         * Each name serves as both the JSON key and the Orma getter and setter key, so these must
         * stay in step.
         */
        protected const val MEMBER_FROM = "from"
        protected const val MEMBER_TO = "to"
    }

    @Expose
    @SerializedName(MEMBER_FROM)
    @Column
    @JvmField
    var from: String? = null

    @Expose
    @SerializedName(MEMBER_TO)
    @Column
    @JvmField
    var to: String? = null

    /**
     * Two objects are equal only when both the superclass check and ModelHelper.equals hold.
     */
    override fun equals(pObject: Any?): Boolean = super.equals(pObject) && ModelHelper.equals(this, pObject)

    @Getter(MEMBER_FROM)
    fun getFrom(): String? = from

    val fromInstructions: List<Element>?
        get() {
            // Returns null when from is null, before Jsoup.j is called.
            val doc = Jsoup.j(from ?: return null)
            return doc.L1("li").toList()
        }

    override fun getRelation(pDatabase: OrmaDatabase): Relation<*, *> {
        return pDatabase.relationOfInstructions()
    }

    @Getter(MEMBER_TO)
    fun getTo(): String? = to

    val toInstructions: List<String>?
        get() {
            val doc = Jsoup.j(to ?: return null)
            // Unlike fromInstructions, each element is mapped through S1(), which gives strings.
            return doc.L1("li").map { it.S1() }
        }

    override fun onDeleteCascade(pDatabase: OrmaDatabase) {
        super.onDeleteCascade(pDatabase)
        ModelHelper.onDeleteCascade(pDatabase, this)
    }

    override fun onLoadCascade(pDatabase: OrmaDatabase) {
        super.onLoadCascade(pDatabase)
        ModelHelper.onLoadCascade(pDatabase, this)
    }

    override fun onSaveCascade(pDatabase: OrmaDatabase) {
        // ModelHelper runs before the superclass save and again after it, in that order.
        ModelHelper.onPreSaveCascade(pDatabase, this)
        super.onSaveCascade(pDatabase)
        ModelHelper.onProSaveCascade(pDatabase, this)
    }

    @Setter(MEMBER_FROM)
    fun setFrom(pfrom: String) {
        from = pfrom
    }

    @Setter(MEMBER_TO)
    fun setTo(pTo: String) {
        to = pTo
    }

}
