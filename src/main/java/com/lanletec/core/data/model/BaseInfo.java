/*
 * Holds app-wide configuration strings as one process-wide instance: a base URL, package, game and
 * database names, advertising unit identifiers and a user id. Callers must call initialize2 once
 * before any getInstance2 call. The fields are final, so the values set at that point never change
 * afterwards. A second initialize2 call, or a getInstance2 call before initialization, throws
 * AssertionError.
 */
package com.lanletec.core.data.model;

public class BaseInfo {
    // Maintain an instance variable for Singleton access
    private static volatile BaseInfo sSoleInstance;

    private final String baseUrl;
    private final String packageName;
    private final String gameName;
    private final String databaseName;
    private final String admobBannerHome;
    private final String admobBannerPaint;
    private final String admobInterstitial;
    private final String admobRewarded;
    private final String admobRewardedTimer;
    private final String admobAppOpen;
    private final String userId;


    /**
     * Use `getInstance2()` method to get single instance of this class
     */
    public BaseInfo(String baseUrl, String packageName, String gameName, String databaseName, String admobBannerHome, String admobBannerPaint, String admobInterstitial, String admobRewarded, String admobRewardedTimer, String admobAppOpen, String userId) {
        // Direct construction is refused once an instance has been stored; the constructor itself
        // never stores into sSoleInstance, only initialize2 does.
        if (sSoleInstance != null) { // break singleton rule here
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
        this.baseUrl = baseUrl;
        this.packageName = packageName;
        this.gameName = gameName;
        this.databaseName = databaseName;
        this.admobBannerHome = admobBannerHome;
        this.admobBannerPaint = admobBannerPaint;
        this.admobInterstitial = admobInterstitial;
        this.admobRewarded = admobRewarded;
        this.admobRewardedTimer = admobRewardedTimer;
        this.admobAppOpen = admobAppOpen;
        this.userId = userId;
    }



    // Public method to initialize the BaseInfo object.
    public static void initialize2(String baseUrl, String packageName, String gameName, String databaseName, String admobBannerHome, String admobBannerPaint, String admobInterstitial, String admobRewarded, String admobRewardedTimer, String admobAppOpen, String userId) {
        // Unlocked fast-path check: a repeat call after initialization fails here instead of
        // silently keeping the old values.
        if (sSoleInstance != null)
            throw new AssertionError("You already initialized me");

        synchronized (BaseInfo.class) {
            // Rechecked inside the lock because two threads can both pass the unlocked check; the
            // later one finds the instance already set and returns without replacing it or
            // throwing.
            if (sSoleInstance == null)
                sSoleInstance = new BaseInfo(
                        baseUrl,
                        packageName,
                        gameName,
                        databaseName,
                        admobBannerHome,
                        admobBannerPaint,
                        admobInterstitial,
                        admobRewarded,
                        admobRewardedTimer,
                        admobAppOpen,
                        userId
                );
        }
    }

    // Public method to get the BaseInfo object.
    public static BaseInfo getInstance2() {
        // Guards against reading configuration before startup has supplied it; the error is thrown
        // on every call until initialize2 has run.
        if (sSoleInstance == null)
            throw new AssertionError("You have to call initialize() first");
        return sSoleInstance;
    }

    public final String getAdmobBannerHome() {
        return admobBannerHome;
    }

    public final String getAdmobBannerPaint() {
        return admobBannerPaint;
    }

    public final String getAdmobInterstitial() {
        return admobInterstitial;
    }

    public final String getAdmobRewarded() {
        return admobRewarded;
    }

    public final String getAdmobRewardedTimer() {
        return admobRewardedTimer;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final String getDatabaseName() {
        return databaseName;
    }

    public final String getGameName() {
        return gameName;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getUserId() {
        return userId;
    }

    @Override
    public final String toString() {
        // Prints only the advertising unit identifiers, leaving out the URL, the names and the
        // user id.
        StringBuilder sb = new StringBuilder();
        sb.append("BaseInfo{");
        sb.append("admobBannerHome='").append(admobBannerHome).append('\'');
        sb.append(", admobBannerPaint='").append(admobBannerPaint).append('\'');
        sb.append(", admobInterstitial='").append(admobInterstitial).append('\'');
        sb.append(", admobRewarded='").append(admobRewarded).append('\'');
        sb.append(", admobRewardedTimer='").append(admobRewardedTimer).append('\'');
        sb.append(", admobAppOpen='").append(admobAppOpen).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
