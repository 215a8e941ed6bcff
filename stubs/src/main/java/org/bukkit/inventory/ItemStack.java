// Stand-in for the server API (not the real one).
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private int amount;
    private final short durability;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short durability) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Returns the live meta, so edits apply without setItemMeta; Bukkit returns a copy.
     */
    public ItemMeta getItemMeta() {
        return meta;
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount, durability);
        // The copy shares this meta object, whereas Bukkit's clone copies the meta.
        copy.meta = meta;
        return copy;
    }

    /** Compares all but the amount. */
    public boolean isSimilar(ItemStack o) {
        return o != null && type == o.type && durability == o.durability && meta.equals(o.meta);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemStack && isSimilar((ItemStack) o) && amount == ((ItemStack) o).amount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type.name(), amount, durability, meta);
    }

    @Override
    public String toString() {
        return type + " x" + amount + (durability == 0 ? "" : " durability " + durability) + meta;
    }
}
