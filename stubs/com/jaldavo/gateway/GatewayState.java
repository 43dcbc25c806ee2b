// Stands in for the app's backend gateway (a server we don't have) for tests and the start command: in-memory state seeded from gateway-seed.json.
package com.jaldavo.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The gateway's in-memory state. Drivers, tasks and home data are kept as the seed's JSON objects
 * so that later handlers can read or change any field without a new class. All methods are
 * synchronized; the server calls them from several threads.
 */
public class GatewayState {

    static final String SEED_RESOURCE = "com/jaldavo/gateway/gateway-seed.json";
    static final String SEED_FILE = "stubs/com/jaldavo/gateway/gateway-seed.json";

    private final SecureRandom random = new SecureRandom();

    // Seed data.
    private final JsonObject latestVersion;
    private final Map<String, JsonObject> driversByPhone = new LinkedHashMap<>();
    private final Map<String, JsonObject> images = new LinkedHashMap<>();
    private final JsonArray banners;
    private final JsonArray notices;
    private final List<String> mainIconCodes = new ArrayList<>();
    private final JsonArray icons;
    private final JsonArray tasks;
    private final JsonArray messages;

    private final JsonObject seed;

    // Runtime data.
    private final Map<String, String> phoneByToken = new HashMap<>();
    private final Map<String, String> smsCodeByPhone = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    GatewayState(JsonObject seed) {
        this.seed = seed;
        latestVersion = objectOrEmpty(seed, "latestVersion");
        for (JsonElement e : arrayOrEmpty(seed, "drivers")) {
            JsonObject driver = e.getAsJsonObject();
            driversByPhone.put(str(driver, "phone"), driver);
        }
        for (Map.Entry<String, JsonElement> e : objectOrEmpty(seed, "images").entrySet()) {
            images.put(e.getKey(), e.getValue().getAsJsonObject());
        }
        banners = arrayOrEmpty(seed, "banners");
        notices = arrayOrEmpty(seed, "notices");
        for (JsonElement e : arrayOrEmpty(seed, "mainIconCodes")) {
            mainIconCodes.add(e.getAsString());
        }
        icons = arrayOrEmpty(seed, "icons");
        tasks = arrayOrEmpty(seed, "tasks");
        messages = arrayOrEmpty(seed, "messages");
    }

    /** Reads the seed from the class path, or else from stubs/... under the working directory. */
    static GatewayState loadSeed() {
        try (InputStream in = GatewayState.class.getClassLoader().getResourceAsStream(SEED_RESOURCE)) {
            if (in != null) {
                return new GatewayState(parse(new InputStreamReader(in, StandardCharsets.UTF_8)));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed resource " + SEED_RESOURCE, e);
        }
        Path file = Paths.get(SEED_FILE);
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new GatewayState(parse(reader));
        } catch (IOException e) {
            throw new IllegalStateException("gateway seed not found on the class path (" + SEED_RESOURCE
                    + ") nor at " + file.toAbsolutePath(), e);
        }
    }

    private static JsonObject parse(Reader reader) {
        return new JsonParser().parse(reader).getAsJsonObject();
    }

    // ---- drivers and sessions ----

    synchronized JsonObject driver(String phone) {
        return phone == null ? null : driversByPhone.get(phone);
    }

    /** The registered face photo (base64), or null when the driver has none. */
    synchronized String facePhoto(JsonObject driver) {
        String face = str(driver, "facePhoto");
        return face == null || face.isEmpty() || "null".equals(face) ? null : face;
    }

    /** Issues a new 6-digit SMS code for the phone, replacing any earlier one. */
    /**
     * The seed's array under this key (an empty one is added when the seed has none). Handlers of
     * other areas keep their data there and change it while holding this state's lock.
     */
    synchronized JsonArray list(String key) {
        if (!seed.has(key) || !seed.get(key).isJsonArray()) {
            seed.add(key, new JsonArray());
        }
        return seed.getAsJsonArray(key);
    }

    synchronized void setFacePhoto(JsonObject driver, String photo) {
        driver.addProperty("facePhoto", photo);
    }

    synchronized String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodeByPhone.put(phone, code);
        return code;
    }

    synchronized String smsCode(String phone) {
        return smsCodeByPhone.get(phone);
    }

    /** Checks the code and, when it matches, uses it up. */
    synchronized boolean consumeSmsCode(String phone, String code) {
        String expected = smsCodeByPhone.get(phone);
        if (expected == null || !expected.equals(code)) {
            return false;
        }
        smsCodeByPhone.remove(phone);
        return true;
    }

    synchronized String newToken(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        phoneByToken.put(token, phone);
        return token;
    }

    /** The phone of the driver holding the token, or null for a missing or unknown token. */
    synchronized String phoneOfToken(String token) {
        return token == null ? null : phoneByToken.get(token);
    }

    synchronized void removeToken(String token) {
        phoneByToken.remove(token);
    }

    // ---- home data (copies, so callers may change what they answer) ----

    synchronized JsonObject latestVersion() {
        return latestVersion.deepCopy();
    }

    synchronized JsonObject image(String name) {
        return images.get(name);
    }

    /**
     * Keeps an uploaded picture as "<prefix>-<SHA-256 of its bytes>.jpg" and answers that name: a
     * name never stands for two pictures, also across restarts (image caches outlive them).
     */
    synchronized String addUpload(String prefix, byte[] bytes) {
        String name;
        try {
            name = prefix + "-" + String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(bytes))) + ".jpg";
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        uploads.put(name, bytes);
        return name;
    }

    synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    synchronized JsonArray banners() {
        return banners.deepCopy();
    }

    synchronized JsonArray notices() {
        return notices.deepCopy();
    }

    synchronized List<String> mainIconCodes() {
        return new ArrayList<>(mainIconCodes);
    }

    synchronized JsonArray icons() {
        return icons.deepCopy();
    }

    /** Tasks where the phone is the driver (driverTel) or the second driver (driverTel2). */
    synchronized JsonArray tasksOf(String phone) {
        JsonArray result = new JsonArray();
        for (JsonElement e : tasks) {
            JsonObject task = e.getAsJsonObject();
            if (phone.equals(str(task, "driverTel")) || phone.equals(str(task, "driverTel2"))) {
                result.add(task.deepCopy());
            }
        }
        return result;
    }

    /** Copies of the messages sent to the driver with this id. */
    synchronized JsonArray messagesOf(String driverId) {
        JsonArray result = new JsonArray();
        for (JsonElement e : messages) {
            JsonObject message = e.getAsJsonObject();
            if (driverId != null && driverId.equals(str(message, "driverId"))) {
                result.add(message.deepCopy());
            }
        }
        return result;
    }

    // ---- small JSON helpers ----

    /** A field as a string; null when missing or JSON null. Numbers and booleans are converted. */
    static String str(JsonObject obj, String key) {
        if (obj == null) {
            return null;
        }
        JsonElement e = obj.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject objectOrEmpty(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray arrayOrEmpty(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
