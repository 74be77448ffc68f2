// Stand-in for com.google.firebase.storage.StorageReference (firebase-storage, not served): a path
// in the local bucket of the FirebaseStorage stand-in.
package com.google.firebase.storage;

import android.net.Uri;

import androidx.annotation.NonNull;

public class StorageReference {

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(@NonNull FirebaseStorage storage, @NonNull String path) {
        this.storage = storage;
        this.path = path;
    }

    /** The child path is taken relative to this one; empty segments and slashes are dropped. */
    @NonNull
    public StorageReference child(@NonNull String pathString) {
        final StringBuilder childPath = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                childPath.append('/').append(segment);
            }
        }
        return new StorageReference(storage, childPath.toString());
    }

    @NonNull
    public String getPath() {
        return path.isEmpty() ? "/" : path;
    }

    @NonNull
    public UploadTask putFile(@NonNull Uri uri) {
        return new UploadTask(storage, this, uri);
    }
}
