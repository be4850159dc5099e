/*
 * Concrete form of HolderItemBinding so it can be constructed; every view lookup happens in the
 * inherited constructor.
 */
package bunny.dakit.cortez.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class HolderItemBindingImpl extends HolderItemBinding {

    public HolderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
