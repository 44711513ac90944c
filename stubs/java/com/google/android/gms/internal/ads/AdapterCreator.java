// Stand-in for the mobile ads SDK's adapter creator: carries nothing.
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}
