// Stand-in for the server API (not the real one).
package org.bukkit;

public enum Statistic {
    PLAYER_KILLS, DEATHS
}
