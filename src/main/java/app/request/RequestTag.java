/*
 * Holds one string tag value in a final field.
 */
package app.request;

public class RequestTag {

    public final String value;

    public RequestTag(String value) {
        this.value = value;
    }
}
