package net.selnenia.myteacher.models;

/**
 * One entry of the months raw resource (GlobalMethods.createInfoCollection).
 */
public class Month {
}
