/*
 * Checks the config.yml life cycle. Enabling with no saved file writes out the bundled file byte
 * for byte, while an edited file is kept as it is and its PermissionMessage becomes the reply to
 * denied commands.
 */
package com.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends ServerTest {

    @Test
    public void enablingWritesTheBundledConfig() throws Exception {
        start();
        assertEquals(read("src/main/resources/config.yml"), read(plugins.getRoot() + "/PvpSystems/config.yml"));
    }

    @Test
    public void anEditedConfigIsKeptAndRead() throws Exception {
        start("PermissionMessage: 'No rod'");
        server.stop();
        assertTrue(read(plugins.getRoot() + "/PvpSystems/config.yml").contains("PermissionMessage: 'No rod'"));
        assertEquals("Steve: No rod\n", run("/rod"));
    }
}
