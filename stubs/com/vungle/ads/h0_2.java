// Stand-in for an internal (R8-renamed) class of the Vungle SDK: its native ad.
package com.vungle.ads;

public class h0_2 {
}
