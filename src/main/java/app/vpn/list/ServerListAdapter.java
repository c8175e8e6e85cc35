/*
 * RecyclerView adapter that shows each Vpn in the given list as a row with its country name and
 * flag, and reports row taps by position. onCreateViewHolder inflates server_list_view into a
 * ViewHolder and onBindViewHolder fills it. Each row's ServerClickListener forwards the bound
 * position to the context, which doubles as the ItemClickListener.
 */
package app.vpn.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vpn.callback.ItemClickListener;

import com.quang.vpn.R;
import com.quang.vpn.model.Vpn;

import d.c.a.h_2;
import d.c.a.i_2;

import java.util.List;

public class ServerListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Vpn> vpns;
    public ItemClickListener itemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView icon;
        public TextView countryText;
        public ViewHolder(View view){
            super(view);
            layout = view.findViewById(R.id.serverItemLayout);
            icon = view.findViewById(R.id.iconImg);
            countryText = view.findViewById(R.id.countryTv);
        }
    }
    public ServerListAdapter(List<Vpn> vpns, Context context){
        this.vpns = vpns;
        this.context = context;
        // The context must implement ItemClickListener, or this cast throws ClassCastException.
        this.itemClickListener = (ItemClickListener) context;
    }



    @Override
    public int getItemCount() {
        return vpns.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        final ViewHolder holder = (ViewHolder) h;
        holder.countryText.setText(vpns.get(position).getCountry());
        i_2 requestManager = d.c.a.b_2.d(context);
        // The flag string comes from the same list item as the country text, so the icon and the
        // name always describe one server.
        String flag = vpns.get(position).getFlag();
        new h_2(requestManager.b, requestManager, Drawable.class, requestManager.c_4)
                .A(flag)
                .z(holder.icon);
        // A new listener is set on each bind, so a recycled row reports the position it was last
        // bound to; a row bound at position 3 reports 3.
        holder.layout.setOnClickListener(new ServerClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.server_list_view, viewGroup, false);
        return new ViewHolder(v);
    }
}
