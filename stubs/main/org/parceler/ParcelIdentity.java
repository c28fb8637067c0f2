package org.parceler;

/** Stand-in: an identity collection under another name (see {@link IdentityMap}). */
public class ParcelIdentity extends IdentityMap {
    public ParcelIdentity() { }
    public ParcelIdentity(IdentityMap same) { super(same); }
    public ParcelIdentity(IdentityCollection same) { super(same); }
}
