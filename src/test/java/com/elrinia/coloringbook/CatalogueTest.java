/*
 * Tests the catalogue flow against the content server that ContentServerTest starts on
 * ContentServer.FILES. Tests launch EnterActivity, step the looper through the 15 s splash and the
 * 3 s start-up, then use waitFor while the server answers in real time. They check gallery and
 * explore adapter counts and the copies cached through BitmapCache. They also check the dialogs
 * and activity intents that taps start, and EventBus registration as dialogs and fragments come
 * and go.
 */
package com.elrinia.coloringbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrinia.coloringbook.gridview.GridViewPager;
import com.elrinia.coloringbook.http.HttpClientHolder;
import com.elrinia.coloringbook.http.RequestClient;
import com.elrinia.coloringbook.item.AppConfig;
import com.elrinia.coloringbook.item.MoreData;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.dialogs.BannerDialog;
import app.dialogs.MoreAppsDialog;
import app.screens.MoreDataLoadCallback;
import app.screens.MoreDataRefreshCallback;
import app.screens.MoreFragment;
import app.screens.GalleryFragment;
import app.screens.SettingsFragment;
import app.screens.TabsFragment;
import app.screens.ThemeDetailDialog;
import contentserver.ContentServer;
import util.BitmapCache;
import util.ErrorReporter;

/** The catalogue from the content-server stand-in, the gallery and explore pages. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest extends ContentServerTest {
    /**
     * Holds the root folder of the empty server used in the retry test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The home pager keeps the gallery at position 0 and explore at position 1.
     */
    private static GalleryFragment gallery(EnterActivity activity) {
        return (GalleryFragment) activity.pagerAdapter.fragments.get(0);
    }

    private static MoreFragment explore(EnterActivity activity) {
        return (MoreFragment) activity.pagerAdapter.fragments.get(1);
    }

    /**
     * Reads the served file with its line breaks removed, which is the form the cached copy is
     * expected to have.
     */
    private static String served(String path) throws Exception {
        return new String(Files.readAllBytes(new File(ContentServer.FILES, path).toPath())).replace("\n", "");
    }

    @Test
    public void theStartUpFetchesTheCatalogueCachesItAndThePagesRefresh() throws Exception {
        // launch() stops before the splash ends, so the file written next is in place before the
        // home pages first read all.dat.
        EnterActivity activity = launch();
        BitmapCache.writeFile(activity, "all.dat", "{\"datas\": [{\"itemId\": \"fish\"}]}");
        // The single cached item is what the gallery first shows, giving a count of 1.
        ShadowLooper.idleMainLooper(15100, TimeUnit.MILLISECONDS);
        assertEquals(1, gallery(activity).adapter.getItemCount());
        tapTab(activity, 1);
        // The start-up fetch then replaces the cache: 3 themes and 6 gallery items, with the
        // served "boat" item now first.
        runStartUp();
        waitFor(() -> explore(activity).themeAdapter.themes.size() == 3 && gallery(activity).adapter.getItemCount() == 6);
        assertEquals(served("storage.example/op_dev/themes/themes.json"), BitmapCache.readFile(activity, "themes.dat"));
        assertEquals(served("storage.example/op_dev/45/cfg/all.json"), BitmapCache.readFile(activity, "all.dat"));
        assertEquals("boat", gallery(activity).adapter.items.get(0).getItemId());
    }

    @Test
    public void withoutAnswersTheBundledDataShowsAndFailedRequestsAreTriedAgain() throws Exception {
        File root = folder.newFolder();
        // A server on an empty folder fails every request. The property must point at it before
        // launch so the app uses it.
        ContentServer empty = new ContentServer(root);
        System.setProperty(HttpClientHolder.CONTENT_SERVER, empty.url());
        try {
            EnterActivity activity = launchToHome();
            // With no answers the bundled data shows: 4 gallery items and, below, 2 themes.
            assertEquals(4, gallery(activity).adapter.getItemCount());
            tapTab(activity, 1);
            runStartUp();
            assertEquals(2, explore(activity).themeAdapter.themes.size());
            File themes = new File(root, "storage.example/op_dev/themes/themes.json");
            themes.getParentFile().mkdirs();
            // The themes file only appears after the first request has failed, so reaching 3
            // themes proves the failed request was tried again.
            Files.copy(new File(ContentServer.FILES, "storage.example/op_dev/themes/themes.json").toPath(), themes.toPath());
            waitFor(() -> explore(activity).themeAdapter.themes.size() == 3);
        } finally {
            empty.stop();
            // Points the app back at the class's shared server for the tests that follow.
            System.setProperty(HttpClientHolder.CONTENT_SERVER, server.url());
        }
    }

    @Test
    public void theFetchedConfigIsKeptAndReadAtTheNextLaunch() {
        EnterActivity activity = launchToHome();
        // config.dat appears once the config fetch has been answered and stored.
        waitFor(() -> BitmapCache.readFile(activity, "config.dat") != null);
        assertEquals(1, AppConfig.getIns().getLauncher());
        controller.pause().stop().destroy();
        // Nulled so the next getIns cannot reuse the first launch's object and must read the
        // config again.
        AppConfig.ins = null;
        controller = Robolectric.buildActivity(EnterActivity.class).setup();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(1, AppConfig.getIns().getLauncher());
    }

    @Test
    public void fetchHandsOverTheBodyOrFails() throws Exception {
        // The callback may be called off the test thread. poll waits up to 5 s and returns null on
        // a timeout, which then fails the equality.
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        RequestClient.Callback callback = new RequestClient.Callback() {
            @Override
            public void onSuccess(String json) {
                answers.add(json);
            }

            @Override
            public void onFailure() {
                answers.add("failed");
            }
        };
        RequestClient.fetch(RequestClient.configUrl, callback);
        assertEquals(served("storage.example/op_dev/45/cfg/config.json"), answers.poll(5, TimeUnit.SECONDS));
        // A file the server does not have must end in onFailure, not in onSuccess with an empty
        // body.
        RequestClient.fetch(RequestClient.getCloudUrl("missing.json"), callback);
        assertEquals("failed", answers.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void aPictureTapInTheGalleryOpensThePaintingScreen() {
        EnterActivity activity = launchToHome();
        GalleryFragment gallery = gallery(activity);
        waitFor(() -> gallery.adapter.getItemCount() > 0);
        int picture = 0;
        // Skips items with a non-empty xtag, so the tap lands on a plain picture. At least one
        // such item must exist, or get throws.
        while (gallery.adapter.items.get(picture).getXtag() != null && !gallery.adapter.items.get(picture).getXtag().isEmpty()) {
            picture++;
        }
        // Lets the list lay out, so the item has a bound view holder for child().
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        child(gallery.recyclerView, picture).performClick();
        android.content.Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(GamePaintingUI.class.getName(), open.getComponent().getClassName());
        assertEquals(gallery.adapter.items.get(picture).getItemId(), open.getStringExtra("itemId"));
    }

    @Test
    public void galleryShowsPicturesAndABannerTileOpensItsDialogWhichOpensTheStore() {
        EnterActivity activity = launchToHome();
        runStartUp();
        GalleryFragment gallery = gallery(activity);
        waitFor(() -> gallery.adapter.getItemCount() == 6);
        int promo = 0;
        // Finds promo1's position and scrolls to it, since child() only works for positions that
        // have a bound view holder.
        while (!"promo1".equals(gallery.adapter.items.get(promo).getItemId())) {
            promo++;
        }
        gallery.recyclerView.scrollToPosition(promo);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        child(gallery.recyclerView, promo).performClick();
        Dialog banner = latestDialog(activity);
        assertTrue(banner instanceof BannerDialog && banner.isShowing());
        // The action button opens the store entry for that app. The referrer's source value
        // differs by entry point: list here, grid and banner_more below.
        banner.findViewById(R.id.action_button).performClick();
        assertEquals("market://details?id=com.example.ocean&referrer=utm_source%3Dlist",
                shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
        // The banner dialog is expected to close only after looper time has passed, not at the
        // click itself.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(banner.isShowing());
    }

    @Test
    public void thePromoPagerOpensTheAppsDialogWhichOpensTheStore() {
        // The promo pager is on the screen before the splash ends; one second of looper time lets
        // it fill.
        EnterActivity activity = launch();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((GridViewPager) activity.findViewById(R.id.promo_pager)).performClick();
        Dialog apps = latestDialog(activity);
        assertTrue(apps instanceof MoreAppsDialog && apps.isShowing());
        assertEquals("Ocean Coloring Book", ((TextView) apps.findViewById(R.id.tvName)).getText().toString());
        apps.findViewById(R.id.itemLayout).performClick();
        assertEquals("market://details?id=com.example.ocean&referrer=utm_source%3Dgrid",
                shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
        // No looper step here: the apps dialog must close within the click itself.
        assertFalse(apps.isShowing());
    }

    @Test
    public void exploreListsOtherAppsAndThemesAndAThemeOpensItsPictures() {
        EnterActivity activity = launchToHome();
        tapTab(activity, 1);
        runStartUp();
        MoreFragment explore = explore(activity);
        // Both lists come from the server: 3 themes and 2 items in the more adapter. The banner
        // adapter lists four apps in a fixed order.
        waitFor(() -> explore.themeAdapter.themes.size() == 3 && explore.moreAdapter.items.size() == 2);
        List<String> banners = new ArrayList<>();
        for (Object item : explore.moreBannerAdapter.items) {
            banners.add(((MoreData) item).getName());
        }
        assertEquals(List.of("Ocean Coloring Book", "Space Coloring Book", "Forest Coloring Book", "Farm Coloring Book"), banners);
        child(explore.bannerRecycler, 0).findViewById(R.id.more_item).performClick();
        assertEquals("market://details?id=com.example.ocean&referrer=utm_source%3Dbanner_more",
                shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());

        // The first theme in the grid is "animals", with 2 pictures. Its title opens the store and
        // its close button dismisses it.
        child(explore.gridRecycler, 0).performClick();
        Dialog theme = latestDialog(activity);
        assertTrue(theme instanceof ThemeDetailDialog && theme.isShowing());
        assertEquals("animals", ((TextView) theme.findViewById(R.id.theme_id)).getText().toString());
        assertEquals(2, ((ThemeDetailDialog) theme).adapter.getItemCount());
        theme.findViewById(R.id.dialog_title).performClick();
        assertEquals("market://details?id=com.example.animals&referrer=utm_source%3Dthemes",
                shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
        theme.findViewById(R.id.theme_close).performClick();
        assertFalse(theme.isShowing());
    }

    /** Explore's themes as the grid shows them, the one with id opened in its dialog. */
    private ThemeDetailDialog openTheme(EnterActivity activity, String id) {
        tapTab(activity, 1);
        runStartUp();
        MoreFragment explore = explore(activity);
        waitFor(() -> explore.themeAdapter.themes.size() == 3);
        // Clicks the grid cell whose theme id matches. If none matches, nothing is clicked and the
        // cast below gets whatever dialog this activity showed last, or null.
        for (int i = 0; i < explore.themeAdapter.themes.size(); i++) {
            if (id.equals(((com.elrinia.coloringbook.item.Themes) explore.themeAdapter.themes.get(i)).getId())) {
                child(explore.gridRecycler, i).performClick();
            }
        }
        ThemeDetailDialog theme = (ThemeDetailDialog) latestDialog(activity);
        // Runs pending work so that the dialog's picture grid has laid out its children.
        ShadowLooper.idleMainLooper();
        return theme;
    }

    @Test
    public void aThemesLastRowAloneGetsTheTallBottomMargin() {
        // birds: three pictures in two columns, the last alone in the second row
        RecyclerView grid = openTheme(launchToHome(), "birds").findViewById(R.id.theme_pictures);
        // Normal rows get 6 dp below them; the lone last row gets 15 × 6 = 90 dp.
        int spacing = ErrorReporter.dpToPx(grid.getContext(), 6.0f);
        assertEquals(spacing, grid.getLayoutManager().getBottomDecorationHeight(child(grid, 1)));
        assertEquals(spacing * 15, grid.getLayoutManager().getBottomDecorationHeight(child(grid, 2)));
    }

    @Test
    public void aThemeLeftOpenWhenItsActivityGoesLeavesTheEventBus() {
        EnterActivity activity = launchToHome();
        ThemeDetailDialog theme = openTheme(activity, "animals");
        // The theme dialog registers itself on the EventBus while it is shown.
        assertTrue(EventBus.getDefault().isRegistered(theme));
        controller.pause().stop().destroy();
        controller = null;
        // as the system then removes the windows that the activity left open
        activity.getWindowManager().removeViewImmediate(theme.getWindow().getDecorView());
        // Removing the dialog's window must take it off the bus, even though the dialog was never
        // dismissed.
        assertFalse(EventBus.getDefault().isRegistered(theme));
    }

    @Test
    public void aPageWhoseViewIsBuiltAgainStaysOnTheEventBus() {
        EnterActivity activity = launchToHome();
        GalleryFragment gallery = gallery(activity);
        FragmentManager pages = activity.getSupportFragmentManager();
        // Detach and attach destroy and rebuild the fragment's view. The registration must survive
        // this rebuild.
        pages.beginTransaction().detach(gallery).commitNow();
        pages.beginTransaction().attach(gallery).commitNow();
        assertTrue(EventBus.getDefault().isRegistered(gallery));

        tapTab(activity, 2);
        TabsFragment studio = (TabsFragment) activity.currentFragment;
        SettingsFragment settings = (SettingsFragment) studio.pagerAdapter.fragments.get(2);
        FragmentManager tabs = studio.getChildFragmentManager();
        // The same check for the settings page, which lives in the studio tab's child fragment
        // manager.
        tabs.beginTransaction().detach(settings).commitNow();
        tabs.beginTransaction().attach(settings).commitNow();
        assertTrue(EventBus.getDefault().isRegistered(settings));
    }

    @Test
    public void anAppsListAnsweredAfterItsPageIsGoneIsDropped() {
        // Neither fragment is ever attached. The test passes as long as both onSuccess calls
        // return without throwing.
        String apps = "[{\"packageName\": \"com.example.ocean\", \"name\": \"Ocean Coloring Book\", \"tag\": 1}]";
        new MoreDataLoadCallback(new MoreFragment()).onSuccess(apps);
        new MoreDataRefreshCallback(new GalleryFragment()).onSuccess(apps);
    }
}
