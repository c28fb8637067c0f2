package org.parceler;

/** Stand-in: an identity collection under another name (see {@link IdentityMap}). */
public class ParcelIdentities extends IdentityMap {
    public ParcelIdentities() { }
    public ParcelIdentities(IdentityMap same) { super(same); }
    public ParcelIdentities(IdentityCollection same) { super(same); }
}
