package app.vpn.ui;

import app.vpn.list.ServerListAdapter;

import com.quang.vpn.model.Vpn;
import com.quang.vpn.view.MainActivity;

import i.a0;

import java.util.List;

public class ServerListCallback implements i.f_2<List<Vpn>> {
    public final MainActivity activity;

    public ServerListCallback(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(i.d_2<List<Vpn>> call, a0<List<Vpn>> response) {

        // Each success builds a new adapter over the returned list and swaps it into the
        // activity's RecyclerView.
        activity.vpnList  = response.b;
        activity.serverAdapter = new ServerListAdapter(activity.vpnList, activity);
        activity.serverRecyclerView.setAdapter(activity.serverAdapter);

    }

    /**
     * Failures are only printed and leave the current list in place.
     */
    @Override
    public void b(i.d_2<List<Vpn>> call, Throwable t) {
        t.printStackTrace();
    }
}
