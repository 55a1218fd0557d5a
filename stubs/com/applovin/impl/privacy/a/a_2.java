// Stand-in for an internal (R8-renamed) class of the AppLovin SDK: not used here.
package com.applovin.impl.privacy.a;

/** A consent flow result. */
public class a_2 {
}
