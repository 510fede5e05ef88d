package storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.device.DeviceInfo;
import ru.pelraro.notify.core.utils.HashUtils;

/**
 * Keeps content in the library's cache folder, one file per url named by the url's hash.
 */
public final class StreamSourceImpl implements StreamSource {
    private final DeviceInfo deviceInfo;

    StreamSourceImpl(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    private File file(String url) {
        return new File(deviceInfo.getCacheDir(), HashUtils.hash(url));
    }

    @Override
    public InputStream openStream(String url) {
        try {
            return new FileInputStream(file(url));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public InputStream save(String url, InputStream content) throws IOException {
        File target = file(url);
        File temp = new File(target.getPath() + ".part");
        try (OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = content.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        if (!temp.renameTo(target)) {
            throw new IOException("Failed to store " + url);
        }
        return new FileInputStream(target);
    }
}
