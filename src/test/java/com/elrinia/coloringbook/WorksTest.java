/*
 * Drives the studio screen through launchToHome and tab taps to check both works lists, each
 * tile's sheet and the sheet's actions. Each test first seeds ArtStore: paintToTheEnd gives the
 * completed "house" and halfPaintedFish gives "fish" at 40. Only then does it build the page with
 * works, so the lists read what was saved. sheet taps a tile's cover and takes the newest dialog,
 * and confirm answers the MessageDialog that the sheet's restart or delete opens. The main looper
 * is idled after every click, because lists, dialogs and toasts only change once queued work runs.
 */
package com.elrinia.coloringbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elrinia.coloringbook.orm.MyArt;
import com.google.ads.mediation.unity.c_2;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdManager;
import app.data.ArtStore;
import app.dialogs.ArtDialog;
import app.dialogs.MessageDialog;
import app.screens.TabsFragment;
import app.screens.WorkListFragment;
import app.util.RefreshFlags;
import kotlinx.coroutines.g0_2;
import mediation.AdLoadManager;
import util.FilePaths;
import util.Prefs;

/**
 * The works (studio tabs 0 and 1) as the app opens them, and the picture sheet a tile opens: "house"
 * painted to the end on the painting screen, "fish" saved half painted.
 */
@RunWith(RobolectricTestRunner.class)
public class WorksTest extends ContentServerTest {

    /**
     * Set by works. sheet and confirm read their dialogs from it, so works must run before either
     * of them.
     */
    private EnterActivity activity;

    @Before
    public void newStorage() throws Exception {
        // Runs before every test, so each test's saves start from what deviceStorage sets up and
        // not from another test's pictures.
        GameFinishedActivityTest.deviceStorage();
    }

    /** The studio page, on works tab tab (the other works tab loaded too). */
    private WorkListFragment works(int tab) {
        activity = launchToHome();
        // Index 2 of the home tabs leads to the TabsFragment cast on the next line.
        tapTab(activity, 2);
        TabsFragment studio = (TabsFragment) activity.currentFragment;
        // Selecting the other page first and then tab leaves both WorkListFragments created in
        // pagerAdapter.fragments. For example, works(1) selects 0 and then 1, which is why
        // onResumeAfterAPaintingBothTabsReload can fetch tab 0 afterwards.
        studio.viewPager.setCurrentItem(1 - tab);
        studio.viewPager.setCurrentItem(tab);
        // Gives the fragments' queued loading 100 ms of looper time, so the adapter holds the
        // saved pictures before a test reads it.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return (WorkListFragment) studio.pagerAdapter.fragments.get(tab);
    }

    private static void halfPaintedFish() {
        // "inprogress" puts the fish on tab 0, and 40 is what its tile shows as "40%". Saving it
        // again as "completed" at 100 later moves it to tab 1.
        ArtStore.save(new MyArt("fish", "inprogress", 40, "1,3", "#FB8C00", ""));
    }

    /** Taps the tile at position and returns the sheet it opens. */
    private ArtDialog sheet(WorkListFragment works, int position) {
        // The click goes to the tile's cover view, not the whole row. The idle lets the sheet show
        // before latestDialog picks it.
        child(works.recycleView, position).findViewById(R.id.cover).performClick();
        ShadowLooper.idleMainLooper();
        return (ArtDialog) latestDialog(activity);
    }

    /** The sheet's confirm, answered with the button answer. */
    private void confirm(int answer) {
        Dialog message = latestDialog(activity);
        // Fails at once if the tap did not open a showing MessageDialog, so a sheet that skipped
        // its question is caught here rather than by later asserts.
        assertTrue(message instanceof MessageDialog && message.isShowing());
        message.findViewById(answer).performClick();
        // 100 ms of looper time lets the sheet's follow-up to the answer run before the caller
        // checks it.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(message.isShowing());
    }

    @Test
    public void theTabsListPicturesInProgressAndCompleted() {
        GameFinishedActivityTest.paintToTheEnd();
        halfPaintedFish();
        WorkListFragment inProgress = works(0);
        WorkListFragment completed = works(1);

        // Each tab lists only its own state. The half-painted fish is the single in-progress item
        // and shows 40 as "40%", while the finished house is on the completed tab with its badge
        // visible.
        assertEquals("fish", inProgress.adapter.items.get(0).getItemId());
        assertEquals(1, inProgress.adapter.getItemCount());
        assertEquals("40%", ((TextView) child(inProgress.recycleView, 0).findViewById(R.id.work_percent)).getText());
        assertEquals("house", completed.adapter.items.get(0).getItemId());
        assertEquals(View.VISIBLE, child(completed.recycleView, 0).findViewById(R.id.work_badge).getVisibility());
    }

    @Test
    public void aTileReusedForAPictureAtNoPercentShowsNone() {
        // Twenty pictures make the list longer than the screen. Only picture0 is at 0 percent; the
        // other nineteen are at 40.
        for (int i = 0; i < 20; i++) {
            ArtStore.save(new MyArt("picture" + i, "inprogress", i == 0 ? 0 : 40, "1", "#FB8C00", ""));
        }
        WorkListFragment inProgress = works(0);
        int last = inProgress.adapter.getItemCount() - 1;
        // Pins that the 0 percent picture is listed last, so reaching its tile needs scrolling.
        assertEquals(0, inProgress.adapter.items.get(last).getPercent());
        // 40 scrolls of 100 px (4000 px in all) bring the last tile on screen in a view reused
        // from a tile that showed "40%". The text must therefore be cleared at 0 percent, not left
        // over from the earlier tile.
        for (int step = 0; step < 40; step++) {
            inProgress.recycleView.scrollBy(0, 100);
        }
        assertEquals("", ((TextView) child(inProgress.recycleView, last).findViewById(R.id.work_percent)).getText().toString());
    }

    @Test
    public void withNoPictureATabShowsItsEmptyView() {
        WorkListFragment works = works(0);
        // With nothing saved, the tab shows works_empty and hides the RecyclerView instead of
        // showing an empty list.
        assertEquals(View.VISIBLE, works.worksView.findViewById(R.id.works_empty).getVisibility());
        assertEquals(View.GONE, works.recycleView.getVisibility());
    }

    @Test
    public void onResumeAfterAPaintingBothTabsReload() {
        halfPaintedFish();
        WorkListFragment completed = works(1);
        WorkListFragment inProgress = (WorkListFragment) ((TabsFragment) activity.currentFragment).pagerAdapter.fragments.get(0);
        assertEquals(1, inProgress.adapter.getItemCount());
        // The fish is finished behind the page's back. The lists only change once the pause and
        // resume below reload them: in-progress drops to 0 and completed gains "fish".
        ArtStore.save(new MyArt("fish", "completed", 100, "1,2,3,4,5", "#FB8C00", ""));
        RefreshFlags.markEvent(3);

        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(0, inProgress.adapter.getItemCount());
        assertEquals("fish", completed.adapter.items.get(0).getItemId());
    }

    @Test
    public void continueOpensThePaintingScreen() {
        halfPaintedFish();
        ArtDialog sheet = sheet(works(0), 0);
        // An in-progress picture's sheet hides save-and-share.
        // aCompletedPicturePlaysBackInItsSheet checks the completed case, where it shows.
        assertEquals(View.GONE, sheet.findViewById(R.id.saveAndShare).getVisibility());

        // For an in-progress picture, saveOrContinue continues. It starts GamePaintingUI for a
        // result with the item id and request code 1111, then closes the sheet.
        sheet.findViewById(R.id.saveOrContinue).performClick();
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GamePaintingUI.class.getName(), next.intent.getComponent().getClassName());
        assertEquals("fish", next.intent.getStringExtra("itemId"));
        assertEquals(1111, next.requestCode);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void restartAsksThenClearsThePictureAndPaintsItAgain() {
        halfPaintedFish();
        ArtDialog sheet = sheet(works(0), 0);
        sheet.findViewById(R.id.restart).performClick();
        // Restart does not clear at once. It first shows the confirm_restart text, and only the OK
        // answer goes on.
        assertEquals(activity.getString(R.string.confirm_restart),
                ((TextView) latestDialog(activity).findViewById(R.id.message_text)).getText());
        confirm(R.id.message_ok);

        assertNull(c_2.f("fish"));
        // After OK the sheet closes and GamePaintingUI is started again for "fish" with request
        // 1111, the same way continue starts it.
        assertFalse(sheet.isShowing());
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("fish", next.intent.getStringExtra("itemId"));
        assertEquals(1111, next.requestCode);
    }

    @Test
    public void deleteAsksThenRemovesThePictureFromTheList() throws Exception {
        halfPaintedFish();
        WorkListFragment works = works(0);
        ArtDialog sheet = sheet(works, 0);
        sheet.findViewById(R.id.delete).performClick();
        confirm(R.id.message_cancel);
        // Cancel leaves the list at one item, so the deletion below depends on the OK answer
        // alone.
        assertEquals(1, works.adapter.getItemCount());

        sheet.findViewById(R.id.delete).performClick();
        confirm(R.id.message_ok);
        assertEquals(0, works.adapter.getItemCount());
        assertNull(c_2.f("fish"));
        assertEquals(activity.getString(R.string.delete_painting), ShadowToast.getTextOfLatestToast());
        // The sheet closes later, so await polls for it instead of relying on one idle. The
        // emptied tab then shows works_empty.
        GameFinishedActivityTest.await(() -> !sheet.isShowing());
        assertEquals(View.VISIBLE, works.worksView.findViewById(R.id.works_empty).getVisibility());
    }

    @Test
    public void aCompletedPicturePlaysBackInItsSheet() throws Exception {
        GameFinishedActivityTest.paintToTheEnd();
        ArtDialog sheet = sheet(works(1), 0);
        // A completed picture's sheet shows save-and-share and labels saveOrContinue with the save
        // string, unlike the in-progress sheet.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.saveAndShare).getVisibility());
        assertEquals(activity.getString(R.string.save),
                ((TextView) sheet.findViewById(R.id.saveOrContinueTextView)).getText());
        // The painting view's manager is set some time after the sheet opens, so await waits for
        // it. Four seconds of looper time then let the playback run until filled holds 6 entries.
        GameFinishedActivityTest.await(() -> sheet.paintingView.manager != null);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(6, sheet.paintingView.manager.filled.size());
    }

    @Test
    public void saveInTheSheetWritesThePicture() {
        GameFinishedActivityTest.paintToTheEnd();
        ArtDialog sheet = sheet(works(1), 0);
        // On a completed sheet, saveOrContinue saves. It writes the preview file for "house",
        // shows save_successfully and closes the sheet.
        sheet.findViewById(R.id.saveOrContinue).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.save_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(new File(FilePaths.getPreviewPath("house")).exists());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void saveAndShareAfterThePermissionAnswerOpensTheShareSheet() throws Exception {
        GameFinishedActivityTest.paintToTheEnd();
        sheet(works(1), 0);
        // Drains every activity started so far, so the next one found is the share chooser and not
        // something the launch started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the launch's notification permission request
        }
        // Answers request code 1 for WRITE_EXTERNAL_STORAGE with 0, which is
        // PackageManager.PERMISSION_GRANTED. The share only proceeds after this answer.
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{0});
        // The chooser is not started in the same call as the permission answer, so await polls
        // until some activity has been started.
        GameFinishedActivityTest.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // the share's answer reaches the sheet's handler, which logs it
        GameFinishedActivityTest.await(() -> PaintingHintsTest.logged("pic_share: house"));
    }

    @Test
    public void theRewardedAdRemovesTheWatermarkFromTheSheetsNextSave() {
        GameFinishedActivityTest.paintToTheEnd();
        WorkListFragment completed = works(1);
        ArtDialog sheet = sheet(completed, 0);
        // Empties the rewarded ads, then calls loadInterstitialDelayed with delay 0 and idles
        // before the tap. The watermark button then acts on the ad state this call sets up.
        AdLoadManager.getInstance().rewardedAds.clear();
        AdManager.loadInterstitialDelayed(0, activity, androidx.media.a_2.h);
        ShadowLooper.idleMainLooper();
        sheet.findViewById(R.id.watermark_button).performClick();
        ShadowLooper.idleMainLooper();
        // The reward hides the button and stores house_watermark as false (its default is true),
        // which later sheets read.
        assertEquals(View.GONE, sheet.findViewById(R.id.watermark_button).getVisibility());
        assertFalse(Prefs.getBoolean(activity, "house_watermark", true));

        // reloadRequired stays true until the next save. That save renders the picture again and
        // writes both the preview and the export file.
        assertTrue(sheet.reloadRequired);
        sheet.findViewById(R.id.saveOrContinue).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.reloadRequired);
        assertTrue(new File(FilePaths.getPreviewPath("house")).exists());
        assertTrue(new File(g0_2.exportPath(activity, "house")).exists());

        // Reloads the list and opens a fresh sheet to show that the removed watermark outlasts the
        // sheet where the ad was watched.
        completed.reloadList();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, sheet(completed, 0).findViewById(R.id.watermark_button).getVisibility());
    }
}
