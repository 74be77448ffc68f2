package com.pelriria.android.core.data.model.common

import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.ui.MediaHelper

interface IMedia {
    val picture: Media?

    companion object {
        // A null media or picture reaches MediaHelper.buildMediaUrlForPath as a null slug.
        fun printUrl(media: IMedia?): String {
            return MediaHelper.buildMediaUrlForPath(
                    media?.picture?.slug
            )
        }
    }
}
