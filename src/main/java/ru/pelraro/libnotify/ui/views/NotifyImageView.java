package ru.pelraro.libnotify.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The landing's image: a placeholder while there is none, a delayed progress bar while it loads.
 */
public final class NotifyImageView extends FrameLayout {
    public String url;
    public View placeholder;
    public ProgressBarWithDelay progressBar;
    private ImageView imageView;

    public NotifyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ProgressBarWithDelay) {
                progressBar = (ProgressBarWithDelay) child;
            } else if (child instanceof ImageView && imageView == null) {
                imageView = (ImageView) child;
            } else {
                placeholder = child;
            }
        }
    }

    void show(String loadedUrl, Bitmap bitmap) {
        if (!TextUtils.equals(url, loadedUrl)) {
            return;
        }
        progressBar.hideNow();
        if (bitmap == null) {
            placeholder.setVisibility(VISIBLE);
            imageView.setVisibility(GONE);
        } else {
            imageView.setImageBitmap(bitmap);
            imageView.setVisibility(VISIBLE);
        }
    }

    /**
     * Puts a loaded image into the view, on the view's thread, unless the view asked for another
     * url since.
     */
    public static final class BitmapLoadCallback {
        private final NotifyImageView view;
        private final String url;

        public BitmapLoadCallback(NotifyImageView view, String url) {
            this.view = view;
            this.url = url;
        }

        public void onLoaded(Bitmap bitmap) {
            view.post(() -> view.show(url, bitmap));
        }
    }
}
