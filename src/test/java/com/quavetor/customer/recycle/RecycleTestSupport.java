/*
 * Helpers that drive the recycle screens under Robolectric: they host fragments, log a user in,
 * follow the screen the app starts next, force a layout, and find or click rows by the text they
 * show. Every helper that changes the UI idles the main looper afterwards, so posted work has run
 * before the test checks anything. Login writes the token into SPUtils. `call` later reads that
 * same token, so `login` must run first. `value` and `call` talk to the backend's server over
 * OkHttp and parse its JSON with the backend's Gson.
 */
package com.quavetor.customer.recycle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.common.BaseApplication;
import com.quavetor.purchase.util.SPUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the trade-in and self-check tests share. */
final class RecycleTestSupport {

    private RecycleTestSupport() {}

    /** Hosts a screen fragment (a tab of the app's main screen) in a plain activity. */
    public static class Host extends AppCompatActivity {
    }

    /**
     * Builds the host, then adds the fragment with `commitNow` so it is attached synchronously.
     * The idle then runs anything the fragment posted while it started.
     */
    static Host host(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Logs the phone's user in, as the login screen leaves it: a token the backend knows. */
    static void login(Backend backend, String phone) {
        // Both keys go into the app's shared preferences, where the screens look for a logged-in
        // user. The token comes from the backend, so the backend will accept it later.
        SPUtils.INSTANCE.put(BaseApplication.context, "token", backend.issueToken(phone));
        SPUtils.INSTANCE.put(BaseApplication.context, "phone", phone);
    }

    /** The screen the app started next (once the backend has answered, where it waits for it), created and shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> screen) {
        // A one-slot array lets the lambda keep the intent it polled. `getNextStartedActivity`
        // consumes each intent, so the value it returns has to be kept the first time it is
        // non-null.
        Intent[] started = new Intent[1];
        TestSupport.waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Compares class names, so a different screen fails here rather than at a cast.
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, started[0]).setup().visible().get();
        layout(activity);
        return activity;
    }

    /** Measures and lays the screen out, so that list rows exist. */
    static void layout(Activity activity) {
        // Idles before measuring so pending view changes are applied. Idles again after layout so
        // work posted during layout, such as RecyclerView binding rows, has run.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // A fixed 1080 × 1920 window is used because a RecyclerView creates child rows only for
        // the space it has been given.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the row of the list that shows the text. */
    static void clickRow(Activity activity, RecyclerView list, String text) {
        // Lays out again first, because rows bound since the last layout do not yet exist as
        // children.
        layout(activity);
        // Only rows currently attached as children are searched, so a row scrolled off the
        // 1920-pixel window is reported as missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Depth-first search for any TextView whose text contains `text` as a substring. Visibility is
     * not checked, so hidden text also counts.
     */
    static boolean shows(View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits until the screen shows the text. */
    static void waitForText(Activity activity, String text) {
        TestSupport.waitUntil(() -> {
            // Each poll lays the screen out again, so text that arrives with backend data gets
            // views before it is searched.
            layout(activity);
            return shows(activity.getWindow().getDecorView(), text);
        });
    }

    /** The web view the screen put under the view. */
    static WebView webView(View parent) {
        // Takes the first child of `parent`. A cast exception follows if that child is not a
        // WebView.
        return (WebView) ((ViewGroup) parent).getChildAt(0);
    }

    /**
     * The trade-in web page's part: asks the stand-in to value the model with the chosen answers
     * (one per question) and gives back the valued phone, as the page hands it to the app.
     */
    static String value(Backend backend, int modelId, String answers) throws IOException {
        // The answers go into the query as given, for example "1,1,0,0,0", which is one value per
        // question.
        String url = backend.getServer().url("/client.recycle_index/evaluate.html?modelId=" + modelId + "&answers=" + answers).toString();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            Map<?, ?> answer = backend.getGson().fromJson(response.body().string(), Map.class);
            // Only the `data` member is kept and turned back into a JSON string, which is the form
            // the page hands to the app.
            return backend.getGson().toJson(answer.get("data"));
        }
    }

    /**
     * Calls the stand-in as the app does (form fields as name, value pairs, with the user's
     * token) for what a test finds already done: the data of the answer.
     */
    static Map<?, ?> call(Backend backend, String path, String... fields) throws IOException {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        // Fields alternate name and value, so an odd number of them throws on the last name.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // The token header is read from the preferences `login` wrote. An empty string is sent
        // when nobody is logged in.
        Request request = new Request.Builder().url(backend.getServer().url("/" + path))
                .header("token", (String) SPUtils.INSTANCE.get(BaseApplication.context, "token", ""))
                .post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            Map<?, ?> answer = backend.getGson().fromJson(response.body().string(), Map.class);
            // The whole answer is the failure message, so a refused call shows the backend's
            // reason.
            assertEquals(answer.toString(), "success", answer.get("status"));
            return (Map<?, ?>) answer.get("data");
        }
    }

    /**
     * The page URL without a query, which the app is handed and later reports back when the page
     * finishes loading.
     */
    static String evaluateUrl(Backend backend) {
        return backend.getServer().url("/client.recycle_index/evaluate.html").toString();
    }
}
