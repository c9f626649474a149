/*
 * Robolectric tests that walk the crowdfunding, charger request, route planning and car cost
 * screens from form to saved entry. Most tests fill a form, submit it, build a fresh list screen
 * and open the new entry's detail. Nothing starts screens for real here, so each step takes the
 * intent the previous screen recorded as started and builds the next activity from it. Results are
 * handed back by hand with receiveResult. The helpers find views by contained text, climb to the
 * RecyclerView row, and drain recorded starts so only the latest counts. PlaceNames replaces
 * Geocoder so a simulated location yields a chosen place name.
 */
package com.ls.android.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.ls.android.AppTestCase;
import com.ls.android.R;
import com.ls.android.db.DBHelper;
import com.ls.android.libs.utils.FileUtils;
import com.ls.android.ui.activities.CrowdFundingStepOneAct;
import com.ls.android.ui.activities.CrowdFundingStepTwoAct;
import com.ls.android.ui.activities.CrowdFundingSubmitAct;
import com.ls.android.ui.activities.CrowdfundingActivity;
import com.ls.android.ui.activities.CrowdfundingDetailActivity;
import com.ls.android.ui.activities.MyRouteLineAct;
import com.ls.android.ui.activities.RouteLinePlanAct;
import com.ls.android.ui.activities.SearchPoiAct;
import com.ls.android.ui.activities.SelectRouteLineAct;
import com.ls.android.ui.activities.SendPileActivity;
import com.ls.android.ui.activities.SendPileDetailActivity;
import com.ls.android.ui.activities.SendPilesActivity;
import com.ls.android.ui.activities.UseCarCostAct;
import com.ls.android.ui.activities.UseCarCostStepThreeAct;
import com.ls.android.ui.activities.UseCarCostStepTwoAct;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Crowdfunding, charger requests, route planning and the car cost calculator.
 */
public class PlanningJobsTest extends AppTestCase {

    /**
     * Every test runs signed in and with the area database in place; the file is created or
     * replaced before DBHelper copies the bundled data into it.
     */
    @Before
    public void setUp() throws Exception {
        signIn();
        // the bundled area database, copied as LauncherActivity.loadDB does on first start
        FileUtils.createOrReplaceFile(new File(DBHelper.APP_DB_PATH));
        DBHelper.copyDataBase(RuntimeEnvironment.getApplication());
    }

    /** The activity started last. */
    private static Intent lastStarted(Activity activity) {
        Intent last = null;
        // Drains every intent the activity has recorded as started and keeps the last, so earlier
        // starts are consumed too; null means nothing was started since the previous drain.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    /** The list row that shows the text, if one is shown. */
    private static View row(Activity activity, String shown) {
        // Finds the first TextView containing the text, then climbs to the view directly under a
        // RecyclerView, since the row rather than the label handles the click; gives null when the
        // text is not shown.
        View view = find(activity.getWindow().getDecorView(), shown);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void tapRow(Activity activity, String shown) {
        // Lists load later, so this waits until the row is shown and then clicks it once.
        waitFor(() -> row(activity, shown) != null);
        row(activity, shown).performClick();
    }

    /** Taps the row once the list has settled, and gives the screen it opened. */
    private static Intent openRow(Activity activity, String shown) {
        // Drains earlier starts first, so the intent returned is one this tap caused.
        lastStarted(activity);
        // A one-element array lets the lambda store the intent, because a lambda can only capture
        // effectively final locals.
        Intent[] opened = new Intent[1];
        // Each poll clicks the row again if it is shown and then drains starts, so a click that
        // started nothing because the list was not ready is retried; the first poll that sees a
        // start ends the wait.
        waitFor(() -> {
            View row = row(activity, shown);
            if (row != null) {
                row.performClick();
            }
            return (opened[0] = lastStarted(activity)) != null;
        });
        return opened[0];
    }

    /**
     * Depth-first search for the first TextView whose text contains shown; a substring is enough,
     * unlike the exact-match lookup in the home tests.
     */
    private static View find(View view, String shown) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(shown)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void crowdfundingSubmittedThenListedAndShown() {
        Activity steps = Robolectric.buildActivity(CrowdfundingActivity.class).setup().get();
        // Waits for the server's existing entry, so the list is known to be loaded before adding.
        waitFor(() -> text(steps).contains("G1"));
        steps.findViewById(R.id.addBtn).performClick();
        Intent toOne = lastStarted(steps);
        Activity one = Robolectric.buildActivity(CrowdFundingStepOneAct.class, toOne).setup().get();
        waitFor(() -> text(one).contains("有固定车位"));
        // The first option is clicked once and the second twice, and the detail later shows the
        // owned-resource code 01 for this selection.
        find(one.getWindow().getDecorView(), "有固定车位").performClick();
        find(one.getWindow().getDecorView(), "有电动车").performClick();
        find(one.getWindow().getDecorView(), "有电动车").performClick();
        type(one, R.id.needInputEt, "充电桩两台");
        one.findViewById(R.id.submitBtn).performClick();
        Intent toSubmit = lastStarted(one);
        assertEquals(CrowdFundingSubmitAct.class.getName(), toSubmit.getComponent().getClassName());

        Activity submit = Robolectric.buildActivity(CrowdFundingSubmitAct.class, toSubmit).setup().get();
        type(submit, R.id.name, "李四");
        type(submit, R.id.mobile, "13800000001");
        type(submit, R.id.address, "温泉路8号");
        type(submit, R.id.desc, "希望尽快建设");
        submit.findViewById(R.id.submitBtn).performClick();
        // Idles the main looper so the click's posted work runs before the toast is read; this
        // first submit is refused because no place has been chosen yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // The place picker may not open until its area data is ready, so the click repeats until a
        // dialog is showing; its positive button then accepts the current selection, which the
        // field shows.
        waitFor(() -> {
            submit.findViewById(R.id.place).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北京市北京市东城区", text(submit, R.id.place));
        submit.findViewById(R.id.submitBtn).performClick();
        // Either a started screen or the success toast counts as a successful submit.
        waitFor(() -> lastStarted(submit) != null || "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh list activity reloads from the server, so the new entry appearing proves it was
        // saved.
        Activity again = Robolectric.buildActivity(CrowdfundingActivity.class).setup().get();
        waitFor(() -> text(again).contains("温泉路8号"));
        Activity detail = Robolectric.buildActivity(CrowdfundingDetailActivity.class, openRow(again, "温泉路8号")).setup().get();
        String shown = text(detail);
        assertTrue(shown, shown.contains("李四") && shown.contains("希望尽快建设"));
        assertEquals("01", text(detail, R.id.haveCheckedInputTv));
        assertEquals("充电桩两台", text(detail, R.id.needCheckedInputTv));
    }

    @Test
    public void chargerRequestSentThenListedAndShown() throws Exception {
        Activity piles = Robolectric.buildActivity(SendPilesActivity.class).setup().get();
        // Waits for the server's existing request to be listed before adding a new one.
        waitFor(() -> text(piles).contains("BZ20240502001"));
        piles.findViewById(R.id.addBtn).performClick();
        Activity form = Robolectric.buildActivity(SendPileActivity.class, lastStarted(piles)).setup().get();
        type(form, R.id.consNameEt, "王五");
        type(form, R.id.certNoEt, "350102199001010011");
        type(form, R.id.proTelEt, "15005918899");
        type(form, R.id.capacitanceEt, "7");
        form.findViewById(R.id.elecModeTv).performClick();
        // Accepts the power-mode picker's current choice, which the detail later shows.
        confirmPicker();
        // The latest dialog is at first the power-mode picker, now dismissed, so the loop keeps
        // clicking until the county picker is showing, then accepts its current choice.
        waitFor(() -> {
            form.findViewById(R.id.addressCountyTv).performClick();
            return ShadowDialog.getLatestDialog().isShowing();
        });
        confirmPicker();
        type(form, R.id.addressEt, "五四路1号车位");
        form.findViewById(R.id.submitBtn).performClick();
        // Without the three certificate images, submit is refused with a toast.
        assertEquals("请选择要上传的证件图片", ShadowToast.getTextOfLatestToast());
        // Each image view opens the picker for its own slot, so one photo is picked per view.
        for (int id : new int[]{R.id.ID1Iv, R.id.ID2Iv, R.id.propertyIv}) {
            pickImage(form, id);
        }
        form.findViewById(R.id.submitBtn).performClick();
        // The form finishes once the images and the request have been sent.
        waitFor(form::isFinishing);

        Activity listed = Robolectric.buildActivity(SendPilesActivity.class).setup().get();
        // The list row joins the picked area with the typed address.
        waitFor(() -> text(listed).contains("北京市北京市东城区五四路1号车位"));
        Activity detail = Robolectric.buildActivity(SendPileDetailActivity.class, openRow(listed, "五四路1号车位")).setup().get();
        waitFor(() -> text(detail).contains("王五"));
        assertTrue(text(detail), text(detail).contains("快充") && text(detail).contains("受理中")
                && text(detail).contains("15005918899"));
    }

    @Test
    public void carCostComputedAndCompared() {
        Activity cost = Robolectric.buildActivity(UseCarCostAct.class).setup().get();
        cost.findViewById(R.id.selectBrandLl).performClick();
        // The model is picked in two list steps, brand and then model, and the chosen names are
        // joined in the header.
        tapRow(cost, "比亚迪");
        tapRow(cost, "秦EV 2023款");
        assertEquals("比亚迪秦EV 2023款", text(cost, R.id.pkModeNameTv));
        // The power price entered here feeds both the cost shown in step two and the comparison in
        // step three.
        type(cost, R.id.elecPricEt, "0.5");
        cost.findViewById(R.id.submitStepOneBtn).performClick();

        Activity two = Robolectric.buildActivity(UseCarCostStepTwoAct.class, lastStarted(cost)).setup().get();
        assertEquals("6.75", text(two, R.id.pricTv));
        two.findViewById(R.id.submitStepTwoBtn).performClick();
        Activity three = Robolectric.buildActivity(UseCarCostStepThreeAct.class, lastStarted(two)).setup().get();
        waitFor(() -> text(three, R.id.pkDetailInfo).length() > 0);
        // At this price the electric car wins: the text reports a saving per 100 km and winImgIv
        // is shown, whereas a price of 1 in the later test makes pkWinImgIv show.
        assertTrue(text(three, R.id.pkDetailInfo), text(three, R.id.pkDetailInfo).contains("百公里成本可节省5.40元"));
        assertEquals(View.VISIBLE, three.findViewById(R.id.winImgIv).getVisibility());
    }

    @Test
    public void crowdfundingFormsRefuseMissingOrWrongInput() {
        // Each form refuses to go on while a required field is empty, in a fixed order: owned
        // resources before needed ones, and phone presence before phone format.
        Activity one = Robolectric.buildActivity(CrowdFundingStepOneAct.class).setup().get();
        one.findViewById(R.id.submitBtn).performClick();
        assertEquals("请提供拥有的资源", ShadowToast.getTextOfLatestToast());
        type(one, R.id.haveInputEt, "车位");
        one.findViewById(R.id.submitBtn).performClick();
        assertEquals("请提供需要的资源", ShadowToast.getTextOfLatestToast());
        // A refused submit starts no screen.
        assertEquals(null, lastStarted(one));

        Activity submit = Robolectric.buildActivity(CrowdFundingSubmitAct.class).setup().get();
        type(submit, R.id.name, "李四");
        submit.findViewById(R.id.submitBtn).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A seven-digit number is present but rejected as malformed.
        type(submit, R.id.mobile, "1380000");
        submit.findViewById(R.id.submitBtn).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        Activity two = Robolectric.buildActivity(CrowdFundingStepTwoAct.class).setup().get();
        two.findViewById(R.id.submitBtn).performClick();
        assertEquals("请提供需要的资源", ShadowToast.getTextOfLatestToast());
        assertEquals(null, lastStarted(two));
    }

    @Test
    public void chargerRequestRefusesAnInvalidIdNumber() {
        Activity form = Robolectric.buildActivity(SendPileActivity.class).setup().get();
        type(form, R.id.consNameEt, "王五");
        // The name is filled first, so the refusal comes from the five-digit ID number.
        type(form, R.id.certNoEt, "12345");
        form.findViewById(R.id.submitBtn).performClick();
        assertEquals("请输入有效证件号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void routePlanNeedsAStartAndNoLocationRowBeforeAFix() {
        // Submitting with no start point is refused; then the start row's search is opened with no
        // location fix and must hide its current-location row.
        Activity plan = Robolectric.buildActivity(RouteLinePlanAct.class).setup().get();
        plan.findViewById(R.id.submit).performClick();
        assertEquals("请选择起点", ShadowToast.getTextOfLatestToast());
        // no location fix yet: there is no current-location row to take
        Activity poi = Robolectric.buildActivity(SearchPoiAct.class, openRow(plan, "请选择起点")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, poi.findViewById(R.id.locationViewRl).getVisibility());
    }

    @Test
    public void carCostNeedsAModelAndFavoursPetrolWhenPowerIsDear() {
        Activity cost = Robolectric.buildActivity(UseCarCostAct.class).setup().get();
        // Submitting before a model is picked is refused with a toast.
        cost.findViewById(R.id.submitStepOneBtn).performClick();
        assertEquals("请选择品牌车型", ShadowToast.getTextOfLatestToast());
        cost.findViewById(R.id.selectBrandLl).performClick();
        tapRow(cost, "蔚来");
        tapRow(cost, "ES6 75kWh");
        // With a power price of 1, this model costs more per 100 km than petrol, so the other
        // winner image shows.
        type(cost, R.id.elecPricEt, "1");
        cost.findViewById(R.id.submitStepOneBtn).performClick();
        Activity two = Robolectric.buildActivity(UseCarCostStepTwoAct.class, lastStarted(cost)).setup().get();
        two.findViewById(R.id.submitStepTwoBtn).performClick();
        Activity three = Robolectric.buildActivity(UseCarCostStepThreeAct.class, lastStarted(two)).setup().get();
        waitFor(() -> text(three, R.id.pkDetailInfo).length() > 0);
        assertTrue(text(three, R.id.pkDetailInfo), text(three, R.id.pkDetailInfo).contains("百公里成本多耗费1.80元"));
        assertEquals(View.VISIBLE, three.findViewById(R.id.pkWinImgIv).getVisibility());
    }

    /** The device's geocoder: names the place the device is at. */
    @Implements(Geocoder.class)
    public static class PlaceNames {
        /**
         * Feature name returned for any coordinates; it is static, so choosePoint sets it before
         * each lookup and every instance sees it.
         */
        static String name;

        /**
         * Reports a geocoder as present, so code that checks isPresent before geocoding goes on to
         * call getFromLocation.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Returns exactly one address at the asked coordinates, named with name, whatever max is.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            Address address = new Address(Locale.CHINA);
            address.setFeatureName(name);
            address.setLatitude(lat);
            address.setLongitude(lon);
            return Collections.singletonList(address);
        }
    }

    /**
     * Uses the PlaceNames shadow so each chosen point gets the given name, which the route header
     * then joins with an arrow.
     */
    @Test
    @Config(shadows = PlaceNames.class)
    public void routePlannedSavedThenListedAndShown() {
        Activity plan = Robolectric.buildActivity(RouteLinePlanAct.class).setup().get();
        choosePoint(plan, "请选择起点", 26.0861, 119.3012, "五四路");
        choosePoint(plan, "请选择终点", 24.4920, 118.1790, "软件园");
        // The range of 200 entered here leads to a plan expected to pass one station.
        type(plan, R.id.mileage_et, "200");
        plan.findViewById(R.id.submit).performClick();
        Intent[] opened = new Intent[1];
        // Planning is asynchronous, so the test waits until the plan screen records a start.
        waitFor(() -> (opened[0] = lastStarted(plan)) != null);
        Activity route = Robolectric.buildActivity(SelectRouteLineAct.class, opened[0]).setup().get();
        String shown = text(route);
        assertTrue(shown, shown.contains("五四路 → 软件园") && shown.contains("途径1个站")
                && shown.contains("厦门软件园充电站"));
        // Saving from the result screen stores the route for the my-routes list.
        route.findViewById(R.id.submit_save_route_line).performClick();

        // Drains starts left over from planning, so the next lastStarted gives the my-routes
        // screen.
        lastStarted(plan);
        find(plan.getWindow().getDecorView(), "我的路线").performClick();
        Activity mine = Robolectric.buildActivity(MyRouteLineAct.class, lastStarted(plan)).setup().get();
        waitFor(() -> text(mine).contains("软件园"));
        // Opened from the saved list, the same route screen shows the saved title and hides the
        // save button.
        Activity saved = Robolectric.buildActivity(SelectRouteLineAct.class, openRow(mine, "软件园")).setup().get();
        assertTrue(text(saved), text(saved).contains("我的路线") && text(saved).contains("厦门软件园充电站")
                && saved.findViewById(R.id.submit_save_route_line).getVisibility() == View.GONE);
        // Tapping a station row loads that station's address into the description.
        tapRow(saved, "厦门软件园充电站");
        waitFor(() -> text(saved, R.id.routeInfoDescStationTv).contains("观日路50号"));
    }

    /** The device is at the place; the user taps the point's row and takes the current location. */
    private static void choosePoint(Activity plan, String row, double lat, double lon, String name) {
        // Grants the location permission and feeds the shadow LocationManager a GPS fix at the
        // point, timestamped now, so the search screen can offer the current location.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        PlaceNames.name = name;

        // openRow drains earlier starts, so this intent is the search this row started.
        Intent search = openRow(plan, row);
        Activity poi = Robolectric.buildActivity(SearchPoiAct.class, search).setup().get();
        // The current-location row appears only once the fix has reached the search screen.
        waitFor(() -> poi.findViewById(R.id.locationViewRl).getVisibility() == View.VISIBLE);
        poi.findViewById(R.id.locationViewRl).performClick();
        // Hands the search screen's result code and data to the plan screen as the reply to the
        // started search, then idles the looper so the plan screen handles it.
        shadowOf(plan).receiveResult(search, shadowOf(poi).getResultCode(), shadowOf(poi).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the positive button of the latest dialog, which must be an AlertDialog, then runs the
     * work that click posted.
     */
    private static void confirmPicker() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a photo through the image picker, as the user does, and hands it back to the form. */
    private static void pickImage(Activity form, int viewId) throws Exception {
        // Idles first so the form's earlier clicks have settled before the image view is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(viewId).performClick();
        // The form starts the picker for a result, and the recorded request serves both to build
        // BoxingActivity and to address the reply.
        ShadowActivity.IntentForResult toPicker = shadowOf(form).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(BoxingActivity.class, toPicker.intent).setup().get();
        // A small temporary .png file is written and given back as the chosen photo.
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // BoxingActivity itself starts another screen for a result; answering that with the
        // photo's file URI lets the picker set its own result.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picker's result is then passed to the form as the answer to its original request.
        shadowOf(form).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
    }
}
