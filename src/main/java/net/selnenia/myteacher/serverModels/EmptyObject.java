package net.selnenia.myteacher.serverModels;

/**
 * Body of the calls that take no parameters; sent as {}.
 */
public class EmptyObject {
}
