/*
 * Bundles one of fourteen deferred calls as a Runnable, chosen by opcode 0 to 12, with every other
 * value going to the last branch. Each branch casts the two stored parameters to its own types
 * when run executes, so whoever builds it must pair the opcode with matching arguments. Most
 * branches forward to a static helper; opcode 6 attaches test-suite views itself.
 */
package com.applovin.exoplayer2.l

import android.graphics.Bitmap
import android.webkit.WebView
import android.widget.ImageView
import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.monetization.ads.common.AdImpressionData
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.vungle.ads.`h0_2$c`
import com.yandex.mobile.ads.impl.g3_2
import com.yandex.mobile.ads.impl.io0
import com.yandex.mobile.ads.impl.k3_2
import com.yandex.mobile.ads.impl.su0

/** Runs one of several deferred calls, selected by [opcode], on [param1] and [param2]. */
class d0_2(
    @JvmField val opcode: Int, @JvmField val param1: Any?, @JvmField val param2: Any?) : Runnable {

   override fun run() {
       val op = opcode
       val  p1 = param1
       val  p2 = param2
       when (op) {
           0 -> {
               // Nullable casts pass a null parameter through to the helper unchanged.
               val  keys =  p1 as  w_2?
               val  session = p2 as  w_2.b_2?
               w_2.a(keys, session)
           }
           1 -> {
               val nativeAdView = p1 as com.applovin.impl.adview.b_2?
               val ad = p2 as  AppLovinAd?
               com.applovin.impl.adview.b_2.p(nativeAdView, ad)
           }
           2  -> {
               val  ad5 = p1 as  com.applovin.impl.adview.q_2?
               val  lastLoadedAd2 = p2  as AppLovinAd?
               com.applovin.impl.adview.q_2.e(ad5, lastLoadedAd2)
           }
           3 -> {
               val  mediationImpl = p1 as  com.applovin.impl.mediation.d.f_2?
               val  errorval = p2 as  MaxErrorImpl?
               com.applovin.impl.mediation.d.f_2.i(mediationImpl, errorval)
           }
           4  -> {
               val  sdkTask = p1 as  com.applovin.impl.sdk.e.q_2?
               val  postbackServiceval = p2  as Runnable?
               com.applovin.impl.sdk.e.q_2.a(sdkTask, postbackServiceval)
           }
           5 -> {
               // Unlike most branches, the helper here sits on a utility class, not on the first
               // value's type.
               val  listener = p1 as  AppLovinAdDisplayListener?
               val  ad4 = p2 as AppLovinAd?
               com.applovin.impl.sdk.utils.m_2.F(listener, ad4)
           }
           6 -> {
               val  suiteLayout = p1 as com.ironsource.mediationsdk.testSuite.a_2
               // These casts lack ?, so a null parameter throws before any view is added.
               val  activity = p2 as TestSuiteActivity
               val container = suiteLayout.c
               // d goes into c first, so it is already inside c when c reaches the activity's
               // container.
               if (container != null) {
                   container.addView(suiteLayout.d)
               }
               // The null check above guards only the inner add; c is passed here either way.
               activity.getContainer().addView(suiteLayout.c)
           }
           7 -> {
               val  cVar = p1 as  com.monetization.ads.banner.c_2?
               val  impressionData = p2 as  AdImpressionData?
               com.monetization.ads.banner.c_2.c(cVar, impressionData)
           }
           8 -> {
               val  form = p1 as  BiddingBaseManager?
               val  adUnitId = p2  as String?
               BiddingBaseManager.b(form, adUnitId)
           }
           9  -> {
               // Dispatches to a static helper on a nested class rather than on either parameter's
               // type.
               val view = p1 as ImageView?
               val  getBitmap = p2 as Bitmap?
               `h0_2$c`.a(view, getBitmap)
           }
           10 -> {
               val  formval = p1 as  com.vungle.ads.internal.ui.f_2?
               val  webView2 = p2 as WebView?
               com.vungle.ads.internal.ui.f_2.b(formval, webView2)
           }
           11 -> {
               val  formval2 = p1 as  g3_2?
               val  payload = p2 as  k3_2?
               g3_2.b(formval2, payload)
           }
           12 -> {
               val visibilityTrackerObserver = p1 as  io0?
               val  impressionData2 = p2 as AdImpressionData?
               io0.a(visibilityTrackerObserver, impressionData2)
           }
           else -> {
               // Reached for 13 and for every value outside 0 to 12, negatives included.
               val su0val = p1  as su0?
               val cVal = p2  as su0.b_2?
               su0.a(su0val, cVal)
           }
       }
   }
}
