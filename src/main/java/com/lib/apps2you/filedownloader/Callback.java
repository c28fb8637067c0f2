/*
 * Callback with no arguments, used to signal that some work has finished.
 */
package com.lib.apps2you.filedownloader;

public interface Callback {

    public void onDone();

}
