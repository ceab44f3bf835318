// Stand-in for Google UMP: the second handler of form actions.
package handlers;

import consent.ActionHandler;

public interface SecondaryActionHandler extends ActionHandler {
}
