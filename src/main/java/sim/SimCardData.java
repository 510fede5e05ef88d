/*
 * Plain per-SIM record whose package-private fields SimCardDataList reads to build its
 * comma-joined summaries.
 */
package sim;

public class SimCardData {
    String subscriberId;
    String imsi;
    String simState;
    String imei;
    String simOperator;
    String simOperatorName;
    String simCountryIso;
    String simPhoneNumber;
    String networkOperatorName;
    boolean isValid;

    @Override
    public String toString() {
        // Only six fields are printed; the two SIM operator fields, networkOperatorName and
        // isValid are left out.
        return "SimCardData{" +
                "subscriberId='" + subscriberId + '\'' +
                ", imsi='" + imsi + '\'' +
                ", imei='" + imei + '\'' +
                ", simCountryIso='" + simCountryIso + '\'' +
                ", simPhoneNumber='" + simPhoneNumber + '\'' +
                ", simState='" + simState + '\'' +
                '}';
    }
}
