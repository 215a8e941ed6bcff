// Stand-in for the server API (not the real one).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin implements CommandExecutor {

    private Server server;
    private URLClassLoader jar;
    private Logger logger;
    private File configFile;
    private FileConfiguration config;

    public void init(Server server, URLClassLoader jar, String name, File dataFolder) {
        this.server = server;
        this.jar = jar;
        this.logger = Logger.getLogger(name);
        this.configFile = new File(dataFolder, "config.yml");
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    public Command getCommand(String name) {
        return server.getCommand(name);
    }

    /** Loaded once: the plug-in folder's config.yml, else the jar's. */
    public FileConfiguration getConfig() {
        if (config == null) {
            // Loads one file only. Bukkit's getConfig also sets the jar's config.yml as defaults,
            // so missing keys fall back to the bundled values there.
            config = new FileConfiguration(configFile.exists() ? configFile.toURI().toString() : jar.findResource("config.yml").toString());
        }
        return config;
    }

    /** Copies the jar's config.yml into the plug-in folder only when no file is there. */
    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            configFile.getParentFile().mkdirs();
            try (InputStream in = jar.findResource("config.yml").openStream()) {
                Files.copy(in, configFile.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        return false;
    }
}
