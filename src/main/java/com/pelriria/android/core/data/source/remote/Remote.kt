package com.pelriria.android.core.data.source.remote

import androidx.core.util.Pair
import retrofit2.Response

/**
 * Pairs whose value is null are skipped, so an all-null or empty call gives "{}". Example:
 * ("id","a"), ("n",2) gives {"id":"a", "n":2}.
 */
fun cond(vararg pParams: Pair<String, Any?>): String {
    val sb: StringBuilder = StringBuilder()
    for (param in pParams) {
        param.b?.let {
            if (sb.isNotEmpty()) {
                sb.append(", ")
            }
            sb.append(cond(param.a.toString(), it))
        }
    }

    return "{$sb}"
}

/**
 * Strings already wrapped in braces or brackets go in unquoted as nested JSON. Other strings are
 * quoted, and other types use their string form, e.g. true or 3.5.
 */
private fun cond(key: String, param: Any): String {
    return when (param) {
        is String -> when {
            param.startsWith("{") && param.endsWith("}") -> "\"$key\":$param"
            param.startsWith("[") && param.endsWith("]") -> "\"$key\":$param"
            else -> "\"$key\":\"$param\""
        }
        else -> "\"$key\":$param"
    }
}

/**
 * Same as the vararg form, but takes a list.
 */
fun cond(pParams: List<Pair<String, Any?>>): String {
    val sb: StringBuilder = StringBuilder()
    for (param in pParams) {
        param.b?.let {
            if (sb.isNotEmpty()) {
                sb.append(", ")
            }
            sb.append(cond(param.a.toString(), it))
        }
    }

    return "{$sb}"
}

/**
 * Example: ("a","{}") gives ["a", {}]. No arguments gives "[]".
 */
fun condArray(vararg pParams: String): String {
    val sb: StringBuilder = StringBuilder()
    for (id in pParams) {
        if (sb.isNotEmpty()) {
            sb.append(", ")
        }
        when {
            id.startsWith("{") && id.endsWith("}") -> sb.append(id)
            id.startsWith("[") && id.endsWith("]") -> sb.append(id)
            else -> sb.append("\"").append(id).append("\"")
        }
    }

    return "[$sb]"
}

/**
 * Check whether the response has cache control headers.
 */
fun <T> Response<T>.hasCacheControl(): Boolean {
    val cacheControl = headers().e("cache-control") ?: return false

    return cacheControl.contains("public") && cacheControl.contains("max-age")
}

/**
 * Retrieve the version name from the response headers.
 */
fun <T> Response<T>.getVersionName(): String? {
    // Any exception during the lookup gives null, the same as an absent header.
    return try {
        headers().e("version")
    } catch (exception: Exception) {
        null
    }
}
