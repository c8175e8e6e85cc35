/*
 * Abstract binding that exposes the main screen's views as final fields, each filled once by its
 * constructor: the ad banner, connect button, spinning icon, flag, location row, ripple view and
 * three text views. MainFragment reads these fields to update the screen.
 */
package app.vpn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.quang.vpn.view.RotateImageView;
import com.skyfishjy.library.RippleBackground;

public abstract class MainFragmentBinding extends ViewDataBinding {
    public final AdView adView;
    public final ImageView connectButton;
    public final RotateImageView connectingIcon;
    public final ImageView flagImage;
    public final LinearLayout locationLayout;
    public final RippleBackground spreadView;
    public final TextView downSpeedText;
    public final TextView locationText;
    public final TextView stateText;
    public final TextView upSpeedText;

    /**
     * Each tv-prefixed parameter lands in a Text field: tvDownSpeed becomes downSpeedText,
     * tvLocation becomes locationText, tvState becomes stateText and tvUpSpeed becomes
     * upSpeedText. The base class receives the binding component, the root and the local field
     * count.
     */
    public MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adView, ImageView connectButton, RotateImageView connectingIcon
        , ImageView flagImage, LinearLayout locationLayout, RelativeLayout rlConnect
        , RippleBackground spreadView, TextView tvDownSpeed, TextView tvLocation, TextView tvState
        , TextView tvUpSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.connectButton = connectButton;
        this.connectingIcon = connectingIcon;
        this.flagImage = flagImage;
        this.locationLayout = locationLayout;
        this.spreadView = spreadView;
        this.downSpeedText = tvDownSpeed;
        this.locationText = tvLocation;
        this.stateText = tvState;
        this.upSpeedText = tvUpSpeed;
    }
}
