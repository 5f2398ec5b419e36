/*
 * Defines a totem item whose durability stands in for a count of lives: the constructor makes the
 * item's maximum damage equal to its use count, and each rescue spends one point of it. The death
 * handler in ManyLivesTotem checks each hand, main hand first, and calls triggerTotemEffect; a
 * true result cancels the death. Remaining uses are always worked out as the maximum minus the
 * stack's current damage. This happens when the item is used by hand, when a rescue reports to the
 * player, and when the tooltip is built.
 */
package lorvirex.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ManyLivesTotemItem extends class_1792 {
    /**
     * Gives both the maximum damage passed to super and the base for remaining uses; with 5 uses
     * and damage 2, the item reports 3 left.
     */
    private final int maxUses;

    public ManyLivesTotemItem(class_1792.class_1793 settings, int maxUses) {
        // Set maxDamage to maxUses, that way item broken sound plays when item runs out of uses
        super(settings.method_7895(maxUses));
        this.maxUses = maxUses;
    }


    @Override
    public boolean method_7886(class_1799 stack) {
        // Always show the enchanted glow
        return true;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Only sends the message on the side where field_9236 is false, so the player gets it
        // once; both sides still return the same result.
        if (!world.field_9236) {
            class_1799 stack = user.method_5998(hand);
            int remainingUses = maxUses - stack.method_7919();
            user.method_7353(class_2561.method_43470("Remaining uses: " + remainingUses).method_27692(class_124.field_1065), true);

        }
        return class_1269.field_5812;
    }

    /**
     * Returns true only for players, so a mob holding the totem still dies; for a player the item
     * breaks by running out of durability rather than by any check here.
     */
    public boolean triggerTotemEffect(class_1309 entity, class_1799 stack) {
        if (entity instanceof class_1657 player) {
            class_1937 world = entity.method_37908();

            // Play good totem sound
            world.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    class_3417.field_14931, class_3419.field_15248, 1.0f, 1.0f);

            // Set health to half a heart and clear all effects
            entity.method_6033(1f);
            // Effects are cleared before the new ones are added; in the other order the buffs just
            // granted would be wiped at once.
            entity.method_6012();

            // Add potion effects
            entity.method_6092(new class_1293(class_1294.field_5924, 900, 1)); // 45 seconds of Regeneration II
            entity.method_6092(new class_1293(class_1294.field_5898, 100, 1)); // 5 seconds of Absorption II
            entity.method_6092(new class_1293(class_1294.field_5918, 800, 0)); // 40 seconds of Fire Resistance

            // Play particles
            if (!world.field_9236 && world instanceof class_3218 serverWorld) {
                // Sends 30 particles from one block above the feet, spread 0.5 on each axis, and
                // only through the server-world cast.
                serverWorld.method_65096(class_2398.field_11220,
                        entity.method_23317(), entity.method_23318() + 1.0, entity.method_23321(),
                        30, 0.5, 0.5, 0.5, 0.1);
            }

            // Use one item durability
            stack.method_7970(1, player, class_1309.method_56079(player.method_6058()));

            if (!world.field_9236) {
                // Counted after the damage call above, so the use just spent is already left out:
                // a 5-use totem at damage 3 reports 2 remaining, and reaching 0 picks the last-use
                // message.
                int remainingUses = stack.method_7936() - stack.method_7919();
                if (remainingUses > 0) {
                    player.method_7353(class_2561.method_43470("Many Lives Totem activated! " + remainingUses + " uses remaining.").method_27692(class_124.field_1054), false);
                } else {
                    player.method_7353(class_2561.method_43470("Many Lives Totem activated! This was the last use.").method_27692(class_124.field_1061), false);
                }
            }
            return true;

        }
        return false;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // The base lines are added first, so the custom lines follow them.
        super.method_67187(stack, context, displayComponent, textConsumer, type);

        // Chooses the colour of the uses line: above 3 gets the first colour, 2 or 3 the second,
        // and 1 or fewer the third.
        int remainingUses = maxUses - stack.method_7919();

        // Tooltip title
        textConsumer.accept(class_2561.method_43471("item.many-lives-totem-io2po5qn.lorvirex.tooltip")
                .method_27692(class_124.field_1075));

        // Display remaining/max uses, color coded by how many remaining
        class_124 usesColor = remainingUses > 3 ? class_124.field_1060 :
                remainingUses > 1 ? class_124.field_1054 :
                        class_124.field_1061;
        // Passes the remaining and maximum counts as arguments to the translated uses line.
        textConsumer.accept(
                class_2561.method_43469("item.many-lives-totem-io2po5qn.lorvirex.tooltip.uses", remainingUses, maxUses)
                        .method_27695(usesColor, class_124.field_1067)
        );

        // Blank line
        textConsumer.accept(class_2561.method_43470(""));

        // Display effects listing
        textConsumer.accept(class_2561.method_43471("item.many-lives-totem-io2po5qn.lorvirex.tooltip.effect1")
                .method_27692(class_124.field_1080));

        // Display effects listing
        textConsumer.accept(class_2561.method_43471("item.many-lives-totem-io2po5qn.lorvirex.tooltip.effect2")
                .method_27692(class_124.field_1080));

        // Display effects listing
        textConsumer.accept(class_2561.method_43471("item.many-lives-totem-io2po5qn.lorvirex.tooltip.effect3")
                .method_27692(class_124.field_1080));

        textConsumer.accept(class_2561.method_43470(""));

        // Descriptions
        textConsumer.accept(class_2561.method_43471("item.many-lives-totem-io2po5qn.lorvirex.tooltip.usage")
                .method_27692(class_124.field_1063));

        // Show additional info when advanced tooltips are enabled
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470(""));
            // Uses the stack's maximum, which the constructor set to maxUses, so it agrees with
            // the uses line above.
            textConsumer.accept(class_2561.method_43470("Durability: " + (stack.method_7936() - stack.method_7919()) + "/" + stack.method_7936())
                    .method_27692(class_124.field_1064));
            // The registration settings limit the stack size to 1.
            textConsumer.accept(class_2561.method_43470("Max Stack Size: " + stack.method_7914())
                    .method_27692(class_124.field_1064));
        }
    }
}
