package org.parceler;

/** Stand-in: an identity collection under another name (see {@link IdentityMap}). */
public class ParcelContext extends IdentityMap {
}
