/*
 * Tests the settings page inside a fully launched EnterActivity with the content server from
 * ContentServerTest running. openSettings runs the splash, taps bottom tab 2 and turns that tab's
 * inner pager to page 2. Tests then tap rows and check stored preferences, the dialog each row
 * opens and the purchase flow. Before each test the shop singletons are nulled so they are built
 * again. After each test BillingClient's static owned set is emptied, so a purchase marked in one
 * test never shows in the next.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.elrinia.coloringbook.ContentServerTest;
import com.elrinia.coloringbook.EnterActivity;
import com.elrinia.coloringbook.R;
import com.elrinia.coloringbook.Views.ShadingEffectView;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.dialogs.ConfirmDialog;
import app.dialogs.MoreAppsDialog;
import app.dialogs.PurchaseDialog;
import app.dialogs.RateDialog;
import app.dialogs.WebDialog;
import app.store.PurchaseManager;
import app.store.ShopCatalog;
import app.util.RefreshFlags;
import com.elrinia.coloringbook.item.MoreProvider;
import data.ColorPairHolder;
import data.ColorPair;
import kotlinx.coroutines.g0_2;
import util.Prefs;

/** The settings page as the app opens it: studio tab, then its settings page (TabPagerAdapter position 2). */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest extends ContentServerTest {
    /**
     * Set by openSettings or launchToHome; tap uses it to find this activity's newest dialog.
     */
    private EnterActivity activity;

    @Before
    public void newShop() {
        // Nulled so the next getInstance call builds a new catalogue and purchase manager for this
        // test.
        ShopCatalog.instance = null;
        PurchaseManager.instance = null;
    }

    @After
    public void nothingOwned() throws Exception {
        // Reads the static set that markOwned fills, through reflection, and clears it after every
        // test.
        Field owned = BillingClient.class.getDeclaredField("owned");
        owned.setAccessible(true);
        ((Set<?>) owned.get(null)).clear();
    }

    /** Launches the app, taps the studio tab and turns to its settings page. */
    private View openSettings() {
        activity = launchToHome();
        // Bottom tab 2 is the studio tab; its own pager holds the settings page at position 2.
        tapTab(activity, 2);
        TabsFragment studio = (TabsFragment) activity.currentFragment;
        studio.viewPager.setCurrentItem(2);
        // Gives the pager's fragment transaction time to run, so the settings fragment has a view.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return ((SettingsFragment) studio.pagerAdapter.fragments.get(2)).getView();
    }

    private Dialog tap(View view) {
        view.performClick();
        // Three seconds of looper time covers dialogs that show after a delay or after a server
        // reply. The result is null if this activity showed none.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return latestDialog(activity);
    }

    @Test
    public void switchIsStoredAndVersionShown() throws Exception {
        View page = openSettings();
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertEquals("v" + version, ((TextView) page.findViewById(R.id.version_text)).getText().toString());
        // Each click flips one switch. The defaults passed to getBoolean below are the values
        // before the click: true for the vibrator and false for hide-colored.
        page.findViewById(R.id.vibrator_switch).performClick();
        page.findViewById(R.id.hide_colored_switch).performClick();

        assertFalse(Prefs.getBoolean(activity, "p_vibrator_open", true));
        assertTrue(Prefs.getBoolean(activity, "p_hide_colored_open", false));
        // The hide-colored change is also expected to raise refresh event 1 for the other pages.
        assertTrue(RefreshFlags.hasEvent(1));
    }

    @Test
    public void rowsOpenRatingPolicyMoreAppsAndHelp() {
        View page = openSettings();
        // The more-apps row needs the server's app list, so the test waits until it has loaded.
        waitFor(() -> MoreProvider.getInstance().getMoreDataList() != null);

        // Each tap returns the newest dialog, so each check sees the dialog its own row opened,
        // even though earlier ones are still showing.
        assertTrue(tap(page.findViewById(R.id.rate_us)) instanceof RateDialog);
        assertTrue(tap(page.findViewById(R.id.privacy_policy)) instanceof WebDialog);
        assertTrue(tap(page.findViewById(R.id.more_apps)) instanceof MoreAppsDialog);
        assertTrue(tap(page.findViewById(R.id.how_to_play)) instanceof ConfirmDialog);
    }

    @Test
    public void mosaicPairChosenUpdatesPreview() {
        View page = openSettings();
        // The colours dialog holds one swatch per colour pair in its container.
        FrameLayout swatches = tap(page.findViewById(R.id.mosaic_colors)).findViewById(R.id.container);
        assertEquals(ColorPairHolder.getInstance().colorPairs.size(), swatches.getChildCount());
        // Choosing index 2 should store that pair's two colour strings and push both into the
        // preview view.
        swatches.getChildAt(2).performClick();

        ColorPair pair = ColorPairHolder.getInstance().colorPairs.get(2);
        assertEquals(pair.first, Prefs.getString(activity, "p_first_color"));
        assertEquals(pair.second, Prefs.getString(activity, "p_second_color"));
        int[] preview = ((ShadingEffectView) page.findViewById(R.id.shading_preview)).getColor();
        // getColor returns the pair as parsed ints: first colour at index 0, second at index 1.
        assertEquals(Color.parseColor(pair.first), preview[0]);
        assertEquals(Color.parseColor(pair.second), preview[1]);
    }

    @Test
    public void purchaseDialogShowsPriceAndAnswersUnpaid() {
        View page = openSettings();
        Dialog dialog = tap(page.findViewById(R.id.remove_ads));
        String price = ((TextView) dialog.findViewById(R.id.buyPriceText)).getText().toString();
        assertFalse(price.isEmpty());
        // The price text must match the premium item's price in the shop catalogue.
        assertEquals(ShopCatalog.getInstance().findPremiumSku().getPrice(), price);

        // With nothing marked owned the purchase fails: a failure toast, the dialog stays open and
        // the row stays visible.
        tap(dialog.findViewById(R.id.buyButton));
        assertEquals(activity.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(g0_2.q(activity));
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, page.findViewById(R.id.remove_ads).getVisibility());
    }

    @Test
    public void boughtPremiumHidesRemoveAds() {
        // Marked before launch, so this time the buy goes through, the dialog closes and the row
        // is removed.
        BillingClient.markOwned("premium");
        View page = openSettings();
        Dialog dialog = tap(page.findViewById(R.id.remove_ads));
        tap(dialog.findViewById(R.id.buyButton));

        assertTrue(g0_2.q(activity));
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, page.findViewById(R.id.remove_ads).getVisibility());
    }

    @Test
    public void galleryAndExploreRemoveAdsOpenThePurchaseAndHideForPremium() {
        activity = launchToHome();
        View gallery = activity.pagerAdapter.fragments.get(0).getView().findViewById(R.id.remove_ads);
        // The gallery page and the explore page each have their own remove-ads button. Each tap
        // must open its own PurchaseDialog.
        Dialog first = tap(gallery);
        assertTrue(first instanceof PurchaseDialog);
        first.dismiss();
        tapTab(activity, 1);
        View explore = ((MoreFragment) activity.currentFragment).removeAdsButton;
        Dialog second = tap(explore);
        assertTrue(second instanceof PurchaseDialog && second != first);
        // The activity is closed here, so controller is nulled to keep the @After from destroying
        // it a second time.
        closeActivity();
        controller = null;

        // After this call every remove-ads button is expected to be GONE on the next launch:
        // settings, gallery and explore.
        g0_2.s(activity);
        View settings = openSettings();
        assertEquals(View.GONE, settings.findViewById(R.id.remove_ads).getVisibility());
        assertEquals(View.GONE, activity.pagerAdapter.fragments.get(0).getView().findViewById(R.id.remove_ads).getVisibility());
        tapTab(activity, 1);
        assertEquals(View.GONE, ((MoreFragment) activity.currentFragment).removeAdsButton.getVisibility());
    }
}
