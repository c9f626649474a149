/*
 * Robolectric tests that drive the app's launcher, main screen tabs, settings, about, web view,
 * lab and test screens through their views. Each test checks which activity a tap starts, what
 * text a screen shows, or which dialog or toast appears. Most tests build an activity and use
 * waitFor to let asynchronous content arrive. They then tap a view found by its shown text or id
 * and read the started intent with next. The private helpers find views inside the main ViewPager
 * or the latest dialog, and the rest come from AppTestCase. Tests that need an account call signIn
 * before building the activity.
 */
package com.ls.android.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ls.android.AppTestCase;
import com.ls.android.R;
import com.ls.android.TestApplication;
import com.ls.android.db.DBHelper;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.PreferenceUtil;
import com.ls.android.ui.activities.AboutActivity;
import com.ls.android.ui.activities.ChargingThreeVersionActivity;
import com.ls.android.ui.activities.LauncherActivity;
import com.ls.android.ui.activities.LoginActivity;
import com.ls.android.ui.activities.MainActivity;
import com.ls.android.ui.activities.MedalActivity;
import com.ls.android.ui.activities.PersonalActivity;
import com.ls.android.ui.activities.SettingActivity;
import com.ls.android.ui.activities.TestActivity;
import com.ls.android.ui.activities.UseCarCostAct;
import com.ls.android.ui.activities.WebViewActivity;
import com.ls.android.ui.activities.HelperActivity;
import com.ls.android.ui.activities.RechargeActivity;
import com.ls.android.ui.fragments.HomeMainFragment;
import com.ls.android.ui.fragments.LabFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeJobsTest extends AppTestCase {

    /**
     * Builds MainActivity with ACTION_MAIN, as a launcher start does, and runs it through
     * Robolectric's setup so its pager and tabs are laid out before a test looks them up.
     */
    private static MainActivity main() {
        Intent intent = new Intent(app(), MainActivity.class).setAction(Intent.ACTION_MAIN);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Taps the shown text, or the nearest clickable view around it. */
    private static void tap(View root, String text) {
        // Only a TextView whose whole text equals the given string matches, so a label must be
        // given exactly, not as a substring.
        View view = find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        assertNotNull("no " + text, view);
        // A label inside a row or tab item is often not clickable itself, so this climbs parents
        // until one is clickable; if none is, it stops at the topmost View ancestor and clicks
        // that.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /**
     * Calls onClick of the first ClickableSpan in the text, which is what a tap on the link
     * reaches; text that is not Spanned throws ClassCastException, and text with no span throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void tapLink(TextView link) {
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
    }

    /**
     * Gives the root view of the most recently shown dialog so that tap and screenText can search
     * its message and buttons; it fails the test if no dialog has been shown.
     */
    private static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog.getWindow().getDecorView();
    }

    /**
     * Reads the text of the pager's child at the given index, which these tests use as the page
     * number: 0 for the charge tab, 1 for orders and 2 for mine, as tabsSwitchPages confirms.
     */
    private static String page(MainActivity main, int position) {
        ViewPager pager = main.findViewById(R.id.pager);
        return screenText(pager.getChildAt(position));
    }

    // Start.

    @Test
    public void firstOpenCopiesFilesAndGuidesToMain() {
        // A first open is recognised by the missing database file, so the test first asserts it is
        // absent; after setup, the database and both map style files must have been copied with
        // some content.
        File db = new File(DBHelper.APP_DB_PATH);
        File style = new File(DBHelper.APP_MAP_STYLE_PATH);
        assertFalse(db.exists());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertTrue(db.length() > 0 && style.length() > 0 && new File(DBHelper.APP_MAP_STYLE_EXTRA_PATH).length() > 0);
        ViewPager guide = launcher.findViewById(R.id.view_page);
        assertEquals(3, guide.getAdapter().getCount());
        // The enter button belongs to the last of the three guide pages, so the pager jumps there,
        // and the wait lets that page be created before the button is looked up.
        guide.setCurrentItem(2);
        waitFor(() -> launcher.findViewById(R.id.guide_enter_button) != null);
        click(launcher.findViewById(R.id.guide_enter_button));
        // Entering must start MainActivity, finish the launcher and clear the first-open flag, so
        // the next start skips the guide.
        assertEquals(MainActivity.class.getName(), next(launcher).getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        assertFalse(PreferenceUtil.getBoolan(app(), "firstOpenApp"));
    }

    @Test
    public void laterOpenKeepsFilesAndShowsSplashUntilAnimationEnds() throws Exception {
        // Marks the app as already opened and plants a one-byte database, so a database length
        // still at 1 after setup proves the launcher did not copy it again.
        PreferenceUtil.save(app(), "firstOpenApp", false);
        File db = new File(DBHelper.APP_DB_PATH);
        db.getParentFile().mkdirs();
        java.nio.file.Files.write(db.toPath(), new byte[]{1});
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(launcher.findViewById(R.id.view_page));
        assertNotNull(launcher.findViewById(R.id.animation_view));
        assertEquals(1, db.length());
        // The map style file is still written on a later open, even though the existing database
        // is kept.
        assertTrue(new File(DBHelper.APP_MAP_STYLE_PATH).length() > 0);
        // The splash only moves on once its animation ends, so the test waits for the launcher to
        // finish rather than reading the next intent at once.
        waitFor(() -> launcher.isFinishing());
        assertEquals(MainActivity.class.getName(), next(launcher).getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity main = main();
        // Back opens a confirmation dialog instead of closing: the first round cancels and the
        // activity must stay, and the second round confirms and it must be finishing.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screenText(dialog()).contains("是否离开？"));
        tap(dialog(), "取消");
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        tap(dialog(), "确定");
        assertTrue(main.isFinishing());
    }

    // The home tab.

    @Test
    public void homeTabShowsNoticesAndRecommendedStationsOfThePlace() {
        // The device location is set before MainActivity is built, so the home page loads notices
        // and recommended stations for that place.
        locate(26.08, 119.30); // Fuzhou
        MainActivity main = main();
        waitFor(() -> page(main, 0).contains("系统升级通知"));
        tap(main.findViewById(R.id.pager), "系统升级通知");
        Intent web = next(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The notice's title travels to the web view as the toolbar title extra.
        assertEquals("系统升级通知", web.getStringExtra("com.selmenix.intent_toolbar_title"));
        tap(main.findViewById(R.id.pager), "推荐");
        // Recommended stations arrive later in a dialog, so the wait checks both that a dialog
        // exists and that it lists the expected station.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && screenText(dialog()).contains("五四路充电站"));
    }

    @Test
    public void recommendNeedsALocation() {
        // Without a prior locate call, the recommend action shows only a toast and opens nothing.
        MainActivity main = main();
        tap(main.findViewById(R.id.pager), "推荐");
        assertEquals("暂未获取定位信息，请到室外或信号开阔区域", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeMainPageShowsAccountAndMenu() {
        signIn();
        MainActivity main = main();
        // The fragment is created here and started through MainActivity.startFragment, and the
        // test waits until its view has loaded the signed-in account's name.
        HomeMainFragment home = new HomeMainFragment();
        main.startFragment(home);
        waitFor(() -> home.getView() != null && screenText(home.getView()).contains("张"));
        View page = home.getView();
        // The phone number is shown masked, with its middle digits hidden.
        assertTrue(screenText(page).contains("138****0001"));
        tap(page, "用电指南");
        assertEquals(HelperActivity.class.getName(), next(main).getComponent().getClassName());
        tap(page, "账户充值");
        assertEquals(RechargeActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void activeChargeShowsIndicatorThatOpensIt() {
        signIn();
        // Places an order through the API client before MainActivity is built, so the main screen
        // finds an active charge; the returned order number is what the indicator must pass on.
        String no = environment().apiClient().order("101", "", "", "1").toBlocking().first().orderNo();
        MainActivity main = main();
        View indicator = main.findViewById(R.id.countTextVIew);
        // The indicator text sits in a holder that turns visible only once the active order is
        // known, and the holder, not the text, takes the click.
        View holder = (View) indicator.getParent();
        waitFor(() -> holder.getVisibility() == View.VISIBLE);
        click(holder);
        Intent charging = next(main);
        assertEquals(ChargingThreeVersionActivity.class.getName(), charging.getComponent().getClassName());
        assertEquals(no, charging.getStringExtra("com.selmenix.no"));
    }

    @Test
    public void tabsSwitchPages() {
        MainActivity main = main();
        ViewPager pager = main.findViewById(R.id.pager);
        // Tabs are tapped in the order 2, 1, 0, so each assertion shows the tap moved the pager
        // rather than leaving it on the default first page.
        tap(main.findViewById(R.id.tabs), "我的");
        assertEquals(2, pager.getCurrentItem());
        tap(main.findViewById(R.id.tabs), "订单");
        assertEquals(1, pager.getCurrentItem());
        tap(main.findViewById(R.id.tabs), "充电");
        assertEquals(0, pager.getCurrentItem());
    }

    // The mine tab.

    @Test
    public void mineTabShowsSignedInUser() {
        signIn();
        MainActivity main = main();
        // The mine page fills in after the user is fetched, so the test waits for the name before
        // checking the masked phone, the balance and that the sign-in prompt is gone.
        waitFor(() -> page(main, 2).contains("张"));
        String mine = page(main, 2);
        assertTrue(mine, mine.contains("138****0001"));
        assertTrue(mine, mine.contains("元"));
        assertFalse(mine, mine.contains("登录 | 注册"));
        // Clicks go to views inside the mine page itself, reached as pager child 2.
        View page = ((ViewPager) main.findViewById(R.id.pager)).getChildAt(2);
        click(page.findViewById(R.id.rl_medal));
        assertEquals(MedalActivity.class.getName(), next(main).getComponent().getClassName());
        click(page.findViewById(R.id.header_frame_layout));
        assertEquals(PersonalActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void mineTabSendsSignedOutUserToLogin() {
        MainActivity main = main();
        // Signed out, the mine page shows the sign-in prompt, and even the settings entry leads to
        // login.
        assertTrue(page(main, 2).contains("登录 | 注册"));
        click(main.findViewById(R.id.setting_text_view));
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
    }

    // Settings.

    @Test
    public void settingsLogsOut() {
        signIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String text = screenText(setting.getWindow().getDecorView());
        assertTrue(text, text.contains("清除缓存") && text.contains("关于我们"));
        // Logging out goes through a confirmation dialog; after confirming, no current user exists
        // and the app goes back to MainActivity.
        click(setting.findViewById(R.id.logoutBtn));
        tap(dialog(), "确定");
        assertFalse(environment().currentUser().exists());
        assertEquals(MainActivity.class.getName(), next(setting).getComponent().getClassName());
    }

    @Test
    public void settingsOpensAbout() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting.getWindow().getDecorView(), "关于我们");
        Intent about = next(setting);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // AboutActivity is built from the intent settings started, so any extras settings put on
        // it reach the activity.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertTrue(screenText(activity.getWindow().getDecorView()).contains("version 1.0"));
        // The link texts carry ClickableSpans: the web link must open WebViewActivity with a title
        // and address, and the phone link must start a dialer with a tel: URI.
        tapLink(activity.findViewById(R.id.link_text_view));
        Intent web = next(activity);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("示例公司", web.getStringExtra("com.selmenix.intent_toolbar_title"));
        assertEquals("https://www.app-server.example/", web.getStringExtra("com.selmenix.intent_url"));
        tapLink(activity.findViewById(R.id.mobile1_link_text_view));
        Intent dial = next(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0591-80000001", dial.getDataString());
    }

    // The web page.

    @Test
    public void webViewLoadsTheGivenPage() {
        // Points at the test server so the loaded URL can be compared exactly.
        String url = TestApplication.server().url() + "web/msg/1";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare Activity hosts the call, so the intent built by
        // ApplicationUtils.startWebViewActivity is checked apart from any app screen.
        ApplicationUtils.startWebViewActivity(host, url, "公告");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next(host)).setup().get();
        waitFor(() -> true);
        assertTrue(screenText(web.getWindow().getDecorView()).contains("公告"));
        // Robolectric's WebView shadow records the last URL passed to loadUrl, which must be the
        // given one unchanged.
        assertEquals(url, shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    // The lab tab.

    @Test
    public void labShowsNewsAndOpensThem() {
        MainActivity main = main();
        LabFragment lab = new LabFragment();
        main.startFragment(lab);
        // News items come from the server later; a tapped item opens WebViewActivity with an
        // address on the test server.
        waitFor(() -> lab.getView() != null && screenText(lab.getView()).contains("电动车冬季充电小贴士"));
        tap(lab.getView(), "电动车冬季充电小贴士");
        Intent web = next(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("com.selmenix.intent_url").startsWith(TestApplication.server().url()));
        click(lab.getView().findViewById(R.id.cost_linear_layout));
        assertEquals(UseCarCostAct.class.getName(), next(main).getComponent().getClassName());
        // This test does not sign in, so the plan entry leads to login, while the cost calculator
        // opens without an account.
        click(lab.getView().findViewById(R.id.plan_linear_layout));
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void testPageShowsTheServerSettings() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        // TestActivity makes a request when created and reports the outcome in a toast, so the
        // test waits for any toast before checking its text.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请求成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screenText(test.getWindow().getDecorView()).contains("充电指南"));
    }
}
