/*
 * Gives callers a SimCardDataList to read SIM summaries from.
 */
package sim;

public interface SimCardDataSource {
    SimCardDataList getSimCardDataList();
}
