/*
 * Shows a disclosure or privacy-policy sentence in which only one fragment responds to taps. The
 * isUs flag picks both string resources, so the full text and its linked fragment always come from
 * the same variant. Each tap passes the stored changed value to onLinkClick.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.components.AnnotatedClickableText
import com.garrelor.android.features.cod.R

internal class GetInTouchContentDisclosureContent(
    private val isUs: Boolean,
    private val onLinkClick: (value: Int) -> Unit,
    private val changed: Int
) {
    @Composable
    fun DisclosureLinkContent() {
        val fullText = stringResource(
            if (isUs) {
                R.string.unicorn_cod_get_intouch_screen_content_disclosure_highlighted_us
            } else {
                R.string.unicorn_cod_get_intouch_screen_content_privacypolicy_highlighted
            }
        )
        val subText = stringResource(
            if (isUs) {
                R.string.unicorn_cod_get_intouch_screen_content_disclosure_us
            } else {
                R.string.unicorn_cod_get_intouch_screen_content_privacypolicy
            }
        )
        // The linked part is the sub-text where it appears in the full text; a tap on it reports
        // the changed value to onLinkClick.
        val start = fullText.indexOf(subText)
        // If the sub-text is not in the full text, indexOf returns -1 and the whole text becomes
        // clickable. For example, with full text "Read our policy" and sub-text "policy", start is
        // 9 and the range is 9 until 15.
        AnnotatedClickableText(
            modifier = Modifier,
            text = fullText,
            range = if (start >= 0) start until start + subText.length else fullText.indices,
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colors.primary,
            clickEnabled = true,
            onClick = { onLinkClick(changed) }
        )
    }
}
