package com.example.dsjjapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.blankj.utilcode.util.Utils;
import com.example.dsjjapp.net.RetrofitUtil;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.SpUtils;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/** Base of the app's tests: the stub server on a free port (the setting points the app at it) and waiting helpers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = AppTest.HostGeocoder.class)
public abstract class AppTest {
    private static int phones;
    protected static StubServer server;

    static {
        // Retrofit hands replies to the main thread only on Android's VM, which the host is.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void startServer() {
        // utilcode keeps the first test's application and its activity list: give it this test's.
        Utils.init(RuntimeEnvironment.getApplication());
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("dsjj.base_url", "http://127.0.0.1:" + server.port() + "/");
        }
    }

    /** Requests still on their way end in the test that sent them, so no reply lands in the next one. */
    @After
    public void settleRequests() throws ReflectiveOperationException {
        Field client = RetrofitUtil.class.getDeclaredField("client");
        client.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
        idleUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** A new user of the stub server, signed in on this device as the login screen does it, past the first-run notice. */
    public static StubServer.User signIn() {
        StubServer.User u = server.newUser(String.format("139%08d", ++phones), "123456");
        synchronized (server) {
            server.tokens.put("token" + u.mobile, u);
        }
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.putBoolean(app, "isFirst", false);
        GetUserInfo.setTokens(app, "tokens", "token" + u.mobile);
        return u;
    }

    /** The host's part: the permissions granted, and the device's position with its city. */
    public static void locateIn(String city) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setLocality(city);
        HostGeocoder.addresses = Collections.singletonList(address);
    }

    /** The device's geocoder answers with the address the host set. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            return addresses;
        }
    }

    /** Runs the main looper until the condition holds (replies from the server arrive through it). */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the latest toast; utilcode's ToastUtils shows it in a custom view. */
    public static String lastToast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        List<String> texts = texts(t.getView());
        return texts.isEmpty() ? null : texts.get(0);
    }

    /** Waits until the latest toast shows the given text. */
    public static void awaitToast(String text) {
        idleUntil(() -> text.equals(lastToast()));
    }

    /** Every shown text under a view, in layout order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
