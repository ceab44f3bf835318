// Stand-in for the Mobile Ads SDK's remote init callback: hands the finished setup back to the settings manager.
package v4;

public final class h2_2 {
    public final i2_2 manager;

    public h2_2(i2_2 manager) {
        this.manager = manager;
    }
}
