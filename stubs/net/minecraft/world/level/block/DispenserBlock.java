// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.properties.Property;

public final class DispenserBlock {
    public static final Property<Direction> FACING = new Property<>("facing");
    private static final Map<Item, OptionalDispenseItemBehavior> BEHAVIORS = new HashMap<>();

    public static void registerBehavior(Item item, OptionalDispenseItemBehavior behavior) {
        BEHAVIORS.put(item, behavior);
    }

    public static OptionalDispenseItemBehavior getBehavior(Item item) {
        // Unregistered items give null here; Minecraft falls back to a default behavior that drops
        // the item.
        return BEHAVIORS.get(item);
    }
}
