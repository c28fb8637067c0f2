/*
 * Chooses when the version check runs: launcher activity only, or every activity resume.
 */
package com.lib.apps2you.push_notification;

public enum VersionControlType {
    SPLASH_ONLY,
    ALL_ACTIVITIES
}
