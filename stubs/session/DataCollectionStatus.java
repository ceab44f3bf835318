// Stand-in for Firebase Sessions' DataCollectionStatus: only its type is named, by SessionInfo.
package session;

public final class DataCollectionStatus {
}
