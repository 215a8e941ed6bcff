// Stand-in for the server API (not the real one).
package org.bukkit;

public enum Material {
    AIR, BLAZE_ROD, POTION, DIAMOND_SWORD
}
