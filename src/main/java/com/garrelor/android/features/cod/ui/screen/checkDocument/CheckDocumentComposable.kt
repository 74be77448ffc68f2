/*
 * Shows a photographed document so the user can confirm it is readable, and shows progress while
 * it is sent. CheckDocumentComposable gets a Koin view model created with the initial path,
 * observes its UI model, and passes the view model's callbacks to CheckDocumentScreen. The redo
 * button launches the take-photo activity, and a returned path goes back through updatePhotoPath.
 * The readable button calls sendPhotoFromCamera. The view state's loadingState picks the overlay:
 * a simple loader while Loading, or a completed loader once Finished, which then leads to
 * onDocumentSent. DocumentPreviewComposable picks how to load the picture from the scheme of the
 * path.
 */
package com.garrelor.android.features.cod.ui.screen.checkDocument

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground
import com.garrelor.android.designsystem.compose.components.ImageWithShimmerAndPlaceHolder
import com.garrelor.android.designsystem.compose.components.LoaderType
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.F2mScreenLoader
import com.garrelor.android.designsystem.compose.components.hollowButton
import com.garrelor.android.designsystem.compose.components.toAnnotatedString
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.navigation.takephoto.TakePhotoDirection
import com.garrelor.android.features.cod.ui.screen.checkDocument.model.CheckDocumentLoadingState
import com.garrelor.android.features.cod.ui.screen.checkDocument.model.CheckDocumentUiModel
import com.garrelor.android.navigation.ktx.requireIntent
import com.pelriria.android.core.common.getFormattedHtml
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Entry point that wires the view model to the stateless screen. The default model argument is
 * resolved by Koin with path as its parameter, so the view model starts from the photo that opened
 * this screen; tests or previews can pass their own model.
 */
@Composable
fun CheckDocumentComposable(
    path: String,
    typeOfDoc: String,
    onDocumentSent: () -> Unit,
    model: CheckDocumentViewModel = koinViewModel { parametersOf(path) },
    onLaterButtonClicked: () -> Unit
){
    // collectAsState turns the view model's flow into Compose state, so each new UI model
    // recomposes the screen with the latest path and loading state.
    val viewState by model.uiModelFlow.collectAsState()
    CheckDocumentScreen(
        viewState = viewState,
        updatePhotoPath = model::setPath,
        sendPhotoFromCamera = model::sendPhotoFromCamera,
        onDocumentSent = onDocumentSent,
        path = path,
        typeOfDoc = typeOfDoc,
        onLaterButtonClicked = onLaterButtonClicked
    )
}

/**
 * Renders the preview plus both loading overlays from viewState. It owns no state other than the
 * remembered activity launcher, and sends every user action out through its callbacks.
 */
@Composable
fun CheckDocumentScreen(
    path: String,
    typeOfDoc: String,
    onDocumentSent: () -> Unit,
    onLaterButtonClicked: () -> Unit,
    viewState: CheckDocumentUiModel,
    updatePhotoPath: (String) -> Unit,
    sendPhotoFromCamera: () -> Unit
) {
    // The title is read here, in composable scope, because stringResource cannot be called inside
    // the onRedoClick lambda that builds the take-photo intent.
    val title = stringResource(id = R.string.unicorn_cod_insurance_state_information_title2)
    // The launcher must be created with rememberLauncherForActivityResult during composition, so
    // the result callback stays registered across recompositions and configuration changes.
    val takePhotoLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // On success the new photo path is read from the "path" extra. If the data or the
            // extra is null, the safe-call chain skips the update and the current preview stays.
            // Any other result code than the two checked here is ignored.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getStringExtra("path")?.let { photoPath ->
                    updatePhotoPath(photoPath)
                }
            } else if (it.resultCode == 42) {
                // Result code sent back by the take-photo screen when the user postpones the document
                onLaterButtonClicked()
            }
        }
    // The preview fills the screen inside the system bar insets.
    BoxWithFree2MoveBackground(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        // The picture comes from viewState.path, not from the path parameter, so a retaken photo
        // appears as soon as the view model publishes the new path.
        DocumentPreviewComposable(
            path = viewState.path,
            onRedoClick = {
                takePhotoLauncher.launch(
                    TakePhotoDirection.TakePhoto(
                        title,
                        typeOfDoc
                    ).requireIntent()
                )
            },
            onReadableClick = sendPhotoFromCamera
        )
    }
    // This overlay is visible only while the state equals Loading. It fades in and out as the
    // state changes.
    AnimatedVisibility(
        visible = viewState.loadingState == CheckDocumentLoadingState.Loading,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The loader text joins two resources: the plain progress string plus a newline, then the
        // sub-progress string, parsed as HTML and converted to an AnnotatedString, so it appears
        // on a second line with its styling kept.
        F2mScreenLoader(
            type = LoaderType.SimpleLoader,
            text = AnnotatedString(stringResource(id = R.string.unicorn_cod_sending_document_progress) + "\n") +
                LocalContext.current.getFormattedHtml(R.string.unicorn_cod_sending_document_sub_progress).toAnnotatedString()
        )
    }
    // This overlay is visible only in the Finished state. Because the two overlays check different
    // states, at most one of them is visible at a time.
    AnimatedVisibility(
        visible = viewState.loadingState == CheckDocumentLoadingState.Finished,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // onDocumentSent is not called when the state changes. It is handed to the completed
        // loader as onFinished, so the caller is notified through that callback.
        F2mScreenLoader(
            type = LoaderType.CompletedLoader,
            text = LocalContext.current.getFormattedHtml(R.string.unicorn_cod_sending_document_finished).toAnnotatedString(),
            onFinished = onDocumentSent
        )
    }
}

/**
 * Preview for the CheckDocumentComposable
 */
@Composable
@Preview
private fun PreviewCheckDocumentComposable() {
    Free2MoveTheme {
    }
}

/**
 * Draws a title, the document image stretched over the free height, and a white card with the
 * readability question and the redo and readable buttons.
 */
@Composable
private fun DocumentPreviewComposable(
    path: String,
    onRedoClick: () -> Unit,
    onReadableClick: () -> Unit
) {
    Column {
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.screenMargin))
        Text(
            text = stringResource(id = R.string.unicorn_registration_identity_readability_title),
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.contentPadding),
            style = MaterialTheme.typography.h6.copy(color = Color.White)
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.contentPadding))
        // Only paths with the content scheme are read through the ContentResolver and
        // decoded here; every other path goes to the image component below as a URL.
        if (path.startsWith("content:")) {
            val context = LocalContext.current
            // The content URI is opened through the ContentResolver and decoded into a bitmap. use
            // closes the stream once decodeStream returns.
            val file = context.contentResolver.openInputStream(Uri.parse(path))
                .use { BitmapFactory.decodeStream(it) }
            // weight(1f) lets the image take all the height left in the Column after the title,
            // the spacers and the card.
            Image(
                bitmap = file.asImageBitmap(),
                contentDescription = "preview",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.contentPadding)
                    .weight(1f)
            )

        } else {
            // Any other path is given to the shimmer image component as a URL, with the same
            // layout as the content branch.
            ImageWithShimmerAndPlaceHolder(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.contentPadding)
                    .weight(1f),
                url = path,
                contentDescription = "preview"
            )
        }
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.contentPadding))
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.screenMargin),
            backgroundColor = Color.White,
            elevation = 12.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.cardPadding)
            ) {
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.contentPadding))
                Text(
                    text = stringResource(id = R.string.unicorn_registration_identity_readability_description),
                    style = MaterialTheme.typography.body1.copy(color = primaryDark)
                )
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.cardPadding))
                // Both buttons have weight 1f, so they split the row width equally, with
                // cardPadding between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.cardPadding)
                ) {
                    // Redo calls onRedoClick, which the screen uses to start the take-photo flow
                    // again.
                    hollowButton(
                        text = stringResource(id = R.string.unicorn_registration_identity_readability_button_redo),
                        onClick = onRedoClick,
                        modifier = Modifier.weight(1f)
                    )
                    // Readable calls onReadableClick, which the screen binds to
                    // sendPhotoFromCamera.
                    defaultButton(
                        text = stringResource(id = R.string.unicorn_registration_identity_readability_button_readable),
                        modifier = Modifier.weight(1f),
                        onClick = onReadableClick
                    )
                }
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.cardPadding))
            }
        }
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.cardPadding))
    }
}
