// Stand-in for the server API (not the real one).
package org.bukkit.command;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

/** The console holds every permission, a player those granted. */
public class CommandSender {

    private final String name;
    private final Set<String> permissions = new HashSet<String>();

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }

    public boolean hasPermission(String node) {
        return !(this instanceof Player) || permissions.contains(node);
    }

    public void addPermission(String node) {
        permissions.add(node);
    }
}
