// Stand-in for com.google.firebase.storage.StorageTask (firebase-storage, not served): a storage
// operation as a play-services Task; its outcome is held by the completed Task it wraps.
package com.google.firebase.storage;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Forwards each call to the Task it wraps, and complete listeners receive this wrapper rather than
 * that inner task. Unlike the firebase-storage StorageTask, it offers no pause, resume, cancel or
 * progress listeners.
 */
public abstract class StorageTask<ResultT> extends Task<ResultT> {

    private final Task<ResultT> task;

    StorageTask(@NonNull Task<ResultT> task) {
        this.task = task;
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public ResultT getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> ResultT getResult(@NonNull Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }

    @Nullable
    @Override
    public Exception getException() {
        return task.getException();
    }

    @NonNull
    @Override
    public StorageTask<ResultT> addOnCompleteListener(@NonNull OnCompleteListener<ResultT> listener) {
        task.addOnCompleteListener(completed -> listener.onComplete(this));
        return this;
    }

    @NonNull
    @Override
    public StorageTask<ResultT> addOnCompleteListener(@NonNull Activity activity, @NonNull OnCompleteListener<ResultT> listener) {
        task.addOnCompleteListener(activity, completed -> listener.onComplete(this));
        return this;
    }

    @NonNull
    @Override
    public StorageTask<ResultT> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<ResultT> listener) {
        task.addOnCompleteListener(executor, completed -> listener.onComplete(this));
        return this;
    }

    @NonNull
    @Override
    public StorageTask<ResultT> addOnSuccessListener(@NonNull OnSuccessListener<? super ResultT> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @NonNull
    @Override
    public StorageTask<ResultT> addOnSuccessListener(@NonNull Activity activity, @NonNull OnSuccessListener<? super ResultT> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @NonNull
    @Override
    public StorageTask<ResultT> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super ResultT> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @NonNull
    @Override
    public StorageTask<ResultT> addOnFailureListener(@NonNull OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @NonNull
    @Override
    public StorageTask<ResultT> addOnFailureListener(@NonNull Activity activity, @NonNull OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    @NonNull
    @Override
    public StorageTask<ResultT> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }
}
