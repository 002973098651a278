/*
 * Robolectric tests drive the app's publishing screens against a stub server: they seed listings
 * for a signed-in user, open the second tab of MainActivity, and walk through the pickers, dialogs
 * and forms, then check both the screen text and the fields stored on the server. Each new screen
 * is built from the intent its predecessor recorded as started, and `start` first asserts that it
 * names the expected class. Returning to a screen is imitated by idling the main looper and then
 * pausing and resuming its controller. `me`, `mainCtl` and `main` are shared between the helpers:
 * `listing` or `myListings` sets `me`, and `mine()` filters the server's listings by its id under
 * the server's lock. `openDetail`, `tab` and any read of `main`'s started intents therefore need
 * `myListings` to have run first.
 */
package com.example.dsjjapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.example.dsjjapp.activity.MainActivity;
import com.example.dsjjapp.activity.fabu.GradeSelectActivity;
import com.example.dsjjapp.activity.fabu.PushFabuActivity;
import com.example.dsjjapp.activity.fabu.SchoolSelectActivity;
import com.example.dsjjapp.activity.fabu.ServiceProjectActivity;
import com.example.dsjjapp.activity.fabu.TimeSelectActivity;
import com.example.dsjjapp.activity.fabu.TimeSelectDuanActivity;
import com.example.dsjjapp.activity.fabu.UpdatePushFabuActivity;
import com.example.dsjjapp.activity.home.PositioningActivity;
import com.example.dsjjapp.entry.SchoolMessage;
import com.example.dsjjapp.entry.XuekeMessage;
import com.example.dsjjapp.fragment.HomeFragment;
import com.example.dsjjapp.fragment.PaiMingFragment;

import stubserver.StubServer;

/** Publishing: my listings, publish with every picker, view, edit, list or unlist, delete. */
public class PublishTest extends AppTest {
    /**
     * The signed-in stub user, filled in lazily by `listing` or `myListings` or set directly by
     * tests that never open MainActivity; `mine()` dereferences it, so it must be set before
     * `mine()` is called.
     */
    private StubServer.User me;
    /**
     * Set only by `myListings`; the `back(mainCtl)` call after publishing resumes it so the
     * listings tab can reload.
     */
    private ActivityController<MainActivity> mainCtl;
    private MainActivity main;

    @Test
    public void myListingsShowStatusAndOpenThePublishForm() {
        // Status "1" shows the unlist action 下架 on its row, and status "0" shows the list action
        // 上架, as the two assertions below check.
        listing("张三", "1");
        listing("李四", "0");
        View tab = myListings();
        List<String> shown = texts(tab);
        assertTrue(shown.toString(), shown.contains("我的发布"));
        assertTrue(shown.contains("张三私教") && shown.contains("李四私教"));
        assertEquals("下架", rowText(tab, "张三私教", R.id.tv_shangjia));
        assertEquals("上架", rowText(tab, "李四私教", R.id.tv_shangjia));

        tab.findViewById(R.id.title_righttvnobac).performClick();
        Intent form = shadowOf(main).getNextStartedActivity();
        assertEquals(PushFabuActivity.class.getName(), form.getComponent().getClassName());
        // A type of "1" opens the form for a new listing; the edit path passes "2" instead.
        assertEquals("1", form.getStringExtra("type"));
    }

    @Test
    public void publishThroughEveryPicker() {
        View tab = myListings();
        tab.findViewById(R.id.title_righttvnobac).performClick();
        ActivityController<PushFabuActivity> ctl = start(PushFabuActivity.class, shadowOf(main).getNextStartedActivity());
        PushFabuActivity form = ctl.get();

        // city
        Activity city = open(form, R.id.ll_adress, PositioningActivity.class).get();
        RecyclerView hot = city.findViewById(R.id.recycler_view_city_list);
        // The hot-city list fills only after loading, so the row lookup waits until at least one
        // child is attached.
        idleUntil(() -> hot.getChildCount() > 0);
        row(hot, "上海市").performClick();
        back(ctl);
        assertEquals("上海市", text(form, R.id.tv_city_name));

        // school, searched by name
        Activity school = open(form, R.id.ll_school, SchoolSelectActivity.class).get();
        RecyclerView schools = school.findViewById(R.id.rv_views);
        // The unfiltered list has more than one school; after searching for 复旦, exactly one row is
        // expected to remain, and that row is picked.
        idleUntil(() -> schools.getChildCount() > 1);
        ((EditText) school.findViewById(R.id.et_seach)).setText("复旦");
        school.findViewById(R.id.tv_search).performClick();
        idleUntil(() -> schools.getChildCount() == 1);
        schools.getChildAt(0).performClick();
        school.findViewById(R.id.title_righttvnobac).performClick();
        back(ctl);
        assertEquals("复旦大学", text(form, R.id.tv_school));

        // service subjects: grade and subject in the picker, then the sub-projects
        ActivityController<ServiceProjectActivity> serviceCtl = open(form, R.id.ll_service_project, ServiceProjectActivity.class);
        Activity service = serviceCtl.get();
        RecyclerView subs = service.findViewById(R.id.rv_view);
        idleUntil(() -> subs.getChildCount() > 0);
        // Waits until no request is still in flight, so that the subject rows and the picker
        // reflect the finished replies rather than a list that is still loading.
        settle();
        service.findViewById(R.id.tv_select).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        find(picker, NumberPicker.class, wheels);
        // The second entry of each of the first two wheels, in tree order, is expected to read
        // back as 小学二年级数学 on the select button.
        wheels.get(0).setValue(1);
        wheels.get(1).setValue(1);
        view(picker, "确定").performClick();
        idleUntil(() -> "小学二年级数学".equals(text(service, R.id.tv_select)));
        settle();
        // Taps are spaced by `tap`'s 100 ms idle, so each tick is redrawn before the next row is
        // read by index.
        tap(subs.getChildAt(0));
        tap(subs.getChildAt(1));
        // Pausing and resuming the subject screen checks that a round trip away from it keeps the
        // chosen grade, the chosen subject and the ticked sub-projects.
        back(serviceCtl); // away and back: the choice and its ticks stay
        settle();
        service.findViewById(R.id.title_righttvnobac).performClick();
        back(ctl);
        assertEquals("作业辅导,同步提高", text(form, R.id.tv_servie_xaing));

        // price range
        form.findViewById(R.id.ll_price_select).performClick();
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.et_start_price)).setText("50");
        ((EditText) price.findViewById(R.id.et_end_price)).setText("80");
        price.findViewById(R.id.tv_sure).performClick();
        // The two price ends are shown joined by a hyphen, so 50 and 80 read back as 50-80.
        assertEquals("50-80", text(form, R.id.tv_times));

        // weekdays, time slots and grade come back as results
        pickResult(ctl, R.id.ll_time_select, TimeSelectActivity.class, 0, 2);
        assertEquals("周一,周三", text(form, R.id.tv_time));
        pickResult(ctl, R.id.ll_time_duan_select, TimeSelectDuanActivity.class, 2);
        assertEquals("晚上", text(form, R.id.tv_time_slot));
        pickResult(ctl, R.id.ll_grades, GradeSelectActivity.class, 1);
        assertEquals("大二", text(form, R.id.tv_grades));

        // sex popup
        form.findViewById(R.id.ll_sex).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.woman).performClick();
        assertEquals("女", text(form, R.id.tv_sex));

        fillTexts(form, "上海中学", "20", "王五", "13800000000", "650", "耐心细致");
        form.findViewById(R.id.title_righttvnobac).performClick();
        awaitToast("发布成功");
        assertTrue(form.isFinishing());
        assertEquals(1, mine().size());
        StubServer.Listing l = mine().get(0);
        // The stored fields are expected in this order: area, school id, grade id, high school,
        // service ids, price, weeks, slot, sex (女 stored as "0"), age, name, mobile, score, intro,
        // class id. The two ticked sub-projects become "1,2".
        assertEquals("上海市|4|2|上海中学|1,2|50-80|1,3|3|0|20|王五|13800000000|650|耐心细致|202",
                String.join("|", l.areaName, "" + l.schoolId, "" + l.cateId, l.highschool, l.service, l.price, l.week, l.time,
                        l.sex, l.age, l.name, l.mobile, "" + l.score, l.info, l.classId));

        // back on my listings, and listed on the home list after a pull to refresh
        back(mainCtl);
        idleUntil(() -> texts(tab).contains("王五私教"));
        View home = tab(0);
        // The home list shows the new listing only after the pull gesture below triggers a
        // refresh.
        pull(home.findViewById(R.id.smart_refresh));
        idleUntil(() -> texts(home).contains("王五私教"));
    }

    @Test
    public void viewAListingFromMyListings() {
        listing("赵六", "1");
        UpdatePushFabuActivity detail = openDetail(myListings(), "赵六私教").get();
        // Each seeded default from `listing()` is formatted for display: week "6,7" as 周六,周日, time
        // "2" as 下午, sex "1" as 男, cateId 3 as 大学三年 and service "1,3" as 作业辅导,升学冲刺.
        assertEquals("北京市|北京大学|四中|大学三年|作业辅导,升学冲刺|100-150|周六,周日|下午|男|21|13900001111|600|好老师",
                String.join("|", text(detail, R.id.tv_adress), text(detail, R.id.tv_school_name), text(detail, R.id.tv_hight_school),
                        text(detail, R.id.tv_cate_name), text(detail, R.id.tv_service_list), text(detail, R.id.tv_price),
                        text(detail, R.id.tv_week_list), text(detail, R.id.tv_time_name), text(detail, R.id.tv_sex),
                        text(detail, R.id.tv_age), text(detail, R.id.tv_phone), text(detail, R.id.tv_fenshu), text(detail, R.id.tv_info)));
    }

    /** The listing is in another city than the device's: a picker on the form must not move it there. */
    @Test
    public void editAListingAndSeeTheChangeOnReturn() {
        StubServer.Listing l = listing("赵六", "1");
        // `myListings` locates the device in 北京市, so the edit form must keep 广州市 from the listing
        // rather than replace it with the device's city.
        l.areaName = "广州市";
        ActivityController<UpdatePushFabuActivity> detailCtl = openDetail(myListings(), "赵六私教");
        UpdatePushFabuActivity detail = detailCtl.get();
        detail.findViewById(R.id.title_righttvnobac).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals("2", edit.getStringExtra("type"));
        ActivityController<PushFabuActivity> ctl = start(PushFabuActivity.class, edit);
        PushFabuActivity form = ctl.get();
        // The form loads the listing asynchronously, so the checks wait for the name field to be
        // filled.
        idleUntil(() -> "赵六".equals(text(form, R.id.et_user_name)));
        assertEquals("广州市|北京大学|大学三年|作业辅导,升学冲刺|100-150|周六,周日|下午|男", String.join("|", text(form, R.id.tv_city_name),
                text(form, R.id.tv_school), text(form, R.id.tv_grades), text(form, R.id.tv_servie_xaing), text(form, R.id.tv_times),
                text(form, R.id.tv_time), text(form, R.id.tv_time_slot), text(form, R.id.tv_sex)));
        // Saving the grade picker with no row tapped clears the grade, which is why the save just
        // below is refused with 请选择年级.
        pickResult(ctl, R.id.ll_grades, GradeSelectActivity.class);
        form.findViewById(R.id.tv_sure).performClick();
        awaitToast("请选择年级");
        // Grade row 3 reads 大学四年 and is stored as cateId 4, while service "1,3" and the area 广州市
        // stay as they were.
        pickResult(ctl, R.id.ll_grades, GradeSelectActivity.class, 3);
        ((EditText) form.findViewById(R.id.et_jianjie)).setText("周末有空");
        form.findViewById(R.id.tv_sure).performClick();
        idleUntil(form::isFinishing);
        assertEquals("周末有空|广州市|4|1,3", l.info + "|" + l.areaName + "|" + l.cateId + "|" + l.service);
        back(detailCtl);
        // Resuming the detail screen reloads it, so the new intro and grade appear without the
        // screen being reopened.
        idleUntil(() -> "周末有空".equals(text(detail, R.id.tv_info)));
        assertEquals("广州市|大学四年", text(detail, R.id.tv_adress) + "|" + text(detail, R.id.tv_cate_name));
    }

    @Test
    public void listAndUnlistAskThenReload() {
        StubServer.Listing l = listing("钱七", "1");
        View tab = myListings();
        RecyclerView rv = tab.findViewById(R.id.rv_view);
        row(rv, "钱七私教").findViewById(R.id.tv_shangjia).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The unlist prompt ends in a question mark and the list prompt does not; both are
        // compared exactly.
        assertEquals("确认下架？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        ask.findViewById(R.id.tv_sure).performClick();
        awaitToast("操作成功");
        // After the confirmation the list reloads, so the row's button flips to 上架 and the
        // server's status becomes "0".
        idleUntil(() -> "上架".equals(rowText(tab, "钱七私教", R.id.tv_shangjia)));
        assertEquals("0", l.status);
        row(rv, "钱七私教").findViewById(R.id.tv_shangjia).performClick();
        ask = ShadowDialog.getLatestDialog();
        assertEquals("确认上架", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        ask.findViewById(R.id.tv_sure).performClick();
        idleUntil(() -> "下架".equals(rowText(tab, "钱七私教", R.id.tv_shangjia)));
        assertEquals("1", l.status);
    }

    @Test
    public void deleteFromTheListOrTheEditForm() {
        StubServer.Listing a = listing("孙八", "1");
        StubServer.Listing b = listing("周九", "0");
        View tab = myListings();
        RecyclerView rv = tab.findViewById(R.id.rv_view);
        row(rv, "孙八私教").findViewById(R.id.tv_shanchu).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否删除该信息？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        ask.findViewById(R.id.tv_sure).performClick();
        awaitToast("删除成功！");
        // The deleted row has to leave the reloaded list, and the listing has to be gone from the
        // server's map.
        idleUntil(() -> !texts(tab).contains("孙八私教"));
        assertNull(server.listings.get(a.id));

        UpdatePushFabuActivity detail = openDetail(tab, "周九私教").get();
        detail.findViewById(R.id.title_righttvnobac).performClick();
        PushFabuActivity form = start(PushFabuActivity.class, shadowOf(detail).getNextStartedActivity()).get();
        idleUntil(() -> "周九".equals(text(form, R.id.et_user_name)));
        // In edit mode the title's right text reads 删除; tapping it and confirming deletes the
        // listing from the form itself.
        assertEquals("删除", text(form, R.id.title_righttvnobac));
        form.findViewById(R.id.title_righttvnobac).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        idleUntil(form::isFinishing);
        assertNull(server.listings.get(b.id));
    }

    /** Each missing field has its own message, checked in the form's order; nothing reaches the server. */
    @Test
    public void publishNamesTheFirstMissingFieldInFormOrder() {
        // This test starts the form directly, without MainActivity, so `main` and `mainCtl` stay
        // unset here.
        me = signIn();
        ActivityController<PushFabuActivity> ctl = start(PushFabuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PushFabuActivity.class).putExtra("type", "1"));
        PushFabuActivity form = ctl.get();
        String[] messages = {"请输入高中名称", "请输入您的真实年龄", "请输入您的真实姓名", "请输入您的真实电话号", "请输入您的真实高考分数",
                "请输入简介", "请选择您的学校", "请选择服务项目", "请选择服务时间", "请选择服务时间段", "请选择性别", "请选择年级", "设置服务价格"};
        int[] texts = {R.id.et_school_gz_name, R.id.et_age, R.id.et_user_name, R.id.et_phone, R.id.et_gaokao_fen, R.id.et_jianjie};
        // Each save must toast the i-th message; the step then supplies exactly that field, so the
        // next save moves on to the next message. Messages 0–5 match the `texts` ids, and 6–11 are
        // filled through events and results. Message 12 is left unfilled, so the form is still
        // incomplete when the loop ends.
        for (int i = 0; i < messages.length; i++) {
            form.findViewById(R.id.title_righttvnobac).performClick();
            awaitToast(messages[i]);
            if (i < texts.length) ((EditText) form.findViewById(texts[i])).setText("1");
            else if (i == 6) EventBus.getDefault().post(new SchoolMessage("北京大学", 1));
            else if (i == 7) EventBus.getDefault().post(new XuekeMessage(",作业辅导", ",1", "101"));
            else if (i == 8) result(form, R.id.ll_time_select, TimeSelectActivity.TIME_OUT, "id", "1", "weeks", "周一");
            else if (i == 9) result(form, R.id.ll_time_duan_select, TimeSelectDuanActivity.TIME_SLOT_OUT, "slot_id", "1", "slot_str", "上午");
            else if (i == 10) {
                form.findViewById(R.id.ll_sex).performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.man).performClick();
                // After sex is chosen, the grade picker is still saved empty, so the next save has
                // to name the grade as missing.
                pickResult(ctl, R.id.ll_grades, GradeSelectActivity.class); // saved with no row tapped
            } else if (i == 11) {
                form.findViewById(R.id.ll_grades).performClick();
                Intent started = shadowOf(form).getNextStartedActivity();
                // The grade arrives as a hand-built result, with id 1 and the name 大一, under the
                // picker's own result code.
                shadowOf(form).receiveResult(started, GradeSelectActivity.TIME_GRADE_OUT, new Intent().putExtra("gradeId", 1).putExtra("gradeName", "大一"));
            }
        }
        // the price dialog wants both ends of the range
        form.findViewById(R.id.ll_price_select).performClick();
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.et_start_price)).setText("50");
        price.findViewById(R.id.tv_sure).performClick();
        awaitToast("请输入价格");
        assertTrue(price.isShowing());
        assertEquals("", text(form, R.id.tv_times));
        // No listing reached the server and the form is still open, because every save in the loop
        // was refused.
        assertTrue(mine().isEmpty());
        assertFalse(form.isFinishing());
    }

    /** On a screen too short for all four grades, the last one is scrolled to and picked. */
    @Test
    public void gradeBelowTheScreenIsPicked() {
        me = signIn();
        // A 160dp-high screen lays out fewer than four grade rows, so the row for 大四 exists only
        // after scrolling.
        RuntimeEnvironment.setQualifiers("h160dp");
        Activity picker = Robolectric.buildActivity(GradeSelectActivity.class).setup().get();
        RecyclerView rv = picker.findViewById(R.id.rv_views);
        assertTrue(rv.getChildCount() < 4);
        rv.scrollToPosition(3);
        // Idling after the scroll lets the layout attach the 大四 row before it is looked up by its
        // text.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(row(rv, "大四"));
        assertTrue(((CheckBox) row(rv, "大四").findViewById(R.id.cb_select)).isChecked());
        picker.findViewById(R.id.title_righttvnobac).performClick();
        // 大四 is returned as gradeId 4; the fallback of 0 would show that the extra is missing.
        assertEquals(4, shadowOf(picker).getResultIntent().getIntExtra("gradeId", 0));
        assertEquals("大四", shadowOf(picker).getResultIntent().getStringExtra("gradeName"));
    }

    @Test
    public void pickersWantAChoiceBeforeSaving() {
        me = signIn();
        Activity school = Robolectric.buildActivity(SchoolSelectActivity.class).setup().get();
        school.findViewById(R.id.title_righttvnobac).performClick();
        awaitToast("请选择学校");
        assertFalse(school.isFinishing());
        Activity service = Robolectric.buildActivity(ServiceProjectActivity.class).setup().get();
        // The subject rows are waited for so that the refusal comes from having no choice, not
        // from an empty list.
        idleUntil(() -> ((RecyclerView) service.findViewById(R.id.rv_view)).getChildCount() > 0);
        service.findViewById(R.id.title_righttvnobac).performClick();
        awaitToast("请选择学科");
        assertFalse(service.isFinishing());
    }

    /** A refused save keeps the form open with the server's message. */
    @Test
    public void editOfAListingDeletedMeanwhileShowsTheRefusal() {
        StubServer.Listing l = listing("吴十", "1");
        PushFabuActivity form = start(PushFabuActivity.class, new Intent(RuntimeEnvironment.getApplication(), PushFabuActivity.class)
                .putExtra("type", "2").putExtra("id", l.id)).get();
        idleUntil(() -> "吴十".equals(text(form, R.id.et_user_name)));
        // The listing is removed under the server's lock, the same lock `mine()` takes, so the
        // save hits a missing id.
        synchronized (server) {
            server.listings.remove(l.id);
        }
        // In edit mode the form saves through `tv_sure`, and the server's refusal text is shown as
        // the toast.
        form.findViewById(R.id.tv_sure).performClick();
        awaitToast("信息不存在");
        assertFalse(form.isFinishing());
    }

    // ---- helpers ----

    /** From my listings: the row opens the listing's detail, shown once it has loaded. */
    private ActivityController<UpdatePushFabuActivity> openDetail(View tab, String row) {
        row(tab.findViewById(R.id.rv_view), row).performClick();
        // The row's click is read from `main`'s started intents, so the tab passed in must come
        // from `myListings`.
        ActivityController<UpdatePushFabuActivity> ctl = start(UpdatePushFabuActivity.class, shadowOf(main).getNextStartedActivity());
        // The detail screen counts as loaded once its name field is no longer empty.
        idleUntil(() -> !text(ctl.get(), R.id.tv_name).isEmpty());
        return ctl;
    }

    /** A result picker's answer, as the form receives it. */
    private static void result(Activity form, int id, int code, String... extras) {
        form.findViewById(id).performClick();
        Intent data = new Intent();
        // Extras are read as key, value pairs; an odd count would index past the end of the array.
        for (int i = 0; i < extras.length; i += 2) data.putExtra(extras[i], extras[i + 1]);
        // The result is delivered against the intent that the row click just started.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), code, data);
    }

    /** Signed in, MainActivity as the login screen starts it, on the 发布 tab once its list has loaded. */
    private View myListings() {
        // `locateIn` runs before MainActivity is built, so the device city is 北京市 for every screen
        // that test opens.
        if (me == null) me = signIn();
        locateIn("北京市");
        mainCtl = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        main = mainCtl.get();
        View tab = tab(1);
        RecyclerView rv = tab.findViewById(R.id.rv_view);
        // The wait ends when the attached rows equal the user's listing count, so with no listings
        // it returns at once.
        idleUntil(() -> rv.getChildCount() == mine().size());
        return tab;
    }

    private View tab(int i) {
        ViewGroup bar = main.findViewById(R.id.navigationBar);
        ((ViewGroup) bar.getChildAt(2)).getChildAt(i).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (i == 1 ? f instanceof PaiMingFragment : f instanceof HomeFragment) return f.getView();
        }
        throw new AssertionError("no tab " + i);
    }

    private StubServer.Listing listing(String name, String status) {
        if (me == null) me = signIn();
        // Every field is overwritten with fixed values so that the expected strings in the tests
        // hold; callers change only what they need afterwards.
        StubServer.Listing l = server.newListing(me);
        l.name = name;
        l.status = status;
        l.areaName = "北京市";
        l.schoolId = 1;
        l.cateId = 3;
        l.highschool = "四中";
        l.service = "1,3";
        l.price = "100-150";
        l.week = "6,7";
        l.time = "2";
        l.sex = "1";
        l.age = "21";
        l.mobile = "13900001111";
        l.score = 600;
        l.info = "好老师";
        l.classId = "302";
        return l;
    }

    private List<StubServer.Listing> mine() {
        List<StubServer.Listing> out = new ArrayList<>();
        synchronized (server) {
            // Inserting at index 0 reverses the map's iteration order, so `get(0)` returns the
            // listing iterated last; only listings whose `userId` equals `me.id` are kept.
            for (StubServer.Listing l : server.listings.values()) if (l.userId == me.id) out.add(0, l);
        }
        return out;
    }

    private static <A extends Activity> ActivityController<A> start(Class<A> c, Intent i) {
        // Fails early if the click started a different screen from the one the test is about to
        // build.
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup();
    }

    /** Taps the form's row and starts the screen it opened. */
    private static <A extends Activity> ActivityController<A> open(Activity form, int id, Class<A> c) {
        form.findViewById(id).performClick();
        return start(c, shadowOf(form).getNextStartedActivity());
    }

    /** Back on the form: it is resumed, as Android does when the picker above it finishes. */
    private static void back(ActivityController<?> form) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Pausing and then resuming runs the screen's resume work, which is what the tests rely on
        // to see refreshed data.
        form.pause().resume();
    }

    /** A result picker: ticks the rows, saves, and hands its result to the form. */
    private static void pickResult(ActivityController<PushFabuActivity> ctl, int id, Class<? extends Activity> c, int... rows) {
        PushFabuActivity form = ctl.get();
        form.findViewById(id).performClick();
        Intent started = shadowOf(form).getNextStartedActivity();
        Activity picker = start(c, started).get();
        RecyclerView rv = picker.findViewById(R.id.rv_views);
        for (int r : rows) {
            View row = rv.getChildAt(r);
            View cb = row.findViewById(R.id.cb_select);
            (c == GradeSelectActivity.class ? row : cb).performClick();
        }
        picker.findViewById(R.id.title_righttvnobac).performClick();
        // Saving has to finish the picker; its result code and intent are then passed to the form
        // unchanged.
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        back(ctl);
    }

    /** A tap, then the frames the screen draws before the next one. */
    private static void tap(View v) {
        v.performClick();
        // Idles the main looper for 100 ms after the click, so state redrawn by the click is
        // visible to the next tap or read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private static void fillTexts(Activity form, String... values) {
        // These are the same six ids in the same order as in the missing-field test; more than six
        // values would index past the array.
        int[] ids = {R.id.et_school_gz_name, R.id.et_age, R.id.et_user_name, R.id.et_phone, R.id.et_gaokao_fen, R.id.et_jianjie};
        for (int i = 0; i < values.length; i++) ((EditText) form.findViewById(ids[i])).setText(values[i]);
    }

    /** Runs the main looper until the app has no request in flight (replies the screen still waits for). */
    private static void settle() {
        try {
            // Reads the static `client` field by reflection; `f.get(null)` only works if that
            // field is static.
            java.lang.reflect.Field f = com.example.dsjjapp.net.RetrofitUtil.class.getDeclaredField("client");
            f.setAccessible(true);
            okhttp3.Dispatcher d = ((okhttp3.OkHttpClient) f.get(null)).dispatcher();
            // Waits until OkHttp's dispatcher has nothing running and nothing queued, then drains
            // the looper so the reply callbacks run.
            idleUntil(() -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A pull down on the refresh layout. */
    private static void pull(View v) {
        long t = SystemClock.uptimeMillis();
        // A down at y 50 followed 300 ms later by an up at y 600, with no move events in between.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView rv, String text) {
        // Returns the first attached child whose texts include the string; rows that are scrolled
        // off screen are not searched.
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    private static View row(View parent, String text) {
        // Casts the view, so a parent that is not a RecyclerView throws ClassCastException.
        return row((RecyclerView) parent, text);
    }

    private static String rowText(View tab, String name, int id) {
        return ((TextView) row(tab.findViewById(R.id.rv_view), name).findViewById(id)).getText().toString();
    }

    private static View view(View root, String text) {
        List<TextView> all = new ArrayList<>();
        find(root, TextView.class, all);
        // Returns the first TextView in depth-first order whose text equals the string exactly.
        for (TextView t : all) if (text.contentEquals(t.getText())) return t;
        throw new AssertionError("no " + text);
    }

    private static <V> void find(View v, Class<V> c, List<V> out) {
        // The search is depth-first pre-order with the root first, so `wheels.get(0)` is the first
        // NumberPicker found in the dialog's tree.
        if (c.isInstance(v)) out.add(c.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), c, out);
    }
}
