package org.parceler;

/** Stand-in: the renamed identity collection of the generated Parcel wrappers. */
public class a_2 extends IdentityMap {
    public a_2() { }
    public a_2(IdentityMap same) { super(same); }
    public a_2(IdentityCollection same) { super(same); }
    public boolean a(int id) { return containsKey(id); }
    public boolean c(int id) { return isReserved(id); }
    public Object b(int id) { return get(id); }
    public int a() { return reserve(); }
    public void a(int id, Object instance) { put(id, instance); }
    public int a(Object instance) { return getKey(instance); }
    public int b(Object instance) { return put(instance); }
}
