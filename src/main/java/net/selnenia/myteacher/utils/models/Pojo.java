package net.selnenia.myteacher.utils.models;

import java.io.Serializable;

/**
 * Base of the plain server models that are kept in Intent extras.
 */
public class Pojo implements Serializable {
}
