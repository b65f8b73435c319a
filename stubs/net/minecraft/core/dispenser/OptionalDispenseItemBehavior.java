// Minecraft stand-in.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

public class OptionalDispenseItemBehavior {
    public final ItemStack dispense(BlockSource source, ItemStack stack) {
        // Minecraft also plays a sound and smoke after execute; this stub does not.
        return execute(source, stack);
    }

    // Success only picks a sound; sounds are not rebuilt.
    protected void setSuccess(boolean success) {
    }

    // The default throws one item out; dropped items are not rebuilt.
    protected ItemStack execute(BlockSource source, ItemStack stack) {
        stack.shrink(1);
        return stack;
    }
}
