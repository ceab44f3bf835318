// Stand-in for Google UMP's second handler of form actions.
package handlers;

import consent.ActionHandler;

public interface SecondaryActionHandler extends ActionHandler {
}
