/*
 * Cancels fall damage for every entity, not only players, while Options.FallDamage is true. The
 * flag is read again on each damage event.
 */
package com.plugin;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class falldamage implements Listener {

    private main plugin;

    public falldamage(main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onFall(EntityDamageEvent e)
    {
        // A true value turns fall damage off.
        if(plugin.getConfig().getBoolean("Options.FallDamage"))
        {
            if(e.getCause() == EntityDamageEvent.DamageCause.FALL)
            {
                e.setCancelled(true);
            }
        }
    }
}
