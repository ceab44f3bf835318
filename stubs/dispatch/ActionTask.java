// Stand-in for the Google UMP consent form's action runnable: offers a form message to each handler in turn.
package dispatch;

import consent.ActionHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionTask implements Runnable {
    public final String action;
    public final String args;
    public final ActionHandler[] handlers;

    public ActionTask(String action, String args, ActionHandler[] handlers, int kind) {
        this.action = action;
        this.args = args;
        this.handlers = handlers;
    }

    /** The first handler that takes the action ends the search. */
    @Override
    public void run() {
        JSONObject json;
        try {
            json = new JSONObject(args == null ? "{}" : args);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        for (ActionHandler handler : handlers) {
            if (handler != null && handler.handleAction(action, json)) {
                return;
            }
        }
    }
}
