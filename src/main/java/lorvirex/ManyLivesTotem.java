package lorvirex;

import java.util.function.Function;

import lorvirex.item.ManyLivesTotemItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entry point. It registers a 5-use and a 10-use totem, adds both to a creative tab and hooks
 * death so a held totem can cancel it.
 */
public class ManyLivesTotem implements ModInitializer {
	public static final String MOD_ID = "many-lives-totem-io2po5qn";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Assigned in onInitialize and null before it runs. The 10-use item has no field and is
	 * reached only through the tab listener's captured local.
	 */
	public static class_1792 ManyLivesTotem_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Many Lives Totem Mod!");

		// How to grab minecraft's ITEM registry and register a new item
		class_2960 itemId = class_2960.method_60655(MOD_ID, "lorvirex");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		// Instantiate our new ManyLivesTotemItem, with five uses
		ManyLivesTotem_ITEM = registerItem(
				itemKey,
				settings -> new ManyLivesTotemItem(settings.method_7889(1), 5),
				new class_1792.class_1793().method_63686(itemKey).method_7889(1)
		);

		// Create a second item with 10 uses
		class_2960 itemId10 = class_2960.method_60655(MOD_ID, "many_lives_totem_10");
		class_5321<class_1792> itemKey10 = class_5321.method_29179(class_7924.field_41197, itemId10);
		class_1792 MANY_LIVES_TOTEM_10_ITEM = registerItem(
				itemKey10,
				settings -> new ManyLivesTotemItem(settings.method_7889(1), 10),
				new class_1792.class_1793().method_63686(itemKey10).method_7889(1)
		);

		// Add our custom totem to minecraft's combat item tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(ManyLivesTotem_ITEM);
			entries.method_45421(MANY_LIVES_TOTEM_10_ITEM);
		});

		// A totem in either hand, main hand first, saves its holder
		ServerLivingEntityEvents.ALLOW_DEATH.register((entity, damageSource, damageAmount) -> {
			// Hands are tried in enum order. The first totem that triggers ends the loop, so one
			// death spends at most one use.
			for (class_1268 hand : class_1268.values()) {
				class_1799 stack = entity.method_5998(hand);
				// triggerTotemEffect returns false for non-players, so other entities holding a
				// totem still die.
				if (stack.method_7909() instanceof ManyLivesTotemItem totem && totem.triggerTotemEffect(entity, stack)) {
					// False cancels this death in ALLOW_DEATH. Returning true lets it go ahead.
					return false;
				}
			}
			return true;
		});
	}

	/**
	 * The key must be on the settings before the factory runs, because the item is built from
	 * those settings.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		// Set the settings with our custom registry key and create item with provided factory
		T item = factory.apply(settings.method_63686(key));

		// Register the item to minecraft's registry
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
