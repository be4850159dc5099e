/*
 * Holds the main screen's song list and ad slot, found once by id when constructed; a layout
 * without one of these ids leaves that field null.
 */
package bunny.dakit.cortez.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import bunny.dakit.cortez.R;

/**
 * Binding of layout/activity_main: the views that the code uses.
 */
public abstract class ActivityMainBinding extends PlainBinding {
    public final RecyclerView recyclerView;
    /**
     * Typed as FrameLayout, so the view with this id must be one.
     */
    public final FrameLayout adContainer;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recyclerView);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
