/*
 * Controls a car box over Bluetooth LE for a rent, and falls back to a remote API for lock and
 * unlock when the box can't be reached. There are two entry paths. A started intent is checked
 * against the stored rent and the signed-in user, then a worker thread connects, authorizes, sends
 * one encrypted command and disconnects. A bound client calls reportSuccess to open a session that
 * relays status, car info and card events, then sends commands over it with lockCar2 or
 * unlockCar2. Each connection enables indications one characteristic at a time, writes the access
 * token in chunks to the authorize characteristic, then encrypts the command with the latest nonce
 * and the session key. Results go out as local broadcasts on the main thread; workerThread and
 * commandInProgress act as busy guards, cleared when a success or a non-busy failure is broadcast.
 */
package com.pelriria.android.core.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.WorkerThread;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.Accounts;
import com.pelriria.android.core.Keys;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.R;
import com.pelriria.android.core.bluetooth.Bluetooths;
import com.pelriria.android.core.common.InitContextDelegate;
import com.pelriria.android.core.common.InitializationException;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.mapper.RentMapperKt;
import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.model.CarBoxBluetoothAccessToken;
import com.pelriria.android.core.data.model.Rent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

/**
 * Works both as a bound service, through LocalBinder and the ICarBoxService methods, and as a
 * started service, through onStartCommand intents; both paths share the gatt, workerThread and
 * callback fields below.
 */
public class InversService
		extends Service
		implements ICarBoxService {

	/**
	 * GATT callback for the long-lived session opened by connectDevice. It walks the setup chain
	 * (discover, enable indications, write token chunks) and then keeps relaying notifications for
	 * the rent it was created with.
	 */
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	public class MyBluetoothGattCallback extends BluetoothGattCallback {

		/**
		 * Starts as the connect-phase callback; runBleCommand swaps in a command callback, so the
		 * disconnect outcome is reported to whoever sent the last command.
		 */
		private BleCallback callback;
		private Rent rent;
		/**
		 * Result of the most recent write to the command characteristic; read on disconnect to
		 * choose between onComplete and onFailure.
		 */
		private boolean commandSucceeded;

		public MyBluetoothGattCallback(Rent rent, BleCallback callback) {
			this.rent = rent;
			this.callback = callback;
		}

		/**
		 * Called by runBleCommand before each command, so the completion of that command reaches
		 * its own callback, not the one from connecting.
		 */
		public void setCallback(BleCallback callback) {
			this.callback = callback;
		}

		@Override
		public void onConnectionStateChange(@NonNull final BluetoothGatt gatt, final int status, final int newState) {
			// Services must be discovered before getService can find the notify and command
			// services used by the rest of the chain.
			if (newState == BluetoothGatt.STATE_CONNECTED) {
				Log.v("Raph", "state connected");
				gatt.discoverServices();
			}

			// Closing frees the client's GATT resources. The field is cleared only if it still
			// holds this connection, because disconnectGatt may already have cleared it or a newer
			// connection may have replaced it.
			if (newState == BluetoothGatt.STATE_DISCONNECTED) {
				Log.v("Raph", "state disconnected");
				gatt.close();
				if (InversService.this.gatt == gatt) {
					InversService.this.gatt = null;
				}

				// A disconnect right after a successful command write counts as completion; any
				// other disconnect, such as a drop during setup, is reported as a failure.
				if (commandSucceeded) {
					callback.onComplete();
				}
				else {
					callback.onFailure("FAILURE_BL_DEVICE_DISCONNECTED");
				}
			}
		}

		@Override
		public void onServicesDiscovered(@NonNull final BluetoothGatt gatt, final int status) {
			if (status == BluetoothGatt.GATT_SUCCESS) {
				Log.v("Raph", "services discovered");
				// Starts the descriptor-write chain with the nonce characteristic;
				// onDescriptorWrite moves it on to the next one.
				InversService.this.setCharacteristicNotify(Keys.NONCE_CHARACTERISTIC_UUID, true);
			}
		}

		@Override
		public void onCharacteristicChanged(@NonNull final BluetoothGatt gatt, @NonNull final BluetoothGattCharacteristic characteristic) {
			if (characteristic.getUuid().equals(Keys.NONCE_CHARACTERISTIC_UUID)) {
				// Holds the latest nonce, which writeEncryptedCommand mixes into the next command,
				// so a command needs at least one nonce indication first.
				lastValue = characteristic.getValue();
			}
			else if (characteristic.getUuid().equals(Keys.CARD_MONITORING_CHARACTERISTIC_UUID)) {
				// Card events come both as indications here and as replies to readCardMonitoring
				// in onCharacteristicRead; both use the same decoding.
				handleCardMonitoring(characteristic, rent);
			}
			else if (characteristic.getUuid().equals(Keys.STATUS_CHARACTERISTIC_UUID)) {
				final byte[] values = characteristic.getValue();
				if (values != null) {
					Log.v("Raph", "Status 1 " + Arrays.toString(values));
					// Raw status bytes are forwarded unparsed under STATUS_VALUES_KEY for
					// receivers to decode.
					broadcastStatus(rent.getRemoteId(), values);
				}
			}
			else if (characteristic.getUuid().equals(Keys.CAR_INFO_CHARACTERISTIC_UUID)) {
				final byte[] values = characteristic.getValue();
				if (values != null) {
					Log.v("Raph", "Car Info 1 " + Arrays.toString(values));
					broadcastCarInfo(rent.getRemoteId(), values);
				}
			}
		}

		@Override
		public void onCharacteristicWrite(@NonNull final BluetoothGatt gatt, @NonNull final BluetoothGattCharacteristic characteristic, final int status) {
			// Each finished authorize write triggers the next token chunk; when none remain,
			// continueCommand sends the session command with a null command, which only fires
			// onCommandSent.
			if (Keys.AUTHORIZE_CHARACTERISTIC_UUID.equals(characteristic.getUuid())) {
				Log.v("Raph", "onCharacteristicWrite: authorize");
				continueCommand(rent, null, callback);
			}
			if (Keys.COMMAND_CHARACTERISTIC_UUID.equals(characteristic.getUuid())) {
				Log.v("Raph", "onCharacteristicWrite: command");
				// A non-success status is kept too, so the later disconnect reports
				// FAILURE_BL_DEVICE_DISCONNECTED.
				commandSucceeded = status == BluetoothGatt.GATT_SUCCESS;
				// The disconnect leads to onConnectionStateChange, which delivers the result. With
				// disconnectAfterCommand false, the link stays open and no result is delivered
				// from here.
				if (commandSucceeded && disconnectAfterCommand) {
					disconnectGatt();
				}
			}
		}

		@Override
		public void onDescriptorWrite(@NonNull final BluetoothGatt gatt, @NonNull final BluetoothGattDescriptor descriptor, final int status) {
			// The Android GATT client runs one operation at a time, so each descriptor is enabled
			// only from the previous write's callback. The order is nonce, aux, status, card
			// monitoring, car info, then authorization.
			if (descriptor.getCharacteristic().getUuid().equals(Keys.NONCE_CHARACTERISTIC_UUID)) {
				setCharacteristicNotify(Keys.AUX_CHARACTERISTIC_UUID, true);
			}
			else if (descriptor.getCharacteristic().getUuid().equals(Keys.AUX_CHARACTERISTIC_UUID)) {
				setCharacteristicNotify(Keys.STATUS_CHARACTERISTIC_UUID, true);
			}
			else if (descriptor.getCharacteristic().getUuid().equals(Keys.STATUS_CHARACTERISTIC_UUID)) {
				setCharacteristicNotify(Keys.CARD_MONITORING_CHARACTERISTIC_UUID, true);
			}
			else if (descriptor.getCharacteristic().getUuid().equals(Keys.CARD_MONITORING_CHARACTERISTIC_UUID)) {
				setCharacteristicNotify(Keys.CAR_INFO_CHARACTERISTIC_UUID, true);
			}
			else {
				// Reached after the car info descriptor (or any descriptor not listed above);
				// indications are set up, so token authorization starts.
				prepareSessionKey(rent, null, callback);
			}
		}

		@Override
		public void onCharacteristicRead(@NonNull final BluetoothGatt gatt, @NonNull final BluetoothGattCharacteristic characteristic, final int status) {
			if (status == BluetoothGatt.GATT_SUCCESS) {
				if (Keys.CARD_MONITORING_CHARACTERISTIC_UUID.equals(characteristic.getUuid())) {
					// A card-state read started by readCardMonitoring arrives here, but only when
					// the read succeeded.
					handleCardMonitoring(characteristic, rent);
				}
				Keys.STATUS_CHARACTERISTIC_UUID.equals(characteristic.getUuid());
				Keys.AUX_CHARACTERISTIC_UUID.equals(characteristic.getUuid());
			}
		}
	}

	public static final String STATUS_VALUES_KEY = "status_values";
	public static final String CAR_INFO_VALUES_KEY = "car_info_values";
	public static final int STEP_CONNECT = 1;
	public static final int STEP_AUTHORIZE = 2;
	public static final int STEP_COMMAND = 3;
	public static final int STEP_SERVICE = 4;
	public static final int STEP_STATUS_NOTIFY = 5;
	public static final int STEP_STATUS_READ = 6;
	public static final int STEP_CAR_INFO_NOTIFY = 7;
	public static final int STEP_CARD_MONITOR = 8;
	public static final int STEP_CAR_INFO_READ = 9;
	public static final int STEP_CARD_IN = 10;
	public static final int STEP_CARD_OUT = 11;
	public static final int STEP_DATA_REQUEST = 12;
	/**
	 * Command byte arrays built by Keys.Command.make; commandName, buildLogBundle and
	 * sendRemoteCommand recognise them by content, not by reference.
	 */
	public static final byte[] LOCK_COMMAND = Keys.Command.make(Keys.Command.CENTRAL_LOCK_CLOSE, Keys.Command.IMMOBILIZER_LOCK);
	public static final byte[] UNLOCK_COMMAND = Keys.Command.make(Keys.Command.CENTRAL_LOCK_OPEN, Keys.Command.IMMOBILIZER_UNLOCK);
	public static final byte[] DATA_REQUEST_COMMAND = Keys.Command.make(Keys.Command.REQUEST_DATA);
	private static boolean debugMode = false;
	/**
	 * Standard Bluetooth client characteristic configuration descriptor, which is written to
	 * switch indications on or off.
	 */
	private static final UUID CLIENT_CONFIG_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

	private final IBinder binder = new LocalBinder();
	/**
	 * Cache of scanned devices by car box device id, so later connections to the same box skip the
	 * scan.
	 */
	private final Map<String, BluetoothDevice> devicesById = new HashMap<String, BluetoothDevice>();
	/**
	 * Widget of the command accepted in onStartCommand; used for success broadcasts and for
	 * failures that go through the four-argument overload.
	 */
	private int widgetId;
	/**
	 * Latest nonce from the nonce characteristic; null until the first indication arrives.
	 */
	private byte[] lastValue;
	/**
	 * Token chunks still to be written to the authorize characteristic; refilled by
	 * prepareSessionKey and drained one per write by continueCommand.
	 */
	private List<byte[]> pendingChunks;
	/**
	 * Callback of the bound-path session; set by connectDevice and dereferenced by runBleCommand,
	 * so a session must exist before a command is sent that way.
	 */
	public MyBluetoothGattCallback gattCallback;

	// kept connected after a command while in debug mode
	private boolean disconnectAfterCommand = true;

	private HandlerThread workerThread;
	/**
	 * Handler on workerThread; each path posts exactly one runnable to it, and stopWorkerThread
	 * clears it.
	 */
	private Handler workerHandler;
	/**
	 * Broadcasts are posted here so LocalBroadcastManager is always used from the main thread,
	 * whatever thread or GATT callback produced the result.
	 */
	private Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * The single open GATT connection; connectDevice and connectAndRun refuse a second one while
	 * it is set.
	 */
	private BluetoothGatt gatt;
	/**
	 * Busy flag for the started-intent path only; set in onStartCommand and cleared by any success
	 * or non-busy failure broadcast.
	 */
	private boolean commandInProgress;


	/**
	 * Public API
	 */

	@Override
	public void setKeyUser(final String keyUser, final Rent rent) {

	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	@WorkerThread
	public synchronized void release() {
		// Only asks for a disconnect; the session callback then reports the result through its
		// current callback when the link closes.
		disconnectGatt();
	}

	@Override
	public void unlockCar2(final Rent rent) {
		// Sends over the open session, disconnecting afterwards unless debug mode is on.
		runCommand(rent, UNLOCK_COMMAND);
	}

	@Override
	public void lockCar2(final Rent rent) {
		runCommand(rent, LOCK_COMMAND);
	}

	@Override
	public void fetchCarStatus(final Rent rent) {

	}

	@Override
	public void setDeviceId(final String deviceId) {

	}

	@Override
	public void reportSuccess(final Rent rent) {
		// Opens the bound-path session; the success broadcast, with no command, is sent once the
		// token is written and onCommandSent fires.
		startConnectThread(rent);

	}

	@Override
	public void runAction(final Runnable action) {
		// Runs the action right away on the caller's thread; a null action is ignored.
		if (action != null) {
			action.run();
		}
	}

	@Override
	public void setDebugMode(final boolean debug) {
		// Static, so it applies to every instance and is read both when a command starts and when
		// results are broadcast.
		debugMode = debug;
	}

	@Override
	public void setCarDebug(final boolean isCarDebug) {

	}

	@Override
	public void readCardMonitoring() {
		// The returned flag is dropped; the value, if read, arrives through onCharacteristicRead
		// and handleCardMonitoring.
		readCharacteristicValue(Keys.CARD_MONITORING_CHARACTERISTIC_UUID);
	}


	@MainThread
	private synchronized void startConnectThread(@NonNull final Rent pRent) {
		// A running worker means a connect or command is already underway, so a second connect
		// request is ignored and nothing is broadcast.
		if (workerThread != null) {
			return;
		}

		// The connect runs on its own HandlerThread; the success or failure broadcast from
		// connectBleOnly stops that thread again.
		final Runnable connectRun = () -> connectBleOnly(pRent);
		workerThread = new HandlerThread(InversService.class.getSimpleName());
		workerThread.start();
		workerHandler = new Handler(workerThread.getLooper());
		workerHandler.post(connectRun);
	}

	@WorkerThread
	private synchronized void runCommand(@NonNull final Rent rent, @NonNull final byte[] command) {
		// In debug mode the link is kept open after the command, so several commands can be tried
		// on one session.
		runCommandWithDisconnect(rent, command, !debugMode);
	}

	@WorkerThread
	private synchronized void runCommandWithDisconnect(@NonNull final Rent rent, @NonNull final byte[] command, boolean disconnectAfterCommand) {
		// The connect phase's success broadcast stops its worker, so a command can start only
		// after the session is ready or has failed.
		if (workerThread != null) {
			broadcastCommandFailure(rent.getRemoteId(), rent.getKey(), command, "FAILURE_BUSY");
			return;
		}
		// Stored before the worker starts so onCharacteristicWrite sees the right value when the
		// command write completes.
		this.disconnectAfterCommand = disconnectAfterCommand;

		// Bluetooth is tried first; the remote runnable runs only if the BLE callback reports the
		// device as not found or BLE as not supported.
		final Runnable remoteCommandRun = () -> executeRemoteOnly(rent, command);
		final Runnable bluetoothCommandRun = () -> executeBleWithFallback(rent, command, remoteCommandRun);
		workerThread = new HandlerThread(InversService.class.getSimpleName());
		workerThread.start();
		workerHandler = new Handler(workerThread.getLooper());
		workerHandler.post(bluetoothCommandRun);
	}


	@MainThread
	private synchronized void startKeylessCommand(@NonNull final Rent pRent, @NonNull final byte[] pCommand) {
		// Also clears the flag onStartCommand has just set, so this intent's request is not
		// treated as in progress.
		if (workerThread != null) {
			commandInProgress = false;
			broadcastCommandFailure(pRent.getRemoteId(), pRent.getKey(), pCommand, "FAILURE_BUSY");
			return;
		}

		// Same two-stage order as the bound path, but the BLE stage opens a fresh connection for
		// this single command through connectToCarBox.
		final Runnable remoteCommandRun = () -> executeRemoteCommand(pRent, pCommand);
		final Runnable bluetoothCommandRun = () -> executeRemoteWithFallback(pRent, pCommand, remoteCommandRun);
		workerThread = new HandlerThread(InversService.class.getSimpleName());
		workerThread.start();
		workerHandler = new Handler(workerThread.getLooper());
		workerHandler.post(bluetoothCommandRun);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
	@WorkerThread
	private void scanAndConnect(@NonNull final Rent rent, @NonNull final BleCallback callback) {
		// A rent without a car or car box yields a null id, which takes the not-found branch
		// below.
		final String deviceId = rent.getCar() != null && rent.getCar().getCarBox() != null
				? rent.getCar().getCarBox().getDeviceId()
				: null;
		// With no device id the device is reported as not found.
		if (TextUtils.isEmpty(deviceId)) {
			callback.onFailure("FAILURE_BL_DEVICE_NOT_FOUND");
		} else {
			// Cached devices are connected to directly; otherwise a scan filtered by the device id
			// is started, and its callbacks report the result later.
			BluetoothDevice device = devicesById.get(deviceId);
			if (device != null) {
				connectDevice(rent, callback, device);
			} else {
				try {
					final String mappedDeviceId = deviceId;
					Bluetooths.startScan(this, deviceId, new Bluetooths.ScanCallback() {
						@Override
						public void onDeviceFound(@NonNull final BluetoothDevice device) {
							// The device is cached before connecting so a later call for the same
							// id skips the scan.
							devicesById.put(mappedDeviceId, device);
							connectDevice(rent, callback, device);
						}

						@Override
						public void onTimeout() {
							// The scan's end without a match is reported like a missing id, so
							// callers fall back to the remote API.
							callback.onFailure("FAILURE_BL_DEVICE_NOT_FOUND");
						}
					});
				} catch (Bluetooths.BluetoothDisabledError e) {
					Log.v("Raph", "failure bl disabled");
					callback.onFailure("FAILURE_BL_DISABLED");
				} catch (Bluetooths.BluetoothNotSupportedError e) {
					Log.v("Raph", "failure bl not supported");
					callback.onFailure("FAILURE_BL_NOT_SUPPORTED");
				} catch (Bluetooths.LocationDisabledError e) {
					Log.v("Raph", "failure location disabled");
					callback.onFailure("FAILURE_LOCATION_DISABLED");
				} catch (Bluetooths.LocationUnauthorizedError e) {
					Log.v("Raph", "failure location unauthorized");
					callback.onFailure("FAILURE_LOCATION_UNAUTHORIZED");
				}
			}
		}
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
	@WorkerThread
	private void connectToCarBox(@NonNull final Rent rent, @NonNull final byte[] command, @NonNull final CommandCallback callback) {
		// Looks up the car box device id for the rent; a car box without one gives an empty id.
		final String deviceId = rent.getCar().getCarBox() != null
				? rent.getCar().getCarBox().getDeviceId()
				: null;

		// Unlike scanAndConnect, this path expects rent.getCar() to be non-null. Without a device id
		// the device is reported as not found.
		if (TextUtils.isEmpty(deviceId)) {
			callback.onFailure("FAILURE_BL_DEVICE_NOT_FOUND");
			return;
		}

		// Same cache-then-scan lookup as scanAndConnect, but the connection found runs one command
		// through connectAndRun.
		BluetoothDevice device = devicesById.get(deviceId);
		if (device != null) {
			connectAndRun(rent, command, callback, device);
		} else {
			try {
				final String mappedDeviceId = deviceId;
				Bluetooths.startScan(this, deviceId, new Bluetooths.ScanCallback() {
					@Override
					public void onDeviceFound(@NonNull final BluetoothDevice device) {
						devicesById.put(mappedDeviceId, device);
						connectAndRun(rent, command, callback, device);
					}

					@Override
					public void onTimeout() {
						callback.onFailure("FAILURE_BL_DEVICE_NOT_FOUND");
					}
				});
			} catch (Bluetooths.BluetoothDisabledError e) {
				callback.onFailure("FAILURE_BL_DISABLED");
			} catch (Bluetooths.BluetoothNotSupportedError e) {
				callback.onFailure("FAILURE_BL_NOT_SUPPORTED");
			} catch (Bluetooths.LocationDisabledError e) {
				callback.onFailure("FAILURE_LOCATION_DISABLED");
			} catch (Bluetooths.LocationUnauthorizedError e) {
				callback.onFailure("FAILURE_LOCATION_UNAUTHORIZED");
			}
		}
	}

	@WorkerThread
	private void sendRemoteCommand(@NonNull final Rent pRent, @NonNull final byte[] pCommand, @NonNull final CommandCallback pCallback) {
		try {
			// Only the lock and unlock byte arrays map to remote calls; for any other command
			// bytes no request is made and onComplete still follows.
			if (Arrays.equals(LOCK_COMMAND, pCommand)) {
				Remote.executor.execute(Remote.api().lockCar(
						pRent.getRemoteId(),
						pRent.getKey()
				));
			} else if (Arrays.equals(UNLOCK_COMMAND, pCommand)) {
				Remote.executor.execute(Remote.api().unlockCar(
						pRent.getRemoteId(),
						pRent.getKey()
				));
			}

			// Reached only if the request did not throw; a RemoteError becomes
			// FAILURE_REQUEST_ERROR.
			pCallback.onComplete();
		} catch (RemoteError e) {
			pCallback.onFailure("FAILURE_REQUEST_ERROR");
		}
	}

	/**
	 * Remote-only stage of the started-intent path, run as the fallback from
	 * executeRemoteWithFallback.
	 */
	private void executeRemoteCommand(@NonNull final Rent rent, @NonNull final byte[] command) {
		sendRemoteCommand(rent, command, new CommandCallback() {
			@Override
			@WorkerThread
			public void onComplete() {
				broadcastCommandSuccess(rent.getRemoteId(), rent.getKey(), command);
			}

			@Override
			@WorkerThread
			public void onFailure(final String pError) {
				broadcastCommandFailure(rent.getRemoteId(), rent.getKey(), command, pError);
			}
		});
	}

	private void executeBleWithFallback(Rent rent, byte[] command, Runnable fallback) {
		runBleCommand(rent, command, new BleCallback() {
			@Override
			@WorkerThread
			public void onComplete() {
				broadcastCommandSuccess(rent.getRemoteId(), rent.getKey(), command);
			}

			@Override
			@WorkerThread
			public void onFailure(final String pError) {
				// Only these two errors fall back to the remote API; errors such as disabled
				// Bluetooth or location are broadcast as they are.
				if ("FAILURE_BL_DEVICE_NOT_FOUND".equals(pError)
						|| "FAILURE_BL_NOT_SUPPORTED".equals(pError)) {
					fallback.run();
				} else {
					broadcastCommandFailure(
							rent.getRemoteId(),
							rent.getKey(),
							command,
							pError);
				}
			}

			@Override
			public void onCommandSent() {
				// Fires as soon as the command is handed to the session, before the box answers,
				// and broadcasts with no command.
				broadcastCommandSuccess(rent.getRemoteId(), rent.getKey(), null);
			}
		});
	}

	private void executeRemoteOnly(Rent rent, byte[] command) {
		sendRemoteCommand(rent, command, new CommandCallback() {
			@Override
			@WorkerThread
			public void onComplete() {
				broadcastCommandSuccess(rent.getRemoteId(), rent.getKey(), command);
			}

			@Override
			@WorkerThread
			public void onFailure(final String pError) {
				broadcastCommandFailure(rent.getRemoteId(), rent.getKey(), command, pError);
			}
		});
	}

	private void executeRemoteWithFallback(Rent rent, byte[] command, Runnable fallback) {
		connectToCarBox(rent, command, new CommandCallback() {
			@Override
			@WorkerThread
			public void onComplete() {
				broadcastCommandSuccess(rent.getRemoteId(), rent.getKey(), command);
			}

			@Override
			@WorkerThread
			public void onFailure(final String pError) {
				if ("FAILURE_BL_DEVICE_NOT_FOUND".equals(pError)
						|| "FAILURE_BL_NOT_SUPPORTED".equals(pError)) {
					fallback.run();
				} else {
					broadcastCommandFailure(
							rent.getRemoteId(),
							rent.getKey(),
							command,
							pError);
				}
			}
		});
	}

	/**
	 * Connect phase of the bound path; onComplete does nothing here because setup ends with
	 * onCommandSent, not with a disconnect.
	 */
	private void connectBleOnly(Rent rent) {
		scanAndConnect(rent, new BleCallback() {
			@Override
			public void onComplete() {}

			@Override
			@WorkerThread
			public void onFailure(final String pError) {
				broadcastCommandFailure(
						rent.getRemoteId(),
						rent.getKey(),
						null,
						pError);
			}

			@Override
			@WorkerThread
			public void onCommandSent() {
				broadcastCommandSuccess(rent.getRemoteId(), rent.getKey(), null);
			}
		});
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	private void connectDevice(@NonNull final Rent rent, @NonNull final BleCallback callback, @NonNull final BluetoothDevice device) {
		// Only one connection at a time: while gatt is set, no new connection is made and the
		// given callback is told the existing session is ready.
		if (gatt == null) {
			// The rent is fixed for the whole session; only the callback changes later.
			gattCallback = new MyBluetoothGattCallback(rent, callback);
			gatt = device.connectGatt(this, false, gattCallback);
		} else {
			callback.onCommandSent();
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	@WorkerThread
	private void runBleCommand(@NonNull final Rent rent, @NonNull final byte[] command, @NonNull final BleCallback callback) {
		// The callback is swapped before the write so the disconnect after this command reports to
		// this command's caller.
		gattCallback.setCallback(callback);
		Log.v("Raph", "EXECUTE");
		// Skips authorization, which the session already did, and writes the encrypted command at
		// once; a null callback means onCommandSent is not fired again.
		sendSessionCommand(rent, command, null);
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	private void disconnectGatt() {
		// The field is cleared right away, not in the disconnect callback, so a new connection can
		// be started before the link has closed.
		if (gatt != null) {
			gatt.disconnect();
			gatt = null;
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	private void connectAndRun(@NonNull final Rent rent, @NonNull final byte[] command, @NonNull final CommandCallback callback, @NonNull final BluetoothDevice pDevice) {
		// With a connection open the command fails.
		if (gatt != null) {
			callback.onFailure("FAILURE_BL_CONNECTION_BUSY");
			return;
		}

		// One-shot callback: it sets up only the nonce, aux and status indications, authorizes,
		// writes the command once and then disconnects.
		gatt = pDevice.connectGatt(this, false, new BluetoothGattCallback() {
			private boolean commandSucceeded;

			@Override
			public void onConnectionStateChange(@NonNull final BluetoothGatt pGatt, final int pStatus, final int pNewState) {
				if (pNewState == BluetoothGatt.STATE_CONNECTED) {
					pGatt.discoverServices();
				}

				if (pNewState == BluetoothGatt.STATE_DISCONNECTED) {
					pGatt.close();
					// disconnectGatt has usually cleared the field already, so this only matters
					// when the remote side drops the link.
					if (gatt == pGatt) {
						gatt = null;
					}

					if (commandSucceeded) {
						callback.onComplete();
					}
					else {
						callback.onFailure("FAILURE_BL_DEVICE_DISCONNECTED");
					}
				}
			}

			@Override
			public void onServicesDiscovered(@NonNull final BluetoothGatt pGatt, final int pStatus) {
				if (pStatus == BluetoothGatt.GATT_SUCCESS) {
					// Starts the shorter descriptor chain of this one-shot connection.
					setCharacteristicNotify(Keys.NONCE_CHARACTERISTIC_UUID, true);
				}
			}

			@Override
			public void onCharacteristicChanged(@NonNull final BluetoothGatt pGatt, @NonNull final BluetoothGattCharacteristic pCharacteristic) {
				if (pCharacteristic.getUuid().equals(Keys.NONCE_CHARACTERISTIC_UUID)) {
					lastValue = pCharacteristic.getValue();
				}
			}

			@Override
			public void onDescriptorWrite(@NonNull final BluetoothGatt pGatt, @NonNull final BluetoothGattDescriptor pDescriptor, final int pStatus) {
				// The status descriptor write, the last in this chain, falls into the else branch
				// and starts token authorization with the command to send.
				if (pDescriptor.getCharacteristic().getUuid().equals(Keys.NONCE_CHARACTERISTIC_UUID)) {
					setCharacteristicNotify(Keys.AUX_CHARACTERISTIC_UUID, true);
				}
				else if (pDescriptor.getCharacteristic().getUuid().equals(Keys.AUX_CHARACTERISTIC_UUID)) {
					setCharacteristicNotify(Keys.STATUS_CHARACTERISTIC_UUID, true);
				}
				else {
					prepareSessionKey(rent, command, null);
				}
			}

			@Override
			public void onCharacteristicWrite(@NonNull final BluetoothGatt pGatt, @NonNull final BluetoothGattCharacteristic pCharacteristic, final int pStatus) {
				if (Keys.AUTHORIZE_CHARACTERISTIC_UUID.equals(pCharacteristic.getUuid())) {
					// Passing the command means that once the last chunk is written, the encrypted
					// command is written as well.
					continueCommand(rent, command, null);
				}
				else if (Keys.COMMAND_CHARACTERISTIC_UUID.equals(pCharacteristic.getUuid())) {
					commandSucceeded = pStatus == BluetoothGatt.GATT_SUCCESS;
					// Always disconnects after the command write; the result is delivered from the
					// disconnect callback.
					disconnectGatt();
				}
			}

			@Override
			public void onCharacteristicRead(@NonNull final BluetoothGatt pGatt, @NonNull final BluetoothGattCharacteristic pCharacteristic, final int pStatus) {
				if (pStatus == BluetoothGatt.GATT_SUCCESS) {
					Keys.STATUS_CHARACTERISTIC_UUID.equals(pCharacteristic.getUuid());
					Keys.AUX_CHARACTERISTIC_UUID.equals(pCharacteristic.getUuid());
				}
			}
		});
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	private void setCharacteristicNotify(@NonNull final UUID pCharacteristicUUID, final boolean pEnabled) {
		// With no connection or no notify service nothing is written, so no descriptor callback
		// follows and the chain stops here.
		if (gatt == null) {
			return;
		}

		final BluetoothGattService service = gatt.getService(Keys.NOTIFY_SERVICE_UUID);
		if (service == null) {
			return;
		}

		final BluetoothGattCharacteristic characteristic = service.getCharacteristic(pCharacteristicUUID);

		// Enabling locally only routes incoming values to the callback; the box sends indications
		// only after the descriptor write below.
		gatt.setCharacteristicNotification(characteristic, pEnabled);
		final BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_DESCRIPTOR_UUID);
		if (descriptor != null) {
			// Enabling uses indications, which the remote side confirms, rather than plain
			// notifications.
			descriptor.setValue(pEnabled ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
			gatt.writeDescriptor(descriptor);
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	public boolean readCharacteristicValue(@NonNull final UUID pCharacteristicUUID) {
		// False means the read was not started; true means it was queued, and the value comes
		// later in onCharacteristicRead.
		if (gatt == null) {
			return false;
		}

		final BluetoothGattService service = gatt.getService(Keys.NOTIFY_SERVICE_UUID);
		if (service == null) {
			return false;
		}
		final BluetoothGattCharacteristic characteristic = service.getCharacteristic(pCharacteristicUUID);
		if (characteristic == null) {
			return false;
		}
		// Reads come from the notify service, while writes go to the command service.
		return gatt.readCharacteristic(characteristic);
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	private void prepareSessionKey(@NonNull final Rent pRent, @Nullable final byte[] pCommand, @Nullable final BleCallback callback) {
		// Expects rent.getCar() to be non-null; a missing car box or token gives a null token.
		final CarBoxBluetoothAccessToken bluetoothAccessToken = pRent.getCar().getCarBox() != null
				? pRent.getCar().getCarBox().getParams().getBluetoothAccessToken()
				: null;
		final String encodedToken = bluetoothAccessToken != null
				? bluetoothAccessToken.getToken()
				: null;

		// A null token becomes an empty string before decoding. For example, if the token chunks
		// into three parts, one is written here and the other two from successive authorize write
		// callbacks.
		pendingChunks = Keys.chunk(Keys.decode(Texts.nullToEmptyString(encodedToken)));
		continueCommand(pRent, pCommand, callback);
	}

	// Writes the next token chunk; once all are written, sends the command
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	private void continueCommand(@NonNull final Rent pRent, @Nullable final byte[] pCommand, @Nullable BleCallback callback) {
		// Once the list is empty, the session command is sent; an empty list right after
		// prepareSessionKey sends it with no authorize write at all.
		if (pendingChunks.isEmpty()) {
			sendSessionCommand(pRent, pCommand, callback);
		} else {
			writeCharacteristicValue(
					Keys.AUTHORIZE_CHARACTERISTIC_UUID,
					pendingChunks.remove(0));
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	private boolean writeCharacteristicValue(@NonNull final UUID pCharacteristicUUID, @NonNull final byte[] pValueBytes) {
		if (gatt == null) {
			return false;
		}

		// Writes go to the command service; only one may be in flight, which is why chunks are
		// sent from the write callbacks.
		final BluetoothGattCharacteristic characteristic = gatt.getService(Keys.COMMAND_SERVICE_UUID).getCharacteristic(pCharacteristicUUID);
		characteristic.setValue(pValueBytes);
		return gatt.writeCharacteristic(characteristic);
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	private void sendSessionCommand(@NonNull final Rent pRent, @Nullable final byte[] pCommand, @Nullable BleCallback callback) {
		// The callback is told before the write, so onCommandSent means the command was handed
		// over, not that the box accepted it.
		if (callback != null) {
			callback.onCommandSent();
		}

		// A null command, as in the connect phase, sends nothing; the call then only signals that
		// the session is ready.
		if (pCommand != null) {
			final CarBoxBluetoothAccessToken bluetoothAccessToken = pRent.getCar().getCarBox() != null
					? pRent.getCar().getCarBox().getParams().getBluetoothAccessToken()
					: null;
			final String sessionToken = bluetoothAccessToken != null
					? bluetoothAccessToken.getSessionKey()
					: null;
			writeEncryptedCommand(
					Texts.nullToEmptyString(sessionToken),
					pCommand);
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	private void writeEncryptedCommand(@NonNull final String pSessionKey, @NonNull final byte[] pCommand) {
		// With an empty session key nothing is written, so no command write callback follows.
		if (TextUtils.isEmpty(pSessionKey)) {
			return;
		}

		if (gatt != null) {
			// The command is encrypted with the last nonce indication and the decoded session key,
			// so the write is only valid for the nonce the box sent last.
			byte[] bytesValue = Keys.encrypt(pCommand, lastValue, Keys.decode(pSessionKey));
			final BluetoothGattCharacteristic session = gatt.getService(Keys.COMMAND_SERVICE_UUID).getCharacteristic(Keys.COMMAND_CHARACTERISTIC_UUID);
			session.setValue(bytesValue);
			gatt.writeCharacteristic(session);
		}
	}

	@SuppressLint("MissingPermission")
	private static void vibrate(@NonNull final Context pContext, @NonNull final long[] pPattern) {
		final Vibrator vibrator = (Vibrator) pContext.getSystemService(Context.VIBRATOR_SERVICE);
		if (vibrator != null && vibrator.hasVibrator()) {
			// Vibrator pattern: the first value is a delay and then on and off times in
			// milliseconds; -1 means the pattern is not repeated.
			vibrator.vibrate(pPattern, -1);
		}
	}

	public static void vibrateLong(@NonNull final Context pContext) {
		// One one-second pulse with no delay.
		vibrate(pContext, new long[]{0, 1000});
	}

	public static void vibrateDouble(@NonNull final Context pContext) {
		// Two 120 ms pulses with a 35 ms pause between them.
		vibrate(pContext, new long[]{0, 120, 35, 120});
	}


	private void broadcastIntent(@NonNull final Intent pIntent) {
		// Foreground priority asks for quicker delivery; the flag exists only from this API level
		// on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			pIntent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
		}
		// A pending intent that matches this one is replaced instead of queued twice.
		pIntent.addFlags(Intent.FLAG_RECEIVER_REPLACE_PENDING);

		// The send* helpers already run on the main thread; this post adds a second hop before the
		// actual local broadcast.
		mainHandler.post(() -> sendLocalBroadcast(pIntent));
	}

	@WorkerThread
	private void broadcastCommandSuccess(@NonNull final String pRentId, @NonNull final String pAuthKey, @NonNull final byte[] pCommand) {
		// Success and failure intents use actions from resources, while status, car info and card
		// events use Keys constants.
		final Intent intent = new Intent(getString(R.string.action_key_command_success));
		intent.putExtra("widget_id", widgetId);
		intent.putExtra("auth_key", pAuthKey);
		intent.putExtra("rent_id", pRentId);
		intent.putExtra("command", commandName(pCommand));
		intent.putExtra("debug_result", debugMode);

		// The intent is built here but sent on the main thread; stopping the worker below does not
		// cancel it.
		mainHandler.post(() -> sendCommandSuccess(intent));

		// Often called from the worker thread itself; quitting its looper lets the current
		// runnable finish and frees the busy guard for the next command.
		stopWorkerThread();
		commandInProgress = false;

		final Bundle bundle = buildLogBundle(pRentId, pCommand);
		bundle.putString("status", "success");
		Logs.logEvent("keyless", bundle);
	}

	@WorkerThread
	private void broadcastCommandFailure(@NonNull final String pRentId, @NonNull final String pAuthKey, @Nullable final byte[] pCommand, final String pReason) {
		broadcastCommandFailure(widgetId, pRentId, pAuthKey, pCommand, pReason);
	}

	/**
	 * Answers the widget that asked: a busy reply goes to the new request's widget, not to the
	 * running command's.
	 */
	private void broadcastCommandFailure(final int pWidgetId, @NonNull final String pRentId, @NonNull final String pAuthKey, @Nullable final byte[] pCommand, final String pReason) {
		final Intent intent = new Intent(getString(R.string.action_key_command_failure));
		intent.putExtra("widget_id", pWidgetId);
		intent.putExtra("auth_key", pAuthKey);
		intent.putExtra("rent_id", pRentId);
		intent.putExtra("debug_result", debugMode);
		if (pCommand != null) {
			intent.putExtra("command", commandName(pCommand));
		}
		intent.putExtra("reason", pReason);

		mainHandler.post(() -> sendCommandFailure(intent));

		// A busy reply leaves the running command's worker thread and busy flag alone.
		if (!"FAILURE_BUSY".equals(pReason)) {
			stopWorkerThread();
			commandInProgress = false;
		}

		// Connect-phase failures carry no command and are not logged as keyless events.
		if (pCommand != null) {
			final Bundle bundle = buildLogBundle(pRentId, pCommand);
			bundle.putString("status", "failure");
			bundle.putString("failure_reason", pReason);
			Logs.logEvent("keyless", bundle);
		}
	}

	private void sendCommandSuccess(Intent intent) {
		broadcastIntent(intent);
	}

	private void sendCommandFailure(Intent intent) {
		broadcastIntent(intent);
	}

	private void stopWorkerThread() {
		// quit stops the looper after the current message; interrupt also wakes a thread that is
		// waiting or sleeping. Nulling both fields is what the busy checks look at.
		if (workerThread != null) {
			workerThread.quit();
			workerThread.interrupt();
			workerThread = null;
			workerHandler = null;
		}
	}

	private void sendCommandReceived(Intent intent) {
		broadcastIntent(intent);
	}

	private void sendStatus(Intent intent) {
		broadcastIntent(intent);
	}

	private void sendCardMonitoring(Intent intent) {
		broadcastIntent(intent);
	}

	@WorkerThread
	private void broadcastCardMonitoring(@NonNull final String rentId, boolean inNotOut) {
		// The two actions let receivers tell card insertion from card removal without reading an
		// extra.
		final Intent intent = new Intent(inNotOut
				? Keys.ACTION_CARD_IN
				: Keys.ACTION_CARD_OUT);
		intent.putExtra("rent_id", rentId);
		intent.putExtra("debug_result", debugMode);

		mainHandler.post(() -> sendCardMonitoring(intent));
	}

	private void handleCardMonitoring(@NonNull final BluetoothGattCharacteristic characteristic, @NonNull final Rent rent) {
		final byte[] values = characteristic.getValue();
		if (values != null) {
			Log.v("Raph", "Card monitoring " + Arrays.toString(values));
			// The first byte holds the card state: 2 means in, 1 means out, and any other value is
			// ignored.
			if (values[0] == 2) {
				Log.v("Raph", "Card monitoring in");
				broadcastCardMonitoring(rent.getRemoteId(), true);
			} else if (values[0] == 1) {
				Log.v("Raph", "Card monitoring out");
				broadcastCardMonitoring(rent.getRemoteId(), false);
			}
		}
	}

	@WorkerThread
	private void broadcastStatus(@NonNull final String rentId, byte[] values) {
		final Intent intent = new Intent(Keys.ACTION_CAR_STATUS);
		intent.putExtra("rent_id", rentId);
		intent.putExtra(STATUS_VALUES_KEY, values);
		intent.putExtra("debug_result", debugMode);

		mainHandler.post(() -> sendStatus(intent));
	}

	@WorkerThread
	private void broadcastCarInfo(@NonNull final String rentId, byte[] values) {
		final Intent intent = new Intent(Keys.ACTION_CAR_INFO);
		intent.putExtra("rent_id", rentId);
		intent.putExtra(CAR_INFO_VALUES_KEY, values);
		intent.putExtra("debug_result", debugMode);

		mainHandler.post(() -> sendCarInfo(intent));
	}

	private void sendCarInfo(Intent intent) {
		broadcastIntent(intent);
	}

	@NotNull
	private Bundle buildLogBundle(@NonNull String pRentId, @NonNull byte[] pCommand) {
		final Bundle bundle = new Bundle();
		bundle.putString("rent_id", pRentId);
		// Compares by content, like commandName, so a byte-equal copy, such as one read from an
		// intent extra, also gets a command name.
		if (Arrays.equals(pCommand, UNLOCK_COMMAND)) {
			bundle.putString("command", "unlock");
		} else if (Arrays.equals(pCommand, LOCK_COMMAND)) {
			bundle.putString("command", "lock");
		}
		return bundle;
	}

	private String commandName(byte[] command) {
		if (command == null) {
			return null;
		}

		if (Arrays.equals(command, LOCK_COMMAND)) {
			return "LOCK";
		}

		if (Arrays.equals(command, UNLOCK_COMMAND)) {
			return "UNLOCK";
		}

		if (Arrays.equals(command, DATA_REQUEST_COMMAND)) {
			return "DATA_REQUEST";
		}

		return "";
	}

	private void sendLocalBroadcast(Intent intent) {
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}

	@Override
	public IBinder onBind(@NonNull final Intent pIntent) {
		return binder;
	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	public void onDestroy() {
		if (gatt != null) {
			gatt.close();
			gatt = null;
		}
		stopWorkerThread();
		super.onDestroy();
	}

	@Override
	public int onStartCommand(@Nullable final Intent pIntent, final int pFlags, final int pStartId) {
		if (pIntent != null) {
			// A missing widget_id reads as 0, which the check below treats as an invalid request.
			final int requestWidgetId = pIntent.getIntExtra("widget_id", 0);
			final String authKey = pIntent.getStringExtra("auth_key");
			final String rentId = pIntent.getStringExtra("rent_id");
			final byte[] command = pIntent.getByteArrayExtra("command");

			// An intent missing any of these, or with widget_id 0, is ignored without a broadcast.
			// widgetId is stored only for an accepted command.
			if (requestWidgetId != 0 && command != null && rentId != null && authKey != null) {
				// The busy reply goes to the requesting widget and leaves widgetId and the running
				// command alone.
				if (commandInProgress) {
					broadcastCommandFailure(requestWidgetId, rentId, authKey, command, "FAILURE_BUSY");
				} else {
					// The flag is set before any work, so a second intent arriving during the
					// checks below is answered as busy.
					commandInProgress = true;
					widgetId = requestWidgetId;

					final Intent intent = new Intent(getString(R.string.action_key_command_received));
					intent.putExtra("widget_id", widgetId);
					intent.putExtra("rent_id", rentId);
					intent.putExtra("auth_key", authKey);
					intent.putExtra("command", commandName(command));

					mainHandler.post(() -> sendCommandReceived(intent));

					try {
						// Initialization must succeed before the local database is queried; any
						// failure becomes FAILURE_INIT.
						new InitContextDelegate().initialize(this);

						final com.pelriria.android.core.data.api.local.model.Rent localRent = Orm.instance()
								.selectFromRent()
								.mRemoteIdEq(rentId)
								.valueOrNull();
						final Rent rent = localRent != null
								? RentMapperKt.toDataModel(localRent)
								: null;
						if (rent != null) {
							// The command runs only when the signed-in user's email equals the
							// rent customer's; a rent with no customer is not handled here.
							if (ObjectUtils.equals(Accounts.getUserEmail(this), rent.getCustomer().getEmail())) {
								startKeylessCommand(rent, command);
							} else {
								broadcastCommandFailure(rentId, authKey, command, "FAILURE_WRONG_AUTH");
							}
						} else {
							broadcastCommandFailure(rentId, authKey, command, "FAILURE_RENT_NOT_FOUND");
						}
					} catch (InitializationException e) {
						broadcastCommandFailure(rentId, authKey, command, "FAILURE_INIT");
					}
				}
			}
		}
		// Not sticky, so the system does not restart the service with a null intent after killing
		// it.
		return Service.START_NOT_STICKY;
	}

	/**
	 * Result of a single command run: the started-intent path and the remote fallback report
	 * through it.
	 */
	private interface CommandCallback {
		void onComplete();

		void onFailure(final String pError);
	}

	/**
	 * Callback for the session path: onCommandSent marks the hand-over, and onComplete or
	 * onFailure follows the disconnect.
	 */
	public interface BleCallback {
		void onComplete();

		void onFailure(final String pError);

		void onCommandSent();
	}

	/**
	 * Hands the service instance to in-process clients so they can call the ICarBoxService methods
	 * directly.
	 */
	public final class LocalBinder extends Binder {
		public InversService getService() {
			return InversService.this;
		}
	}
}
