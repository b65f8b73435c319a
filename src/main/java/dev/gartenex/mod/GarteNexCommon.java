/*
 * Applies bone meal to sugar cane, growing the column upward by one or sometimes two blocks up to
 * a total height of three, for both a player's click and a dispenser. Both paths locate the
 * column's top with findTopSugarCane, measure it with countSugarCaneColumn and place blocks
 * through growSugarCane, which reports how many blocks it added; a use is consumed only when that
 * count is positive. On the client, a player click only predicts success with canGrowSugarCane, so
 * random growth and block placement happen on the server alone. applyVanillaBonemeal gives the
 * dispenser a fallback to the game's ordinary bone meal growth.
 */
package dev.gartenex.mod;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class GarteNexCommon {
    /**
     * Total column height, counted from the lowest cane block up, at which no further growth is
     * placed.
     */
    private static final int MAX_SUGAR_CANE_HEIGHT = 3;
    private static final int DEFAULT_GROWTH_PER_USE = 1;
    private static final int BONUS_GROWTH_PER_USE = 2;
    private static final int BONUS_GROWTH_CHANCE_PERCENT = 35;
    private static final int BONE_MEAL_EVENT_ID = 1505;
    private static final int BONE_MEAL_EVENT_DATA = 15;

    private GarteNexCommon() {
    }

    public static InteractionResult handlePlayerUse(
            Player player,
            Level level,
            InteractionHand hand,
            BlockPos clickedPos
    ) {
        ItemStack stack = player.getItemInHand(hand);
        if (!isGarteNexUse(level, clickedPos, stack)) {
            return InteractionResult.PASS;
        }

        if (level.isClientSide()) {
            // The client only predicts: it checks for room above the top without rolling the
            // random amount or changing any block.
            return canGrowSugarCane(level, clickedPos) ? InteractionResult.SUCCESS : InteractionResult.PASS;
        }

        int grownBlocks = growSugarCane(level, clickedPos);
        if (grownBlocks <= 0) {
            return InteractionResult.PASS;
        }

        // Creative-mode players keep their bone meal, and the stack shrinks only after at least
        // one block was placed.
        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }

        return InteractionResult.SUCCESS;
    }

    public static boolean handleDispenserUse(Level level, BlockPos targetPos, ItemStack stack) {
        BlockPos sugarCanePos = resolveDispenserTarget(level, targetPos);
        if (sugarCanePos == null) {
            return false;
        }

        int grownBlocks = growSugarCane(level, sugarCanePos);
        if (grownBlocks <= 0) {
            return false;
        }

        // Unlike the player path, the dispenser always spends one item on success.
        stack.shrink(1);
        return true;
    }

    public static boolean applyVanillaBonemeal(Level level, BlockPos targetPos, Direction facing, ItemStack stack) {
        if (BoneMealItem.growCrop(stack, level, targetPos)) {
            if (!level.isClientSide()) {
                level.levelEvent(BONE_MEAL_EVENT_ID, targetPos, BONE_MEAL_EVENT_DATA);
            }
            return true;
        }

        // Tried only when growCrop fails, so one call triggers at most one kind of growth and one
        // event.
        if (BoneMealItem.growWaterPlant(stack, level, targetPos, facing)) {
            if (!level.isClientSide()) {
                level.levelEvent(BONE_MEAL_EVENT_ID, targetPos, BONE_MEAL_EVENT_DATA);
            }
            return true;
        }

        return false;
    }

    private static boolean isGarteNexUse(Level level, BlockPos clickedPos, ItemStack stack) {
        return stack.is(Items.BONE_MEAL) && level.getBlockState(clickedPos).is(Blocks.SUGAR_CANE);
    }

    private static boolean canGrowSugarCane(Level level, BlockPos clickedPos) {
        BlockPos topPos = findTopSugarCane(level, clickedPos);
        // Height covers the whole column, so clicking the bottom block of a two-tall cane gives 2,
        // just as clicking its top does.
        int height = countSugarCaneColumn(level, topPos);
        if (height >= MAX_SUGAR_CANE_HEIGHT) {
            return false;
        }

        BlockPos growthPos = topPos.above();
        BlockState sugarCaneState = Blocks.SUGAR_CANE.defaultBlockState();
        return level.getBlockState(growthPos).isAir() && sugarCaneState.canSurvive(level, growthPos);
    }

    private static int growSugarCane(Level level, BlockPos clickedPos) {
        BlockPos topPos = findTopSugarCane(level, clickedPos);
        int height = countSugarCaneColumn(level, topPos);
        int requestedGrowth = randomGrowthAmount();
        int grownBlocks = 0;

        // Example: height 2 and a roll of 2 places one block, then stops because height reaches 3;
        // a non-air or unsupported spot also stops the loop early.
        while (grownBlocks < requestedGrowth && height < MAX_SUGAR_CANE_HEIGHT) {
            BlockPos growthPos = topPos.above();
            BlockState sugarCaneState = Blocks.SUGAR_CANE.defaultBlockState();
            if (!level.getBlockState(growthPos).isAir() || !sugarCaneState.canSurvive(level, growthPos)) {
                break;
            }

            // Flag 3 updates neighbours and sends the change to clients; the event then plays at
            // each newly placed block.
            level.setBlock(growthPos, sugarCaneState, 3);
            level.levelEvent(BONE_MEAL_EVENT_ID, growthPos, BONE_MEAL_EVENT_DATA);

            topPos = growthPos;
            height++;
            grownBlocks++;
        }

        return grownBlocks;
    }

    private static BlockPos resolveDispenserTarget(Level level, BlockPos targetPos) {
        if (level.getBlockState(targetPos).is(Blocks.SUGAR_CANE)) {
            return targetPos;
        }

        // A dispenser aimed at the air just above a cane column still feeds that column.
        BlockPos belowTargetPos = targetPos.below();
        if (level.getBlockState(targetPos).isAir()
                && level.getBlockState(belowTargetPos).is(Blocks.SUGAR_CANE)) {
            return belowTargetPos;
        }

        return null;
    }

    private static BlockPos findTopSugarCane(Level level, BlockPos clickedPos) {
        BlockPos currentPos = clickedPos;
        while (level.getBlockState(currentPos.above()).is(Blocks.SUGAR_CANE)) {
            currentPos = currentPos.above();
        }
        return currentPos;
    }

    private static int countSugarCaneColumn(Level level, BlockPos topPos) {
        // Starts at 1 for the top block itself and walks down while cane continues below.
        int height = 1;
        BlockPos currentPos = topPos;
        while (level.getBlockState(currentPos.below()).is(Blocks.SUGAR_CANE)) {
            currentPos = currentPos.below();
            height++;
        }
        return height;
    }

    private static int randomGrowthAmount() {
        // nextInt(100) yields 0 to 99, so 35 of the 100 values give the bonus of two blocks.
        return ThreadLocalRandom.current().nextInt(100) < BONUS_GROWTH_CHANCE_PERCENT
                ? BONUS_GROWTH_PER_USE
                : DEFAULT_GROWTH_PER_USE;
    }
}
