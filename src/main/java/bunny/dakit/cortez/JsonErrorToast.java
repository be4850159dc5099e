/*
 * Runnable that FetchUpdateTask posts to the UI thread when parsing fails; it shows a long toast
 * with the exception message, using the application context reached through the task's activity.
 */
package bunny.dakit.cortez;

import android.widget.Toast;

import org.json.JSONException;

class JsonErrorToast implements Runnable {

    final BaseAdActivity.FetchUpdateTask task;
    final JSONException e;

    JsonErrorToast(BaseAdActivity.FetchUpdateTask task, JSONException e) {
        this.task = task;
        this.e = e;
    }

    @Override
    public void run() {
        Toast.makeText(task.activity.getApplicationContext(),
                "Json parsing error: " + e.getMessage(),
                Toast.LENGTH_LONG)
                .show();
    }
}
