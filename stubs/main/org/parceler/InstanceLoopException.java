package org.parceler;

/** Stand-in: Parceler's runtime exception under another name (an instance loop while reading). */
public class InstanceLoopException extends ParcelerRuntimeException {
    public InstanceLoopException(String message) {
        super(message);
    }
}
