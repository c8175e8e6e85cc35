/*
 * Receives the adapter position of a tapped server row.
 */
package app.vpn.callback;

public interface ItemClickListener {
    void onItemClick(int position);
}
