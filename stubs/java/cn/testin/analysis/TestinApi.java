// Stand-in for the Testin A/B testing SDK (cn.testin.analysis), written from the app's calls: every flag keeps its default.
package cn.testin.analysis;

public final class TestinApi {
    private TestinApi() {
    }

    public static boolean getBooleanFlag(String name, boolean defaultValue) {
        return defaultValue;
    }
}
