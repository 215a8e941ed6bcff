// Stand-in for the server API (not the real one).
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory {

    private final ItemStack[] slots = new ItemStack[36];

    public ItemStack[] getContents() {
        return slots.clone();
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public void setItem(int slot, ItemStack item) {
        slots[slot] = item == null || item.getType() == Material.AIR ? null : item;
    }

    public int firstEmpty() {
        return Arrays.asList(slots).indexOf(null);
    }

    /** Each item goes onto a similar stack, else into the first empty slot. */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            int slot = 0;
            while (slot < slots.length && !item.isSimilar(slots[slot])) {
                slot++;
            }
            if (slot < slots.length) {
                slots[slot].setAmount(slots[slot].getAmount() + item.getAmount());
            } else if (firstEmpty() >= 0) {
                slots[firstEmpty()] = item;
            }
        }
    }

    public void clear() {
        Arrays.fill(slots, null);
    }
}
