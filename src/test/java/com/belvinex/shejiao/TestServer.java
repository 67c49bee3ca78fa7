package com.belvinex.shejiao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.function.BooleanSupplier;

import server.ApiServer;
import server.MapServer;

/** Starts the API, IM and map server stand-ins once for the test JVM, makes users on it and lets tests wait for the app's async work. */
final class TestServer {
    static final String PWD = "Secret123";
    static ApiServer server;

    /** Starts them, unless app.api.base already names running ones (a second device of another host's servers). */
    static synchronized ApiServer start() {
        if (server == null && System.getProperty("app.api.base") == null) {
            server = ApiServer.start(0);
            System.setProperty("app.api.base", "http://127.0.0.1:" + server.port());
            System.setProperty("app.im.port", String.valueOf(server.startIm(0)));
            System.setProperty("app.amap.search.url", "http://127.0.0.1:" + MapServer.start(0).port());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (the app's requests answer on the main thread). */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A form POST to the API server stand-in, as another client of it would send; the parsed envelope. */
    static JsonObject post(String path, String form, String sid) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.api.base") + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (sid != null) {
                c.setRequestProperty("sessionid", sid);
            }
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers a new user with the password PWD on the server; not logged in on the app. */
    static UsersLoginModel newUser(String nickname) {
        String phone = "139" + (10000000 + new Random().nextInt(90000000));
        post("/send/sms/verify", "zone=86&phone=" + phone + "&type=0", null);
        String code = server.smsCode(phone, 0);
        JsonObject reg = post("/users/register", "zone=86&phone=" + phone + "&sms_code=" + code
                + "&nickname=" + nickname + "&sex=1&birthday=631152000000", null);
        UsersLoginModel model = new Gson().fromJson(reg.get("data"), UsersLoginModel.class);
        post("/users/modifypwd", "pwd=" + PWD, model.sessionId);
        return model;
    }

    /** A new user, logged in on the app as after a login. */
    static UsersLoginModel loggedInUser() {
        UsersLoginModel model = newUser("Tester");
        UserSessionManager.getInstance().saveLoginModel(model);
        return model;
    }

    /** The text of the last toast shown, or null. */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
