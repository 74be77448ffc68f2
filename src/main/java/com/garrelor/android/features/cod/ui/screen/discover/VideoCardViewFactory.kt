/*
 * Ignores the given Context and returns the same prebuilt StyledPlayerView on every call instead
 * of creating a new view.
 */
package com.garrelor.android.features.cod.ui.screen.discover

import android.content.Context
import com.google.android.exoplayer2.ui.StyledPlayerView

internal class VideoCardViewFactory(
    private val view: StyledPlayerView,
) : (Context) -> StyledPlayerView {
    override fun invoke(context: Context): StyledPlayerView {
        return view
    }
}
