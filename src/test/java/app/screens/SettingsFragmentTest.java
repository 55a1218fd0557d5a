package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.elrinia.coloringbook.R;
import com.elrinia.coloringbook.Views.ShadingEffectView;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.store.PurchaseManager;
import app.store.ShopCatalog;
import app.util.RefreshFlags;
import data.AdsHolder;
import data.ColorPair;
import kotlinx.coroutines.g0_2;
import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    private SettingsFragment settings;

    @Before
    public void setUp() {
        ShopCatalog.instance = null;
        PurchaseManager.instance = null;
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        controller.destroy();
        Field owned = BillingClient.class.getDeclaredField("owned");
        owned.setAccessible(true);
        ((Set<?>) owned.get(null)).clear();
    }

    /** The settings tab as TabPagerAdapter creates it, in its host activity. */
    private View openSettings() {
        settings = new SettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        return settings.getView();
    }

    private void idle() {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void switchIsStoredAndVersionShown() throws Exception {
        View page = openSettings();
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertEquals("v" + version, ((TextView) page.findViewById(2131362694)).getText().toString());
        page.findViewById(2131362874).performClick();
        page.findViewById(2131362220).performClick();

        assertFalse(Prefs.getBoolean(activity, "p_vibrator_open", true));
        assertTrue(Prefs.getBoolean(activity, "p_hide_colored_open", false));
        assertTrue(RefreshFlags.hasEvent(1));
    }

    @Test
    public void mosaicPairChosenUpdatesPreview() {
        View page = openSettings();
        page.findViewById(2131362222).performClick();
        idle();

        FrameLayout swatches = ShadowDialog.getLatestDialog().findViewById(R.id.container);
        assertEquals(AdsHolder.getInstance().colorPairs.size(), swatches.getChildCount());
        swatches.getChildAt(2).performClick();

        ColorPair pair = AdsHolder.getInstance().colorPairs.get(2);
        assertEquals(pair.first, Prefs.getString(activity, "p_first_color"));
        assertEquals(pair.second, Prefs.getString(activity, "p_second_color"));
        int[] preview = ((ShadingEffectView) page.findViewById(2131362695)).getColor();
        assertEquals(Color.parseColor(pair.first), preview[0]);
        assertEquals(Color.parseColor(pair.second), preview[1]);
    }

    @Test
    public void purchaseDialogShowsPriceAndAnswersUnpaid() {
        View page = openSettings();
        page.findViewById(2131362610).performClick();
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        String price = ((TextView) dialog.findViewById(R.id.buyPriceText)).getText().toString();
        assertFalse(price.isEmpty());
        assertEquals(ShopCatalog.getInstance().findPremiumSku().getPrice(), price);

        dialog.findViewById(R.id.buyButton).performClick();
        idle();
        assertEquals(activity.getString(2131886293), ShadowToast.getTextOfLatestToast());
        assertFalse(g0_2.q(activity));
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, page.findViewById(2131362610).getVisibility());
    }

    @Test
    public void boughtPremiumHidesRemoveAds() {
        BillingClient.markOwned("premium");
        View page = openSettings();
        page.findViewById(2131362610).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.buyButton).performClick();
        idle();

        assertTrue(g0_2.q(activity));
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, page.findViewById(2131362610).getVisibility());
    }

    @Test
    public void premiumUserSeesNoRemoveAds() {
        g0_2.s(activity);
        assertEquals(View.GONE, openSettings().findViewById(2131362610).getVisibility());
    }
}
