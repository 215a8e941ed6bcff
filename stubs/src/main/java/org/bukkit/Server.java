// Stand-in for the game server (not the real one): it runs one plug-in jar; see the README.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final File pluginsFolder;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<String, Command>();
    private final Player player = new Player("Steve");
    private JavaPlugin plugin;

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    /** Loads a plug-in jar or class folder: plugin.yml, main class, commands, onEnable. */
    public void load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
        FileConfiguration description = new FileConfiguration(loader.findResource("plugin.yml").toString());
        String name = description.getString("name");
        plugin = (JavaPlugin) loader.loadClass(description.getString("main")).newInstance();
        plugin.init(this, loader, name, new File(pluginsFolder, name));
        for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
            // Only command names are read here; unlike Bukkit, the aliases, permission and usage
            // entries in plugin.yml are not applied.
            commands.put((String) command, new Command((String) command, plugin));
        }
        plugin.onEnable();
    }

    public void line(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        PlayerInventory inventory = player.getInventory();
        switch (words[0]) {
            case "give":
                ItemStack given = new ItemStack(Material.valueOf(words[1]),
                        words.length > 2 ? Integer.parseInt(words[2]) : 1, words.length > 3 ? Short.parseShort(words[3]) : 0);
                given.getItemMeta().setDisplayName(words.length > 4 ? words[4] : null);
                inventory.setItem(inventory.firstEmpty(), given);
                break;
            case "perm":
                player.addPermission(words[1]);
                break;
            case "damage":
                EntityDamageEvent damage = new EntityDamageEvent(EntityDamageEvent.DamageCause.valueOf(words[1]));
                pluginManager.callEvent(damage);
                System.out.println(words[1] + " damage " + (damage.isCancelled() ? "cancelled" : "taken"));
                break;
            case "die":
                List<ItemStack> drops = new ArrayList<ItemStack>(Arrays.asList(inventory.getContents()));
                drops.removeIf(item -> item == null);
                player.incrementStatistic(Statistic.DEATHS);
                PlayerDeathEvent death = new PlayerDeathEvent(player, drops);
                pluginManager.callEvent(death);
                if (!death.getKeepInventory()) {
                    inventory.clear();
                }
                System.out.println("Steve died; drops: " + drops + "; kept inventory: " + death.getKeepInventory()
                        + "; kept level: " + death.getKeepLevel());
                break;
            case "kill":
                player.incrementStatistic(Statistic.PLAYER_KILLS);
                break;
            case "inv":
                for (int slot = 0; slot < 36; slot++) {
                    if (inventory.getItem(slot) != null) {
                        System.out.println("slot " + slot + ": " + inventory.getItem(slot));
                    }
                }
                break;
            default:
                Command command = commands.get(words[0].replace("/", ""));
                if (command == null) {
                    System.out.println("Unknown command");
                } else {
                    CommandSender sender = words[0].startsWith("/") ? player : new CommandSender("CONSOLE");
                    // The result of execute is ignored, so a false return prints nothing, whereas
                    // Bukkit sends the command's usage from plugin.yml.
                    command.execute(sender, command.getName(), Arrays.copyOfRange(words, 1, words.length));
                }
        }
    }

    public void stop() {
        plugin.onDisable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        server.load(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
            try {
                server.line(line);
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
        server.stop();
    }
}
