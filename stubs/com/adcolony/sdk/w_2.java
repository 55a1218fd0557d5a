// Stand-in for an internal (R8-renamed) class of the AdColony SDK: AdColonyZone.
package com.adcolony.sdk;

public final class w_2 {
}
