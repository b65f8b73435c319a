/*
 * Hooks the mod into two paths: each block use by a player goes to GarteNexCommon.handlePlayerUse
 * with the clicked position, and dispensers firing bone meal run GarteNexDispenseBehavior.
 */
package dev.gartenex.mod;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.DispenserBlock;

public final class GarteNexMod implements ModInitializer {
    @Override
    public void onInitialize() {
        UseBlockCallback.EVENT.register((player, level, hand, hitResult) ->
                GarteNexCommon.handlePlayerUse(player, level, hand, hitResult.getBlockPos()));
        DispenserBlock.registerBehavior(Items.BONE_MEAL, new GarteNexDispenseBehavior());
    }
}
