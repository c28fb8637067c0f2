package com.google.firebase.platforminfo;

/**
 * Stand-in: firebase-common's UserAgentPublisher: it gives the user agent.
 */
public interface UserAgentPublisher {
    String getUserAgent();
}
