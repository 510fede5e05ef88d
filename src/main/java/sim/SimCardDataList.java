/*
 * A list of per-SIM records that turns each SimCardField into one string summarising all cards,
 * usually a comma-joined list. getValue routes a key to a private getter. For an empty list each
 * getter returns an empty string; otherwise it builds its value once, using double-checked locking
 * on the list, and stores it in a volatile cache field. Nothing here clears those caches, so cards
 * added after a value is first computed do not change it. hasPermission builds on the joined SIM
 * states.
 */
package sim;

import android.text.TextUtils;

import java.util.ArrayList;

import ru.pelraro.notify.core.utils.HashUtils;

public class SimCardDataList extends ArrayList<SimCardData> {
    /**
     * Keys accepted by getValue, each handled by exactly one private getter.
     */
    public enum SimCardField {
        HASHED_IMSI,
        HASHED_IMEI,
        SIM_STATES,
        SIM_OPERATORS,
        SIM_OPERATOR_NAMES,
        NETWORK_OPERATOR_NAMES,
        DOUBLE_HASHED_IMSI,
        DOUBLE_HASHED_IMEI,
        SIM_ISO_COUNTRY_CODES,
        COMMON_ISO_COUNTRY_CODE
    }

    /**
     * This cache is package-visible while the others are private; like them, null means not yet
     * computed.
     */
    volatile String simStates;
    private volatile String simOperators;
    private volatile String simOperatorNames;
    private volatile String networkOperatorNames;
    /**
     * Each cache stays null until its getter first runs on a non-empty list, then holds the
     * result, which may be an empty string when no card has that value.
     */
    private volatile String hashedImsi;
    private volatile String hashedImei;
    private volatile String doubleHashedImsi;
    private volatile String doubleHashedImei;
    private volatile String isoCountryCodes;
    private volatile String commonIsoCountryCode;

    /**
     * Hashes each non-empty IMSI with HashUtils.hash and joins the hashes with commas, skipping
     * cards without one; IMSIs a, empty, b give hash(a),hash(b).
     */
    private String getHashedImsi() {
        // The empty-list result is not cached, so a read after cards are added still computes the
        // real value.
        if (isEmpty()) {
            return "";
        }
        // The unlocked check skips locking once a value is cached; the second check inside the
        // lock stops two threads that both saw null from building it twice, and volatile lets
        // other threads see the finished string.
        if (hashedImsi == null) {
            synchronized (this) {
                if (hashedImsi == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (SimCardData data : this) {
                        if (!TextUtils.isEmpty(data.imsi)) {
                            // A comma goes only before the second and later entries, so the result
                            // never starts or ends with one.
                            if (!TextUtils.isEmpty(stringBuilder)) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(HashUtils.hash(data.imsi));
                        }
                    }
                    hashedImsi = stringBuilder.toString();
                }
            }
        }
        return hashedImsi;
    }

    /**
     * Same build-once pattern as the IMSI hash, over each card's imei.
     */
    private String getHashedImei() {
        if (isEmpty()) {
            return "";
        }
        if (hashedImei == null) {
            synchronized (this) {
                if (hashedImei == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (SimCardData data : this) {
                        if (!TextUtils.isEmpty(data.imei)) {
                            if (!TextUtils.isEmpty(stringBuilder)) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(HashUtils.hash(data.imei));
                        }
                    }
                    hashedImei = stringBuilder.toString();
                }
            }
        }
        return hashedImei;
    }

    /**
     * Each non-empty IMSI is hashed twice, giving hash(hash(a)), and the results are joined with
     * commas.
     */
    private String getDoubleHashedImsi() {
        if (isEmpty()) {
            return "";
        }
        if (doubleHashedImsi == null) {
            synchronized (this) {
                if (doubleHashedImsi == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (SimCardData data : this) {
                        if (!TextUtils.isEmpty(data.imsi)) {
                            if (!TextUtils.isEmpty(stringBuilder)) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(HashUtils.hash(HashUtils.hash(data.imsi)));
                        }
                    }
                    doubleHashedImsi = stringBuilder.toString();
                }
            }
        }
        return doubleHashedImsi;
    }

    /**
     * The IMEI counterpart of the double-hashed IMSI: hash(hash(imei)) for each card that has one.
     */
    private String getDoubleHashedImei() {
        if (isEmpty()) {
            return "";
        }
        if (doubleHashedImei == null) {
            synchronized (this) {
                if (doubleHashedImei == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (SimCardData data : this) {
                        if (!TextUtils.isEmpty(data.imei)) {
                            if (!TextUtils.isEmpty(stringBuilder)) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(HashUtils.hash(HashUtils.hash(data.imei)));
                        }
                    }
                    doubleHashedImei = stringBuilder.toString();
                }
            }
        }
        return doubleHashedImei;
    }

    /**
     * Joins every non-empty country code in list order, keeping duplicates and case as given; ru,
     * empty, RU gives ru,RU.
     */
    private String getIsoCountryCodes() {
        if (isEmpty()) {
            return "";
        }
        if (isoCountryCodes == null) {
            synchronized (this) {
                if (isoCountryCodes == null) {
                    String str = "";
                    for (SimCardData data : this) {
                        if (!TextUtils.isEmpty(data.simCountryIso)) {
                            if (!TextUtils.isEmpty(str)) {
                                str = str + ",";
                            }
                            str = str + data.simCountryIso;
                        }
                    }
                    isoCountryCodes = str;
                }
            }
        }
        return isoCountryCodes;
    }

    /**
     * Returns the one country code the cards share, or an empty string when the codes disagree or
     * no card has one.
     */
    private String getCommonIsoCountryCode() {
        if (isEmpty()) {
            return "";
        }
        if (commonIsoCountryCode == null) {
            synchronized (this) {
                if (commonIsoCountryCode == null) {
                    String str = "";
                    if (!isEmpty()) {
                        // With a single card, that card's code is returned directly.
                        if (size() == 1) {
                            str = get(0).simCountryIso;
                        } else {
                            // A code counts as common only if every SIM card that has one agrees on it
                            String tempCountryCodeAbb = null;
                            boolean differs = false;
                            for (SimCardData data : this) {
                                if (!TextUtils.isEmpty(data.simCountryIso)) {
                                    // The first non-empty code becomes the reference; later codes
                                    // are compared ignoring case, so ru and RU agree and the first
                                    // spelling is kept.
                                    if (TextUtils.isEmpty(tempCountryCodeAbb)) {
                                        tempCountryCodeAbb = data.simCountryIso;
                                    } else if (!tempCountryCodeAbb.equalsIgnoreCase(data.simCountryIso)) {
                                        differs = true;
                                        // Stops at the first mismatch; ru, empty, ua sets differs
                                        // and leaves the result empty.
                                        break;
                                    }
                                }
                            }
                            // A null reference means no card had a code, so the result stays
                            // empty.
                            if (!differs && tempCountryCodeAbb != null) {
                                str = tempCountryCodeAbb;
                            }
                        }
                    }
                    commonIsoCountryCode = str;
                }
            }
        }
        return commonIsoCountryCode;
    }

    /**
     * Joins the non-empty SIM state strings in list order.
     */
    private String getSimStates() {
        if (isEmpty()) {
            return "";
        }
        if (simStates == null) {
            synchronized (this) {
                if (simStates == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (SimCardData data : this) {
                        if (!TextUtils.isEmpty(data.simState)) {
                            if (!TextUtils.isEmpty(stringBuilder)) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(data.simState);
                        }
                    }
                    simStates = stringBuilder.toString();
                }
            }
        }
        return simStates;
    }

    /**
     * Joins the non-empty simOperator values in list order.
     */
    private String getSimOperators() {
        if (isEmpty()) {
            return "";
        }
        if (simOperators == null) {
            synchronized (this) {
                if (simOperators == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (SimCardData data : this) {
                        if (!TextUtils.isEmpty(data.simOperator)) {
                            if (!TextUtils.isEmpty(stringBuilder)) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(data.simOperator);
                        }
                    }
                    simOperators = stringBuilder.toString();
                }
            }
        }
        return simOperators;
    }

    /**
     * Joins the non-empty simOperatorName values in list order.
     */
    private String getSimOperatorNames() {
        if (isEmpty()) {
            return "";
        }
        if (simOperatorNames == null) {
            synchronized (this) {
                if (simOperatorNames == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (SimCardData data : this) {
                        if (!TextUtils.isEmpty(data.simOperatorName)) {
                            if (!TextUtils.isEmpty(stringBuilder)) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(data.simOperatorName);
                        }
                    }
                    simOperatorNames = stringBuilder.toString();
                }
            }
        }
        return simOperatorNames;
    }

    /**
     * Joins the non-empty networkOperatorName values in list order.
     */
    private String getNetworkOperatorNames() {
        if (isEmpty()) {
            return "";
        }
        if (networkOperatorNames == null) {
            synchronized (this) {
                if (networkOperatorNames == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (SimCardData data : this) {
                        if (!TextUtils.isEmpty(data.networkOperatorName)) {
                            if (!TextUtils.isEmpty(stringBuilder)) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(data.networkOperatorName);
                        }
                    }
                    networkOperatorNames = stringBuilder.toString();
                }
            }
        }
        return networkOperatorNames;
    }

    public boolean hasPermission() {
        String simStates = getSimStates();
        // False for an empty list, for cards that all lack a state, or when the joined string
        // equals no_permission exactly; the check compares the whole joined string, not each card.
        return !TextUtils.isEmpty(simStates) && !TextUtils.equals(simStates, "no_permission");
    }

    @Override
    public String toString() {
        String str = "";
        for (SimCardData data : this) {
            if (!TextUtils.isEmpty(str)) {
                str = str + ",";
            }
            str = str + data.toString();
        }
        return "SimCardData{items='[" + str + "]'}";
    }

    public String getValue(SimCardField key) {
        // Switching on a null key throws NullPointerException here, before any case is tried.
        switch (key) {
            case HASHED_IMSI: {
                return getHashedImsi();
            }
            case HASHED_IMEI: {
                return getHashedImei();
            }
            case SIM_STATES: {
                return getSimStates();
            }
            case SIM_OPERATORS: {
                return getSimOperators();
            }
            case SIM_OPERATOR_NAMES: {
                return getSimOperatorNames();
            }
            case DOUBLE_HASHED_IMSI: {
                return getDoubleHashedImsi();
            }
            case DOUBLE_HASHED_IMEI: {
                return getDoubleHashedImei();
            }
            case SIM_ISO_COUNTRY_CODES: {
                return getIsoCountryCodes();
            }
            case COMMON_ISO_COUNTRY_CODE: {
                return getCommonIsoCountryCode();
            }
            case NETWORK_OPERATOR_NAMES: {
                return getNetworkOperatorNames();
            }
        }

        // Each current SimCardField constant returns above, so this is reached only if a constant
        // is added without a matching case.
        throw new IllegalArgumentException();
    }
}
