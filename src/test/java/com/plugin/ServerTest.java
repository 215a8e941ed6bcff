/*
 * Base for the plug-in tests. start builds a fresh server over a temporary plugins folder,
 * optionally seeded with an edited config.yml, and loads the compiled plug-in. run then feeds that
 * server input lines and returns everything they printed, so start has to be called first.
 */
package com.plugin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** The plug-in, loaded from target/classes through plugin.yml by the stand-in server. */
public abstract class ServerTest {

    /**
     * JUnit creates a new folder for each test and deletes it afterwards, so every test starts
     * with no saved config.
     */
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    protected Server server;

    protected static String read(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get(path)), "UTF-8");
    }

    /** Edits ("Key: value") go into a config.yml written first. */
    protected void start(String... edits) throws Exception {
        String config = read("src/main/resources/config.yml");
        for (String edit : edits) {
            // Replaces the whole line holding the key. For example, "FallDamage: false" overwrites
            // "FallDamage: " and whatever follows it. The key is read as a regex, and any line
            // whose key merely ends with it matches too.
            config = config.replaceAll(edit.split(":")[0] + ": .*", edit);
        }
        // With no edits nothing is written, so the plug-in has to create config.yml itself, which
        // StartTest checks.
        if (edits.length > 0) {
            new File(plugins.getRoot(), "PvpSystems").mkdir();
            Files.write(Paths.get(plugins.getRoot() + "/PvpSystems/config.yml"), config.getBytes("UTF-8"));
        }
        server = new Server(plugins.getRoot());
        server.load(new File("target/classes"));
    }

    protected String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush sends each println into the buffer as it happens; the real stdout is put back
        // before the text is returned.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        for (String line : lines) {
            server.line(line);
        }
        System.setOut(out);
        return printed.toString("UTF-8");
    }
}
