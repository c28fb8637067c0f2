package org.parceler;

/** Stand-in: an identity collection under another name (see {@link IdentityMap}). */
public class ParcelIdentityMap extends IdentityMap {
    public ParcelIdentityMap() { }
    public ParcelIdentityMap(IdentityMap same) { super(same); }
    public ParcelIdentityMap(IdentityCollection same) { super(same); }
}
