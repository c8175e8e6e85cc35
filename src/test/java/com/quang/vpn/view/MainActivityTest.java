/*
 * Robolectric tests that drive MainActivity through its real views against ApiServer, which each
 * test starts on a free loopback port. startServer points the vpn.api.url property at that server
 * and clears static state left by earlier tests. start() then builds the activity and waits until
 * three servers are listed. Replies and images arrive from other threads, so waitFor pumps the
 * main looper until a condition holds. runStartedService plays the VPN service the app asked for,
 * and broadcast feeds connectionState intents to the screen without a real tunnel.
 */
package com.quang.vpn.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.vpn.databinding.MainFragmentBinding;
import app.vpn.net.ApiClient;
import app.vpn.ui.ServerListCallback;

import com.quang.vpn.R;
import com.quang.vpn.model.Vpn;
import com.sun.net.httpserver.HttpServer;

import de.blinkt.openvpn.core.OpenVPNService;

import e.a.a.d.m;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import server.ApiServer;

/**
 * Drives the app as a user would, against the stand-in API server on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    HttpServer server;
    ActivityController<MainActivity> controller;
    MainActivity activity;
    MainFragmentBinding binding;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; the real port is read back for the URL, so
        // tests never clash on a fixed port.
        server = ApiServer.start(0);
        System.setProperty("vpn.api.url", "http://127.0.0.1:" + server.getAddress().getPort());
        // These statics survive from one test to the next in the same JVM. A null prepare result
        // makes VpnService.prepare report that no user consent is needed.
        ApiClient.retrofit = null;
        OpenVPNService.G = null;
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        binding = activity.fragment.binding;
        // The served data lists three servers; waiting for all of them keeps the row indexes 0 to
        // 2 used below valid.
        waitFor(() -> activity.vpnList.size() == 3);
    }

    static void waitFor(BooleanSupplier condition) {
        // The condition is checked before each pass, so a condition that is already true returns
        // at once. Otherwise each pass idles the main looper to run posted tasks and sleeps 10 ms
        // for background work, failing after 5 seconds.
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the VPN service the app started, as Android would; null when none was started. */
    Intent runStartedService() {
        // getNextStartedService removes the intent it returns, so a null result proves the app
        // started nothing since the last call.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (intent != null) {
            Robolectric.buildService(OpenVPNService.class, intent).create().startCommand(0, 1);
        }
        return intent;
    }

    void broadcast(String state, String byteIn, String byteOut) {
        // Assertions follow these calls directly, which relies on the receiver running inside
        // sendBroadcast; null speeds are sent as null extras.
        c.s.a.a.a(activity).sendBroadcast(new Intent("connectionState")
                .putExtra("state", state).putExtra("byteIn", byteIn).putExtra("byteOut", byteOut));
    }

    TextView row(int position, int id) {
        // position is a child index; it matches the list position because the list view holds one
        // child per server, in order.
        return (TextView) activity.serverRecyclerView.getChildAt(position).findViewById(id);
    }

    int icon() {
        return shadowOf(binding.connectButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsDefaultServerAdsAndListedServersWithFlags() {
        start();
        assertEquals("Random", binding.locationText.getText().toString());
        assertEquals("Not connected", binding.stateText.getText().toString());
        // spreadView.k and the first ripple being visible show that the ripple started; the banner
        // has a request and the interstitial is loaded before any connect.
        assertTrue(binding.spreadView.k);
        assertEquals(View.VISIBLE, binding.spreadView.o.get(0).getVisibility());
        assertNotNull(binding.adView.request);
        assertTrue(activity.fragment.interstitialAd.a_4.e.loaded);
        assertEquals(3, activity.serverRecyclerView.getChildCount());
        assertEquals("Germany", row(1, R.id.countryTv).getText().toString());
        // Flags load on a background thread, so each row is waited for separately.
        for (int n = 0; n < 3; n++) {
            ImageView flag = activity.serverRecyclerView.getChildAt(n).findViewById(R.id.iconImg);
            waitFor(() -> flag.getDrawable() != null);
        }
    }

    @Test
    public void creatingTheScreenStartsTheLogWriterOnTheCacheDirectory() {
        start();
        waitFor(() -> new File(activity.getCacheDir(), "logcache.txt").exists());
    }

    @Test
    public void connectPicksTheFirstServerAndStartsItsInlineConfigThenDisconnects() {
        start();
        // With no server picked, connect takes the first listed server, Japan, and stores its slug
        // in the VPNPreference preferences.
        binding.connectButton.performClick();
        assertEquals("Japan", binding.locationText.getText().toString());
        assertEquals("Connecting", binding.stateText.getText().toString());
        assertEquals(View.VISIBLE, binding.connectingIcon.getVisibility());
        assertEquals("japan-tokyo", activity.getSharedPreferences("VPNPreference", Context.MODE_PRIVATE)
                .getString("server_ovpn_slug", null));
        // Japan's list entry carries its config inline, so the service starts at once with no
        // fetch; running the service moves the state to Connected.
        assertTrue(runStartedService().getStringExtra("config").contains("remote 127.0.0.1 1194"));
        assertEquals("Connected", binding.stateText.getText().toString());
        assertEquals(R.drawable.icon_vpn_connected, icon());

        // A second click while connected disconnects and resets the icon, the connected flag and
        // m.i.
        binding.connectButton.performClick();
        assertEquals("Not connected", binding.stateText.getText().toString());
        assertEquals(R.drawable.icon_vpn_unconnected, icon());
        assertFalse(activity.fragment.connected);
        assertNull(m.i);
    }

    @Test
    public void pickingAServerShowsItAndFetchesItsConfigBySlug() {
        start();
        binding.locationLayout.performClick();
        assertEquals(View.VISIBLE, activity.serverRecyclerView.getVisibility());
        // Choosing row 1 hides the list. Germany's config must be fetched by slug, so the
        // connection and the service start come only after waitFor.
        activity.serverRecyclerView.getChildAt(1).performClick();
        assertEquals(View.GONE, activity.serverRecyclerView.getVisibility());
        assertEquals("Germany", binding.locationText.getText().toString());
        waitFor(() -> binding.flagImage.getDrawable() != null);
        waitFor(() -> activity.fragment.connected);
        assertTrue(runStartedService().getStringExtra("config").contains("remote 127.0.0.1 1195"));
    }

    @Test
    public void consentRefusedToastsAndConsentGrantedStartsTheTunnel() {
        start();
        // A non-null prepare result makes the app ask for consent through an activity started for
        // a result; receiveResult routes the answer back through MainActivity to the fragment.
        ShadowVpnService.setPrepareResult(new Intent("consent"));
        binding.connectButton.performClick();
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(consent, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.permit_vpn), ShadowToast.getTextOfLatestToast());
        assertNull(runStartedService());

        // Consent is asked for again on the next click, and RESULT_OK lets the tunnel start.
        binding.connectButton.performClick();
        consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
        assertNotNull(runStartedService());
        assertEquals("Connected", binding.stateText.getText().toString());
    }

    @Test
    public void noInternetToastsAndStartsNothing() {
        start();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // With no active network, the click stops at a toast before any service starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        binding.connectButton.performClick();
        assertEquals(activity.getString(R.string.check_connection), ShadowToast.getTextOfLatestToast());
        assertNull(runStartedService());
    }

    @Test
    public void rejectedConfigAndFailedFetchesShowCanNotConnectAndKeepTheList() {
        start();
        // A config with no remote line is rejected at once, and no service is started.
        activity.fragment.onVpnSelected(new Vpn("", "Nowhere", "nowhere", "client\ndev tun\n"));
        assertEquals("Can not connect", binding.stateText.getText().toString());
        assertNull(runStartedService());

        // An empty config forces a fetch by slug, which fails for nowhere; the failure arrives
        // asynchronously and also hides the connecting icon.
        activity.fragment.onVpnSelected(new Vpn("", "Nowhere", "nowhere", ""));
        waitFor(() -> "Can not connect".equals(binding.stateText.getText().toString()));
        assertEquals(View.INVISIBLE, binding.connectingIcon.getVisibility());

        // With the server stopped, the list request fails. The wrapper sets failed only after
        // ServerListCallback has run, so the checks below see its effect: vpnList and the three
        // rows stay as they were.
        server.stop(0);
        List<Vpn> listed = activity.vpnList;
        AtomicBoolean failed = new AtomicBoolean();
        ServerListCallback callback = new ServerListCallback(activity);
        d.d.b.b.a.k().getVpnList().enqueue(new Callback<List<Vpn>>() {
            @Override
            public void onResponse(Call<List<Vpn>> call, Response<List<Vpn>> response) {
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<List<Vpn>> call, Throwable t) {
                callback.onFailure(call, t);
                failed.set(true);
            }
        });
        waitFor(failed::get);
        assertEquals(listed, activity.vpnList);
        assertEquals(3, activity.serverRecyclerView.getChildCount());

        // Picking the third server while the server is down also ends in Can not connect.
        activity.onItemClick(2);
        waitFor(() -> "Can not connect".equals(binding.stateText.getText().toString()));
    }

    @Test
    public void stateBroadcastsDriveTheScreenAndConnectedShowsTheInterstitial() {
        start();
        // CONNECTED shows the speeds and shows the interstitial once. loaded is true again
        // afterwards, so closing the ad leads to a fresh load.
        broadcast("CONNECTED", "1 kB/s", "2 kB/s");
        assertEquals("Connected", binding.stateText.getText().toString());
        assertEquals("1 kB/s", binding.downSpeedText.getText().toString());
        assertEquals("2 kB/s", binding.upSpeedText.getText().toString());
        assertEquals(View.INVISIBLE, binding.connectingIcon.getVisibility());
        assertEquals(R.drawable.icon_vpn_connected, icon());
        assertEquals(1, activity.fragment.interstitialAd.shown);
        assertTrue(activity.fragment.interstitialAd.a_4.e.loaded);

        // Null speeds while reconnecting display as 0 b/s.
        broadcast("RECONNECTING", null, null);
        assertEquals("Connecting", binding.stateText.getText().toString());
        assertEquals("0 b/s", binding.downSpeedText.getText().toString());
        assertEquals(View.VISIBLE, binding.connectingIcon.getVisibility());

        broadcast("NONETWORK", null, null);
        assertEquals("Internet is not available", binding.stateText.getText().toString());

        broadcast("DISCONNECTED", null, null);
        assertEquals("Not connected", binding.stateText.getText().toString());
        assertEquals(R.drawable.icon_vpn_unconnected, icon());
        // DISCONNECTED leaves OpenVPNService.G empty, not null as startServer set it.
        assertEquals("", OpenVPNService.G);
    }

    @Test
    public void pauseStopsStateUpdatesAndResumeRestartsThemWithTheSavedServer() {
        start();
        controller.pause();
        // While the activity is paused, broadcasts no longer change the state text.
        broadcast("CONNECTED", null, null);
        assertEquals("Not connected", binding.stateText.getText().toString());

        // A server saved while paused is read back on resume, and broadcasts take effect again.
        activity.fragment.prefs.editor.putString("server_country", "Germany").commit();
        controller.resume();
        assertEquals("Germany", binding.locationText.getText().toString());
        broadcast("CONNECTED", null, null);
        assertEquals("Connected", binding.stateText.getText().toString());
    }

    @Test
    public void giftShowsALoadedRewardedAdElseToasts() {
        start();
        View gift = activity.findViewById(R.id.gift);
        // The first click uses the rewarded ad without a toast and leaves it unloaded, so the
        // second click toasts empty_gift.
        gift.performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.rewardedAd.a.loaded);
        gift.performClick();
        assertEquals(activity.getString(R.string.empty_gift), ShadowToast.getTextOfLatestToast());
    }
}
