package com.lib.apps2you.push_notification.api.model;

/**
 * A language the push server offers; the app reads no field of it.
 */
public class Language {
}
