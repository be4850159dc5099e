/*
 * Finds the consent dialog's accept and decline buttons by id once, at construction; both must be
 * Buttons, and a missing id leaves its field null.
 */
package bunny.dakit.cortez.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;

import bunny.dakit.cortez.R;

/**
 * Binding of layout/dialog_consent: the views that the code uses.
 */
public abstract class DialogConsentBinding extends PlainBinding {
    public final Button acceptButton;
    public final Button declineButton;

    protected DialogConsentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        acceptButton = root.findViewById(R.id.acceptButton);
        declineButton = root.findViewById(R.id.declineButton);
    }
}
