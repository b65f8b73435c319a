// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public record Level(boolean isClientSide, Map<BlockPos, BlockState> blocks, List<Event> events) {
    public Level(boolean isClientSide) {
        this(isClientSide, new HashMap<>(), new ArrayList<>());
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public void setBlock(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored here; in Minecraft they control neighbour updates and client sync.
        blocks.put(pos, state);
    }

    public void levelEvent(int type, BlockPos pos, int data) {
        events.add(new Event(type, pos, data));
    }

    public record Event(int type, BlockPos pos, int data) {
    }
}
