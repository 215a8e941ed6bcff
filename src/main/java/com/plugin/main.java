/*
 * Plugin entry point. onEnable registers the death and fall-damage listeners, binds the potion,
 * stat and pvpsystems executors, and writes the default config. Its own onCommand handles /rod,
 * which gets no separate executor. /rod builds the named blaze rod that saverod looks for on
 * death. placeholders and translateColor are shared helpers that other classes call through the
 * plugin instance.
 */
package com.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

    public void onEnable(){

        this.getServer().getPluginManager().registerEvents(new saverod(this), this);
        this.getServer().getPluginManager().registerEvents(new falldamage(this), this);

        getCommand("potion").setExecutor(new potion(this));
        getCommand("stat").setExecutor(new stat(this));
        getCommand("pvpsystems").setExecutor(new commands(this));

        // saveDefaultConfig writes config.yml only when the file is missing, so it never
        // overwrites an existing config.
        saveDefaultConfig();

        getLogger().info("PvpSystems has been enabled!");
    }

    public void onDisable(){

        getLogger().info("PvpSystems has been disabled!");

        // If the config file already exists, this writes nothing.
        saveDefaultConfig();
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (sender instanceof Player) {
            final Player player = (Player) sender;

            if(cmd.getName().equalsIgnoreCase("rod")) {
                if (player.hasPermission("saverod.getrod")) {
                    // The rod has to be built exactly as saverod builds it, from the same name and
                    // lore keys, because the death check compares item meta. Rods given before
                    // those config values change stop matching.
                    ItemStack SaveRod = new ItemStack(Material.BLAZE_ROD);
                    ItemMeta meta = SaveRod.getItemMeta();

                    meta.setDisplayName(translateColor(getConfig().getString("SaveRod.Name")));

                    List<String> lore = new ArrayList<String>();
                    lore.add(translateColor(getConfig().getString("SaveRod.Lore")));

                    meta.setLore(lore);
                    SaveRod.setItemMeta(meta);

                    player.getInventory().addItem(SaveRod);
                    player.sendMessage(placeholders(getConfig().getString("SaveRod.GiveMessage")));
                }
                else {
                    player.sendMessage(placeholders(getConfig().getString("SaveRod.PermissionMessage")));
                }
            }
        }
        // Returns false even after the rod has been given.
        return false;
    }

    public String placeholders(String pch) {
        // Puts the raw configured rod name into the string before the '&' swap, so colour codes in
        // the name are converted too. For example, "Got <blaze_rod_name>" with name "&6Rod" gives
        // "Got §6Rod".
        pch = pch.replace("<blaze_rod_name>", getConfig().getString("SaveRod.Name"));
        pch = pch.replace('&', '§');
        return pch;
    }

    public String translateColor(String msg) {
        // Unlike placeholders, this converts only an '&' followed by a valid colour or format code
        // character, so other '&' characters stay as they are.
        final String newMsg = ChatColor.translateAlternateColorCodes('&', msg);
        return newMsg;
    }
}
