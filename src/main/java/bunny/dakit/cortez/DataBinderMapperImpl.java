/*
 * Maps layout resource ids to their generated binding classes for the data binding library.
 * getDataBinder first turns a layout id into a local index from 1 to 6 through layoutIds. It then
 * checks that the root view carries the exact "layout/<name>_0" tag for that layout before
 * building the binding. getLayoutId goes the other way, from a tag to a layout id, through
 * LayoutTagMap. Unknown layouts give null or 0, and collectDependencies adds the base adapters
 * mapper to the result.
 */
package bunny.dakit.cortez;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import bunny.dakit.cortez.databinding.ActivityGameBindingImpl;
import bunny.dakit.cortez.databinding.ActivityMainBindingImpl;
import bunny.dakit.cortez.databinding.DialogConsentBindingImpl;
import bunny.dakit.cortez.databinding.DialogFinishBindingImpl;
import bunny.dakit.cortez.databinding.DialogQuitBindingImpl;
import bunny.dakit.cortez.databinding.HolderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a local index from 1 to 6. SparseIntArray.get returns 0 for ids
     * not in the table, so 0 means this mapper does not know the layout.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.activity_game, 1);
        layoutIds.put(R.layout.activity_main, 2);
        layoutIds.put(R.layout.dialog_consent, 3);
        layoutIds.put(R.layout.dialog_finish, 4);
        layoutIds.put(R.layout.dialog_quit, 5);
        layoutIds.put(R.layout.holder_item, 6);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.dialog_quit gives 5 and reaches case 5. An id not listed above gives 0
        // and falls through to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root view without a tag cannot be matched against the expected tag string, so this
            // throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Only the exact tag string for this layout is accepted. A view whose layout
                    // id is known but whose tag differs throws, and the message includes the tag
                    // received.
                    if ("layout/activity_game_0".equals(tag)) {
                        return new ActivityGameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/dialog_consent_0".equals(tag)) {
                        return new DialogConsentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_consent is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/dialog_finish_0".equals(tag)) {
                        return new DialogFinishBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_finish is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/dialog_quit_0".equals(tag)) {
                        return new DialogQuitBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_quit is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/holder_item_0".equals(tag)) {
                        return new HolderItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from layoutIds. Null means this mapper has no binding
        // for the id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty views array gives null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        // For a known layout the first view must carry a tag, or this throws. No binding is built
        // from a view array, so every path that does not throw returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both map to 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        // Unboxing a missed lookup directly would throw a NullPointerException, so the null check
        // turns a miss into 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Kept in a nested class so Java initializes the map only when getLayoutId first reads it.
     */
    private static class LayoutTagMap {

        /**
         * Inverse of layoutIds, keyed by the same tag strings that getDataBinder checks. Both
         * tables must list the same six layouts and tags, or lookups in the two directions
         * disagree.
         */
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(6);

        static {
            tagToLayoutId.put("layout/activity_game_0", R.layout.activity_game);
            tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
            tagToLayoutId.put("layout/dialog_consent_0", R.layout.dialog_consent);
            tagToLayoutId.put("layout/dialog_finish_0", R.layout.dialog_finish);
            tagToLayoutId.put("layout/dialog_quit_0", R.layout.dialog_quit);
            tagToLayoutId.put("layout/holder_item_0", R.layout.holder_item);
        }
    }
}
