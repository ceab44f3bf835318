// Stand-in for Google UMP's consent-form action handler: runs a named action from the form.
package consent;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface ActionHandler {
    Executor getExecutor();

    boolean handleAction(String action, JSONObject args);
}
