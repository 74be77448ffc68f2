/*
 * Static helpers for the legacy android.hardware.Camera API. They find front or back cameras,
 * choose picture and preview sizes with an exact width/height ratio under an optional area cap,
 * change camera parameters, compute display rotation and request camera-related runtime
 * permissions. The setters share one pattern: fetch Parameters through getParametersSafely, check
 * the requested value against what the device supports, then write it back through
 * applyParameters. They return false whenever a step yields nothing or throws. setPreviewRatio and
 * setPictureRatio feed a size search into the matching setter, so a ratio with no exact match ends
 * in false.
 */
package com.pelriria.android.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pelriria.android.basic.ObjectUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Cameras
{
	///////////////////////////////////////////////////////////////////////////////////////////////
	// Camera setters
	///////////////////////////////////////////////////////////////////////////////////////////////

	public static boolean setPreviewRatio(@NonNull final Camera pCamera, final float pRation)
	{
		// findPreviewSize returns null when no supported size has exactly this ratio, and
		// setPreviewSize then returns false.
		return setPreviewSize(pCamera, findPreviewSize(pCamera, pRation));
	}

	public static boolean setExposureCompensation(
		@NonNull final Camera pCamera, final int pIndex
	)
	{
		final Camera.Parameters parameters = getParametersSafely(pCamera);
		if (parameters != null) {
			final int min = parameters.getMinExposureCompensation();
			final int max = parameters.getMaxExposureCompensation();
			// Indices outside the range are rejected, not clamped. With a range of -3..3, an index
			// of 4 returns false and leaves the camera unchanged.
			if (min <= pIndex && pIndex <= max) {
				parameters.setExposureCompensation(pIndex);
				return applyParameters(pCamera, parameters);
			}
		}
		return false;
	}

	public static boolean setFlashMode(
		@NonNull final Camera pCamera, final String pMode
	)
	{
		final Camera.Parameters parameters =  getParametersSafely(pCamera);

		// getSupportedFlashModes returns null on devices without flash, and that case is reported
		// as false.
		final List<String> supportedmodes = (
			(parameters != null) ? parameters.getSupportedFlashModes() : null
		);

		// Could not retrieve the mode
		if (supportedmodes == null) {
			return false;
		}

		// This mode is not supported
		if (!supportedmodes.contains(pMode)) {
			return false;
		}

		parameters.setFlashMode(pMode);
		return applyParameters(pCamera, parameters);
	}

	public static boolean setFocusMode(
		@NonNull final Camera pCamera, final String pMode
	)
	{
		final Camera.Parameters parameters =  getParametersSafely(pCamera);

		// Missing parameters become an empty list, so the contains check fails and the method
		// returns false before parameters is used.
		final List<String> supportedmodes = (
			(parameters != null) ? parameters.getSupportedFocusModes() : Collections.emptyList()
		);

		// This mode is not supported
		if (!supportedmodes.contains(pMode)) {
			return false;
		}

		parameters.setFocusMode(pMode);
		return applyParameters(pCamera, parameters);
	}

	private static boolean applyParameters(
		@Nullable final Camera pCamera, @Nullable final Camera.Parameters pParameters
	)
	{
		// setParameters throws RuntimeException when the device rejects a combination. The
		// exception is logged and reported as false instead of propagating.
		if (pCamera == null || pParameters == null) {
			return false;
		}
		try {
			pCamera.setParameters(pParameters);
			return true;
		} catch (final RuntimeException exception) {
			Logs.recordException(exception);
			return false;
		}
	}

	public static void setRotation(@NonNull final Camera pCamera, final int pRotation)
	{
		final Camera.Parameters parameters =  getParametersSafely(pCamera);
		if (parameters != null) {
			// Any failure is swallowed here, and this setter returns no result to check.
			parameters.setRotation(pRotation);
			applyParameters(pCamera, parameters);
		}
	}

	public static boolean setPictureSize(
		@NonNull final Camera pCamera, final Camera.Size pSize
	)
	{
		final Camera.Parameters parameters =  getParametersSafely(pCamera);

		final List<Camera.Size> sizes = (
			(parameters != null) ? parameters.getSupportedPictureSizes() :
			Collections.emptyList()
		);

		// Only a supported size with exactly the same width and height is applied. A null pSize,
		// or an empty list from missing parameters, returns false.
		for (final Camera.Size size : sizes) {
			if (pSize != null && size.width == pSize.width && size.height == pSize.height) {
				parameters.setPictureSize(pSize.width, pSize.height);
				return applyParameters(pCamera, parameters);
			}
		}
		return false;
	}

	public static boolean setPreviewSize(
		@NonNull final Camera pCamera, final Camera.Size pSize
	)
	{
		final Camera.Parameters parameters = getParametersSafely(pCamera);

		final List<Camera.Size> sizes = (
			(parameters != null) ? parameters.getSupportedPreviewSizes() :
			Collections.emptyList()
		);

		for (final Camera.Size size : sizes) {
			if (pSize != null && size.width == pSize.width && size.height == pSize.height) {
				parameters.setPreviewSize(size.width, size.height);
				return applyParameters(pCamera, parameters);
			}
		}
		return false;
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// Camera opening
	///////////////////////////////////////////////////////////////////////////////////////////////
	public static Camera openCamera(final int pCameraId)
	{
		Camera camera;
		try {
			// Camera.open throws when the id is invalid or the camera is in use or disabled.
			// Callers get null instead.
			camera = Camera.open(pCameraId);
		} catch (Exception exception) {
			camera = null;
			exception.printStackTrace();
		}
		return camera;
	}

	public static Camera openDefaultCamera()
	{
		// Id 0 is simply the first camera. It is not looked up by facing, as findBackCameraId
		// does.
		return openCamera(0);
	}

	public static int findBackCameraId()
	{
		final int numberOfCameras = Camera.getNumberOfCameras();
		final Camera.CameraInfo info = new Camera.CameraInfo();
		int i;
		// Returns the first back-facing id in index order. Returns -1 when there is none,
		// including when there are no cameras.
		for (i = 0; i < numberOfCameras; ++i) {
			Camera.getCameraInfo(i, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				return i;
			}
		}
		return -1;
	}

	public static Camera.Size findPictureSize(
		@NonNull final Camera pCamera, final float pRatio
	)
	{
		return findPictureSizeWithMax(pCamera, pRatio, Integer.MAX_VALUE);
	}

	private static int getArea(@NonNull final Camera.Size pSize)
	{
		// Computed as an int product. Camera sizes fit easily, for example 4000 x 3000 =
		// 12,000,000.
		return (pSize.width * pSize.height);
	}

	public static boolean hasCamera(@NonNull final Context pContext)
	{
		return pContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// Camera features finders
	///////////////////////////////////////////////////////////////////////////////////////////////

	public static Camera.Size findPictureSizeWithMax(
		@NonNull final Camera pCamera, final float pRatio, final int pMaxarea
	)
	{
		final Camera.Parameters parameters = getParametersSafely(pCamera);
		final List<Camera.Size> sizes = (
			(parameters != null) ? parameters.getSupportedPictureSizes() :
			Collections.emptyList()
		);
		Camera.Size size, chosenSize, previousSize = null;
		// Passes every size whose ratio matches exactly through chooseClosestSize and keeps the
		// running best in previousSize. Returns null if no size matches.
		for (final Iterator<Camera.Size> iterator = sizes.iterator(); iterator.hasNext();) {
			size = iterator.next();
			if (matchesRatio(size, pRatio)) {
				chosenSize = chooseClosestSize(previousSize, size, pMaxarea);
				previousSize = chosenSize;
			}
		}
		return previousSize;
	}

	public static Camera.Size findPreviewSize(
		@NonNull final Camera pCamera, final float pRatio
	)
	{
		return findPreviewSizeWithMax(pCamera, pRatio, Integer.MAX_VALUE);
	}

	public static Camera.Size findPreviewSizeWithMax(
		@NonNull final Camera pCamera, final float pRatio, final int pMaxarea
	)
	{
		final Camera.Parameters parameters = getParametersSafely(pCamera);
		final List<Camera.Size> sizes = (
			(parameters != null) ? parameters.getSupportedPreviewSizes() :
			Collections.emptyList()
		);
		Camera.Size size = null;
		int w, h;
		for (final Camera.Size poll : sizes) {
			w = poll.width;
			h = poll.height;
			// The ratio uses exact float equality. 1920x1080 matches 16f/9f because both quotients
			// round to the same float, but a ratio passed as 1.78f matches nothing.
			if ((w * h) <= pMaxarea && ((float) w) / ((float) h) == pRatio) {
				// All candidates share one ratio, so a larger width also means a larger height,
				// and this keeps the largest size within pMaxarea. With a cap of 1,000,000 at
				// 16:9, 1280x720 (921,600) beats 960x540, and 1920x1080 is excluded.
				if (size == null || size.width < w || size.height < h) {
					size = poll;
				}
			}
		}
		return size;
	}

	public static int findFrontCameraId()
	{
		final int numberOfCameras = Camera.getNumberOfCameras();
		final Camera.CameraInfo info = new Camera.CameraInfo();
		int i;
		for (i = 0; i < numberOfCameras; ++i) {
			Camera.getCameraInfo(i, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				return i;
			}
		}
		return -1;
	}

	@Nullable
	private static Camera.Parameters getParametersSafely(@Nullable final Camera pCamera)
	{
		try {
			// getParameters throws RuntimeException once the camera is released. That case, or a
			// null camera, yields null, which every caller here treats as failure.
			return pCamera != null ? pCamera.getParameters() : null;
		} catch (final RuntimeException exception) {
			Logs.recordException(exception);
			return null;
		}
	}

	public static int getDisplayOrientation(final int pCameraId, final int pOrientation)
	{
		final Camera.CameraInfo info = new Camera.CameraInfo();
		int degrees;

		// The integer division below rounds pOrientation to the nearest multiple of 90, with
		// halfway rounding up. 44 gives 0 and 45 gives 90. 315 gives 360, which the later % 360
		// turns into 0.
		Camera.getCameraInfo(pCameraId, info);

		// round to a multiple of 90
		degrees = ((pOrientation + 45) / 90 * 90);

		// compensate the mirror
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			// Example: for a front camera with orientation 270 and degrees 90, the result is (360
			// - 270 + 90) % 360 = 180. A back camera with orientation 90 and degrees 90 gives 180.
			degrees = (360 - info.orientation + degrees) % 360;
		} else { // back-facing
			// For a back camera, sensor orientation and rounded rotation are added, so 90 + 270 =
			// 360 gives 0.
			degrees = (info.orientation + degrees) % 360;
		}
		return (degrees % 360);
	}

	@Nullable
	public static Camera.Size getPictureSize2(@NonNull final Camera pCamera)
	{
		// readPictureSize dereferences the result of getParametersSafely, so unavailable
		// parameters raise NullPointerException inside the lambda passed to getOrNull. The same
		// holds for the preview variant below.
		return ObjectUtils.<Camera.Size>getOrNull(() -> readPictureSize(pCamera));
	}

	@Nullable
	public static Camera.Size getPreviewSize2(@NonNull final Camera pCamera)
	{
		return ObjectUtils.<Camera.Size>getOrNull(() -> readPreviewSize(pCamera));
	}

	private static boolean matchesRatio(
		@NonNull final Camera.Size pSize, final float pRatio
	)
	{
		return (((float) pSize.width) / ((float) pSize.height)) == pRatio;
	}

	private static Camera.Size chooseClosestSize(
		@NonNull final Camera.Size pSize1, final Camera.Size pSize2, final int pMaxarea
	)
	{
		// Nulls are handled first so that the first matching size starts the search in
		// findPictureSizeWithMax. Closeness is pMaxarea minus area, and a non-negative value means
		// the size fits under the cap.
		if (pSize1 == null) {
			return pSize2;
		}
		if (pSize2 == null) {
			return pSize1;
		}
		final int closeness1 = (pMaxarea - getArea(pSize1));
		final int closeness2 = (pMaxarea - getArea(pSize2));
		// A size under the cap beats one over it. If both are over, the smaller overshoot wins. If
		// both fit, the one with less headroom, meaning the larger area, wins, and ties go to
		// pSize2. With a cap of 1,000,000, 960x540 (481,600 left) against 1280x720 (78,400 left)
		// picks 1280x720.
		if (closeness1 < 0 && closeness2 >= 0) {
			return pSize2;
		} else if (closeness2 < 0 && closeness1 >= 0) {
			return pSize1;
		} else if (closeness1 < 0 && closeness2 < 0) {
			return (closeness1 < closeness2) ? pSize2 : pSize1;
		}
		return (closeness1 >= closeness2) ? pSize2 : pSize1;
	}

	private static Camera.Size readPictureSize(Camera pCamera) throws NullPointerException
	{
		return getParametersSafely(pCamera).getPictureSize();
	}

	private static Camera.Size readPreviewSize(Camera pCamera) throws NullPointerException
	{
		return getParametersSafely(pCamera).getPreviewSize();
	}

	public static boolean requestCameraAndStoragePermissions(
		@NonNull final Activity pActivity, final int pRequestCode
	)
	{
		// Requests both permissions whenever either is missing. The return value reports the state
		// before the request, so false means the outcome arrives later with pRequestCode.
		final boolean granted = (
			ContextCompat.checkSelfPermission(
				pActivity, Manifest.permission.CAMERA
			) == PackageManager.PERMISSION_GRANTED
		) && (
			ContextCompat.checkSelfPermission(
				pActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
			) == PackageManager.PERMISSION_GRANTED
		);
		if (!granted) {
			final String permissions[] = {
				Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
			};
			ActivityCompat.requestPermissions(pActivity, permissions, pRequestCode);
		}
		return granted;
	}

	public static boolean requestCameraAndStoragePermissions(
		@NonNull final Fragment pFragment, final int pRequestCode
	)
	{
		final boolean granted = (
			ContextCompat.checkSelfPermission(
				pFragment.getContext(), Manifest.permission.CAMERA
			) == PackageManager.PERMISSION_GRANTED
		) && (
			ContextCompat.checkSelfPermission(
				pFragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
			) == PackageManager.PERMISSION_GRANTED
		);
		if (!granted) {
			final String permissions[] = {
				Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
			};
			// Requesting through the Fragment delivers the result to the fragment's own permission
			// callback.
			pFragment.requestPermissions(permissions, pRequestCode);
		}
		return granted;
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// Dangerous permissions helpers
	///////////////////////////////////////////////////////////////////////////////////////////////

	public static boolean requestCameraPermission(
		@NonNull final Activity pActivity, final int pRequestCode
	)
	{
		final boolean granted = (
			ContextCompat.checkSelfPermission(
				pActivity, Manifest.permission.CAMERA
			) == PackageManager.PERMISSION_GRANTED
		);
		if (!granted) {
			final String permissions[] = {Manifest.permission.CAMERA};
			// Uses the platform Activity.requestPermissions, which exists from API 23.
			pActivity.requestPermissions(permissions, pRequestCode);
		}
		return granted;
	}

	public static boolean requestCameraPermission(
		@NonNull final Fragment pFragment, final int pRequestCode
	)
	{
		final boolean granted = (
			ContextCompat.checkSelfPermission(
				pFragment.getContext(), Manifest.permission.CAMERA
			) == PackageManager.PERMISSION_GRANTED
		);
		if (!granted) {
			final String permissions[] = {Manifest.permission.CAMERA};
			pFragment.requestPermissions(permissions, pRequestCode);
		}
		return granted;
	}

	public static void setDisplayOrientation(
		final int pCameraId, final Camera pCamera, final Context pContext
	)
	{
		int result = 0;
		int degrees = 0;
		final WindowManager wm = (
			(WindowManager) pContext.getSystemService(Context.WINDOW_SERVICE)
		);
		final int rotation = wm.getDefaultDisplay().getRotation();
		// Maps display rotation to degrees, with 90 and 270 exchanged: ROTATION_90 becomes 270.
		// Any other value leaves 0, and the result then gets getDisplayOrientation's rounding and
		// facing compensation.
		switch (rotation) {
			case Surface.ROTATION_0:
				degrees = 0;
				break;
			case Surface.ROTATION_90:
				degrees = 270;
				break;
			case Surface.ROTATION_180:
				degrees = 180;
				break;
			case Surface.ROTATION_270:
				degrees = 90;
				break;
		}
		result = getDisplayOrientation(pCameraId, degrees);
		// This sets only how the preview is shown. The rotation of captured pictures is set
		// through setRotation.
		pCamera.setDisplayOrientation(result);
	}

	public static boolean setPictureRatio(@NonNull final Camera pCamera, final float aRation)
	{
		// findPictureSize has no area cap, so every area counts as fitting and this picks the
		// largest supported size with exactly the given ratio. Returns false if none matches.
		return setPictureSize(pCamera, findPictureSize(pCamera, aRation));
	}
}
