/*
 * Checked exception for an error number that was not recognized; the number is kept in a field and
 * also appears in the message.
 */
package com.lib.apps2you.filedownloader;

class ErrorNumberNotRecognizedException extends Exception {

    int errorNumber;

    public ErrorNumberNotRecognizedException(int errorNumber) {
        super("Error number " + errorNumber + " not recognized");
        this.errorNumber = errorNumber;
    }
}
