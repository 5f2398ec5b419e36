// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final List<class_2561> chat = new ArrayList<>();
    public class_2561 actionBar;
    public void method_7353(class_2561 message, boolean overlay) { if (overlay) actionBar = message; else chat.add(message); }
}
