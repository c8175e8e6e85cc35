/*
 * Retrofit callback for the server list. A response replaces the activity's vpnList with the body
 * and installs a new ServerListAdapter over it, with the activity as its click listener. A failure
 * is only printed.
 */
package app.vpn.ui;

import app.vpn.list.ServerListAdapter;

import com.quang.vpn.model.Vpn;
import com.quang.vpn.view.MainActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerListCallback implements Callback<List<Vpn>> {
    public final MainActivity activity;

    public ServerListCallback(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<Vpn>> call, Response<List<Vpn>> response) {

        activity.vpnList  = response.body();
        activity.serverAdapter = new ServerListAdapter(activity.vpnList, activity);
        activity.serverRecyclerView.setAdapter(activity.serverAdapter);

    }

    @Override
    public void onFailure(Call<List<Vpn>> call, Throwable t) {
        t.printStackTrace();
    }
}
