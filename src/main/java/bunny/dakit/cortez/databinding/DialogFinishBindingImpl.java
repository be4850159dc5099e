/*
 * Concrete form of DialogFinishBinding so it can be constructed; every view lookup happens in the
 * inherited constructor.
 */
package bunny.dakit.cortez.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class DialogFinishBindingImpl extends DialogFinishBinding {

    public DialogFinishBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
