// Minecraft stand-in.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block();
    public static final Block DIRT = new Block();
    public static final Block SUGAR_CANE = new Block();
    public static final Block WHEAT = new Block();
    /**
     * Minecraft has no such block; ripe wheat is wheat with its age property at the maximum.
     */
    public static final Block RIPE_WHEAT = new Block();
    public static final Block DISPENSER = new Block();
}
