/*
 * Drops a url's task from the manager's map once that task reports any result, success or null.
 */
package app.notify.image;

import android.graphics.Bitmap;

final class RemoveTaskCallback implements BitmapCallback {

    final NotifyImageDownloadManager manager;
    final String url;

    RemoveTaskCallback(NotifyImageDownloadManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // Each creation path adds this callback first, so it runs before the others, and a new
        // request for the url gets a fresh task.
        manager.tasksByUrl.remove(url);
    }

}
