/*
 * Drives the main VPN screen: it shows the saved or chosen server, starts and stops the tunnel,
 * and mirrors connection state broadcasts on the views. A connect tap goes through startVpn, which
 * checks the network and VPN consent before calling startVpnService. That method saves the server
 * to preferences, then either uses the stored config directly or fetches one by slug. The
 * connected flag is shared state, written by start, stop, failure and onVpnStateChanged.
 * onCreateView must run first, since the other methods use binding, prefs and interstitialAd.
 */
package app.vpn.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.vpn.NetworkHelper;
import app.vpn.VpnPreferences;
import app.vpn.callback.VpnSelectListener;
import app.vpn.databinding.MainFragmentBinding;

import com.quang.vpn.R;
import com.quang.vpn.model.Vpn;
import com.quang.vpn.view.MainActivity;
import com.skyfishjy.library.RippleBackground;

import d.d.b.a.a.e_2;
import d.d.b.a.a.k;
import d.d.b.a.e.a.no2;
import d.d.b.a.e.a.tm2;

import de.blinkt.openvpn.core.OpenVPNService;

import e.a.a.d.h_2;
import e.a.a.d.m;
import e.a.a.d.s;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainFragment extends Fragment implements VpnSelectListener {
    public MainFragmentBinding binding;
    public VpnPreferences prefs;
    public m vpnStatus = new m();
    public OpenVPNService vpnService = new OpenVPNService();
    public NetworkHelper networkHelper;
    public Vpn selectedVpn;
    public k interstitialAd;
    /**
     * True from a start that got past the profile call until stopVpn, a failed start or a
     * DISCONNECTED state. ConnectClickListener, startVpn and onVpnSelected read it to choose
     * between stopping and starting.
     */
    public boolean connected = false;

    /**
     * After VPN consent, RESULT_OK continues to startVpnService without repeating the network
     * check; any other result only toasts permit_vpn.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            startVpnService();
        } else {
            Toast.makeText(l(), getString(R.string.permit_vpn), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (MainFragmentBinding) c.l.d_2.a(null,
                inflater.inflate(R.layout.fragment_main, container, false), R.layout.fragment_main);
        View root = binding.c;

        prefs = new VpnPreferences(l());
        selectedVpn = prefs.loadVpn(l());
        networkHelper = new NetworkHelper();

        // Start the ripple animation if it is not running yet
        RippleBackground spreadView = binding.spreadView;
        if (!spreadView.k) {
            for (RippleBackground.a rippleView : spreadView.o) {
                rippleView.setVisibility(View.VISIBLE);
            }
            spreadView.l.start();
            spreadView.k = true;
        }

        binding.adView.a(new e_2(new e_2.a()));

        interstitialAd = new k(l());
        interstitialAd.c("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.a(new e_2(new e_2.a()));
        interstitialAd.b(new AdEventListener(this));

        return root;
    }

    /**
     * Removal mirrors K. Every record filed under this receiver is dropped from map b and gets d
     * set to true. Then, for each action of each record, this receiver's entries are removed from
     * map c. All of this runs under the lock on map b.
     */
    @Override
    public void J() {
        // Unregister the status receiver from the local broadcast manager
        c.s.a.a broadcastManager = c.s.a.a.a(g());
        BroadcastReceiver receiver = statusReceiver;
        synchronized (broadcastManager.b) {
            ArrayList<c.s.a.a.c_2> records = broadcastManager.b.remove(receiver);
            if (records != null) {
                // Lists are walked from the end, so removing index n does not shift entries still
                // to be visited.
                for (int i = records.size() - 1; i >= 0; i--) {
                    c.s.a.a.c_2 record = records.get(i);
                    record.d = true;
                    for (int j = 0; j < record.a.countActions(); j++) {
                        String action = record.a.getAction(j);
                        ArrayList<c.s.a.a.c_2> actionRecords = broadcastManager.c.get(action);
                        if (actionRecords != null) {
                            for (int n = actionRecords.size() - 1; n >= 0; n--) {
                                c.s.a.a.c_2 actionRecord = actionRecords.get(n);
                                if (actionRecord.b == receiver) {
                                    actionRecord.d = true;
                                    actionRecords.remove(n);
                                }
                            }
                            // An action with no receivers left is dropped from map c rather than
                            // kept as an empty list.
                            if (actionRecords.size() <= 0) {
                                broadcastManager.c.remove(action);
                            }
                        }
                    }
                }
            }
        }
        C = true;
    }

    /**
     * Each call files one new record, so calls must alternate with J; two K calls in a row would
     * leave two records for the one receiver. The filter holds the single action connectionState,
     * so the record is filed under that key in map c and under the receiver in map b.
     */
    @Override
    public void K() {
        // Register the status receiver for connection state broadcasts
        c.s.a.a broadcastManager = c.s.a.a.a(g());
        BroadcastReceiver receiver = statusReceiver;
        IntentFilter filter = new IntentFilter("connectionState");
        synchronized (broadcastManager.b) {
            c.s.a.a.c_2 record = new c.s.a.a.c_2(filter, receiver);
            ArrayList<c.s.a.a.c_2> records = broadcastManager.b.get(receiver);
            if (records == null) {
                records = new ArrayList<>(1);
                broadcastManager.b.put(receiver, records);
            }
            records.add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<c.s.a.a.c_2> actionRecords = broadcastManager.c.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList<>(1);
                    broadcastManager.c.put(action, actionRecords);
                }
                actionRecords.add(record);
            }
        }
        // Reloads the saved server so the shown flag and country match preferences, including a
        // server that startVpnService has just saved.
        selectedVpn = prefs.loadVpn(l());
        showServer(selectedVpn.getFlag(), selectedVpn.getCountry());
        C = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.connectButton.setOnClickListener(new ConnectClickListener(this));
        // OpenVPNService.G is passed in so the view reflects the last known state. Null returns at
        // once, and the empty string set on DISCONNECTED matches no case.
        onVpnStateChanged(OpenVPNService.G);

        File path = g().getCacheDir();
        // Start the log writer thread and hand it the cache directory; a recreated view quits the
        // previous one first.
        if (s.i != null) s.i.quit();
        (s.i = new HandlerThread("LogFileWriter", 1)).start();
        Message message = (s.q = new h_2(s.i.getLooper())).obtainMessage(102, path);
        s.q.sendMessage(message);
        binding.locationLayout.setOnClickListener(new MenuClickListener(this));
    }

    /**
     * While connected, this acts as a stop, so callers need not check the flag. Otherwise it
     * checks the network first, then VPN consent, and only then calls startVpnService.
     */
    public final void startVpn() {
        if (!connected) {
            // Check that Internet is available
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) l().getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network; either case toasts
            // check_connection and leaves the view unchanged.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                Toast.makeText(l(), getString(R.string.check_connection), Toast.LENGTH_SHORT).show();
                return;
            }

            // prepare returns null when consent is already granted, so the start proceeds at once.
            // Otherwise the consent intent goes to the host with request code 1, and
            // onActivityResult continues from there.
            Intent intent = VpnService.prepare(l());
            if (intent != null) {
                c.o.a.i_2 host = this.s_2;
                if (host == null) {
                    throw new IllegalStateException("Fragment " + this + " not attached to Activity");
                }
                host.n(this, intent, 1, null);
            } else {
                // Shown first, so that a failed start can replace the text.
                updateStatusView("connecting");
                startVpnService();
            }
        } else {
            stopVpn();
        }
    }

    public final void startVpnService() {
        MainActivity activity = (MainActivity) g();
        // Fallback for a selection with no slug, as after a first run: the first entry of the
        // activity's vpnList is taken and shown. With an empty list, the empty selection is kept.
        if (selectedVpn.getSlug().isEmpty() && !activity.vpnList.isEmpty()) {
            selectedVpn = activity.vpnList.get(0);
            showServer(selectedVpn.getFlag(), selectedVpn.getCountry());
        }
        prefs.editor.putString("server_flag", selectedVpn.getFlag());
        prefs.editor.putString("server_config", selectedVpn.getConfig());
        prefs.editor.putString("server_country", selectedVpn.getCountry());
        prefs.editor.putString("server_ovpn_slug", selectedVpn.getSlug());
        // commit writes synchronously before the start, so the server is saved even if the start
        // below fails, and the next loadVpn returns it.
        prefs.editor.commit();
        // Manual profile
        if (!selectedVpn.getConfig().isEmpty()) {
            // A non-empty saved config is used directly, which skips the fetch by slug.
            try {
                d.d.b.b.a.x(l(), selectedVpn.getConfig(), selectedVpn.getCountry(), selectedVpn.getUsername(), selectedVpn.getPassword());
                binding.stateText.setText(R.string.connecting);
                connected = true;
            } catch (Exception e) {
                e.printStackTrace();
                // updateStatusView sets not_connected for connect, so can_not_connect is written
                // after it to stay visible.
                updateStatusView("connect");
                binding.stateText.setText(R.string.can_not_connect);
                connected = false;
            }
        } else {
            // VPN profile
            d.d.b.b.a.k().getVpn(selectedVpn.getSlug()).enqueue(new Callback<Vpn>() {
                @Override
                public void onResponse(Call<Vpn> call, Response<Vpn> response) {
                    // An exception here, such as from an error answer with no body, shows
                    // can_not_connect and clears connected.
                    try {
                        Vpn server = response.body();
                        // The fetched config is used only for this start and is not saved. Prefs
                        // therefore keep an empty config, and each later start fetches by slug
                        // again.
                        d.d.b.b.a.x(l(), server.getConfig(), server.getCountry(), server.getUsername(), server.getPassword());
                        binding.stateText.setText(R.string.connecting);
                        connected = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        updateStatusView("connect");
                        binding.stateText.setText(R.string.can_not_connect);
                        connected = false;
                    }
                }

                @Override
                public void onFailure(Call<Vpn> call, Throwable t) {
                    t.printStackTrace();
                    updateStatusView("connect");
                    binding.stateText.setText(R.string.can_not_connect);
                    connected = false;
                }
            });
        }
    }

    /**
     * Registered in K for connectionState broadcasts. The state and the speeds sit in separate try
     * blocks, so an exception while handling the state still lets the speed texts update.
     */
    public BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String state = intent.getStringExtra("state");
                onVpnStateChanged(state);

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                String downSpeed = intent.getStringExtra("byteIn");
                String upSpeed = intent.getStringExtra("byteOut");
                // A broadcast without byteIn or byteOut shows 0 b/s instead of leaving the text
                // empty.
                if (downSpeed == null) downSpeed = "0 b/s";
                if (upSpeed == null) upSpeed = "0 b/s";
                binding.downSpeedText.setText(downSpeed);
                binding.upSpeedText.setText(upSpeed);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public void onVpnStateChanged(String state) {
        // Strings other than the four cases, such as the empty one, leave the views and connected
        // as they are.
        if (state == null) {
            return;
        }
        switch (state) {
            case "CONNECTED":
                connected = true;

                updateStatusView("connected");
                binding.stateText.setText(R.string.connected);
                // interstitialAd.e() is called only when the check below returns true; a null
                // adService or a logged RemoteException keeps adLoaded false.
                boolean adLoaded = false;
                no2 adManager = interstitialAd.a_4;
                try {
                    tm2 adService = adManager.e;
                    if (adService != null) {
                        adLoaded = adService.i0();
                    }
                } catch (RemoteException e) {
                    d.d.b.a.a.w.a.p2("#007 Could not call remote method.", e);
                }
                if (adLoaded) {
                    interstitialAd.e();
                }
                break;
            case "DISCONNECTED":
                updateStatusView("connect");
                connected = false;
                // With G cleared, a recreated view that passes G to this method hits no case and
                // keeps the layout's default state.
                OpenVPNService.G = "";
                binding.stateText.setText(R.string.not_connected);
                break;
            // connected is left unchanged, so a tap while reconnecting still stops the tunnel.
            case "RECONNECTING":
                updateStatusView("connecting");
                binding.stateText.setText(R.string.connecting);
                break;
            case "NONETWORK":
                binding.stateText.setText(R.string.internet_not_avaiable);
                break;
        }
    }

    /**
     * Sets the button image, state text and spinner for one of three named states; any other
     * string starts the spinner without touching the text or the button. Callers that need a
     * different text must set it after this call, since connect and connected overwrite stateText.
     */
    public void updateStatusView(String status){
        switch (status){
            case "connect":
                binding.connectButton.setImageResource(R.drawable.icon_vpn_unconnected);
                binding.stateText.setText(R.string.not_connected);
                binding.connectingIcon.setVisibility(View.INVISIBLE);
                if (binding.connectingIcon.rotateAnimator != null) {
                    binding.connectingIcon.rotateAnimator.cancel();
                }
                break;
            case "connecting":
                binding.stateText.setText(R.string.connecting);
                binding.connectingIcon.setVisibility(View.VISIBLE);
                binding.connectingIcon.startRotate();
                binding.connectButton.setImageResource(R.drawable.icon_vpn_unconnected);
                break;
            case "connected":
                binding.stateText.setText(R.string.connected);
                binding.connectingIcon.setVisibility(View.INVISIBLE);
                ValueAnimator animator = binding.connectingIcon.rotateAnimator;
                if (animator != null && animator.isStarted()) {
                    animator.cancel();
                }
                binding.connectButton.setImageResource(R.drawable.icon_vpn_connected);
                break;
            default:
                binding.connectingIcon.setVisibility(View.VISIBLE);
                binding.connectingIcon.startRotate();
                break;
        }
    }

    /**
     * Both calls must succeed before the view resets. If either throws, the exception is printed
     * and connected stays true, so the button keeps offering stop.
     */
    public void stopVpn() {
        try {
            m.j.T2();
            m.i.destroy();
            updateStatusView("connect");
            connected = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The new server is shown at once but saved only when startVpnService runs. If stopVpn throws,
     * connected stays true, and startVpn then calls stopVpn again instead of starting.
     */
    @Override
    public void onVpnSelected(Vpn vpn) {
        selectedVpn = vpn;
        showServer(vpn.getFlag(), vpn.getCountry());

        if (connected) {
            stopVpn();
        }
        startVpn();
    }

    /**
     * Feeds the flag string and flagImage into a new h_2 request built from the request manager,
     * and sets locationText to country. It is called after loading, after the fallback and after a
     * selection, so the row tracks selectedVpn.
     */
    public void showServer(String flag, String country) {
        d.c.a.i_2 requestManager = d.c.a.b_2.d(l());
        new d.c.a.h_2(requestManager.b, requestManager, Drawable.class, requestManager.c_4)
            .A(flag)
            .z(binding.flagImage);
        binding.locationText.setText(country);
    }
}
