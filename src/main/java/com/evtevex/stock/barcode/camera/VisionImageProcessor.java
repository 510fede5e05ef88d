package com.evtevex.stock.barcode.camera;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

/**
 * An interface to process images.
 */
public interface VisionImageProcessor {

  /** Processes a bitmap image. */
  void processBitmap(Bitmap bitmap, GraphicOverlay graphicOverlay);

  /** Processes ByteBuffer image data. */
  void processByteBuffer(
      ByteBuffer data,
      FrameMetadata frameMetadata,
      GraphicOverlay graphicOverlay);

  /** Processes the images captured by CameraX. */
  void processImageProxy(ImageProxy imageProxy, GraphicOverlay graphicOverlay);

  /** Stops processing. */
  void stop();
}
