// Stand-in for the AgentWeb library (3.x API), written from the app's calls.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
