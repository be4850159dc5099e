/*
 * Gathers the end-of-round dialog's texts, star images, buttons and ad slot by id, once, in the
 * constructor. Code that fills the dialog on each show then reads these fields instead of
 * searching the view tree again.
 */
package bunny.dakit.cortez.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import bunny.dakit.cortez.R;

/**
 * Binding of layout/dialog_finish: the views that the code uses.
 */
public abstract class DialogFinishBinding extends PlainBinding {
    public final TextView titleText;
    public final TextView scoreText;
    public final TextView bestScoreText;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final Button playButton;
    public final Button closeButton;
    public final Button shareButton;
    public final FrameLayout adContainer;

    /**
     * A missing id leaves its field null; a view of another type than the field's throws
     * ClassCastException on assignment.
     */
    protected DialogFinishBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.titleText);
        scoreText = root.findViewById(R.id.scoreText);
        bestScoreText = root.findViewById(R.id.bestScoreText);
        star1 = root.findViewById(R.id.star1);
        star2 = root.findViewById(R.id.star2);
        star3 = root.findViewById(R.id.star3);
        playButton = root.findViewById(R.id.playButton);
        closeButton = root.findViewById(R.id.closeButton);
        shareButton = root.findViewById(R.id.shareButton);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
