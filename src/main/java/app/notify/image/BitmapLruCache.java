package app.notify.image;

import android.graphics.Bitmap;

final class BitmapLruCache extends i0.e_2<String, Bitmap> {

    BitmapLruCache(NotifyImageDownloadManager notifyImageDownloadManager) {
        super(5242880);
    }

    @Override
    protected final int g(String str, Bitmap bitmap) {
        return bitmap.getByteCount() / 1024;
    }

}
