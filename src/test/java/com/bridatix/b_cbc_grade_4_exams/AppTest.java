/*
 * Robolectric tests that start the main menu, click its rows and check what each row leads to: the
 * intents the menus start, the screens those open, the rows, banner and toast the menus show, and
 * the rate prompt. The helpers build on each other. start builds an activity and drives it through
 * setup, click renders a row, performs the item click and takes the intent it started, open starts
 * the screen that intent names, and openRow joins click and open with a check of the target class.
 * Row positions are shared knowledge across tests: 7 is English, 8 rate, 9 more apps and 10
 * privacy in the main menu.
 */
package com.bridatix.b_cbc_grade_4_exams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;

import hotchemi.android.rate.AppRate;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Both menus' rate rows must send a view intent to this exact store URI for the app's own
     * package.
     */
    private static final String STORE_PAGE = "market://details?id=com.bridatix.b_cbc_grade_4_exams";
    private static final String MAKER_APPS = "market://search?q=pub:Bridatix";

    /**
     * setup() runs the activity through its create, start and resume steps, so onCreate side
     * effects such as toasts, dialogs and started intents have happened by the time it returns.
     */
    private static Activity start(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Activity startMenu() {
        return start(MainActivity.class, null);
    }

    /** Clicks a row of a menu and returns the intent that the menu started. */
    private static Intent click(Activity menu, int position) {
        ListView listView = menu.findViewById(R.id.listView);
        // The row view passed to the click is built by the adapter itself, the same way the list
        // would show it.
        View row = listView.getAdapter().getView(position, null, listView);
        listView.performItemClick(row, position, position);
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees the
        // next intent started after the previous call, or null.
        return shadowOf(menu).getNextStartedActivity();
    }

    /** Starts the screen that an intent names, as the system does. */
    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class is read from the intent's explicit component, so only intents that name a
        // screen can be opened here; store intents carry just an action and data.
        return start((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    private static Activity openRow(Activity menu, int position, Class<? extends Activity> expected)
            throws ClassNotFoundException {
        Intent intent = click(menu, position);
        // Checking the target first makes a wrong row fail on the class names instead of somewhere
        // inside the wrong screen.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    private static void assertStoreIntent(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void menuShowsItsRowsBannerAndToast() {
        Activity menu = startMenu();
        String exams = "CBC GRADE 4 EXAMS";
        // Each entry is title, description and icon resource, in adapter order; the extra spaces
        // inside and after some titles are part of the expected text and must match exactly.
        Object[][] rows = {
                {"CBC MATHEMATICS EXAM 1", exams, R.drawable.math_icon},
                {"CBC MATHEMATICS EXAM 2", exams, R.drawable.math_icon},
                {"CBC MATHEMATICS EXAM 3", exams, R.drawable.math_icon},
                {"CBC SCIENCE  EXAM 1", exams, R.drawable.cre_icon},
                {"CBC SCIENCE  EXAM 2", exams, R.drawable.cre_icon},
                {"CBC SOCIAL STUDIES EXAM 1", exams, R.drawable.environment_icon},
                {"CBC SOCIAL STUDIES EXAM 2", exams, R.drawable.environment_icon},
                {"CBC ENGLISH EXAMS", exams, R.drawable.english_icon},
                {"RATE US  ", "Show us love [Encourage us]", R.drawable.tumbo_rate},
                {"MORE APPS FROM US ", "MORE GRADE 1-4 NOTES + EXAMS", R.drawable.more_apps},
                {"PRIVACY POLICY ", "Click to view", R.drawable.tumbo_covered}};
        ListView listView = menu.findViewById(R.id.listView);
        assertEquals(rows.length, listView.getAdapter().getCount());
        for (int i = 0; i < rows.length; i++) {
            View row = listView.getAdapter().getView(i, null, listView);
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.textViewName)).getText().toString());
            assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.textViewDesc)).getText().toString());
            ImageView icon = row.findViewById(R.id.imageView);
            // getCreatedFromResId reports the resource the drawable was loaded from, so icons are
            // compared by resource id.
            assertEquals(rows[i][2], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertTrue(menu.findViewById(R.id.banner_AdView) instanceof AdView);
        assertEquals("INTERNET REQUIRED FOR BEST EXPERIENCE", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void englishRowOpensEnglishMenu() throws Exception {
        Activity english = openRow(startMenu(), 7, D_ENGLISH.class);
        ListView listView = english.findViewById(R.id.listView);
        // The English menu has six rows; the other tests use position 4 as its rate row and 5 as
        // its more-apps row.
        assertEquals(6, listView.getAdapter().getCount());
        assertEquals("CBC ENGLISH EXAM 1", listView.getAdapter().getItem(0));
        assertTrue(english.findViewById(R.id.banner_AdView) instanceof AdView);
    }

    @Test
    public void rateRowsOpenTheAppsStorePage() throws Exception {
        Activity menu = startMenu();
        assertStoreIntent(STORE_PAGE, click(menu, 8));
        assertStoreIntent(STORE_PAGE, click(openRow(menu, 7, D_ENGLISH.class), 4));
    }

    @Test
    public void moreAppsRowsOpenTheMakersAppsAndFinish() throws Exception {
        Activity menu = startMenu();
        // Both menus' more-apps rows must lead to the same screen class.
        Activity[] screens = {openRow(menu, 9, more_apps.class),
                openRow(openRow(menu, 7, D_ENGLISH.class), 5, more_apps.class)};
        for (Activity moreApps : screens) {
            assertStoreIntent(MAKER_APPS, shadowOf(moreApps).getNextStartedActivity());
            // The screen finishes right after starting the store intent, so it never stays on the
            // back stack.
            assertTrue(moreApps.isFinishing());
        }
    }

    @Test
    public void ratePromptShowsOnTheThirdLaunchUntilTheUserSaysNever() throws Exception {
        // AppRate keeps the context of its first call; a test's application is new, so drop it.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        // The static field is set through reflection with a null instance, which resets the shared
        // prompt state before this test's launches are counted.
        singleton.setAccessible(true);
        singleton.set(null, null);
        startMenu();
        startMenu();
        // After two menu launches no dialog has been shown yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        startMenu();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate this app", shadowOf(dialog).getTitle().toString());
        // A user who says never is not asked again, from either menu.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs whatever the button click posted before the next launches
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the latest dialog means the final null check can only see dialogs shown after
        // the user said never.
        ShadowAlertDialog.reset();
        // Starting the English menu once, then the main menu twice more, would reach well past the
        // third launch, so no prompt proves the refusal is kept.
        start(D_ENGLISH.class, null);
        startMenu();
        startMenu();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void examRowsShowTheirOwnPapersWithBanner() throws Exception {
        Activity menu = startMenu();
        Activity english = openRow(menu, 7, D_ENGLISH.class);
        // Each entry is the menu to click in, the row position, the expected screen class and the
        // title that follows the common prefix in the paper's text.
        Object[][] exams = {
                {menu, 0, A1_MATH_EXAM_1.class, "MATHEMATICAL ACTIVITIES SET 3"},
                {menu, 1, A2_MATH_EXAM.class, "MATHEMATICS ACTIVITIES EXAM SET 1"},
                {menu, 2, A3_MATH_EXAM.class, "MATHEMATICS ACTIVITIES EXAM SET 2"},
                {menu, 3, B1_SCIENCE_EXAM.class, "SCIENCE AND TECHNOLOGY EXAM SET 3"},
                {menu, 4, B2_SCIENCE_EXAM.class, "SCIENCE TECH AGRI HOMESCIENCE EXAM SET 1"},
                {menu, 5, C1_SOCIAL_STUDIES.class, "SOCIAL STUDIES EXAM SET 3"},
                {menu, 6, C2_SOCIAL_STUDIES.class, "SOCIAL STUDIES RELIGIOUS ACTIVITIES EXAM SET 1"},
                {english, 0, D1_ENGLISH.class, "ENGLISH COMP EXAM SET 3"},
                {english, 1, D2_ENGLISH.class, "ENGLISH LANG ACTIVITIES EXAM SET 2"},
                {english, 2, D3_ENGLISH.class, "ENGLISH LANGUAGE ACTIVITIES EXAM SET 1"},
                {english, 3, D4_ENGLISH.class, "LANGUAGE ACTIVITIES EXAM SET 3"}};
        for (Object[] exam : exams) {
            @SuppressWarnings("unchecked")
            Activity screen = openRow((Activity) exam[0], (Integer) exam[1], (Class<? extends Activity>) exam[2]);
            // Every paper's text starts with the same term prefix, so a row that opens the right
            // class with the wrong PDF still fails here.
            assertEquals("2020 GRADE 4 Mid T1 " + exam[3], pdfText(screen));
            assertTrue(screen.findViewById(R.id.banner_AdView) instanceof AdView);
        }
    }

    @Test
    public void privacyRowShowsThePolicy() throws Exception {
        assertEquals("Privacy Policy", pdfText(openRow(startMenu(), 10, privacy_policy.class)));
    }

    private static String pdfText(Activity screen) {
        // The view's text is what was read from the loaded PDF; trim drops the whitespace around
        // the extracted text before the exact comparison.
        return ((PDFView) screen.findViewById(R.id.pdfView)).getText().toString().trim();
    }
}
