/*
 * Handles /stat with no arguments. For a player who holds the configured permission, it reads
 * kills and deaths from the server statistics. It then sends four configured pages with <kills>
 * and <deaths> filled in and '&' turned into '§'. Senders who are not players and calls with
 * arguments get no reply.
 */
package com.plugin;

import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class stat implements CommandExecutor {

    private main plugin;

    public stat(main plugin) {
        this.plugin = plugin;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (sender instanceof Player){
            final Player p = (Player)sender;

            if(args.length == 0){
                // Players without the permission get the rod's permission message, not a
                // stat-specific one.
                if (p.hasPermission(plugin.getConfig().getString("Statistic.Command.Permission"))) {
                    int kill = p.getStatistic(Statistic.PLAYER_KILLS);
                    String kills = Integer.toString(kill);

                    int death = p.getStatistic(Statistic.DEATHS);
                    String deaths = Integer.toString(death);

                    // Pages 1 and 4 fill the placeholders before the colour conversion, and pages
                    // 2 and 3 after it. The output is the same because the numbers contain no '&'.
                    // For example, "&aKills: <kills>" with 5 kills becomes "§aKills: 5".
                    p.sendMessage(placeholders(plugin.getConfig().getString("Stat.Pages.page1").replace("<kills>", kills).replace("<deaths>", deaths)));
                    p.sendMessage(placeholders(plugin.getConfig().getString("Stat.Pages.page2")).replace("<kills>", kills).replace("<deaths>", deaths));
                    p.sendMessage(placeholders(plugin.getConfig().getString("Stat.Pages.page3")).replace("<kills>", kills).replace("<deaths>", deaths));
                    p.sendMessage(placeholders(plugin.getConfig().getString("Stat.Pages.page4").replace("<kills>", kills).replace("<deaths>", deaths)));
                } else {
                    sender.sendMessage(placeholders(plugin.getConfig().getString("SaveRod.PermissionMessage")));
                }
            }
        }

        return false;
    }
    /**
     * Unlike main.placeholders, this only converts '&' and does not replace <blaze_rod_name>.
     */
    private String placeholders(String page) {
        page = page.replace('&', '§');
        return page;
    }
}
