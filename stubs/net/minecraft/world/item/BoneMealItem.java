// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public final class BoneMealItem extends Item {
    public static boolean growCrop(ItemStack stack, Level level, BlockPos pos) {
        // Only wheat, ripened in one use; Minecraft advances any bonemealable block.
        if (!level.getBlockState(pos).is(Blocks.WHEAT)) {
            return false;
        }
        level.setBlock(pos, Blocks.RIPE_WHEAT.defaultBlockState(), 3);
        stack.shrink(1);
        return true;
    }

    public static boolean growWaterPlant(ItemStack stack, Level level, BlockPos pos, Direction facing) {
        return false;
    }
}
