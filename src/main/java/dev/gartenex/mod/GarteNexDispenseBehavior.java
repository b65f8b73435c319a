/*
 * Dispenser behaviour for bone meal that aims at the block in front of the dispenser, tries the
 * sugar cane growth first and falls back to ordinary bone meal growth, reporting success when
 * either one acts.
 */
package dev.gartenex.mod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

public final class GarteNexDispenseBehavior extends OptionalDispenseItemBehavior {
    @Override
    protected ItemStack execute(BlockSource source, ItemStack stack) {
        Level level = source.level();
        Direction facing = source.state().getValue(DispenserBlock.FACING);
        // The target is the block the dispenser faces; item consumption happens inside the called
        // helpers, so the same stack is returned.
        BlockPos targetPos = source.pos().relative(facing);

        if (GarteNexCommon.handleDispenserUse(level, targetPos, stack)) {
            setSuccess(true);
            return stack;
        }

        if (GarteNexCommon.applyVanillaBonemeal(level, targetPos, facing, stack)) {
            setSuccess(true);
            return stack;
        }

        // A failed dispense only plays the failure feedback and returns the stack unchanged; the
        // base behaviour would throw one item out.
        setSuccess(false);
        return stack;
    }
}
