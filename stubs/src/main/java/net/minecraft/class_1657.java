// Stand-in for Minecraft's PlayerEntity: abilities, cooldowns, messages.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private static final class_1299<class_1657> TYPE = class_1299.class_1300.<class_1657>method_5903(null, class_1311.field_17715).method_5905("player");
    public final class_1656 field_7503 = new class_1656();
    private final class_1796 cooldowns = new class_1796();
    // The messages sent to this player, newest last
    public final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_1937 world) {
        super(TYPE, world);
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        // Records and prints the message; in Minecraft a server player sends it to the client.
        messages.add(message);
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }

    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.method_7903();
    }
}
