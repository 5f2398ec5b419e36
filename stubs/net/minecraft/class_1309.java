// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 {
    public class_1937 world = new class_3218();
    public float health = 20;
    public boolean dead;
    public final List<class_1293> effects = new ArrayList<>();
    public final class_1799[] hands = {new class_1799(null), new class_1799(null)};
    public class_1937 method_37908() { return world; }
    public double method_23317() { return 0; }
    public double method_23318() { return 0; }
    public double method_23321() { return 0; }
    /**
     * Unlike Minecraft's setHealth, no clamping here.
     */
    public void method_6033(float health) { this.health = health; }
    public boolean method_6012() { effects.clear(); return true; }
    public boolean method_6092(class_1293 effect) { return effects.add(effect); }
    public class_1268 method_6058() { return class_1268.field_5808; }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public static class_1304 method_56079(class_1268 hand) { return class_1304.values()[hand.ordinal()]; }

    /**
     * Unlike Minecraft, armor and damage cooldown are ignored, and the whole amount comes off
     * health.
     */
    public void damage(class_1282 source, float amount) {
        health -= amount;
        if (health <= 0) dead = ServerLivingEntityEvents.ALLOW_DEATH.listeners.stream().allMatch(l -> l.allowDeath(this, source, amount));
    }
}
