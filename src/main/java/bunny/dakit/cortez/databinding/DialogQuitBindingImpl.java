/*
 * Concrete form of DialogQuitBinding so it can be constructed; every view lookup happens in the
 * inherited constructor.
 */
package bunny.dakit.cortez.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class DialogQuitBindingImpl extends DialogQuitBinding {

    public DialogQuitBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
