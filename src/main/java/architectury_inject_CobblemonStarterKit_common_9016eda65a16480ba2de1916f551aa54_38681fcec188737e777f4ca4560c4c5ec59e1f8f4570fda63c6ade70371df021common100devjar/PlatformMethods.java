/*
 * Reports the loader this build runs on: getCurrentTarget always returns the fixed string
 * "neoforge".
 */
package architectury_inject_CobblemonStarterKit_common_9016eda65a16480ba2de1916f551aa54_38681fcec188737e777f4ca4560c4c5ec59e1f8f4570fda63c6ade70371df021common100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
