// Stand-in for the server API (not the real one).
package org.bukkit.entity;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {

    private final PlayerInventory inventory = new PlayerInventory();
    private final Map<Statistic, Integer> statistics = new EnumMap<Statistic, Integer>(Statistic.class);

    public Player(String name) {
        super(name);
    }

    public Player getPlayer() {
        return this;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public int getStatistic(Statistic statistic) {
        return statistics.containsKey(statistic) ? statistics.get(statistic) : 0;
    }

    public void incrementStatistic(Statistic statistic) {
        statistics.put(statistic, getStatistic(statistic) + 1);
    }

    public void sendTitle(String title, String subtitle) {
        System.out.println(getName() + " title: " + title + " | " + subtitle);
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {
        /**
         * Only prints a line and changes nothing about the player, whereas Bukkit's respawn brings
         * the dead player back.
         */
        public void respawn() {
            System.out.println(getName() + " respawned");
        }
    }
}
