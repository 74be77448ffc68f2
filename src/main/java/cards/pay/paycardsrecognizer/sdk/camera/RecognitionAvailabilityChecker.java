package cards.pay.paycardsrecognizer.sdk.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks, in order, that the device has a camera, that the app carries the recognition core,
 * that the camera permission is granted and that the core is deployed.
 */
public final class RecognitionAvailabilityChecker {

    private RecognitionAvailabilityChecker() {
    }

    public static Result doCheck(Context context) {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            return new Result(Status.NO_CAMERA);
        }
        if (!RecognitionCoreUtils.isRecognitionCoreAvailable(context)) {
            return new Result(Status.NO_RECOGNITION_CORE);
        }
        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return new Result(Status.CAMERA_PERMISSION_MISSING);
        }
        if (RecognitionCoreUtils.isRecognitionCoreDeployRequired(context)) {
            return new Result(Status.RECOGNITION_CORE_NOT_DEPLOYED);
        }
        return new Result(Status.PASSED);
    }

    enum Status {
        PASSED,
        NO_CAMERA,
        NO_RECOGNITION_CORE,
        CAMERA_PERMISSION_MISSING,
        RECOGNITION_CORE_NOT_DEPLOYED,
    }

    public static final class Result {

        private final Status status;

        Result(Status status) {
            this.status = status;
        }

        public boolean isPassed() {
            return status == Status.PASSED;
        }

        /**
         * Only the camera permission is missing: it can still be asked for.
         */
        public boolean isFailedOnCameraPermission() {
            return status == Status.CAMERA_PERMISSION_MISSING;
        }

        /**
         * Only the deploy of the core is missing: PaycardsHelper.warmUpInBackground does it.
         */
        public boolean isFailedOnRecognitionCoreDeploy() {
            return status == Status.RECOGNITION_CORE_NOT_DEPLOYED;
        }
    }
}
