package app.device;

import java.util.Map;

public interface BroadcastDeviceInfo extends DeviceInfo {
    /**
     * Sends an intent with the given action, with the map entries as extras.
     */
    boolean sendBroadcast(String action, Map<String, String> map);

    /**
     * The id under which this install is registered with the notify server.
     */
    String getInstanceId();
}
