package sim;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

/**
 * Reads the SIM card facts from TelephonyManager. Without READ_PHONE_STATE the one entry carries
 * only the state "no_permission".
 */
public final class SimCardReader implements SimCardDataSource {
    private final Context context;

    SimCardReader(Context context) {
        this.context = context;
    }

    @Override
    public SimCardDataList getSimCardDataList() {
        SimCardDataList list = new SimCardDataList();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) {
            return list;
        }
        SimCardData data = new SimCardData();
        data.simOperator = telephony.getSimOperator();
        data.simOperatorName = telephony.getSimOperatorName();
        data.simCountryIso = telephony.getSimCountryIso();
        data.networkOperatorName = telephony.getNetworkOperatorName();
        if (context.checkSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            data.simState = "no_permission";
        } else {
            data.simState = Integer.toString(telephony.getSimState());
            try {
                data.imsi = telephony.getSubscriberId();
                data.subscriberId = data.imsi;
            } catch (SecurityException ignored) {
            }
            data.isValid = data.imsi != null;
        }
        list.add(data);
        return list;
    }
}
