/*
 * Reports whether card recognition can run on the device and deploys the recognition core at most
 * once, off the calling thread.
 */
package cards.pay.paycardsrecognizer.sdk.utils;

import android.content.Context;

import cards.pay.paycardsrecognizer.sdk.camera.RecognitionAvailabilityChecker;
import cards.pay.paycardsrecognizer.sdk.camera.RecognitionCoreUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class PaycardsHelper {

    private static AtomicBoolean warmUpStarted = new AtomicBoolean();

    public static boolean isRecognitionAvailable(Context context) {
        RecognitionAvailabilityChecker.Result checkResult = RecognitionAvailabilityChecker.doCheck(context);
        // Returns true on a pass, and also on a missing camera permission or a failed core deploy;
        // any other failed check gives false.
        return checkResult.isPassed() || checkResult.isFailedOnCameraPermission() || checkResult.isFailedOnRecognitionCoreDeploy();
    }

    public static void warmUpInBackground(Context context) {
        if (!RecognitionCoreUtils.isRecognitionCoreDeployRequired(context)) {
            return;
        }
        // This check only avoids starting a needless thread; the compareAndSet inside the thread
        // keeps racing calls to one deploy.
        if (warmUpStarted.get()) {
            return;
        }
        // The application context is captured so the thread does not hold on to a caller's
        // activity.
        final Context applicationContext = context.getApplicationContext();
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Only the first thread to flip the flag from false to true deploys; the flag is
                // never reset.
                if (warmUpStarted.compareAndSet(false, true)) {
                    RecognitionCoreUtils.deployRecognitionCore(applicationContext);
                    warmUpStarted.set(true);
                }
            }
        }.start();
    }

}
