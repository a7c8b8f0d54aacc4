// Stand-in for Minecraft's CompoundTag: named strings and bytes.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public String method_10558(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public void method_10567(String key, byte value) {
        values.put(key, value);
    }

    public byte method_10571(String key) {
        return values.get(key) instanceof Byte b ? b : 0;
    }
}
