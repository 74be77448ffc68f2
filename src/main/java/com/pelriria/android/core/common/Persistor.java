/*
 * Keeps one value of T in memory, backed by a JSON file that Gson reads and writes with a factory
 * registered for Bundle values. Subclasses give the type to parse and may add a validity check, a
 * default and a change hook. ensureLoaded is the entry point: it writes the default when the file
 * is missing, then loads and validates it, and on a failed check deletes the file and starts
 * again. File access goes through synchronized methods on the instance.
 */
package com.pelriria.android.core.common;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelriria.android.basic.logger.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;

public abstract class Persistor<T> implements Provider<T> {
    @Nullable
    private T value;
    /**
     * Fixed at construction; every read, write and delete targets this file.
     */
    protected final File file;

    ///////////////////////////////////////////////////////////////////////////
    // Constructors
    ///////////////////////////////////////////////////////////////////////////

    public Persistor(@NonNull final File file) {
        this.file = file;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Tools
    ///////////////////////////////////////////////////////////////////////////

    @NonNull
    private Gson createGson() {
        // A fresh Gson is built on each read or write.
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapterFactory(new BundleTypeAdapterFactory());
        return builder.create();
    }

    /**
     * Lines are joined without separators, so the result is only fit for debug logs; on a read
     * error the error is logged and the path plus whatever was read so far is returned.
     */
    private synchronized String dumpFileContents() {
        final StringBuilder builder = new StringBuilder();
        builder.append(file.getAbsolutePath());
        builder.append(": ");
        try {
            try (final FileInputStream fis =
                         new FileInputStream(file);
                 final BufferedReader bis =
                         new BufferedReader(new InputStreamReader(fis))) {
                for (String s = bis.readLine(); s != null; s = bis.readLine()) {
                    builder.append(s);
                }
            }
        } catch (IOException e) {
            Log.error(e);
        }
        return builder.toString();
    }

    @NonNull
    private synchronized T loadFromFile() throws InvalidObjectException {
        // The file must exist here; ensureLoaded writes one first when it does not.
        NullSafe.requireTrue(file.exists());

        T object;
        try {
            try (final Reader reader = new FileReader(this.file)) {
                object = createGson().fromJson(reader, getType());
            }

            if (!validate(object)) {
                throw new InvalidObjectException();
            }
            return object;
        } catch (InvalidObjectException e) {
            // Rethrown unchanged so that ensureLoaded can tell a rejected object, which it
            // recovers from, apart from other failures.
            throw e;
        } catch (Exception e) {
            // Read and parse errors are not recovered: the expected type and the raw file are
            // logged and a RuntimeException propagates, with the file left in place.
            Log.debug(null, getType().toString());
            Log.debug(null, dumpFileContents());
            throw new RuntimeException(e);
        }
    }

    private synchronized void saveToFile(@NonNull final T object) throws InvalidObjectException {
        // An object that fails validate is never written, so the file keeps its previous content.
        if (!validate(object)) {
            throw new InvalidObjectException();
        }

        try {
            // Opened with append false, so the file is truncated and fully rewritten.
            try (Writer writer = new FileWriter(file, false)) {
                createGson().toJson(object, writer);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    @CallSuper
    @Nullable
    public T get() {
        return value;
    }

    @Override
    @CallSuper
    public void set(@Nullable final T object) {
        value = object;
        // onChanged runs on every set, including set(null).
        onChanged();
    }

    @Override
    public final void save() {
        try {
            // The hook runs before the current value is written.
            onChanged();
            saveToFile(value);
        } catch (InvalidObjectException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void load(final boolean wait) {
        try {
            value = loadFromFile();
        } catch (InvalidObjectException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unused")
    public final synchronized void delete() {
        // The result of delete is not checked; the in-memory value is cleared either way.
        file.delete();
        value = null;
    }

    @SuppressWarnings("unused")
    protected synchronized void printContents() {
        System.out.println(dumpFileContents());
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    @NonNull
    protected abstract Type getType();

    /**
     * The default accepts everything, so the delete-and-retry path in ensureLoaded is reached only
     * when a subclass overrides this.
     */
    protected boolean validate(@Nullable final T object) {
        return true;
    }

    /**
     * Used only when the file is missing, and this null default is serialized in that case.
     */
    protected T createDefault() {
        return null;
    }

    protected void onChanged() { }

    ///////////////////////////////////////////////////////////////////////////
    // Public
    ///////////////////////////////////////////////////////////////////////////

    public final synchronized Persistor<T> ensureLoaded() {
        // Recovers by recursion: after an invalid load the file is deleted and the call repeats,
        // writing the default again. If validate rejects the default, saveToFile throws and the
        // recursion ends in a RuntimeException.
        if (!file.exists()) {
            final T object = createDefault();
            try {
                saveToFile(object);
            } catch (InvalidObjectException e) {
                throw new RuntimeException(e);
            }
        }

        // Goes through set, so onChanged fires, unlike load.
        try {
            set(loadFromFile());
        } catch (InvalidObjectException e) {
            // The object is corrupted
            delete();
            return ensureLoaded();
        }
        return this;
    }

    public static class InvalidObjectException extends Exception {
        // Thrown when an object fails validation.
    }
}
