package org.parceler;

/** Stand-in: an identity collection under another name (see {@link IdentityMap}). */
public class ParcelContext extends IdentityMap {
    public ParcelContext() { }
    public ParcelContext(IdentityMap same) { super(same); }
    public ParcelContext(IdentityCollection same) { super(same); }
}
