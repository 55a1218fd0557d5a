// Stand-in for an internal (R8-renamed) class of the Vungle SDK: an ad size.
package com.vungle.ads;

public class x_2 {
}
