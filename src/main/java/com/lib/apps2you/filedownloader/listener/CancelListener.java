/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.lib.apps2you.filedownloader.listener;

public interface CancelListener {

}
