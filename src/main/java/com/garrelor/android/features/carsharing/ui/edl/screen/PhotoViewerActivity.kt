/*
 * Shows one image full screen and is opened for a result, either with a Media extra or with a file
 * path plus an index. onCreate reads the intent into media or path/index, then setupViews loads
 * whichever is set with Glide and shows the delete button only when an index was given. Confirming
 * a delete returns RESULT_OK with the same index and path, so the caller can tell which picture to
 * drop. Closing calls finish without setting a result, which Android reports to the caller as
 * RESULT_CANCELED.
 */
package com.garrelor.android.features.carsharing.ui.edl.screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.garrelor.android.features.carsharing.R
import com.garrelor.android.features.carsharing.databinding.CarsharingActivityPhotoViewerBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.data.model.Media
import java.io.File
import kotlin.LazyThreadSafetyMode

class PhotoViewerActivity : AppCompatActivity() {
    companion object {

        /**
         * All three start methods use this request code, so the caller can match the result in
         * onActivityResult.
         */
        const val IMAGE_REQUEST_CODE = 3982

        const val EXTRA_IMAGE_MEDIA = "extra.image.media"
        const val EXTRA_IMAGE_PATH = "extra.image.path"
        const val EXTRA_IMAGE_INDEX = "extra.image.index"

        /**
         * No index is passed here, so index stays -1 and the delete button is hidden.
         */
        fun start(activity: AppCompatActivity, media: Media) {
            val i = Intent(activity, PhotoViewerActivity::class.java)
            i.putExtra(EXTRA_IMAGE_MEDIA, media)
            activity.startActivityForResult(i, IMAGE_REQUEST_CODE)
        }

        fun startWithPath(activity: AppCompatActivity, path: String, index: Int) {
            val i = Intent(activity, PhotoViewerActivity::class.java)
            i.putExtra(EXTRA_IMAGE_INDEX, index)
            i.putExtra(EXTRA_IMAGE_PATH, path)
            activity.startActivityForResult(i, IMAGE_REQUEST_CODE)
        }

        /**
         * Starting from the fragment routes the result to that fragment's onActivityResult rather
         * than to its activity.
         */
        fun startFromFragment(frgmt: Fragment, path: String, index: Int) {

            val i = Intent(frgmt.requireContext(), PhotoViewerActivity::class.java)
            i.putExtra(EXTRA_IMAGE_INDEX, index)
            i.putExtra(EXTRA_IMAGE_PATH, path)
            frgmt.startActivityForResult(i, IMAGE_REQUEST_CODE)
        }
    }

    /**
     * The binding is first built by setContentView in onCreate, on the main thread, so no locking
     * is used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        CarsharingActivityPhotoViewerBinding.inflate(
            layoutInflater
        )
    }

    private var media: Media? = null
    private var path: String? = null
    /**
     * A value of -1 means no index was supplied. This hides delete and is what finishWithResult
     * sends back in that case.
     */
    private var index: Int = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        readIntent(intent)
        setupViews(binding)
    }


    /**
     * The index and path are echoed back unchanged from the launching intent.
     */
    private fun finishWithResult() {
        val intent = Intent()
        intent.putExtra(EXTRA_IMAGE_INDEX, index)
        intent.putExtra(EXTRA_IMAGE_PATH, path)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun readIntent(intent: Intent?) {

        when {
            intent?.hasExtra(EXTRA_IMAGE_MEDIA) == true -> {
                // finish only schedules closing. onCreate still runs setupViews, which loads
                // nothing here because media and path are both null.
                media = intent.getParcelableExtra(EXTRA_IMAGE_MEDIA)
                if (media == null) {
                    finish()
                    return
                }
            }
            else -> {
                // When an extra is missing, RESULT_CANCELED is set and finish is scheduled, but
                // the code below still runs. A path without an index is still read, and index then
                // defaults to -1.
                if (intent == null || !intent.hasExtra(EXTRA_IMAGE_PATH) || !intent.hasExtra(EXTRA_IMAGE_INDEX)) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                if (intent != null) {
                    val imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH)
                    if (imagePath != null) {
                        path = imagePath
                        index = intent.getIntExtra(EXTRA_IMAGE_INDEX, -1)
                        return
                    }
                }
                // Reached when the intent is null or its path string is null, which leaves path
                // unset.
                finish()
            }
        }
    }

    private fun setupViews(binding: CarsharingActivityPhotoViewerBinding) {
        // Load image
        path?.let {
            Glide.with(this)
                .load(File(it))
                .into(binding.image)
        }
        // Only one branch of readIntent sets media and only the other sets path, so at most one of
        // these loads runs.
        media?.let {
            val uri = it.getUri(this)
            Glide.with(this)
                .load(uri)
                .into(binding.image)
        }

        binding.btnClose.addSystemWindowInsetToMargin(insetEnd = true)
        binding.btnClose.setOnClickListener {
            finish()
        }
        // For example, startWithPath with index 2 enables delete, while start with a Media leaves
        // index at -1 and removes the button.
        if (index > -1) {
            binding.btnDelete.setOnClickListener {
                showDeleteConfirmation()
            }
        } else {
            binding.btnDelete.gone()
        }
    }

    private fun showDeleteConfirmation() {
        AlertDialog.Builder(this, com.pelriria.android.core.R.style.App_DialogTheme)
            .setMessage(getText(R.string.unicorn_carsharing_inspection_delete_popup))
            .setNegativeButton(getText(R.string.unicorn_carsharing_inspection_delete_popup_no)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(
                getText(R.string.unicorn_carsharing_inspection_delete_popup_yes)
            ) { dialog, _ ->
                dialog.dismiss()
                // The result is sent only from the positive button; the negative button just
                // closes the dialog and leaves the viewer open.
                finishWithResult()
            }
            .show()
    }
}
