package org.parceler;

/** Stand-in: Parceler's runtime exception under another name (an instance loop while reading). */
public class ParcelLoopException extends ParcelerRuntimeException {
    public ParcelLoopException(String message) {
        super(message);
    }
}
