/*
 * Lets the user provide a document, either by picking a file or by taking a photo.
 * TakePictureComposable draws TakePictureScreen and adds loader overlays driven by the view
 * model's uiState. The screen holds two activity-result launchers, which the buttons of
 * DocumentSelectorComposable start. A picked file is size-checked by reading its stream, given a
 * persistable read grant, and passed on as a URI string to the view model. A photo comes back as a
 * path and goes to goToCheckDocument instead.
 */
package com.garrelor.android.features.cod.ui.screen.takePicture

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.LoaderType
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipe
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.F2mScreenLoader
import com.garrelor.android.designsystem.compose.components.hollowButton
import com.garrelor.android.designsystem.compose.components.toAnnotatedString
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.navigation.takephoto.TakePhotoDirection
import com.garrelor.android.features.cod.ui.screen.takePicture.model.TakePictureLoadingState
import com.garrelor.android.navigation.ktx.requireIntent
import com.pelriria.android.core.common.getFormattedHtml
import org.koin.androidx.compose.getViewModel

/**
 * The limit is 5 × 1024 × 1024 = 5,242,880 bytes, and the picker rejects a file only when it is
 * strictly larger than this.
 */
const val MAX_FILE_SIZE = 5 * 1024 * 1024 // 5 Mo

/**
 * Holds no state and only forwards clicks. The hollow upload button sits above the default
 * take-picture button, and both fill the card's width with medium spacing between them.
 */
@Composable
internal fun DocumentSelectorComposable(
    modifier: Modifier = Modifier,
    onUploadClick: () -> Unit,
    onTakePictureClick: () -> Unit,
) {
    Card(
        modifier = modifier,
        backgroundColor = Color.White,
        elevation = 12.dp,
    ) {
        Column(
            modifier = Modifier.padding(MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            hollowButton(
                text = stringResource(R.string.unicorn_cod_proof_of_address_upload_document_button),
                testTag = "upload_button",
                imagePainter = R.drawable.ic_24px_upload,
                modifier = Modifier.fillMaxWidth(),
                onClick = onUploadClick,
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

            defaultButton(
                text = stringResource(R.string.unicorn_cod_proof_of_address_take_a_picture_button),
                modifier = Modifier.fillMaxWidth(),
                testTag = "take_picture_button",
                imagePainter = R.drawable.ic_24px_photo,
                onClick = onTakePictureClick,
            )
        }
    }
}

/**
 * Uses no-op callbacks on a white box so the card's elevation stays visible in the preview.
 */
@Composable
@Preview
fun PreviewDocumentSelector() {
    Free2MoveTheme {
        Box(Modifier.background(Color.White)) {
            DocumentSelectorComposable(onUploadClick = {}, onTakePictureClick = {})
        }
    }
}

/**
 * Renders the screen without a view model, so neither loader overlay appears here.
 */
@Composable
@Preview
fun PreviewProofOfAddressScreen() {
    Free2MoveTheme {
        TakePictureScreen(
            title = "Dummy title \nDummy content on two lines",
            subtitle = "PASSPORT",
            typeOfDoc = "dummyUrl",
            onBackClick = {},
            onLaterButtonClicked = {},
            goToCheckDocument = {},
            onFileSelected = {},
        )
    }
}

/**
 * Draws the screen first and then the two overlays, so an overlay covers the screen while it is
 * visible. Only the file-explorer path reaches the view model here, while photo paths leave
 * through goToCheckDocument.
 */
@Composable
fun TakePictureComposable(
    title: String,
    subtitle: String,
    typeOfDoc: String,
    onBackClick: () -> Unit,
    onLaterButtonClicked: () -> Unit,
    goToCheckDocument: (String) -> Unit,
    onDocumentSent: () -> Unit,
    model: TakePictureViewModel = getViewModel(),
) {
    // Sends the system back gesture to the same onBackClick as the back fab, so both exits behave
    // alike.
    BackHandler { onBackClick() }
    val uiModel by model.uiState.collectAsState()

    TakePictureScreen(
        title = title,
        subtitle = subtitle,
        typeOfDoc = typeOfDoc,
        onBackClick = onBackClick,
        onLaterButtonClicked = onLaterButtonClicked,
        onFileSelected = { model.sendDocumentFromFileExplorer(it) },
        goToCheckDocument = goToCheckDocument,
    )

    // Shows the progress loader only while loadingState is Loading, and fades it out when the
    // state changes.
    AnimatedVisibility(
        visible = uiModel.loadingState == TakePictureLoadingState.Loading,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        F2mScreenLoader(
            color = Color.White,
            text = LocalContext.current.getFormattedHtml(R.string.unicorn_cod_sending_document_in_progress)
                .toAnnotatedString(),
        )
    }

    // Shows the completed loader once loadingState is Finished. Its onFinished runs
    // onDocumentSent, so that callback fires from the loader and not directly from the state
    // change.
    AnimatedVisibility(
        visible = uiModel.loadingState == TakePictureLoadingState.Finished,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        F2mScreenLoader(
            type = LoaderType.CompletedLoader,
            text = LocalContext.current.getFormattedHtml(
                    R.string.unicorn_cod_sending_document_finished,
                ).toAnnotatedString(),
            onFinished = onDocumentSent,
        )
    }
}

/**
 * Stateless apart from its two launchers. Every outcome is reported through the callbacks, which
 * the caller decides how to handle.
 */
@Composable
internal fun TakePictureScreen(
    title: String,
    subtitle: String,
    typeOfDoc: String,
    onBackClick: () -> Unit,
    onLaterButtonClicked: () -> Unit,
    onFileSelected: (String) -> Unit,
    goToCheckDocument: (String) -> Unit,
) {
    val context = LocalContext.current
    // Reads the text here because stringResource can only be called during composition, not inside
    // the launcher's result callback.
    val documentSelectionMaxWeight =
        stringResource(R.string.unicorn_cod_proof_of_address_maxweight_document)
    // OpenDocument returns a null URI when the user cancels, and in that case the callback does
    // nothing.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument(),
    ) { uri: Uri? ->
        uri?.let {
            val inputStream = context.contentResolver.openInputStream(uri)
            // The size check reads the stream until its end or until the limit is passed, then
            // closes it. If the stream cannot be opened, maxSize is null and the file is accepted
            // without a size check.
            val maxSize = inputStream?.use { stream ->
                val buffer = ByteArray(8192)
                var total = 0L
                // With full 8192-byte reads, 640 chunks reach exactly 5,242,880, which still
                // passes the check, so one more read happens. A file of exactly that size then
                // hits end of stream and is accepted. A larger file pushes total past the limit
                // and the loop stops without reading the rest.
                while (total <= MAX_FILE_SIZE) {
                    val read = stream.read(buffer)
                    if (read < 0) break
                    total += read
                }
                total
            }

            // A null maxSize from an unopenable stream also lands in the else branch, so that file
            // is accepted without a size check.
            if (maxSize != null && maxSize > MAX_FILE_SIZE) {
                val message = SpannableString(documentSelectionMaxWeight)

                message.setSpan(
                    ForegroundColorSpan(Color.Red.toArgb()),
                    0,
                    message.length,
                    0
                )

                Toast.makeText(
                    context,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Persists the read grant so the URI string passed to onFileSelected stays
                // readable after this callback returns.
                context.contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                onFileSelected(uri.toString())
            }
            inputStream?.close()
        }
    }
    // On RESULT_OK the photo screen's "path" extra is forwarded. If that extra is missing, nothing
    // happens, and any other result code is ignored.
    val takePhotoLauncherContract = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it.resultCode == RESULT_OK) {
            it.data?.getStringExtra("path")?.let { imagePath ->
                goToCheckDocument(imagePath)
            }
        } else if (it.resultCode == 42) {
            // the photo screen asked to send the document later
            onLaterButtonClicked()
        }
    }

    F2MScaffoldWithSwipe(
        title = AnnotatedString(title),
        subtitle = subtitle,
        fabContent = {
            backFab(
                onClick = onBackClick,
            )
        },
        isTitleCollapsible = false,
        content = {
            val titleTitleCanvas =
                stringResource(R.string.unicorn_cod_insurance_state_information_title2)

            DocumentSelectorComposable(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = MaterialTheme.spacing.medium,
                    ),
                onUploadClick = {
                    launcher.launch(arrayOf("*/*"))
                },
                onTakePictureClick = {
                    takePhotoLauncherContract.launch(
                        TakePhotoDirection.TakePhoto(
                            titleTitleCanvas,
                            typeOfDoc
                        ).requireIntent(),
                    )
                },
            )
        },
    )
}
