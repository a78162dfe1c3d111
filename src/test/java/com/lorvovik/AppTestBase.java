/*
 * Base for the Robolectric tests. Before each test it copies the stub data into a temporary
 * directory, starts the local backend on a free port and puts its address in the lorvovik.api.url
 * property; after the test it stops the backend and resets Glide. The static helpers drive screens
 * synchronously: click and drawer run the main looper after acting, and waitUntil polls it while
 * replies arrive from OkHttp's thread. next and opened consume the intent a screen started, so
 * each following activity must be taken through them.
 */
package com.lorvovik;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import backend.Backend;
import okhttp3.OkHttpClient;

/** Starts the backend replacement on a free port, points the app at it, and drives screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Backend backend;

    @Before
    public void startBackend() throws IOException {
        Path data = Files.createTempDirectory("backend");
        // Files.walk lists each directory before its contents, so directories exist before files
        // are copied into them; the stub tree itself is never written to.
        try (Stream<Path> files = Files.walk(Paths.get("stubs/backend/data"))) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(Paths.get("stubs/backend/data").relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(to);
                else Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        backend = new Backend(data);
        // Port 0 lets the backend pick a free port, and the returned port forms the base URL; the
        // trailing slash lets relative paths follow it.
        System.setProperty("lorvovik.api.url", "http://127.0.0.1:" + backend.start(0) + "/");
        // Picasso's provider is set up by hand under the authority built from the package name.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.lorvovik.com.squareup.picasso");
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Glide.tearDown drops Glide's shared instance so the next test starts with a fresh one.
        Glide.tearDown();
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies come from OkHttp's thread). */
    protected static void waitUntil(BooleanSupplier condition) {
        // Ten-second deadline; the condition is checked after each looper run, so posted replies
        // count, with a 20 ms sleep between tries.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep is rethrown unchecked, ending the test.
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until the screen has started the given one, and starts it as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // peek leaves the intent in place; if another screen was started first, the head never
        // matches and the wait times out.
        waitUntil(() -> {
            Intent started = shadowOf(from).peekNextStartedActivity();
            return started != null && started.getComponent() != null
                    && type.getName().equals(started.getComponent().getClassName());
        });
        // getNextStartedActivity removes the intent, then the activity is built from it and taken
        // through setup.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The class of the screen that this one started last, once it has started one. */
    protected static String opened(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Unlike next, only the class name is returned and nothing is built.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        // A missing id fails here with a clear assertion rather than a NullPointerException.
        assertNotNull(view);
        view.performClick();
        idle();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Row i of a list once it holds n rows, laid out. */
    protected static View row(View list, int n, int i) {
        RecyclerView rv = (RecyclerView) list;
        // Waits for exactly n rows, then lays the list out at 1000 by 2000 so a view holder exists
        // for row i.
        waitUntil(() -> rv.getAdapter().getItemCount() == n);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    protected static View row(Activity screen, int list, int n, int i) {
        return row(screen.findViewById(list), n, i);
    }

    /** Opens the drawer and taps one of its items. */
    protected static MainActivity drawer(MainActivity home, int item) {
        home.drawerLayout.openDrawer(GravityCompat.START);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle();
        return home;
    }

    /** Waits until no request is under way, then runs what its reply posted. */
    protected static void settle() {
        OkHttpClient http = (OkHttpClient) RetrofitClient.getClient().callFactory();
        // Passes at once if no call has been enqueued yet, so callers use it after the tap that
        // sends the request.
        waitUntil(() -> http.dispatcher().runningCallsCount() + http.dispatcher().queuedCallsCount() == 0);
        // Replies were posted to the main looper; this runs them.
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** From the program's start: Welcome, Login with a stored user, then Home. */
    protected MainActivity login(String mobile, String password) {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        click(welcome, R.id.btnWelcomeLogin);
        LoginActivity login = next(welcome, LoginActivity.class);
        type(login, R.id.etLoginMobile, mobile);
        type(login, R.id.etLoginPassword, password);
        click(login, R.id.btnLoginLogin);
        return next(login, MainActivity.class);
    }
}
