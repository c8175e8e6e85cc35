/*
 * A location row tap calls openServerList on fragment.g() cast to MainActivity; any other type
 * makes the cast throw.
 */
package app.vpn.ui;

import android.view.View;

import com.quang.vpn.view.MainActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    @Override
    public final void onClick(View view) {
        ((MainActivity) fragment.g()).openServerList();
    }

    public MenuClickListener(MainFragment fragment){
        this.fragment = fragment;
    }
}
