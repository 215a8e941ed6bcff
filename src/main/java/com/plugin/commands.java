/*
 * Handles the /pvpsystems command. With no arguments it sends a configured usage message, and with
 * the single argument "help" it lists the plugin's commands. Each branch checks a permission node
 * read from config and otherwise sends the shared denial message. Any other arguments send
 * nothing.
 */
package com.plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class commands implements CommandExecutor {

    private main plugin;

    public commands(main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

        if(args.length == 0) {
            // The permission node is read from config. Replacing '&' with '§' turns the config's
            // colour codes into chat formatting.
            if (sender.hasPermission(plugin.getConfig().getString("Command.Usage.Permission"))) {
                sender.sendMessage(plugin.getConfig().getString("Command.Usage.Message").replace('&', '§'));
            }
            else {
                sender.sendMessage(plugin.getConfig().getString("Command.Permission.Message").replace('&', '§'));
            }
        }

        if(args.length == 1 && args[0].equalsIgnoreCase("help")) {
            if (sender.hasPermission(plugin.getConfig().getString("Command.Help.Permission"))) {
                // These help lines are fixed in code, not read from config.
                sender.sendMessage("&8&l»&7&m------------------".replace('&', '§'));
                sender.sendMessage("&8&l» &3/pvpsystems &bhelp".replace('&', '§'));
                sender.sendMessage("&8&l» &3/pvpsystems &breload&e(soon)".replace('&', '§'));
                sender.sendMessage("&8&l» &3/rod".replace('&', '§'));
                sender.sendMessage("&8&l» &3/stat".replace('&', '§'));
                sender.sendMessage("&8&l» &3/potion".replace('&', '§'));
                sender.sendMessage("&8&l»&7&m------------------".replace('&', '§'));
            }
            else {
                sender.sendMessage(plugin.getConfig().getString("Command.Permission.Message").replace('&', '§'));
            }
        }

        // Returns false in every case, including after a reply has been sent.
        return false;
    }
}
