package org.parceler;

/** Stand-in: Parceler's runtime exception under another name (an instance loop while reading). */
public class y extends ParcelerRuntimeException {
    public y(String message) {
        super(message);
    }
}
