/*
 * A content provider whose only work is to call Geo.initialize with its context when the provider
 * is created. Android does this at app start, before Application.onCreate, once the provider is
 * declared in the manifest. Its data operations are stubs that return null or zero.
 */
package com.pelriria.android.map.geocode.util

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.pelriria.android.basic.logger.Log

class ContextProvider : ContentProvider() {

    companion object {
        private val TAG = ContextProvider::class.java.simpleName
    }

    /**
     * If getContext is null, Geo is never initialized, and a later read of Geo.appContext throws
     * UninitializedPropertyAccessException; a log line is the only record of this.
     */
    override fun onCreate(): Boolean {
        val context: Context? = getContext()
        if (context != null) {
            Geo.initialize(context)
        } else {
            Log.info(
                TAG,
                "Context injection to common failed. Context is null! Check ContextProvider registration in the Manifest!"
            )
        }

        return false
    }

    /**
     * No rows are served, so callers always get a null cursor.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }
}
