// Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage, not served). There is
// no Cloud Storage server: the bucket is a folder of the app's files, "firebase-storage".
package com.google.firebase.storage;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    private final File bucket;

    private FirebaseStorage(@NonNull File bucket) {
        this.bucket = bucket;
    }

    @NonNull
    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage(
                    new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "firebase-storage"));
        }
        return instance;
    }

    /** The root of the bucket. */
    @NonNull
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    @NonNull
    File getBucket() {
        return bucket;
    }
}
