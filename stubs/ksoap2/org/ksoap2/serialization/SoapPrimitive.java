// Small replacement for ksoap2 written for this project.
package org.ksoap2.serialization;

public class SoapPrimitive {
    private final String value;

    /**
     * Holds only the text, with no namespace or name, unlike ksoap2's SoapPrimitive.
     */
    public SoapPrimitive(String value) {
        this.value = value;
    }

    @Override
    public String toString() { return value; }
}
