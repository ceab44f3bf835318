/*
 * Value record for one session, made of its id, the first session's id, its index,
 * eventTimestampUs and a data collection status, plus an installation id set after construction.
 * Equality, hashing and the text form all cover the same six fields.
 */
package session;

import checks.Checks;

public final class SessionInfo {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final DataCollectionStatus dataCollectionStatus;
    /**
     * This is the only mutable field, and it still takes part in equals and hashCode, so changing
     * it changes both.
     */
    public String firebaseInstallationId;

    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus) {
        // The two ids are passed to Checks.checkNotNull before any field is assigned.
        Checks.checkNotNull("sessionId", sessionId);
        Checks.checkNotNull("firstSessionId", firstSessionId);
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionInfo)) {
            return false;
        } else {
            SessionInfo that = (SessionInfo)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Checks.areEqual(this.sessionId, that.sessionId)) {
                return false;
            } else if (!Checks.areEqual(this.firstSessionId, that.firstSessionId)) {
                return false;
            } else if (this.sessionIndex != that.sessionIndex) {
                return false;
            } else if (this.eventTimestampUs != that.eventTimestampUs) {
                return false;
            } else if (!Checks.areEqual(this.dataCollectionStatus, that.dataCollectionStatus)) {
                return false;
            } else {
                return Checks.areEqual(this.firebaseInstallationId, that.firebaseInstallationId);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.sessionId.hashCode();
        // Each field is folded in with the usual multiplier 31, in the same order equals compares
        // them.
        hash = (hash * 31 + this.firstSessionId.hashCode()) * 31 + this.sessionIndex;
        long timestamp = this.eventTimestampUs;
        // The long is folded to an int by XOR of its high and low 32 bits, as Long.hashCode does.
        int result = (hash * 31 + (int)(timestamp ^ timestamp >>> 32)) * 31 + this.dataCollectionStatus.hashCode();
        return result * 31 + this.firebaseInstallationId.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionInfo(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", eventTimestampUs=" + this.eventTimestampUs + ", dataCollectionStatus=" + this.dataCollectionStatus + ", firebaseInstallationId=" + this.firebaseInstallationId + ')';
    }
}
