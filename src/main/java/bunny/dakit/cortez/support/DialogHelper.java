/*
 * Wraps a themed Dialog whose content is a layout inflated through data binding, with no parent.
 * The holder set through setHolder fills the binding's views every time show runs, just before the
 * dialog appears. It also hears of cancellation through an inner listener. A holder must be set
 * before show or any cancel, since both call it without a null check.
 */
package bunny.dakit.cortez.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

/**
 * A dialog whose content is a layout inflated through data binding; its holder fills it in on show.
 */
public class DialogHelper<B extends ViewDataBinding> {

    private final Dialog dialog;
    private final B binding;
    private DialogBuilder<B> holder;

    private DialogHelper(Activity activity, int theme, int layout) {
        dialog = new Dialog(activity, theme);
        // Inflated with no parent, the root is not attached here; setContentView below installs
        // it.
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layout, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setOnCancelListener(new CancelListener());
    }

    public static <B extends ViewDataBinding> DialogHelper<B> create(Activity activity, int theme, int layout) {
        return new DialogHelper<B>(activity, theme, layout);
    }

    public static <B extends ViewDataBinding> DialogHelper<B> createWithBinder(Activity activity, int theme, int layout,
                                                                            boolean cancelable, DialogBuilder<B> builder) {
        DialogHelper<B> helper = create(activity, theme, layout);
        // When false, back and touches outside do not cancel, so the holder's onCancel is not
        // called.
        helper.dialog.setCancelable(cancelable);
        helper.setHolder(builder);
        return helper;
    }

    public void setHolder(DialogBuilder<B> holder) {
        this.holder = holder;
    }

    /**
     * Rebinding on each show lets one helper be shown repeatedly with fresh values.
     */
    public void show() {
        holder.onBind(dialog, binding);
        dialog.show();
    }

    /**
     * Fills in the dialog's views each time it shows, and hears of its cancelling.
     */
    public abstract static class DialogBuilder<B> {

        public abstract void onBind(DialogInterface dialog, B binding);

        public void onCancel(DialogInterface dialog) {
        }
    }

    private final class CancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            holder.onCancel(dialog);
        }
    }
}
