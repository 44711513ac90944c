// Stand-in for the mobile ads SDK's client registry: the flag reader and the client factory.
package com.google.android.gms.internal.ads;

public class ClientRegistry {

    public static final ClientRegistry INSTANCE = new ClientRegistry();

    public final FlagReader flags = new FlagReader();
    public final ClientFactory clientFactory = new ClientFactory();

    /** Reads flags: the stand-in answers each flag's default. */
    public static class FlagReader {
        public <T> T get(Flag<T> flag) {
            return flag.defaultValue;
        }
    }
}
