package c.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.vpn.databinding.MainFragmentBindingImpl;

import com.quang.vpn.R;

/**
 * Stand-in for the data binding utility: binds an inflated layout to its generated binding.
 */
public class d_2 {
    public static ViewDataBinding a(c_2 bindingComponent, View root, int layoutId) {
        if (layoutId == R.layout.fragment_main) {
            return new MainFragmentBindingImpl(bindingComponent, root);
        }
        return null;
    }
}
