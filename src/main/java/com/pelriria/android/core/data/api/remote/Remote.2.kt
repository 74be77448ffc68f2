package com.pelriria.android.core.data.api.remote

import androidx.core.util.Pair
import com.google.gson.JsonPrimitive
import retrofit2.Response

/**
 * Any exception while reading headers gives null, so a missing header and a failed read look the
 * same.
 */
internal val <T> Response<T>.versionOrNull: String?
    get() {
        try {
            return headers()["version"]
        } catch (e: Exception) { }

        return null
    }

internal val <T> Response<T>.hasPublicMaxAge: Boolean
    get() {
        val cacheControl = headers()["cache-control"]

        return (
            (cacheControl != null)
            && cacheControl.contains("public")
            && cacheControl.contains("max-age")
        )
    }

private fun quoteJson(pValue: String): String = JsonPrimitive(pValue).toString()

// Strings already holding a JSON object or array are embedded as-is, other strings are quoted
private fun formatJsonField(pKey: String, pValue: Any): String {
    val key = quoteJson(pKey)
    if (pValue is String) {
        // Braces or brackets at both ends are enough to embed the string raw; its content is not
        // checked to be valid JSON.
        if (pValue.startsWith("{") && pValue.endsWith("}")) {
            return "$key:$pValue";
        } else if (pValue.startsWith("[") && pValue.endsWith("]")) {
            return "$key:$pValue";
        } else {
            return "$key:${quoteJson(pValue)}";
        }
    } else {
        // Non-string values use their toString(), so numbers and booleans come out as JSON but
        // other objects may not.
        return "$key:$pValue";
    }
}

/**
 * Entries with a null value are dropped. For example ("a",1), ("b",null), ("c","x") gives {"a":1,
 * "c":"x"}. Duplicate keys are kept as given.
 */
fun toJsonObject(pParams: List<Pair<String, Any?>>): String {
    val params = StringBuilder()

    for (p in pParams) {
        if (p.second == null) continue

        if (params.isNotEmpty()) {
            params.append(", ")
        }

        // A null key throws here.
        params.append(formatJsonField(p.first!!, p.second!!))
    }

    return "{$params}"
}

fun buildJsonObject(vararg pParams: Pair<String, Any?>): String {
    val params = StringBuilder()

    for (p in pParams) {
        if (p.second == null) continue

        if (params.isNotEmpty()) {
            params.append(", ")
        }

        params.append(formatJsonField(p.first!!, p.second!!))
    }

    return "{$params}"
}

/**
 * An empty call gives []. For example "x" and "{\"a\":1}" give ["x", {"a":1}].
 */
fun buildJsonArray(vararg pParams: String): String {
    val params = StringBuilder()

    for (p in pParams) {
        if (params.isNotEmpty()) {
            params.append(", ")
        }

        if (p.startsWith("{") && p.endsWith("}")) {
            params.append(p)
        } else if (p.startsWith("[") && p.endsWith("]")) {
            params.append(p)
        } else {
            params.append(quoteJson(p))
        }
    }

    return "[$params]"
}
