/*
 * Wraps the legacy android.hardware.Camera API in static helpers. Each setter reads the current
 * Camera.Parameters through getParameters, checks the requested value against the supported values
 * or range, changes the parameters and pushes them back through applyParameters. Both helpers
 * catch and log RuntimeException, so a failure shows up as false or null instead of an exception.
 * Size search keeps only sizes with an exact aspect ratio and chooses among them against an area
 * limit, and the aspect-ratio setters chain that search into the size setters. Other helpers find
 * and open cameras, compute display orientation, and check or request camera and storage
 * permissions.
 */
package com.pelriria.android.core.ui;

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

import com.garrelor.android.common.NullSafe;
import com.pelriria.android.basic.logger.Log;

import java.util.Collections;
import java.util.List;

public final class Cameras {
    /**
     * The range check is inclusive and happens before any change; a value outside [min, max]
     * returns false without calling setParameters. When the device reports min and max both 0,
     * only 0 is accepted.
     */
    public static boolean setExposureCompensation(@NonNull Camera camera, int value) {
        @Nullable Camera.Parameters parameters = Cameras.getParameters(camera);
        boolean result = false;
        if (parameters != null) {
            final int min = parameters.getMinExposureCompensation();
            final int max = parameters.getMaxExposureCompensation();
            if (min <= value && value <= max) {
                parameters.setExposureCompensation(value);
                result = Cameras.applyParameters(camera, parameters);
            }
        }
        return result;
    }

    public static boolean setFlashMode(@NonNull Camera camera, String mode) {
        @Nullable Camera.Parameters parameters = Cameras.getParameters(camera);
        // getSupportedFlashModes returns null on devices without flash; that case is handled like
        // an unsupported mode and false is returned.
        List<String> supported = (parameters != null ? parameters.getSupportedFlashModes() : null);
        if (supported != null && supported.contains(mode)) {
            parameters.setFlashMode(mode);
            return Cameras.applyParameters(camera, parameters);
        }
        return false;
    }

    public static boolean setFocusMode(@NonNull Camera camera, String mode) {
        @Nullable Camera.Parameters parameters = Cameras.getParameters(camera);
        // When parameters are null the empty list makes contains false, so parameters is never
        // dereferenced.
        List<String> supported = (parameters != null ? parameters.getSupportedFocusModes() : Collections.emptyList());
        if (supported.contains(mode)) {
            parameters.setFocusMode(mode);
            return Cameras.applyParameters(camera, parameters);
        }
        return false;
    }

    /**
     * Returns true only when setParameters completes; the framework throws RuntimeException for
     * parameters the camera rejects, which is logged and reported as false.
     */
    private static boolean applyParameters(
            @Nullable Camera camera,
            @Nullable Camera.Parameters parameters
    ) {
        boolean result = false;
        if (camera != null && parameters != null) {
            try {
                camera.setParameters(parameters);
                result = true;
            } catch (RuntimeException exception) {
                Log.error(exception);
            }
        }
        return result;
    }

    /**
     * There is no range check, and the result of applyParameters is dropped, so a rejected
     * rotation is only logged.
     */
    public static void setRotation(@NonNull Camera camera, int degree) {
        @Nullable Camera.Parameters parameters = Cameras.getParameters(camera);
        if (parameters != null) {
            parameters.setRotation(degree);
            Cameras.applyParameters(camera, parameters);
        }
    }

    /**
     * The requested size must match a supported entry on both width and height; a null size or no
     * match returns false without touching the camera.
     */
    public static boolean setPictureSize(@NonNull Camera camera, Camera.Size size) {
        @Nullable Camera.Parameters parameters = Cameras.getParameters(camera);
        List<Camera.Size> list = (parameters != null ? parameters.getSupportedPictureSizes() : Collections.emptyList());
        boolean set = false;
        for (@NonNull Camera.Size iterable : list) {
            if (size != null && iterable.width == size.width && iterable.height == size.height) {
                // Size supported by device camera, apply to parameters
                parameters.setPictureSize(size.width, size.height);
                set = true;
                break;
            }
        }
        return (set && Cameras.applyParameters(camera, parameters));
    }

    public static boolean setPreviewSize(@NonNull Camera camera, Camera.Size size) {
        @Nullable Camera.Parameters parameters = Cameras.getParameters(camera);
        List<Camera.Size> list = (parameters != null ? parameters.getSupportedPreviewSizes() : Collections.emptyList());
        boolean set = false;
        for (@NonNull Camera.Size iterable : list) {
            if (size != null && iterable.width == size.width && iterable.height == size.height) {
                // Size supported by device camera, apply to parameters
                parameters.setPreviewSize(size.width, size.height);
                set = true;
                break;
            }
        }
        return (set && Cameras.applyParameters(camera, parameters));
    }

    public static boolean setPictureAspectRatio(@NonNull Camera camera, float ratio) {
        // When no supported size has exactly this ratio the finder returns null, and
        // setPictureSize then returns false.
        return Cameras.setPictureSize(camera, Cameras.findPictureSizeForRatio(camera, ratio));
    }

    public static boolean setPreviewAspectRatio(@NonNull Camera camera, float ratio) {
        return Cameras.setPreviewSize(camera, Cameras.findPreviewSizeForRatio(camera, ratio));
    }

    /**
     * Camera.open throws when the id is invalid or the camera is in use; that is logged and null
     * is returned, so callers must null-check before use.
     */
    public static Camera openCamera(int cameraId) {
        Camera camera = null;
        try {
            camera = Camera.open(cameraId);
        } catch (Exception e) {
            Log.error(e);
        }
        return camera;
    }

    public static Camera openDefaultCamera() {
        return Cameras.openCamera(0);
    }

    /**
     * Returns the lowest id of a back-facing camera, or -1 when the device reports none; one
     * CameraInfo is reused for every query.
     */
    public static int findBackCameraId() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0, counts = Camera.getNumberOfCameras(); i < counts; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return -1;
    }

    public static int findFrontCameraId() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0, counts = Camera.getNumberOfCameras(); i < counts; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return -1;
    }

    public static Camera.Size findPictureSizeForRatio(@NonNull Camera camera, float ratio) {
        return Cameras.findPictureSize(camera, ratio, Integer.MAX_VALUE);
    }

    /**
     * Every supported size with the exact ratio is folded through pickCloserSize, so the result
     * depends on maxArea; Integer.MAX_VALUE from findPictureSizeForRatio makes it the largest
     * matching size.
     */
    public static Camera.Size findPictureSize(
            @NonNull Camera camera,
            float ratio,
            int maxArea
    ) {
        Camera.Parameters parameters = Cameras.getParameters(camera);
        List<Camera.Size> list = parameters != null ? parameters.getSupportedPictureSizes() : Collections.emptyList();
        Camera.Size result = null;
        for (@NonNull Camera.Size iterable : list) {
            if (Cameras.hasAspectRatio(iterable, ratio)) {
                result = Cameras.pickCloserSize(result, iterable, maxArea);
            }
        }
        return result;
    }

    /**
     * Prefers a size within maxArea over one above it; of two within, the larger area wins (ties
     * go to b); of two above, the smaller overshoot wins. With maxArea 2,000,000, a=1920x1080
     * (2,073,600, diff -73,600) and b=1280x720 (921,600, diff 1,078,400) gives b; with maxArea
     * 3,000,000 both fit and a wins.
     */
    private static Camera.Size pickCloserSize(
            @NonNull Camera.Size a,
            Camera.Size b,
            int maxArea
    ) {
        // Cas des valeurs nulles
        if (a == null) return b;
        if (b == null) return a;

        final int aDiffWithMax = maxArea - getArea(a);
        final int bDiffWithMax = maxArea - getArea(b);
        // a > max && b <= max
        if (aDiffWithMax < 0 && bDiffWithMax >= 0) {
            return b;
        }
        // b > max && a <= max
        if (bDiffWithMax < 0 && aDiffWithMax >= 0) {
            return a;
        }
        // a > max && b > max
        if (aDiffWithMax < 0 && bDiffWithMax < 0) {
            return (aDiffWithMax < bDiffWithMax ? b : a);
        }
        return (aDiffWithMax >= bDiffWithMax ? b : a);
    }

    public static void setDisplayOrientation(int cameraId, @NonNull Camera camera, @NonNull Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        int rotation = windowManager.getDefaultDisplay().getRotation();

        int degrees = 0;
        // ROTATION_90 is passed on as 270 and ROTATION_270 as 90; an unlisted value leaves degrees
        // at 0.
        switch (rotation) {
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 270; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 90; break;
        }
        camera.setDisplayOrientation(getDisplayOrientation(cameraId, degrees));
    }

    /**
     * Rounds degrees by adding 45 and dividing by 90, then offsets by the sensor orientation,
     * mirrored for a front camera; e.g. 100 becomes 145/90 = 1, so 90. The division is integer
     * division, so Math.floor does not change the result. For degrees from 0 to 359 the result
     * stays within 0 to 359.
     */
    public static int getDisplayOrientation(int cameraId, int degrees) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);

        // Round the rotation to the nearest 90 degree rotation.
        int orientation = ((int) Math.floor((degrees + 45) / 90) * 90);

        // This is the 'magic' call to get the display orientation correct.
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Example for a front camera: sensor orientation 270 with 90 gives (360 - 270 + 90) %
            // 360 = 180. For a back camera, 90 with 90 gives 180.
            orientation = (360 - cameraInfo.orientation + orientation) % 360;
        } else {
            orientation = (cameraInfo.orientation + orientation) % 360;
        }

        return orientation;
    }

    public static boolean hasCamera(@NonNull Context context) {
        // FEATURE_CAMERA refers to a back-facing camera, so a device with only a front camera
        // reports false.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * Returns whether CAMERA is already granted; when it is not, the request is started and false
     * is returned at once, with the user's answer delivered later to the fragment's permission
     * result callback under requestCode.
     */
    public static boolean requestCameraPermissionFragment(
            @NonNull Fragment fragment,
            int requestCode
    ) {
       boolean permissionGranted = androidx.core.content.ContextCompat.checkSelfPermission(
                fragment.getContext(),
                Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED;

        if (!permissionGranted) {
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, requestCode);
        }

        return permissionGranted;
    }

    public static boolean requestCameraPermission(
            @NonNull Activity activity,
            int requestCode
    ) {
        boolean permissionGranted = androidx.core.content.ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED;

        if (!permissionGranted) {
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, requestCode);
        }

        return permissionGranted;
    }

    public static boolean requestCameraAndStoragePermissionsFragment(
            @NonNull Fragment fragment,
            int requestCode
    ) {
        // Both CAMERA and WRITE_EXTERNAL_STORAGE must be granted; if either is missing, both are
        // requested again under the same requestCode.
        boolean permissionGranted =
                androidx.core.content.ContextCompat.checkSelfPermission(fragment.getContext(),
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(fragment.getContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        
        if (!permissionGranted) {
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    requestCode);
        }

        return permissionGranted;
    }

    public static boolean requestCameraAndStoragePermissions(
            @NonNull Activity activity,
            int requestCode
    ) {
        boolean permissionGranted = androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED;

        if (!permissionGranted) {
            // Unlike requestCameraPermission, this request goes through ActivityCompat.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }

        return permissionGranted;
    }

    /**
     * currentPictureSize dereferences the result of getParameters, which is null when the camera
     * is null or the read failed, so the call is wrapped in NullSafe.getOrNull.
     */
    public static @Nullable Camera.Size getPictureSizeSafe(@NonNull Camera camera) {
        return NullSafe.getOrNull(() -> Cameras.currentPictureSize(camera));
    }

    public static @Nullable Camera.Size getPreviewSizeSafe(@NonNull Camera camera) {
        return NullSafe.getOrNull(() -> Cameras.currentPreviewSize(camera));
    }

    private static int getArea(@NonNull Camera.Size size) {
        return size.width * size.height;
    }

    /**
     * Exact float comparison: width is converted to float before dividing, so the caller's ratio
     * must be the same float quotient, e.g. 16f / 9f matches 1920x1080 because both divisions
     * round the same real value.
     */
    private static boolean hasAspectRatio(@NonNull Camera.Size size, float ratio) {
        return 1.f * size.width / size.height == ratio;
    }

    private static Camera.Size currentPictureSize(Camera camera) throws NullPointerException {
        return Cameras.getParameters(camera).getPictureSize();
    }

    private static Camera.Size currentPreviewSize(Camera camera) throws NullPointerException {
        return Cameras.getParameters(camera).getPreviewSize();
    }

    public static Camera.Size findPreviewSizeForRatio(@NonNull Camera camera, float ratio) {
        return Cameras.findPreviewSize(camera, ratio, Integer.MAX_VALUE);
    }

    public static Camera.Size findPreviewSize(
            @NonNull Camera camera,
            float ratio,
            int maxArea
    ) {
        Camera.Parameters parameters = Cameras.getParameters(camera);
        List<Camera.Size> list = parameters != null ? parameters.getSupportedPreviewSizes() : Collections.emptyList();
        Camera.Size result = null;
        for (@NonNull Camera.Size iterable : list) {
            // Unlike findPictureSize, sizes above maxArea are skipped rather than ranked, and a
            // candidate replaces the result when it is wider or taller. With an exactly shared
            // ratio this keeps the largest size under the limit, and null when none fits.
            final int surface = iterable.width * iterable.height;
            if (surface <= maxArea && 1.f * iterable.width / iterable.height == ratio) {
                if (result == null || (result.width < iterable.width || result.height < iterable.height)) {
                    result = iterable;
                }
            }
        }
        return result;
    }

    /**
     * camera.getParameters throws RuntimeException when the camera has been released or fails; it
     * is logged and null is returned, so callers must handle null.
     */
    @Nullable
    private static Camera.Parameters getParameters(@Nullable Camera camera) {
        Camera.Parameters parameters = null;
        if (camera != null) {
            try {
                parameters = camera.getParameters();
            } catch (RuntimeException exception) {
                Log.error(exception);
            }
        }
        return parameters;
    }
}
