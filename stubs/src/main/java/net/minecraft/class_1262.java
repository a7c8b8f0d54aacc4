// Stand-in for Minecraft's Inventories: saves slots as item id and count.
package net.minecraft;

public class class_1262 {
    public static class_2487 method_5426(class_2487 tag, class_2371<class_1799> stacks) {
        for (int i = 0; i < stacks.size(); i++) {
            class_1799 stack = stacks.get(i);
            if (!stack.method_7960()) {
                // Minecraft saves an Items list; this stub writes flat ItemN and CountN keys per
                // slot.
                tag.method_10582("Item" + i, class_2378.field_11142.method_10221(stack.method_7909()).toString());
                tag.method_10567("Count" + i, (byte)stack.method_7947());
            }
        }
        return tag;
    }

    public static void method_5429(class_2487 tag, class_2371<class_1799> stacks) {
        for (int i = 0; i < stacks.size(); i++) {
            class_1792 item = class_2378.field_11142.method_10223(new class_2960(tag.method_10558("Item" + i)));
            if (item != null) stacks.set(i, new class_1799(item, tag.method_10571("Count" + i)));
        }
    }
}
