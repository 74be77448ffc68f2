package com.pelriria.android.rent.ui.rent.composable

private class OptionSlugSelector(
    private val onSlug: (String) -> Unit,
) : (String, String, String) -> Unit {
    /**
     * Lets callers that supply (id, name, slug) reach a slug-only callback.
     */
    override fun invoke(id: String, name: String, slug: String) {
        onSlugSelected(id, name, slug)
    }

    // Only the slug is forwarded; the first two arguments are ignored.
    fun onSlugSelected(id: String, name: String, slug: String) {
        onSlug(slug)
    }
}
