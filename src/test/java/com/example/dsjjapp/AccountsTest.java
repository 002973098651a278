/*
 * Drives the account screens end to end in Robolectric against the shared stub server. Each test
 * starts the launcher or a form activity, types into fields by id and clicks, then waits for a
 * toast text or checks the server's users, codes and tokens. Helpers chain screens by taking the
 * intent an activity started and building that class from it. Because the server and its data last
 * across tests, newPhone gives each test a number the server has not seen.
 */
package com.example.dsjjapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.example.dsjjapp.activity.MainActivity;
import com.example.dsjjapp.activity.login.ForgetPsdActivity;
import com.example.dsjjapp.activity.login.LoginActivity;
import com.example.dsjjapp.activity.login.RegisterActivity;
import com.example.dsjjapp.activity.login.XieYiActivity;
import com.example.dsjjapp.activity.mine.MyInfoActivity;
import com.example.dsjjapp.fragment.HomeFragment;
import com.example.dsjjapp.fragment.MineFragment;
import com.example.dsjjapp.fragment.PaiMingFragment;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.SpUtils;

import stubserver.StubServer;

/** Accounts: first-run notice, register, agreement text, log in, reset password, log out, and the 4010 return to login. */
public class AccountsTest extends AppTest {
    /**
     * Counter behind newPhone. It is static so numbers stay unique for the whole run, since the
     * server keeps every user that registers.
     */
    private static int phones;

    @Test
    public void firstStartShowsNoticeUntilAgreed() {
        // A fresh test application has no stored "isFirst", so the launcher shows the first-run
        // notice.
        launch();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.tv_agree).performClick();
        assertFalse(notice.isShowing());
        launch();
        // Agreeing stored "isFirst" as false, so the second launch opens no new dialog and the
        // latest dialog is still the dismissed notice.
        assertSame(notice, ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingTheNoticeClosesLoginAndItShowsAgain() {
        Activity login = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        // 不同意 finishes the login activity but stores nothing, so the next launch shows the notice
        // again.
        assertTrue(login.isFinishing());
        launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void registerWithSmsCode() {
        Activity login = loginScreen();
        click(login, R.id.title_righttvnobac);
        Activity reg = next(login, RegisterActivity.class);
        String phone = newPhone();
        type(reg, R.id.et_phone, phone);
        click(reg, R.id.tv_code);
        awaitToast("发送成功");
        TextView code = reg.findViewById(R.id.tv_code);
        assertFalse(code.isEnabled());
        // Once the looper has run the timer's first tick, just under 60000 ms remain. UsedUtil
        // rounds up, (59999 + 999) / 1000 = 60, so the disabled button reads "60s".
        assertEquals("60s", code.getText().toString());
        // lastCode gives the code the stub server issued for this phone, so the test types what
        // the SMS would carry.
        type(reg, R.id.et_code, server.lastCode(phone));
        type(reg, R.id.et_psd, "abc123");
        type(reg, R.id.et_psd_two, "abc123");
        // If cb_box is not ticked, the form stops at the agreement check, so it is ticked before
        // submitting.
        click(reg, R.id.cb_box);
        click(reg, R.id.tv_register);
        awaitToast("注册成功！");
        assertTrue(reg.isFinishing());
        // Registration finishes the form and starts LoginActivity; next fails if any other
        // activity was started.
        next(reg, LoginActivity.class);
        // The new user on the server carries exactly the typed password.
        assertEquals("abc123", server.users.get(phone).password);
    }

    @Test
    public void registerFormChecksEachFieldAndSendsNothing() {
        // The form is built directly, without the login screen, because only its own checks are
        // under test.
        Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(reg, R.id.tv_code);
        // With an empty phone, the code button only complains and, as asserted next, stays
        // enabled, so no countdown starts.
        awaitToast("请输入手机号");
        assertTrue(reg.findViewById(R.id.tv_code).isEnabled());
        click(reg, R.id.tv_register);
        // The agreement box is checked before any field, even when every field is empty.
        awaitToast("请勾选用户协议");
        click(reg, R.id.cb_box);
        // Each step types one value into the field at the same index of fields, then expects the
        // next complaint. This fixes the order of checks: phone empty, code empty, password empty,
        // confirmation empty, then phone format ("12345" is too short), then mismatch ("abc123"
        // against "abc124").
        String[][] steps = {{null, "请输入电话号"}, {"12345", "请输入验证码"}, {"1111", "请输入密码"}, {"abc123", "请输入确认密码"},
                {"abc124", "请输入正确电话号码"}, {newPhone(), "两次密码不一致"}};
        // Index 0 is never read, because step 0 types nothing.
        int[] fields = {0, R.id.et_phone, R.id.et_code, R.id.et_psd, R.id.et_psd_two, R.id.et_phone};
        for (int i = 0; i < steps.length; i++) {
            if (steps[i][0] != null) type(reg, fields[i], steps[i][0]);
            click(reg, R.id.tv_register);
            awaitToast(steps[i][1]);
        }
        // The last step's phone is valid and unknown, yet the server must have issued it no code
        // and created no user.
        String phone = steps[5][0];
        assertNull(server.lastCode(phone));
        assertFalse(server.users.containsKey(phone));
        assertNull(shadowOf(reg).getNextStartedActivity());
    }

    @Test
    public void registerRefusesWrongCodeAndTakenPhone() {
        Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String phone = newPhone();
        type(reg, R.id.et_phone, phone);
        click(reg, R.id.tv_code);
        awaitToast("发送成功");
        // Appending a digit gives a code that cannot equal the issued one.
        String wrong = server.lastCode(phone) + "0";
        fill(reg, wrong, "abc123");
        click(reg, R.id.cb_box);
        click(reg, R.id.tv_register);
        awaitToast("验证码错误");
        assertFalse(server.users.containsKey(phone));
        assertFalse(reg.isFinishing());
        // Only the phone changes. A number that signIn already registered is refused as taken.
        type(reg, R.id.et_phone, signIn().mobile);
        click(reg, R.id.tv_register);
        awaitToast("该手机号已注册");
    }

    @Test
    public void agreementLinksShowTheServersText() {
        Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String[] keys = {"xieyi", "yinsi"}, titles = {"用户协议", "隐私政策"};
        // Type 1 is the user agreement and type 2 the privacy policy. For each, the loop checks
        // the intent extra, the title, and that the WebView got exactly the server's text under
        // "introduce".
        for (int type = 1; type <= 2; type++) {
            click(reg, type == 1 ? R.id.tv_xieyi : R.id.tv_yinse);
            Activity xieyi = next(reg, XieYiActivity.class);
            assertEquals(type, xieyi.getIntent().getIntExtra("type", 0));
            assertEquals(titles[type - 1], ((TextView) xieyi.findViewById(R.id.title_text)).getText().toString());
            WebView web = xieyi.findViewById(R.id.web_view);
            // The text comes from the server, so the looper runs until the WebView has been given
            // data.
            idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            String text = server.data.getJSONObject("introduce").getString(keys[type - 1]);
            assertEquals(text, shadowOf(web).getLastLoadDataWithBaseURL().data);
        }
    }

    @Test
    public void logInOpensMainWithThreeTabs() {
        String phone = newPhone();
        server.newUser(phone, "pw1234");
        Activity login = loginScreen();
        logIn(login, phone, "pw1234");
        awaitToast("登录成功");
        // The token saved on the device must map, in the server's token table, to this very user
        // object.
        assertSame(server.users.get(phone), server.tokens.get(GetUserInfo.getToken(login)));
        MainActivity main = (MainActivity) next(login, MainActivity.class);
        assertTrue(texts(main.findViewById(R.id.navigationBar)).containsAll(Arrays.asList("首页", "发布", "我的")));
        // The first three fragments, in this order, are the fragments of the three tabs.
        assertEquals(Arrays.asList(HomeFragment.class, PaiMingFragment.class, MineFragment.class),
                Arrays.asList(main.getSupportFragmentManager().getFragments().stream().limit(3).map(Object::getClass).toArray()));
    }

    @Test
    public void logInChecksFormAndShowsTheServersRefusal() {
        Activity login = loginScreen();
        click(login, R.id.tv_login);
        awaitToast("请输入电话号");
        // Seven digits fail the format check before the password is looked at.
        type(login, R.id.et_phone, "1234567");
        click(login, R.id.tv_login);
        awaitToast("请输入正确的电话号");
        String phone = server.newUser(newPhone(), "right1").mobile;
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_login);
        awaitToast("请输入密码");
        logIn(login, phone, "wrong1");
        awaitToast("密码错误");
        // A refused login stores no token and opens no screen.
        assertEquals("", GetUserInfo.getToken(login));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void showPasswordBoxShowsAndHidesThePassword() {
        Activity login = loginScreen();
        EditText psd = login.findViewById(R.id.et_psd);
        // The password starts masked, and each click on cb_psd_show toggles between masked and
        // plain.
        assertTrue(psd.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.cb_psd_show);
        assertFalse(psd.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.cb_psd_show);
        assertTrue(psd.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() {
        String phone = newPhone();
        server.newUser(phone, "old111");
        Activity login = loginScreen();
        click(login, R.id.tv_forget_psd);
        Activity forget = next(login, ForgetPsdActivity.class);
        type(forget, R.id.et_phone, phone);
        click(forget, R.id.tv_code);
        awaitToast("发送成功");
        assertFalse(forget.findViewById(R.id.tv_code).isEnabled());
        // fill types the code, the new password and its confirmation together.
        fill(forget, server.lastCode(phone), "new222");
        click(forget, R.id.tv_sure);
        awaitToast("更改密码成功");
        assertTrue(forget.isFinishing());
        // The login activity is still alive under the reset screen, so the same instance tries the
        // old password and then the new one.
        logIn(login, phone, "old111");
        awaitToast("密码错误");
        logIn(login, phone, "new222");
        awaitToast("登录成功");
        next(login, MainActivity.class);
    }

    @Test
    public void resetChecksFormAndRefusesWrongCode() {
        Activity forget = Robolectric.buildActivity(ForgetPsdActivity.class).setup().get();
        click(forget, R.id.tv_code);
        awaitToast("请输入手机号");
        // The same steps and order of checks as the register form, submitted with tv_sure on the
        // reset screen.
        String[][] steps = {{null, "请输入电话号"}, {"12345", "请输入验证码"}, {"1111", "请输入密码"}, {"new222", "请输入确认密码"},
                {"new223", "请输入正确电话号码"}, {newPhone(), "两次密码不一致"}};
        int[] fields = {0, R.id.et_phone, R.id.et_code, R.id.et_psd, R.id.et_psd_two, R.id.et_phone};
        for (int i = 0; i < steps.length; i++) {
            if (steps[i][0] != null) type(forget, fields[i], steps[i][0]);
            click(forget, R.id.tv_sure);
            awaitToast(steps[i][1]);
        }
        // After the loop the phone field holds a fresh number with no account, so asking for a
        // code is refused.
        click(forget, R.id.tv_code);
        awaitToast("该手机号未注册");
        StubServer.User u = signIn();
        type(forget, R.id.et_phone, u.mobile);
        click(forget, R.id.tv_code);
        awaitToast("发送成功");
        fill(forget, server.lastCode(u.mobile) + "0", "new222");
        click(forget, R.id.tv_sure);
        awaitToast("验证码错误");
        // signIn creates users with "123456", and the wrong code leaves that password unchanged.
        assertEquals("123456", u.password);
        assertFalse(forget.isFinishing());
    }

    @Test
    public void logOutAsksThenClearsTokenAndOpensLogin() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) find(main.findViewById(R.id.navigationBar), "我的").getParent()).performClick();
        // The settings row on the 我的 tab opens MyInfoActivity.
        click(main, R.id.rv_setting);
        Activity info = next(main, MyInfoActivity.class);
        click(info, R.id.tv_out_login);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗?", ((TextView) ask.findViewById(R.id.tip_tv)).getText().toString());
        // left_btn cancels: the dialog closes and the token stays.
        ask.findViewById(R.id.left_btn).performClick();
        assertFalse(ask.isShowing());
        assertFalse(GetUserInfo.getToken(info).isEmpty());
        click(info, R.id.tv_out_login);
        // right_btn confirms: the token is cleared, and both the info screen and main finish
        // before login opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        awaitToast("退出成功！");
        assertEquals("", GetUserInfo.getToken(info));
        assertTrue(info.isFinishing() && main.isFinishing());
        next(info, LoginActivity.class);
    }

    @Test
    public void unknownTokenReturnsToLogin() {
        signIn();
        // Replaces the stored token with one the server does not know, so main is answered with a
        // request to log in again.
        GetUserInfo.setTokens(RuntimeEnvironment.getApplication(), "tokens", "no-such-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitToast("请重新登录");
        idleUntil(main::isFinishing);
        next(main, LoginActivity.class);
    }

    private static String newPhone() {
        // "1375" plus a seven-digit zero-padded counter gives eleven digits. For example, the
        // first call gives "13750000001", which matches 1, then 3-9, then nine digits.
        return String.format("1375%07d", ++phones);
    }

    /** The launcher on a device where the first-run notice was agreed to. */
    private static Activity loginScreen() {
        // Storing "isFirst" as false before launch keeps the notice away, as on a device where it
        // was already accepted.
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "isFirst", false);
        return launch();
    }

    /** Starts the manifest's launcher activity, as the host does. */
    private static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Fails unless the manifest's launcher activity is LoginActivity, so the tests start where
        // a user would.
        assertEquals(LoginActivity.class.getName(), app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name);
        return Robolectric.buildActivity(LoginActivity.class, main).setup().get();
    }

    /** Starts the activity the given one started last, checking its class. */
    private static Activity next(Activity from, Class<? extends Activity> c) {
        Intent i = shadowOf(from).getNextStartedActivity();
        // i is null when the activity started nothing, and the test then fails on getComponent.
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static void logIn(Activity login, String phone, String password) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_psd, password);
        click(login, R.id.tv_login);
    }

    private static void fill(Activity a, String code, String password) {
        type(a, R.id.et_code, code);
        type(a, R.id.et_psd, password);
        type(a, R.id.et_psd_two, password);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static TextView find(View v, String text) {
        // Depth-first search that returns the first match in layout order; unlike HomeTest's find,
        // it also searches hidden views.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
