/*
 * Checks the plug-in's death and damage listeners by sending die and damage lines to the test
 * server and reading what it prints. SAVED is the common start of the output when a save rod is
 * spent, and each test appends the keep flags it expects.
 */
package com.plugin;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ListenersTest extends ServerTest {

    static final String SAVED = "Steve: §aYour save rod saved your items!\nSteve died; drops: []; kept inventory: ";

    @Test
    public void aSaveRodIsUsedUpOnDeath() throws Exception {
        start();
        run("perm saverod.getrod", "/rod", "give DIAMOND_SWORD");
        // The respawn and title lines come before the death summary because the listener runs
        // inside callEvent, before Server prints the drops; afterwards the rod is gone from slot 0
        // and the sword is still in slot 1.
        assertEquals("Steve respawned\nSteve title: §cYou died! | §7Your §6Save Rod §7saved your items\n" + SAVED
                + "true; kept level: true\nslot 1: DIAMOND_SWORD x1\n", run("die", "inv"));
    }

    @Test
    public void fallDamageIsCancelled() throws Exception {
        start();
        assertEquals("FALL damage cancelled\nFIRE damage taken\n", run("damage FALL", "damage FIRE"));
    }

    @Test
    public void withoutARodItemsDropAndAStackOfRodsDropsByOne() throws Exception {
        start();
        assertEquals("Steve died; drops: [DIAMOND_SWORD x1]; kept inventory: false; kept level: false\n",
                run("give DIAMOND_SWORD", "die", "inv"));
        run("perm saverod.getrod", "/rod", "/rod", "/rod", "die");
        // Three rods stacked as x3 lose only one on death, which leaves x2. The split removes the
        // display name and lore so that only slot, type and count are compared.
        assertEquals("slot 0: BLAZE_ROD x2", run("inv").split(" named")[0]);
    }

    @Test
    public void optionsOffStillUseUpTheRod() throws Exception {
        // With these options off, the saved-items message still appears but both keep flags stay
        // false, so the inventory is cleared and inv prints nothing. FallDamage false lets fall
        // damage through.
        start("KeepInventory: false", "ForceRespawn: false", "KeepExpLevel: false", "SendTitleOnDeath: false",
                "FallDamage: false");
        run("perm saverod.getrod", "/rod", "give DIAMOND_SWORD");
        assertEquals(SAVED + "false; kept level: false\nFALL damage taken\n", run("die", "inv", "damage FALL"));
    }
}
