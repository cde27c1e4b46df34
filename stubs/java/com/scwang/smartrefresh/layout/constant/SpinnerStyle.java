// Stand-in for the SmartRefreshLayout library (1.1.x API), written from the app's calls.
package com.scwang.smartrefresh.layout.constant;

/** How a header moves while pulled: with the content, scaled, or fixed behind it. */
public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
