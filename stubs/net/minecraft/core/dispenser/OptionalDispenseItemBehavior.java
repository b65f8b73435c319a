// Minecraft stand-in.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

public class OptionalDispenseItemBehavior {
    public final ItemStack dispense(BlockSource source, ItemStack stack) {
        return execute(source, stack);
    }

    // Success only picks a sound; sounds are not rebuilt.
    protected void setSuccess(boolean success) {
    }

    protected ItemStack execute(BlockSource source, ItemStack stack) {
        return stack;
    }
}
