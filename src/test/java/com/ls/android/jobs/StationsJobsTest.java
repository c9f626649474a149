/*
 * Drives the map tab, station lists, search, city picker, station detail, collections and station
 * comments under Robolectric on a tall 360x1400dp screen. Most tests sign in, set a location with
 * locate(), and open MainActivity through openMap(), which waits until cluster markers are drawn.
 * Views are then found and tapped by their shown text with tap(), findContaining() and waitText().
 * Activities the app starts are read back with nextStarted() and started by hand with the same
 * intent, and their results are passed back with receiveResult(), so every step of a flow is
 * driven explicitly. Order checks compare where names appear in the screen text, and the search
 * history is read from Room off the main thread through db().
 */
package com.ls.android.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.Marker;
import com.ls.android.AppTestCase;
import com.ls.android.R;
import com.ls.android.db.LsDatabase;
import com.ls.android.libs.gaode.cluster.Cluster;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.ui.activities.AddStationCommentActivity;
import com.ls.android.ui.activities.ChargeRecordInfoListAct;
import com.ls.android.ui.activities.CitiesActivity;
import com.ls.android.ui.activities.CollectionsActivity;
import com.ls.android.ui.activities.ImagePreviewViewPageActivity;
import com.ls.android.ui.activities.LoginActivity;
import com.ls.android.ui.activities.MainActivity;
import com.ls.android.ui.activities.PriceDetailActivity;
import com.ls.android.ui.activities.SearchStationActivity;
import com.ls.android.ui.activities.StationDetailActivity;
import com.ls.android.ui.activities.StationsActivity;
import com.ls.android.ui.activities.StationsTwoVersionActivity;
import com.ls.android.widget.HostMapWidget;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Map tab, station lists and search, cities, station detail, collections and station comments.
 */
@Config(qualifiers = "w360dp-h1400dp")
public class StationsJobsTest extends AppTestCase {

    /**
     * Location the tests set with locate(); the map camera is expected to centre on it, and
     * distances and nearest-first order are judged from here.
     */
    private static final double LAT1 = 26.0861, LON1 = 119.3012;

    /**
     * Collects the Cluster objects attached to markers now on screen; markers carrying any other
     * object are skipped, so an empty list means no station markers are drawn yet.
     */
    private static List<Cluster> clusters(AMap map) {
        List<Cluster> found = new ArrayList<>();
        for (Marker m : map.getMapScreenMarkers()) {
            if (m.getObject() instanceof Cluster) {
                found.add((Cluster) m.getObject());
            }
        }
        return found;
    }

    private static void tapMarker(HostMapWidget widget, Marker marker) {
        // The marker's map position is projected to screen pixels, and a down/up pair at that
        // point is sent to the widget's first child, so the tap reaches the map's own click
        // handling as a finger tap would.
        Point p = widget.getMap().getProjection().toScreenLocation(marker.getPosition());
        View mapView = widget.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        // The up event comes 50 ms after the down, well under a long-press timeout, so it counts
        // as a tap.
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        waitFor(() -> true);
    }

    /**
     * Matches on contains, so a shorter text can hit a longer label; the result is null when no
     * TextView shows the text.
     */
    private static View findContaining(View root, String text) {
        return find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    /** Taps the shown text as a user does: the nearest view around it that takes clicks. */
    private static void tap(View root, String text) {
        View v = findContaining(root, text);
        assertNotNull(text + " not shown in\n" + screenText(root), v);
        // Rows often put the click listener on a container, so the walk climbs from the text view
        // to the nearest ancestor that takes clicks.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        waitFor(() -> true);
    }

    /** Waits until the view shows the text; on a time-out the failure tells what it shows. */
    private static void waitText(java.util.function.Supplier<View> root, String text) {
        // The root is a Supplier so that every poll reads the current view, including one that did
        // not exist when the wait began; on a time-out the failure message lists what the screen
        // shows.
        try {
            waitFor(() -> root.get() != null && screenText(root.get()).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("'" + text + "' not shown in:\n" + (root.get() == null ? null : screenText(root.get())));
        }
    }

    /** Room refuses the main thread, so the test reads the history as the app does, off it. */
    private static <T> T db(java.util.concurrent.Callable<T> query) throws Exception {
        // The query runs on a new single-thread executor and get() blocks the test until it
        // returns, rethrowing any failure wrapped in an ExecutionException.
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(query).get();
    }

    private static Intent nextStarted() {
        // Each call consumes one recorded activity start, so calls must follow the clicks that
        // started them, in the same order.
        return shadowOf(app()).getNextStartedActivity();
    }

    private static MainActivity openMap() {
        // setup() takes the activity through create, start and resume; waiting for clusters means
        // stations around the location have loaded before the test goes on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HostMapWidget map = main.findViewById(R.id.a_map);
        waitFor(() -> !clusters(map.getMap()).isEmpty());
        return main;
    }

    private static void installMapApp() {
        // Registers the AMap app package with a label, so the navigation chooser lists it under
        // that label and the test can tap it.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        amap.applicationInfo = new ApplicationInfo();
        amap.applicationInfo.packageName = amap.packageName;
        amap.applicationInfo.nonLocalizedLabel = "高德地图";
        shadowOf(app().getPackageManager()).installPackage(amap);
    }

    /** The given names in the order the screen shows them, joined by '>'. */
    private static String order(View root, String... names) {
        // Names absent from the screen are dropped and the rest are sorted by their first index in
        // the screen text; e.g. with the text "A … B", order(root, "B", "A") gives "A>B".
        String text = screenText(root);
        List<String> shown = new ArrayList<>();
        for (String n : names) {
            if (text.contains(n)) {
                shown.add(n);
            }
        }
        shown.sort((a, b) -> text.indexOf(a) - text.indexOf(b));
        return String.join(">", shown);
    }

    // The map tab.

    @Test
    public void mapShowsStationsAroundTheLocationWithDialogAndNavigation() {
        signIn();
        locate(LAT1, LON1);
        installMapApp();
        MainActivity main = openMap();
        HostMapWidget map = main.findViewById(R.id.a_map);
        // At the default zoom the two stations are drawn apart, and station 1 is expected as the
        // first cluster.
        assertEquals(LAT1, map.getMap().getCameraPosition().target.latitude, 1e-6);
        Cluster station = clusters(map.getMap()).get(0);
        assertEquals("五四路充电站", station.getClusterItems().get(0).station().stationName());

        // Tapping a single-station marker opens the info sheet as a dialog; the operator line is
        // awaited because the sheet fills in after it opens.
        tapMarker(map, station.getMarker());
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitText(() -> screen(sheet), "运营商：闽电");
        String text = screenText(screen(sheet));
        assertTrue(text, text.contains("五四路充电站") && text.contains("1.40元/度") && text.contains("前2小时免费")
                && text.contains("24小时"));

        // The distance row opens a second dialog of installed map apps; choosing AMap sends an
        // androidamap navigation URI carrying lat=LAT1 to that package.
        sheet.findViewById(R.id.distance_linear_layout).performClick();
        Dialog nav = ShadowDialog.getLatestDialog();
        tap(screen(nav), "高德地图");
        Intent navigate = nextStarted();
        assertEquals("com.autonavi.minimap", navigate.getPackage());
        assertTrue(navigate.getDataString(), navigate.getDataString().startsWith("androidamap://navi")
                && navigate.getDataString().contains("lat=" + LAT1));

        // The detail row starts StationDetailActivity with the station id in the com.selmenix.id
        // extra.
        sheet.findViewById(R.id.detail_linear_layout).performClick();
        Intent detail = nextStarted();
        assertEquals(StationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("com.selmenix.id", 0));
    }

    @Test
    public void recommendedStationsListNearestFirstAndOpenTheirDetail() {
        signIn();
        locate(LAT1, LON1);
        MainActivity main = openMap();
        main.findViewById(R.id.recommend_icon).performClick();
        // The sheet is polled until the farther station is listed too, so the order check sees
        // both rows.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && screenText(screen(ShadowDialog.getLatestDialog())).contains("东二环泰禾充电站"));
        View sheet = screen(ShadowDialog.getLatestDialog());
        // Nearest first from LAT1/LON1: the 五四路 station comes before the 泰禾 one, and the nearest
        // row is labelled 最近.
        assertEquals("五四路充电站>东二环泰禾充电站", order(sheet, "五四路充电站", "东二环泰禾充电站"));
        assertTrue(screenText(sheet).contains("最近"));

        tap(sheet, "东二环泰禾充电站");
        Intent detail = nextStarted();
        assertEquals(StationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("com.selmenix.id", 0));
    }

    @Test
    public void nearStationsClusterWhenZoomedOutAndSplitWhenTheClusterIsTapped() {
        signIn();
        locate(LAT1, LON1);
        MainActivity main = openMap();
        HostMapWidget map = main.findViewById(R.id.a_map);
        // Zooming out to level 10 merges the two nearby stations into one cluster of two.
        map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(map.getMap().getCameraPosition().target, 10F));
        waitFor(() -> clusters(map.getMap()).size() == 1);
        Cluster both = clusters(map.getMap()).get(0);
        assertEquals(2, both.getClusterCount());

        // Tapping a cluster holding several stations zooms in instead of opening a sheet, which
        // splits it back into two clusters and leaves no dialog.
        tapMarker(map, both.getMarker());
        assertTrue(map.getMap().getCameraPosition().zoom > 10F);
        assertEquals(2, clusters(map.getMap()).size());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Names of all stations in the shown clusters, sorted and comma-joined, so the result does not
     * depend on marker order.
     */
    private static String shownStations(AMap map) {
        List<String> names = new ArrayList<>();
        for (Cluster c : clusters(map)) {
            c.getClusterItems().forEach(item -> names.add(item.station().stationName()));
        }
        names.sort(String::compareTo);
        return String.join(",", names);
    }

    @Test
    public void filterKeepsOnlyStationsOfTheChosenPileTypeOrOperator() {
        signIn();
        locate(LAT1, LON1);
        MainActivity main = openMap();
        AMap map = ((HostMapWidget) main.findViewById(R.id.a_map)).getMap();
        // At zoom 10 both stations are on screen, so the filter checks see the whole set before
        // and after filtering.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(map.getCameraPosition().target, 10F));
        waitFor(() -> shownStations(map).equals("东二环泰禾充电站,五四路充电站"));

        main.findViewById(R.id.screen_icon).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        waitText(() -> screen(filter), "海西");
        // 直流 keeps only the 五四路 station; the second round resets the pile type to 全部 and picks
        // operator 海西, which keeps only the 泰禾 station.
        tap(screen(filter), "直流");
        tap(screen(filter), "确定");
        waitFor(() -> shownStations(map).equals("五四路充电站"));

        main.findViewById(R.id.screen_icon).performClick();
        // The second round reuses the first Dialog object, so the filter dialog must come back as
        // the same instance when reopened.
        tap(screen(filter), "全部");
        tap(screen(filter), "海西");
        tap(screen(filter), "确定");
        waitFor(() -> shownStations(map).equals("东二环泰禾充电站"));
    }

    @Test
    public void withoutALocationTheMapAndListSayWhy() {
        signIn();
        // No locate() here, so the app has no position.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        main.findViewById(R.id.recommend_icon).performClick();
        // Without a position the recommend button only shows a toast, and no markers are drawn.
        assertEquals("暂未获取定位信息，请到室外或信号开阔区域", ShadowToast.getTextOfLatestToast());
        assertTrue(clusters(((HostMapWidget) main.findViewById(R.id.a_map)).getMap()).isEmpty());

        // The list screen also reports the missing location, while collections still show the
        // collected station without one.
        start(StationsTwoVersionActivity.class, new Intent(app(), StationsTwoVersionActivity.class));
        assertEquals("无法获取定位信息", ShadowToast.getTextOfLatestToast());

        CollectionsActivity collections = start(CollectionsActivity.class, new Intent(app(), CollectionsActivity.class));
        waitText(() -> screen(collections), "五四路充电站");
    }

    // Station lists, search and cities.

    @Test
    public void stationListFromTheMapSortsByTheChosenTab() {
        signIn();
        locate(LAT1, LON1);
        MainActivity main = openMap();
        // The menu icon starts the station list; the test then starts it with that recorded
        // intent, so it gets whatever extras the map passed.
        main.findViewById(R.id.menu_icon).performClick();
        Intent list = nextStarted();
        assertEquals(StationsTwoVersionActivity.class.getName(), list.getComponent().getClassName());

        StationsTwoVersionActivity stations = start(StationsTwoVersionActivity.class, list);
        waitText(() -> screen(stations), "东二环泰禾充电站");
        assertEquals("五四路充电站>东二环泰禾充电站", order(screen(stations), "五四路充电站", "东二环泰禾充电站"));
        // 2.8km is the distance shown for one of the stations from LAT1/LON1.
        assertTrue(screenText(screen(stations)).contains("2.8km"));

        // The lowest-price tab puts 泰禾 before 五四路, the reverse of the distance order.
        tap(screen(stations), "价格最低");
        assertEquals("东二环泰禾充电站>五四路充电站", order(screen(stations), "五四路充电站", "东二环泰禾充电站"));

        tap(screen(stations), "东二环泰禾充电站");
        assertEquals(2, nextStarted().getIntExtra("com.selmenix.id", 0));
    }

    @Test
    public void stationsScreenSortsByDistanceOrByComments() {
        signIn();
        // This location is nearer the 泰禾 station, so the distance page lists it first while the
        // comments page puts 五四路 first.
        locate(26.0957, 119.3275);
        StationsActivity stations = start(StationsActivity.class, new Intent(app(), StationsActivity.class));
        waitText(() -> screen(stations), "五四路充电站");
        ViewPager pager = stations.findViewById(R.id.view_page);
        tap(screen(stations), "评论最高");
        // Pager children are indexed by page: 0 for distance and 1 for score, and both pages are
        // read after the switch.
        assertEquals(1, pager.getCurrentItem());
        View scorePage = pager.getChildAt(1);
        assertEquals("五四路充电站>东二环泰禾充电站", order(scorePage, "五四路充电站", "东二环泰禾充电站"));
        View distancePage = pager.getChildAt(0);
        assertEquals("东二环泰禾充电站>五四路充电站", order(distancePage, "五四路充电站", "东二环泰禾充电站"));
    }

    @Test
    public void searchFromTheMapKeepsItsHistoryAndShowsTheChosenStation() throws Exception {
        signIn();
        locate(LAT1, LON1);
        MainActivity main = openMap();
        main.findViewById(R.id.search_icon).performClick();
        Intent searchIntent = nextStarted();
        SearchStationActivity search = start(SearchStationActivity.class, searchIntent);
        // The collected-station count marks the search screen as loaded before any text is typed.
        waitText(() -> screen(search), "已收藏站点(1)");
        ((EditText) search.findViewById(R.id.search_edit_view)).setText("五四路");
        // Typing 五四路 lists the matching station with its pile count.
        waitText(() -> screen(search), "共3个桩");

        ((EditText) search.findViewById(R.id.search_edit_view)).setText("泰禾");
        waitText(() -> screen(search), "东二环泰禾充电站");
        // The 五四路 address must be gone, so the results for the new keyword replaced the old ones.
        assertFalse(screenText(screen(search)).contains("福州市鼓楼区五四路100号"));
        // Choosing a result finishes the screen and stores the keyword in Room history; exactly
        // one row for 泰禾 is expected.
        tap(search.findViewById(R.id.recycle_view), "东二环泰禾充电站");
        waitFor(search::isFinishing);
        assertEquals(1, db(() -> LsDatabase.getInstance(app()).stationsHistoryDao().getHistory("泰禾")).size());

        // The map does not get the result by itself here, so it is handed over with the search
        // intent; the map then opens the chosen station's sheet.
        shadowOf(main).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitText(() -> screen(sheet), "运营商：海西");
        assertTrue(screenText(screen(sheet)).contains("东二环泰禾充电站"));

        // A new search screen shows the stored history; clearing it must empty both the view and
        // the database table.
        SearchStationActivity again = start(SearchStationActivity.class, searchIntent);
        View history = again.findViewById(R.id.search_history);
        waitText(() -> history, "泰禾");
        tap(history, "清空");
        waitFor(() -> !screenText(history).contains("泰禾"));
        assertTrue(db(() -> LsDatabase.getInstance(app()).stationsHistoryDao().getHistory()).isEmpty());
    }

    @Test
    public void cityChosenByItsLetterMovesTheMap() {
        signIn();
        locate(LAT1, LON1);
        MainActivity main = openMap();
        main.findViewById(R.id.city_text_view).performClick();
        Intent citiesIntent = nextStarted();
        assertEquals(CitiesActivity.class.getName(), citiesIntent.getComponent().getClassName());
        CitiesActivity cities = start(CitiesActivity.class, citiesIntent);
        assertTrue(screenText(screen(cities)).contains("当前城市：宁德市"));

        ListView list = (ListView) find(screen(cities), v -> v instanceof ListView);
        // Tapping the letter X in the side index moves the list selection to the X entry.
        find(screen(cities), v -> v.hasOnClickListeners() && v instanceof TextView
                && ((TextView) v).getText().toString().equals("X")).performClick();
        waitFor(() -> true);
        assertEquals("X", list.getAdapter().getItem(list.getSelectedItemPosition()));

        ((EditText) find(screen(cities), v -> v instanceof EditText)).setText("xm");
        waitFor(() -> true);
        // Filtering by the letters xm leaves 厦门市 as the only city; the adapter then holds two
        // rows, one more than that single match.
        View row = findContaining(list, "厦门市");
        assertEquals(1, list.getAdapter().getCount() - 1);
        // performItemClick acts as a tap on the row, and the picker finishes with the city as its
        // result.
        list.performItemClick(row, list.getPositionForView(row), 0);
        assertTrue(cities.isFinishing());

        // Handing the result back changes the city label, recentres the map near 24.48 latitude
        // and saves the place on the current user.
        shadowOf(main).receiveResult(citiesIntent, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        waitFor(() -> true);
        assertEquals("厦门市", ((TextView) main.findViewById(R.id.city_text_view)).getText().toString());
        HostMapWidget map = main.findViewById(R.id.a_map);
        assertEquals(24.4798, map.getMap().getCameraPosition().target.latitude, 1e-4);
        assertEquals("厦门市", environment().currentUser().getPlace().name());
    }

    // Station detail and collections.

    private static StationDetailActivity openDetail(int id, int position) {
        // Opens a station detail at the given pager position and waits until the adapter exists
        // and the current page's fragment has a view with text.
        StationDetailActivity detail = start(StationDetailActivity.class, new Intent(app(), StationDetailActivity.class)
                .putExtra("com.selmenix.id", id).putExtra("com.selmenix.position", position));
        ViewPager pager = detail.findViewById(R.id.view_page);
        waitFor(() -> pager.getAdapter() != null && page(detail) != null && screenText(page(detail)).length() > 0);
        return detail;
    }

    private static View page(StationDetailActivity detail) {
        ViewPager pager = detail.findViewById(R.id.view_page);
        // The fragment for the current item is fetched through instantiateItem and its root view
        // returned; getView() is null until that view exists, which openDetail's wait covers.
        android.support.v4.app.Fragment f = (android.support.v4.app.Fragment) pager.getAdapter()
                .instantiateItem(pager, pager.getCurrentItem());
        return f.getView();
    }

    @Test
    public void stationDetailShowsPricesGunsAndComments() {
        signIn();
        locate(LAT1, LON1);
        StationDetailActivity detail = openDetail(1, 1);
        String info = screenText(page(detail));
        assertTrue(info, info.contains("五四路充电站") && info.contains("2张") && info.contains("共计:1.40元/度")
                && info.contains("闽电") && info.contains("前2小时免费") && info.contains("卫生间"));

        // The pile tab shows the fast guns, A01 free and A02, without A03; switching to 慢充 shows
        // the slow gun A03, offline, and hides A01.
        tap(screen(detail), "电桩");
        waitText(() -> page(detail), "A02");
        String guns = screenText(page(detail));
        assertTrue(guns, guns.contains("A01") && guns.contains("空闲") && !guns.contains("A03"));
        tap(page(detail), "慢充");
        waitText(() -> page(detail), "A03");
        assertTrue(screenText(page(detail)).contains("离线"));
        assertFalse(screenText(page(detail)).contains("A01"));

        tap(screen(detail), "评论");
        waitText(() -> page(detail), "环境不错");
        assertTrue(screenText(page(detail)).contains("充电快，车位好找"));

        // A product whose pricingCombine list is empty gives an empty service cost string rather
        // than an error.
        ChargeStationDetailResult unpriced = environment().gson().fromJson(
                "{\"prodList\":[{\"prodName\":\"服务费\",\"pricingCombine\":[]}]}", ChargeStationDetailResult.class);
        assertEquals("", unpriced.serviceCost());
    }

    @Test
    public void imagesPricePeriodsAndChargeRecordsOpenFromTheDetail() {
        signIn();
        StationDetailActivity detail = openDetail(3, 1);
        // The '>' arrow on the price row opens the list of priced time periods.
        tap(page(detail), ">");
        Intent prices = nextStarted();
        assertEquals(PriceDetailActivity.class.getName(), prices.getComponent().getClassName());
        PriceDetailActivity priceDetail = start(PriceDetailActivity.class, prices);
        String rows = screenText(screen(priceDetail));
        assertTrue(rows, rows.contains("00:00-08:00") && rows.contains("1.10") && rows.contains("08:00-24:00")
                && rows.contains("0.50"));

        detail.findViewById(R.id.image_view).performClick();
        Intent images = nextStarted();
        // The image extra is a list of URLs whose first ends with this station's image path, and
        // the preview shows its position as 1/1.
        assertTrue(images.getStringArrayListExtra("com.selmenix.images").get(0).endsWith("/img/station3.png"));
        ImagePreviewViewPageActivity preview = start(ImagePreviewViewPageActivity.class, images);
        assertEquals("1/1", ((TextView) preview.findViewById(R.id.index_text_view)).getText().toString());

        detail.findViewById(R.id.record_ll).performClick();
        Intent records = nextStarted();
        // The record list takes the station id as a string extra, not the int that the detail
        // screen takes.
        assertEquals("3", records.getStringExtra("com.selmenix.stationid"));
        ChargeRecordInfoListAct recordList = start(ChargeRecordInfoListAct.class, records);
        // The masked user name is awaited before the connector C01 is checked.
        waitText(() -> screen(recordList), "张**");
        assertTrue(screenText(screen(recordList)).contains("C01"));
    }

    @Test
    public void collectingAStationListsItInCollectionsUntilUncollected() {
        locate(LAT1, LON1);
        // Without signIn() the detail hides the collect button and sends the user to
        // LoginActivity.
        StationDetailActivity anonymous = openDetail(2, 3);
        assertEquals(View.GONE, anonymous.findViewById(R.id.collection_button).getVisibility());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        signIn();
        StationDetailActivity detail = openDetail(2, 1);
        // The star's text is its icon glyph: a change of text marks the station as collected, and
        // a second click must bring back the first glyph.
        TextView star = detail.findViewById(R.id.right_icon);
        String unfilled = star.getText().toString();
        star.performClick();
        waitFor(() -> !star.getText().toString().equals(unfilled));
        // A new CollectionsActivity is started every time so the list is loaded afresh.
        CollectionsActivity collections = start(CollectionsActivity.class, new Intent(app(), CollectionsActivity.class));
        waitText(() -> screen(collections), "东二环泰禾充电站");
        tap(screen(collections), "东二环泰禾充电站");
        assertEquals(2, nextStarted().getIntExtra("com.selmenix.id", 0));

        star.performClick();
        waitFor(() -> star.getText().toString().equals(unfilled));
        CollectionsActivity after = start(CollectionsActivity.class, new Intent(app(), CollectionsActivity.class));
        // The 五四路 station, collected from the start, is awaited as the sign the list has loaded;
        // then 泰禾 must be absent.
        waitText(() -> screen(after), "五四路充电站");
        assertFalse(screenText(screen(after)).contains("东二环泰禾充电站"));
    }

    @Test
    public void commentAddedToAStationIsShownInItsComments() {
        signIn();
        StationDetailActivity detail = openDetail(2, 3);
        // Station 2 opened at position 3 lands on the comments page, which starts empty.
        waitText(() -> page(detail), "暂无站点评论");
        tap(page(detail), "写评论");
        Intent add = nextStarted();
        assertEquals(AddStationCommentActivity.class.getName(), add.getComponent().getClassName());

        AddStationCommentActivity comment = start(AddStationCommentActivity.class, add);
        waitText(() -> screen(comment), "充电快");
        View button = comment.findViewById(R.id.comment_button);
        // Picking a tag alone leaves the submit button disabled; it turns on only once a rating is
        // set too.
        tap(screen(comment), "充电快");
        assertFalse(button.isEnabled());
        ((com.iarcuschin.simpleratingbar.SimpleRatingBar) comment.findViewById(R.id.ratingBar)).setRating(4f);
        waitFor(() -> true);
        assertTrue(button.isEnabled());
        button.performClick();
        waitFor(comment::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(comment).getResultCode());

        // Reopening the detail must show the new comment under the signed-in user's name.
        StationDetailActivity again = openDetail(2, 3);
        waitText(() -> page(again), "充电快");
        assertTrue(screenText(page(again)).contains("张三"));
    }
}
