/*
 * Provides key generation, encryption, decryption and byte-array signing on top of a
 * java.security.KeyStore, reached through a lazily created singleton. Almost every class and
 * method it calls is looked up by name at run time: decodeSegment turns bytes of encodedData into
 * names for Class.forName and getMethod, and decodeString turns a slice of charTable into
 * algorithm names, paddings, log tags and messages. loadKeyStore caches the store in the instance.
 * generateKey, getSecretKey and getCode each create a key when the lookup for an alias returns
 * null, and the last two then read it back. The byte-array operations catch Exception, log a
 * decoded tag and message and return null, and most methods also step the shared static counters
 * branchState and branchCounter, whose parity decides some branches.
 */
package com.obvobex.secure.sdk;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.core.runtime.LoopCounter;
import com.core.runtime.ReflectCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/**
 * All state except the cached key store is static. The static initializer must run initConstants
 * before anything reaches decodeConstant, and initEncodedData before anything reaches
 * decodeSegment, because those helpers read encodedBytes and encodedData.
 */
class KeyStoreCipher {
	/**
	 * Key bytes read by decodeConstant; set by initConstants.
	 */
	public static byte[] encodedBytes = null;
	public static int encodedSalt = 0;
	/**
	 * Source bytes for decodeSegment, and for the seed and length arguments that each reflective
	 * call site reads at fixed indexes; set by initEncodedData.
	 */
	public static byte[] encodedData = null;
	/**
	 * Characters that decodeString reads starting at its offset argument; set by initCharTable.
	 */
	private static char[] charTable;
	/**
	 * Singleton handed out by getInstance; created on its first call that gets past the parity
	 * check and never replaced afterwards.
	 */
	private static KeyStoreCipher instance;
	/**
	 * Passed unchanged to the second cached helper in decodeString for every character; set by
	 * initCharTable.
	 */
	private static long seedValue;
	/**
	 * Base value mixed into many decodeSegment arguments, either directly or through a mask. The
	 * static initializer first sets it to 0, and initEncodedData then sets it to 247, so every
	 * method sees 247. With 247, offset & 0x1b is 19, offset & 0x17c is 116, offset & 0x3ea is
	 * 226, offset & 0x39d is 149 and offset & 0x16c is 100.
	 */
	public static int baseOffset;
	// Branch state used by the string decoder
	private static int decodeState;
	private static int decodeCounter;
	// Branch state shared by the key store methods and the segment decoder
	private static int branchState;
	private static int branchCounter;
	/**
	 * Store cached by loadKeyStore on first use; every later call on this instance reuses it.
	 */
	private KeyStore keyStore;

	static {
		baseOffset = 0;
		// initConstants runs first, so encodedBytes is set before any path can reach
		// decodeConstant.
		initConstants();
		decodeState = 0;
		decodeCounter = 1;
		branchState = 0;
		branchCounter = 1;
		initCharTable();
		// initEncodedData overwrites the baseOffset of 0 set above with 247 and computes
		// branchCounter from branchState, which is why branchState is reset to 0 just before it.
		initEncodedData();
		TextUtils.indexOf("", "", 0, 0);
		View.combineMeasuredStates(0, 0);
		TextUtils.lastIndexOf("", '0', 0);
		Drawable.resolveOpacity(0, 0);
		CdmaCellLocation.convertQuartSecToDecDegrees(0);
		PointF.length(0.0F, 0.0F);
		ViewConfiguration.getMaximumDrawingCacheSize();
		TextUtils.getOffsetBefore("", 0);
		View.MeasureSpec.getSize(0);
		// After initEncodedData, branchState is still 0, so state is 19 and branchCounter ends as
		// 19; 19 is odd, so class initialization completes without throwing.
		int state = branchState + 19;
		branchCounter = state % 128;
		if (state % 2 == 0) {
			throw new NullPointerException();
		}
	}

	private KeyStoreCipher() {
	}

	/**
	 * Synchronized on the class, so two threads cannot both see instance as null and build two
	 * objects. Returning needs both sums to be odd. On the first call after class initialization
	 * branchState is 0, which gives 35 and then 11. Only branchCounter is written here, so the
	 * outcome depends on the branchState value that other methods left behind.
	 */
	static synchronized KeyStoreCipher getInstance() {
		int state = branchState + 35;
		branchCounter = state % 128;
		if (state % 2 != 0) {
			if (KeyStoreCipher.instance == null) {
				KeyStoreCipher.instance = new KeyStoreCipher();
			}

			KeyStoreCipher current = KeyStoreCipher.instance;
			int nextState = branchState + 11;
			branchCounter = nextState % 128;
			if (nextState % 2 != 0) {
				return current;
			}
			throw new NullPointerException();
		}
		throw new NullPointerException();
	}

	/**
	 * Makes sure a key pair exists under alias. The first reflective call passes the alias and a
	 * null second argument to a two-parameter method on the store. A non-null result means the
	 * alias is present, and the method returns without generating anything. Otherwise it obtains
	 * an object from a static (String, String) factory with a decoded algorithm and provider,
	 * passes it a KeyGenParameterSpec and then invokes its zero-argument method.
	 */
	private void generateKey(String alias) throws Exception {
		try {
			KeyStore keyStore = this.loadKeyStore();
			byte[] data;
			Object existingEntry;
			try {
				data = encodedData;
				Object[] classResult = new Object[1];
				decodeSegment((byte) data[4], (short) baseOffset, (byte) -data[87], classResult);
				Class<?> storeClass = Class.forName((String) classResult[0]);
				byte nameSeed = (byte) data[104];
				Object[] nameResult = new Object[1];
				decodeSegment(nameSeed, (short) (nameSeed | 0x154), (byte) -data[205], nameResult);
				String methodName = (String) nameResult[0];
				Object[] typeResult = new Object[1];
				decodeSegment((byte) data[4], (short) 204, (byte) data[20], typeResult);
				Class<?> parameterType = Class.forName((String) typeResult[0]);
				// The array {alias, null} supplies null for the second parameter, whose type is
				// itself a class named by a decoded string.
				existingEntry = storeClass.getMethod(methodName, String.class, parameterType).invoke(keyStore, new Object[]{alias, null});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			if (existingEntry != null) {
				// Only branchState changes on this early return; an existing alias is left
				// untouched.
				int state = branchCounter + 105;
				branchState = state % 128;
				return;
			}

			Object[] algorithmResult = new Object[1];
			// With a key repeat timeout below 65536 ms the shifts give 0, so this decodes 3
			// characters from offset 15. The key is 45285 for drawing cache sizes below 16 MiB.
			// loadPublicKey, parsePublicKey and getEntryValue reduce to the same length, offset
			// and key.
			decodeString(3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 15 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (45285 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), algorithmResult);
			String algorithm = ((String) algorithmResult[0]).intern();
			// With a positive zoom controls timeout Long.signum gives 1, so the provider has 15
			// characters. complexToFloat(0) is 0.0, so the offset is 0. These are the same length
			// and offset loadKeyStore uses for the store type.
			int providerLength = 16 - Long.signum(ViewConfiguration.getZoomControlsTimeout());
			float complexToFloat = TypedValue.complexToFloat(0);
			int providerOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
			// Long.signum of a positive global action key timeout is 1, which makes the provider
			// key 0.
			char providerKey = (char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) - 1);
			Object[] providerResult = new Object[1];
			decodeString(providerLength, providerOffset, providerKey, providerResult);
			String provider = ((String) providerResult[0]).intern();

			Object keyGenerator;
			try {
				byte classSeed = (byte) data[4];
				Object[] classResult = new Object[1];
				decodeSegment(classSeed, (short) (classSeed | 0x139), (byte) data[93], classResult);
				Class<?> generatorClass = Class.forName((String) classResult[0]);
				Object[] nameResult = new Object[1];
				decodeSegment((byte) data[104], (short) data[110], 31, nameResult);
				keyGenerator = generatorClass.getMethod((String) nameResult[0], String.class, String.class).invoke(null, new Object[]{algorithm, provider});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// Purpose 3 is KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT (1 | 2),
			// and the key size is fixed at 2048 bits.
			KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 3).setKeySize(2048);
			String[] digests = new String[2];
			// Color.argb(0, 0, 0, 0) is 0, so the first digest has 7 characters.
			// AudioTrack.getMinVolume() returns 0.0f, so its key is 0. buildOaepSpec decodes the
			// same slice for its digest.
			int firstLength = 7 - Color.argb(0, 0, 0, 0);
			int firstOffset = 18 - (ViewConfiguration.getScrollBarSize() >> 8);
			float minVolume = AudioTrack.getMinVolume();
			Object[] firstDigest = new Object[1];
			decodeString(firstLength, firstOffset, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), firstDigest);
			digests[0] = ((String) firstDigest[0]).intern();
			Object[] secondDigest = new Object[1];
			// Gravity.getAbsoluteGravity(0, 0) is 0 and TextUtils.indexOf of a char in an empty
			// string is -1, so this decodes 7 characters from offset 25. getOffsetAfter on an
			// empty string gives 0 for the key.
			decodeString(Gravity.getAbsoluteGravity(0, 0) + 7, TextUtils.indexOf("", '0') + 26, (char) TextUtils.getOffsetAfter("", 0), secondDigest);
			digests[1] = ((String) secondDigest[0]).intern();
			KeyGenParameterSpec.Builder digestBuilder = builder.setDigests(digests);
			String[] paddings = new String[1];
			Object[] paddingResult = new Object[1];
			// 31 - (-1) makes the offset 32. The key is the thread id shifted right by 22, which
			// is 0 for any id below 4194304.
			decodeString(11 - Color.argb(0, 0, 0, 0), 31 - TextUtils.lastIndexOf("", '0', 0), (char) (android.os.Process.myTid() >> 22), paddingResult);
			paddings[0] = ((String) paddingResult[0]).intern();
			// setUserAuthenticationRequired(false) lets the key be used without the user
			// authenticating first.
			KeyGenParameterSpec keyGenParameterSpec = digestBuilder.setEncryptionPaddings(paddings).setUserAuthenticationRequired(false).build();

			try {
				byte classSeed = (byte) data[4];
				Object[] classResult = new Object[1];
				decodeSegment(classSeed, (short) (classSeed | 0x139), (byte) data[93], classResult);
				Class<?> generatorClass = Class.forName((String) classResult[0]);
				Object[] nameResult = new Object[1];
				decodeSegment((byte) data[19], (short) -data[323], (byte) -data[34], nameResult);
				// The one-argument call receives the built spec and must come before the
				// zero-argument call below on the same keyGenerator object.
				generatorClass.getMethod((String) nameResult[0], AlgorithmParameterSpec.class).invoke(keyGenerator, new Object[]{keyGenParameterSpec});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			int initState = branchState + 75;
			branchCounter = initState % 128;
			try {
				byte classSeed = (byte) data[4];
				Object[] classResult = new Object[1];
				decodeSegment(classSeed, (short) (classSeed | 0x139), (byte) data[93], classResult);
				Class<?> generatorClass = Class.forName((String) classResult[0]);
				byte nameSeed = (byte) data[104];
				Object[] nameResult = new Object[1];
				decodeSegment(nameSeed, (short) (nameSeed | 0xa0), (byte) data[283], nameResult);
				generatorClass.getMethod((String) nameResult[0]).invoke(keyGenerator);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// The method returns normally only when endState is odd. An even sum ends in
			// NullPointerException, which the outer catch passes on through rethrow.
			int endState = branchState + 95;
			branchCounter = endState % 128;
			if (endState % 2 != 0) {
				return;
			}
			throw new NullPointerException();
		} catch (Throwable t) {
			// rethrow never returns. Writing throw in front of it lets the compiler treat this as
			// the end of the method while the original throwable propagates unchanged.
			throw rethrow(t);
		}
	}

	/**
	 * Builds the store at most once per instance. The first reflective call is a static
	 * one-argument method on a decoded class, given the decoded store type, and its result is cast
	 * to KeyStore. The second call invokes a one-argument method on that store with null. The
	 * field is assigned between the two calls, so if the second one throws, later calls find the
	 * field set and return the store without repeating it.
	 */
	private KeyStore loadKeyStore() throws Exception {
		try {
			if (this.keyStore == null) {
				Object[] typeResult = new Object[1];
				// getMirror('0') returns '0' (48) because the digit has no mirror, so the length
				// is 15 and the offset 0. The key is 0 for drawing cache sizes below 16 MiB.
				decodeString(15 - Gravity.getAbsoluteGravity(0, 0), 48 - AndroidCharacter.getMirror('0'), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), typeResult);
				String storeType = ((String) typeResult[0]).intern();
				int state = branchState + 79;
				branchCounter = state % 128;
				byte[] data;
				int offset;
				KeyStore store;
				try {
					data = encodedData;
					offset = baseOffset;
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) offset, (byte) -data[87], classResult);
					Class<?> storeClass = Class.forName((String) classResult[0]);
					Object[] nameResult = new Object[1];
					// (short) data[110] sign-extends the byte, so a byte at or above 0x80 arrives
					// as a negative short.
					decodeSegment((byte) data[104], (short) data[110], 31, nameResult);
					store = (KeyStore) storeClass.getMethod((String) nameResult[0], String.class).invoke(null, new Object[]{storeType});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				this.keyStore = store;
				int loadState = branchState + 47;
				branchCounter = loadState % 128;
				try {
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) offset, (byte) -data[87], classResult);
					Class<?> storeClass = Class.forName((String) classResult[0]);
					Object[] nameResult = new Object[1];
					decodeSegment((byte) data[101], (short) 403, (byte) data[47], nameResult);
					String methodName = (String) nameResult[0];
					Object[] typeNameResult = new Object[1];
					decodeSegment((byte) data[4], (short) 400, (byte) -data[61], typeNameResult);
					Class<?> parameterType = Class.forName((String) typeNameResult[0]);
					// new Object[]{null} passes one null argument; invoke(store, null) would
					// instead mean no arguments at all.
					storeClass.getMethod(methodName, parameterType).invoke(store, new Object[]{null});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}

			// Even when the store was already cached, the return still depends on this parity
			// check.
			KeyStore loaded = this.keyStore;
			int state = branchState + 99;
			branchCounter = state % 128;
			if (state % 2 != 0) {
				return loaded;
			}
			throw new NullPointerException();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Ensures the alias exists through generateKey, then fetches an object with a (String) method
	 * on the store and casts it to Certificate. It returns null when that result is null, when the
	 * certificate has no public key, or when a zero-argument method on the key gives something
	 * unequal to a decoded expected string; otherwise it returns the key.
	 */
	private PublicKey loadPublicKey(String alias) throws Exception {
		try {
			this.generateKey(alias);

			KeyStore keyStore = this.loadKeyStore();
			byte[] data;
			int offset;
			Certificate certificate;
			try {
				data = encodedData;
				offset = baseOffset;
				Object[] classResult = new Object[1];
				decodeSegment((byte) data[4], (short) offset, (byte) -data[87], classResult);
				Class<?> storeClass = Class.forName((String) classResult[0]);
				Object[] nameResult = new Object[1];
				decodeSegment((byte) data[104], (short) 360, (byte) data[0], nameResult);
				certificate = (Certificate) storeClass.getMethod((String) nameResult[0], String.class).invoke(keyStore, new Object[]{alias});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			if (certificate == null) {
				return null;
			}

			PublicKey publicKey = certificate.getPublicKey();
			if (publicKey != null) {
				int state = branchCounter + 17;
				branchState = state % 128;
				Object format;
				try {
					Object[] classResult = new Object[1];
					// With baseOffset 247, the class name's short argument is 226 and its last
					// argument is 19.
					decodeSegment((byte) data[4], (short) (offset & 0x3ea), (byte) (offset & 0x1b), classResult);
					Class<?> keyClass = Class.forName((String) classResult[0]);
					Object[] nameResult = new Object[1];
					decodeSegment((byte) data[104], (short) 273, (byte) -data[323], nameResult);
					format = keyClass.getMethod((String) nameResult[0]).invoke(publicKey);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Object[] expectedResult = new Object[1];
				// With a positive elapsedRealtime the key is 45285, and length 3 and offset 15
				// hold while the touch slop is below 256. These are the same arguments that
				// generateKey and parsePublicKey use for their algorithm name.
				decodeString(3 - (ViewConfiguration.getTouchSlop() >> 8), 15 - Color.red(0), (char) (Long.signum(SystemClock.elapsedRealtime()) + 45284), expectedResult);
				// equals is called on the decoded string, so a null format simply compares unequal
				// and yields null.
				if (!((String) expectedResult[0]).intern().equals(format)) {
					return null;
				}
				return publicKey;
			}

			// Reached only when getPublicKey returned null: an odd sum returns null, an even one
			// throws.
			int state = branchState + 1;
			branchCounter = state % 128;
			if (state % 2 != 0) {
				return null;
			}
			throw new NullPointerException();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Computes a keyed result over input with the secret key from getCode. A decoded algorithm
	 * selects an engine through a static (String) factory, a one-argument method receives the key,
	 * and a (byte[]) method produces the returned bytes. Any Exception, including one from
	 * getCode, is logged under a decoded tag and turns into null; other throwables escape through
	 * rethrow.
	 */
	private byte[] signWithCode(String alias, byte[] input) {
		try {
			int state = branchState + 89;
			branchCounter = state % 128;
			try {
				SecretKey code;
				String algorithm;
				// Both branches call getCode and decode an algorithm name, and they differ only in
				// the decodeString arguments. In the second branch, >>> 104 and >> 86 shift by 8
				// and 22, because Java uses only the low five bits of an int shift count.
				if (state % 2 != 0) {
					code = this.getCode(alias);
					Object[] algorithmResult = new Object[1];
					// For timeouts below 65536 ms the shifts give 0, so this decodes 10 characters
					// from offset 233 with key 17872 - 48 = 17824. getCode's generation path
					// reduces to the same slice for the algorithm of the key it creates.
					decodeString((ViewConfiguration.getTapTimeout() >> 16) + 10, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 233, (char) (17872 - AndroidCharacter.getMirror('0')), algorithmResult);
					algorithm = (String) algorithmResult[0];
				} else {
					code = this.getCode(alias);
					Object[] algorithmResult = new Object[1];
					decodeString((ViewConfiguration.getTapTimeout() >>> 104) + 42, (ViewConfiguration.getScrollBarFadeDuration() >> 86) + 14053, (char) (20586 - AndroidCharacter.getMirror('!')), algorithmResult);
					algorithm = (String) algorithmResult[0];
				}
				String algorithmName = algorithm.intern();
				byte[] data;
				Object engine;
				try {
					data = encodedData;
					byte classSeed = (byte) data[4];
					Object[] classResult = new Object[1];
					decodeSegment(classSeed, (short) (classSeed | 0x100), (byte) -data[7], classResult);
					Class<?> engineClass = Class.forName((String) classResult[0]);
					Object[] nameResult = new Object[1];
					decodeSegment((byte) data[104], (short) data[110], 31, nameResult);
					engine = engineClass.getMethod((String) nameResult[0], String.class).invoke(null, new Object[]{algorithmName});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					byte classSeed = (byte) data[4];
					Object[] classResult = new Object[1];
					decodeSegment(classSeed, (short) (classSeed | 0x100), (byte) -data[7], classResult);
					Class<?> engineClass = Class.forName((String) classResult[0]);
					byte nameSeed = (byte) data[19];
					Object[] nameResult = new Object[1];
					decodeSegment(nameSeed, (short) (nameSeed | 0x118), (byte) data[47], nameResult);
					String methodName = (String) nameResult[0];
					Object[] typeResult = new Object[1];
					// With baseOffset 247 the masked argument is 116, the same value used by the
					// other key-taking calls in this class.
					decodeSegment((byte) data[4], (short) (baseOffset & 0x17c), 25, typeResult);
					Class<?> parameterType = Class.forName((String) typeResult[0]);
					engineClass.getMethod(methodName, parameterType).invoke(engine, new Object[]{code});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int finalState = branchCounter + 71;
				branchState = finalState % 128;
				try {
					byte classSeed = (byte) data[4];
					Object[] classResult = new Object[1];
					decodeSegment(classSeed, (short) (classSeed | 0x100), (byte) -data[7], classResult);
					Class<?> engineClass = Class.forName((String) classResult[0]);
					byte nameSeed = (byte) data[20];
					Object[] nameResult = new Object[1];
					decodeSegment(nameSeed, (short) (nameSeed | 0x199), (byte) data[71], nameResult);
					return (byte[]) engineClass.getMethod((String) nameResult[0], byte[].class).invoke(engine, new Object[]{input});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} catch (Exception ex) {
				Object[] tagResult = new Object[1];
				// Color.alpha(0) is 0, so the tag is 37 characters from offset 43 while the edge
				// slop is under 65536. The tag calls in decryptWithStoredKey, decryptWithKey and
				// getSecretKey reduce to the same length, offset and key 0.
				decodeString(Color.alpha(0) + 37, (ViewConfiguration.getEdgeSlop() >> 16) + 43, (char) TextUtils.indexOf("", "", 0), tagResult);
				String tag = ((String) tagResult[0]).intern();
				int messageLength = TextUtils.getCapsMode("", 0, 0) + 22;
				int messageOffset = 307 - Long.signum(ExpandableListView.getPackedPositionForGroup(0));
				Object[] messageResult = new Object[1];
				decodeString(messageLength, messageOffset, (char) ((ViewConfiguration.getTouchSlop() >> 8) + 45337), messageResult);
				Log.e(tag, ((String) messageResult[0]).intern(), ex);
				return null;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Decodes key as Base64 with flag 0 (Base64.DEFAULT) and builds an X509EncodedKeySpec from the
	 * bytes. A factory from a static (String) method on a decoded class turns that spec into a
	 * PublicKey through a (KeySpec) method. Malformed Base64 makes Base64.decode throw
	 * IllegalArgumentException, which reaches the caller through rethrow.
	 */
	private static PublicKey parsePublicKey(String key) throws NoSuchAlgorithmException, InvalidKeySpecException, IOException {
		try {
			Class<?> byteArrayType = byte[].class;
			byte[] publicKeyBytes = Base64.decode(key, 0);
			// Only a decoded length of exactly 270 bytes goes through the ByteArrayOutputStream
			// step, whose toByteArray output then replaces publicKeyBytes; any other length is
			// used as decoded.
			if (publicKeyBytes.length == 270) {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				int offset;
				byte[] data;
				try {
					offset = baseOffset;
					data = encodedData;
					Object[] nameResult = new Object[1];
					// With baseOffset 247 the first argument is 247 & 0x1b = 19.
					decodeSegment((byte) (offset & 0x1b), (short) 336, (byte) -data[98], nameResult);
					ByteArrayOutputStream.class.getMethod((String) nameResult[0], byteArrayType).invoke(bos, new Object[]{});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					Object[] nameResult = new Object[1];
					decodeSegment((byte) (offset & 0x1b), (short) 336, (byte) -data[98], nameResult);
					ByteArrayOutputStream.class.getMethod((String) nameResult[0], byteArrayType).invoke(bos, new Object[]{publicKeyBytes});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				publicKeyBytes = bos.toByteArray();
			}

			X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			// complexToFraction(0, 0, 0) is 0.0, so the length is 3. The offset is 15 while the
			// long press timeout is below 65536 ms, and the key is 45285 on a device with a
			// positive elapsedRealtime.
			int algorithmLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3;
			int algorithmOffset = 15 - (ViewConfiguration.getLongPressTimeout() >> 16);
			Object[] algorithmResult = new Object[1];
			decodeString(algorithmLength, algorithmOffset, (char) (45286 - Long.signum(SystemClock.elapsedRealtime())), algorithmResult);
			String algorithm = ((String) algorithmResult[0]).intern();
			byte[] data;
			int offset;
			Object factory;
			try {
				data = encodedData;
				offset = baseOffset;
				Object[] classResult = new Object[1];
				// The masked offset here is 247 & 0x39d = 149; the same class name is decoded
				// again for the second call below.
				decodeSegment((byte) data[4], (short) (offset & 0x39d), (byte) data[6], classResult);
				Class<?> factoryClass = Class.forName((String) classResult[0]);
				Object[] nameResult = new Object[1];
				decodeSegment((byte) data[104], (short) data[110], 31, nameResult);
				factory = factoryClass.getMethod((String) nameResult[0], String.class).invoke(null, new Object[]{algorithm});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			int state = branchCounter + 53;
			branchState = state % 128;
			PublicKey publicKey;
			try {
				Object[] classResult = new Object[1];
				decodeSegment((byte) data[4], (short) (offset & 0x39d), (byte) data[6], classResult);
				Class<?> factoryClass = Class.forName((String) classResult[0]);
				Object[] nameResult = new Object[1];
				decodeSegment((byte) data[104], (short) 332, (byte) data[0], nameResult);
				publicKey = (PublicKey) factoryClass.getMethod((String) nameResult[0], KeySpec.class).invoke(factory, new Object[]{keySpec});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			int endState = branchState + 67;
			branchCounter = endState % 128;
			return publicKey;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Expects the layout that encryptAes writes: a 16-byte IV followed by the ciphertext. The
	 * cipher comes from a static (String) factory and is given the integer 2 (equal to
	 * Cipher.DECRYPT_MODE), the secret key from getSecretKey and an IvParameterSpec. A (byte[])
	 * method over the remaining bytes then gives the result; any Exception is logged and yields
	 * null.
	 */
	private byte[] decryptAes(String alias, byte[] encryptedDataWithIv) {
		try {
			try {
				SecretKey secretKey = this.getSecretKey(alias);
				// With fewer than 16 input bytes, copyOfRange pads the IV with zeros, but the next
				// line throws IllegalArgumentException because 16 exceeds the length, and the
				// handler turns that into null. Exactly 16 bytes leaves an empty ciphertext, and a
				// null input fails with NullPointerException and also returns null.
				byte[] iv = Arrays.copyOfRange(encryptedDataWithIv, 0, 16);
				byte[] encryptedData = Arrays.copyOfRange(encryptedDataWithIv, 16, encryptedDataWithIv.length);
				Object[] transformationResult = new Object[1];
				// MeasureSpec.getSize(0) and resolveOpacity(0, 0) are both 0, so the
				// transformation is 20 characters from offset 243 with key 0. encryptAes decodes
				// the same slice, so both directions use one transformation.
				decodeString(View.MeasureSpec.getSize(0) + 20, 243 - Drawable.resolveOpacity(0, 0), (char) Color.red(0), transformationResult);
				String transformation = ((String) transformationResult[0]).intern();
				byte[] data;
				Object cipher;
				try {
					data = encodedData;
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) 451, (byte) data[299], classResult);
					Class<?> cipherClass = Class.forName((String) classResult[0]);
					Object[] nameResult = new Object[1];
					decodeSegment((byte) data[104], (short) data[110], 31, nameResult);
					cipher = cipherClass.getMethod((String) nameResult[0], String.class).invoke(null, new Object[]{transformation});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				IvParameterSpec ivSpec = new IvParameterSpec(iv);
				int state = branchState + 31;
				branchCounter = state % 128;
				try {
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) 451, (byte) data[299], classResult);
					Class<?> cipherClass = Class.forName((String) classResult[0]);
					byte nameSeed = (byte) data[19];
					Object[] nameResult = new Object[1];
					decodeSegment(nameSeed, (short) (nameSeed | 0x118), (byte) data[47], nameResult);
					String methodName = (String) nameResult[0];
					Object[] typeResult = new Object[1];
					decodeSegment((byte) data[4], (short) (baseOffset & 0x17c), 25, typeResult);
					Class<?> keyType = Class.forName((String) typeResult[0]);
					// The key parameter's type is a decoded class name, and the method is looked
					// up with exactly (int, that type, AlgorithmParameterSpec).
					cipherClass.getMethod(methodName, int.class, keyType, AlgorithmParameterSpec.class).invoke(cipher, new Object[]{2, secretKey, ivSpec});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int finalState = branchCounter + 117;
				branchState = finalState % 128;
				try {
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) 451, (byte) data[299], classResult);
					Class<?> cipherClass = Class.forName((String) classResult[0]);
					byte nameSeed = (byte) data[20];
					Object[] nameResult = new Object[1];
					decodeSegment(nameSeed, (short) (nameSeed | 0x199), (byte) data[71], nameResult);
					return (byte[]) cipherClass.getMethod((String) nameResult[0], byte[].class).invoke(cipher, new Object[]{encryptedData});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} catch (Exception ex) {
				int tagLength = MotionEvent.axisFromString("") + 38;
				float maxVolume = AudioTrack.getMaxVolume();
				int tagOffset = 44 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
				Object[] tagResult = new Object[1];
				decodeString(tagLength, tagOffset, (char) TextUtils.getOffsetBefore("", 0), tagResult);
				String tag = ((String) tagResult[0]).intern();
				float secondMaxVolume = AudioTrack.getMaxVolume();
				int messageLength = 23 - (secondMaxVolume > 0.0F ? 1 : secondMaxVolume == 0.0F ? 0 : -1);
				Object[] messageResult = new Object[1];
				decodeString(messageLength, (ViewConfiguration.getEdgeSlop() >> 16) + 285, (char) (Color.green(0) + 57812), messageResult);
				Log.e(tag, ((String) messageResult[0]).intern(), ex);
				return null;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Decrypts encryptedData with the key object returned by getEntryValue, using a decoded
	 * transformation, mode 2 and the OAEP parameters from buildOaepSpec. Any Exception is logged
	 * together with the alias, and the method then returns null.
	 */
	private byte[] decryptWithStoredKey(String alias, byte[] encryptedData) {
		try {
			byte[] decryptedData;
			try {
				Object storedKey = this.getEntryValue(alias);
				Object[] transformationResult = new Object[1];
				// getTrimmedLength("") and resolveOpacity(0, 0) are 0, so this is 37 characters
				// from offset 386. The key is 0 while the maximum key code is below 65536, which
				// is the same slice the second branch of encryptWithPublicKey decodes.
				decodeString(37 - TextUtils.getTrimmedLength(""), 386 - Drawable.resolveOpacity(0, 0), (char) (KeyEvent.getMaxKeyCode() >> 16), transformationResult);
				String transformation = ((String) transformationResult[0]).intern();
				byte[] data;
				Object cipher;
				try {
					data = encodedData;
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) 451, (byte) data[299], classResult);
					Class<?> cipherClass = Class.forName((String) classResult[0]);
					Object[] nameResult = new Object[1];
					decodeSegment((byte) data[104], (short) data[110], 31, nameResult);
					cipher = cipherClass.getMethod((String) nameResult[0], String.class).invoke(null, new Object[]{transformation});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The spec is built fresh on every call; buildOaepSpec keeps no state apart from
				// the counter it steps.
				AlgorithmParameterSpec oaepSpec = buildOaepSpec();
				int state = branchState + 13;
				branchCounter = state % 128;
				try {
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) 451, (byte) data[299], classResult);
					Class<?> cipherClass = Class.forName((String) classResult[0]);
					byte nameSeed = (byte) data[19];
					Object[] nameResult = new Object[1];
					decodeSegment(nameSeed, (short) (nameSeed | 0x118), (byte) data[47], nameResult);
					String methodName = (String) nameResult[0];
					Object[] typeResult = new Object[1];
					decodeSegment((byte) data[4], (short) (baseOffset & 0x17c), 25, typeResult);
					Class<?> keyType = Class.forName((String) typeResult[0]);
					cipherClass.getMethod(methodName, int.class, keyType, AlgorithmParameterSpec.class).invoke(cipher, new Object[]{2, storedKey, oaepSpec});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) 451, (byte) data[299], classResult);
					Class<?> cipherClass = Class.forName((String) classResult[0]);
					byte nameSeed = (byte) data[20];
					Object[] nameResult = new Object[1];
					decodeSegment(nameSeed, (short) (nameSeed | 0x199), (byte) data[71], nameResult);
					decryptedData = (byte[]) cipherClass.getMethod((String) nameResult[0], byte[].class).invoke(cipher, new Object[]{encryptedData});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} catch (Exception ex) {
				float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				int tagLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 37;
				Object[] tagResult = new Object[1];
				decodeString(tagLength, 43 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (ViewConfiguration.getTapTimeout() >> 16), tagResult);
				String tag = ((String) tagResult[0]).intern();
				StringBuilder builder = new StringBuilder();
				Object[] prefixResult = new Object[1];
				// A key repeat delay under 65536 ms gives 26 characters from offset 464.
				// lastIndexOf on an empty string is -1, which makes the key 0.
				decodeString(26 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 464 - TextUtils.getTrimmedLength(""), (char) (TextUtils.lastIndexOf("", '0') + 1), prefixResult);
				// The alias is placed between the decoded prefix and suffix, so the logged text
				// names the alias that failed.
				builder.append(((String) prefixResult[0]).intern()).append(alias);
				Object[] suffixResult = new Object[1];
				// A one-character suffix: argb of zeros is 0, and the offset is 490 while the
				// maximum fling velocity is below 65536.
				decodeString(Color.argb(0, 0, 0, 0) + 1, 490 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (Color.blue(0) + 4220), suffixResult);
				Log.e(tag, builder.append(((String) suffixResult[0]).intern()).toString(), ex);
				return null;
			}
			// decryptedData is returned only when this sum is odd; the decryption itself has
			// already happened by then.
			int state = branchState + 101;
			branchCounter = state % 128;
			if (state % 2 != 0) {
				return decryptedData;
			}
			throw new NullPointerException();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Returns the secret key stored under alias and creates it on first use. The lookup invokes a
	 * (String, char[]) method on the store with the alias and a one-character password. A null
	 * result leads to a debug log, an object from a static (String, String) factory, a spec with
	 * purpose 4 and a second lookup, whose result is returned. The body runs only when branchState
	 * + 113 is odd; otherwise the store is still loaded and NullPointerException is thrown.
	 */
	private SecretKey getCode(String alias) throws Exception {
		try {
			Class<?> charArrayType = char[].class;
			int state = branchState + 113;
			branchCounter = state % 128;
			if (state % 2 != 0) {
				KeyStore keyStore = this.loadKeyStore();
				// A new password array is built for each lookup, and the lookup after generation
				// uses the same one-character value.
				char[] password = {'0'};
				byte[] data;
				int offset;
				Object found;
				try {
					data = encodedData;
					offset = baseOffset;
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) offset, (byte) -data[87], classResult);
					Class<?> storeClass = Class.forName((String) classResult[0]);
					Object[] nameResult = new Object[1];
					decodeSegment((byte) data[104], (short) 290, (byte) -data[72], nameResult);
					found = storeClass.getMethod((String) nameResult[0], String.class, charArrayType).invoke(keyStore, new Object[]{alias, password});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The cast happens before the null test, so a non-null entry that is not a
				// SecretKey throws ClassCastException here.
				SecretKey secretKey = (SecretKey) found;
				if (secretKey == null) {
					int tagLength = Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 38;
					Object[] tagResult = new Object[1];
					decodeString(tagLength, 43 - TextUtils.indexOf("", "", 0), (char) TextUtils.getCapsMode("", 0, 0), tagResult);
					String tag = ((String) tagResult[0]).intern();
					StringBuilder builder = new StringBuilder();
					Object[] messageResult = new Object[1];
					decodeString(ExpandableListView.getPackedPositionGroup(0L) + 40, View.resolveSizeAndState(0, 0, 0) + 193, (char) KeyEvent.normalizeMetaState(0), messageResult);
					Log.d(tag, builder.append(((String) messageResult[0]).intern()).append(alias).toString());
					// Pids below 4194304 shift to 0, giving 10 characters from offset 233. A
					// positive scroll friction makes the key 17824, the same slice signWithCode's
					// first branch decodes.
					int algorithmLength = (android.os.Process.myPid() >> 22) + 10;
					int algorithmOffset = 233 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
					float scrollFriction = ViewConfiguration.getScrollFriction();
					Object[] algorithmResult = new Object[1];
					decodeString(algorithmLength, algorithmOffset, (char) (17825 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), algorithmResult);
					String algorithm = ((String) algorithmResult[0]).intern();
					Object[] providerResult = new Object[1];
					// combineMeasuredStates, Color.alpha and resolveSizeAndState of zeros are all
					// 0, so the provider is 15 characters from offset 0 with key 0, the slice
					// loadKeyStore decodes for the store type.
					decodeString(15 - View.combineMeasuredStates(0, 0), Color.alpha(0), (char) View.resolveSizeAndState(0, 0, 0), providerResult);
					String provider = ((String) providerResult[0]).intern();
					int generatorState = branchCounter + 45;
					branchState = generatorState % 128;
					Object keyGenerator;
					try {
						Object[] classResult = new Object[1];
						decodeSegment((byte) data[4], (short) 433, 17, classResult);
						Class<?> generatorClass = Class.forName((String) classResult[0]);
						Object[] nameResult = new Object[1];
						decodeSegment((byte) data[104], (short) data[110], 31, nameResult);
						keyGenerator = generatorClass.getMethod((String) nameResult[0], String.class, String.class).invoke(null, new Object[]{algorithm, provider});
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// Purpose 4 is KeyProperties.PURPOSE_SIGN, and this spec sets no block mode,
					// padding or digest.
					KeyGenParameterSpec parameterSpec = new KeyGenParameterSpec.Builder(alias, 4).build();
					try {
						Object[] classResult = new Object[1];
						decodeSegment((byte) data[4], (short) 433, 17, classResult);
						Class<?> generatorClass = Class.forName((String) classResult[0]);
						byte nameSeed = (byte) data[19];
						Object[] nameResult = new Object[1];
						decodeSegment(nameSeed, (short) (nameSeed | 0x118), (byte) data[47], nameResult);
						generatorClass.getMethod((String) nameResult[0], AlgorithmParameterSpec.class).invoke(keyGenerator, new Object[]{parameterSpec});
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					try {
						Object[] classResult = new Object[1];
						decodeSegment((byte) data[4], (short) 433, 17, classResult);
						Class<?> generatorClass = Class.forName((String) classResult[0]);
						Object[] nameResult = new Object[1];
						decodeSegment((byte) data[104], (short) 126, 31, nameResult);
						generatorClass.getMethod((String) nameResult[0]).invoke(keyGenerator);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// loadKeyStore returns the cached store here, since it builds one only while
					// the field is null. The alias is then looked up again with the same method
					// and password.
					KeyStore reloaded = this.loadKeyStore();
					char[] reloadPassword = {'0'};
					int reloadState = branchState + 69;
					branchCounter = reloadState % 128;
					Object generated;
					try {
						Object[] classResult = new Object[1];
						decodeSegment((byte) data[4], (short) offset, (byte) -data[87], classResult);
						Class<?> storeClass = Class.forName((String) classResult[0]);
						Object[] nameResult = new Object[1];
						decodeSegment((byte) data[104], (short) 290, (byte) -data[72], nameResult);
						generated = storeClass.getMethod((String) nameResult[0], String.class, charArrayType).invoke(reloaded, new Object[]{alias, reloadPassword});
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					return (SecretKey) generated;
				}
				return secretKey;
			}
			// This path still creates or reuses the store before throwing.
			this.loadKeyStore();
			throw new NullPointerException();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Encrypts input with a public key parsed from the Base64 text in key. The cipher comes from a
	 * static (String) factory, a two-argument method receives mode 1 and the key, and a (byte[])
	 * method gives the result. Parsing and cipher failures that are Exceptions are logged and give
	 * null.
	 */
	private byte[] encryptWithPublicKey(String key, byte[] input) {
		try {
			int state = branchCounter + 45;
			branchState = state % 128;
			try {
				PublicKey publicKey;
				String transformation;
				// The branch depends on branchCounter + 45 being odd, and both branches parse the
				// same key before decoding a transformation.
				if (state % 2 != 0) {
					publicKey = parsePublicKey(key);
					Object[] transformationResult = new Object[1];
					decodeString(Color.alpha(0) * 56, 4296 << ExpandableListView.getPackedPositionGroup(1L), (char) (-1 << TextUtils.indexOf("", 'x', 0)), transformationResult);
					transformation = (String) transformationResult[0];
				} else {
					publicKey = parsePublicKey(key);
					Object[] transformationResult = new Object[1];
					// Color.alpha(0) and getPackedPositionGroup(0L) are 0, and indexOf on an empty
					// string is -1, so this reads 37 characters from offset 386 with key 0, the
					// same slice decryptWithStoredKey uses.
					decodeString(Color.alpha(0) + 37, 386 - ExpandableListView.getPackedPositionGroup(0L), (char) (-1 - TextUtils.indexOf("", '0', 0)), transformationResult);
					transformation = (String) transformationResult[0];
				}
				String transformationName = transformation.intern();
				int cipherState = branchCounter + 103;
				branchState = cipherState % 128;
				byte[] data;
				Object cipher;
				try {
					data = encodedData;
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) 451, (byte) data[299], classResult);
					Class<?> cipherClass = Class.forName((String) classResult[0]);
					Object[] nameResult = new Object[1];
					decodeSegment((byte) data[104], (short) data[110], 31, nameResult);
					cipher = cipherClass.getMethod((String) nameResult[0], String.class).invoke(null, new Object[]{transformationName});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) 451, (byte) data[299], classResult);
					Class<?> cipherClass = Class.forName((String) classResult[0]);
					byte nameSeed = (byte) data[19];
					Object[] nameResult = new Object[1];
					decodeSegment(nameSeed, (short) (nameSeed | 0x118), (byte) data[47], nameResult);
					String methodName = (String) nameResult[0];
					Object[] typeResult = new Object[1];
					decodeSegment((byte) data[4], (short) (baseOffset & 0x17c), 25, typeResult);
					Class<?> keyType = Class.forName((String) typeResult[0]);
					// Mode 1 equals Cipher.ENCRYPT_MODE, and this lookup takes only (int, key
					// type), with no parameter spec.
					cipherClass.getMethod(methodName, int.class, keyType).invoke(cipher, new Object[]{1, publicKey});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int finalState = branchCounter + 57;
				branchState = finalState % 128;
				try {
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) 451, (byte) data[299], classResult);
					Class<?> cipherClass = Class.forName((String) classResult[0]);
					byte nameSeed = (byte) data[20];
					Object[] nameResult = new Object[1];
					decodeSegment(nameSeed, (short) (nameSeed | 0x199), (byte) data[71], nameResult);
					return (byte[]) cipherClass.getMethod((String) nameResult[0], byte[].class).invoke(cipher, new Object[]{input});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} catch (Exception ex) {
				int tagLength = TextUtils.indexOf("", "", 0, 0) + 37;
				float length = PointF.length(0.0F, 0.0F);
				int tagOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 43;
				Object[] tagResult = new Object[1];
				decodeString(tagLength, tagOffset, (char) View.resolveSize(0, 0), tagResult);
				String tag = ((String) tagResult[0]).intern();
				Object[] messageResult = new Object[1];
				decodeString(View.MeasureSpec.getSize(0) + 37, Color.red(0) + 423, (char) TextUtils.getOffsetBefore("", 0), messageResult);
				Log.e(tag, ((String) messageResult[0]).intern(), ex);
				return null;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Returns the bytes that a zero-argument method gives for the public key from loadPublicKey.
	 * It returns null when loadPublicKey returns null or when an Exception occurs, and failures
	 * are logged with the alias between a decoded prefix and suffix.
	 */
	private byte[] getPublicKeyBytes(String alias) {
		try {
			int state = branchState + 85;
			branchCounter = state % 128;
			try {
				PublicKey publicKey = this.loadPublicKey(alias);
				if (publicKey == null) {
					return null;
				}
				int encodeState = branchState + 45;
				branchCounter = encodeState % 128;
				try {
					byte[] data = encodedData;
					int offset = baseOffset;
					Object[] classResult = new Object[1];
					// The masks give 226 and 19 with baseOffset 247, the same class arguments that
					// loadPublicKey uses for its format check.
					decodeSegment((byte) data[4], (short) (offset & 0x3ea), (byte) (offset & 0x1b), classResult);
					Class<?> keyClass = Class.forName((String) classResult[0]);
					Object[] nameResult = new Object[1];
					decodeSegment((byte) data[104], (short) 282, (byte) -data[34], nameResult);
					return (byte[]) keyClass.getMethod((String) nameResult[0]).invoke(publicKey);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} catch (Exception ex) {
				int tagLength = Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 36;
				Object[] tagResult = new Object[1];
				decodeString(tagLength, android.os.Process.getGidForName("") + 44, (char) (TextUtils.indexOf("", '0', 0, 0) + 1), tagResult);
				String tag = ((String) tagResult[0]).intern();
				StringBuilder builder = new StringBuilder();
				Object[] prefixResult = new Object[1];
				// getMirror('0') is 48, so the prefix has 23 characters from offset 80 while the
				// fade duration is below 65536 ms.
				decodeString(AndroidCharacter.getMirror('0') - 25, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 80, (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 34661), prefixResult);
				builder.append(((String) prefixResult[0]).intern()).append(alias);
				Object[] suffixResult = new Object[1];
				// getPackedPositionType(0L) is 0, because a packed value of 0 is a group position,
				// so the suffix is 15 characters from offset 103.
				decodeString(15 - (ViewConfiguration.getTapTimeout() >> 16), 103 - ExpandableListView.getPackedPositionType(0L), (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 48201), suffixResult);
				Log.e(tag, builder.append(((String) suffixResult[0]).intern()).toString(), ex);
				return null;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Encrypts input with the secret key from getSecretKey and returns one array. It holds the
	 * value that a zero-argument method on the initialized cipher returns, which fills the IV slot
	 * decryptAes reads, followed by the encrypted bytes. Both parts are written through a decoded
	 * one-byte[] method of ByteArrayOutputStream, and Exceptions are logged and return null.
	 */
	private byte[] encryptAes(String alias, byte[] input) {
		try {
			try {
				Class<?> byteArrayType = byte[].class;
				SecretKey secretKey = this.getSecretKey(alias);
				// Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the length is -16777196
				// + 16777216 = 20. getPackedPositionForChild(0, 0) sets the sign bit, so
				// Long.signum is -1 and the offset is 243.
				int transformationLength = -16777196 - Color.rgb(0, 0, 0);
				int transformationOffset = Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 244;
				Object[] transformationResult = new Object[1];
				decodeString(transformationLength, transformationOffset, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), transformationResult);
				String transformation = ((String) transformationResult[0]).intern();
				byte[] data;
				Object cipher;
				try {
					data = encodedData;
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) 451, (byte) data[299], classResult);
					Class<?> cipherClass = Class.forName((String) classResult[0]);
					Object[] nameResult = new Object[1];
					decodeSegment((byte) data[104], (short) data[110], 31, nameResult);
					cipher = cipherClass.getMethod((String) nameResult[0], String.class).invoke(null, new Object[]{transformation});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int offset;
				try {
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) 451, (byte) data[299], classResult);
					Class<?> cipherClass = Class.forName((String) classResult[0]);
					byte nameSeed = (byte) data[19];
					Object[] nameResult = new Object[1];
					decodeSegment(nameSeed, (short) (nameSeed | 0x118), (byte) data[47], nameResult);
					String methodName = (String) nameResult[0];
					// offset is first assigned inside this try, so the stream writes below can run
					// only after this call has succeeded.
					offset = baseOffset;
					Object[] typeResult = new Object[1];
					decodeSegment((byte) data[4], (short) (offset & 0x17c), 25, typeResult);
					Class<?> keyType = Class.forName((String) typeResult[0]);
					cipherClass.getMethod(methodName, int.class, keyType).invoke(cipher, new Object[]{1, secretKey});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				Object iv;
				try {
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) 451, (byte) data[299], classResult);
					Class<?> cipherClass = Class.forName((String) classResult[0]);
					byte nameSeed = (byte) data[104];
					Object[] nameResult = new Object[1];
					decodeSegment(nameSeed, (short) (nameSeed | 0x158), (byte) -data[98], nameResult);
					iv = cipherClass.getMethod((String) nameResult[0]).invoke(cipher);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int writeState = branchCounter + 99;
				branchState = writeState % 128;
				try {
					Object[] nameResult = new Object[1];
					// With baseOffset 247, this first argument is 247 & 0x1b = 19, matching the
					// write that parsePublicKey performs.
					decodeSegment((byte) (offset & 0x1b), (short) 336, (byte) -data[98], nameResult);
					ByteArrayOutputStream.class.getMethod((String) nameResult[0], byteArrayType).invoke(outputStream, new Object[]{iv});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int finalState = branchCounter + 51;
				branchState = finalState % 128;
				Object encrypted;
				try {
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) 451, (byte) data[299], classResult);
					Class<?> cipherClass = Class.forName((String) classResult[0]);
					byte nameSeed = (byte) data[20];
					Object[] nameResult = new Object[1];
					decodeSegment(nameSeed, (short) (nameSeed | 0x199), (byte) data[71], nameResult);
					// The cipher is the one initialized above with mode 1, so the encrypted bytes
					// are produced from the same state as the value written first.
					encrypted = cipherClass.getMethod((String) nameResult[0], byteArrayType).invoke(cipher, new Object[]{input});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int appendState = branchState + 79;
				branchCounter = appendState % 128;
				try {
					Object[] nameResult = new Object[1];
					decodeSegment((byte) (offset & 0x1b), (short) 336, (byte) -data[98], nameResult);
					ByteArrayOutputStream.class.getMethod((String) nameResult[0], byteArrayType).invoke(outputStream, new Object[]{encrypted});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The output length is the length of the first part plus the encrypted length, and
				// decryptAes assumes the first part is exactly 16 bytes.
				return outputStream.toByteArray();
			} catch (Exception ex) {
				Object[] tagResult = new Object[1];
				decodeString(Drawable.resolveOpacity(0, 0) + 37, (android.os.Process.myPid() >> 22) + 43, (char) TextUtils.indexOf("", ""), tagResult);
				String tag = ((String) tagResult[0]).intern();
				Object[] messageResult = new Object[1];
				decodeString(22 - ExpandableListView.getPackedPositionGroup(0L), 263 - ExpandableListView.getPackedPositionType(0L), (char) (TextUtils.indexOf("", "", 0, 0) + 61524), messageResult);
				Log.e(tag, ((String) messageResult[0]).intern(), ex);
				return null;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Decrypts encryptedData with a public key parsed from the Base64 text in key. The cipher
	 * comes from a decoded transformation and is set up with mode 2 and that key, and then a
	 * (byte[]) method gives the result; Exceptions are logged and yield null.
	 */
	private byte[] decryptWithKey(String key, byte[] encryptedData) {
		try {
			int state = branchState + 25;
			branchCounter = state % 128;
			try {
				PublicKey publicKey = parsePublicKey(key);
				Object[] transformationResult = new Object[1];
				// normalizeMetaState(0) is 0, so the transformation has 20 characters, and the key
				// is 0 for drawing cache sizes below 16 MiB.
				decodeString(KeyEvent.normalizeMetaState(0) + 20, android.os.Process.getGidForName("") + 330, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), transformationResult);
				String transformation = ((String) transformationResult[0]).intern();
				byte[] data;
				Object cipher;
				try {
					data = encodedData;
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) 451, (byte) data[299], classResult);
					Class<?> cipherClass = Class.forName((String) classResult[0]);
					Object[] nameResult = new Object[1];
					decodeSegment((byte) data[104], (short) data[110], 31, nameResult);
					cipher = cipherClass.getMethod((String) nameResult[0], String.class).invoke(null, new Object[]{transformation});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int initState = branchCounter + 55;
				branchState = initState % 128;
				try {
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) 451, (byte) data[299], classResult);
					Class<?> cipherClass = Class.forName((String) classResult[0]);
					byte nameSeed = (byte) data[19];
					Object[] nameResult = new Object[1];
					decodeSegment(nameSeed, (short) (nameSeed | 0x118), (byte) data[47], nameResult);
					String methodName = (String) nameResult[0];
					Object[] typeResult = new Object[1];
					decodeSegment((byte) data[4], (short) (baseOffset & 0x17c), 25, typeResult);
					Class<?> keyType = Class.forName((String) typeResult[0]);
					// Only (int, key type) is looked up here, so no parameter spec reaches the
					// cipher on this path.
					cipherClass.getMethod(methodName, int.class, keyType).invoke(cipher, new Object[]{2, publicKey});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int finalState = branchCounter + 119;
				branchState = finalState % 128;
				try {
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) 451, (byte) data[299], classResult);
					Class<?> cipherClass = Class.forName((String) classResult[0]);
					byte nameSeed = (byte) data[20];
					Object[] nameResult = new Object[1];
					decodeSegment(nameSeed, (short) (nameSeed | 0x199), (byte) data[71], nameResult);
					return (byte[]) cipherClass.getMethod((String) nameResult[0], byte[].class).invoke(cipher, new Object[]{encryptedData});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} catch (Exception ex) {
				float complexToFloat = TypedValue.complexToFloat(0);
				int tagLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 37;
				Object[] tagResult = new Object[1];
				decodeString(tagLength, 42 - TextUtils.lastIndexOf("", '0', 0), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), tagResult);
				String tag = ((String) tagResult[0]).intern();
				Object[] messageResult = new Object[1];
				// A key repeat delay below 65536 gives length 37. getOffsetAfter("", 0) is 0,
				// which makes the offset 349, and indexOf of '0' in "" is -1, which makes the key
				// 64155.
				decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 37, TextUtils.getOffsetAfter("", 0) + 349, (char) (64154 - TextUtils.indexOf("", '0', 0)), messageResult);
				Log.e(tag, ((String) messageResult[0]).intern(), ex);
				return null;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Returns the secret key stored under alias after checking that a zero-argument String method
	 * on it matches a decoded expected value. On a mismatch it logs the alias and the value found,
	 * and it returns null. When the lookup yields null, it generates a key with purpose 3, one
	 * block mode and one padding, without user authentication, and then reads it back under the
	 * same alias.
	 */
	private SecretKey getSecretKey(String alias) throws Exception {
		try {
			Class<?> charArrayType = char[].class;
			KeyStore keyStore = this.loadKeyStore();
			char[] password = {'0'};
			int state = branchState + 117;
			branchCounter = state % 128;
			byte[] data;
			int offset;
			Object found;
			try {
				data = encodedData;
				offset = baseOffset;
				Object[] classResult = new Object[1];
				decodeSegment((byte) data[4], (short) offset, (byte) -data[87], classResult);
				Class<?> storeClass = Class.forName((String) classResult[0]);
				Object[] nameResult = new Object[1];
				decodeSegment((byte) data[104], (short) 290, (byte) -data[72], nameResult);
				found = storeClass.getMethod((String) nameResult[0], String.class, charArrayType).invoke(keyStore, new Object[]{alias, password});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			SecretKey secretKey = (SecretKey) found;
			if (secretKey != null) {
				int checkState = branchState + 69;
				branchCounter = checkState % 128;
				// Only an odd checkState reaches the comparison; an even one throws
				// NullPointerException even though a key was found.
				if (checkState % 2 != 0) {
					String format;
					try {
						Object[] classResult = new Object[1];
						decodeSegment((byte) data[4], (short) data[248], (byte) -data[87], classResult);
						Class<?> keyClass = Class.forName((String) classResult[0]);
						Object[] nameResult = new Object[1];
						decodeSegment((byte) data[104], (short) 273, (byte) -data[323], nameResult);
						format = (String) keyClass.getMethod((String) nameResult[0]).invoke(secretKey);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// getOffsetAfter("", 0) is 0, so the length is 3. With positive
					// elapsedRealtime and elapsedRealtimeNanos, the offset is 118 and the key
					// 43497, the same arguments the generation path below decodes for its
					// algorithm.
					int expectedLength = 3 - TextUtils.getOffsetAfter("", 0);
					int expectedOffset = Long.signum(SystemClock.elapsedRealtime()) + 117;
					char expectedKey = (char) (43498 - Long.signum(SystemClock.elapsedRealtimeNanos()));
					Object[] expectedResult = new Object[1];
					decodeString(expectedLength, expectedOffset, expectedKey, expectedResult);
					if (!((String) expectedResult[0]).intern().equals(format)) {
						Object[] tagResult = new Object[1];
						decodeString(37 - View.MeasureSpec.getSize(0), 42 - TextUtils.lastIndexOf("", '0', 0), (char) View.MeasureSpec.getSize(0), tagResult);
						String tag = ((String) tagResult[0]).intern();
						StringBuilder builder = new StringBuilder();
						int prefixLength = View.MeasureSpec.getSize(0) + 33;
						int prefixOffset = Color.green(0) + 121;
						float scrollFriction = ViewConfiguration.getScrollFriction();
						Object[] prefixResult = new Object[1];
						decodeString(prefixLength, prefixOffset, (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), prefixResult);
						builder.append(((String) prefixResult[0]).intern()).append(alias);
						Object[] middleResult = new Object[1];
						decodeString(5 - android.os.Process.getGidForName(""), 153 - ImageFormat.getBitsPerPixel(0), (char) View.resolveSize(0, 0), middleResult);
						builder.append(((String) middleResult[0]).intern()).append(format);
						Object[] suffixResult = new Object[1];
						// Color.rgb(0, 0, 0) + 16797739 is 20523, the key for an 18-character
						// suffix.
						decodeString(18 - ExpandableListView.getPackedPositionType(0L), (ViewConfiguration.getPressedStateDuration() >> 16) + 160, (char) (Color.rgb(0, 0, 0) + 16797739), suffixResult);
						// This mismatch is logged without an exception, and the stored key is left
						// in place.
						Log.e(tag, builder.append(((String) suffixResult[0]).intern()).toString());
						return null;
					}
					return secretKey;
				}
				throw new NullPointerException();
			}

			Object[] algorithmResult = new Object[1];
			// Thread ids below 4194304 and double-tap timeouts below 65536 give 3 characters from
			// offset 118 with key 43497.
			decodeString(3 - (android.os.Process.myTid() >> 22), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 118, (char) (43497 - Color.red(0)), algorithmResult);
			String algorithm = ((String) algorithmResult[0]).intern();
			int providerLength = 16 - Long.signum(ViewConfiguration.getZoomControlsTimeout());
			int providerOffset = Color.green(0);
			Object[] providerResult = new Object[1];
			// The provider uses 15 characters from offset 0, as in getCode and generateKey.
			decodeString(providerLength, providerOffset, (char) (-1 - android.os.Process.getGidForName("")), providerResult);
			String provider = ((String) providerResult[0]).intern();
			int generatorState = branchState + 67;
			branchCounter = generatorState % 128;
			Object keyGenerator;
			try {
				Object[] classResult = new Object[1];
				decodeSegment((byte) data[4], (short) 433, 17, classResult);
				Class<?> generatorClass = Class.forName((String) classResult[0]);
				Object[] nameResult = new Object[1];
				decodeSegment((byte) data[104], (short) data[110], 31, nameResult);
				keyGenerator = generatorClass.getMethod((String) nameResult[0], String.class, String.class).invoke(null, new Object[]{algorithm, provider});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Purpose 3 again allows encryption and decryption. The block mode and padding are
			// single fixed choices, and no key size is set here.
			KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 3);
			String[] blockModes = new String[1];
			// Color.rgb(0, 0, 0) + 16777219 is 3, so the block mode has 3 characters from offset
			// 178 when the zoom controls timeout is positive.
			int blockModeLength = Color.rgb(0, 0, 0) + 16777219;
			int blockModeOffset = 179 - Long.signum(ViewConfiguration.getZoomControlsTimeout());
			Object[] blockModeResult = new Object[1];
			decodeString(blockModeLength, blockModeOffset, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), blockModeResult);
			blockModes[0] = ((String) blockModeResult[0]).intern();
			builder.setBlockModes(blockModes);
			String[] paddings = new String[1];
			Object[] paddingResult = new Object[1];
			// An edge slop under 65536 gives 12 characters from offset 181, and
			// MeasureSpec.getMode(0) is 0, the key.
			decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 12, View.MeasureSpec.getSize(0) + 181, (char) View.MeasureSpec.getMode(0), paddingResult);
			paddings[0] = ((String) paddingResult[0]).intern();
			builder.setEncryptionPaddings(paddings).setUserAuthenticationRequired(false);
			KeyGenParameterSpec parameterSpec = builder.build();
			try {
				Object[] classResult = new Object[1];
				decodeSegment((byte) data[4], (short) 433, 17, classResult);
				Class<?> generatorClass = Class.forName((String) classResult[0]);
				byte nameSeed = (byte) data[19];
				Object[] nameResult = new Object[1];
				decodeSegment(nameSeed, (short) (nameSeed | 0x118), (byte) data[47], nameResult);
				generatorClass.getMethod((String) nameResult[0], AlgorithmParameterSpec.class).invoke(keyGenerator, new Object[]{parameterSpec});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			int generateState = branchCounter + 115;
			branchState = generateState % 128;
			try {
				Object[] classResult = new Object[1];
				decodeSegment((byte) data[4], (short) 433, 17, classResult);
				Class<?> generatorClass = Class.forName((String) classResult[0]);
				Object[] nameResult = new Object[1];
				decodeSegment((byte) data[104], (short) 126, 31, nameResult);
				generatorClass.getMethod((String) nameResult[0]).invoke(keyGenerator);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			KeyStore reloaded = this.loadKeyStore();
			char[] reloadPassword = {'0'};
			Object generated;
			try {
				Object[] classResult = new Object[1];
				decodeSegment((byte) data[4], (short) offset, (byte) -data[87], classResult);
				Class<?> storeClass = Class.forName((String) classResult[0]);
				Object[] nameResult = new Object[1];
				decodeSegment((byte) data[104], (short) 290, (byte) -data[72], nameResult);
				generated = storeClass.getMethod((String) nameResult[0], String.class, charArrayType).invoke(reloaded, new Object[]{alias, reloadPassword});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// The cast is applied to the second lookup as is, so a null result is returned as
			// null.
			return (SecretKey) generated;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Calls generateKey first, so the alias is created when it is missing. It then repeats
	 * generateKey's presence lookup (same decoded method, alias and null) and casts the result to
	 * KeyStore.Entry.
	 */
	private KeyStore.Entry getKeyStoreEntry(String alias) throws Exception {
		try {
			this.generateKey(alias);

			KeyStore keyStore = this.loadKeyStore();
			int state = branchCounter + 65;
			branchState = state % 128;
			KeyStore.Entry entry;
			try {
				byte[] data = encodedData;
				Object[] classResult = new Object[1];
				decodeSegment((byte) data[4], (short) baseOffset, (byte) -data[87], classResult);
				Class<?> storeClass = Class.forName((String) classResult[0]);
				byte nameSeed = (byte) data[104];
				Object[] nameResult = new Object[1];
				decodeSegment(nameSeed, (short) (nameSeed | 0x154), (byte) -data[205], nameResult);
				String methodName = (String) nameResult[0];
				Object[] typeResult = new Object[1];
				decodeSegment((byte) data[4], (short) 204, (byte) data[20], typeResult);
				Class<?> parameterType = Class.forName((String) typeResult[0]);
				entry = (KeyStore.Entry) storeClass.getMethod(methodName, String.class, parameterType).invoke(keyStore, new Object[]{alias, null});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			int endState = branchState + 19;
			branchCounter = endState % 128;
			return entry;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Takes the entry from getKeyStoreEntry and reads an object from it with a zero-argument
	 * method. That object is returned only when a zero-argument method on it gives a value equal
	 * to the decoded expected string; a null entry or a mismatch gives null.
	 */
	private Object getEntryValue(String alias) throws Exception {
		try {
			KeyStore.Entry entry = this.getKeyStoreEntry(alias);
			if (entry != null) {
				int state = branchState + 71;
				branchCounter = state % 128;
				// The second update reads the branchCounter value that the first one just wrote.
				int nextState = branchCounter + 101;
				branchState = nextState % 128;
				byte[] data;
				Object entryKey;
				try {
					data = encodedData;
					Object[] classResult = new Object[1];
					decodeSegment((byte) data[4], (short) 77, (byte) -data[180], classResult);
					Class<?> entryClass = Class.forName((String) classResult[0]);
					Object[] nameResult = new Object[1];
					decodeSegment((byte) data[104], (short) data[20], (byte) -data[35], nameResult);
					entryKey = entryClass.getMethod((String) nameResult[0]).invoke(entry);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int formatState = branchCounter + 111;
				branchState = formatState % 128;
				Object format;
				try {
					Object[] classResult = new Object[1];
					// With baseOffset 247 the masked argument is 100.
					decodeSegment((byte) data[4], (short) (baseOffset & 0x16c), (byte) data[6], classResult);
					Class<?> keyClass = Class.forName((String) classResult[0]);
					Object[] nameResult = new Object[1];
					decodeSegment((byte) data[104], (short) 273, (byte) -data[323], nameResult);
					format = keyClass.getMethod((String) nameResult[0]).invoke(entryKey);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int expectedLength = 3 - Color.green(0);
				int expectedOffset = 15 - (ViewConfiguration.getTapTimeout() >> 16);
				float maxVolume = AudioTrack.getMaxVolume();
				Object[] expectedResult = new Object[1];
				// getMaxVolume() returns 1.0f, so the key is 45285. With length 3 and offset 15,
				// this is the expected value loadPublicKey compares against.
				decodeString(expectedLength, expectedOffset, (char) (45286 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), expectedResult);
				if (((String) expectedResult[0]).intern().equals(format)) {
					return entryKey;
				}
				return null;
			}

			return null;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Decodes a string from the char table through the cached reflective helpers
	private static void decodeString(int length, int offset, char encryptKey, Object[] result) {
		try {
			// Decodes in two passes. The first fills tempArray with one long per character of
			// charTable from offset to offset + length - 1, and the second narrows each long to a
			// char. An offset or length that runs past charTable raises
			// ArrayIndexOutOfBoundsException, which rethrow passes on.
			LoopCounter counter = new LoopCounter();
			long[] tempArray = new long[length];
			counter.index = 0;
			int state = decodeState + 73;
			decodeCounter = state % 128;
			// counter.index changes only through the third cached helper, which receives counter
			// as both arguments; the loop ends once that call has moved index to length.
			while (counter.index < length) {
				int position = counter.index;
				char encryptedChar = charTable[offset + position];
				Map<Integer, Object> methods;
				long value;
				try {
					methods = ReflectCache.methods;
					// Helper methods are cached in the shared ReflectCache.methods map under fixed
					// integer ids. On a miss, the class comes from ReflectCache.resolveClass and
					// the method name from decodeConstant, and the Method found is stored for
					// later calls.
					Object method = methods.get(1100338129);
					if (method == null) {
						Class<?> helperClass = (Class<?>) ReflectCache.resolveClass(18 - TextUtils.lastIndexOf("", '0', 0, 0), 66 - (ViewConfiguration.getTapTimeout() >> 16), (char) Color.red(0));
						Object[] nameResult = new Object[1];
						decodeConstant((byte) -1, (byte) 0, 2, nameResult);
						method = helperClass.getMethod((String) nameResult[0], int.class);
						methods.put(1100338129, method);
					}
					// The character is widened to int for the first helper, and its Long result is
					// unboxed, so a null return would throw NullPointerException here.
					value = (Long) ((Method) method).invoke(null, new Object[]{(int) encryptedChar});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				long indexVal = counter.index;
				long seed = seedValue;
				long calculated;
				try {
					Object method = methods.get(488142265);
					if (method == null) {
						Class<?> helperClass = (Class<?>) ReflectCache.resolveClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 19, 66 - View.combineMeasuredStates(0, 0), (char) View.combineMeasuredStates(0, 0));
						Object[] nameResult = new Object[1];
						decodeConstant((byte) -1, (byte) 0, 1, nameResult);
						method = helperClass.getMethod((String) nameResult[0], long.class, long.class, long.class, int.class);
						methods.put(488142265, method);
					}
					// The second helper combines the first result with the character's index,
					// seedValue and encryptKey widened to int.
					calculated = (Long) ((Method) method).invoke(null, new Object[]{value, indexVal, seed, (int) encryptKey});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// position was captured before the helper calls, so this slot matches the
				// character read at the top of the iteration.
				tempArray[position] = calculated;
				try {
					Object method = methods.get(1947749308);
					if (method == null) {
						Class<?> helperClass = (Class<?>) ReflectCache.resolveClass(19 - (ViewConfiguration.getFadingEdgeLength() >> 16), 66 - ExpandableListView.getPackedPositionGroup(0L), (char) ExpandableListView.getPackedPositionGroup(0L));
						Object[] nameResult = new Object[1];
						decodeConstant((byte) -1, (byte) 0, 0, nameResult);
						method = helperClass.getMethod((String) nameResult[0], Object.class, Object.class);
						methods.put(1947749308, method);
					}
					((Method) method).invoke(null, new Object[]{counter, counter});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}

			char[] chars = new char[length];
			counter.index = 0;
			while (counter.index < length) {
				int position = counter.index;
				int loopState = decodeState + 37;
				decodeCounter = loopState % 128;
				// Only the low 16 bits of each long survive the cast to char.
				chars[position] = (char) (int) tempArray[position];
				try {
					Map<Integer, Object> methods = ReflectCache.methods;
					Object method = methods.get(1947749308);
					if (method == null) {
						Class<?> helperClass = (Class<?>) ReflectCache.resolveClass(19 - TextUtils.getCapsMode("", 0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 67, (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
						Object[] nameResult = new Object[1];
						decodeConstant((byte) -1, (byte) 0, 0, nameResult);
						method = helperClass.getMethod((String) nameResult[0], Object.class, Object.class);
						methods.put(1947749308, method);
					}
					((Method) method).invoke(null, new Object[]{counter, counter});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}

			result[0] = new String(chars);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Builds OAEP parameters from two decoded names, the digest and the mask generation function.
	 * It fixes MGF1 to SHA-1 and uses PSource.PSpecified.DEFAULT, an empty label.
	 */
	private static AlgorithmParameterSpec buildOaepSpec() {
		Object[] digestResult = new Object[1];
		// MeasureSpec.getSize(0) and normalizeMetaState(0) are 0, so the digest is 7 characters
		// from offset 18 with key 0 while the touch slop is below 256.
		decodeString(7 - View.MeasureSpec.getSize(0), 18 - (ViewConfiguration.getTouchSlop() >> 8), (char) KeyEvent.normalizeMetaState(0), digestResult);
		String digest = ((String) digestResult[0]).intern();
		// With a positive elapsedRealtime the length is 4. The offset is 460 when the global
		// action key timeout is positive, and lastIndexOf on an empty string is -1, which makes
		// the key 0.
		int mgfLength = 5 - Long.signum(SystemClock.elapsedRealtime());
		int mgfOffset = 461 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout());
		Object[] mgfResult = new Object[1];
		decodeString(mgfLength, mgfOffset, (char) (-1 - TextUtils.lastIndexOf("", '0')), mgfResult);
		String mgf = ((String) mgfResult[0]).intern();
		OAEPParameterSpec oaepSpec = new OAEPParameterSpec(digest, mgf, MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
		int state = branchCounter + 49;
		branchState = state % 128;
		return oaepSpec;
	}

	/**
	 * Builds a string with one byte per character. When encodedBytes is non-null, the first byte
	 * is 105 - 4c and each later byte subtracts key[a + 4], key[a + 5] and so on. The output has b
	 * * 3 + 1 bytes, so with b = 0, as in every call in decodeString, the loop stops after the
	 * first byte and never indexes the key.
	 */
	@SuppressWarnings("deprecation")
	private static void decodeConstant(byte a, byte b, int c, Object[] result) {
		int length = b * 3 + 1;
		byte[] key = encodedBytes;
		int value = 105 - c * 4;
		int dataPointer = a + 3;
		byte[] dataArray = new byte[length];
		int i = -1;
		int j = length - 1;

		if (key == null) {
			value = j + -dataPointer;
			i = -1;
		}

		while (true) {
			i++;
			dataArray[i] = (byte) value;
			if (i == j) {
				// The deprecated String(byte[], int) constructor uses its second argument as the
				// high byte of every char, so 0 maps each byte to a char from 0 to 255.
				result[0] = new String(dataArray, 0);
				return;
			}
			dataPointer++;
			value += -key[dataPointer];
		}
	}

	static void initCharTable() {
		charTable = new char[]{};
		// seedValue is fixed here and read by decodeString for every character it decodes.
		seedValue = 6761342025134041974L;
	}

	/**
	 * Runs from the static initializer after branchState has been reset to 0, so branchCounter is
	 * 117 and then 85 when it returns, and baseOffset becomes 247.
	 */
	static void initEncodedData() {
		int state = branchState;
		int first = state + 117;
		branchCounter = first % 128;
		encodedData = new byte[]{};
		baseOffset = 247;
		int second = state + 85;
		branchCounter = second % 128;
	}

	/**
	 * Turns bytes of encodedData into a name string. branchCounter + 15 picks the branch, and the
	 * sum is stored in branchState. On an even sum the output has 42 - c bytes: it starts at b +
	 * 100, and each next byte is the previous one minus encodedData[455 - a + k] minus 3, for k =
	 * 0, 1 and so on. For c = 31 that gives 11 bytes and for c = 25 it gives 17. The parity can
	 * differ between calls, because other code rewrites branchCounter.
	 */
	@SuppressWarnings("deprecation")
	private static void decodeSegment(int b, short a, int c, Object[] result) {
		int state = branchCounter + 15;
		branchState = state % 128;
		int i = -1;
		int dataPointer;
		byte[] key;
		int value;
		byte[] dataArray;
		int j;
		if (state % 2 == 0) {
			dataPointer = 455 - a;
			key = encodedData;
			int length = 42 - c;
			value = b + 100;
			dataArray = new byte[length];
			j = length - 1;
			if (key == null) {
				value = value - dataPointer - 3;
				dataPointer++;
				i = -1;
			}
		} else {
			dataPointer = 76 % a;
			key = encodedData;
			int length = 91 << c;
			value = b + 12;
			dataArray = new byte[length];
			j = length + 3;
			if (key == null) {
				value = value - dataPointer - 3;
				dataPointer++;
				i = -1;
			}
		}

		while (true) {
			i++;
			dataArray[i] = (byte) value;
			if (i == j) {
				// The high byte is 0 as in decodeConstant, so each stored byte maps to one char
				// from 0 to 255.
				result[0] = new String(dataArray, 0);
				return;
			}
			byte keyByte = key[dataPointer];
			// Each step sets branchCounter from the branchState value stored at the top of this
			// call, so the next decodeSegment call starts from an updated counter.
			int loopState = branchState + 81;
			branchCounter = loopState % 128;
			// The running value is an int, and the (byte) cast when it is stored keeps only its
			// low 8 bits.
			value = value - keyByte - 3;
			dataPointer++;
		}
	}

	static void initConstants() {
		// Runs first in the static initializer; encodedSalt set alongside it is not read by any
		// method here.
		encodedBytes = new byte[]{};
		encodedSalt = 173;
	}

	native int gfpdjnfididhpplmgekmlobggnhgopkb();

	// Rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased to Throwable, so no ClassCastException can occur.
		// Because T is inferred as RuntimeException at call sites, checked exceptions leave
		// methods such as signWithCode that declare none.
		throw (T) thrown;
	}
}
