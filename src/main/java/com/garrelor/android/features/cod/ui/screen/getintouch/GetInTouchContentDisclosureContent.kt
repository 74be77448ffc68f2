package com.garrelor.android.features.cod.ui.screen.getintouch

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.compose.components.HyperLinkText
import com.garrelor.android.features.cod.R

private class GetInTouchContentDisclosureContent(
    private val isUs: Boolean,
    private val onLinkClick: (value: Int) -> Unit,
    private val changed: Int
) {
    @Composable
    fun DisclosureLinkContent() {
        // isUs picks both strings together, the disclosure pair for US and the privacy-policy pair
        // otherwise, so the full text and its linked sub-text always come from the same pair.
        HyperLinkText(
            styledText = stringResource(
                if (isUs) {
                    R.string.unicorn_cod_get_intouch_screen_content_disclosure_highlighted_us
                } else {
                    R.string.unicorn_cod_get_intouch_screen_content_privacypolicy_highlighted
                }
            ),
            fullText = stringResource(
                if (isUs) {
                    R.string.unicorn_cod_get_intouch_screen_content_disclosure_us
                } else {
                    R.string.unicorn_cod_get_intouch_screen_content_privacypolicy
                }
            ),
            onClick = this.onLinkClick
        )
    }
}
