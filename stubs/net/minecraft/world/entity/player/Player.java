// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public record Player(ItemStack[] hands, Abilities getAbilities) {
    public Player(ItemStack mainHand) {
        // The off hand holds null here; Minecraft returns an empty stack for an empty hand.
        this(new ItemStack[] {mainHand, null}, new Abilities());
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public static final class Abilities {
        public boolean instabuild;
    }
}
