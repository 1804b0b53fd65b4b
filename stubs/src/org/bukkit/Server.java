// Stand-in Minecraft server: loads plugins, then reads console lines.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public static final Server server = new Server();
    public static final Map<String, Command> commands = new HashMap<>();
    static final Map<String, Player> players = new HashMap<>();
    final PluginManager pluginManager = new PluginManager();
    final BukkitScheduler scheduler = new BukkitScheduler();

    public static void main(String[] args) throws Exception {
        start(args);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            handle(in.nextLine());
        }
    }

    /**
     * Unlike Bukkit, which enables each plugin once, every call runs onEnable again on all plugins
     * loaded so far.
     */
    public static void start(String... files) throws Exception {
        new File("plugins").mkdir();
        for (String file : files) {
            URLClassLoader loader = new URLClassLoader(new URL[] {new File(file).toURI().toURL()}, Server.class.getClassLoader());
            PluginDescriptionFile description = new Yaml().loadAs(loader.findResource("plugin.yml").openStream(), PluginDescriptionFile.class);
            Plugin plugin = (Plugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
            plugin.description = description;
            // A plugin with the same name replaces the old instance, but any listeners and tasks
            // it registered stay.
            server.pluginManager.plugins.put(description.getName(), plugin);
        }
        for (Plugin plugin : server.pluginManager.plugins.values()) {
            plugin.onEnable();
        }
    }

    public static void handle(String line) throws Exception {
        String[] words = line.trim().split(" +");
        Player player = players.get(words[0]);
        if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1], List.of(words).subList(2, words.length)));
            server.pluginManager.callEvent(new PlayerJoinEvent(players.get(words[1])));
        } else if (words[0].equals("tick")) {
            server.scheduler.tick(Integer.parseInt(words[1]));
        } else if (player == null && !words[0].startsWith("/")) {
            System.out.println(words[0] + " is not online");
        } else {
            words = line.substring(line.indexOf('/') + 1).split(" +");
            Command command = commands.get(words[0]);
            if (command == null || command.executor == null) {
                System.out.println("Unknown command: " + line);
            } else {
                command.executor.onCommand(player == null ? Bukkit.getConsoleSender() : player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }
}
