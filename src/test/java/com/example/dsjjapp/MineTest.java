/*
 * Robolectric tests for the profile tab of MainActivity and the screens it opens, run against a
 * StubServer whose users, files, marks and VIP records the tests set up or read back. Each test
 * gets a StubServer.User from signIn, then drives the UI through clicks, typed text, synthetic
 * touch drags and answered permission requests, and waits with idleUntil until views, toasts or
 * server fields reach the expected values. Activities the app starts are not run by themselves:
 * follow takes the next recorded intent from the shadow application, pauses the source controller
 * and builds the target. pick answers PictureSelector's request with a small real PNG, so uploads
 * carry known bytes that stored() reads back from the server.
 */
package com.example.dsjjapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.bumptech.glide.request.Request;
import com.example.dsjjapp.activity.MainActivity;
import com.example.dsjjapp.activity.mine.MyInfoActivity;
import com.example.dsjjapp.activity.mine.MyPingFenActivity;
import com.example.dsjjapp.activity.mine.SetAdressActivity;
import com.example.dsjjapp.activity.mine.SetNickNameActivity;
import com.example.dsjjapp.activity.mine.SetSchoolActivity;
import com.example.dsjjapp.activity.mine.ShiMingActivity;
import com.example.dsjjapp.fragment.MineFragment;
import com.example.dsjjapp.net.RetrofitUtil;
import com.example.dsjjapp.utils.ApiConstant;
import com.example.dsjjapp.utils.GetUserInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import per.wsj.library.AndRatingBar;
import stubserver.StubServer;

/** The 我的 tab: profile, avatar, nickname, school, address, real-name check, VIP, ratings and invite code. */
public class MineTest extends AppTest {
    /**
     * Camera plus both storage permissions; answerPermissions asserts that a request covers all
     * three, and some tests grant them before the screen asks.
     */
    private static final String[] PHOTO = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Controller of the MainActivity built by openMineTab; open(row) pauses it through follow, and
     * tests call resume() to come back to the tab.
     */
    private ActivityController<MainActivity> main;
    /**
     * Root view of the MineFragment found by openMineTab; it stays null if no MineFragment is
     * among the fragments.
     */
    private View mine;

    @Test
    public void profileSummary() {
        StubServer.User u = signIn();
        // The user's fields are changed while holding the server's lock, as the other changes to
        // the user data in this class are.
        synchronized (server) {
            u.vipDays = 3;
            server.review(u.mobile, true);
            // Points the avatar at the first stored file, so Glide has a real picture to load;
            // next() throws NoSuchElementException if the server holds no files.
            u.avatar = server.baseUrl() + "files/" + server.files.keySet().iterator().next();
        }
        openMineTab();
        // Waits for the profile reply to fill in the name, so the asserts below run against the
        // loaded profile.
        idleUntil(() -> u.nickname.contentEquals(text(mine, R.id.tv_user_name)));
        assertEquals("ID:" + u.id, text(mine, R.id.tv_user_id));
        // This view and the next one reflect vipDays = 3 and the passed review set above.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.img_is_vip).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_shiming).getVisibility());
        idleUntil(() -> loaded(mine.findViewById(R.id.img_header)));
    }

    @Test
    public void signedOutNameOpensLogin() {
        signIn();
        // An empty tokens value makes the tab show 注册登录 instead of the nickname, as the next line
        // asserts.
        GetUserInfo.setTokens(RuntimeEnvironment.getApplication(), "tokens", "");
        openMineTab();
        assertEquals("注册登录", text(mine, R.id.tv_user_name));
        while (shadowOf(app()).getNextStartedActivity() != null) ;
        mine.findViewById(R.id.tv_user_name).performClick();
        assertEquals("com.example.dsjjapp.activity.login.LoginActivity", shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void avatar() throws Exception {
        StubServer.User u = signIn();
        openMineTab();
        // The rv_setting row opens the info screen; follow pauses main on the way.
        Activity info = open(R.id.rv_setting).get();
        info.findViewById(R.id.ll_header).performClick();
        // The header click asks for the PHOTO permissions; granting them brings up the popup that
        // pick taps in.
        answerPermissions(info, true);
        File picked = pick(info, R.id.text_xiangce, PictureConfig.CHOOSE_REQUEST);
        // u.avatar is empty until the server stores the upload; the test needs both the new URL
        // and a finished load in the header.
        idleUntil(() -> !u.avatar.isEmpty() && loaded(info.findViewById(R.id.img_header)));
        assertArrayEquals(Files.readAllBytes(picked.toPath()), stored(u.avatar));
        // The popup must have closed once the pick came back.
        assertFalse(popup().isShowing());
    }

    /** The screen is made anew while the gallery is open (rotation, low memory); the pick still uploads. */
    @Test
    public void avatarPickedAfterTheScreenIsRecreated() throws Exception {
        StubServer.User u = signIn();
        ActivityController<MyInfoActivity> info = Robolectric.buildActivity(MyInfoActivity.class).setup();
        info.get().findViewById(R.id.ll_header).performClick();
        answerPermissions(info.get(), true);
        // Passing the controller makes pick recreate the activity before the result is delivered,
        // so the new instance is the one that receives the pick.
        File picked = pick(info.get(), R.id.text_xiangce, PictureConfig.CHOOSE_REQUEST, info);
        idleUntil(() -> !u.avatar.isEmpty());
        assertArrayEquals(Files.readAllBytes(picked.toPath()), stored(u.avatar));
    }

    @Test
    public void avatarNeedsThePermissions() {
        signIn();
        Activity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        info.findViewById(R.id.ll_header).performClick();
        answerPermissions(info, false);
        awaitToast("权限被拒绝");
        // After a denial no popup may have been shown; null means none was recorded.
        assertNull(popup());
    }

    @Test
    public void nickname() {
        StubServer.User u = signIn();
        // openMyInfo returns only once the profile is shown, so the edit field starts out holding
        // the nickname.
        ActivityController<?> info = openMyInfo(u);
        Activity set = open(info, R.id.ll_nicename).get();
        EditText field = set.findViewById(R.id.et_user_name);
        assertEquals(u.nickname, field.getText().toString());
        field.setText("小明同学");
        set.findViewById(R.id.title_righttvnobac).performClick();
        awaitToast("修改成功！");
        // Saving finishes the edit screen.
        assertTrue(set.isFinishing());
        // Resumes the info screen that follow paused; the wait then checks it shows the new name.
        info.resume();
        idleUntil(() -> "小明同学".contentEquals(text(info.get().getWindow().getDecorView(), R.id.tv_user_name)));
    }

    /** Before the profile has arrived, the nickname and school rows still open their screens. */
    @Test
    public void rowsOpenBeforeTheProfileArrives() {
        StubServer.User u = signIn();
        Activity info;
        synchronized (server) { // the profile request waits for the server
            info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
            info.findViewById(R.id.ll_nicename).performClick();
            // Each click must start its screen while the server is still held, so no profile has
            // been loaded yet.
            assertEquals(SetNickNameActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
            info.findViewById(R.id.ll_school).performClick();
            assertEquals(SetSchoolActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        }
        // Once the lock is released, the profile reply gets through and the name appears.
        idleUntil(() -> u.nickname.contentEquals(text(info.getWindow().getDecorView(), R.id.tv_user_name)));
    }

    @Test
    public void emptyNicknameIsRefused() {
        StubServer.User u = signIn();
        Activity set = Robolectric.buildActivity(SetNickNameActivity.class).setup().get();
        // Saves without typing anything into the field.
        set.findViewById(R.id.title_righttvnobac).performClick();
        awaitToast("请输入昵称");
        assertFalse(set.isFinishing());
        // The server's nickname still starts with 用户, so nothing was saved.
        assertTrue(u.nickname.startsWith("用户"));
    }

    @Test
    public void school() {
        StubServer.User u = signIn();
        ActivityController<?> info = openMyInfo(u);
        Activity set = open(info, R.id.ll_school).get();
        idleUntil(() -> find(set.getWindow().getDecorView(), "清华大学") != null);
        // The list shows one row per school in the server's data, so the adapter's count equals
        // the array's size.
        assertEquals(server.data.getJSONArray("schools").size(), ((RecyclerView) set.findViewById(R.id.school)).getAdapter().getItemCount());
        // tap climbs from the matched text to the nearest clickable row.
        tap(set.getWindow().getDecorView(), "清华大学");
        awaitToast("修改成功！");
        assertEquals("清华大学", u.school);
        info.resume();
        idleUntil(() -> "清华大学".contentEquals(text(info.get().getWindow().getDecorView(), R.id.tv_school)));
    }

    @Test
    public void addressFromLocatedCity() {
        StubServer.User u = signIn();
        // Supplies 北京市 as the located city; tv_location reads it back below.
        locateIn("北京市");
        openMineTab();
        ActivityController<?> info = open(R.id.rv_setting);
        // Runs the queued main-looper work, so the info screen has a location before the address
        // row is tapped.
        shadowOf(Looper.getMainLooper()).idle(); // the location fix arrives
        Activity pos = open(info, R.id.ll_adress).get();
        // The default is true, so the assert fails both when the extra is missing and when it is
        // true.
        assertFalse(pos.getIntent().getBooleanExtra("isHome", true));
        assertEquals("北京市", text(pos.getWindow().getDecorView(), R.id.tv_location));
        // The city list fills in later, so the test waits for the row of the other city.
        idleUntil(() -> find(pos.findViewById(R.id.recycler_view_city_list), "上海市") != null);
        tap(pos.findViewById(R.id.recycler_view_city_list), "上海市");
        awaitToast("修改成功！");
        assertEquals("上海市", u.address);
        info.resume();
        idleUntil(() -> "上海市".contentEquals(text(info.get().getWindow().getDecorView(), R.id.tv_adress)));
    }

    @Test
    public void addressWaitsForTheFix() {
        signIn();
        Activity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        info.findViewById(R.id.ll_adress).performClick();
        // With no location yet, the row shows a waiting toast and starts no screen.
        awaitToast("正在定位，请稍后");
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void setAdressSavesTypedAddress() {
        StubServer.User u = signIn();
        // The adress extra seeds the edit field, as the next assert checks.
        Intent i = new Intent(app(), SetAdressActivity.class).putExtra("adress", "旧地址");
        Activity set = Robolectric.buildActivity(SetAdressActivity.class, i).setup().get();
        EditText field = set.findViewById(R.id.et_adress);
        assertEquals("旧地址", field.getText().toString());
        field.setText("海淀区中关村大街1号");
        set.findViewById(R.id.title_righttvnobac).performClick();
        awaitToast("修改成功！");
        assertEquals("海淀区中关村大街1号", u.address);
        assertTrue(set.isFinishing());
    }

    @Test
    public void realNameCheck() throws Exception {
        StubServer.User u = signIn();
        // Granted in advance, so the image taps open the popup without a permission request to
        // answer.
        shadowOf(app()).grantPermissions(PHOTO);
        openMineTab();
        mine.findViewById(R.id.ll_shiming).performClick();
        // follow(main) pauses the main screen, and main.resume() brings the tab back later.
        Activity form = follow(main).get();
        form.findViewById(R.id.img_zheng).performClick();
        File front = pick(form, R.id.text_xiangce, PictureConfig.CHOOSE_REQUEST);
        idleUntil(() -> loaded(form.findViewById(R.id.img_zheng)));
        form.findViewById(R.id.img_fan).performClick();
        // This picture comes from 拍照, so the request code started must be REQUEST_CAMERA instead
        // of CHOOSE_REQUEST.
        File held = pick(form, R.id.text_paizhao, PictureConfig.REQUEST_CAMERA);
        idleUntil(() -> loaded(form.findViewById(R.id.img_fan)));
        form.findViewById(R.id.tv_shenhe).performClick();
        // Waits for the dialog that submitting shows; by then the server has set idStatus to 0 and
        // stored both pictures.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("0", u.idStatus);
        assertArrayEquals(Files.readAllBytes(front.toPath()), stored(u.carda));
        assertArrayEquals(Files.readAllBytes(held.toPath()), stored(u.cardb));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(form.isFinishing());
        main.resume();
        // With idStatus at 0, the tab's status dialog shows the pending text.
        assertTrue(statusDialog().contains("信息审核中..."));
    }

    @Test
    public void realNameStatusAfterReview() {
        StubServer.User u = signIn();
        synchronized (server) {
            // Puts the user in state 0, the value a submission leaves, before the tab is opened.
            u.idStatus = "0";
        }
        openMineTab();
        // review runs after the tab is open, so the dialog must reflect the server's state at the
        // moment of the tap.
        server.review(u.mobile, true);
        assertTrue(statusDialog().contains("您的实名审核已经通过！"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        server.review(u.mobile, false);
        assertTrue(statusDialog().contains("审核失败"));
        while (shadowOf(app()).getNextStartedActivity() != null) ;
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // After a failed review, the dialog's button opens ShiMingActivity.
        assertEquals("com.example.dsjjapp.activity.mine.ShiMingActivity", shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void realNameNeedsBothPictures() throws Exception {
        StubServer.User u = signIn();
        shadowOf(app()).grantPermissions(PHOTO);
        Activity form = Robolectric.buildActivity(ShiMingActivity.class).setup().get();
        // With no picture chosen, the first check asks for the front card.
        form.findViewById(R.id.tv_shenhe).performClick();
        awaitToast("请上传正面身份证");
        form.findViewById(R.id.img_zheng).performClick();
        pick(form, R.id.text_xiangce, PictureConfig.CHOOSE_REQUEST);
        idleUntil(() -> loaded(form.findViewById(R.id.img_zheng)));
        form.findViewById(R.id.tv_shenhe).performClick();
        awaitToast("请上传手持身份证");
        // No submission reached the server, so idStatus is still empty.
        assertEquals("", u.idStatus);
    }

    @Test
    public void vip() {
        StubServer.User u = signIn();
        synchronized (server) {
            u.vipDays = 7;
            // 13 records with leave values 1 to 13: a first page of 10 rows and a second page of
            // 3.
            for (int i = 1; i <= 13; i++) {
                StubServer.VipRecord r = new StubServer.VipRecord();
                r.userId = u.id;
                r.times = "2024-03-" + (10 + i);
                r.leave = i;
                server.vipRecords.add(r);
            }
        }
        // Cleared so that the wait below sees the share action set it again.
        ApiConstant.wx_api = null;
        openMineTab();
        ActivityController<?> vipCtl = open(R.id.ll_vip);
        Activity vip = vipCtl.get();
        RecyclerView rows = vip.findViewById(R.id.rv_views);
        // "7 " with a trailing space is the exact text expected in tv_day for vipDays = 7,
        // together with a full first page of 10.
        idleUntil(() -> rows.getAdapter().getItemCount() == 10 && "7 ".contentEquals(text(vip.getWindow().getDecorView(), R.id.tv_day)));
        // The record with leave = 1 is shown as 1天.
        assertNotNull(find(rows, "1天"));
        // -300 is a pull up: drag first scrolls the list to its end, then the gesture loads the
        // second page, giving 10 + 3 = 13.
        drag(vip.findViewById(R.id.smart_refresh), -300);
        idleUntil(() -> rows.getAdapter().getItemCount() == 13);
        vipCtl.pause().resume(); // back on the screen: the list loads again from the first page
        idleUntil(() -> rows.getAdapter().getItemCount() == 10);
        drag(vip.findViewById(R.id.smart_refresh), -300);
        idleUntil(() -> rows.getAdapter().getItemCount() == 13);
        // +300 is a pull down, which refreshes back to the first page of 10.
        drag(vip.findViewById(R.id.smart_refresh), 300);
        idleUntil(() -> rows.getAdapter().getItemCount() == 10);
        vip.findViewById(R.id.tv_vip).performClick();
        // follow(null) leaves the VIP screen unpaused.
        Activity share = follow(null).get();
        share.findViewById(R.id.tv_vip).performClick();
        idleUntil(() -> ApiConstant.wx_api != null);
        // The share action started no activity and left vipDays at 7.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals(7, u.vipDays);
    }

    @Test
    public void rateUsers() {
        // A tag unique to this run, built in base 36 from nanoTime mod 100000, so the names below
        // do not match users made by other tests on the same server.
        String tag = "评" + Long.toString(System.nanoTime() % 100000, 36);
        List<StubServer.User> others = new ArrayList<>();
        // 12 users named tag0 to tag11; their order fixes others.get(0) as tag0.
        for (int i = 0; i < 12; i++) {
            StubServer.User o = signIn();
            synchronized (server) {
                o.nickname = tag + i;
            }
            others.add(o);
        }
        StubServer.User me = signIn();
        openMineTab();
        ActivityController<?> rateCtl = open(R.id.ll_pingjia);
        Activity rate = rateCtl.get();
        RecyclerView rows = rate.findViewById(R.id.rv_views);
        idleUntil(() -> rows.getAdapter().getItemCount() == 10);
        EditText search = rate.findViewById(R.id.et_seach);
        search.setText(tag + "1");
        // Searching tag1 matches tag1, tag10 and tag11, which is 3 rows.
        idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        search.setText(tag);
        // The bare tag matches all 12 users, and the first page holds 10 of them.
        idleUntil(() -> rows.getAdapter().getItemCount() == 10);
        drag(rate.findViewById(R.id.smart_refresh), -300);
        idleUntil(() -> rows.getAdapter().getItemCount() == 12);
        rateCtl.pause().resume(); // back on the screen: the list loads again from the first page
        idleUntil(() -> rows.getAdapter().getItemCount() == 10);
        drag(rate.findViewById(R.id.smart_refresh), -300);
        idleUntil(() -> rows.getAdapter().getItemCount() == 12);
        drag(rate.findViewById(R.id.smart_refresh), 300);
        idleUntil(() -> rows.getAdapter().getItemCount() == 10);
        idleUntil(() -> find(rows, tag + "0") != null);
        // The code takes the name view's grandparent as the row that holds the rate button.
        View row = (View) find(rows, tag + "0").getParent().getParent();
        row.findViewById(R.id.tv_pingjia).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains(tag + "0"));
        ((AndRatingBar) d.findViewById(R.id.rab_start)).setRating(4);
        d.findViewById(R.id.tv_sure).performClick();
        awaitToast("评价成功");
        // The new mark is the last one appended to server.marks.
        StubServer.Mark m = server.marks.get(server.marks.size() - 1);
        assertEquals(me.id, m.fromUserId);
        assertEquals(others.get(0).id, m.toUserId);
        // With a delta of 0, the stored score must be exactly 4.
        assertEquals(4f, m.score, 0);
    }

    @Test
    public void myRatings() throws Exception {
        StubServer.User a = signIn(), b = signIn(), me = signIn();
        // a rates twice, so there are three marks from two users.
        for (StubServer.User from : Arrays.asList(a, b, a)) {
            // Calls the API directly as the rater, with a token built from its mobile; 2000 is the
            // success code checked.
            assertEquals(2000, RetrofitUtil.getInstance().getRetrofitApi().mark("token" + from.mobile, me.id, 3f).execute().body().code);
        }
        openMineTab();
        Activity marks = open(R.id.ll_my_pingfen).get();
        RecyclerView rows = marks.findViewById(R.id.rv_views);
        // getChildCount counts laid-out row views, not adapter items.
        idleUntil(() -> rows.getChildCount() == 3);
        assertEquals(3f, ((AndRatingBar) rows.getChildAt(0).findViewById(R.id.rating_star)).getRating(), 0);
        // Rows 0 and 2 are ticked and accepted, which leaves one row.
        tick(rows, 0);
        tick(rows, 2);
        marks.findViewById(R.id.tv_jieshou).performClick();
        awaitToast("操作成功！");
        idleUntil(() -> rows.getChildCount() == 1);
        // The remaining row is now at index 0, and it is rejected.
        tick(rows, 0);
        marks.findViewById(R.id.tv_jujue).performClick();
        idleUntil(() -> rows.getChildCount() == 0);
        List<String> states = new ArrayList<>();
        for (StubServer.Mark m : server.marks) if (m.toUserId == me.id) states.add(m.status);
        // Statuses in the order the marks were made: the first and third accepted (1), the middle
        // one rejected (2).
        assertEquals(Arrays.asList("1", "2", "1"), states);
    }

    @Test
    public void acceptWithNoneTicked() throws Exception {
        StubServer.User other = signIn(), me = signIn();
        assertEquals(2000, RetrofitUtil.getInstance().getRetrofitApi().mark("token" + other.mobile, me.id, 5f).execute().body().code);
        Activity marks = Robolectric.buildActivity(MyPingFenActivity.class).setup().get();
        RecyclerView rows = marks.findViewById(R.id.rv_views);
        idleUntil(() -> rows.getChildCount() == 1);
        marks.findViewById(R.id.tv_jujue).performClick();
        // With no box ticked the click is refused, and the mark keeps status 0.
        awaitToast("请选择数据");
        assertEquals("0", server.marks.get(server.marks.size() - 1).status);
    }

    @Test
    public void inviteCode() {
        signIn();
        openMineTab();
        Activity code = open(R.id.ll_yaoqingma).get();
        // Passes once Glide has finished loading the invite picture.
        idleUntil(() -> loaded(code.findViewById(R.id.img_yaoqing)));
    }

    // ---- helpers ----

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Main started and its 我的 tab tapped. */
    private void openMineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the main-looper work queued by setup before the tab is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app()).getNextStartedActivity() != null) ; // the home tab's permission request
        // Finds the tab by its label; the label's parent is the view that takes the click.
        View tab = find(main.get().getWindow().getDecorView(), "我的");
        ((View) tab.getParent()).performClick();
        // If several MineFragments are listed, the last one wins; if there are none, mine keeps
        // its old value.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = f.getView();
    }

    /** 个人信息 opened from the 我的 tab, once it shows the user's profile (its rows read the reply). */
    private ActivityController<?> openMyInfo(StubServer.User u) {
        openMineTab();
        ActivityController<?> info = open(R.id.rv_setting);
        idleUntil(() -> u.nickname.contentEquals(text(info.get().getWindow().getDecorView(), R.id.tv_user_name)));
        return info;
    }

    /** Taps a row of the 我的 tab and follows the screen it starts. */
    private ActivityController<?> open(int row) {
        mine.findViewById(row).performClick();
        return follow(main);
    }

    private ActivityController<?> open(ActivityController<?> from, int row) {
        from.get().findViewById(row).performClick();
        return follow(from);
    }

    /** Starts the next activity the app started (waiting for it), pausing the one it came from. */
    @SuppressWarnings("unchecked")
    private static ActivityController<?> follow(ActivityController<?> from) {
        // A one-element array lets the lambda hand the intent out, since lambdas capture only
        // effectively final locals.
        Intent[] next = new Intent[1];
        // Each getNextStartedActivity call consumes the intent it returns, so the intent is kept
        // in next[0].
        idleUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        // Pausing matches the source leaving the foreground; callers resume it later to see
        // refreshed data.
        if (from != null) from.pause();
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            // The target is built from the recorded intent itself, so its extras reach the new
            // activity.
            return Robolectric.buildActivity(c, next[0]).setup();
        } catch (ClassNotFoundException e) {
            // An intent naming a class that cannot be loaded fails the test.
            throw new AssertionError(e);
        }
    }

    /** Answers the permission request the screen made. */
    private static void answerPermissions(Activity a, boolean grant) {
        // Waits until the activity has actually made its request.
        idleUntil(() -> shadowOf(a).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertTrue(Arrays.asList(req.requestedPermissions).containsAll(Arrays.asList(PHOTO)));
        // Granting in the shadow application as well makes later permission checks agree with the
        // result delivered below.
        if (grant) shadowOf(app()).grantPermissions(req.requestedPermissions);
        int[] results = new int[req.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // The callback is called directly, with the request's own code and permission order and
        // one result per permission.
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * In the photo popup taps 拍照 or 相册; PictureSelector's screen returns a real small picture as it returns a pick,
     * to the screen made anew by the controller when one is given.
     */
    private static File pick(Activity a, int button, int requestCode, ActivityController<?>... recreated) throws Exception {
        Thread.sleep(810); // PictureSelector ignores a second open within 800 ms of the wall clock
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        while (shadowOf(a).getNextStartedActivityForResult() != null) ;
        popup.getContentView().findViewById(button).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        assertTrue(started.intent.getComponent().getClassName().startsWith("com.luck.picture.lib.PictureSelector"));
        // A temporary file with a unique name in the app's cache directory.
        File f = File.createTempFile("pick", ".png", app().getCacheDir());
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        // The hash is masked to 24-bit RGB for a single pixel, so the bytes of different picks
        // differ and assertArrayEquals can tell the pictures apart.
        img.setRGB(0, 0, f.getName().hashCode() & 0xFFFFFF); // each pick a different file
        ImageIO.write(img, "png", f);
        LocalMedia media = new LocalMedia();
        media.setPath(f.getAbsolutePath());
        // With a controller, recreate() rebuilds the activity and the result goes to the new
        // instance; otherwise it goes to the same activity.
        shadowOf(recreated.length > 0 ? recreated[0].recreate().get() : a).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media))));
        return f;
    }

    private static PopupWindow popup() {
        // The latest PopupWindow the shadow application recorded, or null if none was shown.
        return shadowOf(app()).getLatestPopupWindow();
    }

    /** Taps 实名认证 on the 我的 tab and returns the texts of the status dialog it shows. */
    private List<String> statusDialog() {
        // The earlier dialog is remembered, so the wait needs a new one and not a dialog left over
        // from an earlier tap.
        Dialog before = ShadowDialog.getLatestDialog();
        mine.findViewById(R.id.ll_shiming).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Taps a row of the ratings list and waits until its box shows the tick. */
    private static void tick(RecyclerView rows, int i) {
        // Clicking the row view toggles its box; the wait confirms that the tick reached the
        // checkbox.
        rows.getChildAt(i).performClick();
        idleUntil(() -> ((CheckBox) rows.getChildAt(i).findViewById(R.id.cb_box)).isChecked());
    }

    /** Scrolls a refresh layout's list to the edge and pulls on it: down (dy > 0) refreshes, up loads more. */
    private static void drag(View layout, int dy) {
        ((ViewGroup) layout).getChildAt(0).scrollBy(0, -dy * 1000);
        long t = SystemClock.uptimeMillis();
        // DOWN and UP are 100 ms apart at x = 100, with y going from 400 to 400 + dy; no MOVE
        // events are sent.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
    }

    /** True once Glide has finished loading a picture into the view (a failed load or the placeholder does not count). */
    private static boolean loaded(ImageView v) {
        // Glide keeps the view's Request under this tag; isComplete is true only for a load that
        // finished successfully.
        Object r = v.getTag(R.id.glide_custom_view_target_tag);
        return r instanceof Request && ((Request) r).isComplete();
    }

    /** The bytes the server stores under one of its file URLs. */
    private static byte[] stored(String url) {
        synchronized (server) {
            // The key is the last path segment of the URL: for .../files/abc it is abc. The result
            // is null when nothing is stored under that key.
            return server.files.get(url.substring(url.lastIndexOf('/') + 1));
        }
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if no
        // view has that id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static TextView find(View v, String text) {
        // Depth-first search in child order that returns the first exact match of the text, or
        // null.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks the row (the nearest view with a click listener) that shows the text. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }
}
