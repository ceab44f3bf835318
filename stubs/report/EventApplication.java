// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.Event.Application: the execution and attributes of an event.
package report;

/**
 * Accepts a null execution, which the Crashlytics builder rejects by throwing.
 */
public final class EventApplication extends AppData {
    public final ExecutionData execution;
    public final ItemList attributes;
    public final ItemList extraAttributes;
    public final Boolean stateFlag;
    public final Integer uiOrientation;

    public EventApplication(ExecutionData execution, ItemList attributes, ItemList extraAttributes, Boolean stateFlag, Integer uiOrientation) {
        this.execution = execution;
        this.attributes = attributes;
        this.extraAttributes = extraAttributes;
        this.stateFlag = stateFlag;
        this.uiOrientation = uiOrientation;
    }
}
