/*
 * Checks the mod through ExampleHost: each case builds a sugar cane column, then fires a player
 * use or a dispenser, and matches a report of result, cane height and the count left from five
 * items.
 */
package dev.gartenex.mod;

import static example.ExampleHost.CANE;
import static example.ExampleHost.column;
import static example.ExampleHost.dispense;
import static example.ExampleHost.use;
import static net.minecraft.world.item.Items.BONE_MEAL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import example.ExampleHost;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GarteNexModTest {
    @BeforeAll
    static void startMod() throws Exception {
        ExampleHost.start();
    }

    private static void assertReport(String expected, String report) {
        // String.matches needs the whole report to fit the pattern, so "[23]" accepts a height of
        // 2 or 3; the report itself is the failure message.
        assertTrue(report.matches(expected), report);
    }

    @Test
    void playerUseGrowsOnTheServerAndSpendsOnlyInSurvival() {
        assertReport("SUCCESS, [23] high, 4 left", use(column(false, 1), BONE_MEAL, false));
        assertReport("SUCCESS, [23] high, 5 left", use(column(false, 1), BONE_MEAL, true));
        // On the client side success is reported, but nothing grows and nothing is spent.
        assertReport("SUCCESS, 1 high, 5 left", use(column(true, 1), BONE_MEAL, false));
        // A column already three high is not grown, and nothing is spent.
        assertReport("PASS, 3 high, 5 left", use(column(false, 3), BONE_MEAL, false));
        assertReport("PASS, 1 high, 5 left", use(column(false, 1), new Item(), false));
    }

    @Test
    void dispenserGrowsCaneElseGivesVanillaBoneMeal() {
        Set<String> reports = new HashSet<>();
        // Growth is random, so 100 runs are taken to see both the two-high and the three-high
        // outcome.
        for (int i = 0; i < 100; i++) {
            reports.add(dispense(column(false, 1), CANE));
            // A bonus roll on a two-high column still stops at three.
            assertReport("3 high, 4 left", dispense(column(false, 2), CANE));
        }
        assertEquals(Set.of("2 high, 4 left", "3 high, 4 left"), reports);
        assertReport("[23] high, 4 left", dispense(column(false, 1), CANE.above()));
        assertReport("3 high, 5 left", dispense(column(false, 3), CANE));

        Level level = new Level(false);
        level.setBlock(CANE, Blocks.WHEAT.defaultBlockState(), 3);
        // No cane stands here, so the report reads 0 high; the test expects the wheat ripened and
        // one bone meal spent.
        assertReport("0 high, 4 left", dispense(level, CANE));
        assertTrue(level.getBlockState(CANE).is(Blocks.RIPE_WHEAT));
        assertEquals(new Level.Event(1505, CANE, 15), level.events().get(0));
    }
}
