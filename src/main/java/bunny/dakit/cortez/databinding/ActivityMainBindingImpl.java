/*
 * Concrete form of ActivityMainBinding so it can be constructed; every view lookup happens in the
 * inherited constructor.
 */
package bunny.dakit.cortez.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
