package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

/**
 * Remote actions.
 */
@Keep
data class RemoteActions(
    @Expose val unimmobilize: Unimmobilize?
)
