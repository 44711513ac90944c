// Stand-in for the mobile ads SDK's request configuration: -1 marks an unset field.
package com.google.android.gms.ads;

public class RequestConfiguration {

    public int tagForChildDirectedTreatment = -1;
    public int tagForUnderAgeOfConsent = -1;
}
