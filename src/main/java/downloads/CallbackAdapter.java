package downloads;

import android.graphics.Bitmap;

import app.notify.image.BitmapCallback;
import ru.pelraro.libnotify.ui.views.NotifyImageView;

/**
 * Hands a downloaded image to the landing's image view.
 */
public final class CallbackAdapter implements BitmapCallback {
    private final NotifyImageView.BitmapLoadCallback callback;

    public CallbackAdapter(NotifyImageView.BitmapLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        callback.onLoaded(bitmap);
    }
}
