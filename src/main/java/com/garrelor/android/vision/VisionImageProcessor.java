package com.garrelor.android.vision;

import android.graphics.Bitmap;
import android.os.Build.VERSION_CODES;

import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.common.MlKitException;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** An interface to process images from different sources. */
public interface VisionImageProcessor {

    /** Processes a bitmap image. */
    void processBitmap(
            @Nullable final Bitmap bitmap,
            @NotNull final GraphicOverlay graphicOverlay);

    /**
     * Processes ByteBuffer image data.
     */
    void processByteBuffer(
            @Nullable final ByteBuffer data,
            @Nullable final FrameMetadata frameMetadata,
            @NotNull final GraphicOverlay graphicOverlay)
            throws MlKitException;

    /**
     * Processes ImageProxy image data.
     */
    @RequiresApi(VERSION_CODES.KITKAT)
    void processImageProxy(@NotNull ImageProxy image, @NotNull final GraphicOverlay graphicOverlay)
            throws MlKitException;

    /** Stops the processor. */
    void stop();
}
