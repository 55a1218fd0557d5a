// Stand-in for an internal (R8-renamed) class of the AppLovin SDK: not used here.
package com.applovin.impl.mediation.debugger.ui.d;

/** A list item. */
public class c_2 {
}
