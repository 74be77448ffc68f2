/*
 * Forwards the terms' attachment Media to the callback on invoke. When the attachment is null, the
 * callback is not called.
 */
package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Terms

internal class TermsAttachmentAction(
    private val terms: Terms,
    private val onAttachment: (Media) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        terms.attachment?.let(onAttachment)
    }
}
