package com.plugin;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class potion implements CommandExecutor, Listener {

    private main plugin;

    public potion(main plugin) {
        this.plugin = plugin;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Console and other non-player senders have no inventory to stack.
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only command for player!");

            return false;
        }
        // Potion amounts summed up per potion, alike in all but the amount
        HashMap<ItemStack, Integer> data = new HashMap<>();
        PlayerInventory inv = ((Player)sender).getInventory();
        // First pass: add up each potion stack's amount under a copy of it with amount 1 and empty
        // its slot. The second pass adds the totals back.
        for (int slot = 0; slot < inv.getContents().length; slot++) {
            ItemStack item = inv.getItem(slot);
            if (item != null && item.getType() == Material.POTION) {
                ItemStack stack = item.clone();
                stack.setAmount(1);
                // Stacks of 1 and 2 of the same potion give an entry of 3.
                if (data.containsKey(stack)) {
                    data.put(stack, data.get(stack) + item.getAmount());
                } else {
                    data.put(stack, item.getAmount());
                }
                inv.setItem(slot, new ItemStack(Material.AIR));
            }
        }
        // Each potion is added back as one stack with its summed amount.
        for (ItemStack stack : data.keySet()) {
            stack.setAmount(data.get(stack));
            inv.addItem(stack);
        }
        // placeholders fills in <blaze_rod_name> and converts '&' codes, in the same way as main's
        // version.
        sender.sendMessage(placeholders(plugin.getConfig().getString("PotionStacker.Message")));
        return true;
    }

    public String placeholders(String pch) {
        pch = pch.replace("<blaze_rod_name>", plugin.getConfig().getString("SaveRod.Name"));
        pch = pch.replace('&', '§');
        return pch;
    }
}
