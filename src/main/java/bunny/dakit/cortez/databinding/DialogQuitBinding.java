/*
 * Finds the quit dialog's ad slot and three buttons by id once, at construction, for QuitActivity
 * to wire.
 */
package bunny.dakit.cortez.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;

import bunny.dakit.cortez.R;

/**
 * Binding of layout/dialog_quit: the views that the code uses.
 */
public abstract class DialogQuitBinding extends PlainBinding {
    /**
     * A plain View, so any view type may stand under this id.
     */
    public final View adContainer;
    public final Button quit;
    public final Button rate;
    public final Button share;

    protected DialogQuitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        adContainer = root.findViewById(R.id.adContainer);
        quit = root.findViewById(R.id.quit);
        rate = root.findViewById(R.id.rate);
        share = root.findViewById(R.id.share);
    }
}
