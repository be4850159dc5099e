/*
 * Dismisses the dialog held by a ScorePlayClickListener; it is posted with a delay so the tile
 * view restart runs first.
 */
package bunny.dakit.cortez;

class DismissDialogRunnable implements Runnable {

    final ScorePlayClickListener listener;

    DismissDialogRunnable(ScorePlayClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.dialog.dismiss();
    }
}
