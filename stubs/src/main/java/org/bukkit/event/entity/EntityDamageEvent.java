// Stand-in for the server API (not the real one).
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {

    public enum DamageCause {
        FALL, FIRE, LAVA
    }

    private final DamageCause cause;
    private boolean cancelled;

    /**
     * Unlike Bukkit's event, it holds no entity or damage amount.
     */
    public EntityDamageEvent(DamageCause cause) {
        this.cause = cause;
    }

    public DamageCause getCause() {
        return cause;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
