/*
 * Routes ad loading and showing to either Yandex or Google Mobile Ads, choosing by
 * ColoringApplication.useYandex on each call. Load methods fill platform queues of interstitial,
 * rewarded, banner and native ads, sometimes through messages posted to AdLoadManager's handler.
 * Show methods poll those queues, so a polled ad leaves its queue. canShowInterstitial and
 * hasRewardedAd only inspect the queues. The native paths share one loader from
 * NativeLoaderHolder, and each caller overwrites its listener. The companion also holds unrelated
 * helpers for coroutine segments and continuations, serializer lookup and stream copying.
 */
package app.ads

import android.app.Activity
import android.coloring.game.monetize.nat.NativeTemplateView
import android.coloring.game.monetize.yandex.YandexAds
import android.coloring.game.monetize.yandex.YandexBannerListener
import android.coloring.game.monetize.yandex.YandexTypedAdapter as YandexInitListener
import android.coloring.game.monetize.yandex.YandexPlacements
import android.coloring.game.monetize.yandex.YandexRewardedListener
import android.content.Context
import android.os.Message
import android.view.View
import android.widget.LinearLayout

import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

import app.store.AdRetryListener as InterstitialLoadCallback
import app.store.AdReloadListener as RewardedLoadCallback
import app.store.ForwardingAdListener as RewardedShowListener

import com.google.android.gms.ads.nativead.NativeAd
import com.elrinia.coloringbook.ColoringApplication
import com.elrinia.coloringbook.R
import com.elrinia.coloringbook.item.AppConfig
import com.unity3d.ads.metadata.MetaData
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.rewarded.RewardedAd

import holders.NativeLoaderHolder

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.g0_2
import kotlinx.coroutines.internal.ConcurrentLinkedListNode
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.j_2
import kotlinx.coroutines.r_2
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.modules.SerializersModule

import mediation.AdListener
import mediation.AdLoadManager
import mediation.AdsInitListener
import mediation.LoadRequest
import mediation.LoadedAd

import app.nativead.NativeAdLoader as AdmobNativeLoader
import app.nativead.NativeAdListener
import nativead.NativeTemplateStyle

class AdManager {
    companion object {
        @JvmField
        var instance: AdManager? = null
        @JvmField
        var placementIds: Array<String>? = null
        @JvmField
        var lastShownTime: Long = 0
        @JvmField
        var loadCount = 0
        @JvmField
        var showCount = 0
        @JvmField
        var adCallback: AdListener? = null
        @JvmField
        val CLOSED: Symbol = Symbol("CLOSED")

        /**
         * 获取单例实例。
         * @return AdManager的单例实例。
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): AdManager {
            // The @Synchronized on the companion keeps two concurrent first calls from each
            // creating an instance.
            if (instance == null) {
                instance = AdManager()
            }
            return instance!!
        }

        /**
         * 检查是否可以显示插页广告。
         * 距上次展示的秒数未达到配置的间隔时间时不显示；
         * 否则只有在存在已加载的插页广告且 g0_2.q 返回 false 时才显示。
         *
         * @param context 传给 g0_2.q 的上下文。
         * @return 如果可以显示插页广告，则返回true；否则返回false。
         */
        @JvmStatic
        fun canShowInterstitial(context: Context): Boolean {
            // The checks run cheapest first: the interval check needs only the clock, then the
            // queue check, then g0_2.q.
            val currentTime = System.currentTimeMillis()

            // Integer division truncates. For example, 29 999 ms since the last show gives 29 s,
            // which is still below a configured duration of 30.
            val elapsedSeconds = (currentTime - lastShownTime) / 1000
            // The duration from AppConfig is compared with whole seconds, so it is treated as a
            // count of seconds.
            if (elapsedSeconds < AppConfig.getIns().getDuration()) {
                return false
            }

            // 检查是否有已加载的插页广告，根据所用的广告平台选择对应的队列
            val hasInterstitialPageAd =
                if (ColoringApplication.useYandex) !YandexAds.loadedInterstitialAds.isEmpty()
                else !AdLoadManager.getInstance().interstitialAds.isEmpty()

            // 没有可用的广告项或 g0_2.q 返回 true 时不显示广告
            return if (!hasInterstitialPageAd || g0_2.q(context)) false
            // 如果以上条件都不满足，则显示广告
            else true
        }

        /**
         * 验证给定的数值是否为负，如果是则抛出异常。
         *
         * @param number 需要验证的数值。
         * @param funcName 用于错误消息的名称。
         * @throws IllegalArgumentException 当number为负数时抛出。
         */
        @JvmStatic
        fun checkNotNegative(number: Int, funcName: String) {
            // Zero is accepted; only strictly negative values throw.
            if (number < 0) {
                // 如果数值为负，使用StringBuilder构建错误消息并抛出异常
                throw IllegalArgumentException(
                    StringBuilder(funcName.length + 40)
                        .append(funcName)
                        .append(" cannot be negative but was: ")
                        .append(number)
                        .toString()
                )
            }
        }

        /**
         * 复制输入流的内容到输出流。
         *
         * @param stream 输入流，从中读取数据。
         * @param out 输出流，向其中写入数据。
         * @param length 复制数据时使用的缓冲区长度。
         * @return 成功复制的字节总数。
         */
        @JvmStatic
        fun copyStream(
            stream: InputStream,
            out: OutputStream,
            length: Int
        ): Long {
            // Copies in chunks of at most length bytes until read returns -1. Neither stream is
            // closed here; the caller owns both.
            var read: Int
            val buffer = ByteArray(length)
            read = stream.read(buffer)
            var total = 0L
            while (read >= 0) {
                // Writes only the bytes actually read, because read may fill just part of the
                // buffer.
                out.write(buffer, 0, read)
                total += read.toLong()
                read = stream.read(buffer)
            }
            // For example, a 20 000 byte stream with length 8192 is copied as 8192, 8192 and 3616
            // bytes, and 20000 is returned.
            return total
        }

        /**
         * 从 start 开始沿链表查找 id 不小于给定值且未被移除的段，必要时创建新段。
         * 链表已关闭时返回 CLOSED。
         * @param start 开始查找的段
         * @param id 要查找的段id
         * @param create 创建新段的函数
         */
        @JvmStatic
        fun findSegment(start: Segment<*>, id: Long, create: (Long, Segment<*>) -> Segment<*>): Any {
            // Walks forward until it reaches a segment whose id is at least the requested id and
            // that is not removed. It may return a segment with a larger id than requested.
            var cur: Segment<*> = start
            while (cur.id < id || cur.isRemoved) {
                // Reads cur's successor through ConcurrentLinkedListNode.b. This value is CLOSED,
                // null, or the next segment.
                val next = ConcurrentLinkedListNode.b.get(cur)
                if (next === CLOSED) return CLOSED
                var n = next as Segment<*>?
                if (n == null) {
                    // The new segment gets the next consecutive id and cur as its predecessor. For
                    // example, walking from id 3 toward 5 creates 4 and then 5 wherever no
                    // successor exists.
                    n = create(cur.id + 1L, cur)
                    // 其他线程已设置下一个段时重新读取
                    if (!ConcurrentLinkedListNode.b.compareAndSet(cur, null, n)) continue
                    // If cur was removed while being used as the tail, it is unlinked now that it
                    // has a successor.
                    if (cur.isRemoved) cur.remove()
                }
                cur = n
            }
            return cur
        }

        /**
         * 复用已认领的可取消续体；无法复用时创建新的续体。
         *
         * @param delegate 被包装的续体。
         */
        @JvmStatic
        fun <T> getOrCreateCancellableContinuation(delegate: Continuation<T>): j_2<T> {
            // Any delegate other than DispatchedContinuation always gets a fresh j_2 built with
            // mode 1.
            if (delegate !is DispatchedContinuation<*>) {
                return j_2(1, delegate)
            }
            val claimedSymbol = a9.a_2.b
            var claimed: j_2<T>? = null
            while (true) {
                // Reads the delegate's value through DispatchedContinuation.i and loops until one
                // of the break cases applies.
                val state = DispatchedContinuation.i.get(delegate)
                if (state == null) {
                    // A null value is replaced by a9.a_2.b. Nothing is reused, so a new j_2 is
                    // created below.
                    DispatchedContinuation.i.set(delegate, claimedSymbol)
                    break
                }
                if (state is j_2<*>) {
                    // The value is swapped only if it is still the same j_2. A lost race retries
                    // with a fresh read.
                    if (DispatchedContinuation.i.compareAndSet(delegate, state, claimedSymbol)) {
                        @Suppress("UNCHECKED_CAST")
                        claimed = state as j_2<T>
                        break
                    }
                    continue
                }
                // If the value is a9.a_2.b or a Throwable, the loop rereads without changing
                // anything. Any other value is rejected.
                if (state !== claimedSymbol && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            if (claimed != null) {
                val state = j_2.h.get(claimed)
                val reset: Boolean
                // A claimed j_2 whose r_2 value has a non-null d is not reused. o() is called on
                // it and a new j_2 is returned instead.
                if (state is r_2 && state.d != null) {
                    claimed.o()
                    reset = false
                } else {
                    // 重置续体状态以便复用
                    j_2.g.set(claimed, 536870911)
                    j_2.h.set(claimed, kotlinx.coroutines.b_2.b)
                    reset = true
                }
                if (reset) {
                    return claimed
                }
            }
            // Reached when nothing was claimed or the claimed one could not be reused. The new j_2
            // uses mode 2, unlike the mode 1 used for non-dispatched delegates.
            return j_2(2, delegate)
        }

        /**
         * 检查是否有已加载的激励广告。
         */
        @JvmStatic
        fun hasRewardedAd(): Boolean {
            // Only checks the active platform's queue and does not consume an ad. A later
            // showRewardedAd polls from the same queue.
            return !(if (ColoringApplication.useYandex) YandexAds.loadedRewardedAds.isEmpty()
            else AdLoadManager.getInstance().rewardedAds.isEmpty())
        }

        /**
         * 初始化广告。
         *
         * 使用 Yandex 时初始化 Yandex SDK，登记插页广告位并逐个加载；
         * 否则初始化 Google Mobile Ads 并设置 Unity Ads 的隐私元数据。
         *
         * @param activity 调用此方法的Activity实例。
         */
        @JvmStatic
        fun initAds(activity: Activity) {
            // Only the Yandex branch queues interstitial loads here. On the GMS branch, loads come
            // from separate loadInterstitial calls.
            if (ColoringApplication.useYandex) {
                // 初始化 Yandex 平台
                MobileAds.initialize(activity.application, YandexInitListener(0))
                // 创建一个包含ID和对应数字的映射
                val placements: HashMap<String, Int> = hashMapOf(
                    "R-M-0000000-4" to 1,
                    "R-M-0000000-5" to 2,
                    "R-M-0000000-3" to 3
                )
                // 更新广告ID到索引的映射
                YandexPlacements.adTypes.putAll(placements)
                // 遍历并加载映射中的所有广告ID
                for (key in placements.keys) {
                    // One load per placement with no listener. HashMap key order is unspecified,
                    // so the order of the loads is not fixed.
                    YandexAds.loadInterstitialAd(activity, null, key)
                }
            } else {
                // The listener object receives the SDK's initialization callback; the call itself
                // returns without waiting.
                com.google.android.gms.ads.MobileAds.initialize(activity, AdsInitListener())

                // 获取MetaData实例并设置相关元数据
                val metaData = MetaData(activity).apply {
                    set("privacy.mode", "mixed")
                    set("user.nonbehavioral", false)
                }
                // 提交元数据更新
                metaData.commit()
            }
        }

        /**
         * 加载插页广告，加载请求通过处理器发送。使用 Yandex 时不执行任何操作。
         *
         * @param activity 当前活动上下文。
         * @param listener 广告事件监听器。
         * @param placement 广告位标识。
         */
        @JvmStatic
        fun loadInterstitial(activity: Activity?, listener: AdListener?, placement: String) {
            // If g0_2.q returns true, the method returns before any platform work, on both
            // platforms.
            if (g0_2.q(activity)) {
                return
            }
            if (ColoringApplication.useYandex) {
                return
            }

            val manager = AdLoadManager.getInstance()
            // The callback is built even for a null activity, but a message is only posted when an
            // activity exists. With a null activity, no load is queued.
            val callback = InterstitialLoadCallback(activity, listener, placement)
            if (activity != null) {
                val message = Message.obtain()
                message.obj = LoadRequest(activity, callback, placement)
                message.what = 1000
                // A delay of 0 still puts the request on the handler's queue, so the load starts
                // later, not inside this call.
                manager.handler.sendMessageDelayed(message, 0)
            }
        }

        /**
         * 加载原生广告，不设置监听器。
         * 使用 Yandex 时加载 Yandex 横幅广告；否则通过原生广告加载器加载。
         *
         * @param activity 当前的Activity上下文。
         */
        @JvmStatic
        fun loadAppOpenAd(activity: Activity) {
            if (g0_2.q(activity)) {
                return
            }
            if (ColoringApplication.useYandex) {
                YandexAds.loadBannerAd(
                    activity,
                    "R-M-0000000-1",
                    null
                )
            } else {
                // Creates the shared holder lazily; showNativeAd and loadNativeAd use the same
                // check, so all three share one loader.
                if (NativeLoaderHolder.instance == null) NativeLoaderHolder.instance = NativeLoaderHolder(1)
                val loader = NativeLoaderHolder.instance!!.loader as AdmobNativeLoader
                // Clears the listener on the shared loader. A listener set earlier by loadNativeAd
                // or showNativeAd is no longer called for loads after this.
                loader.listener = null
                loader.requestAd(activity, "ca-app-pub-0000000000000000/0000000000")
            }
        }

        /**
         * 延迟加载广告。
         *
         * @param index 发送加载请求前的延迟毫秒数，也传给加载回调。
         * @param activity 当前活动的上下文，用于加载广告。
         * @param placement 广告位标识。
         */
        @JvmStatic
        fun loadInterstitialDelayed(
            index: Int,
            activity: Activity?,
            placement: String
        ) {
            // Returns before choosing a platform when g0_2.q is true, so neither branch runs.
            if (g0_2.q(activity)) {
                return
            }
            if (!ColoringApplication.useYandex) {
                val manager = AdLoadManager.getInstance()
                // index is passed both to the callback and as the message delay in milliseconds.
                // For example, index 500 delivers message 1001 about 500 ms later.
                val callback = RewardedLoadCallback(index, activity, placement)
                if (activity != null) {
                    val message = Message.obtain()
                    message.obj = LoadRequest(activity, callback, placement)
                    message.what = 1001
                    manager.handler.sendMessageDelayed(message, index.toLong())
                }
            } else {
                // 加载Yandex广告
                YandexAds.loadRewardedAd(
                    activity,
                    null,
                    "R-M-0000000-2"
                )
            }
        }

        /**
         * 不延迟地调用 loadInterstitialDelayed。
         *
         * @param activity 调用此方法的Activity。
         * @param placement 广告位标识。
         */
        @JvmStatic
        fun loadInterstitial(
            activity: Activity,
            placement: String
        ) {
            // Delegates with zero delay, so the handler request is still posted rather than run
            // inline.
            loadInterstitialDelayed(0, activity, placement)
        }

        /**
         * 构造内置的参数化类型的序列化器，找不到时交给 b0.b_2.i 处理。
         *
         * @param kClass 要序列化的类。
         * @param types 类型参数。
         * @param serializers 类型参数对应的序列化器。
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun builtinSerializer(
            kClass: KClass<Any>,
            types: List<KType>,
            serializers: ArrayList<KSerializer<Any?>>
        ): KSerializer<out Any?>? {
            // The type is matched against built-in generic classes. The serializers list must hold
            // one entry per type argument, or indexing throws.
            var serializer: KSerializer<out Any?>? =
                if (kClass == Collection::class || kClass == List::class || kClass == MutableList::class || kClass == ArrayList::class) {
                    ArrayListSerializer(serializers[0])
                } else if (kClass == HashSet::class) {
                    HashSetSerializer(serializers[0])
                } else if (kClass == Set::class || kClass == MutableSet::class || kClass == LinkedHashSet::class) {
                    LinkedHashSetSerializer(serializers[0])
                } else if (kClass == HashMap::class) {
                    HashMapSerializer(serializers[0], serializers[1])
                } else if (kClass == Map::class || kClass == MutableMap::class || kClass == LinkedHashMap::class) {
                    LinkedHashMapSerializer(serializers[0], serializers[1])
                } else if (kClass == Map.Entry::class) {
                    MapEntrySerializer(serializers[0], serializers[1])
                } else if (kClass == Pair::class) {
                    PairSerializer(serializers[0], serializers[1])
                } else if (kClass == Triple::class) {
                    TripleSerializer(serializers[0], serializers[1], serializers[2])
                } else if (kClass.java.isArray) {
                    // For arrays, the element class comes from the first type argument's
                    // classifier. It must be a KClass, or the cast throws.
                    val elementClass = types[0].classifier as KClass<Any>
                    ArraySerializer(elementClass, serializers[0])
                } else {
                    null
                }
            if (serializer == null) {
                // Any class not matched above is passed with all its parameter serializers to
                // b0.b_2.i, and its result, which may be null, is returned.
                serializer = b0.b_2.i(kClass, *serializers.toTypedArray())
            }
            return serializer
        }

        /**
         * 从给定的输入流中读取所有字节。
         *
         * @param stream 输入流，从中读取数据。
         * @return 从流中读取的所有字节。
         */
        @JvmStatic
        fun readAllBytes(stream: InputStream): ByteArray {
            // 创建一个ByteArrayOutputStream，用于存储读取的数据
            val buffer = ByteArrayOutputStream(maxOf(8192, stream.available()))
            // 使用copyStream函数读取输入流中的所有数据
            copyStream(stream, buffer, 8192)
            // 将读取的数据转换为字节数组并返回
            return buffer.toByteArray()
        }

        /**
         * Sets arr entries from fromLastIndex up to but not including i to null. For example,
         * (arr, 2, 5) clears indexes 2, 3 and 4. Nothing changes when fromLastIndex is at least i.
         */
        @JvmStatic
        fun fillWithNulls(arr: Array<Any?>, fromLastIndex: Int, i: Int) {
            for (fromLastIndex in fromLastIndex until i) {
                arr[fromLastIndex] = null
            }
        }

        /**
         * 用任务的结果恢复续体；bl 为 true 时在续体的线程上下文中直接恢复。
         */
        @JvmStatic
        fun resumeTask(task: DispatchedTask<*>, continuation: Continuation<Any?>, bl: Boolean) {
            // The state is taken once and used for both the failure and the success branches, so
            // the two cannot read different states.
            val state = task.takeState()
            val exception: Throwable? = task.getExceptionalResult(state)
            val result: Result<Any?> =
                if (exception != null) Result.failure(exception) else Result.success(task.getSuccessfulResult<Any?>(state))
            if (bl) {
                @Suppress("UNCHECKED_CAST")
                val delegate = continuation as DispatchedContinuation<Any?>
                val inner = delegate.continuation
                val context = inner.context
                // Installs the thread context of the inner continuation for the duration of the
                // resume. The returned value is what must later be passed to restore.
                val value = updateThreadContext(context, delegate.countOrElement)
                val undispatchedCompletion = if (value !== NO_THREAD_ELEMENTS)
                    // Only a value other than NO_THREAD_ELEMENTS means something was installed
                    // that may need undispatched-completion tracking.
                    updateUndispatchedCompletion(inner, context, value) else null
                try {
                    delegate.continuation.resumeWith(result)
                } finally {
                    // Restores the previous thread context even if resumeWith throws. It is
                    // skipped only when a tracked completion reports that it should not be cleared
                    // yet.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext())
                        restoreThreadContext(context, value)
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        /**
         * 为每个类型参数查找序列化器。
         * failOnMissing 为 false 时，只要有一个找不到就返回 null。
         */
        @JvmStatic
        fun serializersForParameters(
            module: SerializersModule,
            typeArguments: List<KType>,
            failOnMissing: Boolean
        ): ArrayList<KSerializer<Any?>>? {
            val serializers: ArrayList<KSerializer<Any?>>
            // In lenient mode, the first type argument without a serializer makes the whole result
            // null. For example, [String, Unknown] returns null, not a partial list.
            if (!failOnMissing) {
                serializers = ArrayList(typeArguments.size)
                for (type in typeArguments) {
                    val serializer = module.serializerOrNull(type) ?: return null
                    serializers.add(serializer)
                }
                return serializers
            }
            serializers = ArrayList(typeArguments.size)
            for (type in typeArguments) {
                // In strict mode, kotlinx.serialization's serializer throws for a type it cannot
                // resolve, so a list is returned only if all types resolve.
                serializers.add(module.serializer(type))
            }
            return serializers
        }

        /**
         * 显示插页广告。
         *
         * 此函数根据当前应用的设置，选择合适的广告平台显示插页广告。
         *
         * @param activity 广告将被显示的活动。
         * @param listener 广告事件监听器。
         */
        @JvmStatic
        fun showInterstitial(
            activity: Activity,
            listener: AdListener,
            id: String?
        ) {
            // 存储广告回调
            adCallback = listener
            // Stores the listener before choosing a platform, so it is kept even when no ad is
            // available to show.
            if (ColoringApplication.useYandex) {
                // 通过 Yandex 显示广告; the interval between interstitials counts from this show
                if (!YandexAds.loadedInterstitialAds.isEmpty()) lastShownTime = System.currentTimeMillis()
                YandexAds.showInterstitialAd(activity, listener)
            } else {
                // 显示队列中的第一个广告
                val ads = AdLoadManager.getInstance().interstitialAds
                // Polling removes the ad, so each loaded GMS interstitial is shown at most once.
                // With an empty queue nothing happens and the listener is not called here.
                if (!ads.isEmpty()) {
                    (ads.poll() as LoadedAd).show(activity)
                }
            }
        }

        /**
         * 展示原生广告。
         *
         * 此函数用于将广告放入指定的LinearLayout中，并显示出来。
         * 使用 Yandex 时展示横幅广告，否则展示 Google Mobile Ads 的原生广告。
         *
         * @param linearLayout 广告将被展示在此LinearLayout中。
         * @param adListener 广告事件监听器。
         */
        @JvmStatic
        fun showNativeAd(
            linearLayout: LinearLayout?,
            adListener: NativeAdListener?
        ) {
            if (ColoringApplication.useYandex) {
                // The banner is taken only when there is also a layout to hold it. A null layout
                // leaves the queue unchanged.
                val queue = YandexAds.loadedBanners
                // 检查队列是否为空且LinearLayout不为空
                if (!queue.isEmpty() && linearLayout != null) {
                    val bannerAdView: BannerAdView? = queue.poll() as BannerAdView?
                    // 如果存在广告，为其设置事件监听器
                    if (bannerAdView != null) {
                        // The listener is wrapped for Yandex events before the banner is attached,
                        // so no early event is missed.
                        bannerAdView.setBannerAdEventListener(
                            YandexBannerListener(
                                adListener
                            )
                        )
                        // 清空LinearLayout并将广告添加到其中
                        linearLayout.removeAllViews()
                        // Clearing first keeps the layout holding only one banner, even after
                        // repeated calls.
                        linearLayout.visibility = View.VISIBLE
                        linearLayout.addView(bannerAdView)
                    }
                }
            } else {
                if (NativeLoaderHolder.instance == null) NativeLoaderHolder.instance = NativeLoaderHolder(1)
                val loader = NativeLoaderHolder.instance!!.loader as AdmobNativeLoader
                // Overwrites the shared loader's listener even when no ad is shown.
                loader.listener = adListener
                val queue = loader.loadedAds
                try {
                    if (!queue.isEmpty()) {
                        // The ad is polled before the layout and template lookups. If one of them
                        // throws and the exception is caught below, that ad is still gone from the
                        // queue.
                        val nativeAd: NativeAd? = queue.poll() as NativeAd?
                        if (nativeAd != null) {
                            linearLayout!!.visibility = View.VISIBLE
                            val templateView: NativeTemplateView? = linearLayout
                                .findViewById(R.id.my_template)
                            templateView!!.setStyles(NativeTemplateStyle())
                            templateView.setNativeAd(nativeAd)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while binding is only logged; the listener is not told about it
                    // here.
                    e.printStackTrace()
                }
            }
        }

        /**
         * 加载原生广告。已有加载好的广告时直接回调 onAdLoaded，
         * 否则使用 Yandex 或 GMS 加载器加载。
         *
         * @param activity 当前活动的上下文对象。
         * @param adListener 广告加载的监听器。
         */
        @JvmStatic
        fun loadNativeAd(
            activity: Activity,
            adListener: NativeAdListener
        ) {
            // Returns without calling the listener when g0_2.q returns true.
            if (g0_2.q(activity)) {
                return
            }

            if (ColoringApplication.useYandex) {
                // With a banner already queued, onAdLoaded is called synchronously and no new load
                // starts. The banner stays queued for showNativeAd.
                if (!YandexAds.loadedBanners.isEmpty()) {
                    // 如果广告队列不为空，直接调用广告加载成功的回调
                    adListener.onAdLoaded()
                } else {
                    // 如果广告队列为空，加载Yandex广告
                    YandexAds.loadBannerAd(
                        activity,
                        "R-M-0000000-1",
                        adListener
                    )
                }
            } else {
                if (NativeLoaderHolder.instance == null) NativeLoaderHolder.instance = NativeLoaderHolder(1)
                val holder = NativeLoaderHolder.instance!!

                // 检查GMS广告队列，逻辑与Yandex相似
                if (!(holder.loader as AdmobNativeLoader).loadedAds.isEmpty()) {
                    // Uses the same rule as the Yandex branch: a queued native ad triggers
                    // onAdLoaded at once and leaves the loader's listener unchanged.
                    adListener.onAdLoaded()
                } else {
                    // 加载GMS广告并设置监听器
                    val loader = holder.loader as AdmobNativeLoader
                    // The listener is set on the shared loader only when a new request is made. A
                    // later loadAppOpenAd call clears it again.
                    loader.listener = adListener
                    loader.requestAd(
                        activity,
                        "ca-app-pub-0000000000000000/0000000000"
                    )
                }
            }
        }

        /**
         * 展示激励广告。根据应用所用的广告平台选择展示方式，
         * 没有可用广告时通过 onAdFailed 通知回调。
         *
         * @param activity 调用此方法的Activity实例。
         * @param adCallback 广告回调接口，用于监听广告事件。
         * @param adKey 广告的key，用于标识广告。
         */
        @JvmStatic
        fun showRewardedAd(
            activity: Activity,
            adCallback: AdListener,
            adKey: String?
        ) {
            // The parameter adCallback shadows the companion field of the same name, and this
            // method never writes that field.
            if (!ColoringApplication.useYandex) {
                val manager = AdLoadManager.getInstance()
                // On GMS, all outcomes, including failures, are reported through this wrapper
                // rather than directly to adCallback.
                val showListener = RewardedShowListener(
                    activity,
                    adCallback
                )
                val ads = manager.rewardedAds
                if (!ads.isEmpty()) {
                    // The ad is polled before it is shown, so each loaded rewarded ad is used at
                    // most once.
                    val ad = ads.poll() as LoadedAd?
                    if (ad != null) {
                        ad.showRewarded(activity, adKey, showListener)
                    } else {
                        showListener.onAdFailed(-1, "ins is null")
                    }
                } else {
                    // The failure message includes the key, so a null adKey produces the text "no
                    // null".
                    showListener.onAdFailed(-1, "no " + adKey)
                }
            } else {
                val ads = YandexAds.loadedRewardedAds
                if (ads.isEmpty()) {
                    // On Yandex, failures go straight to adCallback with code -1, without a
                    // wrapper.
                    adCallback.onAdFailed(-1, "No loaded ad")
                } else {
                    // The reward flag is cleared before each show, so a reward from an earlier ad
                    // is not counted again.
                    YandexAds.rewardEarned = false
                    val ad = ads.poll() as RewardedAd?
                    if (ad != null) {
                        // The listener is attached before show so that it receives all events of
                        // this display, including the reward callback.
                        ad.setAdEventListener(YandexRewardedListener(adCallback, activity, ad))
                        ad.show(activity)
                    } else {
                        adCallback.onAdFailed(-1, "Ad not loaded")
                    }
                }
            }
        }
    }
}
