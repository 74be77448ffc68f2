/*
 * Shows an image loaded from a URL with a shimmering placeholder, and warms images ahead of
 * display by enqueueing load requests. ImageWithShimmerAndPlaceHolder picks one of two Coil paths.
 * The default path is a single AsyncImage whose painter state is copied into remembered state to
 * switch a shimmer modifier on and off. The subcompose path swaps in the drawable resource, with
 * shimmer while loading and plain on error. When url is null, both paths load the drawable
 * resource instead. The two preload functions each remember their own ImageLoader and enqueue
 * requests once per key.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.surfaceGrey
import com.garrelor.android.designsystem.compose.theme.surfaceGreyFaded
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer

/**
 * This method display an image loaded from the url with a Shimmer placeholder
 */
@Composable
fun ImageWithShimmerAndPlaceHolder(
    modifier: Modifier = Modifier,
    url: String? = null,
    contentDescription: String = "ImageWithShimmerAndPlaceHolder",
    @DrawableRes placeholderRes: Int = R.drawable.logo_placeholder,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    subcompose: Boolean = false
) {
    if (!subcompose) {
        // Starts as Empty and is overwritten by onState on every painter state change, which
        // triggers recomposition and recomputes isLoading.
        val state = remember { mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty) }

        // A null url makes the request load the placeholder drawable itself, and that same
        // drawable is shown while any load is in progress.
        val placeholderRequest = ImageRequest.Builder(LocalContext.current)
            .data(url ?: placeholderRes)
            .placeholder(placeholderRes)
            .crossfade(enable = true)
            .build()

        // Shimmer is shown only for a real url in the Loading state, so a local drawable load
        // never shimmers.
        val isLoading = url != null && state.value is AsyncImagePainter.State.Loading

        AsyncImage(
            model = placeholderRequest,
            contentDescription = contentDescription,
            modifier = modifier
                .placeholder(
                    visible = isLoading,
                    color = surfaceGreyFaded,
                    shape = RectangleShape,
                    highlight = PlaceholderHighlight.shimmer(
                        highlightColor = surfaceGrey
                    )
                ),
            onState = { state.value = it },
            contentScale = contentScale,
            alignment = alignment,
        )
    } else {
        // Here the loading and error slots are separate composables; the loading one always
        // shimmers over the drawable, while the error one shows the drawable alone.
        SubcomposeAsyncImage(
            model = url ?: placeholderRes,
            modifier = modifier,
            contentDescription = contentDescription,
            loading = {
                Image(
                    painter = painterResource(id = placeholderRes), contentDescription = "${contentDescription}_loading", modifier =
                    Modifier
                        .placeholder(
                            visible = true,
                            color = surfaceGreyFaded,
                            shape = RectangleShape,
                            highlight = PlaceholderHighlight.shimmer(
                                highlightColor = surfaceGrey
                            )
                        ), alignment = alignment, contentScale = contentScale
                )
            },
            error = {
                Image(
                    painter = painterResource(id = placeholderRes), contentDescription = "${contentDescription}_error", alignment = alignment, contentScale = contentScale
                )
            }, contentScale = contentScale, alignment = alignment,
        )
    }
}

@Composable
fun PreLoadImages(
    urls: List<String>, key: String = "PreLoadImages"
) {
    val context = LocalContext.current
    // Remembered, so recompositions reuse the same loader instead of building a new one each time.
    val imageLoader = remember { ImageLoader(context) }

    // The effect restarts only when key changes, so a new urls list passed with an unchanged key
    // enqueues nothing.
    LaunchedEffect(key1 = key) {
        // Empty strings are skipped; each remaining URL gets its own request.
        urls.filter { it.isNotEmpty() }.forEach { url ->
            val request = ImageRequest.Builder(context).data(
                url
            ).build()
            imageLoader.enqueue(request)
        }
    }
}

@Composable
fun PreLoadOneImage(
    url: String, key: String = "PreLoadImage"
) {
    // An empty url composes nothing, so no loader or effect is created.
    if (url.isNotEmpty()) {
        val context = LocalContext.current
        val imageLoader = remember { ImageLoader(context) }
        // Keyed on key, not url, so a changed url with the same key is not enqueued.
        LaunchedEffect(key1 = key) {
            val request = ImageRequest.Builder(context).data(
                url
            ).build()
            imageLoader.enqueue(request)
        }
    }
}
