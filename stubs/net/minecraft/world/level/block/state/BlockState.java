// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block block, Map<Property<?>, Object> values) {
    public boolean is(Block block) {
        return this.block == block;
    }

    public boolean isAir() {
        return block == Blocks.AIR;
    }

    // Only sugar cane needs support: sugar cane or soil below.
    public boolean canSurvive(Level level, BlockPos pos) {
        BlockState below = level.getBlockState(pos.below());
        // Minecraft's cane also accepts grass or sand below and needs water beside that block;
        // here dirt alone suffices.
        return block != Blocks.SUGAR_CANE || below.is(Blocks.SUGAR_CANE) || below.is(Blocks.DIRT);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) {
        return (T) values.get(property);
    }
}
