/*
 * Bundles one of seven deferred calls as a Runnable. Opcodes 0 to 5 each select a call and any
 * other value takes the last branch; both stored parameters are cast to that call's types only
 * when run executes.
 */
package com.applovin.exoplayer2.b

import android.content.Context
import android.webkit.WebView

/** Runs one of several deferred calls, selected by [opcode], on [param1] and [param2]. */
class h0_2(@JvmField val opcode: Int, @JvmField val param1: Any?, @JvmField val param2: Any?) : Runnable {

    override fun run() {
        val op = opcode
        val p1 = param1
        val p2 = param2
        when (op) {
            0 -> {
                val wCore = p1 as g_2.a_2?
                val taskTag = p2 as String?
                g_2.a_2.b(wCore, taskTag)
            }
            1 -> {
                val adView = p1 as com.applovin.impl.adview.b_2?
                val webView = p2 as WebView?
                com.applovin.impl.adview.b_2.v(adView, webView)
            }
            2 -> {
                val testMode = p1 as com.applovin.impl.mediation.debugger.ui.b.a_2?
                val context = p2 as Context?
                com.applovin.impl.mediation.debugger.ui.b.a_2.b(testMode, context)
            }
            3 -> {
                val adView2 = p1 as com.applovin.impl.sdk.m_2?
                val url = p2 as String?
                com.applovin.impl.sdk.m_2.d(adView2, url)
            }
            4 -> {
                // These casts have no ?, so null parameters throw here, unlike in the other
                // branches.
                val localTask = p1 as com.ironsource.mediationsdk.testSuite.e.b_2
                val cmd = p2 as String
                // The string goes to loadUrl behind a javascript: prefix, so it is run as script
                // instead of being loaded as a page.
                localTask.c.loadUrl("javascript:$cmd")
            }
            5 -> {
                val keys = p1 as com.monetization.ads.exo.drm.f_2.a_2?
                val session = p2  as com.monetization.ads.exo.drm.f_2?

                com.monetization.ads.exo.drm.f_2.a_2.c(keys, session)
            }
            else -> {
                // Reached for 6 and for every unlisted value.
                val call = p1 as com.vungle.ads.internal.network.f_2?
                val path = p2  as String?
                com.vungle.ads.internal.network.f_2.b(call, path)
            }
        }
    }
}
