// Example host: plays Fabric Loader and a Minecraft server for the mod.
package example;

import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public final class ExampleHost {
    public static final BlockPos CANE = new BlockPos(0, 1, 0);

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("player: " + use(column(false, 1), Items.BONE_MEAL, false));
        System.out.println("dispenser: " + dispense(column(false, 1), CANE));
    }

    // Starts the mod as Fabric Loader does, from fabric.mod.json.
    public static void start() throws Exception {
        String json = new String(ExampleHost.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Takes only the first class listed under "main"; Fabric Loader starts every main
        // entrypoint.
        String main = json.replaceAll("(?s).*\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
    }

    // Cane on soil, from CANE up to the top.
    public static Level column(boolean clientSide, int top) {
        Level level = new Level(clientSide);
        level.setBlock(CANE.below(), Blocks.DIRT.defaultBlockState(), 3);
        for (BlockPos pos = CANE; pos.y() <= top; pos = pos.above()) {
            level.setBlock(pos, Blocks.SUGAR_CANE.defaultBlockState(), 3);
        }
        return level;
    }

    // A player uses five of the item on the cane; only the mod listens.
    public static String use(Level level, Item item, boolean creative) {
        ItemStack stack = new ItemStack(item, 5);
        Player player = new Player(stack);
        player.getAbilities().instabuild = creative;
        // Calls only the first registered listener directly; Fabric's invoker tries each listener
        // until one returns something other than PASS.
        return UseBlockCallback.EVENT.listeners().get(0).interact(player, level, InteractionHand.MAIN_HAND,
                new BlockHitResult(CANE)) + ", " + report(level, stack);
    }

    // A dispenser west of the target fires from five bone meal.
    public static String dispense(Level level, BlockPos target) {
        BlockSource source = new BlockSource(level, target.relative(Direction.WEST),
                new BlockState(Blocks.DISPENSER, Map.of(DispenserBlock.FACING, Direction.EAST)));
        ItemStack stack = new ItemStack(Items.BONE_MEAL, 5);
        return report(level, DispenserBlock.getBehavior(Items.BONE_MEAL).dispense(source, stack));
    }

    private static String report(Level level, ItemStack stack) {
        int height = 0;
        for (BlockPos pos = CANE; level.getBlockState(pos).is(Blocks.SUGAR_CANE); pos = pos.above()) {
            height++;
        }
        return height + " high, " + stack.getCount() + " left";
    }
}
