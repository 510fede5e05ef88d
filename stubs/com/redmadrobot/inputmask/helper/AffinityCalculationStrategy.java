// Stand-in for the input-mask library's affinity strategy (com.redmadrobot:input-mask-android is not served).
package com.redmadrobot.inputmask.helper;

/**
 * How a format is chosen among several; with one format, as the app always gives, it changes nothing.
 */
public enum AffinityCalculationStrategy {
    WHOLE_STRING,
    PREFIX
}
