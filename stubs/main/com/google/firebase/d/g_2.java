package com.google.firebase.d;

/**
 * Stand-in: firebase-common's UserAgentPublisher under its renamed name; {@code a()} gives the
 * user agent.
 */
public interface g_2 {
    String a();
}
