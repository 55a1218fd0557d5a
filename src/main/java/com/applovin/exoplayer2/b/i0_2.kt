/*
 * Bundles one of fifteen deferred calls as a Runnable. Opcodes 0 to 13 each select a call and any
 * other value runs the last branch. Both parameters stay untyped until run executes, so an opcode
 * paired with the wrong argument types fails then, not at construction. Most branches forward both
 * values to a static helper; opcode 5 calls the native ad's listener itself.
 */
package com.applovin.exoplayer2.b

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.sdk.AppLovinPostbackListener
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.yandex.mobile.ads.impl.b80
import com.yandex.mobile.ads.impl.db0
import com.yandex.mobile.ads.impl.dp0
import com.yandex.mobile.ads.impl.ds1
import com.yandex.mobile.ads.impl.jd_2
import com.yandex.mobile.ads.impl.k5_2
import com.yandex.mobile.ads.impl.l11
import com.yandex.mobile.ads.impl.n11
import com.yandex.mobile.ads.impl.oi
import com.yandex.mobile.ads.impl.pq
import com.yandex.mobile.ads.impl.z2_2
import com.yandex.mobile.ads.impl.zp1

/** Runs one of several deferred calls, selected by [opcode], on [param1] and [param2]. */
class i0_2(@JvmField val opcode: Int, @JvmField val param1: Any?, @JvmField val param2: Any?) : Runnable {

    override fun run() {
        val op = opcode
        val p1 = param1
        val p2 = param2
        when (op) {
            0 -> {
                // Nullable casts let a null through to the helper; only a value of the wrong type
                // throws.
                val base = p1 as g_2.a_2?
                val task = p2 as com.applovin.exoplayer2.c.e_2?
                g_2.a_2.f(base, task)
            }
            1 -> {
                val detector = p1 as com.applovin.exoplayer2.d.g_2.a_2?
                val state = p2 as com.applovin.exoplayer2.d.g_2?
                com.applovin.exoplayer2.d.g_2.a_2.c(detector, state)
            }
            2 -> {
                val host = p1  as com.applovin.impl.adview.n_2?
                val hideTask = p2 as Runnable?
                com.applovin.impl.adview.activity.b.a_2.g(host, hideTask)
            }
            3 -> {
                val fullscreenAd = p1 as MaxFullscreenAdImpl?
                val str = p2 as String?
                MaxFullscreenAdImpl.c(fullscreenAd, str)
            }
            4 -> {
                val listener = p1 as AppLovinPostbackListener?
                val postbackUrl = p2 as String?
                com.applovin.impl.sdk.utils.m_2.N(listener, postbackUrl)
            }
            5 -> {
                // This cast has no ?, so a null ad throws; a null listener in c is skipped by the
                // safe call, and the impression goes unreported.
                val nativeAd = p1 as LevelPlayNativeAd
                val adInfo = p2 as AdInfo?
                nativeAd.c?.onAdImpression(nativeAd, adInfo)
            }
            6 -> {
                val keys = p1 as com.monetization.ads.exo.drm.f_2.a_2?
                val session = p2 as com.monetization.ads.exo.drm.f_2?
                com.monetization.ads.exo.drm.f_2.a_2.d(keys, session)
            }
            7 -> {
                // The helper takes the size first and the banner second, the reverse of the stored
                // order.
                val banner = p1 as com.vungle.ads.internal.g_2?
                val adSize = p2  as com.vungle.ads.x_2?
                com.vungle.ads.internal.g_2.b(adSize, banner)
            }
            8 -> {
                val bForm = p1  as b80?
                val bDraw = p2 as ds1?
                b80.b(bForm, bDraw)
            }
            9 -> {
                val dForm = p1 as dp0?
                val dList = p2  as  List<*>?
                dp0.e(dForm, dList)
            }
            10 -> {
                val eForm = p1 as jd_2.a_2?
                val eException = p2 as Exception?
                jd_2.a_2.j(eForm, eException)
            }
            11 -> {
                val fForm = p1 as l11?
                val fDraw = p2 as db0?
                l11.b(fForm, fDraw)
            }
            12 -> {
                // The helper belongs to the second value's type, yet the first value is still
                // passed first.
                val gForm = p1 as z2_2?
                val gAdLoader = p2 as n11?
                n11.c(gForm, gAdLoader)
            }
            13 -> {
                val hForm = p1 as oi?
                val hTask = p2 as k5_2?
                oi.b(hForm, hTask)
            }
            else -> {
                // Reached for 14 and for any value outside 0 to 13, negatives included.
                val iForm = p1  as zp1.a_2?
                val iReward = p2  as pq?
                zp1.a_2.i(iForm, iReward)
            }
        }
    }
}
