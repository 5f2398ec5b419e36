/*
 * Tests the totem mod against the stub game: both items in the combat tab, the use count shown on
 * right-click, the last-use tooltip style, and saving players from death. load runs the
 * initializer once, and every test shares the two items it takes from the registry.
 */
package lorvirex;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.BeforeClass;
import org.junit.Test;

public class ManyLivesTotemTest {
	static class_1792 totem5, totem10;

	@BeforeClass
	public static void load() {
		new ManyLivesTotem().onInitialize();
		var items = class_7923.field_41178.entries;
		// The five-use item is registered under path lorvirex, and the ten-use one under
		// many_lives_totem_10.
		totem5 = items.get(class_2960.method_60655(ManyLivesTotem.MOD_ID, "lorvirex"));
		totem10 = items.get(class_2960.method_60655(ManyLivesTotem.MOD_ID, "many_lives_totem_10"));
	}

	@Test
	public void bothTotemsInCombatTab() {
		var entries = new ItemGroupEvents.FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(l -> l.modifyEntries(entries));
		assertEquals(List.of(totem5, totem10), entries.items);
	}

	@Test
	public void rightClickShowsUsesOnServerOnly() {
		var player = new class_1657();
		// A client world (field_9236 true) returns field_5812 and leaves the action bar null.
		assertEquals(class_1269.field_5812, totem10.method_7836(new class_1937(true), player, class_1268.field_5808));
		assertNull(player.actionBar);
		player.hands[0] = new class_1799(totem10);
		totem10.method_7836(player.world, player, class_1268.field_5808);
		assertEquals("Remaining uses: 10", player.actionBar.getString());
	}

	@Test
	public void lastUseIsRedAndBold() {
		var stack = new class_1799(totem5);
		// Four of five damage leaves one use, the case styled red and bold.
		stack.method_7970(4, null, null);
		var lines = new ArrayList<class_2561>();
		totem5.method_67187(stack, null, null, lines::add, class_1836.BASIC);
		assertEquals("Uses: 1/5", lines.get(1).getString());
		assertEquals(List.of(class_124.field_1061, class_124.field_1067), lines.get(1).formatting);
	}

	@Test
	public void totemSavesPlayersUntilLastUse() {
		var zombie = new class_1309();
		zombie.hands[0] = new class_1799(totem5);
		// A non-player entity holding the totem still dies.
		zombie.damage(null, 30);
		assertTrue(zombie.dead);
		var player = new class_1657();
		player.hands[1] = new class_1799(totem5);
		// Each 30-damage hit takes health below zero, and the totem sets it back to 1; the fifth
		// use empties the stack, so the sixth hit kills.
		for (int hit = 0; hit < 5; hit++) {
			player.damage(null, 30);
			assertFalse(player.dead);
			assertEquals(1, player.health, 0);
		}
		assertEquals("Many Lives Totem activated! This was the last use.", player.chat.get(4).getString());
		player.damage(null, 30);
		assertTrue(player.dead);
	}
}
