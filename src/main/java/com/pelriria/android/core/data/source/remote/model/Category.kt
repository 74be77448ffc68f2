/*
 * A code and display name pair for a category, where either may be null.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class Category(
        @Expose val code: String?,
        @Expose val name: String?
)
