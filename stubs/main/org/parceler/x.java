package org.parceler;

/** Stand-in: {@link ParcelWrapper} under its renamed name, so that {@code Parcels.unwrap} takes it. */
public interface x<T> extends ParcelWrapper<T> {
}
