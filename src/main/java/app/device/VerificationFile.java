/*
 * Decides installation verification with one shared static InstallationVerifier, checking a file
 * named VERIFY_INSTALLATION in the internal directory that HashUtils gives for the context.
 */
package app.device;

import android.content.Context;

import java.io.File;

import ru.pelraro.notify.core.utils.HashUtils;

public abstract class VerificationFile {
    protected static final InstallationVerifier verifier = new InstallationVerifier();

    protected static File verificationFile(Context context) {
        return new File(HashUtils.getInternalDir(context), "VERIFY_INSTALLATION");
    }

    public static boolean isVerified(Context context) {
        return verifier.check(verificationFile(context));
    }
}
