// Stand-in for the mobile ads SDK's client factory: carries nothing.
package com.google.android.gms.internal.ads;

public class ClientFactory {
}
