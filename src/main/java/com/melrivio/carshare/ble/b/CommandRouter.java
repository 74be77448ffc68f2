package com.melrivio.carshare.ble.b;

import com.melrivio.carshare.ble.BleFlags;
import com.melrivio.carshare.ble.e.Frame2;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.spec.SecretKeySpec;

/**
 * Cuts the frames sent to the vubox into packets of BleFlags.PAYLOAD_FRAME_SIZE bytes and joins
 * the packets received back into frames. A frame goes out as one byte holding its packet count,
 * then its raw bytes (their padding makes the total a whole number of packets). Payloads are
 * encrypted with the session key once setupCrypto has run.
 */
public final class CommandRouter {

    public interface ReceivedCommandListener {
        void onCommandReceived(Frame2 frame);
    }

    private static final CommandRouter INSTANCE = new CommandRouter();

    private SecretKeySpec key;
    private ReceivedCommandListener listener;
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private int expectedPackets;
    private int receivedPackets;

    private CommandRouter() {
    }

    public static CommandRouter getInstance() {
        return INSTANCE;
    }

    /**
     * Starts a session: packets of an unfinished frame are dropped and the payloads are encrypted
     * with this key from now on.
     */
    public synchronized void setupCrypto(String key, String username) {
        this.key = CryptoHelper.deriveKey(key);
        incoming.reset();
        expectedPackets = 0;
        receivedPackets = 0;
    }

    public synchronized void registerListenerForReceivedCommand(ReceivedCommandListener listener) {
        this.listener = listener;
    }

    /**
     * The packets to write for a frame carrying data (the data encrypted when a session is set).
     */
    public synchronized List<byte[]> toPackets(byte category, byte frameId, byte flag, byte[] data) {
        byte[] payload = key == null ? data : CryptoHelper.encrypt(key, data);
        byte[] raw = new Frame2(category, frameId, flag, payload).getRawBytes();
        byte[] stream = new byte[raw.length + 1];
        int count = stream.length / BleFlags.PAYLOAD_FRAME_SIZE;
        stream[0] = (byte) count;
        System.arraycopy(raw, 0, stream, 1, raw.length);
        List<byte[]> packets = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            packets.add(Arrays.copyOfRange(stream, i * BleFlags.PAYLOAD_FRAME_SIZE, (i + 1) * BleFlags.PAYLOAD_FRAME_SIZE));
        }
        return packets;
    }

    /**
     * Adds a received packet; when it completes a frame, the frame (with its payload decrypted)
     * goes to the registered listener. A frame that does not decrypt is dropped.
     */
    public void onPacketReceived(byte[] packet) {
        Frame2 frame;
        ReceivedCommandListener target;
        synchronized (this) {
            if (receivedPackets == 0) {
                expectedPackets = packet[0] & 0xFF;
            }
            incoming.write(packet, 0, packet.length);
            receivedPackets++;
            if (receivedPackets < expectedPackets) {
                return;
            }
            byte[] stream = incoming.toByteArray();
            incoming.reset();
            receivedPackets = 0;
            Frame2 received = new Frame2(Arrays.copyOfRange(stream, 1, stream.length));
            if (key == null) {
                frame = received;
            } else {
                try {
                    frame = new Frame2(received.getCategoryId(), received.getFrameId(), received.flagBytes[0],
                            CryptoHelper.decrypt(key, received.getData()));
                } catch (GeneralSecurityException e) {
                    return;
                }
            }
            target = listener;
        }
        if (target != null) {
            target.onCommandReceived(frame);
        }
    }
}
