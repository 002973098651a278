/*
 * Exercises the home tab against the shared stub server. Each test seeds users, ratings and
 * listings straight into the server under its lock, places the device in a city through locateIn,
 * builds MainActivity, and reads the home list back as the tutor names shown on screen. Listings
 * go into a city made for the test, so data from other tests does not show. Pickers and filter
 * screens are followed by building the activity the current one started. Their results flow back
 * into the list, and the tests wait for that by polling names().
 */
package com.example.dsjjapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.dsjjapp.activity.MainActivity;
import com.example.dsjjapp.activity.home.JJDetialActivity;
import com.example.dsjjapp.activity.home.JuBaoActivity;
import com.example.dsjjapp.activity.home.PositioningActivity;
import com.example.dsjjapp.activity.home.PositioningSearchActivity;
import com.example.dsjjapp.activity.home.SelectSchoolActivity;
import com.example.dsjjapp.activity.home.ShuaiXuanActivity;
import com.example.dsjjapp.activity.mine.ShareVipActivity;
import com.example.dsjjapp.fragment.HomeFragment;
import com.example.dsjjapp.fragment.MineFragment;
import com.example.dsjjapp.fragment.PaiMingFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The home tab's jobs: the located list, sort, search, city, school, filters, tutor detail and report. */
public class HomeTest extends AppTest {
    /**
     * Counter for newCity. It is static so city names stay unique for the whole run, since the
     * server keeps every listing.
     */
    private static int cities;
    /**
     * Set by home(). fragment, names and many taps read it, so home must run first in each test.
     */
    private MainActivity main;

    /** A city of its own, so that only this test's listings are in it. */
    private static String newCity() {
        // For example, the first call gives "测试1市" and the second "测试2市".
        return "测试" + (++cities) + "市";
    }

    /** A listed offer of the owner in the city, with the given changes. */
    private static StubServer.Listing listing(StubServer.User owner, String city, String name, Consumer<StubServer.Listing> change) {
        // Holds the server's lock while writing, the same lock every test write uses. The defaults
        // make a complete listing, and change runs last so it can override any of them.
        synchronized (server) {
            StubServer.Listing l = server.newListing(owner);
            l.areaName = city;
            l.name = name;
            l.schoolId = l.cateId = 1;
            l.service = l.week = l.time = l.sex = "1";
            l.price = "50";
            l.age = "20";
            l.mobile = "13800000000";
            l.info = "认真负责";
            l.classId = "101";
            change.accept(l);
            return l;
        }
    }

    private static void rate(StubServer.User to, float score) {
        synchronized (server) {
            // A rating counts toward the tutor's stars on the list and on the detail; for example,
            // rate(owner, 4) gives a 4-star bar.
            StubServer.Mark m = new StubServer.Mark();
            m.toUserId = to.id;
            m.score = score;
            m.status = "1";
            server.marks.add(m);
        }
    }

    /** Logged in (as LoginActivity leaves it) and located in the city, the main screen. */
    private View home(String city) {
        // locateIn runs first, so the position and city are in place when the activity is created.
        locateIn(city);
        main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        return fragment(HomeFragment.class).getView();
    }

    private Fragment fragment(Class<? extends Fragment> c) {
        // Returns the first attached fragment of the class. The manager also holds the other tabs'
        // fragments, hidden.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return f;
        throw new AssertionError(c.getSimpleName());
    }

    /** The tutors' names on the home list, in order. */
    private List<String> names() {
        List<String> out = new ArrayList<>();
        // Only texts ending in 私教 are the rows' name lines. The two trailing characters are cut,
        // so "X私教" yields "X".
        for (String s : texts(main.findViewById(R.id.smart_refresh))) if (s.endsWith("私教")) out.add(s.substring(0, s.length() - 2));
        return out;
    }

    private void awaitNames(String... names) {
        // The whole list must be equal, so this also waits for rows that should disappear.
        idleUntil(() -> names().equals(Arrays.asList(names)));
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /** The activity that the given one started last, started in the host. */
    private static <A extends Activity> A follow(Activity from, Class<A> c) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Taps the shown text: the nearest view with a click listener around it. */
    private static void tap(View root, String text) {
        // Idles first, so pending replies and layout are applied before the text is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The text view itself usually has no listener, so the climb below stops at the first
        // ancestor that has one.
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        // Views that are not VISIBLE are skipped along with their children, so hidden tabs and
        // rows are never matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void touch(View v, int action, float y) {
        long t = SystemClock.uptimeMillis();
        // The touch lands at the view's horizontal middle; only y differs between gestures.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.getWidth() / 2f, y, 0));
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is on screen.
        assertTrue(d.isShowing());
        return d;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsSwitchFragmentsAndBackAsksTwice() {
        signIn();
        home(newCity());
        View bar = main.findViewById(R.id.navigationBar);
        assertTrue(texts(bar).containsAll(Arrays.asList("首页", "发布", "我的")));
        // Only the home fragment shows at first; the other tabs are added but hidden.
        assertFalse(fragment(HomeFragment.class).isHidden());
        assertTrue(fragment(PaiMingFragment.class).isHidden());
        tap(bar, "发布");
        idleUntil(() -> !fragment(PaiMingFragment.class).isHidden());
        assertTrue(fragment(HomeFragment.class).isHidden());
        tap(bar, "我的");
        idleUntil(() -> !fragment(MineFragment.class).isHidden());
        assertTrue(fragment(PaiMingFragment.class).isHidden());
        tap(bar, "首页");
        idleUntil(() -> !fragment(HomeFragment.class).isHidden());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only shows this toast and leaves the task in front. A second press
        // moves the task to the back.
        assertEquals("再点一次退出", lastToast());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(main).isTaskMovedToBack());
    }

    @Test
    public void homeListShowsLocatedCityBannerRefreshAndLoadMore() {
        String city = newCity();
        StubServer.User owner = signIn();
        // Marking the owner verified makes rows show the 实名 tag.
        synchronized (server) {
            owner.idStatus = "1";
        }
        rate(owner, 4);
        listing(owner, city, "张老师", l -> {
            l.schoolId = 2;
            l.price = "80";
            l.cateId = 2;
            l.sex = "0";
            l.service = "1,3";
        });
        StubServer.Listing last = null;
        // Eleven more listings, 老师2 to 老师12, make twelve in the city, more than a page of ten;
        // last is on page two.
        for (int i = 2; i <= 12; i++) last = listing(owner, city, "老师" + i, l -> { });
        // A listing in another city must never appear.
        listing(owner, newCity(), "别城老师", l -> { });
        // The viewer is a new signed-in user, not the owner.
        signIn();
        View home = home(city);
        RecyclerView rv = home.findViewById(R.id.rv_view);
        // The first page holds ten rows.
        idleUntil(() -> count(rv) == 10);
        assertEquals(city, ((TextView) home.findViewById(R.id.tv_city_name)).getText().toString());
        assertEquals("张老师", names().get(0));
        View row = rv.getChildAt(0);
        // The row shows the changed values: sex "0" as 女, service "1,3" as two service names,
        // school 2 and grade 2 by name, and the price in 元.
        assertEquals(Arrays.asList("实名", "张老师私教", "80元", "共0人评价", "清华大学", "大学二年级", "性别：女", "作业辅导", "升学冲刺"), texts(row));
        assertEquals(4f, ((RatingBar) row.findViewById(R.id.my_rat_yiyuan)).getRating(), 0.01);
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        idleUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);

        // page 2 fails once (its listing's owner is gone, the server answers 500), then loads on the next try
        int ownerId = last.userId;
        synchronized (server) {
            last.userId = 0;
        }
        // Scrolling far past the end asks for page two.
        rv.scrollBy(0, 100000);
        awaitToast("请求失败");
        synchronized (server) {
            last.userId = ownerId;
        }
        View refresh = home.findViewById(R.id.smart_refresh);
        // At the list's end, a drag from y 400 up to y 100 triggers loading more again.
        touch(refresh, MotionEvent.ACTION_DOWN, 400);
        touch(refresh, MotionEvent.ACTION_UP, 100);
        // Ten rows plus the two on page two give 12.
        idleUntil(() -> count(rv) == 12);
        // The other city's listing stays out even when every page is loaded.
        assertFalse(names().contains("别城老师"));

        rv.scrollToPosition(0);
        // Waits until the list is at its top, where a downward drag refreshes instead of
        // scrolling.
        idleUntil(() -> !rv.canScrollVertically(-1));
        // A drag down from y 50 to y 400 refreshes, which reloads only the first ten rows.
        touch(refresh, MotionEvent.ACTION_DOWN, 50);
        touch(refresh, MotionEvent.ACTION_MOVE, 300);
        touch(refresh, MotionEvent.ACTION_UP, 400);
        idleUntil(() -> count(rv) == 10);
        assertEquals("张老师", names().get(0));
    }

    @Test
    public void sortTabsReloadInTheirOrderAndZongheOpensItsDialog() {
        String city = newCity();
        // Each owner stands out in one way: named is verified with rating 3, vip has 30 VIP days,
        // and plain has rating 5. 乙 has 9 visits and 丙 has 5.
        StubServer.User named = signIn(), vip = signIn(), plain = signIn();
        synchronized (server) {
            named.idStatus = "1";
            vip.vipDays = 30;
        }
        rate(named, 3);
        rate(plain, 5);
        listing(named, city, "甲", l -> { });
        listing(vip, city, "乙", l -> l.visit = 9);
        listing(plain, city, "丙", l -> l.visit = 5);
        signIn();
        View home = home(city);
        // Without a sort, the rows keep creation order.
        awaitNames("甲", "乙", "丙");
        home.findViewById(R.id.ll_new_more).performClick();
        // ll_new_more reverses that order, newest first.
        awaitNames("丙", "乙", "甲");
        home.findViewById(R.id.ll_mores).performClick();
        // ll_mores puts 乙, with 9 visits, before 丙, with 5.
        awaitNames("乙", "丙", "甲");
        home.findViewById(R.id.ll_zonghe).performClick();
        // ll_zonghe ranks 丙 (rating 5) before 甲 (rating 3), and puts 乙, which has no rating, last.
        awaitNames("丙", "甲", "乙");
        home.findViewById(R.id.ll_zuijin).performClick();
        awaitNames("甲", "乙", "丙");

        // Selecting ll_zonghe from another tab reloads in its order. Clicking it again while it is
        // selected opens its option dialog instead.
        home.findViewById(R.id.ll_zonghe).performClick();
        awaitNames("丙", "甲", "乙");
        home.findViewById(R.id.ll_zonghe).performClick();
        dialog().findViewById(R.id.tv_vip_first).performClick();
        // The VIP-first option puts 乙, whose owner has VIP days, on top.
        awaitNames("乙", "甲", "丙");
        home.findViewById(R.id.ll_zonghe).performClick();
        dialog().findViewById(R.id.tv_is_named).performClick();
        // The verified-only option leaves 甲, since its owner alone is verified.
        awaitNames("甲");
        home.findViewById(R.id.ll_zonghe).performClick();
        dialog().findViewById(R.id.tv_visvit).performClick();
        awaitNames("丙", "甲", "乙");
    }

    @Test
    public void searchKeywordReloadsAndEmptyBoxClearsIt() {
        String city = newCity();
        StubServer.User owner = signIn();
        listing(owner, city, "王数学", l -> { });
        // Only the second listing's info contains the keyword.
        listing(owner, city, "李英语", l -> l.info = "英语口语");
        signIn();
        View home = home(city);
        awaitNames("王数学", "李英语");
        EditText box = home.findViewById(R.id.et_home_seach);
        box.setText("口语");
        // The search runs on the keyboard's search action, not while typing.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitNames("李英语");
        box.setText("");
        // Searching with an empty box drops the keyword and restores the full list.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitNames("王数学", "李英语");
    }

    @Test
    public void cityChosenInPickerComesBackAndReloadsList() {
        String city = newCity();
        StubServer.User owner = signIn();
        listing(owner, city, "本城老师", l -> { });
        // Appending the counter makes the name unique to this run, so it can be found among any
        // other listings in 武汉市.
        listing(owner, "武汉市", "武汉老师" + cities, l -> { });
        signIn();
        View home = home(city);
        awaitNames("本城老师");
        home.findViewById(R.id.ll_location).performClick();
        PositioningActivity picker = follow(main, PositioningActivity.class);
        // The picker shows the located city.
        assertEquals(city, text(picker, R.id.tv_location));
        RecyclerView hot = picker.findViewById(R.id.recycler_view_city_list);
        ListView all = picker.findViewById(R.id.recycler_view_kaitong_city_list);
        // The hot cities and the full list of eight both come from the server.
        idleUntil(() -> count(hot) == 4 && all.getCount() == 8);
        assertEquals(Arrays.asList("北京市", "上海市", "广州市", "深圳市"), texts(hot));
        // The full list is grouped under initial letters, and each letter's text comes before its
        // cities.
        assertEquals(Arrays.asList("B", "北京市", "C", "成都市", "G", "广州市", "H", "杭州市", "N", "南京市"), texts(all).subList(0, 10));
        View index = picker.findViewById(R.id.iv_words);
        // The index strip is split into 26 equal bands. 22.5/26 of its height is the middle of
        // band 22, counting from 0, which is W.
        touch(index, MotionEvent.ACTION_DOWN, index.getHeight() * 22.5f / 26);
        // The overlay showing the touched letter is the third child of the index's parent.
        TextView letter = (TextView) ((ViewGroup) index.getParent()).getChildAt(2);
        assertEquals("W", letter.getText().toString());
        idleUntil(() -> texts(all).contains("武汉市"));
        // Position 7 is the last of the eight cities. Its row view is found by subtracting the
        // first visible position.
        all.performItemClick(all.getChildAt(7 - all.getFirstVisiblePosition()), 7, 0);
        // Choosing a city finishes the picker and hands the city back, which reloads the home
        // list.
        assertTrue(picker.isFinishing());
        idleUntil(() -> names().contains("武汉老师" + cities));
        assertEquals("武汉市", ((TextView) home.findViewById(R.id.tv_city_name)).getText().toString());
        assertFalse(names().contains("本城老师"));
    }

    @Test
    public void typedCitySearchPicksCityAndClosesBothPickers() {
        String city = newCity();
        signIn();
        View home = home(city);
        home.findViewById(R.id.ll_location).performClick();
        PositioningActivity picker = follow(main, PositioningActivity.class);
        picker.findViewById(R.id.tv_search).performClick();
        PositioningSearchActivity search = follow(picker, PositioningSearchActivity.class);
        RecyclerView rv = search.findViewById(R.id.recycler_view);
        // With an empty box, all eight cities are listed.
        idleUntil(() -> texts(rv).size() == 8);
        ((EditText) search.findViewById(R.id.et_sousuo_city)).setText("不存在");
        // A text that matches no city empties the list.
        idleUntil(() -> !texts(rv).contains("北京市"));
        ((EditText) search.findViewById(R.id.et_sousuo_city)).setText("杭");
        // "杭" narrows the list to the one city containing it.
        idleUntil(() -> texts(rv).equals(Arrays.asList("杭州市")));
        tap(rv, "杭州市");
        // Choosing a city closes both the search screen and the picker beneath it.
        assertTrue(search.isFinishing());
        assertTrue(picker.isFinishing());
        idleUntil(() -> "杭州市".equals(((TextView) home.findViewById(R.id.tv_city_name)).getText().toString()));
    }

    @Test
    public void schoolsOfTheCityFilterTheList() {
        StubServer.User owner = signIn();
        listing(owner, "北京市", "北大老师", l -> l.schoolId = 1);
        listing(owner, "北京市", "清华老师", l -> l.schoolId = 2);
        signIn();
        // 北京市 is not made for this test, so the list may hold other listings. Sorting newest first
        // puts these two, added last, on top.
        View home = home("北京市");
        idleUntil(() -> !names().isEmpty());
        home.findViewById(R.id.ll_new_more).performClick();
        idleUntil(() -> names().size() > 1 && names().subList(0, 2).equals(Arrays.asList("清华老师", "北大老师")));
        home.findViewById(R.id.ll_school).performClick();
        SelectSchoolActivity schools = follow(main, SelectSchoolActivity.class);
        // The school screen's title names the current city.
        assertEquals("城市：北京市", text(schools, R.id.tv_name));
        RecyclerView rv = schools.findViewById(R.id.rv_views);
        // The city's schools come from the server.
        idleUntil(() -> texts(rv).equals(Arrays.asList("北京大学", "清华大学", "北京师范大学")));
        tap(rv, "清华大学");
        // The chosen school applies only when tv_sure is clicked.
        schools.findViewById(R.id.tv_sure).performClick();
        assertTrue(schools.isFinishing());
        idleUntil(() -> !names().contains("北大老师"));
        assertEquals("清华老师", names().get(0));
    }

    @Test
    public void withoutALocatedCitySchoolAsksForACity() {
        signIn();
        // A null locality leaves the home tab without a city.
        View home = home(null);
        // An always-true condition runs the looper once, letting the startup requests settle.
        idleUntil(() -> true);
        home.findViewById(R.id.ll_school).performClick();
        assertEquals("请选择城市", lastToast());
        // No school screen is started.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void filtersChosenReloadListAndClearResetsThem() {
        String city = newCity();
        StubServer.User owner = signIn();
        listing(owner, city, "一号", l -> { });
        // 二号 gets a value matching each filter chosen below, including price 65-75 inside 60-80.
        // 一号 keeps the defaults, so only 二号 passes them all.
        listing(owner, city, "二号", l -> {
            l.cateId = 2;
            l.service = "2,3";
            l.classId = "801";
            l.price = "65-75";
            l.week = "3,6";
            l.time = "3";
            l.sex = "0";
        });
        signIn();
        View home = home(city);
        awaitNames("一号", "二号");
        home.findViewById(R.id.ll_shuaixuan).performClick();
        ShuaiXuanActivity filter = follow(main, ShuaiXuanActivity.class);
        // The service types load from the server: five, plus 不限.
        idleUntil(() -> count(filter.findViewById(R.id.rv_view_sjtype)) == 6);
        assertEquals(Arrays.asList("作业辅导", "同步提高", "升学冲刺", "兴趣拓展", "竞赛培优", "不限"), texts(filter.findViewById(R.id.rv_view_sjtype)));
        tap(filter.findViewById(R.id.rv_view_sjtype), "同步提高");
        tap(filter.findViewById(R.id.rv_grade_dx), "大二");
        tap(filter.findViewById(R.id.rv_service_type), "初中二年级");
        tap(filter.findViewById(R.id.rv_price), "60-80");
        tap(filter.findViewById(R.id.rv_week), "周六");
        tap(filter.findViewById(R.id.rv_time_duan), "晚上");
        tap(filter.findViewById(R.id.rv_sex), "女");
        // tv_sure finishes the filter screen and reloads the list with every chosen group.
        filter.findViewById(R.id.tv_sure).performClick();
        assertTrue(filter.isFinishing());
        awaitNames("二号");

        home.findViewById(R.id.ll_shuaixuan).performClick();
        // tv_clear below drops every choice, even the one just tapped, so both rows come back.
        ShuaiXuanActivity cleared = follow(main, ShuaiXuanActivity.class);
        tap(cleared.findViewById(R.id.rv_sex), "女");
        cleared.findViewById(R.id.tv_clear).performClick();
        cleared.findViewById(R.id.tv_sure).performClick();
        awaitNames("一号", "二号");
    }

    @Test
    public void unlimitedClearsItsGroupAndPriceIsSingleChoice() {
        String city = newCity();
        StubServer.User owner = signIn();
        listing(owner, city, "周一老师", l -> l.price = "30");
        listing(owner, city, "周六老师", l -> {
            l.week = "6";
            l.price = "90";
        });
        signIn();
        View home = home(city);
        awaitNames("周一老师", "周六老师");
        home.findViewById(R.id.ll_shuaixuan).performClick();
        ShuaiXuanActivity filter = follow(main, ShuaiXuanActivity.class);
        tap(filter.findViewById(R.id.rv_week), "周六");
        // 不限 deselects 周六 in its group, so no weekday filter remains.
        tap(filter.findViewById(R.id.rv_week), "不限");
        tap(filter.findViewById(R.id.rv_price), "0-20");
        // Price keeps a single range: 20-40 replaces 0-20, so the listing at 30 passes and the one
        // at 90 does not.
        tap(filter.findViewById(R.id.rv_price), "20-40");
        filter.findViewById(R.id.tv_sure).performClick();
        awaitNames("周一老师");
    }

    @Test
    public void rowOpensDetailAndPhoneAsksNonVipToBecomeVip() {
        String city = newCity();
        StubServer.User owner = signIn();
        synchronized (server) {
            owner.idStatus = "1";
        }
        rate(owner, 4.5f);
        // Each value gives a distinct expected text on the detail screen.
        StubServer.Listing l = listing(owner, city, "赵老师", x -> {
            x.cateId = 3;
            x.week = "1,3";
            x.time = "2";
            x.age = "21";
            x.mobile = "13812345678";
            x.score = 650;
            x.info = "数学竞赛获奖";
            x.service = "1,2";
        });
        signIn();
        View home = home(city);
        awaitNames("赵老师");
        tap(home.findViewById(R.id.rv_view), "赵老师私教");
        JJDetialActivity detail = follow(main, JJDetialActivity.class);
        // The row passes the listing's id as the "id" extra.
        assertEquals(l.id, detail.getIntent().getIntExtra("id", 0));
        idleUntil(() -> text(detail, R.id.tv_user_name).equals("赵老师私教"));
        // The phone is masked to its first three and last four digits: 13812345678 becomes
        // 138****5678.
        assertEquals("138****5678", text(detail, R.id.tv_phone));
        assertEquals("大学三年", text(detail, R.id.tv_grades));
        // Weekdays "1,3" become 周一 and 周三, each with two leading spaces; time "2" becomes 下午 with
        // three.
        assertEquals("  周一  周三", text(detail, R.id.tv_week));
        assertEquals("   下午", text(detail, R.id.tv_time_duan));
        assertEquals("性别：男", text(detail, R.id.tv_sex));
        assertEquals("年龄：21", text(detail, R.id.tv_age));
        assertEquals("650", text(detail, R.id.tv_gao_fenshu));
        assertEquals("数学竞赛获奖", text(detail, R.id.tv_info));
        assertEquals(4.5f, ((RatingBar) detail.findViewById(R.id.rating_bar)).getRating(), 0.01);
        // tv_is_user shows because the owner is verified.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_is_user).getVisibility());
        assertTrue(texts(detail.findViewById(R.id.rv_views)).containsAll(Arrays.asList("作业辅导私教", "同步提高私教", "北京大学")));
        ViewPager banner = (ViewPager) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0);
        idleUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);

        // The phone button's outcome depends on is_vip, so the test waits until the request has
        // filled it.
        idleUntil(() -> vipKnown(detail));
        detail.findViewById(R.id.tv_see_phone).performClick();
        Dialog d = dialog();
        // The last signIn gave a viewer with no VIP days, so the dialog asks them to become VIP.
        assertTrue(texts(d.getWindow().getDecorView()).contains("对不起，您还不是VIP 成为VIP才可以联系您的私教"));
        tap(d.getWindow().getDecorView(), "马上申请");
        // 马上申请 opens ShareVipActivity.
        follow(detail, ShareVipActivity.class);
    }

    private static boolean vipKnown(JJDetialActivity a) {
        // Reads the private is_vip field by reflection; null means the VIP state has not arrived
        // yet.
        try {
            java.lang.reflect.Field f = JJDetialActivity.class.getDeclaredField("is_vip");
            f.setAccessible(true);
            return f.get(a) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void vipUserDialsTheTutorsPhone() {
        StubServer.User owner = signIn();
        StubServer.Listing l = listing(owner, newCity(), "钱老师", x -> x.mobile = "13987654321");
        StubServer.User me = signIn();
        synchronized (server) {
            // The VIP days are set on the server's own record of the viewer.
            server.users.get(me.mobile).vipDays = 30;
        }
        JJDetialActivity detail = Robolectric.buildActivity(JJDetialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JJDetialActivity.class).putExtra("id", l.id)).setup().get();
        idleUntil(() -> vipKnown(detail) && text(detail, R.id.tv_user_name).equals("钱老师私教"));
        detail.findViewById(R.id.tv_see_phone).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        // A VIP viewer gets a dial intent with the full, unmasked number, so the app dials but
        // does not place the call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13987654321", call.getDataString());

        // a listing gone meanwhile: its detail is refused, and the phone button has no number to dial
        StubServer.Listing gone = listing(owner, newCity(), "李老师", x -> { });
        synchronized (server) {
            // Removing the listing from the server's map makes its detail request fail.
            server.listings.remove(gone.id);
        }
        JJDetialActivity missing = Robolectric.buildActivity(JJDetialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JJDetialActivity.class).putExtra("id", gone.id)).setup().get();
        awaitToast("信息不存在");
        idleUntil(() -> vipKnown(missing));
        missing.findViewById(R.id.tv_see_phone).performClick();
        // Without a loaded listing there is no number, so nothing is started.
        assertNull(shadowOf(missing).getNextStartedActivity());
    }

    @Test
    public void reportRecordsTheChosenReason() {
        StubServer.User owner = signIn();
        StubServer.Listing l = listing(owner, newCity(), "孙老师", x -> { });
        StubServer.User me = signIn();
        JJDetialActivity detail = Robolectric.buildActivity(JJDetialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JJDetialActivity.class).putExtra("id", l.id)).setup().get();
        detail.findViewById(R.id.tv_jubao).performClick();
        JuBaoActivity report = follow(detail, JuBaoActivity.class);
        RecyclerView rv = report.findViewById(R.id.rv_view);
        // The five reasons come from the server in this order.
        idleUntil(() -> texts(rv).equals(Arrays.asList("信息虚假", "冒用他人身份", "广告骚扰", "言语辱骂", "违法违规")));
        tap(rv, "广告骚扰");
        tap(report.getWindow().getDecorView(), "提交");
        Dialog d = dialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("确定举报该私教吗？"));
        // The report is sent only after the dialog is confirmed.
        d.findViewById(R.id.tv_sure).performClick();
        awaitToast("举报成功");
        assertTrue(report.isFinishing());
        // The server's reports must hold one from this viewer, for this listing, with the chosen
        // reason as its content.
        assertTrue(reported(me, l, "广告骚扰"));
    }

    @Test
    public void reportWithTypedReasonOrNoneChosen() {
        StubServer.User owner = signIn();
        StubServer.Listing l = listing(owner, newCity(), "周老师", x -> { });
        StubServer.User me = signIn();
        JuBaoActivity report = Robolectric.buildActivity(JuBaoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JuBaoActivity.class).putExtra("id", l.id)).setup().get();
        RecyclerView rv = report.findViewById(R.id.rv_view);
        idleUntil(() -> texts(rv).size() == 5);
        // Submitting with nothing chosen still asks for confirmation. Only after that is the
        // missing reason reported, and the screen stays open.
        tap(report.getWindow().getDecorView(), "提交");
        dialog().findViewById(R.id.tv_sure).performClick();
        awaitToast("请选择举报原因");
        assertFalse(report.isFinishing());

        // tv_other_yuan switches to a typed reason.
        report.findViewById(R.id.tv_other_yuan).performClick();
        ((EditText) report.findViewById(R.id.et_other)).setText("收费后不上课");
        // The counter shows the typed characters over the limit: six characters give "6/150".
        assertEquals("6/150", text(report, R.id.tv_shengyu));
        tap(report.getWindow().getDecorView(), "提交");
        dialog().findViewById(R.id.tv_sure).performClick();
        awaitToast("举报成功");
        assertTrue(reported(me, l, "收费后不上课"));
    }

    /** On a short screen the reasons scroll: one below the first rows is chosen, and 其他原因 clears the choice. */
    @Test
    public void reportReasonBelowTheScreen() {
        StubServer.User owner = signIn();
        StubServer.Listing l = listing(owner, newCity(), "郑老师", x -> { });
        StubServer.User me = signIn();
        // A height of 200dp leaves room for fewer than five rows, so the last reason is off screen
        // until scrolled to.
        RuntimeEnvironment.setQualifiers("h200dp");
        JuBaoActivity report = Robolectric.buildActivity(JuBaoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JuBaoActivity.class).putExtra("id", l.id)).setup().get();
        RecyclerView rv = report.findViewById(R.id.rv_view);
        idleUntil(() -> rv.getAdapter().getItemCount() == 5);
        assertTrue(rv.getChildCount() < 5);
        // Rows that are not attached are not children of the RecyclerView, so tap could not find
        // the last reason without this scroll.
        rv.scrollToPosition(4);
        tap(rv, "违法违规");
        assertTrue(ticked(rv, "违法违规"));
        report.findViewById(R.id.tv_other_yuan).performClick();
        // Choosing 其他原因 unticks the listed reason.
        assertFalse(ticked(rv, "违法违规"));
        tap(rv, "违法违规");
        tap(report.getWindow().getDecorView(), "提交");
        dialog().findViewById(R.id.tv_sure).performClick();
        awaitToast("举报成功");
        assertTrue(reported(me, l, "违法违规"));
    }

    private static boolean ticked(RecyclerView rv, String reason) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first, then reads the checkbox in the same row as the reason's text.
        return ((CheckBox) ((View) find(rv, reason).getParent()).findViewById(R.id.cb_select)).isChecked();
    }

    private static boolean reported(StubServer.User me, StubServer.Listing l, String content) {
        synchronized (server) {
            // Reads under the server's lock, the same lock the tests write under.
            for (StubServer.Report r : server.reports) if (r.userId == me.id && r.goodId == l.id && r.content.equals(content)) return true;
        }
        return false;
    }
}
