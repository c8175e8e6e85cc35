/*
 * Hosts MainFragment without a fragment manager: it gives the fragment a c.o.a.i_2 wrapping this
 * activity, builds the fragment's view into the container, and forwards resume, pause and activity
 * results to it. onCreate also starts the server-list request with a ServerListCallback holding
 * this activity. openServerList shows serverRecyclerView, and onItemClick hides it again and
 * passes the chosen Vpn to the fragment.
 */
package com.quang.vpn.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.vpn.callback.ItemClickListener;
import app.vpn.list.ServerListAdapter;
import app.vpn.ui.MainFragment;
import app.vpn.ui.RewardAdClickListener;
import app.vpn.ui.ServerListCallback;

import com.quang.vpn.R;
import com.quang.vpn.model.Vpn;

import d.d.b.a.a.e_2;
import d.d.b.a.e.a.xh;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: hosts MainFragment, the server list and the gift button.
 */
public class MainActivity extends Activity implements ItemClickListener {
    public MainFragment fragment = new MainFragment();
    public List<Vpn> vpnList = new ArrayList<>();
    public ServerListAdapter serverAdapter;
    public RecyclerView serverRecyclerView;
    public xh rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        serverRecyclerView = findViewById(R.id.serverList);

        // The host is assigned before onCreateView so that calls made while the fragment builds
        // its view find this activity.
        fragment.s_2 = new c.o.a.i_2(this);
        ViewGroup container = findViewById(R.id.container);
        View view = fragment.onCreateView(getLayoutInflater(), container, savedInstanceState);
        container.addView(view);
        fragment.onViewCreated(view, savedInstanceState);

        // The list arrives asynchronously; until ServerListCallback handles the reply, vpnList is
        // empty and onItemClick has nothing to index.
        d.d.b.b.a.k().getVpnList().enqueue(new ServerListCallback(this));

        rewardedAd = new xh(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        rewardedAd.b(new e_2(new e_2.a()));
        findViewById(R.id.gift).setOnClickListener(new RewardAdClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // K runs after super.onResume and J runs before super.onPause, so the fragment is active
        // only while the activity is resumed.
        fragment.K();
    }

    @Override
    protected void onPause() {
        fragment.J();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    public void openServerList() {
        serverRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(int position) {
        serverRecyclerView.setVisibility(View.GONE);
        // position indexes vpnList directly, so the rows must follow vpnList's order; a position
        // past its end throws IndexOutOfBoundsException.
        fragment.onVpnSelected(vpnList.get(position));
    }
}
