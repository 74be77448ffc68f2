/*
 * Shows one inspection photo full screen, loaded with Glide either from a Media object or from a
 * file path with its list index. The delete button appears only in the path form, with an index of
 * 0 or more. Confirming deletion returns RESULT_OK with the same index and path, so the caller
 * does the removal; closing just finishes.
 */
package com.garrelor.carsharing.ui.edl.screen

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garrelor.carsharing.R
import com.garrelor.carsharing.databinding.CarsharingActivityPhotoViewerBinding
import com.pelriria.android.core.common.GlideApp
import com.pelriria.android.core.common.fadeOut
import com.pelriria.android.core.common.hide
import com.pelriria.android.core.data.model.Media
import java.io.File

class PhotoViewerActivity : AppCompatActivity() {

    private var media: Media? = null
    private var imagePath: String? = null
    /**
     * Stays -1 in the media form, so bindViews hides the delete button there.
     */
    private var imageIndex: Int = -1

    /**
     * NONE skips locking; the binding is used only on the main thread, first in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        CarsharingActivityPhotoViewerBinding.inflate(layoutInflater)
    }

    /**
     * Echoes back the index and path received at launch so the caller can find the photo to
     * remove.
     */
    private fun finishWithResult() {
        val intent = Intent()
        intent.putExtra(EXTRA_IMAGE_INDEX, imageIndex)
        intent.putExtra(EXTRA_IMAGE_PATH, imagePath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun readIntentExtras(data: Intent?) {
        if (data?.hasExtra(EXTRA_IMAGE_MEDIA) == true) {
            media = data.getParcelableExtra(EXTRA_IMAGE_MEDIA)
            if (media == null) {
                // onCreate goes on to bindViews; with media, path and index unset, nothing loads
                // and delete is hidden.
                finish()
                return
            }
        } else {
            // finish() does not return, so a missing path is caught just below, while a path
            // without an index goes on with index -1.
            if (!(data?.hasExtra(EXTRA_IMAGE_PATH) == true && data.hasExtra(EXTRA_IMAGE_INDEX))) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

            val edlImagePath = data?.getStringExtra(EXTRA_IMAGE_PATH)
            if (edlImagePath == null) {
                finish()
                return
            }
            imagePath = edlImagePath
            // data is non-null here because edlImagePath was read from it.
            imageIndex = data!!.getIntExtra(EXTRA_IMAGE_INDEX, -1)
        }
    }

    private fun bindViews(binding: CarsharingActivityPhotoViewerBinding) {
        // readIntentExtras fills at most one of imagePath and media, so only one load runs.
        if (imagePath != null) {
            GlideApp.with(this).load(File(imagePath!!)).into(binding.photoView)
        }

        if (media != null) {
            val photoUri = media!!.getUri(this)
            GlideApp.with(this).load(photoUri).into(binding.photoView)
        }
        binding.btnClose.fadeOut(false, true)
        binding.btnClose.setOnClickListener { onCloseClicked(it) }
        if (imageIndex > -1) {
            binding.btnDelete.setOnClickListener { onDeleteClicked(it) }
        } else {
            binding.btnDelete.hide()
        }
    }

    /**
     * Finishing without setResult gives the caller RESULT_CANCELED, so nothing is removed.
     */
    private fun onCloseClicked(v: View) {
        finish()
    }

    private fun onDeleteClicked(v: View) {
        showDeleteConfirmation()
    }

    private fun showDeleteConfirmation() {
        AlertDialog.Builder(
            this,
            com.pelriria.android.core.R.style.App_DialogTheme
        )
            .setMessage(getText(R.string.unicorn_carsharing_inspection_delete_popup))
            .setNegativeButton(getText(R.string.unicorn_carsharing_inspection_delete_popup_no))
            { dialog, which ->
                dismissDialog(dialog, which)
            }
            .setPositiveButton(getText(R.string.unicorn_carsharing_inspection_delete_popup_yes))
            { dialog, which ->
                confirmDelete(dialog, which)
            }
            .show()
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Only this positive button returns a result; the negative one just dismisses.
     */
    private fun confirmDelete(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        finishWithResult()
    }

    override fun onCreate(pSavedInstanceState: Bundle?) {
        super.onCreate(pSavedInstanceState)
        setContentView(binding.root)
        // Must precede bindViews, which reads the fields filled here; no state is saved, so after
        // recreation the intent is read again.
        readIntentExtras(intent)
        bindViews(binding)
    }

    companion object {
        /**
         * All three starters use this code, and callers match it in onActivityResult.
         */
        const val REQUEST_CODE_PHOTO_VIEWER = 3982
        const val EXTRA_IMAGE_MEDIA = "extra.image.media"
        const val EXTRA_IMAGE_PATH = "extra.image.path"
        const val EXTRA_IMAGE_INDEX = "extra.image.index"

        fun startWithMedia(activity: AppCompatActivity, media: Media) {
            Intent(activity, PhotoViewerActivity::class.java).let { intent ->
                intent.putExtra(EXTRA_IMAGE_MEDIA, media)
                activity.startActivityForResult(intent, REQUEST_CODE_PHOTO_VIEWER)
            }
        }

        fun startWithPath(activity: AppCompatActivity, path: String, index: Int) {
            Intent(activity, PhotoViewerActivity::class.java).let { intent ->
                intent.putExtra(EXTRA_IMAGE_INDEX, index)
                intent.putExtra(EXTRA_IMAGE_PATH, path)
                activity.startActivityForResult(intent, REQUEST_CODE_PHOTO_VIEWER)
            }
        }

        fun startFromFragment(frgmt: Fragment, path: String, index: Int) {
            Intent(frgmt.requireContext(), PhotoViewerActivity::class.java).let { intent ->
                intent.putExtra(EXTRA_IMAGE_INDEX, index)
                intent.putExtra(EXTRA_IMAGE_PATH, path)
                // Started through the fragment, so the result reaches that fragment's
                // onActivityResult.
                frgmt.startActivityForResult(intent, REQUEST_CODE_PHOTO_VIEWER)
            }
        }
    }
}
