package bunny.dakit.cortez;

import android.widget.Toast;

/**
 * Tells that no JSON came from the server; built off the UI thread and run on it.
 */
class NoJsonToast implements Runnable {

    final BaseAdActivity.FetchUpdateTask task;

    NoJsonToast(BaseAdActivity.FetchUpdateTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Toast.makeText(task.activity.getApplicationContext(),
                "Couldn't get json from server.",
                Toast.LENGTH_LONG)
                .show();
    }
}
