/*
 * Click handler that passes the option's attachment slug to onSlugSelected.
 */
package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.core.data.model.InsuranceOption

private class OpenAttachmentClick(
    private val option: InsuranceOption,
    private val onSlugSelected: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Nothing happens when the attachment or its slug is null.
        option.attachment?.slug?.let { slug ->
            onSlugSelected(slug)
        }
    }
}
