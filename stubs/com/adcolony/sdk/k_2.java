// Stand-in for an internal (R8-renamed) class of the AdColony SDK: AdColonyAdView.
package com.adcolony.sdk;

public final class k_2 {
}
