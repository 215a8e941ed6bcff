/*
 * When a player dies, rebuilds the save rod from config just as main's /rod does and scans the
 * inventory for a stack similar to it. The first matching stack turns on whichever death options
 * are enabled in config: keep inventory, forced respawn, keep level and a death title. It then
 * uses up one rod, sends the save message and clears the drops. If no stack matches, the death
 * goes ahead unchanged.
 */
package com.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class saverod implements Listener {

    private final main main;

    public saverod(main main) {
        this.main = main;
    }

    @EventHandler
    public void playerDeath(final PlayerDeathEvent e) {

        final Player player = e.getEntity().getPlayer();

        ItemStack SaveRod = new ItemStack(Material.BLAZE_ROD);
        ItemMeta meta = SaveRod.getItemMeta();

        // The name and lore must match /rod's, since isSimilar compares this meta against each
        // inventory stack.
        meta.setDisplayName(translateColor(main.getConfig().getString("SaveRod.Name")));

        List<String> lore = new ArrayList<String>();
        lore.add(translateColor(main.getConfig().getString("SaveRod.Lore")));

        meta.setLore(lore);
        SaveRod.setItemMeta(meta);

        ItemStack[] contents = player.getInventory().getContents();
        // The first matching stack saves the player and uses up one rod; the loop ends there.
        for (int i = 0; i < contents.length; i++) {
            ItemStack item = contents[i];

            // Empty slots are null and end up in the ignored exception
            try {
                // isSimilar ignores the stack amount, so a stack of 3 rods still matches this
                // single-rod template.
                if (item.isSimilar(SaveRod)) {
                    if(main.getConfig().getBoolean("Options.KeepInventory")) {
                        e.setKeepInventory(true);
                    }
                    if(main.getConfig().getBoolean("Options.ForceRespawn")) {
                        e.getEntity().spigot().respawn();
                    }
                    if(main.getConfig().getBoolean("Options.KeepExpLevel")) {
                        e.setKeepLevel(true);
                    }
                    if(main.getConfig().getBoolean("Options.SendTitleOnDeath")) {
                        // The title and subtitle go through main.placeholders, so <blaze_rod_name>
                        // in them becomes the configured rod name.
                        e.getEntity().getPlayer().sendTitle(main.placeholders(main.getConfig().getString("DeathTitle")),main.placeholders(main.getConfig().getString("DeathSubTitle")));
                    }
                    // A single rod's slot is emptied. A larger stack drops by one, for example from
                    // 3 to 2.
                    if (item.getAmount() == 1) {
                        player.getInventory().setItem(i, null);
                        player.sendMessage(translateColor(main.getConfig().getString("SaveRod.SaveMessage")));
                        // With the drops cleared, nothing is spawned on the ground, whether or not
                        // KeepInventory is set.
                        e.getDrops().clear();
                    }
                    else {
                        item.setAmount(item.getAmount() - 1);
                        player.sendMessage(translateColor(main.getConfig().getString("SaveRod.SaveMessage")));
                        e.getDrops().clear();
                    }
                    // Leaving the loop here keeps a second stack of rods from using up another rod
                    // on the same death.
                    break;
                }
            }
            catch (Exception ignored) { }
        }
    }

    /**
     * Does the same as main.translateColor.
     */
    public String translateColor(String msg) {
        final String newMsg = ChatColor.translateAlternateColorCodes('&', msg);
        return newMsg;
    }

}
