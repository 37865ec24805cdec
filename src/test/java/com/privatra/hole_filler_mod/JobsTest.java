/*
 * Drives the whole mod through ExampleHost command lines, each test on a fresh host, and checks
 * what the host prints: block counts from show, inventory lines, messages and tooltips. The pit
 * and cave helpers build terrain with /fill, and many tests set ConfigHoleFiller values directly
 * before acting.
 */
package com.privatra.hole_filler_mod;

import static org.junit.jupiter.api.Assertions.*;

import com.privatra.hole_filler_mod.blocks.BlockVeinBreakable;
import com.privatra.hole_filler_mod.client.ClientConfig;
import com.privatra.hole_filler_mod.config.ConfigHoleFiller;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraftforge.host.ExampleHost;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** One test a job, each driving the mod through the example host as a person would, in a new world. */
class JobsTest {

    /**
     * JUnit gives each test its own directory here, so every test starts a host on a new world and
     * config folder.
     */
    @TempDir Path dir;
    ExampleHost host;

    @BeforeEach
    void start() { host = ExampleHost.start(dir); }

    /**
     * Runs each line through the host in order and joins what each prints, so one assertion can
     * search the output of all of them.
     */
    String run(String... lines) { return Arrays.stream(lines).map(host::run).collect(Collectors.joining()); }

    /** The "counts:" line that `show` prints for the region. */
    String show(String region) { return run("show " + region).replaceAll("(?s).*counts: ", "").trim(); }

    /** A 3x3 pit two deep in stone, inside chunk (0, 0), and the player beside it looking down into it. */
    void pit() { run("/fill -8 52 -8 8 59 8 minecraft:stone", "/fill 3 58 2 5 59 4 minecraft:air", "/tp 2 60 3 -90 60"); }

    /**
     * The 3x3 pit plus the layer of air above it, y 58 to 60: 27 positions, which is why a filled
     * pit still shows 9 air.
     */
    static final String PIT = "3 58 2 5 60 4";

    @Test
    void loadRegistersEverythingAndReadsTheConfigFile() throws IOException {
        String out = run("inv");
        assertTrue(out.contains("Loaded hole_filler_mod: 8 blocks, 15 items, 6 block entity types, 7 entity types"), out);
        assertTrue(out.contains("Creative tab hole_filler_mod:tab \"Hole Filler Mod\""), out);
        assertTrue(out.contains("throwable_hole_filler, hole_filler_mod:throwable_hole_filler_balanced, hole_filler_mod:throwable_hole_filler_smart, "
                + "hole_filler_mod:throwable_hole_filler_water, hole_filler_mod:throwable_hole_filler_lava, hole_filler_mod:throwable_hole_filler_light, "
                + "hole_filler_mod:throwable_hole_filler_dark\n"), out);
        // A first start writes the config file with its defaults.
        assertTrue(Files.readString(dir.resolve("config/hole_filler_mod.toml")).contains("max_hole_diameter = 12"));

        Path other = dir.resolve("other");
        Files.createDirectories(other.resolve("config"));
        // A second host reads a prepared file that sets only two keys, one of them out of range.
        Files.writeString(other.resolve("config/hole_filler_mod.toml"), "[hole_filler]\nmax_hole_diameter = 99\nundo_timer = 7\n");
        ExampleHost.start(other);
        // The 99 comes back as 32, so the out-of-range diameter is held at 32, while the in-range
        // undo_timer keeps its 7.
        assertEquals(32, ConfigHoleFiller.max_hole_diameter.get());
        assertEquals(7, ConfigHoleFiller.undo_timer.get());
        // Keys missing from the file are written back with their defaults.
        assertTrue(Files.readString(other.resolve("config/hole_filler_mod.toml")).contains("fill_speed = 5"));
    }

    @Test
    void simpleFillerFillsThePitWithCuringBlocksThatTurnToDirt() {
        pit();
        ConfigHoleFiller.is_dirt_free.set(false);
        // With free dirt off and no dirt in the inventory, the filler refuses to start.
        assertTrue(run("/give throwable_hole_filler 2", "use throwable_hole_filler").contains("Missing Resources"));
        run("/give minecraft:dirt 64", "use throwable_hole_filler", "tick 4");
        // After 4 ticks the fill is still spreading: 10 curing blocks plus the filler block
        // itself, with 16 positions still air.
        assertEquals("hole_filler_mod:curing_block: 10, hole_filler_mod:hole_filler_block: 1, minecraft:air: 16", show(PIT));
        run("tick 320");
        assertEquals("minecraft:air: 9, minecraft:dirt: 18", show(PIT));
        // The 64 given less the 18 blocks filled leaves 46.
        assertTrue(run("inv").contains("46 x minecraft:dirt"));

        ConfigHoleFiller.is_dirt_free.set(true);
        run("/fill 3 58 2 5 59 4 minecraft:air", "use throwable_hole_filler", "tick 320");
        assertEquals("minecraft:air: 9, minecraft:dirt: 18", show(PIT));
        // With free dirt the same fill takes nothing, so the count stays at 46.
        assertTrue(run("inv").contains("46 x minecraft:dirt"));

        // the filler's data is saved with the world: after a restart its curing blocks still turn to dirt
        run("/fill 3 58 2 5 59 4 minecraft:air", "/give throwable_hole_filler 1", "use throwable_hole_filler", "tick 3", "restart", "tick 320");
        // Only 6 positions turn to dirt: blocks placed in the 3 ticks before the restart still
        // cure, but the fill does not spread further.
        assertEquals("minecraft:air: 21, minecraft:dirt: 6", show(PIT));
    }

    @Test
    void balancedFillerFillsWithTheChosenBlock() {
        pit();
        run("/give throwable_hole_filler_balanced 1", "/give minecraft:cobblestone 30", "/setblock 0 59 0 minecraft:cobblestone");
        // Used on the air above the cobblestone the balanced filler is refused; used on the
        // cobblestone, it records cobblestone as its fill.
        assertTrue(run("useon throwable_hole_filler_balanced 0 60 0").contains("Invalid Block"));
        assertTrue(run("useon throwable_hole_filler_balanced 0 59 0").contains("Fill with: Cobblestone"));
        run("use throwable_hole_filler_balanced", "tick 320");
        assertEquals("minecraft:air: 9, minecraft:cobblestone: 18", show(PIT));
        assertTrue(run("inv").contains("12 x minecraft:cobblestone"));

        run("/setblock 8 61 8 hole_filler_mod:hole_filler_block_balanced", "tick 4801");   // no block chosen: air at the timer
        assertEquals("minecraft:air: 1", show("8 61 8 8 61 8"));
    }

    @Test
    void smartFillerPutsGrassOnTopAndDirtBelow() {
        // Layers of stone, dirt and grass with a 3x3x3 hole cut through the top three; the
        // inventory holds exactly 9 grass and more dirt than needed.
        run("/fill -8 52 -8 8 57 8 minecraft:stone", "/fill -8 58 -8 8 59 8 minecraft:dirt", "/fill -8 60 -8 8 60 8 minecraft:grass_block",
                "/fill 3 58 2 5 60 4 minecraft:air", "/tp 2 61 3 -90 60", "/give throwable_hole_filler_smart 1",
                "/give minecraft:grass_block 9", "/give minecraft:dirt 30", "use throwable_hole_filler_smart", "tick 400");
        // The surface layer gets grass and the two layers under it dirt, and 30 less 18 leaves 12
        // dirt.
        assertEquals("minecraft:grass_block: 9", show("3 60 2 5 60 4"));
        assertEquals("minecraft:dirt: 18", show("3 58 2 5 59 4"));
        assertTrue(run("inv").contains("12 x minecraft:dirt"));

        // Everything is refilled with cobblestone and only the top layer of the old hole is
        // cleared, so the smart filler sees a 3x3 hole one deep.
        run("/fill -8 52 -8 8 60 8 minecraft:cobblestone", "/fill 3 60 2 5 60 4 minecraft:air", "/give minecraft:stone 9",
                "/give minecraft:cobblestone 9", "/give throwable_hole_filler_smart 1", "use throwable_hole_filler_smart", "tick 400");   // cobblestone will use stone
        assertEquals("minecraft:stone: 9", show("3 60 2 5 60 4"));
    }

    @Test
    void waterFillerFillsABasinUpToItsVolumeLimit() {
        pit();
        // The water scan takes nothing above its source's height, so of the two-deep pit only one
        // layer of 9 fills.
        run("/give throwable_hole_filler_water 2", "use throwable_hole_filler_water", "tick 320");
        assertEquals("minecraft:air: 18, minecraft:water: 9", show(PIT));
        ConfigHoleFiller.max_water_volume.set(5);
        run("/fill 3 58 2 5 59 4 minecraft:air", "use throwable_hole_filler_water", "tick 320");
        assertEquals("minecraft:air: 22, minecraft:water: 5", show(PIT));
    }

    @Test
    void lavaFillerFillsABasinWithLava() {
        pit();
        run("/give throwable_hole_filler_lava 1", "use throwable_hole_filler_lava", "tick 320");
        assertEquals("minecraft:air: 18, minecraft:lava: 9", show(PIT));
    }

    /** A dark cave 11 x 4 x 11 in stone, the player on its floor looking straight down. */
    void cave() { run("/fill -12 48 -12 12 60 12 minecraft:stone", "/fill -5 51 -5 5 54 5 minecraft:air", "/tp 0 51 0 0 90"); }

    @Test
    void lightFillerLightsTheDarkCaveForTorches() {
        cave();
        run("/give throwable_hole_filler_light 3", "/give minecraft:torch 10", "use throwable_hole_filler_light", "tick 20");
        // One torch is used, 10 to 9, for 5 light blocks, all on the floor layer y 51 and none in
        // the three layers above.
        assertEquals("hole_filler_mod:light_block: 5, minecraft:air: 116", show("-5 51 -5 5 51 5"));
        assertEquals("minecraft:air: 363", show("-5 52 -5 5 54 5"));
        assertTrue(run("inv").contains("9 x minecraft:torch"));

        cave();   // from here level 8 also places 5; the sneaking use steps it to 9
        // Sneaking with the light filler steps its light level and reports the new level.
        assertTrue(run("/tp -3 51 -2 0 90", "use throwable_hole_filler_light sneak").contains("Light Level: 9"));
        run("use throwable_hole_filler_light", "tick 20");
        assertEquals("hole_filler_mod:light_block: 6, minecraft:air: 115", show("-5 51 -5 5 51 5"));
        // One more torch, 9 to 8, pays for these 6 lights.
        assertTrue(run("inv").contains("8 x minecraft:torch"));

        ConfigHoleFiller.torch_places_n_light_sources.set(1);   // a torch a light
        cave();
        run("use throwable_hole_filler_light", "tick 20");
        assertEquals("hole_filler_mod:light_block: 5, minecraft:air: 116", show("-5 51 -5 5 51 5"));
        // At one light per torch the 5 lights cost 5 torches, 8 to 3.
        assertTrue(run("inv").contains("3 x minecraft:torch"));
    }

    @Test
    void darkFillerRemovesTheLightsAndGivesTorchesBack() {
        cave();
        // Twelve light blocks, a 6x2 patch on the floor, are set directly before the dark filler
        // is used.
        run("/fill -3 51 -3 2 51 -2 hole_filler_mod:light_block", "/give throwable_hole_filler_dark 1", "use throwable_hole_filler_dark", "tick 3");
        assertEquals("minecraft:air: 121", show("-5 51 -5 5 51 5"));
        // All twelve are gone after 3 ticks, and one torch is given back.
        assertTrue(run("inv").contains("1 x minecraft:torch"));
    }

    @Test
    void breakingACuringBlockUndoesTheWholeFillAndGivesTheBlocksBack() {
        pit();
        ConfigHoleFiller.is_dirt_free.set(false);
        run("/give minecraft:dirt 64", "/give throwable_hole_filler 1", "use throwable_hole_filler", "tick 4");
        // The vein reached from a single curing block holds every block of the running fill.
        var vein = BlockVeinBreakable.GetBreakableVein(host.level(), new BlockPos(3, 58, 2), host.player());
        assertEquals(11, vein.size());   // the 10 curing blocks and the filler, each once
        assertTrue(run("break 3 58 2").contains("broke hole_filler_mod:curing_block"));
        run("tick 1");
        assertEquals("minecraft:air: 27", show(PIT));
        // Breaking one curing block clears all 27 positions by the next tick and returns all the
        // dirt taken, back to 64.
        assertTrue(run("inv").contains("64 x minecraft:dirt"));
    }

    @Test
    void limitsRefuseNonOperatorsAndCapTheVolume() {
        pit();
        ConfigHoleFiller.restricted_use.set(true);
        ConfigHoleFiller.max_hole_volume.set(5);
        // With restricted use on, a player who is not an operator is refused.
        assertTrue(run("/give throwable_hole_filler 1", "use throwable_hole_filler").contains("No Permission"));
        run("/op", "use throwable_hole_filler", "tick 320");
        // After /op the fill goes ahead but stops at the volume cap of 5.
        assertEquals("minecraft:air: 22, minecraft:dirt: 5", show(PIT));
    }

    @Test
    void claimedChunksKeepOtherPlayersOutAndSurviveARestart() {
        pit();
        assertTrue(run("/hfm protect true").contains("Chunk claimed"));
        assertTrue(run("/hfm get_my_chunks").contains("(0,0)"));
        // Before /op, clearing everyone's claims is not carried out.
        assertFalse(run("/hfm clear_everyones_chunks").contains("unclaimed"));
        run("restart");
        // The claim was saved with the world and read back after the restart.
        assertTrue(run("/hfm query").contains("Steve owns this chunk"));
        assertTrue(run("/tp 40 60 40", "/hfm get_my_chunks").contains("(0,0)"));   // one's own claims, from anywhere
        // Alex throws a filler into the pit inside Steve's claimed chunk.
        run("login Alex", "/give throwable_hole_filler 1", "/tp 2 60 3 -90 60", "use throwable_hole_filler", "tick 5");
        // Only one position fills: the scan keeps its source whatever it holds, and the rest of
        // the pit, all in Steve's chunk, is left out.
        assertEquals("minecraft:air: 26, minecraft:dirt: 1", show(PIT));
        assertFalse(run("/hfm get_my_chunks").contains("(0,0)"));
        // Once Alex is an operator, clearing another player's claims works.
        assertTrue(run("/op", "/hfm clear_players_chunks Steve").contains("Unclaimed all chunks owned by Steve"));
        assertTrue(run("/hfm query").contains("No one has claimed this chunk"));
    }

    @Test
    void loginOnADedicatedServerSendsItsLimitsToTheTooltips() {
        run("/give throwable_hole_filler 1");
        // Client-side limits are set to 1 first, so the tooltip shows that value until the login.
        ClientConfig.max_hole_volume = 1;
        ClientConfig.fill_speed = 1;
        assertTrue(run("tooltip throwable_hole_filler shift").contains("Fill: 1 blocks"));
        run("login Steve");
        String tip = run("tooltip throwable_hole_filler shift");
        // After the login the tooltip shows the server's limits instead of the client's 1s.
        assertTrue(tip.contains("Fill: 500 blocks") && tip.contains("Speed: 100 blocks/second") && tip.contains("Diameter: 12 blocks"), tip);
    }

    @Test
    void tooltipsShowTheLimitsWithShiftOnly() {
        assertTrue(run("tooltip throwable_hole_filler").contains("Hold 'shift' for info."));
        String simple = run("tooltip throwable_hole_filler shift");
        assertTrue(simple.contains("Diameter: 12 blocks") && simple.contains("Timer: 15 seconds") && simple.contains("Free Dirt: true"), simple);
        assertTrue(run("tooltip throwable_hole_filler_smart shift").contains("Preserve Mode: false"));
        // The water filler shows its own larger diameter, 18, against the simple filler's 12.
        assertTrue(run("tooltip throwable_hole_filler_water shift").contains("Diameter: 18 blocks"));
        assertTrue(run("tooltip throwable_hole_filler_light shift").contains("6x Lights"));
        assertTrue(run("tooltip throwable_hole_filler_dark shift").contains("Returns 70% of torches"));
    }

    @Test
    void previewOutlinesTheHoleWhileCtrlAndAltAreHeld() {
        pit();
        run("/give throwable_hole_filler 1");
        // With ctrl and alt held the preview draws one outline per pit position, 18; with alt
        // alone, none.
        assertTrue(run("render ctrl alt 10").contains("outline boxes: 18"));
        assertTrue(run("render alt 10").contains("outline boxes: 0"));
    }

    @Test
    void ghostShowsTheBlocksTheCuringBlocksBecomeAndThrownFillersAreDrawn() {
        pit();
        run("/give throwable_hole_filler 1", "use throwable_hole_filler");
        // Right after use the thrown filler is drawn as an item entity.
        assertTrue(run("render").contains("thrown items: [1 x hole_filler_mod:throwable_hole_filler]"));
        run("tick 4");
        // After 4 ticks each of the 11 placed blocks is drawn as the dirt it will become.
        assertTrue(run("render").contains("ghost blocks: {minecraft:dirt=11}"));
    }
}
