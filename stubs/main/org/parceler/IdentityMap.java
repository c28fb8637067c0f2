package org.parceler;

/**
 * Stand-in: the identity bookkeeping that the generated Parcel wrappers call under several
 * renamed names. Every name hands on to one real {@link IdentityCollection} of parceler-api, so
 * index 0 holds null, keys are list indices and look-ups go by identity.
 */
public class IdentityMap {
    private final IdentityCollection identities;

    public IdentityMap() { this(new IdentityCollection()); }
    /** The same identities under another of the names, for a wrapper handing them on to one that uses it. */
    public IdentityMap(IdentityMap same) { this(same.identities); }
    public IdentityMap(IdentityCollection same) { identities = same; }
    /** The same identities under the real name. */
    public IdentityCollection identities() { return identities; }

    public boolean containsKey(int id) { return identities.containsKey(id); }
    public boolean isReserved(int id) { return identities.isReserved(id); }
    public Object get(int id) { return identities.get(id); }
    public int reserve() { return identities.reserve(); }
    public void put(int id, Object instance) { identities.put(id, instance); }
    public int getKey(Object instance) { return identities.getKey(instance); }
    public int put(Object instance) { return identities.put(instance); }

    public boolean containsId(int id) { return containsKey(id); }
    public boolean isPending(int id) { return isReserved(id); }
    public boolean isWaiting(int id) { return isReserved(id); }
    public int nextId() { return reserve(); }
    public int idOf(Object instance) { return getKey(instance); }
    public int register(Object instance) { return put(instance); }

    public boolean contains(int id) { return containsKey(id); }
    public boolean hasId(int id) { return containsKey(id); }
    public boolean isInProgress(int id) { return isReserved(id); }
    public boolean isLoop(int id) { return isReserved(id); }
    public Object getObject(int id) { return get(id); }
    public Object getValue(int id) { return get(id); }
    public Object getInstance(int id) { return get(id); }
    public int reserveId() { return reserve(); }
    public void putInstance(int id, Object instance) { put(id, instance); }
    public int getId(Object instance) { return getKey(instance); }
    public int assignId(Object instance) { return put(instance); }
    public int add(Object instance) { return put(instance); }
    public int addNew(Object instance) { return put(instance); }
}
