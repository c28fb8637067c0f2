package org.parceler;

/** Stand-in: Parceler's runtime exception under another name (an instance loop while reading). */
public class ParcelerException extends ParcelerRuntimeException {
    public ParcelerException(String message) {
        super(message);
    }
}
