// Stand-in for com.google.firebase.storage.UploadTask (firebase-storage, not served): copies the
// file into the local bucket of the FirebaseStorage stand-in, at the reference's path.
package com.google.firebase.storage;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The whole copy runs inside the constructor on the calling thread, so putFile blocks until it
 * ends and returns a finished task; the firebase-storage UploadTask uploads to Cloud Storage in
 * the background instead.
 */
public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {

    UploadTask(@NonNull FirebaseStorage storage, @NonNull StorageReference reference, @NonNull Uri uri) {
        super(upload(storage, reference, uri));
    }

    private static Task<TaskSnapshot> upload(FirebaseStorage storage, StorageReference reference, Uri uri) {
        final File target = new File(storage.getBucket(), reference.getPath());
        final File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return Tasks.forException(new IOException("Cannot create " + parent));
        }
        try (InputStream in = FirebaseApp.getInstance().getApplicationContext()
                .getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            final byte[] buffer = new byte[8192];
            long total = 0;
            for (int n; (n = in.read(buffer)) != -1; total += n) {
                out.write(buffer, 0, n);
            }
            return Tasks.forResult(new TaskSnapshot(total));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    /** The state of a finished upload. */
    public static class TaskSnapshot {
        private final long bytesTransferred;

        TaskSnapshot(long bytesTransferred) {
            this.bytesTransferred = bytesTransferred;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }
    }
}
