// Stand-in for the server API (not the real one).
package org.bukkit.command;

/** A command from plugin.yml; with no executor set, its plug-in's onCommand runs it. */
public class Command {

    private final String name;
    private final CommandExecutor plugin;
    private CommandExecutor executor;

    public Command(String name, CommandExecutor plugin) {
        this.name = name;
        this.plugin = plugin;
    }

    public String getName() {
        return name;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        return (executor != null ? executor : plugin).onCommand(sender, this, label, args);
    }
}
