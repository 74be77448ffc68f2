/*
 * Exposes a lazily created shared engine whose public methods each call one private native
 * function. Each native function returns an int status where 0 means success; any other status
 * becomes an MSRException whose text comes from a static native lookup, and results come back
 * through a NativeResult holder. Class initialization fills three byte tables and a stream key,
 * decodes the log tag, then runs ensureDirectory. That step copies a library through
 * DecryptingInputStream into a local file and hands the file to a private Runtime method, so the
 * native calls depend on it succeeding. Constant strings are rebuilt at run time by three small
 * decoders that return through a one-element Object array. initialize is the only place the files
 * paths and the hashed Android ID reach native code, and VirtualKeyEntry splits the list behind
 * parseKeyList into fixed 53-byte records.
 */
package com.obvobex.secure.sdk;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.payload.loader.CipherState;
import com.payload.loader.DecryptingInputStream;
import com.payload.loader.KeyScrambler;
import com.payload.loader.KeyTableProvider;
import com.payload.loader.ReflectionCache;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * Most public methods follow the same wrapper shape: create a NativeResult, call the matching
 * native function, throw MSRException on any non-zero status, then read the one field that
 * function fills. Five methods (checkDeviceGeneration2, verifyRecord, verifyData, getLockStatus,
 * getKeyStatus) instead always log an error and throw.
 */
public class SecureCoreEngine {
    /**
     * Set to 184 by loadEncodedTable. verifyRecord and ensureDirectory derive decoder arguments
     * from it by masking: 184 & 0x60 = 32 and 184 | 0x103 = 443.
     */
    public static int fieldLength;
    /**
     * Byte table read only by decodeBufferChars, mostly for class and member names used in
     * reflective calls. initDecode fills it in the class initializer before any decoding happens.
     */
    public static byte[] decodeBuffer;
    /**
     * Main table read by decodeChars; loadEncodedTable fills it. The outer class's log tag, error
     * texts and most reflectively called member names are rebuilt from it on each use rather than
     * stored.
     */
    public static byte[] encodedStrings;
    public static int baseIndex = 0;
    /**
     * Created by getInstance on first use and returned from then on. initialize stores the Context
     * on this object.
     */
    @SuppressLint("StaticFieldLeak")
    private static SecureCoreEngine sharedInstance;
    /**
     * streamKeySeed and streamKeyXor are the key inputs wrapStream passes to
     * KeyScrambler.unscramble. initSeed sets them, and the class initializer calls it before
     * ensureDirectory needs them.
     */
    private static long streamKeySeed;
    private static byte streamKeyXor;
    public static int codeVersion = 0;
    /**
     * Hex string built by getAndroidIdHex on its first successful run. Later calls return it
     * without reading Settings again.
     */
    private static String cachedDeviceId;
    /**
     * Table read only by decodeValueChars. Entries 12 and 33 supply the arguments for the two
     * names ensureDirectory decodes from it.
     */
    public static byte[] valueTable;
    /**
     * flowCounterA and flowCounterB are updated by almost every method: a constant is added to one
     * and the sum mod 128 is stored in the other, and its parity often picks a branch, so which
     * branch runs depends on the order of earlier calls. The forms (c ^ k) + ((c & k) << 1), ((c |
     * k) << 1) - (c ^ k) and (c & k) + (c | k) all equal c + k. For example, with c = 1 and k =
     * 0x55 the first gives 84 + 2 = 86.
     */
    private static int flowCounterA;
    private static int flowCounterB;
    /**
     * Decoded once in the static block. Other methods rebuild the same text by calling decodeChars
     * with the identical arguments (369, strings[2], -strings[92]) instead of reading this field.
     */
    public static final String TAG;
    /**
     * Set by initialize before anything reads it. getAndroidIdHex is then called with this field,
     * so that assignment must come first.
     */
    private Context context;

    static {
        // Order matters here. Each table must exist before a decoder reads it, initSeed must run
        // before ensureDirectory builds the DecryptingInputStream, and ensureDirectory must finish
        // before any native method is called.
        fieldLength = 0;
        decodeBuffer = null;
        encodedStrings = null;
        valueTable = null;
        initValues();
        int i = 0;
        flowCounterA = 0;
        SecureCoreEngine.flowCounterB = 1;
        initDecode();
        loadEncodedTable();
        initSeed();
        // With the tables loaded, TAG is decoded: strings[2] controls the length (41 -
        // strings[2]), -strings[92] seeds the first character, and reading starts at index 517 -
        // 369 = 148.
        byte[] strings = encodedStrings;
        byte b = (byte) strings[2];
        byte b1 = (byte) -strings[92];
        Object[] os = new Object[1];
        decodeChars(369, b, b1, os);
        TAG = (String) os[0];
        // valueTable[33] yields b2, and b2 - 1 and its negation become the start offset and first
        // value. The resulting name is the one ensureDirectory rebuilds internally, so both places
        // must keep the same arguments.
        byte b2 = valueTable[33];
        byte b3 = (byte) (b2 - 1);
        Object[] os1 = new Object[1];
        decodeValueChars(b3, (byte) -b3, (byte) b2, os1);
        // Extracts and loads the library. Any Throwable from it escapes the static block, so the
        // class fails to initialize (ExceptionInInitializerError) and every later use of the class
        // fails too.
        ensureDirectory((String) os1[0]);
        // flowCounterB was just set to 1, so i1 = (1 ^ 0x55) + ((1 & 0x55) << 1) = 84 + 2 = 86.
        // That is even, so the branch below is not taken and flowCounterA ends at 86.
        int counter = SecureCoreEngine.flowCounterB;
        int i1 = (counter ^ 0x55) + ((counter & 0x55) << 1);
        flowCounterA = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : i) != 1) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Passes one combined path string to native code and reports any non-zero status as
     * MSRException. The string is the files directory path, then a fixed decoded segment, then the
     * hex Android ID, joined with no added separator.
     */
    public static void MSRSecure_wipeOut(Context context) throws Exception {
        String path = context.getFilesDir().getPath();
        // On the first call this reads Settings.Secure and hashes the value. Later calls reuse
        // cachedDeviceId, so the ID part of the path stays the same for the whole process.
        String androidId = getAndroidIdHex(context);
        SecureCoreEngine engine = getInstance();
        StringBuilder builder = new StringBuilder().append(path);
        byte[] strings = SecureCoreEngine.encodedStrings;
        short s1 = (short) strings[264];
        byte b = (byte) strings[203];
        byte b1 = (byte) strings[60];
        Object[] os = new Object[1];
        decodeChars(s1, b, b1, os);
        // The status rule used throughout: 0 is success. Anything else is thrown as MSRException
        // carrying both the code and the text that ghegdpbimhgnbbfakpfpipfbkjcnoldp returns for
        // it.
        int result = engine.ojkkignieenaomcjhicpohaoomgbajbg(builder.append((String) os[0])
                .append(androidId).toString());
        if (result != 0) {
            throw new MSRException(result, ghegdpbimhgnbbfakpfpipfbkjcnoldp(result));
        }
        int i = flowCounterB + 31;
        flowCounterA = i % 128;
        int i1 = i % 2;
    }

    /**
     * Builds the decrypting wrapper used by ensureDirectory. The key bytes are unscrambled with
     * the class-wide seed and XOR byte, combined with the table set chosen by tableId, and passed
     * with mode to DecryptingInputStream around source.
     */
    private static InputStream wrapStream(InputStream source, byte[] data, int mode, int tableId) throws IOException {
        // The copy goes to KeyScrambler.unscramble and its return value is not used, so whatever
        // changes it makes land in the copy and never in the caller's array.
        int length = data.length;
        byte[] copy = new byte[length];
        System.arraycopy(data, 0, copy, 0, length);
        KeyScrambler.unscramble(copy, streamKeyXor, streamKeySeed);
        // The result is always a newly constructed DecryptingInputStream, never source itself;
        // ensureDirectory's identity test relies on this to add its extra wrapper.
        byte[][] tables = KeyTableProvider.tables(tableId);
        return new DecryptingInputStream(source, mode, copy, tables);
    }

    /**
     * Returns the absolute path of the app's internal files directory. A missing directory is
     * logged under the log tag and reported as an IOException with a decoded message, never
     * returned as null.
     */
    private static String getFilesPath(Context context) throws Exception {
        // i = flowCounterA + 27, using the ((c | k) << 1) - (c ^ k) form; the directory lookup
        // only runs when i is odd.
        int counter = flowCounterA;
        int i = ((counter | 0x1b) << 1) - (counter ^ 0x1b);
        flowCounterB = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            // getFilesDir can return null, for example when the directory cannot be created. That
            // case falls through to the log-and-throw block below.
            File filesDir = context.getFilesDir();
            if (filesDir != null) {
                String absolutePath = filesDir.getAbsolutePath();
                int exitCounter = flowCounterA;
                int i1 = ((exitCounter | 0x37) << 1) - (exitCounter ^ 0x37);
                flowCounterB = i1 % 128;
                if ((i1 % 2 == 0 ? 67 : 74) != 67) {
                    return absolutePath;
                }
                try {
                    int i2 = 44 / 0;
                    return absolutePath;
                } catch (Throwable e) {
                    throw e;
                }
            }
            byte[] strings = SecureCoreEngine.encodedStrings;
            byte b = (byte) strings[2];
            byte b1 = (byte) -strings[92];
            Object[] os = new Object[1];
            decodeChars(369, b, b1, os);
            String s = (String) os[0];
            byte b2 = (byte) strings[162];
            byte b3 = (byte) -strings[260];
            Object[] os1 = new Object[1];
            decodeChars(106, b2, b3, os1);
            Log.e(s, (String) os1[0]);
            byte b4 = (byte) strings[71];
            Object[] os2 = new Object[1];
            decodeChars(276, b4, (byte) 72, os2);
            String s1 = (String) os2[0];
            throw new IOException(s1);
        }
        context.getFilesDir();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns a lowercase hex encoding of the bytes produced from the Settings.Secure value read
     * under a decoded key, caching the result in cachedDeviceId. Checked exceptions from the
     * reflective steps leave unchanged through sneakyThrow, although the method only declares
     * Exception.
     */
    public static String getAndroidIdHex(Context context) throws Exception {
        try {
            // Computes flowCounterB + 0x77; the work below only runs when that sum is even.
            int counter = SecureCoreEngine.flowCounterB;
            int i = (counter ^ 0x77) + ((counter & 0x77) << 1);
            flowCounterA = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if ((i1 != 0 ? 1 : 0) != 1) {
                // A non-null cache short-circuits everything: the cached string is returned and
                // Settings is not read again.
                String cached = SecureCoreEngine.cachedDeviceId;
                if ((cached != null ? 0 : 1) != 0) {
                    // The Settings value is later dereferenced by getBytes without a check. A null
                    // value therefore ends as a NullPointerException thrown from this method.
                    ContentResolver contentResolver = context.getContentResolver();
                    byte[] strings = SecureCoreEngine.encodedStrings;
                    short s = (short) strings[24];
                    byte b = (byte) strings[357];
                    byte b1 = strings[365];
                    Object[] os = new Object[1];
                    // ~b1 + (b1 << 1) equals -b1 - 1 + 2 * b1, which is b1 - 1; for b1 = 5 that is
                    // -6 + 10 = 4.
                    decodeChars(s, b, (byte) (~b1 + ((b1 & ~0) << 1)), os);
                    String string = Settings.Secure.getString(contentResolver, (String) os[0]);
                    short s1 = (short) strings[244];
                    byte b2 = (byte) strings[304];
                    byte b3 = (byte) strings[39];
                    Object[] os1 = new Object[1];
                    decodeChars(s1, b2, b3, os1);
                    String s2 = (String) os1[0];
                    int counter1 = flowCounterA;
                    int i3 = ((counter1 | 0x55) << 1) - (counter1 ^ 0x55);
                    SecureCoreEngine.flowCounterB = i3 % 128;
                    int i4 = i3 % 2;
                    byte[] bs;
                    Object o;
                    try {
                        // Loads a class by decoded name and calls its static one-String method
                        // with s2. The returned object o receives the next two calls, so the three
                        // reflective steps must run in this order.
                        Object[] os2 = {s2};
                        bs = decodeBuffer;
                        byte b4 = (byte) bs[6];
                        byte b5 = (byte) bs[19];
                        Object[] os3 = new Object[1];
                        // (b5 ^ 0xd) | (b5 & 0xd) equals b5 | 0xd; for b5 = 0x10 that is 0x1d. The
                        // same class name is decoded again before each of the three calls.
                        decodeBufferChars(b4, (int) b5, (int) (byte) (b5 ^ 0xd | b5 & 0xd), os3);
                        Class<?> c = Class.forName((String) os3[0]);
                        byte b6 = bs[0];
                        byte b7 = (byte) bs[57];
                        Object[] os4 = new Object[1];
                        // ((b6 | 1) << 1) - (b6 ^ 1) is b6 + 1.
                        decodeBufferChars((byte) (((b6 | 1) << 1) - (b6 ^ 1)), (int) b7, (int) (byte) b7, os4);
                        o = c.getMethod((String) os4[0], String.class).invoke(null, os2);
                    } catch (Throwable e) {
                        // Method.invoke wraps failures from the called code; rethrowing getCause()
                        // gives the caller the original exception, and only exceptions without a
                        // cause are rethrown as caught.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The Settings string is turned into bytes with the platform default charset
                    // and handed to a one-argument byte[] method on o.
                    byte[] bytes = string.getBytes();
                    int counter2 = flowCounterA;
                    int i5 = (counter2 & 9) + (counter2 | 9);
                    SecureCoreEngine.flowCounterB = i5 % 128;
                    int i6 = i5 % 2;
                    try {
                        Object[] os2 = {bytes};
                        byte b4 = (byte) bs[6];
                        byte b5 = (byte) bs[19];
                        Object[] os3 = new Object[1];
                        decodeBufferChars(b4, (int) b5, (int) (byte) (b5 ^ 0xd | b5 & 0xd), os3);
                        Class<?> c = Class.forName((String) os3[0]);
                        byte b6 = (byte) bs[18];
                        byte b7 = (byte) -bs[42];
                        Object[] os4 = new Object[1];
                        decodeBufferChars((byte) 37, (int) b6, (int) b7, os4);
                        c.getMethod((String) os4[0], byte[].class).invoke(o, os2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte[] digest;
                    try {
                        byte b4 = (byte) bs[6];
                        byte b5 = (byte) bs[19];
                        Object[] os2 = new Object[1];
                        decodeBufferChars(b4, (int) b5, (int) (byte) (b5 ^ 0xd | b5 & 0xd), os2);
                        Class<?> c = Class.forName((String) os2[0]);
                        byte b6 = (byte) (bs[63] - 1);
                        byte b7 = (byte) bs[18];
                        Object[] os3 = new Object[1];
                        // (b7 ^ 0xfffffffe) + ((b7 & ~1) << 1) equals b7 - 2; for b7 = 4 that is
                        // -6 + 8 = 2.
                        decodeBufferChars(b6, (int) b7, (int) (byte) ((b7 ^ 0xfffffffe) + ((b7 & ~1) << 1)), os3);
                        // A no-argument method on o returns the byte array that is hex-encoded
                        // below.
                        digest = (byte[]) c.getMethod((String) os3[0], null).invoke(o, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The hex string is built byte by byte and assigned to cachedDeviceId once the
                    // index reaches the array length.
                    StringBuilder builder = new StringBuilder();
                    int length = digest.length;
                    int counter3 = flowCounterA;
                    int i7 = (counter3 ^ 0x6f) + ((counter3 & 0x6f) << 1);
                    SecureCoreEngine.flowCounterB = i7 % 128;
                    int i8 = i7 % 2;
                    int index = 0;
                    while (true) {
                        if ((index < length ? 0 : 1) != 0) {
                            // The cache is written in the same statement that produces the return
                            // value, so every later call sees this exact string.
                            String hex = SecureCoreEngine.cachedDeviceId = builder.toString();
                            int counter4 = flowCounterA;
                            int i10 = ((counter4 | 0x4d) << 1) - (counter4 ^ 0x4d);
                            SecureCoreEngine.flowCounterB = i10 % 128;
                            if ((i10 % 2 == 0 ? 1 : i2) != 1) {
                                return hex;
                            }
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        int i10 = SecureCoreEngine.flowCounterB + 64 - 1;
                        flowCounterA = i10 % 128;
                        if ((i10 % 2 != 0 ? 64 : 62) != 62) {
                            byte b4 = digest[index];
                            builder.append(Integer.toHexString((b4 | 0x3ac2) & ~(b4 & 0x3ac2)));
                            index = (index & 0x60) + (index | 0x60) - 92 - 1;
                            continue;
                        }
                        // Masking with 0xff makes negative bytes print as two digits, so -1
                        // becomes ff. No zero padding is added, so 0x0a adds just a and the total
                        // length varies with the bytes.
                        builder.append(Integer.toHexString(digest[index] & 0xff));
                        // ((index | 1) << 1) - (index ^ 1) is index + 1.
                        index = ((index | 1) << 1) - (index ^ 1);
                    }
                }
                counter += 3;
                flowCounterA = counter % 128;
                int i3 = counter % 2;
                return cached;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets any Throwable leave unchanged even though the method only declares
            // Exception.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the single shared engine, creating it on the first call; the constructor does no
     * work of its own.
     */
    public static SecureCoreEngine getInstance() {
        int counter = flowCounterA;
        int i = (counter ^ 0x59) + ((counter & 0x59) << 1);
        flowCounterB = i % 128;
        int i1 = i % 2;
        if (SecureCoreEngine.sharedInstance == null) {
            SecureCoreEngine.sharedInstance = new SecureCoreEngine();
        }
        SecureCoreEngine instance = SecureCoreEngine.sharedInstance;
        int i2 = flowCounterA + 61;
        flowCounterB = i2 % 128;
        int i3 = i2 % 2;
        return instance;
    }

    /**
     * Maps a DeviceGeneration to the int code checkDeviceGeneration passes to native code. On the
     * path that returns, a table value of 1 gives 2, a value of 2 gives 4, and any other value
     * gives 0.
     */
    private static int generationCode(DeviceGeneration generation) {
        try {
            int i = flowCounterA + 126 - 1;
            SecureCoreEngine.flowCounterB = i % 128;
            int i1 = i % 2;
            // The int[] is a static field read from a class that ReflectionCache locates. It is
            // indexed by the enum ordinal, so the mapping follows that array rather than the
            // declaration order alone.
            int i2 = ((int[]) ((Class) ReflectionCache.lookupClass(64 - View.resolveSizeAndState(0, 0, 0),
                    (char) KeyEvent.normalizeMetaState(0), -1 - ExpandableListView.getPackedPositionChild(0L)))
                    .getDeclaredField("").get(null))[generation.ordinal()];
            if (i2 != 1) {
                if (i2 != 2) {
                    int counter = SecureCoreEngine.flowCounterB;
                    int i3 = (counter ^ 0x73) + ((counter & 0x73) << 1);
                    flowCounterA = i3 % 128;
                    if ((i3 % 2 != 0 ? 0 : 1) == 1) {
                        return 0;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return 4;
            }
            int counter = SecureCoreEngine.flowCounterB;
            int i3 = ((counter | 1) << 1) - (counter ^ 1);
            flowCounterA = i3 % 128;
            int i4 = i3 % 2;
            return 2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the string the native version query puts in stringResult, or throws MSRException for
     * a non-zero status.
     */
    public String getLibraryVersion() throws Exception {
        NativeResult result = new NativeResult();
        // The native function fills the holder; stringResult is read only after the status check
        // passes.
        int status = aednekccagncamogpjbogebikgfkepca(result);
        if (status != 0) {
            throw new MSRException(status, ghegdpbimhgnbbfakpfpipfbkjcnoldp(status));
        }
        String value = result.stringResult;
        int i = flowCounterA + 85;
        flowCounterB = i % 128;
        int i1 = i % 2;
        return value;
    }

    /**
     * Sends keyLabel, alias and data to native code unchanged and returns the bytes it places in
     * byteResult. A non-zero status throws before byteResult is read.
     */
    public byte[] encryptData(String keyLabel, String alias, byte[] data) throws Exception {
        NativeResult result = new NativeResult();
        int status = amnhidgnclilmlpmcielonnlclndbdmh(keyLabel, alias, data, result);
        if (status != 0) {
            throw new MSRException(status, ghegdpbimhgnbbfakpfpipfbkjcnoldp(status));
        }
        byte[] value = result.byteResult;
        int i = flowCounterA + 46 - 1;
        flowCounterB = i % 128;
        int i1 = i % 2;
        return value;
    }

    /**
     * Asks native code for a fresh byte array through byteResult; the method takes no input, so
     * every value comes from native code.
     */
    public byte[] generateNonce() throws Exception {
        NativeResult result = new NativeResult();
        int status = clemcjfbolpcpajlainoklplgbcjbelp(result);
        if (status != 0) {
            throw new MSRException(status, ghegdpbimhgnbbfakpfpipfbkjcnoldp(status));
        }
        byte[] value = result.byteResult;
        int counter = flowCounterA;
        int i = (counter & 0x2b) + (counter | 0x2b);
        flowCounterB = i % 128;
        int i1 = i % 2;
        return value;
    }

    /**
     * Returns the bytes native code produces for alias via byteResult, with the usual status
     * check.
     */
    public byte[] getSignedKey(String alias) throws Exception {
        NativeResult result = new NativeResult();
        int status = mplkeiioiofnielhgfdfjlkiefnpdenf(alias, result);
        if (status != 0) {
            throw new MSRException(status, ghegdpbimhgnbbfakpfpipfbkjcnoldp(status));
        }
        byte[] value = result.byteResult;
        int counter = flowCounterA;
        int i = ((counter | 0x19) << 1) - (counter ^ 0x19);
        flowCounterB = i % 128;
        int i1 = i % 2;
        return value;
    }

    /**
     * Never returns: it logs a decoded message under the log tag and throws MSRException with code
     * -1 and the same message. Both arguments are ignored, and the message is decoded twice with
     * identical arguments.
     */
    public StatusResult checkDeviceGeneration2(String alias, byte[] keyLabel) throws Exception {
        byte[] strings = SecureCoreEngine.encodedStrings;
        byte b = (byte) strings[2];
        byte b1 = (byte) -strings[92];
        Object[] os = new Object[1];
        decodeChars(369, b, b1, os);
        String s1 = (String) os[0];
        byte b2 = (byte) strings[202];
        byte b3 = (byte) strings[275];
        Object[] os1 = new Object[1];
        decodeChars(399, b2, b3, os1);
        Log.e(s1, (String) os1[0]);
        byte b4 = (byte) strings[202];
        byte b5 = (byte) strings[275];
        Object[] os2 = new Object[1];
        decodeChars(399, b4, b5, os2);
        String s2 = (String) os2[0];
        throw new MSRException(-1, s2);
    }

    /**
     * Never returns: it logs and throws MSRException with a decoded message and no code, ignoring
     * every argument. The decoder's first argument is fieldLength & 0x60 = 184 & 0x60 = 32, so
     * reading starts at strings[517 - 32] = strings[485].
     */
    public int verifyRecord(String alias, int zoneId, byte[] keyLabel) throws Exception {
        byte[] strings = SecureCoreEngine.encodedStrings;
        byte b = (byte) strings[2];
        byte b1 = (byte) -strings[92];
        Object[] os = new Object[1];
        decodeChars(369, b, b1, os);
        String s1 = (String) os[0];
        int i1 = fieldLength;
        byte b2 = (byte) strings[18];
        byte b3 = (byte) strings[15];
        Object[] os1 = new Object[1];
        decodeChars((short) (i1 & 0x60), b2, b3, os1);
        Log.e(s1, (String) os1[0]);
        byte b4 = (byte) strings[18];
        byte b5 = (byte) strings[15];
        Object[] os2 = new Object[1];
        decodeChars((short) (i1 & 0x60), b4, b5, os2);
        String s2 = (String) os2[0];
        throw new MSRException(s2);
    }

    /**
     * Returns intResult from the public native ebehieneoiedbfobjhckncokiejbmepp after the usual
     * status check.
     */
    public int getRemainingTries() throws Exception {
        NativeResult result = new NativeResult();
        int status = ebehieneoiedbfobjhckncokiejbmepp(result);
        if (status != 0) {
            throw new MSRException(status, ghegdpbimhgnbbfakpfpipfbkjcnoldp(status));
        }
        int value = result.intResult;
        int i = flowCounterB + 36 - 1;
        flowCounterA = i % 128;
        if ((i % 2 != 0 ? 75 : 81) == 81) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Converts generation to its code with generationCode before the native call, then returns
     * boolResult. Constants the table maps to neither 1 nor 2 reach native code as 0.
     */
    public boolean checkDeviceGeneration(DeviceGeneration generation, byte[] data, String rawId, String keyInfo)
            throws Exception {
        int code = generationCode(generation);
        NativeResult result = new NativeResult();
        int status = eckmhgchjfbgehdbhakaibloggeelhoi(code, data, rawId, keyInfo, result);
        if (status != 0) {
            throw new MSRException(status, ghegdpbimhgnbbfakpfpipfbkjcnoldp(status));
        }
        boolean value = result.boolResult;
        int counter = flowCounterA;
        int i = (counter ^ 0x75) + ((counter & 0x75) << 1);
        flowCounterB = i % 128;
        if ((i % 2 == 0 ? 16 : 29) != 16) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the Context, runs three cached reflective static hooks (two receive the Context, one
     * takes no arguments), hashes the Android ID and looks up the external files directory. It
     * then asks KeyStoreCipher for a status: only 0 leads to the native setup with the internal
     * path, the external path or null, and the ID; any other value is logged and thrown as
     * MSRException.
     */
    public void initialize(Context context) throws Exception {
        try {
            // i = flowCounterA + 69 picks the branch: an even sum takes the first, an odd sum the
            // else branch. Both fetch the same three hooks, one with getMethod and one with
            // getDeclaredMethod, and both store them under the same cache keys.
            int i = flowCounterA + 69;
            SecureCoreEngine.flowCounterB = i % 128;
            int branch = i % 2 == 0 ? 77 : 95;
            String externalPath = null;
            String androidId;
            File externalFilesDir;
            checks: {
                if (branch != 95) {
                    // Must come before getAndroidIdHex(this.context) below, which reads this
                    // field.
                    this.context = context;
                    Map<Integer, Object> cache;
                    try {
                        Object[] os = {context};
                        cache = ReflectionCache.methodCache;
                        // ReflectionCache.methodCache maps a fixed int key to a resolved Method.
                        // The first call on either branch resolves and stores it, and every later
                        // call reuses it whichever branch stored it.
                        Object o = cache.get(-964448897);
                        if (o == null) {
                            o = ((Class) ReflectionCache.findClass(View.resolveSizeAndState(0, 0, 0) + 34,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 845,
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("values", Context.class);
                            cache.put(-964448897, o);
                        }
                        ((Method) o).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object o = cache.get(1013822414);
                        if (o == null) {
                            int i2 = MotionEvent.axisFromString("") + 35;
                            int i3 = 845 - TextUtils.getOffsetBefore("", 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            o = ((Class) ReflectionCache.findClass(i2, i3,
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("MSRException", null);
                            cache.put(1013822414, o);
                        }
                        ((Method) o).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] os = {context};
                        Object o = cache.get(-1464565001);
                        if (o == null) {
                            o = ((Class) ReflectionCache.findClass(34 - TextUtils.getOffsetAfter("", 0),
                                    859 - AndroidCharacter.getMirror('0'),
                                    (char) (63299 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                                    .getMethod("", Context.class);
                            cache.put(-1464565001, o);
                        }
                        ((Method) o).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    androidId = getAndroidIdHex(this.context);
                    // getExternalFilesDir(null) returns null when shared storage is not available.
                    // That is logged below and the native setup then receives a null external path
                    // instead of failing.
                    externalFilesDir = context.getExternalFilesDir(null);
                    int i2;
                    try {
                        int i3 = 30 / 0;
                        i2 = externalFilesDir == null ? 83 : 66;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i2 != 83) {
                        break checks;
                    }
                } else {
                    this.context = context;
                    Map<Integer, Object> cache;
                    try {
                        Object[] os = {context};
                        cache = ReflectionCache.methodCache;
                        Object o = cache.get(-964448897);
                        if (o == null) {
                            int i2 = 34 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int i3 = 844 - TextUtils.lastIndexOf("", '0', 0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            o = ((Class) ReflectionCache.findClass(i2, i3,
                                    (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                    .getDeclaredMethod("values", Context.class);
                            cache.put(-964448897, o);
                        }
                        ((Method) o).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object o = cache.get(1013822414);
                        if (o == null) {
                            int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 34;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            o = ((Class) ReflectionCache.findClass(i2,
                                    845 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getDeclaredMethod("MSRException", null);
                            cache.put(1013822414, o);
                        }
                        ((Method) o).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] os = {context};
                        Object o = cache.get(-1464565001);
                        if (o == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            o = ((Class) ReflectionCache.findClass((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 33, 811 - TextUtils.indexOf("", "", 0),
                                    (char) (63299 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                    .getDeclaredMethod("", Context.class);
                            cache.put(-1464565001, o);
                        }
                        ((Method) o).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    androidId = getAndroidIdHex(this.context);
                    externalFilesDir = context.getExternalFilesDir(null);
                    // A present external directory skips the warning and goes straight to the
                    // key-store check.
                    if ((externalFilesDir == null ? 99 : 21) != 99) {
                        break checks;
                    }
                }
                // Reached only when externalFilesDir is null: the condition is logged under the
                // log tag and initialization carries on.
                int counter = flowCounterA;
                int i2 = (counter ^ 0xf) + ((counter & 0xf) << 1);
                SecureCoreEngine.flowCounterB = i2 % 128;
                int i3 = i2 % 2;
                byte[] strings = SecureCoreEngine.encodedStrings;
                byte b = (byte) strings[2];
                byte b1 = (byte) -strings[92];
                Object[] os = new Object[1];
                decodeChars(369, b, b1, os);
                String s2 = (String) os[0];
                byte b2 = (byte) strings[54];
                Object[] os1 = new Object[1];
                decodeChars(243, b2, (byte) (b2 | 0x21), os1);
                Log.e(s2, (String) os1[0]);
                int counter2 = flowCounterA;
                int i4 = (counter2 ^ 0x49) + ((counter2 & 0x49) << 1);
                SecureCoreEngine.flowCounterB = i4 % 128;
                int i5 = i4 % 2;
            }
            // The key-store status gates the rest: 0 lets the native setup run, and any other
            // value ends in the block after this if.
            int keyStatus = KeyStoreCipher.getInstance().getKeyStoreEntry();
            if (keyStatus == 0) {
                // Throws IOException when the internal files directory is unavailable, before
                // native code is reached.
                String filesPath = getFilesPath(context);
                // externalPath keeps its initial null when there is no external directory, and
                // that null is passed through to native code.
                if ((externalFilesDir != null ? 7 : 80) != 7) {
                    int counter = SecureCoreEngine.flowCounterB;
                    int i2 = (counter ^ 0x49) + ((counter & 0x49) << 1);
                    flowCounterA = i2 % 128;
                    int i3 = i2 % 2;
                } else {
                    externalPath = externalFilesDir.getAbsolutePath();
                    int i2 = flowCounterA + 22 - 1;
                    SecureCoreEngine.flowCounterB = i2 % 128;
                    int i3 = i2 % 2;
                }
                // Receives the internal path, the external path or null, and the hex Android ID in
                // that order. Its status follows the same rule as every other native call.
                int result = kjffhcdjdlhnfhdkjcmkcbhcanlmgblh(filesPath, externalPath, androidId);
                if (result != 0) {
                    throw new MSRException(result, ghegdpbimhgnbbfakpfpipfbkjcnoldp(result));
                }
                return;
            }
            // A non-zero key-store status is logged first. The thrown MSRException reuses that
            // status, with the native lookup supplying its text.
            byte[] strings = SecureCoreEngine.encodedStrings;
            byte b = (byte) strings[2];
            byte b1 = (byte) -strings[92];
            Object[] os = new Object[1];
            decodeChars(369, b, b1, os);
            String s2 = (String) os[0];
            byte b2 = (byte) strings[31];
            Object[] os1 = new Object[1];
            decodeChars(197, b2, (byte) 72, os1);
            Log.e(s2, (String) os1[0]);
            throw new MSRException(keyStatus, ghegdpbimhgnbbfakpfpipfbkjcnoldp(keyStatus));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Passes token and label to native code; nothing is returned, so the only outcome besides
     * success is MSRException for a non-zero status.
     */
    public void storeToken(int token, String label) throws Exception {
        int i1 = SecureCoreEngine.flowCounterB + 126 - 1;
        flowCounterA = i1 % 128;
        int i2 = i1 % 2;
        int status = ondejgppbpplhdohnndilkinfidnlofa(token, label);
        if (status != 0) {
            throw new MSRException(status, ghegdpbimhgnbbfakpfpipfbkjcnoldp(status));
        }
        int counter = SecureCoreEngine.flowCounterB;
        int i3 = ((counter | 0x3f) << 1) - (counter ^ 0x3f);
        flowCounterA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Returns stringResult from the serial-number native call after the status check.
     */
    public String getSerialNumber() throws Exception {
        NativeResult result = new NativeResult();
        int status = hangemaoipilkplihofoielnddgafojl(result);
        if (status != 0) {
            throw new MSRException(status, ghegdpbimhgnbbfakpfpipfbkjcnoldp(status));
        }
        String value = result.stringResult;
        int counter = SecureCoreEngine.flowCounterB;
        int i = (counter & 0x51) + (counter | 0x51);
        flowCounterA = i % 128;
        int i1 = i % 2;
        return value;
    }

    /**
     * Passes both labels and payloadKeyVersion to native code and returns the bytes it puts in
     * byteResult.
     */
    public byte[] exportKey(String keyLabel, String privateKeyLabel, int payloadKeyVersion) throws Exception {
        NativeResult result = new NativeResult();
        int status = hbgadlmacbjblbkdlgoflnlgjmdlmcjc(keyLabel, privateKeyLabel, payloadKeyVersion, result);
        if (status != 0) {
            throw new MSRException(status, ghegdpbimhgnbbfakpfpipfbkjcnoldp(status));
        }
        byte[] value = result.byteResult;
        int counter = SecureCoreEngine.flowCounterB;
        int i1 = (counter & 0x29) + (counter | 0x29);
        flowCounterA = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) == 0) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Verifies a PIN in native code and maps byteResult[0] to a verdict: 0 Ok, 1 wrongValue, 2
     * blocked, 3 error, 4 notSet, any other value unknown. byteResult[1] becomes remainingTries.
     * The array must hold at least two bytes; because bytes are signed, 0xFF arrives as -1.
     */
    public StatusResult verifyPin(String keyLabel, String pinCode) throws Exception {
        NativeResult result = new NativeResult();
        int status = ncldmbbbajgohaepdhhobipgpcohjlje(keyLabel, pinCode, result);
        if (status != 0) {
            throw new MSRException(status, ghegdpbimhgnbbfakpfpipfbkjcnoldp(status));
        }
        // Stays unknown for any code outside 0 to 4.
        ValidationStatus validation = ValidationStatus.unknown;
        byte[] bytes = result.byteResult;
        byte code = bytes[0];
        if (code != 0) {
            int i;
            int i1;
            int i2;
            if (code != 1) {
                if (code == 2) {
                    validation = ValidationStatus.blocked;
                } else if (code != 3) {
                    if (code == 4) {
                        validation = ValidationStatus.notSet;
                    }
                } else {
                    validation = ValidationStatus.error;
                    int counter = SecureCoreEngine.flowCounterB;
                    i = counter & 0xf;
                    i1 = counter | 0xf;
                    i2 = i + i1;
                    flowCounterA = i2 % 128;
                    int i3 = i2 % 2;
                }
            } else {
                validation = ValidationStatus.wrongValue;
                int counter = SecureCoreEngine.flowCounterB;
                i = counter & 0x13;
                i1 = counter | 0x13;
                i2 = i + i1;
                flowCounterA = i2 % 128;
                int i3 = i2 % 2;
            }
        } else {
            validation = ValidationStatus.Ok;
        }
        return new StatusResult(validation, bytes[1]);
    }

    /**
     * Never returns: it logs a decoded message under the log tag and throws MSRException with that
     * text, and data is not used.
     */
    public StatusResult verifyData(byte[] data) throws Exception {
        byte[] strings = SecureCoreEngine.encodedStrings;
        byte b = (byte) strings[2];
        byte b1 = (byte) -strings[92];
        Object[] os = new Object[1];
        decodeChars(369, b, b1, os);
        String s = (String) os[0];
        byte b2 = (byte) strings[158];
        byte b3 = (byte) strings[0];
        Object[] os1 = new Object[1];
        decodeChars(333, b2, b3, os1);
        Log.e(s, (String) os1[0]);
        byte b4 = (byte) strings[158];
        byte b5 = (byte) strings[0];
        Object[] os2 = new Object[1];
        decodeChars(333, b4, b5, os2);
        String s1 = (String) os2[0];
        throw new MSRException(s1);
    }

    /**
     * Forwards the labels, the nonce and both buffer sizes to native code and returns byteResult;
     * the sizes are not checked here.
     */
    public byte[] signData(String keyLabel, String alias, byte[] nonce, int pinBufferSize, int keyBufferSize)
            throws Exception {
        NativeResult result = new NativeResult();
        int status = iflkobbjbfdokpeocepnfiobjobpjoln(keyLabel, alias, nonce, pinBufferSize, keyBufferSize, result);
        if (status != 0) {
            throw new MSRException(status, ghegdpbimhgnbbfakpfpipfbkjcnoldp(status));
        }
        byte[] value = result.byteResult;
        int i2 = flowCounterA + 67;
        flowCounterB = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    /**
     * Never returns: it logs and throws with the message decoded from (431, strings[18],
     * -strings[260]), the same arguments getKeyStatus uses, so both report identical text.
     */
    public StatusResult getLockStatus() throws Exception {
        byte[] strings = SecureCoreEngine.encodedStrings;
        byte b = (byte) strings[2];
        byte b1 = (byte) -strings[92];
        Object[] os = new Object[1];
        decodeChars(369, b, b1, os);
        String s = (String) os[0];
        byte b2 = (byte) strings[18];
        byte b3 = (byte) -strings[260];
        Object[] os1 = new Object[1];
        decodeChars(431, b2, b3, os1);
        Log.e(s, (String) os1[0]);
        byte b4 = (byte) strings[18];
        byte b5 = (byte) -strings[260];
        Object[] os2 = new Object[1];
        decodeChars(431, b4, b5, os2);
        String s1 = (String) os2[0];
        throw new MSRException(s1);
    }

    /**
     * Returns stringResult from the device-key native call after the status check.
     */
    public String getDeviceKey() throws Exception {
        NativeResult result = new NativeResult();
        int status = imnimghdpajpmfhlbnhjpeokbinpajhf(result);
        if (status != 0) {
            throw new MSRException(status, ghegdpbimhgnbbfakpfpipfbkjcnoldp(status));
        }
        String value = result.stringResult;
        int i = flowCounterB + 107;
        flowCounterA = i % 128;
        int i1 = i % 2;
        return value;
    }

    /**
     * Returns stringResult from the challenge native call after the status check.
     */
    public String getChallenge() throws Exception {
        NativeResult result = new NativeResult();
        int status = kahejfnbaladhcipbjhiccfjndknclba(result);
        if (status != 0) {
            throw new MSRException(status, ghegdpbimhgnbbfakpfpipfbkjcnoldp(status));
        }
        String value = result.stringResult;
        int counter = flowCounterA;
        int i = ((counter | 0x53) << 1) - (counter ^ 0x53);
        flowCounterB = i % 128;
        if ((i % 2 == 0 ? 16 : 26) == 26) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sends keyList to native code and splits the returned byteResult into 53-byte VirtualKeyEntry
     * records. A null or empty result gives an empty list and a log warning, while a length that
     * is not a multiple of 53 throws MSRException from sliceBytes.
     */
    public ArrayList<VirtualKeyEntry> parseKeyList(String keyList) throws Exception {
        NativeResult result = new NativeResult();
        int status = infniokogdcflmmpjkpmpodjmcpmahcf(keyList, result);
        if (status != 0) {
            throw new MSRException(status, ghegdpbimhgnbbfakpfpipfbkjcnoldp(status));
        }
        ArrayList<VirtualKeyEntry> list = VirtualKeyEntry.parseEntries(result.byteResult);
        int i = flowCounterB + 60 - 1;
        flowCounterA = i % 128;
        if ((i % 2 != 0 ? 56 : 13) == 13) {
            return list;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Before its native call, runs the no-argument static hook cached under key 1013822414, the
     * same hook initialize invokes. If the key is missing, it resolves and stores the hook first.
     */
    public String getPackageKey() throws Exception {
        try {
            try {
                Map<Integer, Object> cache = ReflectionCache.methodCache;
                Object o = cache.get(1013822414);
                if (o == null) {
                    o = ((Class) ReflectionCache.findClass(34 - TextUtils.getCapsMode("", 0, 0),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 846,
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("MSRException", null);
                    cache.put(1013822414, o);
                }
                ((Method) o).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            NativeResult result = new NativeResult();
            int status = kelbnbgcoimengikghipppfnkpbadgbg(result);
            if (status != 0) {
                throw new MSRException(status, ghegdpbimhgnbbfakpfpipfbkjcnoldp(status));
            }
            String value = result.stringResult;
            int counter = SecureCoreEngine.flowCounterB;
            int i = (counter & 0x1b) + (counter | 0x1b);
            flowCounterA = i % 128;
            int i1 = i % 2;
            return value;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Passes key and libraryPath to native code and returns nothing; a non-zero status throws
     * MSRException.
     */
    public void registerKey(int key, String libraryPath) throws Exception {
        int i1 = flowCounterA + 79;
        SecureCoreEngine.flowCounterB = i1 % 128;
        int i2 = i1 % 2;
        int status = knpbbfjdpafpifipnbmfampfdnmmjbap(key, libraryPath);
        if (status != 0) {
            throw new MSRException(status, ghegdpbimhgnbbfakpfpipfbkjcnoldp(status));
        }
        int counter = SecureCoreEngine.flowCounterB;
        int i3 = (counter & 0x5d) + (counter | 0x5d);
        flowCounterA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Same body as getLockStatus: it always logs and throws with the message decoded from (431,
     * strings[18], -strings[260]).
     */
    public StatusResult getKeyStatus() throws Exception {
        byte[] strings = SecureCoreEngine.encodedStrings;
        byte b = (byte) strings[2];
        byte b1 = (byte) -strings[92];
        Object[] os = new Object[1];
        decodeChars(369, b, b1, os);
        String s = (String) os[0];
        byte b2 = (byte) strings[18];
        byte b3 = (byte) -strings[260];
        Object[] os1 = new Object[1];
        decodeChars(431, b2, b3, os1);
        Log.e(s, (String) os1[0]);
        byte b4 = (byte) strings[18];
        byte b5 = (byte) -strings[260];
        Object[] os2 = new Object[1];
        decodeChars(431, b4, b5, os2);
        String s1 = (String) os2[0];
        throw new MSRException(s1);
    }

    /**
     * Returns stringResult from its native call after the status check.
     */
    public String getSecretLabel() throws Exception {
        NativeResult result = new NativeResult();
        int status = nlkhpllkpimlaioopjgiklhdcfcihble(result);
        if (status != 0) {
            throw new MSRException(status, ghegdpbimhgnbbfakpfpipfbkjcnoldp(status));
        }
        String value = result.stringResult;
        int counter = flowCounterA;
        int i = (counter ^ 0x35) + ((counter & 0x35) << 1);
        flowCounterB = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return value;
        }
        try {
            int i1 = 77 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns stringResult from its native call after the status check.
     */
    public String getBuildFingerprint() throws Exception {
        NativeResult result = new NativeResult();
        int status = ppenfmhmoinikjnlbhnbhihgcooefohj(result);
        if (status != 0) {
            throw new MSRException(status, ghegdpbimhgnbbfakpfpipfbkjcnoldp(status));
        }
        String value = result.stringResult;
        int i = flowCounterA + 43;
        flowCounterB = i % 128;
        int i1 = i % 2;
        return value;
    }

    /**
     * Sets the key inputs wrapStream passes to KeyScrambler. The class initializer calls this
     * before ensureDirectory so the stream key is ready.
     */
    static void initSeed() {
        streamKeySeed = -7403928946656995093L;
        streamKeyXor = 24;
    }

    // Decodes a string from valueTable into os[0].
    private static void decodeValueChars(byte b, byte b1, byte b2, Object[] os) {
        // Reads start at table[b + 5], the output length is 21 - 10 * b2, and the first byte is 7
        // * b1 + 102. Each further byte is the previous one minus the next table entry plus 7. For
        // b2 = 1 that gives 11 characters and ten table reads, for b2 = 2 one character and no
        // reads, and a negative length throws NegativeArraySizeException.
        int i = b + 4;
        byte[] table = SecureCoreEngine.valueTable;
        int i1 = 21 - b2 * 10;
        int i2 = b1 * 7 + 102;
        byte[] bs = new byte[i1];
        int i3;
        if (table == null) {
            i3 = 0;
            i2 = i1 + -i + 7;
        } else {
            i3 = 0;
        }
        while (true) {
            int i4 = i3 + 1;
            bs[i3] = (byte) i2;
            if (i4 == i1) {
                // new String(bytes, 0) uses the hibyte form: each byte b becomes the char (b &
                // 0xff) with no charset decoding, so values above 0x7f map to U+0080 through
                // U+00FF.
                os[0] = new String(bs, 0);
                return;
            }
            i++;
            byte b3 = table[i];
            i3 = i4;
            i2 = i2 + -b3 + 7;
        }
    }

    // Decodes a string from decodeBuffer into os[0].
    private static void decodeBufferChars(byte b, int i, int i1, Object[] os) {
        // Output length is 27 - i, the first byte is 119 - i1, and reads start at decodeBuffer[b +
        // 5]. Each further byte is the previous one plus the next entry minus 3, the opposite sign
        // to decodeChars. For i = 20 the result has 7 characters read from entries b + 5 through b
        // + 10.
        int i2 = 119 - i1;
        byte[] bs = decodeBuffer;
        int i3 = 27 - i;
        int i4 = b + 4;
        byte[] bs1 = new byte[i3];
        int i5 = -1;
        int i6 = i3 - 1;
        if (bs == null) {
            i2 = i4 + i2 - 3;
        }
        while (true) {
            i5++;
            bs1[i5] = (byte) i2;
            if (i5 == i6) {
                os[0] = new String(bs1, 0);
                return;
            }
            i4++;
            i2 = i2 + bs[i4] - 3;
        }
    }

    // Decodes a string from encodedStrings into os[0].
    private static void decodeChars(int i, short s, byte b, Object[] os) {
        // Output length is 41 - s, the first byte is b + 33, and reads start at strings[517 - i].
        // Each further byte is the previous one minus the next entry, so a length of n reads n - 1
        // entries. For i = 369 the first read is index 148; for i = 514 it is index 3.
        int i1 = 516 - i;
        int i2 = b + 33;
        byte[] strings = SecureCoreEngine.encodedStrings;
        int i3 = 41 - s;
        byte[] bs = new byte[i3];
        int i4 = i3 - 1;
        int i5;
        if (strings == null) {
            i2 = i1 - i4;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bs[i5] = (byte) i2;
            i1++;
            if (i5 == i4) {
                os[0] = new String(bs, 0);
                return;
            }
            byte b1 = strings[i1];
            i5++;
            i2 -= b1;
        }
    }

    /**
     * Native function behind getLibraryVersion; it fills stringResult and returns 0 on success.
     */
    private native int aednekccagncamogpjbogebikgfkepca(NativeResult p0);

    /**
     * Native function behind encryptData; it fills byteResult and returns 0 on success.
     */
    private native int amnhidgnclilmlpmcielonnlclndbdmh(String p0, String p1, byte[] p2, NativeResult p3);

    /**
     * ISO-8859-1 maps each character from U+0000 to U+00FF to exactly one byte, so the literal's
     * characters become the first 535 table bytes in order.
     */
    static void loadEncodedTable() {
        try {
            byte[] bs = new byte[535];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bs, 0, 535);
            encodedStrings = bs;
            fieldLength = 184;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Extracts, decrypts and loads the bundled native library.
    private static void ensureDirectory(String s) {
        // Chooses the directory that will receive the library: a decoded path first, then the
        // value of a decoded system property, then external storage. A candidate is accepted when
        // a decoded no-argument File method returns true.
        try {
            byte[] strings = SecureCoreEngine.encodedStrings;
            byte b = (byte) strings[162];
            byte b1 = (byte) strings[60];
            Object[] os = new Object[1];
            decodeChars(482, b, b1, os);
            String s1 = (String) os[0];
            Object o;
            try {
                Object[] os1 = {s1};
                o = File.class.getDeclaredConstructor(String.class).newInstance(os1);
            } catch (Throwable e) {
                // The shared failure handler used throughout this method: it asks the caught
                // throwable, through a decoded no-argument Throwable method, for a Throwable to
                // rethrow, and throws the original when that returns null.
                Throwable e1;
                try {
                    byte[] bs = decodeBuffer;
                    byte b2 = (byte) -bs[1];
                    byte b3 = (byte) bs[57];
                    Object[] os1 = new Object[1];
                    decodeBufferChars(b2, (int) (byte) (b2 & 0x5b), (int) b3, os1);
                    e1 = (Throwable) Throwable.class.getMethod((String) os1[0], null).invoke(e, null);
                } catch (Throwable e2) {
                    Throwable cause = e2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e2;
                }
                if (e1 != null) {
                    throw e1;
                }
                throw e;
            }
            boolean booleanValue;
            try {
                byte b2 = (byte) strings[29];
                byte b3 = (byte) strings[15];
                Object[] os1 = new Object[1];
                decodeChars(113, b2, b3, os1);
                booleanValue = (Boolean) File.class.getMethod((String) os1[0], null).invoke(o, null);
            } catch (Throwable e) {
                Throwable e1;
                try {
                    byte[] bs = decodeBuffer;
                    byte b2 = (byte) -bs[1];
                    byte b3 = (byte) bs[57];
                    Object[] os1 = new Object[1];
                    decodeBufferChars(b2, (int) (byte) (b2 & 0x5b), (int) b3, os1);
                    e1 = (Throwable) Throwable.class.getMethod((String) os1[0], null).invoke(e, null);
                } catch (Throwable e2) {
                    Throwable cause = e2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e2;
                }
                if (e1 != null) {
                    throw e1;
                }
                throw e;
            }
            if (!booleanValue) {
                byte b2 = (byte) strings[189];
                byte b3 = (byte) -strings[107];
                Object[] os1 = new Object[1];
                decodeChars(158, b2, b3, os1);
                String s2 = (String) os1[0];
                // System.getProperty(s2, s2) returns the property's value, or the property name
                // itself when it is unset.
                String property = System.getProperty(s2, s2);
                try {
                    Object[] os2 = {property};
                    o = File.class.getDeclaredConstructor(String.class).newInstance(os2);
                } catch (Throwable e) {
                    Throwable e1;
                    try {
                        byte[] bs = decodeBuffer;
                        byte b4 = (byte) -bs[1];
                        byte b5 = (byte) bs[57];
                        Object[] os2 = new Object[1];
                        decodeBufferChars(b4, (int) (byte) (b4 & 0x5b), (int) b5, os2);
                        e1 = (Throwable) Throwable.class.getMethod((String) os2[0], null).invoke(e, null);
                    } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    }
                    if (e1 != null) {
                        throw e1;
                    }
                    throw e;
                }
                boolean booleanValue1;
                try {
                    byte b4 = (byte) strings[29];
                    byte b5 = (byte) strings[15];
                    Object[] os2 = new Object[1];
                    decodeChars(113, b4, b5, os2);
                    booleanValue1 = (Boolean) File.class.getMethod((String) os2[0], null).invoke(o, null);
                } catch (Throwable e) {
                    Throwable e1;
                    try {
                        byte[] bs = decodeBuffer;
                        byte b4 = (byte) -bs[1];
                        byte b5 = (byte) bs[57];
                        Object[] os2 = new Object[1];
                        decodeBufferChars(b4, (int) (byte) (b4 & 0x5b), (int) b5, os2);
                        e1 = (Throwable) Throwable.class.getMethod((String) os2[0], null).invoke(e, null);
                    } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    }
                    if (e1 != null) {
                        throw e1;
                    }
                    throw e;
                }
                if (!booleanValue1) {
                    // Last fallback: external storage is used without running the decoded File
                    // check on it.
                    o = Environment.getExternalStorageDirectory();
                }
            }
            // Asks the class loader, through a private one-String ClassLoader method made
            // accessible, for a path tied to a decoded name. That name is built with the same
            // arguments as in the class initializer, so it equals the parameter s.
            ClassLoader classLoader = SecureCoreEngine.class.getClassLoader();
            byte[] valueBytes = SecureCoreEngine.valueTable;
            byte b2 = valueBytes[33];
            byte b3 = (byte) (b2 - 1);
            Object[] os1 = new Object[1];
            decodeValueChars(b3, (byte) -b3, (byte) b2, os1);
            String s2 = (String) os1[0];
            String s3;
            try {
                Object[] os2 = {s2};
                byte b4 = (byte) (valueBytes[12] - 1);
                byte b5 = (byte) valueBytes[33];
                Object[] os3 = new Object[1];
                decodeValueChars(b4, b5, (byte) (b5 + 1), os3);
                Method declaredMethod = ClassLoader.class.getDeclaredMethod((String) os3[0], String.class);
                declaredMethod.setAccessible(true);
                s3 = (String) declaredMethod.invoke(classLoader, os2);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When the class loader returns null, nothing is extracted: s goes to a one-String
            // Runtime method on the object a static no-argument Runtime method returns, and the
            // method ends.
            if (s3 == null) {
                Object o1;
                try {
                    byte b4 = (byte) strings[357];
                    byte b5 = (byte) -strings[260];
                    Object[] os2 = new Object[1];
                    decodeChars(215, b4, b5, os2);
                    o1 = Runtime.class.getMethod((String) os2[0], null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable e1;
                    try {
                        byte[] bs = decodeBuffer;
                        byte b4 = (byte) -bs[1];
                        byte b5 = (byte) bs[57];
                        Object[] os2 = new Object[1];
                        decodeBufferChars(b4, (int) (byte) (b4 & 0x5b), (int) b5, os2);
                        e1 = (Throwable) Throwable.class.getMethod((String) os2[0], null).invoke(e, null);
                    } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    }
                    if (e1 != null) {
                        throw e1;
                    }
                    throw e;
                }
                try {
                    Object[] os2 = {s};
                    byte b4 = (byte) strings[358];
                    byte b5 = (byte) (strings[284] - 1);
                    Object[] os3 = new Object[1];
                    decodeChars(145, b4, b5, os3);
                    Runtime.class.getMethod((String) os3[0], String.class).invoke(o1, os2);
                    return;
                } catch (Throwable e) {
                    Throwable e1;
                    try {
                        byte[] bs = decodeBuffer;
                        byte b4 = (byte) -bs[1];
                        byte b5 = (byte) bs[57];
                        Object[] os2 = new Object[1];
                        decodeBufferChars(b4, (int) (byte) (b4 & 0x5b), (int) b5, os2);
                        e1 = (Throwable) Throwable.class.getMethod((String) os2[0], null).invoke(e, null);
                    } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    }
                    if (e1 != null) {
                        throw e1;
                    }
                    throw e;
                }
            }
            Class c;
            int i;
            try {
                // A String method taking an int is called on s3 with 47, and one is added to the
                // result. That index feeds a second int-taking String method, whose result names
                // the target file o2 inside the chosen directory.
                Object[] os2 = {47};
                short s4 = (short) strings[264];
                byte b4 = (byte) strings[358];
                byte b5 = (byte) (strings[284] - 1);
                Object[] os3 = new Object[1];
                decodeChars(s4, b4, b5, os3);
                Class c1 = String.class;
                String s5 = (String) os3[0];
                Class[] cs = new Class[1];
                c = cs[0] = int.class;
                i = ((Integer) c1.getMethod(s5, cs).invoke(s3, os2)).intValue() + 1;
            } catch (Throwable e) {
                Throwable e1;
                try {
                    byte[] bs = decodeBuffer;
                    byte b4 = (byte) -bs[1];
                    byte b5 = (byte) bs[57];
                    Object[] os2 = new Object[1];
                    decodeBufferChars(b4, (int) (byte) (b4 & 0x5b), (int) b5, os2);
                    e1 = (Throwable) Throwable.class.getMethod((String) os2[0], null).invoke(e, null);
                } catch (Throwable e2) {
                    Throwable cause = e2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e2;
                }
                if (e1 != null) {
                    throw e1;
                }
                throw e;
            }
            Object o1;
            try {
                Object[] os2 = {i};
                // fieldLength | 0x103 = 184 | 0x103 = 443 and 443 & 0x60 = 32 give the decoder
                // arguments, so reading starts at strings[517 - 443] = strings[74].
                short s4 = (short) (fieldLength | 0x103);
                byte b4 = (byte) strings[294];
                Object[] os3 = new Object[1];
                decodeChars(s4, (byte) (s4 & 0x60), b4, os3);
                o1 = String.class.getMethod((String) os3[0], c).invoke(s3, os2);
            } catch (Throwable e) {
                Throwable e1;
                try {
                    byte[] bs = decodeBuffer;
                    byte b4 = (byte) -bs[1];
                    byte b5 = (byte) bs[57];
                    Object[] os2 = new Object[1];
                    decodeBufferChars(b4, (int) (byte) (b4 & 0x5b), (int) b5, os2);
                    e1 = (Throwable) Throwable.class.getMethod((String) os2[0], null).invoke(e, null);
                } catch (Throwable e2) {
                    Throwable cause = e2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e2;
                }
                if (e1 != null) {
                    throw e1;
                }
                throw e;
            }
            Object o2;
            try {
                Object[] os2 = new Object[2];
                os2[1] = o1;
                os2[0] = o;
                o2 = File.class.getDeclaredConstructor(File.class, String.class).newInstance(os2);
            } catch (Throwable e) {
                Throwable e1;
                try {
                    byte[] bs = decodeBuffer;
                    byte b4 = (byte) -bs[1];
                    byte b5 = (byte) bs[57];
                    Object[] os2 = new Object[1];
                    decodeBufferChars(b4, (int) (byte) (b4 & 0x5b), (int) b5, os2);
                    e1 = (Throwable) Throwable.class.getMethod((String) os2[0], null).invoke(e, null);
                } catch (Throwable e2) {
                    Throwable cause = e2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e2;
                }
                if (e1 != null) {
                    throw e1;
                }
                throw e;
            }
            byte b4 = (byte) strings[203];
            byte b5 = (byte) strings[158];
            Object[] os2 = new Object[1];
            decodeChars(159, b4, b5, os2);
            String s4 = (String) os2[0];
            boolean booleanValue1;
            // A String method taking a CharSequence tests s3 against decoded s4. True means s3 is
            // read through a JarURLConnection on a URL made from a decoded prefix plus s3; false
            // means s3 is opened as an ordinary file.
            try {
                Object[] os3 = {s4};
                short s5 = (short) -strings[151];
                byte b6 = (byte) strings[29];
                byte b7 = (byte) strings[15];
                Object[] os4 = new Object[1];
                decodeChars(s5, b6, b7, os4);
                booleanValue1 = (Boolean) String.class.getMethod((String) os4[0], CharSequence.class).invoke(s3, os3);
            } catch (Throwable e) {
                Throwable e1;
                try {
                    byte[] bs = decodeBuffer;
                    byte b6 = (byte) -bs[1];
                    byte b7 = (byte) bs[57];
                    Object[] os3 = new Object[1];
                    decodeBufferChars(b6, (int) (byte) (b6 & 0x5b), (int) b7, os3);
                    e1 = (Throwable) Throwable.class.getMethod((String) os3[0], null).invoke(e, null);
                } catch (Throwable e2) {
                    Throwable cause = e2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e2;
                }
                if (e1 != null) {
                    throw e1;
                }
                throw e;
            }
            InputStream inputStream;
            if (booleanValue1) {
                StringBuilder builder = new StringBuilder();
                byte b6 = (byte) -strings[107];
                Object[] os3 = new Object[1];
                decodeChars(121, (short) 32, b6, os3);
                String s5 = builder.append((String) os3[0]).append(s3).toString();
                // FirebasePerfUrlConnection.instrument wraps the connection for Firebase
                // Performance Monitoring. The result must still be a JarURLConnection, or the cast
                // throws ClassCastException.
                inputStream = ((JarURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(new URL(s5)
                        .openConnection())).getInputStream();
            } else {
                try {
                    Object[] os3 = {s3};
                    inputStream = (InputStream) FileInputStream.class.getDeclaredConstructor(String.class)
                            .newInstance(os3);
                } catch (Throwable e) {
                    Throwable e1;
                    try {
                        byte[] bs = decodeBuffer;
                        byte b6 = (byte) -bs[1];
                        byte b7 = (byte) bs[57];
                        Object[] os3 = new Object[1];
                        decodeBufferChars(b6, (int) (byte) (b6 & 0x5b), (int) b7, os3);
                        e1 = (Throwable) Throwable.class.getMethod((String) os3[0], null).invoke(e, null);
                    } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    }
                    if (e1 != null) {
                        throw e1;
                    }
                    throw e;
                }
            }
            BufferedInputStream stream = new BufferedInputStream(inputStream);
            try {
                // A decoded InputStream method taking a long is called with 5 on the buffered
                // source before it is wrapped, and its long result is discarded.
                Object[] os3 = {5L};
                byte[] bs = decodeBuffer;
                byte b6 = (byte) bs[64];
                byte b7 = (byte) bs[36];
                Object[] os4 = new Object[1];
                decodeBufferChars((byte) 42, (int) b6, (int) b7, os4);
                ((Long) InputStream.class.getMethod((String) os4[0], long.class).invoke(stream, os3)).longValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // wrapStream always returns a new DecryptingInputStream, so the test below always
            // holds. The decrypted stream then gets two more layers: an instance of a decoded
            // class whose one-argument constructor takes a decoded type, then a
            // BufferedInputStream.
            InputStream stream1 = wrapStream(stream,
                    new byte[]{},
                    3 - Gravity.getAbsoluteGravity(0, 0), 766790658 - AndroidCharacter.getMirror('0'));
            if (stream != stream1) {
                byte b6 = (byte) strings[18];
                byte b7 = (byte) -strings[107];
                Object[] os3 = new Object[1];
                decodeChars(514, b6, b7, os3);
                Class<?> c1 = Class.forName((String) os3[0]);
                Class[] cs = new Class[1];
                short s5 = (short) strings[158];
                byte b8 = (byte) -strings[1];
                byte b9 = (byte) -strings[107];
                Object[] os4 = new Object[1];
                decodeChars(s5, b8, b9, os4);
                cs[0] = Class.forName((String) os4[0]);
                InputStream stream2 = (InputStream) c1.getConstructor(cs).newInstance(stream1);
                stream1 = new BufferedInputStream(stream2);
            }
            OutputStream stream2;
            try {
                Object[] os3 = {o2};
                stream2 = (OutputStream) FileOutputStream.class.getDeclaredConstructor(File.class).newInstance(os3);
            } catch (Throwable e) {
                Throwable e1;
                try {
                    byte[] bs = decodeBuffer;
                    byte b6 = (byte) -bs[1];
                    byte b7 = (byte) bs[57];
                    Object[] os3 = new Object[1];
                    decodeBufferChars(b6, (int) (byte) (b6 & 0x5b), (int) b7, os3);
                    e1 = (Throwable) Throwable.class.getMethod((String) os3[0], null).invoke(e, null);
                } catch (Throwable e2) {
                    Throwable cause = e2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e2;
                }
                if (e1 != null) {
                    throw e1;
                }
                throw e;
            }
            BufferedOutputStream stream3 = new BufferedOutputStream(stream2);
            // Copies in 1024-byte reads through a decoded read method until it returns a negative
            // count. A zero count just loops again, and each positive count writes that many bytes
            // from offset 0.
            byte[] bs = new byte[1024];
            while (true) {
                byte[] bs1;
                int intValue;
                try {
                    Object[] os3 = {bs};
                    bs1 = decodeBuffer;
                    byte b6 = (byte) bs1[5];
                    byte b7 = (byte) bs1[64];
                    byte b8 = (byte) bs1[59];
                    Object[] os4 = new Object[1];
                    decodeBufferChars(b6, (int) b7, (int) b8, os4);
                    intValue = ((Integer) InputStream.class.getMethod((String) os4[0], byte[].class)
                            .invoke(stream1, os3)).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (intValue >= 0) {
                    try {
                        Object[] os3 = new Object[3];
                        os3[2] = intValue;
                        os3[1] = 0;
                        os3[0] = bs;
                        byte b6 = (byte) bs1[45];
                        byte b7 = (byte) bs1[19];
                        Object[] os4 = new Object[1];
                        decodeBufferChars((byte) 62, (int) b6, (int) b7, os4);
                        Class<OutputStream> c1 = OutputStream.class;
                        String s5 = (String) os4[0];
                        Class[] cs = new Class[3];
                        cs[0] = byte[].class;
                        cs[2] = cs[1] = int.class;
                        c1.getMethod(s5, cs).invoke(stream3, os3);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // After the copy, a decoded no-argument method runs on the buffered output. Then a
                // FileOutputStream method yields the object that a FileDescriptor method is called
                // on, and finally one shared decoded name is called on both the buffered output
                // and the input chain.
                try {
                    byte b6 = (byte) -bs1[42];
                    byte b7 = (byte) bs1[45];
                    byte b8 = (byte) bs1[26];
                    Object[] os3 = new Object[1];
                    decodeBufferChars(b6, (int) b7, (int) b8, os3);
                    OutputStream.class.getMethod((String) os3[0], null).invoke(stream3, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte[] strings2;
                Object o3;
                try {
                    strings2 = SecureCoreEngine.encodedStrings;
                    byte b6 = (byte) strings2[88];
                    byte b7 = (byte) -strings2[260];
                    Object[] os3 = new Object[1];
                    decodeChars(435, b6, b7, os3);
                    o3 = FileOutputStream.class.getMethod((String) os3[0], null).invoke(stream2, null);
                } catch (Throwable e) {
                    Throwable e1;
                    try {
                        byte[] bs2 = decodeBuffer;
                        byte b6 = (byte) -bs2[1];
                        byte b7 = (byte) bs2[57];
                        Object[] os3 = new Object[1];
                        decodeBufferChars(b6, (int) (byte) (b6 & 0x5b), (int) b7, os3);
                        e1 = (Throwable) Throwable.class.getMethod((String) os3[0], null).invoke(e, null);
                    } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    }
                    if (e1 != null) {
                        throw e1;
                    }
                    throw e;
                }
                try {
                    byte b6 = (byte) -strings2[17];
                    byte b7 = (byte) strings2[294];
                    Object[] os3 = new Object[1];
                    decodeChars(72, b6, b7, os3);
                    FileDescriptor.class.getMethod((String) os3[0], null).invoke(o3, null);
                } catch (Throwable e) {
                    Throwable e1;
                    try {
                        byte[] bs2 = decodeBuffer;
                        byte b6 = (byte) -bs2[1];
                        byte b7 = (byte) bs2[57];
                        Object[] os3 = new Object[1];
                        decodeBufferChars(b6, (int) (byte) (b6 & 0x5b), (int) b7, os3);
                        e1 = (Throwable) Throwable.class.getMethod((String) os3[0], null).invoke(e, null);
                    } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    }
                    if (e1 != null) {
                        throw e1;
                    }
                    throw e;
                }
                try {
                    byte b6 = (byte) bs1[45];
                    Object[] os3 = new Object[1];
                    decodeBufferChars((byte) 66, (int) b6, (int) (byte) (b6 - 2), os3);
                    OutputStream.class.getMethod((String) os3[0], null).invoke(stream3, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    byte b6 = (byte) bs1[45];
                    Object[] os3 = new Object[1];
                    decodeBufferChars((byte) 66, (int) b6, (int) (byte) (b6 - 2), os3);
                    InputStream.class.getMethod((String) os3[0], null).invoke(stream1, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Three ways to load the written file are tried in order, each given the file's
                // string form from a decoded File method and this class's loader. First a private
                // Runtime (String, ClassLoader) method runs; if it throws an Exception and SDK_INT
                // is at most 27, a second such method is tried, where NoSuchMethodException moves
                // on. Last, a third method returns a String, and a non-null result becomes
                // UnsatisfiedLinkError.
                loaded: {
                    firstAttempt: {
                        Object o4;
                        Exception e;
                        try {
                            byte b6 = (byte) strings2[357];
                            byte b7 = (byte) -strings2[260];
                            Object[] os3 = new Object[1];
                            decodeChars(215, b6, b7, os3);
                            o4 = Runtime.class.getMethod((String) os3[0], null).invoke(null, null);
                        } catch (Throwable e1) {
                            Throwable e2;
                            try {
                                byte[] bs2 = decodeBuffer;
                                byte b6 = (byte) -bs2[1];
                                byte b7 = (byte) bs2[57];
                                Object[] os3 = new Object[1];
                                decodeBufferChars(b6, (int) (byte) (b6 & 0x5b), (int) b7, os3);
                                e2 = (Throwable) Throwable.class.getMethod((String) os3[0], null).invoke(e1, null);
                            } catch (Throwable e3) {
                                try {
                                    Throwable e4 = e3;
                                    Throwable cause = e4.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e4;
                                } catch (Exception e4) {
                                    e = e4;
                                    break firstAttempt;
                                }
                            }
                            try {
                                if (e2 != null) {
                                    throw e2;
                                }
                                throw e1;
                            } catch (Exception e3) {
                                e = e3;
                                break firstAttempt;
                            }
                        }
                        Object o5;
                        try {
                            byte b6 = (byte) strings2[102];
                            byte b7 = (byte) -strings2[260];
                            Object[] os3 = new Object[1];
                            decodeChars(135, b6, b7, os3);
                            o5 = File.class.getMethod((String) os3[0], null).invoke(o2, null);
                        } catch (Throwable e1) {
                            Throwable e2;
                            try {
                                byte[] bs2 = decodeBuffer;
                                byte b6 = (byte) -bs2[1];
                                byte b7 = (byte) bs2[57];
                                Object[] os3 = new Object[1];
                                decodeBufferChars(b6, (int) (byte) (b6 & 0x5b), (int) b7, os3);
                                e2 = (Throwable) Throwable.class.getMethod((String) os3[0], null).invoke(e1, null);
                            } catch (Throwable e3) {
                                try {
                                    Throwable e4 = e3;
                                    Throwable cause = e4.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e4;
                                } catch (Exception e4) {
                                    e = e4;
                                    break firstAttempt;
                                }
                            }
                            try {
                                if (e2 != null) {
                                    throw e2;
                                }
                                throw e1;
                            } catch (Exception e3) {
                                e = e3;
                                break firstAttempt;
                            }
                        }
                        try {
                            ClassLoader classLoader1 = SecureCoreEngine.class.getClassLoader();
                            try {
                                Object[] os3 = new Object[2];
                                os3[1] = classLoader1;
                                os3[0] = o5;
                                byte b6 = (byte) -strings2[17];
                                byte b7 = (byte) (strings2[284] - 1);
                                Object[] os4 = new Object[1];
                                decodeChars(293, b6, b7, os4);
                                Method declaredMethod = Runtime.class
                                        .getDeclaredMethod((String) os4[0], String.class, ClassLoader.class);
                                declaredMethod.setAccessible(true);
                                declaredMethod.invoke(o4, os3);
                                // Success jumps past the fallbacks straight to the final File
                                // call.
                                break loaded;
                            } catch (Throwable e1) {
                                Throwable e2;
                                try {
                                    byte[] bs2 = decodeBuffer;
                                    byte b6 = (byte) -bs2[1];
                                    byte b7 = (byte) bs2[57];
                                    Object[] os3 = new Object[1];
                                    decodeBufferChars(b6, (int) (byte) (b6 & 0x5b), (int) b7, os3);
                                    e2 = (Throwable) Throwable.class.getMethod((String) os3[0], null).invoke(e1, null);
                                } catch (Throwable e3) {
                                    Throwable cause = e3.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e3;
                                }
                                if (e2 != null) {
                                    throw e2;
                                }
                                throw e1;
                            }
                        } catch (Exception e1) {
                            e = e1;
                        }
                    }
                    try {
                        // This fallback applies only up to API level 27. On newer levels, or when
                        // the method is missing, control moves to the last attempt.
                        if (Build.VERSION.SDK_INT <= 27) {
                            byte[] strings3;
                            Object o4;
                            try {
                                strings3 = SecureCoreEngine.encodedStrings;
                                byte b6 = (byte) strings3[357];
                                byte b7 = (byte) -strings3[260];
                                Object[] os3 = new Object[1];
                                decodeChars(215, b6, b7, os3);
                                o4 = Runtime.class.getMethod((String) os3[0], null).invoke(null, null);
                            } catch (Throwable e) {
                                Throwable e1;
                                try {
                                    byte[] bs2 = decodeBuffer;
                                    byte b6 = (byte) -bs2[1];
                                    byte b7 = (byte) bs2[57];
                                    Object[] os3 = new Object[1];
                                    decodeBufferChars(b6, (int) (byte) (b6 & 0x5b), (int) b7, os3);
                                    e1 = (Throwable) Throwable.class.getMethod((String) os3[0], null).invoke(e, null);
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                                if (e1 != null) {
                                    throw e1;
                                }
                                throw e;
                            }
                            Object o5;
                            try {
                                byte b6 = (byte) strings3[102];
                                byte b7 = (byte) -strings3[260];
                                Object[] os3 = new Object[1];
                                decodeChars(135, b6, b7, os3);
                                o5 = File.class.getMethod((String) os3[0], null).invoke(o2, null);
                            } catch (Throwable e) {
                                Throwable e1;
                                try {
                                    byte[] bs2 = decodeBuffer;
                                    byte b6 = (byte) -bs2[1];
                                    byte b7 = (byte) bs2[57];
                                    Object[] os3 = new Object[1];
                                    decodeBufferChars(b6, (int) (byte) (b6 & 0x5b), (int) b7, os3);
                                    e1 = (Throwable) Throwable.class.getMethod((String) os3[0], null).invoke(e, null);
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                                if (e1 != null) {
                                    throw e1;
                                }
                                throw e;
                            }
                            ClassLoader classLoader1 = SecureCoreEngine.class.getClassLoader();
                            try {
                                Object[] os3 = new Object[2];
                                os3[1] = classLoader1;
                                os3[0] = o5;
                                short s5 = (short) -strings3[45];
                                byte b6 = (byte) strings3[150];
                                byte b7 = (byte) -strings3[232];
                                Object[] os4 = new Object[1];
                                decodeChars(s5, b6, b7, os4);
                                Method declaredMethod = Runtime.class
                                        .getDeclaredMethod((String) os4[0], String.class, ClassLoader.class);
                                declaredMethod.setAccessible(true);
                                declaredMethod.invoke(o4, os3);
                                break loaded;
                            } catch (Throwable e) {
                                Throwable e1;
                                try {
                                    byte[] bs2 = decodeBuffer;
                                    byte b6 = (byte) -bs2[1];
                                    byte b7 = (byte) bs2[57];
                                    Object[] os3 = new Object[1];
                                    decodeBufferChars(b6, (int) (byte) (b6 & 0x5b), (int) b7, os3);
                                    e1 = (Throwable) Throwable.class.getMethod((String) os3[0], null).invoke(e, null);
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                                if (e1 != null) {
                                    throw e1;
                                }
                                throw e;
                            }
                        }
                    } catch (NoSuchMethodException e) {}
                    byte[] strings3;
                    Object o4;
                    try {
                        strings3 = SecureCoreEngine.encodedStrings;
                        byte b6 = (byte) strings3[357];
                        byte b7 = (byte) -strings3[260];
                        Object[] os3 = new Object[1];
                        decodeChars(215, b6, b7, os3);
                        o4 = Runtime.class.getMethod((String) os3[0], null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable e1;
                        try {
                            byte[] bs2 = decodeBuffer;
                            byte b6 = (byte) -bs2[1];
                            byte b7 = (byte) bs2[57];
                            Object[] os3 = new Object[1];
                            decodeBufferChars(b6, (int) (byte) (b6 & 0x5b), (int) b7, os3);
                            e1 = (Throwable) Throwable.class.getMethod((String) os3[0], null).invoke(e, null);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        if (e1 != null) {
                            throw e1;
                        }
                        throw e;
                    }
                    Object o5;
                    try {
                        byte b6 = (byte) strings3[102];
                        byte b7 = (byte) -strings3[260];
                        Object[] os3 = new Object[1];
                        decodeChars(135, b6, b7, os3);
                        o5 = File.class.getMethod((String) os3[0], null).invoke(o2, null);
                    } catch (Throwable e) {
                        Throwable e1;
                        try {
                            byte[] bs2 = decodeBuffer;
                            byte b6 = (byte) -bs2[1];
                            byte b7 = (byte) bs2[57];
                            Object[] os3 = new Object[1];
                            decodeBufferChars(b6, (int) (byte) (b6 & 0x5b), (int) b7, os3);
                            e1 = (Throwable) Throwable.class.getMethod((String) os3[0], null).invoke(e, null);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        if (e1 != null) {
                            throw e1;
                        }
                        throw e;
                    }
                    ClassLoader classLoader1 = SecureCoreEngine.class.getClassLoader();
                    // The last attempt holds the Runtime object's monitor while the
                    // String-returning method runs.
                    synchronized (o4) {
                        String s5;
                        try {
                            Object[] os3 = new Object[2];
                            os3[1] = classLoader1;
                            os3[0] = o5;
                            byte b6 = (byte) strings3[357];
                            byte b7 = (byte) (strings3[284] + 1);
                            Object[] os4 = new Object[1];
                            decodeChars(206, b6, b7, os4);
                            Method declaredMethod = Runtime.class
                                    .getDeclaredMethod((String) os4[0], String.class, ClassLoader.class);
                            declaredMethod.setAccessible(true);
                            s5 = (String) declaredMethod.invoke(o4, os3);
                        } catch (Throwable e) {
                            Throwable e1;
                            try {
                                byte[] bs2 = decodeBuffer;
                                byte b6 = (byte) -bs2[1];
                                byte b7 = (byte) bs2[57];
                                Object[] os3 = new Object[1];
                                decodeBufferChars(b6, (int) (byte) (b6 & 0x5b), (int) b7, os3);
                                e1 = (Throwable) Throwable.class.getMethod((String) os3[0], null).invoke(e, null);
                            } catch (Throwable e2) {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            }
                            if (e1 != null) {
                                throw e1;
                            }
                            throw e;
                        }
                        // A non-null result is treated as a failure message and thrown as
                        // UnsatisfiedLinkError.
                        if (s5 != null) {
                            throw new UnsatisfiedLinkError(s5);
                        }
                    }
                }
                // After loading, a decoded no-argument File method returning Boolean runs on the
                // written file. Its result is ignored, and any Exception from it is swallowed so
                // the method still returns normally; Errors still propagate.
                try {
                    byte[] strings3 = SecureCoreEngine.encodedStrings;
                    byte b6 = (byte) strings3[150];
                    byte b7 = (byte) -strings3[232];
                    Object[] os3 = new Object[1];
                    decodeChars(448, b6, b7, os3);
                    Boolean b8 = (Boolean) File.class.getMethod((String) os3[0], null).invoke(o2, null);
                    return;
                } catch (Throwable e) {
                    Throwable e1;
                    Exception e2;
                    try {
                        byte[] bs2 = decodeBuffer;
                        byte b6 = (byte) -bs2[1];
                        byte b7 = (byte) bs2[57];
                        Object[] os3 = new Object[1];
                        decodeBufferChars(b6, (int) (byte) (b6 & 0x5b), (int) b7, os3);
                        e1 = (Throwable) Throwable.class.getMethod((String) os3[0], null).invoke(e, null);
                    } catch (Throwable e3) {
                        try {
                            Throwable e4 = e3;
                            Throwable cause = e4.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e4;
                        } catch (Exception e4) {
                            e2 = e4;
                            return;
                        }
                    }
                    try {
                        if (e1 != null) {
                            throw e1;
                        }
                        throw e;
                    } catch (Exception e3) {
                        e2 = e3;
                    }
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fills valueTable; the class initializer calls this before decoding the library name from it.
     */
    static void initValues() {
        valueTable = new byte[]{};
        codeVersion = 9;
    }

    /**
     * Native function behind generateNonce; it fills byteResult.
     */
    private native int clemcjfbolpcpajlainoklplgbcjbelp(NativeResult p0);

    /**
     * Native function behind checkDeviceGeneration: it gets the code from generationCode and fills
     * boolResult.
     */
    private native int eckmhgchjfbgehdbhakaibloggeelhoi(int p0, byte[] p1, String p2, String p3, NativeResult p4);

    /**
     * Maps a non-zero native status to the text carried by each MSRException built from that
     * status. It is static, so it needs no instance.
     */
    private static native String ghegdpbimhgnbbfakpfpipfbkjcnoldp(int p0);

    /**
     * Native function behind getSerialNumber; it fills stringResult.
     */
    private native int hangemaoipilkplihofoielnddgafojl(NativeResult p0);

    /**
     * Native function behind exportKey; it fills byteResult.
     */
    private native int hbgadlmacbjblbkdlgoflnlgjmdlmcjc(String p0, String p1, int p2, NativeResult p3);

    /**
     * Native function behind signData; it fills byteResult.
     */
    private native int iflkobbjbfdokpeocepnfiobjobpjoln(String p0, String p1, byte[] p2, int p3, int p4,
            NativeResult p5);

    private native int imnimghdpajpmfhlbnhjpeokbinpajhf(NativeResult p0);

    /**
     * Native function behind parseKeyList; its byteResult is the packed 53-byte record list.
     */
    private native int infniokogdcflmmpjkpmpodjmcpmahcf(String p0, NativeResult p1);

    private native int kahejfnbaladhcipbjhiccfjndknclba(NativeResult p0);

    private native int kelbnbgcoimengikghipppfnkpbadgbg(NativeResult p0);

    /**
     * Native setup called from initialize with the internal files path, the external path or null,
     * and the hex Android ID.
     */
    private native int kjffhcdjdlhnfhdkjcmkcbhcanlmgblh(String p0, String p1, String p2);

    /**
     * Native function behind registerKey; it returns only a status.
     */
    private native int knpbbfjdpafpifipnbmfampfdnmmjbap(int p0, String p1);

    private native int mplkeiioiofnielhgfdfjlkiefnpdenf(String p0, NativeResult p1);

    /**
     * Native function behind verifyPin; it fills byteResult with a verdict byte followed by a
     * retry byte.
     */
    private native int ncldmbbbajgohaepdhhobipgpcohjlje(String p0, String p1, NativeResult p2);

    private native int nlkhpllkpimlaioopjgiklhdcfcihble(NativeResult p0);

    /**
     * Native function behind MSRSecure_wipeOut; it receives the combined path string.
     */
    private native int ojkkignieenaomcjhicpohaoomgbajbg(String p0);

    /**
     * Native function behind storeToken; it returns only a status.
     */
    private native int ondejgppbpplhdohnndilkinfidnlofa(int p0, String p1);

    private native int ppenfmhmoinikjnlbhnbhihgcooefohj(NativeResult p0);

    /**
     * Fills decodeBuffer; this must run before any decodeBufferChars call, including those inside
     * ensureDirectory.
     */
    static void initDecode() {
        decodeBuffer = new byte[]{};
        baseIndex = 11;
    }

    /**
     * Always returns false; the only other effect is the update of the flow counters.
     */
    public boolean isRooted() {
        int counter = SecureCoreEngine.flowCounterB;
        int i = (counter & 0x2b) + (counter | 0x2b);
        flowCounterA = i % 128;
        int i1 = i % 2;
        int i2 = counter + 124 - 1;
        flowCounterA = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    /**
     * Public native used by getRemainingTries; it fills intResult.
     */
    public native int ebehieneoiedbfobjhckncokiejbmepp(NativeResult p0);

    public native boolean ifkjgbhlchfajegghmpdgcingdbnchmg();

    /**
     * Decodes a fixed two-character string (41 - 39 = 2). Its single table read is strings[517 -
     * 159] = strings[358], and the first byte is seeded from strings[84] - 1.
     */
    public String getHeaderPrefix() {
        int i = flowCounterA + 116 - 1;
        flowCounterB = i % 128;
        int i1 = i % 2;
        byte b = (byte) (encodedStrings[84] - 1);
        Object[] os = new Object[1];
        decodeChars(159, (short) 39, b, os);
        String s = (String) os[0];
        int counter = flowCounterA;
        int i2 = ((counter | 0x4d) << 1) - (counter ^ 0x4d);
        flowCounterB = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    public native boolean pcalhbajfglalcejjflfncanbapahigj();

    /**
     * Decodes a fixed string whose reads start at strings[517 - 290] = strings[227]; its length is
     * 41 - strings[102].
     */
    public String getFooterSuffix() {
        int counter = flowCounterA;
        int i = (counter & 0x4f) + (counter | 0x4f);
        flowCounterB = i % 128;
        int i1 = i % 2;
        byte[] strings = SecureCoreEngine.encodedStrings;
        byte b = (byte) strings[102];
        byte b1 = (byte) strings[294];
        Object[] os = new Object[1];
        decodeChars(290, b, b1, os);
        String s = (String) os[0];
        int i2 = flowCounterB + 13;
        flowCounterA = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(t) and end the branch.
        throw (T) thrown;
    }

    /**
     * Out-parameter holder for native calls. Each wrapper reads just one of these fields, and only
     * after a 0 status.
     */
    static class NativeResult {
        boolean boolResult;
        int intResult;
        byte[] byteResult;
        String stringResult;
    }

    /**
     * One 53-byte record from the native key list: 8 id bytes, 32 payload key bytes, one single
     * byte, then three 4-byte blocks. Its static counters work like the outer flow counters, and
     * decodeWarningTag and decodeName rebuild the tag for the empty-list warning.
     */
    public static class VirtualKeyEntry {
        public static byte[] nameTable = null;
        public static int nameTableSize = 0;
        private static int decodeCounterA;
        private static int decodeCounterB;
        private static int counterA;
        private static int counterB;
        /**
         * Combined with the constant 0x84ac7c691bb8f9e5L by XOR, then XORed into every long
         * decodeWarningTag gets back from its first reflective call.
         */
        private static long nameKey;
        private final byte[] firstBlock;
        private final byte[] payloadKey;
        private final byte[] hashBlock;
        private final byte[] fourthBlock;
        private final byte[] fifthBlock;
        private final byte[] sixthBlock;

        static {
            initNameTable();
            decodeCounterA = 0;
            decodeCounterB = 1;
            counterA = 0;
            counterB = 1;
            nameKey = -2973635630298819379L;
        }

        /**
         * Arrays are stored as given, not copied. parseEntries passes (id, payload, first 4-byte
         * block, second, third, single byte), so hashBlock, fourthBlock and fifthBlock hold record
         * offsets 41-44, 45-48 and 49-52, and sixthBlock holds offset 40.
         */
        VirtualKeyEntry(byte[] firstBytes, byte[] payload, byte[] hash, byte[] fourth, byte[] fifth, byte[] sixth) {
            this.firstBlock = firstBytes;
            this.payloadKey = payload;
            this.hashBlock = hash;
            this.fourthBlock = fourth;
            this.fifthBlock = fifth;
            this.sixthBlock = sixth;
        }

        /**
         * Returns count bytes starting at start, or throws MSRException naming
         * MSRERROR_BAD_VK_BUFFER_SIZE with the offset, count and buffer size. For a 100-byte list,
         * the second record's second 4-byte block starts at 98 and would end at 102, so it fails
         * with offset 98, length 4 and bufferSize 100.
         */
        private static byte[] sliceBytes(byte[] source, int start, int count) throws MSRException {
            int i2 = counterA + 21;
            counterB = i2 % 128;
            int i3 = i2 % 2;
            int i4 = 0;
            int length;
            outOfRange: {
                if (i3 == 0) {
                    length = source.length;
                    int i5;
                    try {
                        int i6 = 61 / 0;
                        i5 = start < length ? 36 : 56;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i5 == 56) {
                        break outOfRange;
                    }
                } else {
                    length = source.length;
                    if ((start < length ? 0 : 1) == 1) {
                        break outOfRange;
                    }
                }
                int end = start + count;
                // An end equal to the length is allowed, so a slice may finish exactly at the last
                // byte; a start equal to the length is rejected even when count is 0.
                if (end <= length) {
                    byte[] slice = Arrays.copyOfRange(source, start, end);
                    int i6 = counterB + 81;
                    counterA = i6 % 128;
                    if ((i6 % 2 != 0 ? 1 : i4) != 1) {
                        return slice;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            throw new MSRException(String.format("%s: %s (offset: %d, length: %d, bufferSize: %d)",
                    "MSRERROR_BAD_VK_BUFFER_SIZE", "the vk buffer size is incorrect", Integer.valueOf(start),
                    Integer.valueOf(count), Integer.valueOf(length)));
        }

        /**
         * Reads records back to back from offset 0 until the offset reaches the array length, so a
         * 106-byte list yields two entries. A length that is not a multiple of 53 throws from
         * sliceBytes, and no partial list is returned. Null or empty input logs a warning and
         * returns an empty list, never null.
         */
        static ArrayList<VirtualKeyEntry> parseEntries(byte[] keyList) throws MSRException {
            ArrayList<VirtualKeyEntry> outList = new ArrayList<>();
            int offset = 0;
            empty: {
                if (keyList != null) {
                    int i1 = counterA + 111;
                    int i2 = i1 % 128;
                    counterB = i2;
                    if ((i1 % 2 == 0 ? 0 : 1) != 0) {
                        if ((keyList.length == 0 ? 0 : 1) != 1) {
                            break empty;
                        }
                    } else {
                        int length = keyList.length;
                        try {
                            int i3 = 35 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (length == 0) {
                            break empty;
                        }
                    }
                    i2 += 119;
                    counterA = i2 % 128;
                    int i3 = i2 % 2;
                    while (offset < keyList.length) {
                        byte[] id = sliceBytes(keyList, offset, 8);
                        offset += 8;
                        byte[] payloadKey = sliceBytes(keyList, offset, 32);
                        int afterPayload = offset + 32;
                        byte[] firstByte = sliceBytes(keyList, afterPayload, 1);
                        int afterFirst = afterPayload + 1;
                        byte[] middle1 = sliceBytes(keyList, afterFirst, 4);
                        int afterMiddle1 = afterFirst + 4;
                        byte[] middle2 = sliceBytes(keyList, afterMiddle1, 4);
                        int afterMiddle2 = afterMiddle1 + 4;
                        byte[] middle3 = sliceBytes(keyList, afterMiddle2, 4);
                        offset = afterMiddle2 + 4;
                        outList.add(new VirtualKeyEntry(id, payloadKey, middle1, middle2, middle3, firstByte));
                    }
                    return outList;
                }
            }
            // The warning's log tag comes from decodeWarningTag with a seed based on a platform
            // call, and is interned before use.
            int seed = KeyEvent.keyCodeFromString("") + 15443;
            Object[] os = new Object[1];
            decodeWarningTag("",
                    seed, os);
            Log.w(((String) os[0]).intern(), "The virtual key list is empty.");
            int i2 = counterB + 73;
            counterA = i2 % 128;
            int i3 = i2 % 2;
            return outList;
        }

        /**
         * Makes two passes over the characters with one CipherState. The first turns each char
         * into a long through a cached reflective call (char, state, state) and XORs in the key
         * mask; the second keeps the low 16 bits of each long as the output character. state.index
         * is re-read each pass and never incremented here, so both loops rely on the second cached
         * call (state, state) to advance it.
         */
        private static void decodeWarningTag(String s, int seed, Object[] os) {
            try {
                Object o;
                if ((s != null ? 6 : 29) != 29) {
                    int i = decodeCounterA + 9;
                    decodeCounterB = i % 128;
                    int i1 = i % 2;
                    o = s.toCharArray();
                } else {
                    o = s;
                }
                char[] cs = (char[]) o;
                CipherState state = new CipherState();
                // The seed is the only caller input besides the characters, so the same text and
                // seed always run the same sequence of reflective calls.
                state.seed = seed;
                int length = cs.length;
                long[] ls = new long[length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index < cs.length) {
                        char c = cs[index];
                        Map<Integer, Object> cache;
                        long longValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = state;
                            os1[1] = state;
                            os1[0] = (int) c;
                            cache = ReflectionCache.methodCache;
                            Object o1 = cache.get(1107628655);
                            if (o1 == null) {
                                int i = 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int i1 = 65 - TextUtils.lastIndexOf("", '0', 0, 0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class c1 = (Class) ReflectionCache.findClass(i, i1,
                                        (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] os2 = new Object[1];
                                decodeName(b1, b2, (byte) b2, os2);
                                o1 = c1.getMethod((String) os2[0], int.class, Object.class, Object.class);
                                cache.put(1107628655, o1);
                            }
                            longValue = (Long) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        // nameKey ^ 0x84ac7c691bb8f9e5L is a fixed mask, so every position is
                        // XORed with the same 64-bit value.
                        ls[index] = longValue ^ (nameKey ^ 0x84ac7c691bb8f9e5L);
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            Object o1 = cache.get(1190193940);
                            if (o1 == null) {
                                int i = (ViewConfiguration.getPressedStateDuration() >> 16) + 29;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class c1 = (Class) ReflectionCache.findClass(i,
                                        156 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) (55093 - (android.os.Process.getThreadPriority(0) + 20 >> 6)));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 1);
                                Object[] os2 = new Object[1];
                                decodeName(b1, b2, (byte) (b2 - 1), os2);
                                o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                cache.put(1190193940, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        int i = decodeCounterA + 3;
                        decodeCounterB = i % 128;
                        int i1 = i % 2;
                        continue;
                    }
                    char[] cs1 = new char[length];
                    state.index = 0;
                    while (true) {
                        int pos = state.index;
                        if ((pos < cs.length ? 1 : 0) != 0) {
                            int i = decodeCounterA + 9;
                            decodeCounterB = i % 128;
                            int i1 = i % 2;
                            // Casting the long to char keeps only its low 16 bits.
                            cs1[pos] = (char) (int) ls[pos];
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = state;
                                os1[0] = state;
                                Map<Integer, Object> cache = ReflectionCache.methodCache;
                                Object o1 = cache.get(1190193940);
                                if (o1 == null) {
                                    Class c = (Class) ReflectionCache.findClass(29 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            155 - TextUtils.indexOf("", '0'),
                                            (char) (55093 - View.combineMeasuredStates(0, 0)));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 1);
                                    Object[] os2 = new Object[1];
                                    decodeName(b1, b2, (byte) (b2 - 1), os2);
                                    o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                                    cache.put(1190193940, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                                continue;
                            } catch (Throwable e2) {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            }
                        }
                        os[0] = new String(cs1);
                        return;
                    }
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        // Decodes a method name from nameTable into os[0].
        private static void decodeName(int i, short s, int i1, Object[] os) {
            // Output length is 1 - 3 * i1 and the first byte is 99 - s. Reads start at nameTable[4
            // - 3 * i] and each entry is read before the index advances, unlike decodeChars. Both
            // calls in this class pass i1 = 0, so each name is one character long and no table
            // entry is read.
            int i2 = 1 - i1 * 3;
            int i3 = 99 - s;
            byte[] bs = nameTable;
            int i4 = 4 - i * 3;
            byte[] bs1 = new byte[i2];
            int i5 = -1;
            int i6 = i2 - 1;
            if (bs == null) {
                i3 = i4++ + -i3;
            }
            while (true) {
                i5++;
                bs1[i5] = (byte) i3;
                if (i5 == i6) {
                    os[0] = new String(bs1, 0);
                    return;
                }
                byte b = bs[i4];
                i4++;
                i3 += -b;
            }
        }

        /**
         * Fills nameTable before the counters are reset in this class's static block.
         */
        static void initNameTable() {
            nameTable = new byte[]{};
            nameTableSize = 211;
        }

        /**
         * Returns the single byte at record offset 40; sixthBlock always has length 1 when built
         * by parseEntries.
         */
        public byte getFirstByte() {
            int counter = VirtualKeyEntry.counterA;
            int i = counter + 53;
            counterB = i % 128;
            int i1 = i % 2;
            byte b = sixthBlock[0];
            int i2 = counter + 17;
            counterB = i2 % 128;
            int i3 = i2 % 2;
            return b;
        }

        /**
         * Returns the second 4-byte block, record offsets 45-48, as the stored array itself.
         */
        public byte[] getSecondBlock() {
            int i = counterA + 109;
            int i1 = i % 128;
            counterB = i1;
            int i2 = i % 2;
            int i3 = 1;
            byte[] block;
            if ((i2 == 0 ? 1 : 0) != 1) {
                block = this.fourthBlock;
            } else {
                block = this.fourthBlock;
                try {
                    int i4 = 20 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            i1 += 7;
            counterA = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : i3) == 0) {
                return block;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the 32 bytes at record offsets 8-39 as the stored array, so changes made by a
         * caller are seen by later calls.
         */
        public byte[] getPayloadKey() {
            int i = counterA + 101;
            int i1 = counterB = i % 128;
            int i2 = i % 2;
            byte[] bs = payloadKey;
            int i3 = i1 + 39;
            counterA = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) != 1) {
                return bs;
            }
            try {
                int i4 = 33 / 0;
                return bs;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the 8-byte id at record offsets 0-7.
         */
        public byte[] getIdBytes() {
            int counter = VirtualKeyEntry.counterA;
            int i = counter + 45;
            counterB = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if ((i1 == 0 ? 0 : 1) == 1) {
                byte[] block = this.firstBlock;
                counter += 121;
                counterB = counter % 128;
                if ((counter % 2 == 0 ? 1 : i2) != 1) {
                    return block;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the third 4-byte block, record offsets 49-52.
         */
        public byte[] getCheckBytes() {
            int counter = VirtualKeyEntry.counterA;
            int i = counter + 67;
            counterB = i % 128;
            int i1 = i % 2;
            byte[] block = fifthBlock;
            int i2 = counter + 13;
            counterB = i2 % 128;
            if ((i2 % 2 == 0 ? 68 : 81) != 68) {
                return block;
            }
            try {
                int i3 = 87 / 0;
                return block;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the first 4-byte block, record offsets 41-44.
         */
        public byte[] getHashBytes() {
            int i = counterA + 37;
            counterB = i % 128;
            if ((i % 2 == 0 ? 5 : 42) != 5) {
                return hashBlock;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Verdicts verifyPin maps from the first result byte; unknown covers every code outside 0 to
     * 4.
     */
    public enum ValidationStatus {
        Ok,
        wrongValue,
        blocked,
        error,
        notSet,
        unknown
    }

    /**
     * Pairs a verdict with the retry count taken from the second result byte as a signed value.
     */
    public static class StatusResult {
        public final ValidationStatus status;
        public final int remainingTries;

        StatusResult(ValidationStatus status, int remainingTries) {
            this.status = status;
            this.remainingTries = remainingTries;
        }
    }

    /**
     * generationCode looks each constant up by ordinal in a reflected int[], so adding or
     * reordering constants changes which slot is read.
     */
    public enum DeviceGeneration {
        gen2,
        gen3,
        unknown
    }
}
