/*
 * Click handler for one server row: it passes the position captured at bind time to the adapter's
 * itemClickListener, which is the adapter's context.
 */
package app.vpn.list;

import android.view.View;

public final class ServerClickListener implements View.OnClickListener {
    public final ServerListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        adapter.itemClickListener.onItemClick(position);
    }

    public ServerClickListener(ServerListAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
}
