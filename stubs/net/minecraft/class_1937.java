// Stand-in for Minecraft's World.
package net.minecraft;

public class class_1937 {
    public final boolean field_9236;
    public class_1937(boolean isClient) { field_9236 = isClient; }
    /**
     * No sound is played here.
     */
    public void method_43128(class_1657 source, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {}
}
