package com.pelriria.android.core.data.source.local.model

import androidx.annotation.Keep

import com.github.gfx.android.orma.Relation
import com.github.gfx.android.orma.annotation.Column
import com.github.gfx.android.orma.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.api.annotation.ModelClass

import kotlin.jvm.JvmField

import org.jsoup.Jsoup
import org.jsoup.nodes.Element

@ModelClass
@Keep
@Table
class Instructions() : Model() {

    @Expose
    @SerializedName(MEMBER_FROM)
    @JvmField
    @Column
    var from: String? = null

    @Expose
    @SerializedName(MEMBER_TO)
    @JvmField
    @Column
    var to: String? = null

    /**
     * Rebuilt from from on every access, so changes to the returned list are never kept.
     */
    val fromInstructions: MutableList<Element>?
        get() {
            val liElements = Jsoup.parse(from ?: return null)
                .select("li")

            return liElements.toMutableList()
        }

    /**
     * Like fromInstructions, but each matched element is turned into a string through text().
     */
    val toInstructions: MutableList<String>?
        get() {
            val liElements = Jsoup.parse(to ?: return null)
                .select("li")

            return liElements.map { it.text() }.toMutableList()
        }

    override fun getRelation(pDatabase: OrmaDatabase): Relation<*, *> {
        return pDatabase.relationOfInstructions()
    }

    /**
     * Load children ORM2 for this instance
     *
     * @param pDatabase database connection
     */
    override fun onLoadCascade(pDatabase: OrmaDatabase) {
        // The base load runs first, then the helper loads the children for this row.
        super.onLoadCascade(pDatabase)
        ModelHelper.onLoadCascade(pDatabase, this)
    }

    /**
     * Save children ORM2 for this instance
     *
     * @param pDatabase database connection
     */
    override fun onSaveCascade(pDatabase: OrmaDatabase) {
        // The helper work is split around the base save, one pass before and one after; keep that
        // order.
        ModelHelper.onPreSaveCascade(pDatabase, this)
        super.onSaveCascade(pDatabase)
        ModelHelper.onProSaveCascade(pDatabase, this)
    }

    /**
     * Delete children ORM2 for this instance
     *
     * @param pDatabase database connection
     */
    override fun onDeleteCascade(pDatabase: OrmaDatabase) {
        super.onDeleteCascade(pDatabase)
        ModelHelper.onDeleteCascade(pDatabase, this)
    }

    /**
     * Add verification for ORM2 elements present in this object
     *
     * @param pObject object to check
     * @return true if same, false instead
     */
    override fun equals(pObject: Any?): Boolean {
        // Equal only when both the base comparison and the helper's check of the children pass.
        return super.equals(pObject) && ModelHelper.equals(this, pObject)

    }

    companion object {

        protected const val MEMBER_FROM = "from"
        protected const val MEMBER_TO = "to"
    }

}
