/*
 * Contract for objects that expose a string key.
 */
package app.request;

public interface Keyed {

    String key();
}
