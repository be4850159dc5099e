/*
 * Finds one list row's number, title, best score and star views by id, once, in the constructor. A
 * missing id leaves its field null, and a view of the wrong type throws ClassCastException on
 * assignment.
 */
package bunny.dakit.cortez.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bunny.dakit.cortez.R;

/**
 * Binding of layout/holder_item: the views that the code uses.
 */
public abstract class HolderItemBinding extends PlainBinding {
    public final TextView numberText;
    public final TextView titleText;
    public final TextView bestScoreText;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;

    protected HolderItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        numberText = root.findViewById(R.id.numberText);
        titleText = root.findViewById(R.id.titleText);
        bestScoreText = root.findViewById(R.id.bestScoreText);
        star1 = root.findViewById(R.id.star1);
        star2 = root.findViewById(R.id.star2);
        star3 = root.findViewById(R.id.star3);
    }
}
