/*
 * Looks up the game screen's views once, in the constructor, and keeps them in final fields for
 * the activity to use. Nothing is bound by expression; PlainBinding supplies the empty binding
 * behaviour.
 */
package bunny.dakit.cortez.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import bunny.dakit.cortez.R;
import bunny.dakit.cortez.support.TileView;

/**
 * Binding of layout/activity_game: the views that the code uses.
 */
public abstract class ActivityGameBinding extends PlainBinding {
    public final TileView tileView;
    public final TextView titleText;
    public final TextView bestScoreText;
    public final TextView scoreText;
    public final ProgressBar progressBar;
    public final View resultLayout;
    public final TextView resultText;
    public final View bottomPanel;
    public final Button retryButton;
    public final View startOverlay;
    public final View hiddenView;

    /**
     * Each lookup searches the tree under root. An id absent from the layout leaves its field
     * null, and a view of another type throws ClassCastException on assignment here. Views added
     * to the tree later are never picked up.
     */
    protected ActivityGameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tileView = root.findViewById(R.id.tileView);
        titleText = root.findViewById(R.id.titleText);
        bestScoreText = root.findViewById(R.id.bestScoreText);
        scoreText = root.findViewById(R.id.scoreText);
        progressBar = root.findViewById(R.id.progressBar);
        resultLayout = root.findViewById(R.id.resultLayout);
        resultText = root.findViewById(R.id.resultText);
        bottomPanel = root.findViewById(R.id.bottomPanel);
        retryButton = root.findViewById(R.id.retryButton);
        startOverlay = root.findViewById(R.id.startOverlay);
        hiddenView = root.findViewById(R.id.hiddenView);
    }
}
