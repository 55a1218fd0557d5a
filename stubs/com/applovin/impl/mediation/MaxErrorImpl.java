// Stand-in for the AppLovin MAX SDK's MaxErrorImpl.
package com.applovin.impl.mediation;

public class MaxErrorImpl {
}
