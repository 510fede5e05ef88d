package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/** Utility methods for interacting with {@link ImageHeaderParser}s. */
public final class d_2 {
  /**
   * Parses a list of parsers and returns the stream type from the parser that first successfully
   * returns a type. If all parsers return {@link ImageHeaderParser.ImageType#UNKNOWN}, the resulting
   * type will be {@link ImageHeaderParser.ImageType#UNKNOWN}.
   *
   * @param parsers The list of parsers to parse.
   * @param parcelFileDescriptorRewinder A file descriptor source, rewound after each parser.
   * @return An appropriate image type.
   * @throws IOException If any of the parsers throw an exception trying to parse the image type.
   */
  public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers,
      ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
      final ArrayPool byteArrayPool)
      throws IOException {
    // Each parser gets its own buffered stream opened on the descriptor, so one parser's reads do
    // not shift the position another parser sees.
    return getTypeInternal(
        parsers,
        new TypeReader() {
          @Override
          public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            ArrayPool arrayPool = byteArrayPool;
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(
                          parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
                      arrayPool);
              return parser.getType(is);
            } finally {
              if (is != null) {
                try {
                  // A failed close is ignored so that it cannot hide the parser's result or the
                  // exception the parser threw.
                  is.close();
                } catch (IOException e) {
                  // Ignored.
                }
              }
              // This runs after the stream is closed, whether the parser returned or threw.
              parcelFileDescriptorRewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * Parses a list of parsers and returns the stream type from the parser that first successfully
   * returns a type. If all parsers return {@link ImageHeaderParser.ImageType#UNKNOWN}, the resulting
   * type will be {@link ImageHeaderParser.ImageType#UNKNOWN}.
   *
   * @param parsers The list of parsers to parse.
   * @param is An {@link InputStream} that is marked once and has <code>reset</code> called on it
   *     after each parser reads the image header. If it does not support mark and reset it is
   *     wrapped using the given byte pool.
   * @return An appropriate image type.
   * @throws IOException If any of the parsers throw an exception trying to parse the image type.
   */
  public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
      throws IOException {
    // A null stream gives UNKNOWN without calling any parser.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    // Every parser must read from the same start, so a stream without mark and reset is wrapped in
    // one that supports them.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    final InputStream finalIs = is;
    // The mark limit is 5242880 bytes, which is 5 * 1024 * 1024 (5 MiB). Under the InputStream
    // contract, reset may fail if a parser reads more than this before returning.
    finalIs.mark(5242880);

    return getTypeInternal(
        parsers,
        new TypeReader() {
          @Override
          public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(finalIs);
            } finally {
              // Reset is in finally, so the next parser starts at the mark even after this one
              // throws. The exception still propagates and stops the loop.
              finalIs.reset();
            }
          }
        });
  }

  /**
   * Parses a list of parsers and returns the stream type from the parser that first successfully
   * returns a type. If all parsers return {@link ImageHeaderParser.ImageType#UNKNOWN}, the resulting
   * type will be {@link ImageHeaderParser.ImageType#UNKNOWN}.
   *
   * @param parsers The list of parsers to parse.
   * @param byteBuffer The byte buffer containing the image data.
   * @return An appropriate image type.
   * @throws IOException If any of the parsers throw an exception trying to parse the image type.
   */
  public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
    // A null buffer gives UNKNOWN without calling any parser.
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return getTypeInternal(
        parsers,
        new TypeReader() {
          @Override
          public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
              // Every parser receives the same buffer, and nothing here restores its position
              // between parsers.
              return parser.getType(byteBuffer);
          }
        });
  }

  /** Calls all parsers in the given list and returns the first result that is not UNKNOWN. */
  private static ImageHeaderParser.ImageType getTypeInternal(
      List<ImageHeaderParser> parsers, TypeReader runner) throws IOException {
    // List order is priority: the first result that is not UNKNOWN wins and later parsers are
    // never called. An empty list gives UNKNOWN, and an exception from any parser ends the search.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      final ImageHeaderParser.ImageType type = runner.getType(parsers.get(i));
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Parses a list of parsers and returns the orientation from the parser that first successfully
   * returns an orientation. If all parsers return -1, the resulting orientation will be -1.
   *
   * @param parsers The list of parsers to parse.
   * @param parcelFileDescriptorRewinder A file descriptor source, rewound after each parser.
   * @param byteArrayPool A pool of bytes used to buffer the data stream.
   * @return An appropriate orientation.
   * @throws IOException If any of the parsers throw an exception trying to parse the image type.
   */
  public static int getOrientation(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
      final ArrayPool byteArrayPool)
      throws IOException {
    return getOrientationInternal(
        parsers,
        new OrientationReader() {
          @Override
          public int getOrientation(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(
                          parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
                      byteArrayPool);
              return parser.getOrientation(is, byteArrayPool);
            } finally {
              if (is != null) {
                try {
                  is.close();
                } catch (IOException e) {
                  // Ignored
                }
              }
              parcelFileDescriptorRewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * Parses a list of parsers and returns the orientation from the parser that first successfully
   * returns an orientation. If all parsers return -1, the resulting orientation will be -1.
   *
   * @param parsers The list of parsers to parse.
   * @param is An {@link InputStream} that is marked once and has {@code reset} called on it
   *     after each parser reads the image header. If the given stream does not support mark and
   *     reset it will be wrapped using the given byte pool.
   * @param byteArrayPool A pool of bytes used to buffer the data stream if mark and reset are not
   *     supported, and passed to each parser.
   * @return An appropriate orientation.
   * @throws IOException If any of the parsers throw an exception trying to parse the image type.
   */
  public static int getOrientation(
      List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
      throws IOException {
    // A null stream gives -1 without calling any parser.
    if (is == null) {
      return -1;
    }
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    final InputStream finalIs = is;
    // This uses the same 5 MiB mark limit as the image-type path, so the same reset rule applies.
    finalIs.mark(5242880);
    return getOrientationInternal(
        parsers,
        new OrientationReader() {
          @Override
          public int getOrientation(ImageHeaderParser parser) throws IOException {
            try {
              // The pool is passed on to the parser as well as being used for the wrapping above.
              return parser.getOrientation(finalIs, byteArrayPool);
            } finally {
              finalIs.reset();
            }
          }
        });
  }

  /**
   * Parses a list of parsers and returns the orientation from the parser that first successfully
   * returns an orientation. If all parsers return -1, the resulting orientation will be -1.
   *
   * @param parsers The list of parsers to parse.
   * @param byteBuffer The byte buffer containing the image data.
   * @param byteArrayPool A pool of bytes passed to each parser.
   * @return An appropriate orientation.
   * @throws IOException If any of the parsers throw an exception trying to parse the image type.
   */
  public static int getOrientation(
      List<ImageHeaderParser> parsers, ByteBuffer byteBuffer, final ArrayPool byteArrayPool)
      throws IOException {
    // A null buffer gives -1 without calling any parser.
    if (byteBuffer == null) {
      return -1;
    }
    return getOrientationInternal(
        parsers,
        new OrientationReader() {
          @Override
          public int getOrientation(ImageHeaderParser parser) throws IOException {
              return parser.getOrientation(byteBuffer, byteArrayPool);
          }
        });
  }

  /** Calls all parsers in the given list and returns the first non -1 result. */
  private static int getOrientationInternal(
      List<ImageHeaderParser> parsers, OrientationReader runner) throws IOException {
    // The first value other than -1 wins, so any other negative value is returned as is. An empty
    // list gives -1.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      final int orientation = runner.getOrientation(parsers.get(i));
      if (orientation != -1) {
        return orientation;
      }
    }
    return -1;
  }

  /**
   * Runners let the orientation loop share one search over descriptors, streams and buffers.
   */
  private interface OrientationReader {
    int getOrientation(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Same role as OrientationReader, but for image types.
   */
  private interface TypeReader {
    ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException;
  }
}
