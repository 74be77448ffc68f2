package cards.pay.paycardsrecognizer.sdk.camera;

import android.content.Context;
import android.content.res.AssetManager;

import cards.pay.paycardsrecognizer.sdk.utils.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The recognition core's model ships in the app's assets under Constants.MODEL_PATH; before use it
 * is deployed (copied) into the app's files, with its version written beside it.
 */
public final class RecognitionCoreUtils {

    private static final String VERSION_FILE = "version";

    private RecognitionCoreUtils() {
    }

    /**
     * True when the app carries the model in its assets.
     */
    public static boolean isRecognitionCoreAvailable(Context context) {
        try {
            String[] files = context.getAssets().list(Constants.MODEL_PATH);
            return files != null && files.length > 0;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * True when the model is in the assets and its deployed copy is missing or of another version.
     */
    public static boolean isRecognitionCoreDeployRequired(Context context) {
        if (!isRecognitionCoreAvailable(context)) {
            return false;
        }
        File version = new File(modelDir(context), VERSION_FILE);
        try (InputStream in = new java.io.FileInputStream(version)) {
            byte[] bytes = new byte[16];
            int read = in.read(bytes);
            return read <= 0 || !String.valueOf(Constants.MODEL_VERSION).equals(new String(bytes, 0, read, StandardCharsets.US_ASCII).trim());
        } catch (IOException e) {
            return true;
        }
    }

    /**
     * Copies the model files from the assets and then writes the version; a failed copy leaves
     * the version unwritten, so the deploy is asked for again.
     */
    public static void deployRecognitionCore(Context context) {
        AssetManager assets = context.getAssets();
        File dir = modelDir(context);
        try {
            String[] files = assets.list(Constants.MODEL_PATH);
            if (files == null || files.length == 0) {
                return;
            }
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return;
            }
            byte[] buffer = new byte[8192];
            for (String name : files) {
                try (InputStream in = assets.open(Constants.MODEL_PATH + "/" + name);
                     OutputStream out = new FileOutputStream(new File(dir, name))) {
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
            }
            try (OutputStream out = new FileOutputStream(new File(dir, VERSION_FILE))) {
                out.write(String.valueOf(Constants.MODEL_VERSION).getBytes(StandardCharsets.US_ASCII));
            }
        } catch (IOException e) {
            // left for the next deploy
        }
    }

    private static File modelDir(Context context) {
        return new File(context.getFilesDir(), Constants.MODEL_PATH);
    }
}
