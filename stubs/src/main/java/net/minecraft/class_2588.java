// Stand-in for Minecraft's TranslatableText: the key's text in en_us.json.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class class_2588 implements class_2561 {
    private final String key;

    public class_2588(String key) {
        this.key = key;
    }

    public String method_11022() {
        return key;
    }

    @Override
    public String getString() {
        String[] parts = key.split("\\.");
        // Reads only the en_us.json named by the key's second part, on each call, not Minecraft's
        // loaded language.
        try (InputStream in = class_2588.class.getResourceAsStream("/assets/" + (parts.length > 1 ? parts[1] : "minecraft") + "/lang/en_us.json")) {
            if (in == null) return key;
            JsonObject lang = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return lang.has(key) ? lang.get(key).getAsString() : key;
        } catch (java.io.IOException e) {
            return key;
        }
    }
}
