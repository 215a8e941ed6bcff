/*
 * Drives the plug-in's commands through the test server and checks the exact chat lines and
 * inventory each one produces. Each test starts a fresh server, grants permissions with perm
 * lines, runs slash commands as the player Steve, and compares everything printed.
 */
package com.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CommandsTest extends ServerTest {

    @Test
    public void rodGivesASaveRod() throws Exception {
        start();
        String given = "Steve: §aYou got a §6Save Rod§a!\n";
        // Two /rod runs leave a single stack: inv shows only slot 0 with x2, so the second rod
        // joined the first instead of taking slot 1.
        assertEquals(given + given + "slot 0: BLAZE_ROD x2 named §6Save Rod lore [§7Keeps your items when you die]\n",
                run("perm saverod.getrod", "/rod", "/rod", "inv"));
    }

    @Test
    public void potionStacksAlikePotions() throws Exception {
        start();
        // Trace: the five gives fill slots 0 to 4, and the 8193 potions in slots 0 and 2 merge
        // into slot 0 as x3. The 16421 potion differs in durability and the Fire one differs in
        // name, so both stay apart, and the later items move up to fill the freed slot 2.
        assertEquals("Steve: §aYour potions have been stacked!\nslot 0: POTION x3 durability 8193\nslot 1: BLAZE_ROD x1\n"
                + "slot 2: POTION x1 durability 16421\nslot 3: POTION x1 durability 8193 named Fire\n", run("give POTION 1 8193",
                "give BLAZE_ROD", "give POTION 2 8193", "give POTION 1 16421", "give POTION 1 8193 Fire", "/potion", "inv"));
    }

    @Test
    public void statShowsKillsAndDeaths() throws Exception {
        start();
        // Each kill and die line raises PLAYER_KILLS or DEATHS directly, so /stat must report 2
        // and 1.
        run("kill", "kill", "die");
        assertEquals("Steve: §8§m--------------\nSteve: §7Kills: §b2\nSteve: §7Deaths: §b1\nSteve: §8§m--------------\n",
                run("perm pvpsystems.stat", "/stat"));
    }

    @Test
    public void pvpsystemsGivesUsageAndHelp() throws Exception {
        start();
        String printed = run("perm pvpsystems.usage", "perm pvpsystems.help", "/pvpsystems", "/pvpsystems help");
        assertTrue(printed.startsWith("Steve: §7Usage: §3/pvpsystems help\nSteve: §8§l»§7§m---"));
        // The usage reply is one line, so the help block accounts for the other seven.
        assertEquals(8, printed.split("\n").length);
    }

    @Test
    public void deniedConsoleOrOtherArgumentsGetTheirReplyOrNone() throws Exception {
        start();
        String denied = "Steve: §cYou do not have permission!\n";
        String cannot = "Steve: §cYou can not use this command!\n";
        // Eight command lines give five replies, so at least three get no reply at all; a line
        // without a slash runs as CONSOLE, which passes every permission check.
        assertEquals(denied + "CONSOLE: Only command for player!\n" + denied + cannot + cannot, run("/rod", "rod",
                "potion", "/stat", "/stat x", "/pvpsystems", "/pvpsystems help", "/pvpsystems foo"));
    }
}
