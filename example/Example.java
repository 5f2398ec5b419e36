// Plays the game's part: loads the mod, lets a player use a totem, then hits it until it dies.
import lorvirex.ManyLivesTotem;
import net.minecraft.*;

public class Example {
    public static void main(String[] args) {
        new ManyLivesTotem().onInitialize();
        class_1657 player = new class_1657();
        // With no argument this loads the lorvirex item, which the test treats as the five-use
        // totem.
        class_1799 stack = player.hands[1] = new class_1799(class_7923.field_41178.entries.get(class_2960.method_60655(ManyLivesTotem.MOD_ID, args.length > 0 ? args[0] : "lorvirex")));
        stack.method_7909().method_7836(player.world, player, class_1268.field_5810);
        System.out.println(player.actionBar.getString());
        stack.method_7909().method_67187(stack, null, null, line -> System.out.println(line.getString()), class_1836.ADVANCED);
        while (!player.dead) {
            player.damage(new class_1282(), 30);
            // Each survived hit must add a chat message, or remove(0) throws.
            System.out.println("Health " + player.health + (player.dead ? ", dead" : ": " + player.chat.remove(0).getString()));
        }
    }
}
