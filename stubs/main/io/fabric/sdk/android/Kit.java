package io.fabric.sdk.android;

/**
 * Stand-in for a Fabric kit (Fabric is not served): a named part that Fabric.with starts.
 */
public abstract class Kit {
    public abstract String getIdentifier();
}
