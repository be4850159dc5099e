/*
 * Runs at the end of the rewarded-ad path: it starts the game intent held by the
 * ConfirmStartListener, then reloads ads through super.run.
 */
package bunny.dakit.cortez;

class ShowAdThenStartAction extends BaseAdActivity.LoadAdsRunnable {

    final ConfirmStartListener listener;

    ShowAdThenStartAction(ConfirmStartListener listener) {
        listener.adapter.mainInit.runnable.activity.super();
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.adapter.mainInit.runnable.activity.startActivity(listener.intent);
        super.run();
    }
}
