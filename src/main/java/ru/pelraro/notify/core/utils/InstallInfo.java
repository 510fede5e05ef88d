package ru.pelraro.notify.core.utils;

/**
 * The app's install time and the kind of its first launch ("Install" or "Update").
 */
public final class InstallInfo {
    private final long installTime;
    private final String launchType;

    public InstallInfo(long installTime, String launchType) {
        this.installTime = installTime;
        this.launchType = launchType;
    }

    public long getInstallTime() {
        return installTime;
    }

    public String getLaunchType() {
        return launchType;
    }
}
