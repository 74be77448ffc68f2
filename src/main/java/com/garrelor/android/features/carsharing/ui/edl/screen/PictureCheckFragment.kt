/*
 * Lets the user photograph a vehicle inspection, shows the shots in a two-column grid, and reports
 * to a host listener. A capture first checks the camera permission. It then sends an external
 * camera app to write into a new file in the app's pictures "edl" folder. That file's path is
 * parked in the shared view model and added to its photo list when the camera returns OK. The view
 * model's photo LiveData sets both the grid contents and which buttons are visible. Tapping a
 * thumbnail opens PhotoViewerActivity, and an OK result from it removes that photo by index and
 * path.
 */
package com.garrelor.android.features.carsharing.ui.edl.screen

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrelor.android.features.carsharing.R
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.features.carsharing.databinding.CarsharingFragmentEdlPicturesBinding
import com.garrelor.android.features.carsharing.ui.edl.CarsharingCheckViewModel
import com.garrelor.android.features.carsharing.ui.edl.adapter.EdlPictureAdapter
import com.pelriria.android.basic.Files
import com.pelriria.android.basic.Uniques
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.common.show
import java.io.File
import java.io.IOException
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PictureCheckFragment : Fragment(R.layout.carsharing_fragment_edl_pictures) {
    /**
     * Set by newInstance or looked up in onViewCreated; every call goes through ?. so without a
     * host no callback is made.
     */
    private var listener: PictureCheckListener? = null
    private val binding: CarsharingFragmentEdlPicturesBinding by fragmentViewBinding(CarsharingFragmentEdlPicturesBinding::bind)
    /**
     * Shared at activity scope, so the photo list and currentPhotoPath outlive this fragment's
     * view.
     */
    private val viewModel: CarsharingCheckViewModel by sharedViewModel()
    private val cameraPermissionRequestCode = Uniques.nextId()

    private fun addPhotoFile(photoPath: String) {
        val photoFile = File(photoPath)
        viewModel.addPhoto(photoFile)
    }

    @Throws(IOException::class)
    private fun createImageFile(context: Context): File {
        val imageFileName = Files.newFileName()
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val edlDir = File(storageDir, "edl")
        // If the folder cannot be made, createTempFile below throws IOException, which
        // launchCamera shows in a toast.
        if (!edlDir.exists()) {
            edlDir.mkdirs()
        }

        // createTempFile makes a new empty file whose name did not exist before, so each capture
        // gets its own file even if newFileName repeats a prefix.
        val image: File = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            edlDir /* directory */
        )

        // The camera app writes into this file and returns no path, so the path is kept for
        // onActivityResult to read back; each call overwrites it, so only the latest capture is
        // tracked.
        viewModel.currentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Removes the photo the viewer reported, matched by index and path; a null path leaves the
     * list unchanged, and index may be -1 when the result had none.
     */
    private fun replacePhoto(index: Int, photoPath: String?) {
        if (photoPath != null) {
            viewModel.removePhoto(index, photoPath)
        }
    }

    private fun initList(binding: CarsharingFragmentEdlPicturesBinding) {
        // Without an attached context no adapter is installed, and the cast in observePhotos would
        // then throw.
        context?.let { context ->
            val lm = GridLayoutManager(context, GRID_SPAN_COUNT, LinearLayoutManager.VERTICAL, true)
            // reverseLayout true fills the grid from the bottom, so position 0 is in the lowest
            // row.
            binding.list.layoutManager = lm
            binding.list.adapter = EdlPictureAdapter { index, path ->
                PhotoViewerActivity.startFromFragment(this, path, index)
            }
            val spacing = resources.getDimensionPixelSize(R.dimen.carsharing_recycler_spacing)
            binding.list.clipToPadding = false
            binding.list.clipChildren = false
            binding.list.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val adapter = parent.adapter

                    // With two spans and one-span items, even positions sit in the first column,
                    // so only they get a right gap between the columns: position 2 gets
                    // right=spacing, position 3 does not.
                    if (parent.getChildAdapterPosition(view) % 2 == 0) {
                        outRect.right = spacing
                    }
                    if (adapter != null) {
                        // Positions 0 and 1 form the lowest row; every later row gets a bottom gap
                        // toward the row below, and none goes under the lowest row. Position 2
                        // gets right and bottom, position 3 bottom only.
                        if (parent.getChildAdapterPosition(view) > 1) {
                            outRect.bottom = spacing
                        }
                    }
                }
            })
        }
    }

    private fun initObserver() {
        observeLiveData(viewModel.getPhotos(), ::observePhotos)
    }

    private fun bindListeners(binding: CarsharingFragmentEdlPicturesBinding) {
        binding.firstPictureAction.setOnClickListener { onFirstCaptureClicked(it) }
        binding.morePictureAction.setOnClickListener { onSecondCaptureClicked(it) }
        binding.sendAction.setOnClickListener { onConfirmClicked(it) }
        binding.skipButton.setOnClickListener { onFinishClicked(it) }

        initList(binding)
    }

    private fun onFirstCaptureClicked(view: View) {
        context?.let { checkCameraPermissionAndCapture(it) }
    }

    private fun onSecondCaptureClicked(view: View) {
        context?.let { checkCameraPermissionAndCapture(it) }
    }

    /**
     * Starts the upload, then notifies the host with onPhotosCleared; the list is not cleared
     * here.
     */
    private fun onConfirmClicked(view: View) {
        viewModel.uploadPhotos()
        listener?.onPhotosCleared()
    }

    /**
     * Sends the check and empties the list before notifying the host; the emptied list makes
     * observePhotos show the first-picture button again.
     */
    private fun onFinishClicked(view: View) {
        viewModel.sendCheck()
        viewModel.clearPhotos()
        listener?.onPhotosConfirmed()
    }


    /**
     * Null and empty lists give the same state, with only the first-picture button visible; a
     * non-empty list shows the more-pictures and send buttons instead.
     */
    private fun observePhotos(photos: List<File>?) {
        photos?.let {
            with(binding) {
                (list.adapter as EdlPictureAdapter).setPictures(it)
                if (it.isNotEmpty()) {
                    morePictureAction.show()
                    firstPictureAction.gone()
                    sendAction.show()
                } else {
                    morePictureAction.gone()
                    firstPictureAction.show()
                    sendAction.gone()
                }
            }
        }.runIfNull {
            with(binding) {
                morePictureAction.gone()
                firstPictureAction.show()
                sendAction.gone()
            }
        }
    }

    private fun launchCamera(context: Context) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app handles the capture intent, the tap does nothing and no file is created.
        if (takePictureIntent.resolveActivity(context.packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                // On IOException photoFile stays null, so the camera is not started.
                photoFile = createImageFile(context)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Toast.makeText(context, ex.localizedMessage ?: ex.toString(), Toast.LENGTH_LONG).show()
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must match a FileProvider declared for the app and the file must
                // lie under its configured paths, or getUriForFile throws
                // IllegalArgumentException.
                val photoURI = FileProvider.getUriForFile(
                    context,
                    "com.garrelor.app.provider", photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_CAMERA)
            }
        }
    }

    private fun checkCameraPermissionAndCapture(context: Context) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The camera is not started from this call; onRequestPermissionsResult only defers to
            // super, so capture happens on a later tap once permission is held.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), cameraPermissionRequestCode)
            return
        }
        launchCamera(context)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CAMERA -> {
                if (resultCode == Activity.RESULT_OK) {
                    val path = viewModel.currentPhotoPath
                    if (path != null) {
                        addPhotoFile(path)
                    }
                }
            }
            PhotoViewerActivity.IMAGE_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        // -1 is the fallback when the viewer sent no index and is passed on
                        // unchanged.
                        val index = it.getIntExtra(PhotoViewerActivity.EXTRA_IMAGE_INDEX, -1)
                        val path = it.getStringExtra(PhotoViewerActivity.EXTRA_IMAGE_PATH)
                        replacePhoto(index, path)
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (listener == null) {
            // The parent fragment is tried before the activity; if neither implements the
            // interface the listener stays null.
            listener = parentFragment as? PictureCheckListener ?: activity as? PictureCheckListener
        }
        // Must run before initObserver, because observePhotos casts the adapter that initList
        // installs.
        bindListeners(binding)
        initObserver()
    }

    interface PictureCheckListener {
        fun onPhotosConfirmed()
        fun onPhotosCleared()
    }

    companion object {
        /**
         * The item decoration's % 2 column check assumes this value.
         */
        private const val GRID_SPAN_COUNT = 2
        /**
         * Must stay distinct from PhotoViewerActivity.IMAGE_REQUEST_CODE, since
         * onActivityResult handles both in one when.
         */
        const val REQUEST_CAMERA = 1
        const val PICTURE_CHECK_TAG = "TAG_CHECK_PICTURE"

        /**
         * The listener is held only in a field, not in the arguments bundle. A fragment recreated
         * by the system takes its parent fragment or activity instead.
         */
        fun newInstance(listener: PictureCheckListener): PictureCheckFragment {
            val fragment = PictureCheckFragment()
            fragment.listener = listener
            return fragment
        }
    }
}
